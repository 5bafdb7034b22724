/*
 * CoroutineLauncher subclass that carries one message string set at construction.
 */
package app.ui.callbacks;

import app.base.fragment.CoroutineLauncher;

public final class ErrorMessage extends CoroutineLauncher {
  public final String message;
  public ErrorMessage(String message) {
    this.message = message;
  }
}
