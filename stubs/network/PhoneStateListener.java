// Stand-in for media3's network-type observer internal that the app's R8-merged receiver names (ConnectivityReceiver kind 1).
package network;

/** No instance exists, so only the library could reach that case; it records nothing. */
public final class PhoneStateListener {

    private PhoneStateListener() {
    }

    public static void setNetworkState(PhoneStateListener listener, int networkType) {
    }
}
