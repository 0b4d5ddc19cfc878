// Stand-in for WorkManager multiprocess's parcelable continuation (the library is not served here).
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import work.ContinuationRecord;

public final class ParcelableWorkContinuationImpl implements Parcelable {
    private final ContinuationRecord continuation;

    public ParcelableWorkContinuationImpl(ContinuationRecord continuation) {
        this.continuation = continuation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the continuation's name is written here, while WorkManager's version also writes
        // its policy, work requests and parents.
        parcel.writeString(continuation.name);
    }
}
