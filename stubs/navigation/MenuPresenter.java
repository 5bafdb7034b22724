// Stand-in for Material's NavigationMenuPresenter as R8 left it in the app's dispatchers: no instance exists.
package navigation;

public final class MenuPresenter {
    public androidx.appcompat.view.menu.MenuBuilder menu;
    public androidx.appcompat.view.menu.MenuPresenter presenter;

    private MenuPresenter() {
    }
}
