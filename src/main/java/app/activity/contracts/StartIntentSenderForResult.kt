package app.activity.contracts

import android.content.Context
import android.content.Intent
import f.a_2
import f.f_2

class StartIntentSenderForResult : ActivityResultContract<f_2, a_2>() {
	companion object

	override fun createIntent(context: Context, input: f_2): Intent {
		// The sender travels as an extra under this action; the handler must read the same key,
		// and the raw code and data come back wrapped.
		return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").apply {
			putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
		}
	}

	override fun parseResult(resultCode: Int, intent: Intent?) =
		a_2(resultCode, intent)
}
