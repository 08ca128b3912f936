/*
 * Lists the error kinds reported by AnalyticsLogger.logErrorCode, which sends "e" plus the
 * ordinal, so onBillingSupported goes out as "e6". Reordering or inserting constants changes the
 * ids that are sent.
 */
package com.tallelio.remotedesktop;

public enum ErrorCode {
    BILLING_NOT_SUPPORTED,
    RESTORE_TRANSACTIONS_ERROR,
    OnListItemClickListener,
    OnListEditClickListener,
    dispatchKeyEvent,
    onTouch,
    onBillingSupported,
    msgHandlerNull,
    surfaceChangedNull,
    msgHandlerInvalidMsg,
    audioNull1,
    audioNull2,
    audioNull3,
    onGetUserIdResponse,
    onPurchaseResponse,
    onPurchaseResponse2,
    onPurchaseResponse3,
    onPurchaseUpdatesResponse,
    onPurchaseUpdatesResponse2,
    onPurchaseUpdatesResponse3;
    
}
