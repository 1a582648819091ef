package unnamed

interface Converter2<T, V> : PropertyAccessor<T, V>, MutablePropertyAccessor<V> {
    /**
     * A setter that can also be called as a function taking a T and a V.
     */
    interface ConverterAction<T, V> : MutablePropertyAccessor.Setter<V>, Function2<T, V, Unit>
}
