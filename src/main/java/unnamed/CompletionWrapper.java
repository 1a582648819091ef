package unnamed;

public final class CompletionWrapper extends AbstractContextElement implements ExceptionHandler {
    @Override
    public final void handleException(Throwable th) {
    }

    public CompletionWrapper(CoroutineContext.Key key) {
        super(key);
    }
}
