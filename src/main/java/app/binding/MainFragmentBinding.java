/*
 * Holds typed references to the main fragment layout's camera preview, overlay, toolbar, status
 * text and control containers, along with the fragment and view model variables.
 * MainFragmentBindingImpl supplies every view through the constructor, which stores each in a
 * final field. That subclass's setters fill the variables later.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.mirror.custom.toolbar.CustomToolbar;
import com.meldatro.apps.mirror.ui.main.main.MainFragment;
import main.MainViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {

    public final RelativeLayout overlayLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout controlLayout;
    public final AppCompatImageButton switchCameraButton;
    public final CustomToolbar toolbar;
    /**
     * Receives the view with id toolbarTitle in MainFragmentBindingImpl.
     */
    public final TextView statusText;
    public final PreviewView previewView;

    /**
     * MainFragmentBindingImpl.handleClick reads this at click time; a null value makes the
     * switch-camera click do nothing.
     */
    public MainFragment mFragment;
    public MainViewModel mViewModel;

    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout overlayLayout, ConstraintLayout bottomLayout, AppCompatImageView logoImage, ConstraintLayout controlLayout, AppCompatImageButton switchCameraButton, CustomToolbar toolbar, TextView statusText, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayLayout = overlayLayout;
        this.bottomLayout = bottomLayout;
        this.logoImage = logoImage;
        this.controlLayout = controlLayout;
        this.switchCameraButton = switchCameraButton;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.previewView = previewView;
    }

}
