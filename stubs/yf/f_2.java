// Stand-in for a library's sized-buffer factory as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package yf;

public interface f_2 {
    e_2 c(int size);
}
