package app.dispatch;

/**
 * Base of the Hilt activities (HiltBaseActivity); it carries the permission and UI-thread helpers
 * of DestroyableActivity.
 */
public abstract class BaseActivity extends DestroyableActivity {
}
