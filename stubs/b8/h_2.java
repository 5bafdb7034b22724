// Stand-in for AndroidX WebKit's internal factory of the reply proxy's peer as R8 left it in the app's TaggedDelegate: no instance exists.
package b8;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class h_2 implements Callable<Object> {
    public h_2(JsReplyProxyBoundaryInterface proxy, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
