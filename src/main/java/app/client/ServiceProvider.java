package app.client;

import http.HttpClient;

import sessions.Session;

public final class ServiceProvider {
    /**
     * volatile lets other threads see a fully built client after the unlocked null check.
     */
    public volatile HttpClient client;

    public final Session createSession(String sessionId) {
        // Lazily creates the shared client with double-checked locking.
        if (client == null) {
            synchronized (ServiceProvider.class) {
                if (client == null) {
                    client = new HttpClient();
                }
            }
        }
        // Every call gets a new Session, and all sessions share one client.
        return new Session(client, sessionId);
    }
}
