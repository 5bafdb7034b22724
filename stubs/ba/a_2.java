// Stand-in for Glide's byte-array loader converter as R8 left it in the app's TaggedDelegate: an internal interface that only TaggedDelegate implements.
package ba;

public interface a_2 {
    /** The data class the converter produces. */
    Class a();

    Object e(byte[] bytes);
}
