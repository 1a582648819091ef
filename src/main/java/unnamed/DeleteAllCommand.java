/*
 * Stateless command whose execute appends 0, the writer's store key and an empty string; every
 * instance equals every other and shares one hash.
 */
package unnamed;

public final class DeleteAllCommand implements Command {

  @Override
  public final void execute(CommandWriter writer) {
    writer.append(0,writer.store.getKey(),"");
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof DeleteAllCommand;
  }

  @Override
  public final int hashCode() {
    return ClassLookup.of(DeleteAllCommand.class).hashCode();
  }

  @Override
  public final String toString() {
    return "DeleteAllCommand()";
  }
}
