/*
 * Mutation that holds only a document key and a precondition and cannot be applied to a document:
 * both apply methods call unsupported, whose message names use within transactions, and then
 * throw. Equality, hashing and text come from the shared base.
 */
package unnamed;

public final class VerifyMutation extends Mutation {
   public VerifyMutation(DocumentKey key, Precondition precondition) {
      super(key, precondition);
   }

   @Override
   public final void applyToRemoteDocument(MaybeDocument document, MutationResult mutationResult) {
      CustomizeSection.unsupported("VerifyMutation should only be used in Transactions.");
      // The throw null keeps the method from returning normally even if unsupported returns; in
      // that case a NullPointerException is thrown.
      throw null;
   }

   @Override
   public final FieldMask applyToLocalView(MaybeDocument document, FieldMask previousMask, Timestamp localWriteTime) {
      CustomizeSection.unsupported("VerifyMutation should only be used in Transactions.");
      throw null;
   }

   @Override
   public final FieldMask getFieldMask() {
      // Returns null rather than a mask, so callers must handle a null field mask.
      return null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o != null) {
            Class c = o.getClass();
            // Requires an exact class match rather than instanceof, so subclasses never compare
            // equal; the rest of the comparison is left to isSameBase.
            if (VerifyMutation.class == c) {
               return this.isSameBase((VerifyMutation)o);
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.baseHashCode();
   }

   @Override
   public final String toString() {
      return "VerifyMutation{" + this.baseString() + "}";
   }
}
