// Stand-in for the Bigo Ads SDK's AdError: why a Bigo ad request failed.
package sg.bigo.ads.api;

/** The error of a failed Bigo ad request. */
public class AdError {
    public static final int ERROR_CODE_NO_FILL = 1003;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
