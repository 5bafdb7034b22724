// Stand-in for a library's event type as R8 left it under the app's ReceiverRegistrar (the abstract onResult's parameter): no instance exists.
package events;

public final class ReceiverEvent {
    private ReceiverEvent() {
    }
}
