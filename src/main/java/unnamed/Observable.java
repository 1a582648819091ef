package unnamed;

/**
 * Declares no members of its own; everything comes from ObservableBase.
 */
public interface Observable extends ObservableBase {

}
