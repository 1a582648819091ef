/*
 * Holds a list of composable blocks and renders them in order inside one restartable composer
 * group. addChild wraps an item's content, flag and click handler into a block, and renderChildren
 * invokes each block with the shared scope and composer.
 */
package unnamed;

public final class ComposableList {
    public final PurchasedDrinks children = new PurchasedDrinks();

    public static void addChild(ComposableList composableList, ItemContent content, boolean z, ClickHandler clickHandler) {
        composableList.children.add(new ComposableBlock(262103052, new ItemComposable(content, z, clickHandler), true));
    }

    public final void renderChildren(ItemScope scope, Composer composer, int i) {
        ComposerState state = composer.startRestartGroup(1320309496);
        int i2 = 32;
        // The scope adds bit 4 if it changed and bit 2 if not; this list adds 32 if it changed and
        // 16 if not; both are ORed with the caller's flags i.
        int i3 = state.changed(scope) ? 4 : 2;
        if (!state.changed(this)) {
            i2 = 16;
        }
        int changed = i3 | i | i2;
        // Children run unless the masked flags equal 18 and the composer is skipping, in which
        // case the whole group is skipped; each child receives only the bits in changed & 14.
        if (((changed & 19) != 18) || !state.getSkipping()) {
            int i6;
            PurchasedDrinks items = this.children;
            int size = items.size();
            for (i6 = 0; i6 < size; i6++) {
                ((ComposeFunction3) items.get(i6)).invoke(
                        scope, state, changed & 14
                );
            }
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = state.endRestartGroup();
        if (updateScope != null) {
            // Registers a restart block that re-renders this list with the same scope and the
            // caller's original flags i.
            updateScope.block = new RestartLambda(this, i, 5, scope);
        }
    }
}
