/*
 * Builder that passes its proto message straight to ProtoBuilderBase and adds no members.
 */
package unnamed;

public final class PrefsAdapter extends ProtoBuilderBase implements ProtoMessageView {
    public PrefsAdapter(ProtoMessageBase proto) {
        super(proto);
    }
}
