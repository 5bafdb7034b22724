package base;

import app.statussaver.HiltBaseActivity;

/**
 * The Hilt activity base under the name PlayerActivityExo extends; variant 2 injects that
 * activity (see HiltBaseActivity.injectMembers).
 */
public abstract class BaseActivity extends HiltBaseActivity {

    public BaseActivity(int variant) {
        super(variant);
    }
}
