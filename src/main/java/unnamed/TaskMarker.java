package unnamed;

/**
 * Marker type that adds no members to TaskBase.
 */
public interface TaskMarker extends TaskBase {

}
