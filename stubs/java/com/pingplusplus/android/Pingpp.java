// Stand-in for the Ping++ payment SDK, which no registry here serves and which is not rebuilt: no
// payment is ever made. createPayment answers every charge as failed, the way the SDK's result
// reaches the callers (MainHomeFragment, InstallFragment, HealthRecordFragment, MainWebFragment):
// through the fragment's onActivityResult with REQUEST_CODE_PAYMENT, RESULT_OK and the extras
// "pay_result" and "error_msg".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 0x504;

    /**
     * The charge and appId are not used: the result, posted to the main thread, is always "fail".
     */
    public static void createPayment(final Fragment fragment, String charge, String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra("pay_result", "fail");
                data.putExtra("error_msg", "The payment did not go through: this build has no payment service.");
                fragment.onActivityResult(REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
            }
        });
    }
}
