package b0;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangements the player's controls lay their rows and columns out with. */
public final class h_2 {
    /** Arrangement.Start. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top. */
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceEvenly. */
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getSpaceEvenly();

    private h_2() {
    }
}
