/*
 * Shows the app's main screen as a WebView page and links it to native payment through the Ping++
 * SDK. initView builds a timestamped index.html URL, writes the stored loginHash into the WebView
 * cookie store through syncCookie, loads the page and registers three JavaScript bridges: one
 * opens the pay dialog, one starts MineFragment and one calls showWarning. The presenter first
 * fetches the payment appId, and later a charge object that pay hands to Pingpp. The result comes
 * back through onActivityResult and runs the page's refresh() script. EventBus messages reload the
 * page or call a page script, so the registration in initInjector must be matched by the
 * unregister in onDestroy.
 */
package www.youlin.com.youlinjk.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pingplusplus.android.Pingpp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.AppIdBean;
import www.youlin.com.youlinjk.bean.Cookie;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.PayBean;
import www.youlin.com.youlinjk.ui.mine.MineFragment;

/**
 * 主界面
 */
public class MainWebFragment extends BaseFragment<MainWebPresenter> implements MainWebContract.View {
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Read once in initView, then reused as the cookie value in updateData and as the first
     * argument of every pay request, so later changes to the stored value are not picked up.
     */
    private String loginHash;
    /**
     * Millisecond timestamp appended as the query "t", so each initView produces a distinct URL.
     */
    private long time;
    /**
     * Reused list: it is cleared and refilled with the single loginHash cookie before each
     * syncCookie call.
     */
    private List<Cookie> cookieList = new ArrayList<>();
    /**
     * Kept so that updateData reloads exactly the same URL, with the same t value, that initView
     * built.
     */
    private String url = null;


    /**
     * Stores isLogin under the key "isLogin" in the fragment arguments.
     */
    public static MainWebFragment newInstance(String isLogin) {
        Bundle args = new Bundle();
        MainWebFragment fragment = new MainWebFragment();
        args.putString("isLogin", isLogin);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";


    /**
     * Set only by setPayId on a "0000"/"0000" response; it stays null until then, and pay passes
     * whatever value it currently holds.
     */
    private String appId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_main;
    }

    @Override
    protected void initInjector() {
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread because both handlers touch the WebView. The message text must match
     * exactly, and the two checks are independent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals("修改目标成功")) {
            updateData();
        }
        if (event.getMessage().equals("跳回首页并且刷新")) {
            toClick();
        }

    }


    @Override
    protected void initView(View view) {

        // Defaults to "" when nothing is stored; syncCookie skips empty values, so no loginHash
        // cookie is set in that case.
        loginHash = getContext().getSharedPreferences("LHandToken", Context.MODE_PRIVATE).getString("loginHash", "");
        time = System.currentTimeMillis();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getString(R.string.web_url)).append("index.html?t=").append(time);
        url = stringBuffer.toString();
        if (cookieList.size() != 0) {
            cookieList.clear();
        }
        Cookie cookie = new Cookie();
        cookie.setName("loginHash");
        cookie.setValue(loginHash);
        cookieList.add(cookie);
        // Cookies are synced before loadUrl so that the first page request already carries
        // loginHash.
        syncCookie(url, cookieList);
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        // Caps the WebView app cache at 8 MiB (1024*1024*8 bytes), stored under the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);

        String appCachePath = getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(webSettings.getMixedContentMode());
        }
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding with the page.
                handler.cancel();

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                //WebView加载完成
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        // Each bridge exposes a method named showToast, which the page calls as
        // takeMoney.showToast(x), toMine.showToast(x) or loOut.showToast(x). The argument is
        // ignored. Bridge calls arrive off the UI thread, so dialog work is posted with
        // runOnUiThread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showToast(String name) {
                _mActivity.runOnUiThread(() -> toShowPayDialog());
            }
        }, "takeMoney");
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showToast(String name) {
                start(MineFragment.newInstance());
            }
        }, "toMine");

        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showToast(String name) {
                _mActivity.runOnUiThread(() -> showWarning());
            }
        }, "loOut");

        // Requests the appId at startup so it is available before the user confirms a payment.
        mPresenter.getPayId();
    }

    @Override
    public void pay(PayBean pay) {
        // Passes the server's charge data and the current appId to Ping++. The outcome returns to
        // onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, pay.getPingResult(), appId);
    }

    @Override
    public void setPayId(AppIdBean result) {
        // Both codes must equal "0000"; otherwise the previous appId, possibly null, is kept.
        if (result.getDetailCode().equals("0000") && result.getResultCode().equals("0000")) {
            appId = result.getAppId();
        }
    }

    /**
     * 同步webView的cookie
     *
     * @param webUrl 页面地址
     */
    public void syncCookie(String webUrl, List<Cookie> cookieList) {

        // Below API 21, CookieSyncManager must be created before the getInstance call at the end
        // of this method.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(getContext());
        }

        //取得当前webview的cookie管理者
        CookieManager cookieManager = CookieManager.getInstance();

        //设置接受cookie
        cookieManager.setAcceptCookie(true);

        //清除所有cookie
        cookieManager.removeAllCookie();

        // Builds "k1=v1;k2=v2;", skipping entries whose name or value is empty. For example,
        // loginHash=abc gives "loginHash=abc;", which splits into one element, so setCookie runs
        // once. An empty result splits into a single "" element.
        StringBuffer cookieValue = new StringBuffer();

        for (Cookie cookie : cookieList) {
            String key = cookie.getName();
            String value = cookie.getValue();

            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                cookieValue.append(key + "=");
                cookieValue.append(value + ";");
            }
        }
        String[] strings = cookieValue.toString().split(";");


        for (int i = 0; i < strings.length; i++) {
            cookieManager.setCookie(webUrl, strings[i]);
        }

        // Flushes the cookies just set so the WebView request sees them.
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only Ping++ results with RESULT_OK. "success" shows a toast and runs the page's
        // refresh(). "fail" and "cancel" show a failure toast. Any other value does nothing.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = intent.getExtras().getString("pay_result");

                if (result.equals("success")) {
                    Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    //更新数据
                    upDate();
                }
                if (result.equals("fail") || result.equals("cancel")) {
                    String error_msg = intent.getExtras().getString("error_msg"); // 错误信息
                    Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * A javascript: URL runs refresh() inside the current page without navigating away.
     */
    public void upDate() {
        String fun = "javascript:refresh()";
        webView.loadUrl(fun);
    }

    /**
     * Runs the page's goRecommendN() in place; this is triggered by the "跳回首页并且刷新" event.
     */
    public void toClick() {
        String fun = "javascript:goRecommendN()";
        webView.loadUrl(fun);
    }

    /**
     * Clears the cache, including disk files, re-syncs the same loginHash cookie and reloads the
     * stored url. This is triggered by the "修改目标成功" event.
     */
    private void updateData() {
        webView.clearCache(true);
        if (cookieList.size() != 0) {
            cookieList.clear();
        }
        Cookie cookie = new Cookie();
        cookie.setName("loginHash");
        cookie.setValue(loginHash);
        cookieList.add(cookie);
        syncCookie(url, cookieList);
        webView.loadUrl(url);
    }

    //支付方式：true 为微信，false 为支付宝
    private boolean choice;

    //选择支付弹框
    private void toShowPayDialog() {
        // The dialog gets a transparent background so that only the inflated layout is drawn.
        final AlertDialog explainAl = new AlertDialog.Builder(getContext()).create();
        View inflate = View.inflate(getContext(), R.layout.pay_choice_dialog, null);
        explainAl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout flWx = (FrameLayout) inflate.findViewById(R.id.fl_wx);
        ImageView ivChocieWx = (ImageView) inflate.findViewById(R.id.iv_chocie_wx);
        FrameLayout flAli = (FrameLayout) inflate.findViewById(R.id.fl_ali);
        ImageView ivChocieAli = (ImageView) inflate.findViewById(R.id.iv_chocie_ali);
        TextView btnNotarize = (TextView) inflate.findViewById(R.id.btn_notarize);
        TextView btnCancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        explainAl.setView(inflate);
        explainAl.show();
        // Reset on every opening, so WeChat is selected first. The indicator images are only
        // swapped when the selection actually changes.
        choice = true;
        flWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!choice) {
                    choice = true;
                    ivChocieWx.setImageResource(R.mipmap.iv_pay_choice_yes);
                    ivChocieAli.setImageResource(R.mipmap.iv_pay_choice_no);
                }
            }
        });
        flAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choice) {
                    choice = false;
                    ivChocieWx.setImageResource(R.mipmap.iv_pay_choice_no);
                    ivChocieAli.setImageResource(R.mipmap.iv_pay_choice_yes);
                }
            }
        });

        // Sends CHANNEL_WECHAT or CHANNEL_ALIPAY with loginHash and the fixed string "100" to the
        // presenter, then closes the dialog. Payment continues asynchronously through pay().
        btnNotarize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choice) {
                    mPresenter.pay(loginHash, CHANNEL_WECHAT, "100");
                } else {
                    mPresenter.pay(loginHash, CHANNEL_ALIPAY, "100");
                }
                explainAl.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                explainAl.dismiss();
            }
        });

    }

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            // Blanks the page and clears history, then detaches the view from its parent before
            // destroy(). Nulling the field makes the check above skip this block on a later call.
            this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the register call in initInjector.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

}
