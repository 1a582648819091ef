/*
 * Takes a token response and a user, rejects either being null, stores the token on the user, then
 * hands the auth instance, user and token to FirebaseAuth.k with the flags true and false.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthTokenListener implements TokenResultCallback {
   public final FirebaseAuth auth;

   public AuthTokenListener(FirebaseAuth auth) {
      this.auth = auth;
   }

   @Override
   public final void onCredentialsReceived(zzagl tokenResponse, AuthUser user) {
      Checks.checkNotNull(tokenResponse);
      Checks.checkNotNull(user);
      ((AuthUserImpl) user).tokenResponse = tokenResponse;
      FirebaseAuth.k(this.auth, user, tokenResponse, true, false);
   }
}
