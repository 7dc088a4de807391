/*
 * Runs the settings screen. initViews registers the back callback, routes the about row to
 * onClickVersion, and sets up insets and the toolbar on the binding. The remaining onClick
 * handlers each send an outside intent or open a single-choice MaterialDialog. The language and
 * theme dialogs turn the stored value into a position in a values array, and when a different row
 * is picked they write the new value back. A language change also closes the screen with result
 * code 5. Taps on the about row are counted to flip developer flags.
 */
package com.meldatro.apps.mirror.ui.setting

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.meldatro.apps.mirror.R
import common.utils.AppInfoUtils
import app.binding.SettingActivityBinding
import helper.AppLocale
import helper.ThemeHelper
import timber.log.Timber
import viewmodel.SettingViewModel

class SettingActivity : BaseActivity<SettingActivityBinding, SettingViewModel>(R.layout.activity_setting, SettingViewModel::class),
    BaseActivity.BaseActivityView, View.OnClickListener {
    /**
     * Counts about-row taps for onClickVersion. It is never reset, so the flags flip again at 100,
     * 150 and so on. It starts from zero again whenever the activity is recreated.
     */
    private var clickCount: Int = 0

    /**
     * Enabled from the start and registered in initViews. The toolbar's home button also calls it
     * directly, so both back routes just finish this screen.
     */
    private val backPressCallback = object: OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onInitComplete(savedInstanceState: Bundle?) {
    }

    private fun setupPlaceholder(){
    }

    private fun setupClickListeners(){
        with(binding) {
            setBaseActivityView(this@SettingActivity)
            // The about row is the only view routed through this activity's onClick, which
            // dispatches by comparing view identity.
            aboutSection.setOnClickListener(this@SettingActivity)
        }
    }

    private fun setupWindowInsets(){
        // Returning CONSUMED means children of rootLayout receive no insets and rely on the
        // margins set here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v: View, windowInsets: WindowInsetsCompat ->
            applyWindowInsets(v, windowInsets)
        }
        setupToolbar()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setSupportActionBar(this)
            // The title is hidden while the up arrow is shown; tapping that arrow arrives as
            // android.R.id.home in onOptionsItemSelected.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            setSystemBarInset(binding.toolbar)
        }
    }


    private fun setupExtras(){
    }

    override fun scrollToTop() {
        // Scrolls to y = 1 rather than 0, which leaves the view one pixel below the very top.
        binding.scrollView.smoothScrollTo(0,1)
    }

    override fun onOptionsItemSelected(item: MenuItem)= when(item.itemId) {
        android.R.id.home -> {
            backPressCallback.handleOnBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Passing this activity as lifecycle owner removes the callback when the activity is
        // destroyed.
        this.onBackPressedDispatcher.addCallback(this, backPressCallback)
        setupPlaceholder()
        setupClickListeners()
        setupExtras()
        setupWindowInsets()
    }

    // Turns the system bar, cutout and keyboard insets into margins of the view
    private fun applyWindowInsets(v:View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Asking for the three types together gives the largest inset of any of them on each side.
        // For example, a 48 px status bar and a closed keyboard give a top of 48.
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or  WindowInsetsCompat.Type.displayCutout()
                    or  WindowInsetsCompat.Type.ime()
        )

        // The cast throws unless rootLayout's parent supplies margin-capable layout params. apply
        // edits those same params in place.
        var newParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = insets.left
            topMargin = insets.top
            bottomMargin = insets.bottom
            rightMargin = insets.right
        }
        // Assigning layoutParams again requests a new layout, so the changed margins take effect.
        v.layoutParams = newParams
        return WindowInsetsCompat.CONSUMED
    }

    override fun onClick(v: View) {
        when(v) {
            // Any other view falls through and does nothing.
            binding.aboutSection -> onClickVersion(v)
        }
    }

    fun onClickBlog(view: View) {
        val uri = Uri.parse("https://blog.example/")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    fun onClickLanguage(view: View) {
        // The adapter holds language_values, but the dialog shows language_array. Both arrays must
        // keep the same order so that an index names the same language in each.
        val languageAdapter = ArrayAdapter.createFromResource(this
            , R.array.language_values
            , android.R.layout.simple_spinner_item
        )

        val language = AppLocale.getLanguage()
        // getPosition gives -1 when the stored language is not in the array. Then no row starts
        // selected, and any pick differs from it.
        val selectedPosition = languageAdapter.getPosition(language)
        val dialog = MaterialDialog(this).apply {
            title(R.string.language)
            listItemsSingleChoice(
                R.array.language_array,
                initialSelection = selectedPosition
            ) { dialog, index, text ->
                onLanguageSelected(selectedPosition, languageAdapter, this@SettingActivity, dialog, index, text)
            }
            positiveButton(android.R.string.ok) { dialog ->
                onLanguageConfirmed(dialog)
            }
            negativeButton(android.R.string.cancel)
            show()
        }
    }

    private fun onLanguageSelected(
        oldPosition: Int,
        languageAdapter: ArrayAdapter<*>,
        activity: SettingActivity,
        dialog: MaterialDialog,
        index: Int,
        text: CharSequence
    ) {
        Timber.d("index : %d, text : %s", index, text)
        // Picking the row that was already selected does nothing. For example, if the stored
        // language is at position 2, choosing index 2 skips the write and keeps the screen open.
        if (oldPosition != index) {
            // Reads the values array at the chosen index, so the stored value is the value entry,
            // not the label shown.
            val language = languageAdapter.getItem(index).toString()
            AppLocale.setLanguage(language)
            Timber.d("language : " + AppLocale.getLanguage())
            // Result code 5 tells the caller that the language changed
            activity.setResult(5, Intent())
            // Finishing right after setResult hands code 5 back to whichever screen launched this
            // one for a result. The zero transition hides the close.
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun onLanguageConfirmed(dialog: MaterialDialog) {}

    fun onClickMoreApps(view: View){
        AppInfoUtils.showMoreApps(this)
    }

    fun onClickPrivacyPolicy(view: View) {
        val uri = Uri.parse("https://docs.google.com/document/d/e/DOCUMENT_ID/pub")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    fun onClickRating(view: View){
        AppInfoUtils.showRating(this)
    }

    fun onClickSendEmail(view: View){
        // EXTRA_EMAIL takes a String array, even for a single recipient.
        val emailAddress = arrayOf("contact@developer.example")
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, emailAddress)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // This MIME type limits the chooser to apps that handle mail messages.
            type = "message/rfc822"
        }
        startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
    }

    fun onClickShare(view: View){
        // The text is the app name, a newline, then a store listing link built from this package
        // name.
        val message = StringBuffer().apply {
            append(getString(R.string.app_name))
            append("\n")
            append("https://play.google.com/store/apps/details?id=$packageName")
        }

        val intent = Intent(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra(Intent.EXTRA_TEXT, message.toString())
            type = "text/plain"
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    fun onClickTheme(view: View){
        val themes = ArrayAdapter.createFromResource(this
            , R.array.themes_values
            , android.R.layout.simple_spinner_item
        )
        // A missing preference falls back to "default". If that string is not in themes_values,
        // selectedPosition is -1.
        val theme = AppInfoUtils.getPrefString(this, "THEME_PREF", "default")
        val selectedPosition = themes.getPosition(theme)
        val dialog = MaterialDialog(this).apply {
            title(R.string.theme)

            listItemsSingleChoice(
                R.array.themes_array,
                initialSelection = selectedPosition
            ) { dialog, index, text ->
                onThemeSelected(selectedPosition, themes, context, dialog, this@SettingActivity, index, text)
            }
            positiveButton(android.R.string.ok) { dialog ->
                onThemeConfirmed(dialog)
            }
            negativeButton(android.R.string.cancel)
        }
        dialog.show()
    }

    private fun onThemeSelected(
        oldPosition: Int,
        themes: ArrayAdapter<*>,
        context: android.content.Context,
        dialog: MaterialDialog,
        activity: SettingActivity,
        index: Int,
        text: CharSequence?
    ) {
        Timber.d("index : %d, text : %s", index, text)
        // Unlike a language change, a new theme keeps the screen open. The pick is saved, passed
        // to the view model and then applied through ThemeHelper, in that order.
        if (oldPosition != index) {
            var selectedTheme = themes.getItem(index).toString()
            AppInfoUtils.setPrefString(context, "THEME_PREF", selectedTheme)

            Timber.d("theme : $selectedTheme")

            activity.viewModel.updateTheme(selectedTheme)
            ThemeHelper.applyTheme(selectedTheme)
        }
    }

    private fun onThemeConfirmed(dialog: MaterialDialog) {}

    fun onClickVersion(view: View){
        clickCount++

        // Every 50th tap toggles developer mode and the test flags
        if (clickCount.rem(50) == 0) {
            // Each flag is read and then written as its negation, so two triggers, at taps 50 and
            // 100, return all three to their starting values.
            val dev = AppInfoUtils.getPrefBoolean(this, "DEV_MODE",false)
            AppInfoUtils.setPrefBoolean(this, "DEV_MODE",!dev)

            val removeAds = AppInfoUtils.getPrefBoolean(this, "remove_ads", false)
            AppInfoUtils.setPrefBoolean(this, "remove_ads", !removeAds)

            // Flips between 1 and -1. An unset value or any other value, such as 0, becomes 1.
            var backupRestoreId = AppInfoUtils.getPrefInt(this, "backup_restore", -1)
            if (backupRestoreId == 1) {
                backupRestoreId = -1
            } else {
                backupRestoreId = 1
            }

            AppInfoUtils.setPrefInt(this, "backup_restore", backupRestoreId)

            // Shows the new DEV_MODE value, which is the negation of the one just read.
            AppInfoUtils.showToast(this, "dev : ${!dev}")
        }
    }
}
