// Stand-in for AppCompat's MenuBuilder as R8 left it in the app's dispatchers: only the library could reach it.
package menu;

public interface MenuWrapper {
    void beginUpdate();

    void endUpdate();
}
