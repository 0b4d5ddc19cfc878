/*
 * Wraps one of two AlarmListActivity actions as a Kotlin Function0 so it can be handed over as a
 * callback; the kind fixed at construction picks which one runs.
 */
package d4;

import com.lorvirio.donttouchmyphone.antithief.ui.alarm.AlarmListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** AlarmListActivity's callbacks: kind 0 opens the ringtone picker once allowed, kind 1 is back. */
public final class AlarmListAction implements Function0<Unit> {
    public final AlarmListActivity activity;
    public final int kind;

    public AlarmListAction(AlarmListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0 finishes the activity, not only 1.
        if (kind == 0) {
            activity.launchRingtonePicker();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
