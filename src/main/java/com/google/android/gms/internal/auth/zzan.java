/*
 * Defines a zzas callback in which every method throws UnsupportedOperationException, so a
 * subclass overrides only the callbacks its operation expects. Any other call throws instead of
 * being ignored. zzf, zzg and zzh are final, so they throw even in subclasses.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import unnamed.DataResponse;
import unnamed.Details;
import unnamed.Info;

public class zzan extends zzas {
    @Override
    public void zzb(byte[] responseBytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(DataResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzf(Status status, Details details) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status, Info info) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
