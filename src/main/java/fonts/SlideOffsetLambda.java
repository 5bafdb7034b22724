package fonts;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/**
 * The initial vertical offset of a settings row's slide-in: row [row] (1 to 4) starts row × 20 dp
 * below its place, so the rows arrive one after another.
 */
public final class SlideOffsetLambda implements Function1<Integer, Integer> {
    public final Density density;
    public final int row;

    public SlideOffsetLambda(Density density, int row) {
        this.density = density;
        this.row = row;
    }

    @Override
    public final Integer invoke(Integer fullHeight) {
        return Math.round(this.density.getDensity() * 20 * this.row);
    }
}
