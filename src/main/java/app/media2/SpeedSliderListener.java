/*
 * Handles a playback speed slider change by storing the value on the owning MediaHelper, updating
 * the label, and passing a one-decimal speed to a callback. Errors are caught and logged through
 * FragmentExtras.logError, so a failure never reaches the slider.
 */
package app.media2;

import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.slider.Slider;

import java.util.Arrays;
import java.util.Locale;

import extras.FragmentExtras;
import q4.SpeedDialogBinding;

public final class SpeedSliderListener {
    public final MediaHelper owner;
    public final SpeedDialogBinding binding;
    public final kotlin.jvm.functions.Function1 onSpeedChange;

    public SpeedSliderListener(MediaHelper owner, SpeedDialogBinding binding, kotlin.jvm.functions.Function1 onSpeedChange) {
        this.owner = owner;
        this.binding = binding;
        this.onSpeedChange = onSpeedChange;
    }

    /**
     * Receives the slider as an Object and casts it, so passing anything other than a Slider
     * throws ClassCastException.
     */
    public final void onSpeedChanged(Object value, float newValue) {
        Slider slider = (Slider) value;
        MediaHelper owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SpeedDialogBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        kotlin.jvm.functions.Function1 onSpeedChange = this.onSpeedChange;
        Intrinsics.checkNotNullParameter(onSpeedChange, "$onSpeedChange");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        try {
            // Saves the exact slider value, before any rounding is applied.
            owner.defaultSpeed = newValue;
            Object[] formatSpeed = new Object[]{newValue};
            // Uses the default locale, so the label follows local decimal style. Example: 1.26
            // gives "Playback Speed 1.3x".
            String formatSpeedStr = String.format("%.1f", Arrays.copyOf(formatSpeed, formatSpeed.length));
            Intrinsics.checkNotNullExpressionValue(formatSpeedStr, "format(...)");
            ((TextView) binding.speedLabel).setText("Playback Speed " + formatSpeedStr + "x");
            // Stays 1.0 if the formatted text can't be parsed back.
            float speed = 1.0f;
            try {
                Object[] speedArgs = new Object[]{newValue};
                // Formats again with Locale.ROOT, which always uses a dot as the decimal point.
                // Float.parseFloat rejects a comma, so a locale that writes "1,3" would fail here.
                // Example: 1.26 becomes "1.3", and the callback receives 1.3.
                String formatSpeedValue = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(speedArgs, speedArgs.length));
                Intrinsics.checkNotNullExpressionValue(formatSpeedValue, "format(...)");
                speed = Float.parseFloat(formatSpeedValue);
            } catch (Exception e) {
                e.printStackTrace();
            }

            onSpeedChange.invoke(speed);
        } catch (Exception e2) {
            FragmentExtras.logError("makeSpeedDialog: ", e2.getMessage(), "TAG");
        }
    }
}
