// Stand-in for the HTTP client's disk cache internal that R8 merged into FragmentActionHandler's default case (the
// lock its editor call runs under): no instance exists, so only the library could reach that case.
package rl;

public final class i_2 {

    private i_2() {
    }
}
