/*
 * Connects a GmsClient to a bound service broker. When the service connects, the binder is
 * resolved to a ServiceBroker and stored in the client under the client's broker lock, and then
 * the client is told it is connected. When the service disconnects, the stored broker is cleared
 * under the same lock and a message is posted to the client's handler, so both callbacks change
 * the broker only while holding that lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A service connection that hands the bound service broker to a {@link GmsClient}.
 */
public final class BrokerConnection implements ServiceConnection {
    public final int clientId;
    public final GmsClient client;

    public BrokerConnection(GmsClient client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }


    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient client = this.client;
        // A null binder reports failure with code 16 and returns, so no broker is stored and
        // onConnected is not called.
        if (iBinder == null) {
            GmsClient.reportConnectionFailure(client, 16);
            return;
        }
        synchronized (GmsClient.getServiceBrokerLock(client)) {
            ServiceBroker broker;
            GmsClient client2 = this.client;
            // A binder living in this process returns its own ServiceBroker implementation; any
            // other binder is wrapped in a ServiceBrokerProxy that talks to it remotely.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) {
                broker = new ServiceBrokerProxy(iBinder);
            } else {
                broker = (ServiceBroker) queryLocalInterface;
            }
            GmsClient.setServiceBroker(client2, broker);
        }
        // Called after the lock is released, once the broker is stored, so the client can use it
        // right away.
        this.client.onConnected(0, null, this.clientId);
    }


    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (GmsClient.getServiceBrokerLock(this.client)) {
            GmsClient.setServiceBroker(this.client, null);
        }
        GmsClient client = this.client;
        int i = this.clientId;
        Handler handler = client.handler;
        // The message carries clientId as arg1 and 1 as arg2.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }

}
