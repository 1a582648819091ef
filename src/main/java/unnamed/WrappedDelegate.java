/*
 * Passes its delegate to MessageBuilder and adds no members of its own.
 */
package unnamed;

public final class WrappedDelegate extends MessageBuilder implements DelegateView {
   public WrappedDelegate(MessageBase delegate) {
      super(delegate);
   }
}
