package com.meldatro.apps.mirror

import android.view.LayoutInflater
import app.binding.ControlPanelAltBindingImpl
import app.binding.ControlPanelBinding
import app.binding.ControlPanelBindingImpl
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ControlPanelTest {
    private fun inflate(): ControlPanelBinding {
        val binding = ControlPanelBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        assertSame(binding.root.findViewById(R.id.prevButton), binding.prevButton)
        assertSame(binding.root.findViewById(R.id.stopButton), binding.stopButton)
        assertNull(binding.pauseButton)
        assertNull(binding.repeatButton)
        assertNull(binding.moreButton)
        return binding
    }

    @Test
    @Config(qualifiers = "port")
    fun portraitInflatesTheFirstBinding() {
        assertTrue(inflate() is ControlPanelBindingImpl)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeInflatesTheAlternateBinding() {
        assertTrue(inflate() is ControlPanelAltBindingImpl)
    }
}
