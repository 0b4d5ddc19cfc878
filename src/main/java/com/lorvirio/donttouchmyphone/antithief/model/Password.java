/*
 * A Parcelable holder of the lock settings, including the stored pattern and PIN strings, the
 * intruder photo path and capture flag, and a maximum attempt count. Fields are written and read
 * in one fixed order, so writeToParcel and the Parcel constructor must change together.
 */
package com.lorvirio.donttouchmyphone.antithief.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.PasswordParcelCreator;

/** The lock settings: whether a password is on, its type (0 pattern, 1 PIN) and the intruder photo. */
public final class Password implements Parcelable {
    public static final Parcelable.Creator<Password> CREATOR = new PasswordParcelCreator();

    /**
     * The Boolean fields are boxed and may be null; they go through writeValue and readValue so
     * that null is kept.
     */
    public Boolean enabled;
    public int type;
    public String pattern;
    public String pin;
    public String intruderPath;
    public Boolean captureIntruder;
    public int maxAttempts;
    public Boolean hasIntruder;

    public Password() {
    }

    public Password(Parcel parcel) {
        enabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        type = parcel.readInt();
        pattern = parcel.readString();
        pin = parcel.readString();
        intruderPath = parcel.readString();
        captureIntruder = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        // With the no-argument constructor, maxAttempts stays 0 until it is set.
        maxAttempts = parcel.readInt();
        hasIntruder = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(enabled);
        parcel.writeInt(type);
        parcel.writeString(pattern);
        parcel.writeString(pin);
        parcel.writeString(intruderPath);
        parcel.writeValue(captureIntruder);
        parcel.writeInt(maxAttempts);
        parcel.writeValue(hasIntruder);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
