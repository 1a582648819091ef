/*
 * Defines an auth operation that asks the remote auth service for a token, passing the stored
 * string and a zzad callback bound to this operation. Unlike zzac, it sets no result itself,
 * because the callback delivers the answer later. On failure the result is a zzai holding the
 * status and null.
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

final class zzae extends AuthOperation {
    final String zza;

    public zzae(zzal client, ApiKey key, ResultHolder result, String token) {
        super(key, result);
        this.zza = token;
    }

    @Override
    public final void doExecute(ApiClient client) throws RemoteException {
        ((AuthService) ((zzam) client).getService()).requestToken(new zzad(this), this.zza);
    }

    @Override
    public final void setResult(Object result) {
        setResult((Result) result);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzai(status, null);
    }
}
