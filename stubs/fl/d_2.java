// Stand-in for a coroutines library internal (its cancellation hook on an owner) that R8 merged into
// FragmentActionHandler kind 7: no instance exists, so only the library could reach that case.
package fl;

public final class d_2 {

    private d_2() {
    }

    public void f(Object owner) {
    }
}
