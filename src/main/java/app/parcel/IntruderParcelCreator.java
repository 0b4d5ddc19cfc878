/*
 * Rebuilds an Intruder from a Parcel by reading path, time and the selected flag, in that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvirio.donttouchmyphone.antithief.model.Intruder;

public final class IntruderParcelCreator implements Parcelable.Creator<Intruder> {
    @Override
    public final Intruder createFromParcel(Parcel parcel) {
        Intruder intruder = new Intruder();
        intruder.path = parcel.readString();
        intruder.time = parcel.readString();
        // Anything other than a Boolean, including a null written as the value, leaves selected
        // null.
        Object readValue = parcel.readValue(boolean.class.getClassLoader());
        intruder.selected = readValue instanceof Boolean ? (Boolean) readValue : null;
        return intruder;
    }

    @Override
    public final Intruder[] newArray(int i10) {
        return new Intruder[i10];
    }
}
