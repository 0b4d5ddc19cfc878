/*
 * A Parcelable record of an intruder photo that writes path, time and a nullable selected flag, in
 * that order; reading back is left to IntruderParcelCreator.
 */
package com.lorvirio.donttouchmyphone.antithief.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.IntruderParcelCreator;

/** A saved intruder photo: its file path and when it was taken. */
public final class Intruder implements Parcelable {
    public static final Parcelable.Creator<Intruder> CREATOR = new IntruderParcelCreator();

    public String path;
    public String time;
    public Boolean selected;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeString(time);
        // writeValue also handles a null Boolean, which writeInt could not.
        parcel.writeValue(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
