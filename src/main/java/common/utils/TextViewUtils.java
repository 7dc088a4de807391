package common.utils;

import android.content.res.Resources;
import android.widget.TextView;

import com.meldatro.apps.mirror.R;

import java.util.Arrays;

public class TextViewUtils {

    public static void bindLanguageText(TextView textView, String languageName) {
        textView.setText(languageName);
    }

    // Shows the label of R.array.themes_array that stands beside the theme's value
    public static void bindThemeText(TextView textView, String theme) {
        Resources resources = textView.getResources();
        int index = Arrays.asList(resources.getStringArray(R.array.themes_values)).indexOf(theme);
        textView.setText(index < 0 ? null : resources.getStringArray(R.array.themes_array)[index]);
    }
}
