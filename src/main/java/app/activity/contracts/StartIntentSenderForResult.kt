/*
 * Puts an IntentSenderRequest into an intent under a fixed action and extra key, and hands back
 * the result code and data unchanged as an ActivityResult.
 */
package app.activity.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
	companion object {}

	override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
		return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").apply {
			putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
		}
	}

	override fun parseResult(resultCode: Int, intent: Intent?) =
		ActivityResult(resultCode, intent)
}
