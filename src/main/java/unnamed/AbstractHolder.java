package unnamed;

public abstract class AbstractHolder extends ColorFactory {
}
