package app.activity.contracts

import android.content.Context
import android.content.Intent
import f.a_2

class StartActivityForResult : ActivityResultContract<Intent, a_2>() {
	companion object

	/**
	 * The caller's intent is launched as is; the result keeps code and data uninspected.
	 */
	override fun createIntent(context: Context, input: Intent): Intent = input
	override fun parseResult(resultCode: Int, intent: Intent?) =
		a_2(resultCode, intent)

}
