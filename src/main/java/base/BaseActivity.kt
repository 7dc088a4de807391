package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Sets the layout as the content through data binding, binds this activity (variable 1) and the
 * view model of the given class (variable 6), then hands on to initViews and onInitComplete.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(
    private val layoutId: Int,
    private val viewModelClass: KClass<VM>
) : AppCompatActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM
    private var baseActivityView: BaseActivityView? = null

    interface BaseActivityView {
        fun scrollToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        viewModel = ViewModelProvider(this)[viewModelClass.java]
        binding.setVariable(1, this)
        binding.setVariable(6, viewModel)
        binding.lifecycleOwner = this
        initViews(savedInstanceState)
        onInitComplete(savedInstanceState)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun onInitComplete(savedInstanceState: Bundle?) {
    }

    fun setBaseActivityView(view: BaseActivityView) {
        baseActivityView = view
    }

    // Keeps the screen's bar clear of the status bar; a tap on the bar scrolls the screen to its top
    fun setSystemBarInset(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        view.setOnClickListener { baseActivityView?.scrollToTop() }
    }
}
