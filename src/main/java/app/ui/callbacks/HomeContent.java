/*
 * Captures the arguments of one BaseHome.showMenuSheet call and replays that call when invoked
 * with a Composer. invoke copies the nine captured values out of final fields and forwards them,
 * recomputing only the change flags. No field is ever reassigned, so repeated invocations repeat
 * the same call with the same inputs.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class HomeContent extends Lambda implements Function2 {
    public final int $flags;

    public final int $$changed;
    public final String $query;
    public final int $selectedIndex;
    public final MutableInteractionSource $items;
    public final Function1 $callbacks;
    public final String $title;
    public final Modifier $modifier;
    public final BaseHome this$0;

    /**
     * Constructor parameters come in a different order from the field declarations. The click
     * function lands in $callbacks, and changed and flags arrive last, matching the tail of
     * showMenuSheet's argument list.
     */
    public HomeContent(BaseHome baseHome, Function1 clickFunction,
                       String title, MutableInteractionSource items, int selectedIndex, String query, Modifier modifier, int changed, int flags) {
        super(2);
        this.this$0 = baseHome;
        this.$callbacks = clickFunction;
        this.$title = title;
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$query = query;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer closer = (Composer) first;
        ((Number) second).intValue();
        BaseHome home = this.this$0;
        Function1 callbacks = this.$callbacks;
        String title = this.$title;
        MutableInteractionSource items = this.$items;
        int selectedIndex = this.$selectedIndex;
        String query = this.$query;
        Modifier modifier = this.$modifier;
        // The low bit is always set on the captured flags before they pass through
        // updateChangedFlags. The raw value is never forwarded.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $flags is forwarded exactly as captured, unlike $$changed.
        int flags = this.$flags;
        BaseHome.showMenuSheet(home, callbacks, title, items, selectedIndex, query, modifier, closer, changed, flags);
        return Unit.INSTANCE;
    }
}
