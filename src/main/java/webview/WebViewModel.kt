package webview

import androidx.lifecycle.ViewModel

class WebViewModel : ViewModel()
