/*
 * Shared click handler of arity 1 that casts its argument to View and returns Unit, changing no
 * view or adapter state.
 */
package app.media.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.download.sheet.Checks;

public final class NoOpClickAction extends Lambda implements Function1 {
  public static final NoOpClickAction INSTANCE = new NoOpClickAction(1);

  public NoOpClickAction(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object obj) {
    View it = (View) obj;
    Checks.t(it, "it");
    return Unit.INSTANCE;
  }
}
