// Stands in for the Alipay SDK's PayTask (com.alipay.sdk.app; the served SDK pays through the Alipay
// app or, without it, through Alipay's gateway on the network, and neither is reachable here). No
// payment is made: payV2 answers "6001" (not paid, as when the user backs out) unless a test has
// called answerNext for the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For a test: the next payV2 answers with this resultStatus ("9000" = paid). */
    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : "6001";
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "未支付");
        return result;
    }
}
