// Stand-in for the analytics connector as R8 left it in the app's TaggedDelegate: no instance exists.
package ad;

public interface a_2 {
}
