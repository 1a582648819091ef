/*
 * Defines an auth operation that sets a boolean enabled flag on the remote auth service and then
 * completes at once with a zzaj carrying Status.e. If the operation fails, the failure result is a
 * zzaj wrapping the given status.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import unnamed.ApiClient;
import unnamed.AuthOperation;
import unnamed.ApiKey;
import unnamed.Result;
import unnamed.AuthService;
import unnamed.ResultHolder;

final class zzac extends AuthOperation {
    final boolean zza;

    public zzac(zzal client, ApiKey key, ResultHolder result, boolean enabled) {
        super(key, result);
        this.zza = enabled;
    }

    @Override
    public final void doExecute(ApiClient client) throws RemoteException {
        ((AuthService) ((zzam) client).getService()).setEnabled(this.zza);
        setResult(new zzaj(Status.e));
    }

    @Override
    public final void setResult(Object result) {
        // Bridges the untyped override to the typed setResult, so a non-Result argument throws
        // ClassCastException.
        setResult((Result) result);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }
}
