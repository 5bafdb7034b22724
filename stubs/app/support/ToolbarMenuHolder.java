// Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter as R8 left it in the app's dispatchers: no instance exists.
package app.support;

public final class ToolbarMenuHolder {
    public androidx.appcompat.view.menu.MenuItemImpl expandedItem;

    private ToolbarMenuHolder() {
    }
}
