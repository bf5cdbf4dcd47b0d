/*
 * Runs a sample email login plug-in, built on BaseLoginAdapter, inside a Robolectric game
 * activity. LoginRequestManager records the server requests and LoginFlowManager records the login
 * outcomes. The plug-in shows a loading view and sends the login; when an answer comes it closes
 * the loading view and shows the status view. The tests find views by tag in the activity's window
 * and tap them, covering success, being offline, an existing account that can be bound, and
 * cancelling that bind.
 */
package account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.login.core.NetCallback;
import account.login.impl.AccountLoginProviderImpl;

import android.app.Activity;

import com.common.account.bean.LoginResultBean;
import com.common.account.manager.LoginFlowManager;
import com.common.account.utils.LoginRequestManager;
import com.common.account.view.PlainLoginView;
import com.common.common.net.TestNetwork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import word.quiz.brain.puzzlegame.GameAct;
import word.quiz.brain.puzzlegame.R;

@RunWith(RobolectricTestRunner.class)
public class BaseLoginAdapterTest {

    /**
     * A login plug-in, written on BaseLoginAdapter as one would be: email and verify code.
     */
    static class EmailLogin extends BaseLoginAdapter {
        /**
         * The tests use 1 and 2 here, and the two types are handled differently when offline.
         */
        private final int type;

        EmailLogin(int type) {
            this.type = type;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public int getSubType() {
            return 3;
        }

        @Override
        public String loginType() {
            return "email";
        }

        @Override
        public void login(String email, String verifyCode) {
            showView("loading_login_tag");
            // The request is recorded with the email as openId and the code as unionPassword,
            // together with this plug-in's type and subType.
            loginFromService(0, email, verifyCode, new NetCallback() {
                @Override
                public void offLine() {
                    finishView("loading_login_tag");
                }

                @Override
                public void onFail(String message, String code) {
                    finishView("loading_login_tag");
                    showFailStatusView(message, code);
                }

                @Override
                public void onSuccess(LoginResultBean resultBean) {
                    finishView("loading_login_tag");
                    showSuccessStatusView(resultBean);
                }
            });
        }
    }

    private final Activity game = Robolectric.buildActivity(GameAct.class).setup().get();
    private final LoginFlowManager flow = LoginFlowManager.getInstance();
    private final LoginRequestManager server = LoginRequestManager.getInstance();

    @Before
    public void setUp() {
        // init sets up the account module before each test. The lines below clear both recorders,
        // switch UI mode on, clear any canned server answer and the bind-cancelled flag, and put
        // the network online.
        new AccountLoginProviderImpl().init(RuntimeEnvironment.getApplication());
        flow.outcomes.clear();
        flow.setUiMode(true);
        server.requests.clear();
        server.setAnswer(null, null);
        server.setBindCancelled(false);
        TestNetwork.setOnline(game, true);
    }

    private PlainLoginView shown(String tag) {
        // Returns null when the window has no view with that tag, which is how the tests check
        // that a view was closed.
        return game.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void onlineLoginShowsSuccessAndReportsIt() {
        new EmailLogin(2).login("a@b.c", "1234");
        assertEquals(List.of("accountLogin{openId=a@b.c, subType=3, type=2, unionPassword=1234}"), server.requests);
        assertNull(shown("loading_login_tag"));
        assertEquals("success", shown("login_status_tag").getText().toString());
        shown("login_status_tag").dismiss();
        // After the status view is dismissed, loginSuccess is the only outcome.
        assertEquals(List.of("loginSuccess"), flow.outcomes);
    }

    @Test
    public void offlineSendsNothing() {
        TestNetwork.setOnline(game, false);
        new EmailLogin(1).login("a@b.c", "1234");
        // Offline, type 1 shows a network-error toast and reports the fail outcome with code -1.
        assertEquals(game.getString(R.string.jh_net_error_code), ShadowToast.getTextOfLatestToast());
        assertNull(shown("loading_login_tag"));
        assertEquals(List.of("loginFail -1 网络异常"), flow.outcomes);

        flow.outcomes.clear();
        // Type 2 shows the fail status view instead, and dismissing it adds close after the fail
        // outcome.
        new EmailLogin(2).login("a@b.c", "1234");
        assertEquals("fail", shown("login_status_tag").getText().toString());
        shown("login_status_tag").dismiss();
        assertEquals(List.of("loginFail -1 网络异常", "close"), flow.outcomes);
        // Neither offline login sent a request to the server.
        assertTrue(server.requests.isEmpty());

        flow.outcomes.clear();
        // With the game activity finished, the same two logins still give two fail outcomes, and
        // dismissing the status view adds close.
        game.finish();
        new EmailLogin(1).login("a@b.c", "1234");
        new EmailLogin(2).login("a@b.c", "1234");
        shown("login_status_tag").dismiss();
        assertEquals(List.of("loginFail -1 网络异常", "loginFail -1 网络异常", "close"), flow.outcomes);
    }

    @Test
    public void existingAccountOffersBindingItAndConfirmRetries() {
        EmailLogin plugin = new EmailLogin(2);
        plugin.showView("email_login_tag");
        // A -4 answer makes the adapter close the email view and offer to bind the existing
        // account.
        server.setAnswer("account exists", "-4");
        plugin.login("a@b.c", "1234");
        assertNull(shown("email_login_tag"));

        shown("bind_fail_exist_account").confirm();
        // Confirming sends bindExistAccount as the second request, after the login.
        assertEquals("bindExistAccount{}", server.requests.get(1));
        server.setAnswer(null, null);
        // While the -4 answer is still set, the first confirm leaves the bind view up. After the
        // answer is cleared, a second confirm ends in the success status.
        shown("bind_fail_exist_account").confirm();
        assertNull(shown("loading_login_tag"));
        shown("login_status_tag").dismiss();
        assertEquals(List.of("loginSuccess"), flow.outcomes);
    }

    @Test
    public void cancellingTheBindMarksItCancelled() {
        server.setAnswer("account exists", "-4");
        new EmailLogin(2).login("a@b.c", "1234");
        // Cancelling marks the bind cancelled on the request manager and reports finishBind true
        // as the only outcome.
        shown("bind_fail_exist_account").cancel();
        assertTrue(server.isBindCancelled());
        assertEquals(List.of("finishBind true"), flow.outcomes);
    }
}
