// Stand-in for the attribution SDK's device record: the ids sent with each event (none are sent here).
package attribution;

/** What the SDK knows of this device and user. */
public final class DeviceInfo {
    public String customUserId;
}
