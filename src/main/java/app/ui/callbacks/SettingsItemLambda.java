package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.SettingFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/** Content of an animated settings row; {@code variant} picks which row is shown. */
public final class SettingsItemLambda extends Lambda implements Function3 {
  /**
   * 0 Privacy Policy, 1 Feedback, 2 Rate Us; any other value shows Share.
   */
  public final int variant;
  public final SettingFragment fragment;
  /** The row's interaction source, shared by its ripple and its click. */
  public final MutableInteractionSource modifier;


  public SettingsItemLambda(SettingFragment settingFragment, MutableInteractionSource modifier, int variant) {
    // Arity 3 matches the three-argument invoke.
    super(3);
    this.variant = variant;
    this.fragment = settingFragment;
    this.modifier = modifier;
  }

  public final void showSettingItem(AnimatedVisibilityScope scope, Composer composer) {
    // Every row uses the default modifier; only the label and icon differ between rows.
    Modifier style = Modifier.Companion;
    switch (variant) {
      case 0:
        fragment.SettingRow("Privacy Policy", style, R.drawable.ic_privacy_policy, modifier, composer, 35894, 0);
        return;
      case 1:
        fragment.SettingRow("Feedback", style, R.drawable.twotone_3p_24, modifier, composer, 35894, 0);
        return;
      case 2:
        fragment.SettingRow("Rate Us", style, R.drawable.ic_rate_us, modifier, composer, 35894, 0);
        return;
      default:
        fragment.SettingRow("Share", style, R.drawable.share, modifier, composer, 35894, 0);
        return;
    }
  }
  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Callers must pass these types, otherwise the casts throw ClassCastException.
    AnimatedVisibilityScope scope = (AnimatedVisibilityScope)p0;
    Composer composer = (Composer)p1;
    ((Number)p2).intValue();
    showSettingItem(scope, composer);
    // Returns the unit instance because the row produces no result.
    return Unit.INSTANCE;
  }
}
