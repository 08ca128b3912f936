package com.tallelio.remotedesktop;

import android.os.Build;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsLogger {
    public static void logErrorCode(ErrorCode errorCode) {
        // Despite its name, osVersion also carries the device model before the release string.
        String osVersion = Build.MODEL + " : " + Build.VERSION.RELEASE;
        // The code is sent as "e" plus the ordinal, so reordering or inserting ErrorCode constants
        // changes every reported identifier.
        FlurryAgent.onError("e" + errorCode.ordinal(), "", osVersion);
    }

    public static void logError(String errorCode) {
        String osVersion = Build.MODEL + " : " + Build.VERSION.RELEASE;
        FlurryAgent.onError(errorCode, "", osVersion);
    }

    public static void logEventWithParam(String event, String paramName, String paramValue) {
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put(paramName, paramValue);
        FlurryAgent.logEvent(event, articleParams);
    }
}
