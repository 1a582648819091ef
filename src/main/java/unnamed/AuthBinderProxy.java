/*
 * Passes a binder and its interface descriptor straight to the zba base class.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class AuthBinderProxy extends zba {
   public AuthBinderProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
