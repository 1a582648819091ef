package unnamed;

public interface ObjectCallback extends Callback<Object> {
}
