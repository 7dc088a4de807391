package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import common.utils.AppInfoUtils

class SettingViewModel(application: Application) : AndroidViewModel(application) {
    val themeText = MutableLiveData<String>(AppInfoUtils.getPrefString(application, "THEME_PREF", "default"))

    fun updateTheme(theme: String) {
        themeText.value = theme
    }
}
