/*
 * Launches WXEntryActivity and WXPayEntryActivity the way WeChat does. The real OpenSDK builds the
 * launch intent from a response object, and the test then checks that each screen finishes and
 * broadcasts the response, unchanged, to the app's own package. Every test goes through the launch
 * helper, and a null response stands for an intent that did not come from WeChat.
 */
package io.sage.logistics.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {

    /**
     * Robolectric gives each test a fresh application, so the broadcast list read in launch holds
     * only that test's broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the screen as WeChat would with this response, and returns what it broadcast. */
    private List<Intent> launch(Class<? extends Activity> screen, BaseResp resp) {
        // Stays empty when resp is null, so the screen is created with an intent carrying no
        // WeChat payload.
        Intent intent = new Intent();
        if (resp != null) {
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app.getPackageName();
            args.targetClassName = screen.getName();
            args.bundle = new Bundle();
            // Serializes the response into the bundle the same way the screen's broadcast does.
            // This is what lets the tests rebuild it with the Resp(Bundle) constructors.
            resp.toBundle(args.bundle);
            args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            // send starts an activity, but Robolectric only records the start. The recorded intent
            // is read back on the next line and handed to buildActivity.
            MMessageActV2.send(app, args);
            intent = shadowOf(app).getNextStartedActivity();
        }
        // create runs onCreate, which handles the intent, so the screen must already be finishing
        // whether or not the intent came from WeChat.
        assertTrue(Robolectric.buildActivity(screen, intent).create().get().isFinishing());
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void loginResponseIsBroadcastToTheApp() {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "auth-code";
        login.state = "state-1";
        List<Intent> sent = launch(WXEntryActivity.class, login);
        assertEquals(1, sent.size());
        // The broadcast must be limited to the app's own package rather than sent to any receiver.
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
        SendAuth.Resp received = new SendAuth.Resp(sent.get(0).getExtras());
        assertEquals(0, received.errCode);
        assertEquals("auth-code", received.code);
        assertEquals("state-1", received.state);
    }

    @Test
    public void intentNotFromWeChatOnlyFinishes() {
        // When the SDK cannot handle the intent, the screen finishes without broadcasting
        // anything.
        assertEquals(0, launch(WXEntryActivity.class, null).size());
    }

    @Test
    public void paymentResultIsBroadcastAsWeChatSentIt() {
        PayResp payment = new PayResp();
        // A non-zero error code must still be passed on, so a cancelled payment reaches the app as
        // a result rather than being dropped.
        payment.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        payment.prepayId = "prepay-7";
        payment.extData = "order-42";
        List<Intent> sent = launch(WXPayEntryActivity.class, payment);
        assertEquals(1, sent.size());
        PayResp received = new PayResp(sent.get(0).getExtras());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, received.errCode);
        assertEquals("prepay-7", received.prepayId);
        assertEquals("order-42", received.extData);
    }
}
