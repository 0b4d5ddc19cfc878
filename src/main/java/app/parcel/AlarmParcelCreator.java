/*
 * Parcelable creator that rebuilds Alarm objects through Alarm's Parcel constructor and allocates
 * Alarm arrays of the requested size for the platform.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvirio.donttouchmyphone.antithief.model.Alarm;

public final class AlarmParcelCreator implements Parcelable.Creator<Alarm> {
    @Override
    public final Alarm createFromParcel(Parcel parcel) {
        return new Alarm(parcel);
    }

    @Override
    public final Alarm[] newArray(int i10) {
        return new Alarm[i10];
    }
}
