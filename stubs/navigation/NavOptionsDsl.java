// Stand-in for the navigation option lambdas R8 merged into the app's dispatchers: only a case that no app code constructs runs them.
package navigation;

public final class NavOptionsDsl extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavOptionsDsl OPTIONS = new NavOptionsDsl(0);
    public static final NavOptionsDsl PARENT = new NavOptionsDsl(1);
    public static final NavOptionsDsl POP_UP_TO = new NavOptionsDsl(2);

    public final int kind;

    private NavOptionsDsl(int kind) {
        super(1);
        this.kind = kind;
    }

    /** PARENT answers the destination's parent; the builders are left as they are. */
    @Override
    public Object invoke(Object value) {
        return kind == 1 ? ((androidx.navigation.NavDestination) value).getParent() : kotlin.Unit.INSTANCE;
    }
}
