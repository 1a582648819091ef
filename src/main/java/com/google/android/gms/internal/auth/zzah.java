/*
 * Defines a callback stub registered under the work-account callback interface name. Both of its
 * methods throw UnsupportedOperationException, so subclasses must override the calls they expect.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import unnamed.CallbackStub;

class zzah extends CallbackStub {
    public zzah() {
        super("com.google.android.gms.auth.account.IWorkAccountCallback");
    }

    @Override
    public void zzb(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean enabled) {
        throw new UnsupportedOperationException();
    }
}
