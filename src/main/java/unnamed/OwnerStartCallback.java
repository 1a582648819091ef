/*
 * When the owner starts, this gives it a delegate from NodeFactory.createFor if it has none, so
 * repeated starts keep the first delegate.
 */
package unnamed;

public final class OwnerStartCallback implements OwnerRegistry.LifecycleCallback {
    public final ViewOwner owner;

    public OwnerStartCallback(ViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        ViewOwner owner = this.owner;
        if (owner.delegate == null) {
            owner.setDelegate(NodeFactory.createFor(owner, 128));
        }
    }
}
