package androidx.databinding;

import android.view.View;

import app.binding.ControlPanelAltBindingImpl;
import app.binding.ControlPanelBindingImpl;
import app.binding.MainActivityBindingImpl;
import app.binding.MainFragmentBindingImpl;
import app.binding.SettingActivityBindingImpl;
import app.binding.WebViewActivityBindingImpl;
import com.meldatro.apps.mirror.R;

/**
 * What the data binding compiler writes for each app: maps a layout's root tag to its binding.
 * DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String[] TAGS = {"layout/activity_main_0", "layout/fragment_main_0",
        "layout/activity_setting_0", "layout/activity_webview_0", "layout/control_panel_0",
        "layout-land/control_panel_0"};
    private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.fragment_main,
        R.layout.activity_setting, R.layout.activity_webview, R.layout.control_panel,
        R.layout.control_panel};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (String.valueOf(view.getTag())) {
            case "layout/activity_main_0":
                return new MainActivityBindingImpl(bindingComponent, view);
            case "layout/fragment_main_0":
                return new MainFragmentBindingImpl(bindingComponent, view);
            case "layout/activity_setting_0":
                return new SettingActivityBindingImpl(bindingComponent, view);
            case "layout/activity_webview_0":
                return new WebViewActivityBindingImpl(bindingComponent, view);
            case "layout/control_panel_0":
                return new ControlPanelBindingImpl(bindingComponent, view);
            case "layout-land/control_panel_0":
                return new ControlPanelAltBindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "activity";
            case 2:
                return "fragment";
            case 6:
                return "viewModel";
            default:
                return null;
        }
    }
}
