// Stand-in for the iterator of androidx.arch.core's SafeIterableMap as R8 left it in the app's dispatchers: only the library could reach it.
package iteration;

public interface ObserverIterator extends java.util.Iterator {
}
