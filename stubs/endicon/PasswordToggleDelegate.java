// Stand-in for Material's package-private delegate of the password-toggle end icon of a TextInputLayout, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package endicon;

import android.widget.EditText;

public final class PasswordToggleDelegate {
  public EditText editText;

  private PasswordToggleDelegate() {
  }

  public void refreshIconState() {
  }
}
