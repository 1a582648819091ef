/*
 * A rule whose evaluate result is always true, whatever context and options it was built with.
 */
package unnamed;

public final class AlwaysTrueRule extends RuleBase {
    @Override
    public final boolean evaluate() {
        return true;
    }

    public AlwaysTrueRule(RuleContext context, RuleOptions options) {
        super(context, options);
    }
}
