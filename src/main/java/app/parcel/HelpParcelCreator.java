/*
 * Parcelable creator that rebuilds Help objects through Help's Parcel constructor and allocates
 * Help arrays of the requested size for the platform.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvirio.donttouchmyphone.antithief.model.Help;

public final class HelpParcelCreator implements Parcelable.Creator<Help> {
    @Override
    public final Help createFromParcel(Parcel parcel) {
        return new Help(parcel);
    }

    @Override
    public final Help[] newArray(int i10) {
        return new Help[i10];
    }
}
