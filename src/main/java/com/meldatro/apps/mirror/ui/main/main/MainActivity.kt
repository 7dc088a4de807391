package com.meldatro.apps.mirror.ui.main.main

import android.os.Bundle
import app.binding.MainActivityBinding
import base.BaseActivity
import com.meldatro.apps.mirror.R
import main.MainViewModel

// Hosts MainFragment, which its layout names in fragmentContainer
class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>(R.layout.activity_main, MainViewModel::class) {

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
    }
}
