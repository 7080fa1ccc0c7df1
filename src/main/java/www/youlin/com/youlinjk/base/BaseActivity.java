/*
 * Activity base holding a presenter of the contract's type, filled by field injection.
 */
package www.youlin.com.youlinjk.base;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * baseactivity
 */
public abstract class BaseActivity<T extends BaseContract.Basepresenter> extends AppCompatActivity {

    @Inject
    protected T mPresenter;
}
