// Stand-in for Material's BottomSheetDialog as R8 left it in the app's dispatchers (these fields are package-private there): no instance exists.
package dialogs;

public final class AppDialog {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;

    private AppDialog() {
    }

    public boolean isShowing() {
        return false;
    }

    public android.content.Context getContext() {
        throw new UnsupportedOperationException();
    }

    public void cancel() {
    }
}
