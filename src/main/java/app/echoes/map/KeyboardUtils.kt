/*
 * Shows the soft keyboard for whatever view has focus 200 ms after the call, posting the request
 * to the main thread.
 */
package app.echoes.map

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager

fun Activity.showKeyboard() {
    Handler(Looper.getMainLooper()).postDelayed({
        showKeyboardNow()
    }, 200)
}

private fun Activity.showKeyboardNow() {
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
        it.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
    }
}
