/*
 * Exposes the wrapped message's item list through getItems as an unmodifiable view, so callers
 * cannot change it this way.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ReadOnlyListWrapper extends MessageBuilder implements ListOwnerView {
   public ReadOnlyListWrapper(MessageBase listProperty) {
      super(listProperty);
   }

   @Override
   public final List getItems() {
      return Collections.unmodifiableList(((ListOwner) this.instance).itemList());
   }
}
