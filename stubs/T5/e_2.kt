// Stand-in for the builder of a permission library whose base module no registry serves
// (../shared/BUILD.md), under the name the first commit calls, with the members it calls.
package T5

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class e_2 private constructor(private val context: Context) {
    private var listener: b_2? = null
    private var rationaleMessage = 0
    private var permissions = emptyArray<String>()

    fun f(listener: b_2) = apply { this.listener = listener }

    fun c(rationaleMessage: Int) = apply { this.rationaleMessage = rationaleMessage }

    fun e(permissions: Array<String>) = apply { this.permissions = permissions }

    // Tells the listener at once when all are granted; else shows the rationale and asks the user
    // for the missing ones through the activity it was given
    fun g() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener?.p()
            return
        }
        Toast.makeText(context, rationaleMessage, Toast.LENGTH_LONG).show()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "T5.e_2", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val denied = result.filterValues { !it }.keys.toMutableList()
            if (denied.isEmpty()) listener?.p() else listener?.r(denied)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun k(context: Context) = e_2(context)
    }
}
