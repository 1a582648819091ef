/*
 * Continuation for a suspending ChannelOwner call. invokeSuspend stores the resumed value in
 * result and sets the top bit of label, so 1 becomes 0x80000001. It then re-enters
 * ChannelOwner.callSuspending with this object.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl {
    public ChannelOwner savedHost;
    public int label;
    public final ChannelOwner host;
    public Object result;

    public ResumableCall(ChannelOwner channelOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = channelOwner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOwner.callSuspending(this.host, this);
    }
}
