/*
 * Defines an immutable Result that carries only the Status given at construction.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import unnamed.Result;

final class zzaj implements Result {
    private final Status zza;

    public zzaj(Status status) {
        this.zza = status;
    }

    @Override
    public final Status getStatus() {
        return this.zza;
    }
}
