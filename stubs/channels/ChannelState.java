// Stand-in for a library channel's states as R8 left them in the app's dispatchers: only a case that no app code constructs reads them.
package channels;

public enum ChannelState {
    ShutDown
}
