package main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
