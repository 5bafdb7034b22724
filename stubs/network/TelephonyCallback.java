// Stand-in for media3's display-info telephony callback internal (ConnectivityReceiver kind 1).
package network;

/** Registered only for a PhoneStateListener, of which no instance exists. */
public final class TelephonyCallback extends android.telephony.TelephonyCallback {

    public TelephonyCallback(PhoneStateListener listener) {
    }
}
