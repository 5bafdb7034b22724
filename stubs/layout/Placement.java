// Stand-in for Compose's Placeable.PlacementScope, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package layout;

public final class Placement {
    private Placement() {
    }

    /** placeRelative(placeable, x, y) on the scope. */
    public static void placeRelative(Placement scope, PlaceableItem placeable, int x, int y) {
    }
}
