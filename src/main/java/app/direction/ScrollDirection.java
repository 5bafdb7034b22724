/*
 * Four scroll directions, each holding a fixed integer code, 1 through 4.
 */
package app.direction;

/**
 * Scroll direction.
 */
public enum ScrollDirection {
    LEFT_TO_RIGHT(1),
    RIGHT_TO_LEFT(2),
    TOP_TO_BOTTOM(3),
    BOTTOM_TO_END(4);

    public final int value;

    ScrollDirection(int value) {
        this.value = value;
    }
}
