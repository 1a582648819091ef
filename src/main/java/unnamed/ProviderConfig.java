/*
 * Pair of a provider and its config, held in final fields and used as a value: equality and hash
 * code both come from the two fields, and toString lists them by name.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

public final class ProviderConfig {
   public final Provider provider;
   public final Object config;

   public ProviderConfig(Provider provider, Object config) {
      this.provider = provider;
      this.config = config;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o != null) {
            Class c = o.getClass();
            // Only the exact class matches, so subclasses never compare equal. Both fields are
            // compared null-safely, so two instances with null configs and equal providers are
            // equal.
            if (ProviderConfig.class == c) {
               ProviderConfig f = (ProviderConfig)o;
               if (!Objects.equal(this.provider, f.provider) || !Objects.equal(this.config, f.config)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields that equals compares, so equal instances share a hash. Null
      // fields are allowed.
      return Arrays.hashCode(new Object[]{this.provider, this.config});
   }

   @Override
   public final String toString() {
      Objects.ToStringHelper helper = Objects.toStringHelper(this);
      helper.add("provider", this.provider);
      helper.add("config", this.config);
      return helper.toString();
   }
}
