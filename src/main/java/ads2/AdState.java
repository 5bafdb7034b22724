/*
 * Global flag set true when an ad load starts and false when a banner load fails.
 */
package ads2;

public abstract class AdState {

    public static boolean inFlight;
}
