package seekbarevents;

/** Told the position, in milliseconds, the user moved the trimmer's progress thumb to. */
public interface ValueListener {
    void onValueChanged(Number value);
}
