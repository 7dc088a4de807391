package com.meldatro.apps.mirror

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import app.binding.SettingActivityBindingImpl
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.meldatro.apps.mirror.ui.setting.SettingActivity
import helper.AppLocale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private lateinit var activity: SettingActivity
    private lateinit var binding: SettingActivityBindingImpl

    @Before
    fun open() {
        AppLocale.initialize(app)
        activity = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
        binding = activity.binding as SettingActivityBindingImpl
    }

    @After
    fun resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    // Taps the row, picks the item in its single-choice dialog and confirms
    private fun choose(row: android.view.View, index: Int) {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.checkItem(index)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun themeDialogSavesShowsAndAppliesAnotherTheme() {
        assertEquals("System default", binding.themeText.text.toString())
        choose(binding.themeRow, 2)
        assertEquals("dark", prefs.getString("THEME_PREF", null))
        assertEquals("Dark", binding.themeText.text.toString())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun sameThemeChangesNothing() {
        choose(binding.themeRow, 0)
        assertNull(prefs.getString("THEME_PREF", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun languageDialogSavesAnotherLanguageAnswers5AndCloses() {
        assertEquals("English", binding.languageText.text.toString())
        choose(binding.languageRow, 1)
        assertEquals("ko", AppLocale.getLanguage())
        assertEquals("ko", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(5, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sameLanguageChangesNothing() {
        choose(binding.languageRow, 0)
        assertNull(prefs.getString("LANGUAGE_PREF", null))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun rowsOpenTheStoreShareEmailAndPages() {
        fun opened(row: android.view.View): Intent {
            row.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", opened(binding.moreAppsRow).dataString)
        assertEquals("https://play.google.com/store/apps/details?id=com.meldatro.apps.mirror", opened(binding.ratingRow).dataString)
        val share = opened(binding.shareRow).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Mirror\nhttps://play.google.com/store/apps/details?id=com.meldatro.apps.mirror",
            share.getStringExtra(Intent.EXTRA_TEXT))
        val email = opened(binding.emailRow)
        assertEquals(Intent.ACTION_CHOOSER, email.action)
        assertEquals(listOf("contact@developer.example"), email.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        assertEquals("https://blog.example/", opened(binding.blogRow).dataString)
        assertEquals("https://docs.google.com/document/d/e/DOCUMENT_ID/pub", opened(binding.privacyPolicyRow).dataString)
    }

    @Test
    fun versionTextAndThe50thTapTogglesDeveloperMode() {
        assertEquals("ver 1.0.0", binding.versionText.text.toString())
        repeat(49) { binding.aboutSection.performClick() }
        assertFalse(prefs.contains("DEV_MODE"))
        binding.aboutSection.performClick()
        assertTrue(prefs.getBoolean("DEV_MODE", false))
        assertTrue(prefs.getBoolean("remove_ads", false))
        assertEquals(1, prefs.getInt("backup_restore", -1))
        assertEquals("dev : true", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeAndBackClose() {
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
        open()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun toolbarTapScrollsTheListToItsTop() {
        binding.scrollView.scrollTo(0, 300)
        val scrolled = binding.scrollView.scrollY
        binding.toolbar.performClick()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        assertTrue(scrolled > 1)
        assertTrue(binding.scrollView.scrollY <= 1)
    }
}
