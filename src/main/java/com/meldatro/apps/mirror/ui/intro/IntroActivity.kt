package com.meldatro.apps.mirror.ui.intro

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.meldatro.apps.mirror.R

// Back leaves the result at RESULT_CANCELED
class IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
    }

    fun onClickStart(view: View) {
        setResult(RESULT_OK)
        finish()
    }
}
