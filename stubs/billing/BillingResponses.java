// Stand-in for the billing library's canned results as R8 left them in the app's dispatchers: only the library could reach them.
package billing;

public final class BillingResponses {
    public static com.android.billingclient.api.BillingResult defaultResult;

    private BillingResponses() {
    }
}
