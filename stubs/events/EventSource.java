// Stand-in for a library event source type as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package events;

public interface EventSource {
}
