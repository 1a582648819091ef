/*
 * Defines an auth operation that asks the remote auth service to clear the stored Account and
 * passes a zzaf callback bound to this operation to report the outcome. Failures produce a zzak
 * wrapping the status. The cast in doExecute requires the client to be a zzam, otherwise it throws
 * ClassCastException.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import unnamed.ApiClient;
import unnamed.AuthOperation;
import unnamed.ApiKey;
import unnamed.Result;
import unnamed.AuthService;
import unnamed.ResultHolder;

final class zzag extends AuthOperation {
    final Account zza;

    public zzag(zzal client, ApiKey key, ResultHolder result, Account account) {
        super(key, result);
        this.zza = account;
    }

    @Override
    public final void doExecute(ApiClient client) throws RemoteException {
        ((AuthService) ((zzam) client).getService()).clearAccount(new zzaf(this), this.zza);
    }

    @Override
    public final void setResult(Object result) {
        setResult((Result) result);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzak(status);
    }
}
