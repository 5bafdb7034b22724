package n2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The compound-key update of an inline Layout body (R8 outlined it here). */
public final class c_2 {
    private c_2() {
    }

    /** Remembers the new compound key hash and applies it to the node with setter. */
    public static void q(int rememberedHash, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(hash), setter);
    }
}
