/*
 * Receives a promotion click as its title, link and message id strings.
 */
package app.list;

public interface LanviTecListener {
    void onPromoClick(String title, String url, String msgId);
}
