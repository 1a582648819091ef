/*
 * Node holding an ObservableFlag created as false. Equality and hash code follow that flag, so two
 * holders are equal when their flags are equal.
 */
package unnamed;

public final class ValueHolder2 extends ValueNode {
  public final ObservableFlag value;

  public ValueHolder2() {
    FlagRegistry registry = ObservableFlag.registry;
    this.value = new ObservableFlag(false);
  }

  @Override
  public final boolean equals(Object object) {
    return object == this || object instanceof ValueHolder2 && ((ValueHolder2) object).value.equals(this.value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }
}
