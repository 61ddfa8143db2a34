package io.sage.logistics.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 处理微信的回调
 */

public class WXEntryActivity extends AbsWXCallbackActivity {

}
