// Stand-in for the HTTP client's disk cache editor internal that R8 merged into FragmentActionHandler's default
// case: no instance exists, so only the library could reach that case.
package w4;

public final class e0_2 {

    private e0_2() {
    }

    public void f() {
    }
}
