/*
 * Wraps a Messenger around a binder so it can be passed in a Parcel. Equality and hashing both go
 * through the underlying binder. CREATOR rebuilds a wrapper from the strong binder that
 * writeToParcel writes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new Parcelable.Creator<MessengerWrapper>() {
        @Override
        public MessengerWrapper createFromParcel(Parcel parcel) {
            return new MessengerWrapper(parcel.readStrongBinder());
        }

        @Override
        public MessengerWrapper[] newArray(int size) {
            return new MessengerWrapper[size];
        }
    };

    public final Messenger messenger;

    public MessengerWrapper(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            try {
                Messenger messenger = this.messenger;
                messenger.getClass();
                IBinder binder = messenger.getBinder();
                Messenger otherMessenger = ((MessengerWrapper) obj).messenger;
                otherMessenger.getClass();
                if (binder.equals(otherMessenger.getBinder())) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.messenger;
        messenger.getClass();
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger messenger = this.messenger;
        messenger.getClass();
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
