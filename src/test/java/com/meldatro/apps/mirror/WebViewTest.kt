/*
 * Tests WebViewActivity under Robolectric by starting it with a URL extra and checking what the
 * page shows. The shadow WebView records the loaded URL and returns the WebChromeClient that the
 * activity installed. The test calls that client directly to report progress and a title, then
 * reads the values back from the binding's views.
 */
package com.meldatro.apps.mirror

import android.content.Intent
import com.meldatro.apps.mirror.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    @Test
    fun loadsTheAddressShowsProgressAndTitleAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, "https://page.example/")
        // setup() runs the activity through create, start, resume and visible before the loaded
        // URL is checked.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val binding = activity.binding
        val webView = shadowOf(binding.webView)
        assertEquals("https://page.example/", webView.lastLoadedUrl)
        // Calling the client stands in for the page reporting 60 percent and its title.
        webView.webChromeClient.onProgressChanged(binding.webView, 60)
        webView.webChromeClient.onReceivedTitle(binding.webView, "Page")
        assertEquals(60, binding.progressBar.progress)
        assertEquals("Page", binding.titleText.text.toString())
        binding.closeButton.performClick()
        // isFinishing becomes true once finish() has been called, so the click must reach
        // finish().
        assertTrue(activity.isFinishing)
    }
}
