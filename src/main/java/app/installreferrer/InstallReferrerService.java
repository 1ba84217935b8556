/*
 * Binder interface for asking a remote service for install referrer details. Proxy wraps the
 * remote IBinder and turns each getInstallReferrer call into one blocking transaction: it writes
 * the interface token and the request Bundle, sends it, rethrows any remote exception, then reads
 * back an optional Bundle.
 */
package app.installreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    abstract class Stub extends Binder implements InstallReferrerService {
        public static final int transactionCode = 0;

        public static final class Proxy implements InstallReferrerService {
            public final IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // This descriptor must match the one the remote service expects for the call
                    // to be accepted.
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // Marker 1 says a non-null Bundle follows; bundle itself must not be null or
                    // writeToParcel throws NullPointerException.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // Code 1 picks the remote method; flag 0 makes the call wait for the reply.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    // A zero marker means the service sent back no Bundle, so null is returned.
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // Both parcels return to the pool even when the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
