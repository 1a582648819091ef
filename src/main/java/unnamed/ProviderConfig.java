package unnamed;

import java.util.Arrays;

/**
 * Value holder pairing a provider with its config; both fields may be null, and equals, hashCode
 * and toString all read the same two fields.
 */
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
            // Exact class match; since the class is final this behaves like instanceof after the
            // null check.
            if (ProviderConfig.class == c) {
               ProviderConfig f = (ProviderConfig)o;
               if (!Utils.equal(this.provider, f.provider) || !Utils.equal(this.config, f.config)) {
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
      // Hashes provider then config in that order, matching the two fields equals compares.
      return Arrays.hashCode(new Object[]{this.provider, this.config});
   }

   @Override
   public final String toString() {
      ToStringHelper helper = CustomizeSection.toStringHelper(this);
      helper.add(this.provider, "provider");
      helper.add(this.config, "config");
      return helper.toString();
   }
}
