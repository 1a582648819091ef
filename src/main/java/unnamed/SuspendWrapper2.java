package unnamed;

/**
 * Continuation for a suspended process call. Each resumption stores the result and calls process
 * again with zero arguments.
 */
public final class SuspendWrapper2 extends ContinuationImpl {
  public int labelBits;
  public Object result;
  public final SuspendingTarget delegate;

  public SuspendWrapper2(SuspendingTarget flow,
      ContinuationImpl completion) {
    super(completion);
    this.delegate = flow;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // mark the label with the sign bit before re-entering the suspending call
    this.labelBits = this.labelBits | Integer.MIN_VALUE;
    return this.delegate.process(0L, 0L, this);
  }
}
