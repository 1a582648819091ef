/*
 * Click action that picks what to send to the callback by index: 0 to 2 send a LocationState
 * carrying a Spanish search phrase, 3 sends the Procedencia route, 4 the Pedir purchase mode, and
 * any other index, including negatives, the Regalar mode. invoke always returns Unit.
 */
package unnamed;

public final class CafeSuggestionAction implements ClickHandler {
  public final ClickHandler2 callback;
  public final int index;

  public CafeSuggestionAction(int index, ClickHandler2 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        callback.invoke(new LocationState(null, null, null, null, "Cafés cerca para tu ritual", null, 766));
        return Unit.INSTANCE;
      case 1:
        callback.invoke(new LocationState(null, null, null, null, "Cafés de especialidad cerca de ti", null, 766));
        return Unit.INSTANCE;
      case 2:
        callback.invoke(new LocationState(null, null, null, null, "Cafés por origen cerca de ti", null, 766));
        return Unit.INSTANCE;
      case 3:
        callback.invoke(ScreenRoute.Procedencia);
        return Unit.INSTANCE;
      case 4:
        callback.invoke(PurchaseMode.Pedir);
        return Unit.INSTANCE;
      default:
        callback.invoke(PurchaseMode.Regalar);
        return Unit.INSTANCE;
    }
  }
}
