/*
 * Pairs an API path with a factory for the ApiTask made from the request.
 */
package app.tracking;

public interface ApiRequest {
    String getPath();

    ApiTask createTask();
}
