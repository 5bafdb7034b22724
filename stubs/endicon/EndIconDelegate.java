// Stand-in for Material's package-private delegate of an end icon of a TextInputLayout, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package endicon;

public final class EndIconDelegate {
  private EndIconDelegate() {
  }

  public void handleIconClick() {
  }
}
