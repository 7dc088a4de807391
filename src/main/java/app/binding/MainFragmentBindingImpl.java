/*
 * Binds the main fragment layout and routes the switch-camera button's clicks to the fragment. The
 * constructors fill an eight-slot array through mapBindings, cast the slots into the superclass
 * fields and build one ClickHandler. invalidateAll then schedules the first executeBindings, which
 * attaches that listener to the button. Setting the fragment only stores it and schedules a
 * rebind, because handleClick reads mFragment at the moment of each click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.meldatro.apps.mirror.R;
import com.meldatro.apps.mirror.custom.toolbar.CustomToolbar;
import com.meldatro.apps.mirror.ui.main.main.MainFragment;
import main.MainViewModel;

public class MainFragmentBindingImpl extends MainFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 0 and 1 have no entry here: slot 0 is the root, cast to controlLayout, and slot 1 is
     * cast to switchCameraButton, whose tag the constructor clears. The view with id toolbarTitle
     * lands in slot 7 and becomes statusText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.logoImage, 4);
        sViewsWithIds.put(R.id.overlayLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
    }
    /**
     * Built once in the constructor with source id 1 and reattached on each full rebind.
     */
    public final View.OnClickListener switchCameraClickListener;

    public long mDirtyFlags = -1L;

    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageButton) bindings[1]
            , (CustomToolbar) bindings[6]
            , (TextView) bindings[7]
            , (PreviewView) bindings[2]
            );
        this.controlLayout.setTag(null);
        this.switchCameraButton.setTag(null);
        setRootTag(root);
        this.switchCameraClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets 0x4 and the initial -1 also contains it, so the listener is attached
        // on the first pass; a pass caused only by setFragment (0x1) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.switchCameraButton.setOnClickListener(switchCameraClickListener);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 2 is the fragment and 6 the view model; other ids return false. Only the fragment
        // setter schedules a rebind.
        if (2 == variableId) {
            setFragment((MainFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x1 is not tested in executeBindings(). handleClick reads mFragment when the click happens, so a new
     * fragment takes effect without rebinding.
     */
    public void setFragment(MainFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stores the view model without marking anything dirty or scheduling a rebind.
     */
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores sourceId, as the only ClickHandler built here uses id 1, and forwards the click to
     * onSettingClick when a fragment is set.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        // fragment
        MainFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onSettingClick(view);
        }
    }
}
