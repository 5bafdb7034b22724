/*
 * Holds the arguments of one SettingFragment.SettingRow call and repeats that call with the
 * Composer it is given, returning Unit.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.SettingFragment;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SettingFragmentContent extends Lambda implements Function2 {
    public final SettingFragment fragment;
    public final String label;
    public final Modifier modifier;
    public final int value;
    public final MutableInteractionSource icon;
    /**
     * Changed flags from the captured call. invoke ORs in 1 first, so a stored 6 is passed on as 7
     * and an odd value is passed unchanged.
     */
    public final int changed;
    /**
     * Defaults mask, passed through to SettingRow unchanged.
     */
    public final int defaults;

    public SettingFragmentContent(SettingFragment settingFragment, String str, Modifier uiModifier, int i, MutableInteractionSource iconState, int i2, int i3) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.fragment = settingFragment;
        this.label = str;
        this.modifier = uiModifier;
        this.value = i;
        this.icon = iconState;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored. The stored changed flags have bit 1 forced on before
        // updateChangedFlags.
        this.fragment.SettingRow(this.label, this.modifier, this.value, this.icon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
