/*
 * Generic interface over an input and an output type that declares no methods.
 */
package unnamed;

public interface Converter<I, O> {
}
