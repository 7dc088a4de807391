/*
 * Holds typed references to the settings screen layout: root, scroll view, theme and about
 * sections, theme text, toolbar, app name and version text. It also holds the activity and view
 * model variables. SettingActivityBindingImpl passes the views to the constructor, which stores
 * them in final fields, and fills the variables through its setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.mirror.custom.toolbar.CustomToolbar;
import com.meldatro.apps.mirror.ui.setting.SettingActivity;
import viewmodel.SettingViewModel;

public abstract class SettingActivityBinding extends ViewDataBinding {

    public final LinearLayout aboutSection;
    public final TextView appNameText;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout themeSection;
    public final TextView themeText;
    public final CustomToolbar toolbar;
    public final TextView versionText;

    public SettingActivity mActivity;
    public SettingViewModel mViewModel;

    /**
     * Parameter order differs from field order, and themeText, appNameText and versionText are all
     * TextViews, so swapping them compiles but binds the wrong view.
     */
    public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, NestedScrollView scrollView, LinearLayout themeSection, TextView themeText, CustomToolbar toolbar, TextView appNameText, LinearLayout aboutSection, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.themeSection = themeSection;
        this.themeText = themeText;
        this.toolbar = toolbar;
        this.appNameText = appNameText;
        this.aboutSection = aboutSection;
        this.versionText = versionText;
    }

}
