/*
 * Shows the report history as a web page in a WebView and lets the page's script drive navigation.
 * initView builds the address from the web_url string, a history route and the current time. It
 * loads that address, then configures the WebView settings and three JavaScript bridge objects.
 * Through them the script can go back, show the base fragment's warning, or post a refresh event
 * and return to MineFragment. onDestroy empties, detaches and destroys the WebView before the base
 * fragment is destroyed.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.youlin.com.youlinjk.R;
import www.youlin.com.youlinjk.base.BaseFragment;
import www.youlin.com.youlinjk.bean.Cookie;
import www.youlin.com.youlinjk.bean.MessageEvent;
import www.youlin.com.youlinjk.bean.MyInfoBean;
import www.youlin.com.youlinjk.ui.mine.MineFragment;

public class HistoryWebFragment extends BaseFragment<HistoryWebPresenter> implements HistoryWebContract.View {

    @BindView(R.id.web_view)
    WebView webView;

    private String url = null;
    /**
     * Creation time in milliseconds, appended as the t query value so each creation loads a
     * different address.
     */
    private long time;

    public static HistoryWebFragment newInstance() {
        Bundle args = new Bundle();
        HistoryWebFragment fragment = new HistoryWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_history;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View v) {
        time = System.currentTimeMillis();
        url = new StringBuffer().append(getString(R.string.web_url)).append("#/history?t=").append(time).toString();
        webView.loadUrl(url);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        /**
         * 缓存
         */
        webView.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes for the application cache, which is kept under the
        // app's cache directory.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(webView.getSettings().getMixedContentMode());
        }
        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        // All three bridge objects expose a method called showToast, and what it does depends on
        // the name the object is registered under: goBack presses back, loOut shows the warning,
        // goHome goes home. Bridge calls arrive off the UI thread, so goBack and loOut post their
        // work with runOnUiThread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showToast(String msg) {
                _mActivity.runOnUiThread(() -> _mActivity.onBackPressed());
            }
        }, "goBack");
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showToast(String msg) {
                _mActivity.runOnUiThread(() -> showWarning());
            }
        }, "loOut");
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showToast(String msg) {
                // The event is posted at once, and popTo runs on the main looper 300 ms later.
                EventBus.getDefault().post(new MessageEvent("跳回首页并且刷新"));
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popTo(MineFragment.class,true);
                    }
                },300);
            }
        }, "goHome");
    }

    /**
     * 同步一下cookie
     */
    public void syncCookie(String url, List<Cookie> cookies) {
        // Before Lollipop a CookieSyncManager must exist before CookieManager is used, and its
        // sync stores the cookies; from Lollipop on, flush does that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getContext());
        }

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();// 移除

        // Pairs with an empty name or value are skipped. Example: cookies a=1 and b=2 build
        // "a=1;b=2;", and splitting that on ';' gives "a=1" and "b=2", each set for url.
        StringBuffer stringBuffer = new StringBuffer();
        for (Cookie cookie : cookies) {
            String k = cookie.getName();
            String v = cookie.getValue();

            if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                stringBuffer.append(k + "=");
                stringBuffer.append(v + ";");
            }
        }
        String[] cookiestr = stringBuffer.toString().split(";");
        for (int i = 0; i < cookiestr.length; i++) {
            cookieManager.setCookie(url, cookiestr[i]);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }

    @Override
    public void setMyInfoV2(MyInfoBean myInfoBean) {


    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {

        // Loading empty HTML and clearing the history drop the page content before destroy.
        // Nulling the field makes a second pass skip this block.
        if (webView != null) {
            // 先从父布局移除再销毁
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);

            webView.destroy();
            webView = null;
        }

        super.onDestroy();

    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }
}
