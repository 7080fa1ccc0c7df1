/*
 * Shows a scrollable agreement text with a back arrow that closes the screen, and all of it is
 * wired up in onCreate once the layout is set.
 */
package www.youlin.com.youlinjk.ui.login.treaty;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.utils.StatusBarUtil;

/**
 * 协议
 */

public class TreatyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treaty);
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        TextView mTvTreaty = (TextView) findViewById(R.id.tv_treaty_text);
        ImageView mTvTreatyReturn = (ImageView) findViewById(R.id.iv_return);
        // The scrolling movement method lets the TextView scroll its own content on touch, so long
        // agreement text can be read without an enclosing ScrollView.
        mTvTreaty.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvTreatyReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only finishes this activity, which returns to whichever screen
                // started it.
                finish();
            }
        });

    }
}
