/*
 * Stand-in for the app framework's WeChat Pay callback, which no registry serves. WeChat answers a
 * payment as it answers a login, so the login stand-in hands the payment result on.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {

}
