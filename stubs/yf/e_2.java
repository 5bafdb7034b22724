// Stand-in for a library's sized buffer as R8 left it in the app's TaggedDelegate: no instance exists.
package yf;

public interface e_2 {
}
