/*
 * Wires a RegistryController to the owner's lifecycle and passes restore and save bundles into it.
 * performAttach must run while the owner is still INITIALIZED. performRestore attaches first if
 * that has not yet happened, then rejects calls once the owner has reached STARTED.
 */
package app.lifecycle.restore

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class StateRestorer private constructor(private val owner: RestorerOwner) {

    companion object Factory {
        @JvmStatic
        fun create(owner: RestorerOwner): StateRestorer {
            return StateRestorer(owner)
        }
    }

    private val registry = RegistryController()
    val savedStateRegistry: RegistryController
        get() = registry

    private var restored = false

    fun performAttach() {
        val currentLifecycle = owner.lifecycle
        check(currentLifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        currentLifecycle.addObserver(RestoreObserver(owner))
        registry.attach(currentLifecycle)
        // Marks attachment as done so performRestore does not attach again, which would fail the
        // INITIALIZED check and add a second observer.
        restored = true
    }

    fun performRestore(bundle: Bundle?) {
        if (!restored) {
            performAttach()
        }
        val currentLifecycle = owner.lifecycle
        check(!currentLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${currentLifecycle.currentState}"
        }
        registry.restore(bundle)
    }

    fun performSave(outBundle: Bundle) {
        registry.save(outBundle)
    }
}
