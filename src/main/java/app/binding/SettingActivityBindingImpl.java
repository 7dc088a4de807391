/*
 * Binds the settings screen: it attaches eight row click listeners, shows the language name, app
 * version and a theme label, and forwards row clicks to SettingActivity. The constructor fills a
 * 17-slot array through mapBindings, stores the rows this subclass owns and builds one
 * ClickHandler per row. executeBindings reads and clears mDirtyFlags, then redoes only the work
 * the set bits select. A full rebind (0x8) redoes everything, while a new view model (0x4) or a
 * change in its theme text LiveData (0x1) redoes only the theme text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import com.meldatro.apps.mirror.R;
import com.meldatro.apps.mirror.custom.toolbar.CustomToolbar;
import com.meldatro.apps.mirror.ui.setting.SettingActivity;
import common.utils.AppInfoUtils;
import common.utils.TextViewUtils;
import helper.AppLocale;
import viewmodel.SettingViewModel;

public class SettingActivityBindingImpl extends SettingActivityBinding implements ClickHandler.ClickCallback {

    /**
     * Only views reached by id are listed. Slots 1 to 11 hold the rows and texts the constructor
     * takes without an id entry, and slot 0 is the root. The toolbarTitle view in slot 13 becomes
     * appNameText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbarTitle, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.themeSection, 15);
        sViewsWithIds.put(R.id.aboutSection, 16);
    }

    // 0x1: theme text LiveData changed, 0x2: activity set, 0x4: view model set, 0x8: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Row and text views held only by this subclass; each is filled from a fixed slot of the
     * bindings array in the constructor.
     */
    public final LinearLayout themeRow;
    public final TextView privacyPolicyRow;
    public final LinearLayout languageRow;
    public final TextView languageText;
    public final TextView moreAppsRow;
    public final TextView ratingRow;
    public final TextView shareRow;
    public final TextView emailRow;
    public final TextView blogRow;
    /**
     * One listener per row, each carrying the source id that handleClick switches on: 1 theme, 2
     * language, 3 more apps, 4 rating, 5 share, 6 email, 7 blog, 8 privacy policy.
     */
    public final View.OnClickListener blogClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener moreAppsClickListener;
    public final View.OnClickListener themeClickListener;
    public final View.OnClickListener privacyPolicyClickListener;
    public final View.OnClickListener emailClickListener;
    public final View.OnClickListener ratingClickListener;
    public final View.OnClickListener languageClickListener;

    public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the theme text holder observed through onFieldChange().
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[2]
            , (CustomToolbar) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[11]
            );
        // Each setTag(null) clears the tag the view carried when mapBindings found it.
        this.languageRow = (LinearLayout) bindings[3];
        this.languageRow.setTag(null);
        this.languageText = (TextView) bindings[4];
        this.languageText.setTag(null);
        this.moreAppsRow = (TextView) bindings[5];
        this.moreAppsRow.setTag(null);
        this.ratingRow = (TextView) bindings[6];
        this.ratingRow.setTag(null);
        this.shareRow = (TextView) bindings[7];
        this.shareRow.setTag(null);
        this.emailRow = (TextView) bindings[8];
        this.emailRow.setTag(null);
        this.blogRow = (TextView) bindings[9];
        this.blogRow.setTag(null);
        this.themeRow = (LinearLayout) bindings[1];
        this.themeRow.setTag(null);
        this.privacyPolicyRow = (TextView) bindings[10];
        this.privacyPolicyRow.setTag(null);
        this.rootLayout.setTag(null);
        this.themeText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Source ids here must match the cases in handleClick; for example shareRow gets id 5, and
        // case 5 calls onClickShare.
        this.blogClickListener = new ClickHandler(this, 7);
        this.shareClickListener = new ClickHandler(this, 5);
        this.moreAppsClickListener = new ClickHandler(this, 3);
        this.themeClickListener = new ClickHandler(this, 1);
        this.privacyPolicyClickListener = new ClickHandler(this, 8);
        this.emailClickListener = new ClickHandler(this, 6);
        this.ratingClickListener = new ClickHandler(this, 4);
        this.languageClickListener = new ClickHandler(this, 2);
        // Replaces the initial -1 with 0x8, so the first pass does the full rebind; 0x8 also falls
        // within 0xd, so the theme text is bound in that pass too.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        final SettingViewModel viewModel = mViewModel;
        String viewModelThemeTextValue = null;
        String languageTextValue = null;

        // The language name is read only on a full rebind, so a locale change shows here only
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            languageTextValue = AppLocale.INSTANCE.getLanguageName();
        }
        LiveData<String> viewModelThemeText = null;
        // 0xd is 0x1 | 0x4 | 0x8. For example, setViewModel sets 0x4: 0x4 & 0xd is nonzero, so the
        // theme LiveData is fetched and registered again, while 0x4 & 0x8 is zero, so listeners,
        // language and version are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelThemeText = viewModel.getThemeText();
            }
            // Slot 0 is the id that onFieldChange() routes to onChangeViewModelThemeText. This runs
            // even when the holder is null, as when no view model is set.
            updateLiveDataRegistration(0, viewModelThemeText);
            if (viewModelThemeText != null) {
                // A LiveData with no value yet gives null, which is passed on to bindThemeText.
                viewModelThemeTextValue = viewModelThemeText.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.languageRow.setOnClickListener(languageClickListener);
            TextViewUtils.bindLanguageText(this.languageText, languageTextValue);
            this.moreAppsRow.setOnClickListener(moreAppsClickListener);
            this.ratingRow.setOnClickListener(ratingClickListener);
            this.shareRow.setOnClickListener(shareClickListener);
            this.emailRow.setOnClickListener(emailClickListener);
            this.blogRow.setOnClickListener(blogClickListener);
            this.themeRow.setOnClickListener(themeClickListener);
            this.privacyPolicyRow.setOnClickListener(privacyPolicyClickListener);
            // The version name is read through the root view's context and prefixed with "ver "; a
            // null name would show as "ver null" by Java string concatenation.
            TextViewBindingAdapter.setText(this.versionText, "ver " + AppInfoUtils.getVersionName(getRoot().getContext()));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs after the 0xd block above, so viewModelThemeTextValue already holds the current
            // LiveData value, or null when there is no view model or holder.
            TextViewUtils.bindThemeText(this.themeText, viewModelThemeTextValue);
        }
    }

    /**
     * Assigns rather than ORs 0x8, so pending 0x1, 0x2 or 0x4 bits are dropped; the 0x8 pass
     * already covers every mask executeBindings tests.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the activity and 6 the view model; other ids return false. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((SettingActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2, which no mask in executeBindings() tests. handleClick reads mActivity at click time, so a new
     * activity takes effect without rebinding.
     */
    public void setActivity(SettingActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets 0x4 so the next pass fetches the new view model's theme LiveData and moves the slot-0
     * registration to it; views bound under 0x8 are not touched.
     */
    public void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Local field 0 is the theme text LiveData registered in executeBindings; the constructor
     * declares exactly one local field, so no other slot exists.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThemeText((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the whole observed object changed, which is what a LiveData value
     * update reports. Returning true makes the binding schedule a rebind that, through 0x1, redoes
     * only the theme text.
     */
    public final boolean onChangeViewModelThemeText(LiveData viewModelThemeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case reads mActivity at click time and calls the matching SettingActivity handler with
     * the clicked view; a null activity or a source id outside 1 to 8 makes the click do nothing.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickTheme(view);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickLanguage(view);
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickMoreApps(view);
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickRating(view);
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickShare(view);
                }
                break;
            }
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickSendEmail(view);
                }
                break;
            }
            case 7: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickBlog(view);
                }
                break;
            }
            case 8: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SettingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickPrivacyPolicy(view);
                }
                break;
            }
        }
    }

}
