package unnamed;

public final class SuppressingHandler extends BaseJob {
    public SuppressingHandler(ParentJob parent) {
        super(parent);
    }

    @Override
    public final boolean handlesFailure(Throwable cause) {
        return false;
    }
}
