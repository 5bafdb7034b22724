// Stand-in for Compose's Modifier.Element as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package v0;

public abstract class m_2 implements androidx.compose.ui.Modifier.Element {
    m_2() {
    }
}
