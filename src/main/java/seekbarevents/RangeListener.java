package seekbarevents;

/** Told the trimmer's selected range, start and end in milliseconds, whenever it changes. */
public interface RangeListener {
    void onRangeChanged(Number minValue, Number maxValue);
}
