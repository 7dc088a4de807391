/*
 * Connects the main activity layout to MainActivityBinding. The first constructor has mapBindings
 * fill a three-slot array, and the second casts the root, toolbar and fragment container from it.
 * Activity and view model values arrive through setVariable or the typed setters and are only
 * stored. executeBindings updates no view and just clears the dirty flags that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldatro.apps.mirror.R;
import com.meldatro.apps.mirror.ui.main.main.MainActivity;
import main.MainViewModel;

public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * Slot 0 is the root, cast to rootLayout; toolbar and fragmentContainer come from slots 1 and
     * 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }

    public long mDirtyFlags = -1L;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; executeBindings tests no bit, so any nonzero value only
            // keeps hasPendingBindings true until the scheduled rebind runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the activity and 6 the view model; any other id returns false so the caller
        // knows it was not taken. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(MainActivity activity) {
        this.mActivity = activity;
    }

    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
