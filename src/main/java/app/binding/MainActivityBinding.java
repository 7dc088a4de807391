/*
 * Holds the main activity layout's fragment container, root layout and toolbar as final fields,
 * plus the activity and view model variables that MainActivityBindingImpl's setters store.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldatro.apps.mirror.ui.main.main.MainActivity;
import main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Stored by MainActivityBindingImpl's setters; variable ids 1 and 6 reach them through
     * setVariable.
     */
    public MainActivity mActivity;
    public MainViewModel mViewModel;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, ConstraintLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

}
