/*
 * Checks that each SeekBarListener mode changes only its own effect: both effects are created
 * first, then one listener per mode gets a user change and each effect's rounded strength is read
 * back. The custom shadow makes the effects accept a strength at all.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import android.media.audiofx.AudioEffect;
import android.widget.SeekBar;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;

import app.base.fragment.CoroutineLauncher;
import com.project.videomusicplayer.StartRunner;
import fm.MediaHelper;

/** The equalizer dialog: the bass bar (mode 0) drives the bass boost, the virtualizer bar (mode 1) the virtualizer. */
@RunWith(StartRunner.class)
@Config(shadows = SeekBarListenerTest.EffectsWithStrength.class)
public class SeekBarListenerTest {

    /** A device's bass boost and virtualizer support a strength (parameter 0); Robolectric's report none. */
    @Implements(AudioEffect.class)
    public static class EffectsWithStrength extends ShadowAudioEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // The query's first int, read in native order, is the parameter id; answering 1
            // reports strength as supported, and other queries fall back to Robolectric.
            if (parameter.order(ByteOrder.nativeOrder()).getInt(0) == 0) { // PARAM_STRENGTH_SUPPORTED
                return Optional.of(ByteBuffer.wrap(AudioEffect.intToByteArray(1)));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    @Test
    public void eachBarDrivesItsOwnEffect() {
        MediaHelper.initBassBoost(7);
        CoroutineLauncher.initVirtualizer(7);
        SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());

        // The expected results are 500 for progress 10 and 300 for progress 6, i.e. 50 strength
        // units per progress step.
        new SeekBarListener(0).onProgressChanged(bar, 10, true);
        new SeekBarListener(1).onProgressChanged(bar, 6, true);

        assertEquals(500, MediaHelper.bassBoost.getRoundedStrength());
        assertEquals(300, CoroutineLauncher.virtualizer.getRoundedStrength());
    }
}
