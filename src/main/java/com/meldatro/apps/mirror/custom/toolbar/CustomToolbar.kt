package com.meldatro.apps.mirror.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class CustomToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
