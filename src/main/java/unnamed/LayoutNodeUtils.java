package unnamed;

public abstract class LayoutNodeUtils {

    /**
     * Created once, when this class is initialized, and shared by all callers.
     */
    public static final NodeConfig DEFAULT_CONFIG = CustomizeSection.createDefault();

    /**
     * Returns the owner of the layout node; a detached node has none and fails here.
     */
    public static final NodeOwner requireOwner(LayoutNode layoutNode) {

        NodeOwner ventureView = layoutNode.owner;

        if (ventureView == null) {

            Language.throwIllegalState("LayoutNode should be attached to an owner");
            throw null;
        }

        return ventureView;
    }

}
