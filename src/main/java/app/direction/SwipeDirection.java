/*
 * Two swipe directions holding fixed integer codes 1 and 2.
 */
package app.direction;

public enum SwipeDirection {
    TO_RIGHT(1),
    TO_LEFT(2);

    public final int value;

    SwipeDirection(int value) {
        this.value = value;
    }
}
