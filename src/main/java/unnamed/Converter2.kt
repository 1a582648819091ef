/*
 * Mutable one-receiver property; the nested action doubles as a two-argument setter function.
 */
package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1

interface Converter2<T, V> : KProperty1<T, V>, KMutableProperty<V> {
    interface ConverterAction<T, V> : KMutableProperty.Setter<V>, Function2<T, V, Unit>
}
