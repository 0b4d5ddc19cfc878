// Stand-in for the ad/billing library's purchase-status holder: premium stays off unless a test sets it.
package wa;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Purchases {
    public final MutableStateFlow<Boolean> updates = StateFlowKt.MutableStateFlow(false);
}
