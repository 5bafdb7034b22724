// Stand-in for Compose's Composition interface as R8 left it in the app's dispatchers: only the library's cases, which no app code reaches, hold one.
package runtime;

public interface CompositionApi {
}
