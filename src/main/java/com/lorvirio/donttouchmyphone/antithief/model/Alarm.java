/*
 * A Parcelable record for one alarm sound, written and read field by field through a Parcel;
 * rebuilding from a Parcel goes through AlarmParcelCreator.
 */
package com.lorvirio.donttouchmyphone.antithief.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AlarmParcelCreator;

/**
 * An alarm sound: a default one from the app's raw sounds (soundRes), or a custom one (type 1) at a
 * path.
 */
public final class Alarm implements Parcelable {
    public static final Parcelable.Creator<Alarm> CREATOR = new AlarmParcelCreator();

    public String name;
    public int type;
    public int iconRes;
    public String path;
    public boolean selected;
    public int state;
    public int soundRes;

    public Alarm() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so adding or reordering a field
     * must change both or later values are read from the wrong slots.
     */
    public Alarm(Parcel parcel) {
        name = parcel.readString();
        type = parcel.readInt();
        iconRes = parcel.readInt();
        path = parcel.readString();
        // selected travels as an int, 1 for true and 0 for false.
        selected = parcel.readInt() != 0;
        state = parcel.readInt();
        soundRes = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(type);
        parcel.writeInt(iconRes);
        parcel.writeString(path);
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeInt(state);
        parcel.writeInt(soundRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
