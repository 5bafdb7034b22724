/*
 * Compose restart callback for SettingFragment.RenderSettingsList; it receives a Composer and an
 * int flag value that is read but not used. Mode 0 redraws the list with changed flags derived
 * from the stored changed value. Any other mode wraps the draw in a restart group with a fixed
 * flag value and, when Compose returns a scope, stores a new mode 1 instance there, so a later
 * recomposition takes the same path again.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.SettingFragment;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingFragmentLambda extends Lambda implements Function2 {
    public final int mode;
    public final SettingFragment fragment;
    /**
     * The caller's changed bits; every branch ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    public SettingFragmentLambda(SettingFragment fragment, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        SettingFragment fragment = this.fragment;
        int mode = this.mode;
        switch (mode) {

            // mode is 0 in this branch, so the inner switch always takes its case 0.
            case 0: {
                Composer dialogCloser = (Composer) obj;
                ((Number) flags).intValue();
                switch (mode) {

                    case 0:
                        fragment.RenderSettingsList(dialogCloser, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        break;
                    default: {
                        // The lowest bit of changed is forced on before updateChangedFlags. The
                        // stored restart lambda carries this result as its own changed value.
                        int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                        fragment.getClass();
                        Composer composer = (Composer) dialogCloser;
                        // startRestartGroup and endRestartGroup stay paired around the render call.
                        composer.startRestartGroup(1917763474);
                        fragment.RenderSettingsList(composer, 8);
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        // When endRestartGroup returns null, no restart block is stored.
                        if (scope == null) break;
                        scope.updateScope(new SettingFragmentLambda(fragment, nextChanged, 1));
                        break;
                    }
                }
                return unit;
            }
            // mode is non-zero here, so the inner switch always reaches its default branch.
            default: {
                Composer dialogCloser = (Composer) obj;
                ((Number) flags).intValue();
                switch (mode) {

                    case 0:
                        fragment.RenderSettingsList(dialogCloser, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        break;
                    default: {
                        int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                        fragment.getClass();
                        Composer composer = (Composer) dialogCloser;
                        // The draw inside the group always passes 8, whatever changed holds;
                        // changed only shapes the next restart lambda.
                        composer.startRestartGroup(1917763474);
                        fragment.RenderSettingsList(composer, 8);
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope == null) break;
                        // The stored instance has mode 1, so each restart enters this default path
                        // again and registers a fresh lambda with recomputed flags.
                        scope.updateScope(new SettingFragmentLambda(fragment, nextChanged, 1));
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
