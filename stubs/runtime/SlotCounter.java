// Stand-in for a library index holder as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package runtime;

public final class SlotCounter {
    private int index;

    private SlotCounter() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
