package coroutines;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugConstants {
    public static final int DEBUG_FLAG;

    static {
        // Always 0; nothing in this initializer changes it.
        DEBUG_FLAG = 0;
        Throwable exception = new Exception();
        String simpleName = "_BOUNDARY"; // simple name of kotlinx.coroutines' package-private _COROUTINE._BOUNDARY
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseContinuationName;
        // A lookup failure is passed to b0 instead of escaping the static initializer, and
        // the Result.Failure check then detects it.
        try {
            baseContinuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable failure) {
            baseContinuationName = com.bumptech.glide.d_2.b0(failure);
        }
        // Falls back to the fixed class name when the lookup failed
        String baseContinuationClass = (String) (baseContinuationName instanceof Result.Failure
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = CoroutineDebugConstants.class.getCanonicalName();
        } catch (Throwable failure) {
            recoveryName = com.bumptech.glide.d_2.b0(failure);
        }
        // Same fallback for this class's own name, with its own fixed default.
        String recoveryClass = (String) (recoveryName instanceof Result.Failure
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
