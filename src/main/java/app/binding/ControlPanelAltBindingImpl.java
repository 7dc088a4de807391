/*
 * Binds the control panel layout's views to the ControlPanelBinding fields. It has no data
 * expressions, variables or listeners. The first constructor has mapBindings fill a 14-slot array,
 * using sViewsWithIds to place views that have known ids. The second constructor casts each slot
 * into the matching superclass field. invalidateAll sets a dirty bit and schedules a rebind, and
 * executeBindings only clears it, so the flags just report whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.mirror.R;

public class ControlPanelAltBindingImpl extends ControlPanelBinding  {

    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is the root, which the
     * second constructor casts to rootLayout. For example, prevButton is placed in slot 2, so the
     * constructor passes bindings[2] as the prevButton argument, and the table and the casts must
     * change together.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextButton, 1);
        sViewsWithIds.put(R.id.prevButton, 2);
        sViewsWithIds.put(R.id.stopButton, 3);
        sViewsWithIds.put(R.id.seekBarLayout, 4);
        sViewsWithIds.put(R.id.muteButton, 5);
        sViewsWithIds.put(R.id.loadingBar, 6);
        sViewsWithIds.put(R.id.rewindButton, 7);
        sViewsWithIds.put(R.id.volumeLayout, 8);
        sViewsWithIds.put(R.id.shuffleButton, 9);
        sViewsWithIds.put(R.id.volumeBar, 10);
        sViewsWithIds.put(R.id.fullscreenButton, 11);
        sViewsWithIds.put(R.id.closeButton, 12);
        sViewsWithIds.put(R.id.settingsButton, 13);
    }

    /**
     * Starts with every bit set so hasPendingBindings() is true from construction; the
     * constructor's invalidateAll() then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ControlPanelAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public ControlPanelAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for pauseButton, repeatButton and moreButton, so those fields stay null
        // for this layout.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , null
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[7]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[6]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[1]
            , null
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageButton) bindings[11]
            , (AppCompatImageButton) bindings[9]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[10]
            , (AppCompatImageButton) bindings[12]
            , (ImageButton) bindings[13]
            , null
            );
        // Clears the tag the root carried when mapBindings found it; setRootTag then stores this
        // binding on the root view.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing and marks nothing dirty.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
