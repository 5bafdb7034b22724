// Stand-in for kotlinx.serialization's descriptor builder lambda as R8 merged it into the app's dispatchers: only a case that no app code constructs builds one, and nothing calls it.
package builders;

public final class BuilderLambda {
    public final Object serializer;
    public final int kind;

    public BuilderLambda(Object serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }
}
