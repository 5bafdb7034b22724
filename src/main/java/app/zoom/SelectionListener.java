package app.zoom;

/**
 * The listener type that CustomSwitchButton keeps for its selection changes. The button casts it
 * to StatusSaverHomeDependencies and does the work itself, so the type declares no members.
 */
public interface SelectionListener {
}
