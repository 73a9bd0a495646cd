/*
 * Passes a caller-built intent straight through and wraps the returned code and data unparsed in
 * an ActivityResult.
 */
package app.activity.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
	companion object {}

	override fun createIntent(context: Context, input: Intent): Intent = input
	override fun parseResult(resultCode: Int, intent: Intent?) =
		ActivityResult(resultCode, intent)

}
