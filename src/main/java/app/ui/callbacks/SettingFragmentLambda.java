package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.SettingFragment;
import kotlin.Unit;
import j0.ChangedFlags;
import androidx.compose.runtime.Composer;
import j0.GroupComposer;
import j0.RestartScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that renders the settings list into the composer it receives. The mode 1
 * instance is the one stored as a restart block, so re-running the group rebuilds this same
 * callback with the updated changed value.
 */
public final class SettingFragmentLambda extends Lambda implements Function2 {
    public final int mode;
    public final SettingFragment fragment;
    public final int changed;

    public SettingFragmentLambda(SettingFragment fragment, int changed, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        SettingFragment fragment = this.fragment;
        int mode = this.mode;
        switch (mode) {

            case 0: {
                Composer dialogCloser = (Composer) obj;
                ((Number) flags).intValue();
                switch (mode) {

                    case 0:
                        fragment.RenderSettingsList(dialogCloser, ChangedFlags.update(changed | 1));
                        break;
                    default: {
                        // The lowest bit of changed is forced on before ChangedFlags.update. The
                        // stored restart lambda carries this result as its own changed value.
                        int nextChanged = ChangedFlags.update(changed | 1);
                        fragment.getClass();
                        GroupComposer composer = (GroupComposer) dialogCloser;
                        // startGroup and endGroup stay paired around the render call.
                        composer.startGroup(1917763474);
                        fragment.RenderSettingsList(composer, 8);
                        RestartScope scope = composer.endGroup();
                        // When endGroup returns null, no restart block is stored.
                        if (scope == null) break;
                        scope.block = new SettingFragmentLambda(fragment, nextChanged, 1);
                        break;
                    }
                }
                return unit;
            }
            default: {
                Composer dialogCloser = (Composer) obj;
                ((Number) flags).intValue();
                switch (mode) {

                    case 0:
                        fragment.RenderSettingsList(dialogCloser, ChangedFlags.update(changed | 1));
                        break;
                    default: {
                        int nextChanged = ChangedFlags.update(changed | 1);
                        fragment.getClass();
                        GroupComposer composer = (GroupComposer) dialogCloser;
                        composer.startGroup(1917763474);
                        fragment.RenderSettingsList(composer, 8);
                        RestartScope scope = composer.endGroup();
                        if (scope == null) break;
                        scope.block = new SettingFragmentLambda(fragment, nextChanged, 1);
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
