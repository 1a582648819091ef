/*
 * Two code formats, Qr and Codigo.
 */
package unnamed;

public enum CodeType {
  Qr,
  Codigo
}
