// Stand-in for Compose's CompositionLocalConsumerModifierNode as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package app.callbacks3;

public final class ConsumerNode {
    private ConsumerNode() {
    }
}
