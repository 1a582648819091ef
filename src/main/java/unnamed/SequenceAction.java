/*
 * A click handler that ends a sending step and then runs two callbacks. It clears the sending
 * flag, calls onConfirm with true and an empty list, and then calls onCancel. The two branches of
 * the variant switch do the same work, and each returns Unit.INSTANCE.
 */
package unnamed;

public final class SequenceAction implements ClickHandler {
    // Selects the lambda body; both variants currently behave the same
    public final int variant;
    public final Function2 onConfirm;
    public final ClickHandler onCancel;
    public final MutableValueHolder sending;

    public SequenceAction(Function2 onConfirm, ClickHandler onCancel, MutableValueHolder sending, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.sending = sending;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyListValue empty = EmptyListValue.INSTANCE;
        MutableValueHolder sending = this.sending;
        ClickHandler onCancel = this.onCancel;
        Function2 onConfirm = this.onConfirm;
        switch (variant) {
            case 0:
                {
                    // The flag is cleared first, so it is already false while onConfirm and
                    // onCancel run. If onConfirm throws, the flag stays cleared and onCancel is
                    // skipped.
                    SendingState.setSending(sending, false);
                    onConfirm.invoke(Boolean.TRUE, empty);
                    onCancel.invoke();
                    return unit;
                }
            default:
                {
                    SendingState.setSending(sending, false);
                    onConfirm.invoke(Boolean.TRUE, empty);
                    onCancel.invoke();
                    return unit;
                }
        }
    }
}
