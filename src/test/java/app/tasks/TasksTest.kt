package app.tasks

import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class TasksTest {

    @Test
    fun awaitGivesTheResultOrRethrowsTheFailure() = runBlocking {
        assertEquals(5, Tasks.forResult(5).await())
        val error = IllegalStateException("boom")
        try {
            Tasks.forException<Int>(error).await()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals(error, e)
        }
    }
}
