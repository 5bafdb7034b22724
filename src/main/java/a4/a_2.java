package a4;

import androidx.compose.runtime.Composer;

/** The group ends that close an inline Layout body (R8 outlined them here). */
public final class a_2 {
    private a_2() {
    }

    /** Ends four groups in turn; each flag set ends a node, each clear one a replaceable group. */
    public static void q(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** An R8-outlined library call that only a case no app code constructs makes. */
    public static void r(Object owner) {
        throw new UnsupportedOperationException();
    }

    /** The message followed by the number. */
    public static String e(String message, int value) {
        return message + value;
    }
}
