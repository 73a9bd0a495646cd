package app.activity.contracts

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestMultiplePermissionsTest {

    private val contract = RequestMultiplePermissions()

    @Test
    fun launchesUntilEveryPermissionIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        val input = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertNull(contract.getSynchronousResult(app, input))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(input.associate { it to true }, contract.getSynchronousResult(app, input)!!.value)
    }

    @Test
    fun parsesGrantsByPositionAndCancelAsEmpty() {
        val input = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val data = RequestMultiplePermissions.buildRequestIntent(input).putExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        assertEquals(mapOf(input[0] to true, input[1] to false), contract.parseResult(Activity.RESULT_OK, data))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, data))
    }
}
