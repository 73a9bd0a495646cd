package app.activity.contracts

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<in I, O> {


	/**
	 * Create an intent that can be used to start an Activity for result.
	 *
	 * @param context a Context using which we can build the intent.
	 * @param input an input used to create an intent.
	 */
	abstract fun createIntent(context: Context, input: I): Intent

	/**
	 * Convert result obtained from an activity into a more usable/idiomatic form.
	 *
	 * @param resultCode a result code returned by an activity.
	 * @param intent the result Intent returned by an activity.
	 */

	abstract fun parseResult(resultCode: Int, intent: Intent?): O

	/**
	 * Returns a result that is available without starting an activity, or null if the
	 * activity has to be started.
	 */
	open fun getSynchronousResult(
		context: Context,
		input: I
	): ContractResult<O>? {
		// Null by default, so the activity is always launched.
		return null
	}

	/**
	 * Wrapping lets a null O be a real result, distinct from "no synchronous result".
	 */
	class ContractResult<T>(val value: T)
}
