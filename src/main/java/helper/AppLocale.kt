package helper

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import common.utils.AppInfoUtils
import java.util.Locale

// The app's language: saved in the preferences and applied to the app's screens
object AppLocale {
    private const val LANGUAGE_PREF = "LANGUAGE_PREF"
    private lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context.applicationContext
        AppInfoUtils.getPrefString(this.context, LANGUAGE_PREF, null)?.let { apply(it) }
    }

    fun getLanguage(): String = AppInfoUtils.getPrefString(context, LANGUAGE_PREF, Locale.getDefault().language)

    fun setLanguage(language: String) {
        AppInfoUtils.setPrefString(context, LANGUAGE_PREF, language)
        apply(language)
    }

    fun getLanguageName(): String {
        val locale = Locale.forLanguageTag(getLanguage())
        return locale.getDisplayLanguage(locale)
    }

    private fun apply(language: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
    }
}
