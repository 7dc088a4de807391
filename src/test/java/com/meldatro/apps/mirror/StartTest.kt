package com.meldatro.apps.mirror

import android.app.Activity
import android.content.Intent
import com.meldatro.apps.mirror.data.NotificationData
import com.meldatro.apps.mirror.ui.intro.IntroActivity
import com.meldatro.apps.mirror.ui.main.main.MainActivity
import com.meldatro.apps.mirror.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun splash(intent: Intent) = Robolectric.buildActivity(SplashActivity::class.java, intent).create().get()

    @Test
    fun launchOpensMainAndFinishes() {
        val splash = splash(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun notificationIsHandedOnToMain() {
        val splash = splash(Intent().putExtra("notification", NotificationData()))
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertNotNull(main.getParcelableExtra("notification", NotificationData::class.java))
    }

    @Test
    fun exitExtraOnlyFinishesWhenTrue() {
        val exit = splash(Intent().putExtra("exit", true))
        assertNull(shadowOf(exit).nextStartedActivity)
        assertTrue(exit.isFinishing)
        val stay = splash(Intent().putExtra("exit", false))
        assertEquals(MainActivity::class.java.name, shadowOf(stay).nextStartedActivity.component?.className)
    }

    @Test
    fun introAnswersOkFromItsButtonAndCanceledOnBack() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.requireViewById<android.view.View>(R.id.startButton).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(intro).resultCode)
        assertTrue(intro.isFinishing)
        val back = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        back.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)
        assertTrue(back.isFinishing)
    }
}
