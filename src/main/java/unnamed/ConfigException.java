/*
 * Checked exception that carries only the message given to its constructor.
 */
package unnamed;

public final class ConfigException extends Exception {

  public ConfigException(String errorMessage) {
    super(errorMessage);
  }
}
