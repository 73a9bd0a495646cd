/*
 * Wraps runtime permission requests as an activity-result contract, answering at once when nothing
 * needs asking and otherwise reading the granted state of each permission back from the result
 * intent. getSynchronousResult is checked first; createIntent and parseResult only matter when it
 * returns null.
 */
package app.activity.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
	companion object {
		fun buildRequestIntent(input: Array<String>): Intent = Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
			.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
	}

	override fun createIntent(context: Context, input: Array<String>) =
		buildRequestIntent(input)

	override fun getSynchronousResult(
		context: Context,
		input: Array<String>
	): ContractResult<Map<String, Boolean>>? {
		// An empty request needs no activity and yields an empty map.
		if (input.isEmpty()) {
			return ContractResult(emptyMap())
		}
		input.forEach {
			if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
				// One missing permission is enough to launch the request for the whole array.
				return null
			}
		}
		// Every permission is granted here, so each maps to true, e.g. [CAMERA] gives
		// {CAMERA=true}.
		return ContractResult(input.associate { it to true })
	}

	override fun parseResult(
		resultCode: Int,
		intent: Intent?
	): Map<String, Boolean> {
		if (resultCode != Activity.RESULT_OK) return emptyMap()
		if (intent == null) return emptyMap()
		val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
		val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
		return if (grantResults == null || permissions == null) emptyMap()
		else {
			val grantState = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
			// zip pairs names and results by position and stops at the shorter list.
			permissions.filterNotNull().zip(grantState).toMap()
		}
	}
}
