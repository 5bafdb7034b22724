// Stand-in for Compose's MutableVector of modifier nodes as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package vectors;

public final class NodeSet {
    public modifiers.ModifierNode[] content;
    public int size;

    public NodeSet(modifiers.ModifierNode[] content) {
        this.content = content;
    }

    public void add(modifiers.ModifierNode node) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }
}
