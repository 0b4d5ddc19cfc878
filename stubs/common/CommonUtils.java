// Stand-in for WorkManager multiprocess's ParcelConverters: a Parcelable to bytes.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
