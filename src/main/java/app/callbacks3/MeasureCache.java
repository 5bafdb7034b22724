/*
 * Holds shared mutable state: an insertion-ordered map, a packed size starting at zero, and a
 * press reference that starts null.
 */
package app.callbacks3;

import java.util.LinkedHashMap;

public final class MeasureCache {
    public final LinkedHashMap entries = new LinkedHashMap();
    public long cachedSize = 0L; // Offset.Zero, both coordinates 0f
    public androidx.compose.foundation.interaction.PressInteraction.Press measurer;
}
