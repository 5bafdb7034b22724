/*
 * Hands out Session objects that all share one lazily built OkHttpClient, so connection and thread
 * pools are reused across sessions.
 */
package app.client;

import okhttp3.OkHttpClient;

import sessions.Session;

public final class ServiceProvider {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built client.
     */
    public volatile OkHttpClient client;

    public final Session createSession(String sessionId) {
        // Lazily creates the shared client with double-checked locking.
        if (client == null) {
            synchronized (ServiceProvider.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return new Session(client, sessionId);
    }
}
