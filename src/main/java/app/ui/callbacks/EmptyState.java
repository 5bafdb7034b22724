/*
 * Stateless CoroutineLauncher subclass, used as one shared instance through INSTANCE.
 */
package app.ui.callbacks;

import app.base.fragment.CoroutineLauncher;

public final class EmptyState extends CoroutineLauncher {
	public static final EmptyState INSTANCE = new EmptyState();

}
