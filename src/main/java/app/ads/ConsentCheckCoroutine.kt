package app.ads

import kotlinx.coroutines.flow.first

/** Waits until [DividerTemplate.initializationState] holds a value, then returns true. */
suspend fun DividerTemplate.checkConsent(): Boolean {
    // Skips collecting the flow when a value is already present.
    if (initializationState.value == null) {
        initializationState.first { it != null }
    }
    return true
}
