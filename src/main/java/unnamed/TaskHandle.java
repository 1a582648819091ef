package unnamed;

/**
 * Marker type that adds no members to TaskBase.
 */
public interface TaskHandle extends TaskBase {

}
