/*
 * Binds the web view screen and sends close-button clicks to WebViewActivity. The constructors
 * fill a seven-slot array through mapBindings, cast the slots into the superclass fields and build
 * one ClickHandler with source id 1. The first executeBindings, scheduled by invalidateAll,
 * attaches that listener. handleClick then reads mActivity at each click, so setting a new
 * activity needs no further view work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.meldatro.apps.mirror.R;
import com.meldatro.apps.mirror.custom.toolbar.CustomToolbar;
import com.meldatro.apps.mirror.ui.webview.WebViewActivity;
import webview.WebViewModel;

public class WebViewActivityBindingImpl extends WebViewActivityBinding implements ClickHandler.ClickCallback {

    /**
     * Slot 0 is the root and slot 1 the close button, which has no id entry here; the toolbarTitle
     * view in slot 4 becomes titleText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    /**
     * Starts at -1, then invalidateAll in the constructor sets it to 0x4; setActivity ORs in 0x1.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener closeClickListener;

    public WebViewActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public WebViewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (CustomToolbar) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (WebView) bindings[6]
            );
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.closeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4, the full-rebind bit, attaches the listener; a pass caused by setActivity alone
        // clears 0x1 and updates no view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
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
        // Id 1 is the activity and 6 the view model; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((WebViewActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 0x1 bit is not tested in executeBindings(). handleClick reads mActivity when the click happens, so a
     * new activity needs no rebinding.
     */
    public void setActivity(WebViewActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores the view model only; it sets no dirty bit and schedules no rebind.
     */
    public void setViewModel(WebViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked, as the one handler built here uses id 1; a null activity drops the
     * click.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        // activity
        WebViewActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickClose(view);
        }
    }
}
