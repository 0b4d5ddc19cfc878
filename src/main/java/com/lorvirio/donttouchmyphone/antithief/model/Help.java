/*
 * A parcelable guide step with a title, body text and an image int, carried between components as
 * a Parcel.
 */
package com.lorvirio.donttouchmyphone.antithief.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.HelpParcelCreator;

/** One step of the how-to-use guide. */
public final class Help implements Parcelable {
    public static final Parcelable.Creator<Help> CREATOR = new HelpParcelCreator();

    public String title;
    public String content;
    /**
     * An int written with writeInt; what it refers to is set by whoever creates the Help.
     */
    public int image;

    public Help(String title, String content, int image) {
        this.title = title;
        this.content = content;
        this.image = image;
    }

    /**
     * Reads title, content, then image, the order writeToParcel uses, so the two must change
     * together.
     */
    public Help(Parcel parcel) {
        title = parcel.readString();
        content = parcel.readString();
        image = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeInt(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
