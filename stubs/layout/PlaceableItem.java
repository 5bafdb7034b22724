// Stand-in for Compose's Placeable (a measured child), which R8 merged into the app's dispatchers: no instance exists, so only the library could reach it.
package layout;

public final class PlaceableItem {
    private PlaceableItem() {
    }
}
