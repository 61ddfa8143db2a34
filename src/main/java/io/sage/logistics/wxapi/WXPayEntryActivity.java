/*
 * Inherits payment callback handling unchanged from its base activity, adding no members.
 */
package io.sage.logistics.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
