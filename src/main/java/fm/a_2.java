package fm;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * AndroidX WebKit's boundary helpers under the name R8 gave them.
 */
public final class a_2 {
    private a_2() {
    }

    /** BoundaryInterfaceReflectionUtil.castToSuppLibClass: the boundary object behind handler, as type. */
    public static Object f(Class type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
