package app.tracking;

/**
 * An Interface that allows the creation of generic callbacks to process the response of a server
 * request.
 */
public interface Callback {
  /**
   * Receives the server response; onError signals failure without one.
   */
  void onResult(Response r);
  void onError();
}
