package unnamed;

@StableApi
@NullMarkedApi
public interface Store<K, V> {

    @NullMarkedApi
    public interface Marker<V> {
    }
}
