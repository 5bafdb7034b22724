// Stand-in for Material's package-private delegate of the clear-text end icon of a TextInputLayout, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package endicon;

import android.widget.EditText;

public final class ClearTextDelegate {
  public EditText editText;

  private ClearTextDelegate() {
  }

  public void refreshIconState() {
  }
}
