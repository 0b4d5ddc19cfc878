/*
 * Creator the platform uses to unparcel Password objects through Password's Parcel constructor and
 * to allocate Password arrays.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvirio.donttouchmyphone.antithief.model.Password;

public final class PasswordParcelCreator implements Parcelable.Creator<Password> {
    @Override
    public final Password createFromParcel(Parcel parcel) {
        return new Password(parcel);
    }

    @Override
    public final Password[] newArray(int i10) {
        return new Password[i10];
    }
}
