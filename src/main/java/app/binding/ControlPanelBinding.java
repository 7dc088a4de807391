/*
 * Holds typed references to the control panel layout's buttons, bars and containers, and provides
 * the entry points for inflating that layout with data binding. A concrete subclass passes each
 * view to the constructor, which stores it in a final field; views the subclass passes as null
 * stay null. The inflate overloads hand the layout resource to ViewDataBinding.inflateInternal,
 * which returns the subclass the data binding mapper registers for the inflated layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.mirror.R;

public abstract class ControlPanelBinding extends ViewDataBinding {

    public final ImageButton prevButton;
    /**
     * Both subclasses in this package pass null for pauseButton, repeatButton and moreButton, so
     * these three fields can be null.
     */
    public final ImageButton pauseButton;
    public final AppCompatImageButton muteButton;
    public final AppCompatImageButton rewindButton;
    public final LinearLayout seekBarLayout;
    public final ProgressBar loadingBar;
    public final ImageButton stopButton;
    public final ImageButton nextButton;
    public final ImageButton repeatButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton fullscreenButton;
    public final AppCompatImageButton shuffleButton;
    public final LinearLayout volumeLayout;
    public final ProgressBar volumeBar;
    public final AppCompatImageButton closeButton;
    public final ImageButton settingsButton;
    public final ImageButton moreButton;

    /**
     * Parameter order differs from field order, and several parameters share a type, so passing
     * two same-typed views in swapped positions compiles but binds the wrong view.
     */
    public ControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton prevButton, ImageButton pauseButton, AppCompatImageButton muteButton, AppCompatImageButton rewindButton, LinearLayout seekBarLayout, ProgressBar loadingBar, ImageButton stopButton, ImageButton nextButton, ImageButton repeatButton, ConstraintLayout rootLayout, AppCompatImageButton fullscreenButton, AppCompatImageButton shuffleButton, LinearLayout volumeLayout, ProgressBar volumeBar, AppCompatImageButton closeButton, ImageButton settingsButton, ImageButton moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prevButton = prevButton;
        this.pauseButton = pauseButton;
        this.muteButton = muteButton;
        this.rewindButton = rewindButton;
        this.seekBarLayout = seekBarLayout;
        this.loadingBar = loadingBar;
        this.stopButton = stopButton;
        this.nextButton = nextButton;
        this.repeatButton = repeatButton;
        this.rootLayout = rootLayout;
        this.fullscreenButton = fullscreenButton;
        this.shuffleButton = shuffleButton;
        this.volumeLayout = volumeLayout;
        this.volumeBar = volumeBar;
        this.closeButton = closeButton;
        this.settingsButton = settingsButton;
        this.moreButton = moreButton;
    }
    /**
     * With attachToRoot false, root only supplies layout params and the returned binding's root is
     * not added to it.
     */
    public static ControlPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ControlPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.control_panel, root, attachToRoot, bindingComponent);
    }

}
