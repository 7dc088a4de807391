/*
 * Entry screen that installs the system splash, initializes AppLocale and pulls any notification
 * payload from the launch intent. It normally forwards at once to MainActivity, but an intent
 * whose exit extra is true closes it instead. A second route, reached through p and r, either asks
 * for camera and media permissions or starts IntroActivity for a result. An OK result leads on to
 * MainActivity and a cancel finishes this screen.
 */
package com.meldatro.apps.mirror.ui.splash

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.meldatro.apps.mirror.R
import com.meldatro.apps.mirror.data.NotificationData
import com.meldatro.apps.mirror.ui.intro.IntroActivity
import com.meldatro.apps.mirror.ui.main.main.MainActivity
import helper.AppLocale
import T5.b_2
import T5.e_2

class SplashActivity : AppCompatActivity(), b_2 {
    /**
     * Kept from onCreate so that launchIntro can read the notification extra later.
     */
    private var launchIntent: Intent? = null
    /**
     * Set in onCreate and possibly again in launchIntro. openMain forwards it to MainActivity when
     * it is not null.
     */
    private var pendingNotification: NotificationData? = null

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPermissionResult(result)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        // installSplashScreen has to run before super.onCreate.
        var splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setKeepOnScreenCondition {
                shouldKeepSplash()
            }
        }

        AppLocale.initialize(this)

        launchIntent = intent
        // IntentCompat chooses the getParcelableExtra call that suits the running API level. A
        // missing extra leaves null.
        pendingNotification = IntentCompat.getParcelableExtra(intent, "notification", NotificationData::class.java)
        // With no extras, or no exit key, the activity goes straight to MainActivity.
        if (launchIntent?.extras == null || launchIntent?.extras!!.containsKey("exit") == false) {
            openMain()
            return
        }

        // An exit extra of true ends here with no next screen; an exit extra of false falls
        // through to openMain.
        if (launchIntent?.getBooleanExtra("exit", false) == true) {
            finish()
            return
        }
        openMain()
    }

    override fun p() {
        scheduleLaunch()
    }

    /**
     * The denied list is not inspected, so every call asks again for the full permission set.
     */
    override fun r(deniedPermissions: MutableList<String>) {
        requestPermissions()
    }

    private fun shouldKeepSplash(): Boolean = true

    private fun onPermissionResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> openMain()
            // Any other result code is ignored and leaves this screen open.
            Activity.RESULT_CANCELED -> finish()
        }
    }

    private fun scheduleLaunch() {
        // A zero delay still posts to the main queue, so launchIntro runs after the current
        // message rather than inline.
        Handler(Looper.getMainLooper()).postDelayed({
            launchIntro()
        },0)
    }

    private fun launchIntro() {
        var intent = Intent(this, IntroActivity::class.java)
        // The typed overload exists only from API 33. Older versions use a cast that yields null
        // when the type does not match.
        if (launchIntent != null && launchIntent!!.extras != null && launchIntent!!.extras!!.containsKey("notification")) {
            pendingNotification = launchIntent?.let { launchIntent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    launchIntent.getParcelableExtra("notification", NotificationData::class.java)
                } else {
                    launchIntent.getParcelableExtra<Parcelable>("notification") as? NotificationData
                }
            }
        }

        // The intro is started for a result so that onPermissionResult can choose between
        // MainActivity and finishing.
        permissionLauncher.launch(intent)
        overridePendingTransition(0, 0)
    }

    private fun requestPermissions() {
        // From Android 13 on, READ_MEDIA_IMAGES replaces the two storage permissions.
        var permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        e_2.k(this)
            .f(this)
            .c(R.string.permission_rationale)
            .e(permissions)
            .g()
    }

    private fun openMain() {
        val mainIntent = Intent(this, MainActivity::class.java)
        pendingNotification?.let {
            mainIntent.putExtra("notification", it)
            // 이미 실행 중인 MainActivity가 있으면 그 위의 액티비티를 제거
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(mainIntent)
        overridePendingTransition(0, 0)
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here. The zero transitions keep the handoff free of animation.
        finish()
        overridePendingTransition(0, 0)
    }
}
