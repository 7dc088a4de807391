/*
 * Holds typed references to the web view screen: close button, progress bar, root, toolbar, title
 * text, content container and WebView. It also holds the activity and view model variables.
 * WebViewActivityBindingImpl passes each view to the constructor, which stores it, and sets the
 * variables through its setters.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.mirror.custom.toolbar.CustomToolbar;
import com.meldatro.apps.mirror.ui.webview.WebViewActivity;
import webview.WebViewModel;

public abstract class WebViewActivityBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final CustomToolbar toolbar;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final WebView webView;

    /**
     * WebViewActivityBindingImpl.handleClick sends close-button clicks here; a null value makes
     * those clicks do nothing.
     */
    public WebViewActivity mActivity;
    public WebViewModel mViewModel;

    public WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ProgressBar progressBar, ConstraintLayout rootLayout, CustomToolbar toolbar, TextView titleText, LinearLayout contentLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

}
