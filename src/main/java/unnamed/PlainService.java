package unnamed;

public interface PlainService extends ServiceBase {
}
