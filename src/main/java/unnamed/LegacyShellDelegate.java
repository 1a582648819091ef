package unnamed;

@Deprecated
public interface LegacyShellDelegate extends Scoped {
    Scope delegate();

    @Override
    default Scope getScope() {
        return delegate();
    }
}
