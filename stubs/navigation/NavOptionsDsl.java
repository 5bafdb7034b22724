// Stand-in for NavController.handleDeepLink's option lambdas (package-private classes) and NavDestination's hierarchy step as R8 merged them into the app's dispatchers: only a case that no app code constructs runs them.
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

    /** OPTIONS sets no enter or exit animation, PARENT answers the destination's parent, POP_UP_TO saves the popped state. */
    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            return ((androidx.navigation.NavDestination) value).getParent();
        }
        if (kind == 0) {
            ((androidx.navigation.AnimBuilder) value).setEnter(0);
            ((androidx.navigation.AnimBuilder) value).setExit(0);
        } else {
            ((androidx.navigation.PopUpToBuilder) value).setSaveState(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
