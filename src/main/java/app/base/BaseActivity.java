/*
 * Abstract activity base that passes layout id 0 upward and holds an account-details field.
 */
package app.base;

import app.account.details.AccountDetails;

public abstract class BaseActivity extends LocalizedHiltActivity {

    public AccountDetails appCache;

    public BaseActivity() {
        super(0);
    }
}
