/*
 * Sends error reports and events to Flurry, tagging each error with the device model and OS
 * release joined as "MODEL : RELEASE".
 */
package com.tallelio.remotedesktop;

import android.os.Build;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsLogger {
    public static void logErrorCode(ErrorCode errorCode) {
        String modelAndRelease = Build.MODEL + " : " + Build.VERSION.RELEASE;
        // The enum ordinal becomes the error id, so ErrorCode.onBillingSupported (ordinal 6) is
        // sent as "e6", with an empty message.
        FlurryAgent.onError("e" + errorCode.ordinal(), "", modelAndRelease);
    }

    public static void logError(String errorCode) {
        String modelAndRelease = Build.MODEL + " : " + Build.VERSION.RELEASE;
        FlurryAgent.onError(errorCode, "", modelAndRelease);
    }

    public static void logEventWithParam(String event, String paramName, String paramValue) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(paramName, paramValue);
        FlurryAgent.logEvent(event, params);
    }
}
