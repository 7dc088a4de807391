package com.meldatro.apps.mirror

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.DataBindingUtil
import app.binding.MainFragmentBinding
import com.meldatro.apps.mirror.ui.main.main.MainActivity
import com.meldatro.apps.mirror.ui.main.main.MainFragment
import com.meldatro.apps.mirror.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragment(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFragment

    // A front camera as ../shared/BUILD.md describes it, the camera device's stand-in
    private fun addFrontCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        val map = StreamConfigurationMapBuilder.newBuilder()
        for (format in intArrayOf(0x21, 0x22, 0x23)) {
            for (size in listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240))) map.addOutputSize(format, size)
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    @Test
    fun fragmentShowsTheFrontCameraOnceCameraIsGranted() {
        addFrontCamera()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val fragment = fragment(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        for (i in 0 until 200) {
            if (fragment.preview != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(ProcessCameraProvider.getInstance(app).get().isBound(fragment.preview!!))
    }

    @Test
    fun fragmentAsksForCameraWhenNotGranted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        assertEquals(listOf(Manifest.permission.CAMERA),
            request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList())
        assertTrue(fragment(activity).preview == null)
    }

    @Test
    fun buttonOpensSettingsAndOnlyTheLanguageResultRecreatesMain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(activity).nextStartedActivityForResult
        val binding = DataBindingUtil.getBinding<MainFragmentBinding>(fragment(activity).requireView())!!
        for (resultCode in intArrayOf(Activity.RESULT_CANCELED, 5)) {
            binding.switchCameraButton.performClick()
            val settings = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(SettingActivity::class.java.name, settings.component?.className)
            shadowOf(activity).receiveResult(settings, resultCode, Intent())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(resultCode == 5, activity !== controller.get())
        }
    }
}
