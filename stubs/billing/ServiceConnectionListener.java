// Stand-in for the billing library's service connection as R8 left it in the app's dispatchers: no instance exists.
package billing;

public final class ServiceConnectionListener {
    public Client client;

    private ServiceConnectionListener() {
    }

    public void notifySetupFinished(com.android.billingclient.api.BillingResult result) {
    }

    /** Stands in for the billing client's connection state. */
    public static final class Client {
        public int connectionState;
        public Object service;
        public Logger logger;

        private Client() {
        }
    }

    /** Stands in for the billing client's logger. */
    public interface Logger {
        void log(Object entry);
    }
}
