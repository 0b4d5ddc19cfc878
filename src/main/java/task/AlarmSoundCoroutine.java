/*
 * Chooses and prepares the alarm sound for the service as a Kotlin coroutine body that finishes
 * without suspending. Each call to invoke builds a fresh instance through create, bound to the
 * given continuation and the same service. It then runs invokeSuspend at once, which reads the
 * alarm settings and calls one of the service's two ringtone preparation methods.
 */
package task;

import android.text.TextUtils;

import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import params.DefaultParams;
import settings.AppPrefs;

public final class AlarmSoundCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final DontTouchMyPhoneService service;

    public AlarmSoundCoroutine(DontTouchMyPhoneService service,
                               Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AlarmSoundCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlarmSoundCoroutine coroutine = (AlarmSoundCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineStats = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A missing alarm_type reads as 0, so with nothing saved the default ringtone is used.
        // TextUtils.isEmpty also treats a null path as empty, so a non-zero type with no saved
        // path falls back to the default too.
        Integer alarmType = AppPrefs.getInt(0, "alarm_type");
        if ((alarmType != null && alarmType.intValue() == 0) || TextUtils.isEmpty(AppPrefs.getString(
                "alarm_ring_tone_path"))) {
            DefaultParams params = DontTouchMyPhoneService.defaultParams;
            this.service.prepareDefaultRingtone();
        } else {
            String ringtonePath = AppPrefs.getString("alarm_ring_tone_path");
            if (ringtonePath != null) {
                DefaultParams params = DontTouchMyPhoneService.defaultParams;
                this.service.prepareRingtone(ringtonePath);
            }
        }

        return Unit.INSTANCE;
    }
}
