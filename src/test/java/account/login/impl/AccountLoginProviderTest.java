/*
 * Drives AccountLoginProviderImpl under Robolectric and checks what it hands to LoginManager,
 * which records each call as a name with its arguments in its requests list. Each test starts
 * logged out, with an empty list and both login flags off. It then compares the list, the login
 * state and the flags. One test feeds every view tag to LoginViewFactory and checks the class and
 * tag of each view it builds.
 */
package account.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.common.account.manager.LoginManager;
import com.common.account.view.DefaultLoginView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginProviderTest {
    private final AccountLoginProviderImpl provider = new AccountLoginProviderImpl();
    private final LoginManager manager = LoginManager.getInstance();

    @Before
    public void loggedOut() {
        // Logging out first and clearing after keeps the logout's own request out of each test's
        // list.
        provider.doAccountLoginOff();
        manager.requests.clear();
        manager.setLogin1_0(false);
        manager.setLogin1_5(false);
    }

    @Test
    public void callsReachTheLoginManager() {
        Context app = RuntimeEnvironment.getApplication();
        // init adds no request, since the expected list starts with initInGameFirstSceneLoadEnd.
        provider.init(RuntimeEnvironment.getApplication());
        provider.initInGameFirstSceneLoadEnd(app);
        provider.serverLoginApp();
        assertEquals(1, provider.serverLoginState());
        provider.serverChangeLoginAccount();
        // Changing account through the provider sets login1_5.
        assertTrue(manager.isLogin1_5());
        provider.serverLoginAppOtherType(107);
        provider.serverNoUiLoginApp("a", "b", "c");
        provider.serverNoUiLoginUpDateAccount("a", "b", "c");
        // Some calls are recorded under other names: the bind call as serverNoUiBindAccountStatic,
        // exit as serverNoUiLoginExit and clear as serverNoUiClearUserDate. The list therefore
        // checks this mapping, not only the count.
        provider.serverNoUiBindAccount("a", "b", "c", "d");
        provider.serverNoUiUnBindAccount("a", "b", "c", "d");
        provider.serverLoginGetUnionCode("a", "b");
        provider.serverLoginUploadData("a", "b");
        provider.serverLoginGetData("a");
        provider.serverLoginShowUserCenter(true);
        // Only the two codes are recorded, not the intent.
        provider.onActivityResult(1, 2, null);
        provider.serverLoginExit();
        provider.serverClearUserData();
        provider.doAccountLoginOff();
        assertEquals(0, provider.serverLoginState());
        assertEquals("", provider.serverLoginGetHwUserInfo());
        assertEquals("", provider.serverLoginSupportItemInfo());
        assertEquals(List.of("initInGameFirstSceneLoadEnd[]", "serverLoginApp[]", "serverChangeLoginAccount[]",
                "serverLoginAppOtherType[107]", "serverNoUiLoginApp[a, b, c]", "serverNoUiLoginUpDateAccount[a, b, c]",
                "serverNoUiBindAccountStatic[a, b, c, d]", "serverNoUiUnBindAccount[a, b, c, d]",
                "serverNoUiGetUnionCode[a, b]", "serverLoginUploadData[a, b]", "serverLoginGetData[a]",
                "serverLoginShowUserCenter[true]", "onActivityResult[1, 2]", "serverNoUiLoginExit[]",
                "serverNoUiClearUserDate[]", "serverNoUiLoginOut[]"), manager.requests);
    }

    @Test
    public void loginComStaticRules() {
        // The three calls leave three requests in order: (1, "0") gives
        // serverLoginAppOtherType[0], (1, null) gives serverLoginApp1_0 and sets login1_0, and (0,
        // "") gives serverChangeLoginAccount while login1_5 stays off.
        provider.loginComStatic(1, "0");
        provider.loginComStatic(1, null);
        provider.loginComStatic(0, "");
        assertTrue(manager.isLogin1_0());
        assertFalse(manager.isLogin1_5());
        // 108 goes through as another login type, and 5 is refused with the fail request; after
        // these two calls login1_0 is off again.
        provider.loginComStatic(108, "");
        provider.loginComStatic(5, "");
        assertFalse(manager.isLogin1_0());
        assertEquals(List.of("serverLoginAppOtherType[0]", "serverLoginApp1_0[]", "serverChangeLoginAccount[]",
                "serverLoginAppOtherType[108]", "loginFailCompatible1_0[不支持的登录形式]"), manager.requests);
    }

    @Test
    public void userInfoRawOrConverted() {
        // Raw gives only the login state; the converted form adds the package name before it.
        assertEquals("{\"loginState\":0}", provider.serverLoginGetUserInfo(true));
        assertEquals("{\"packageName\":\"word.quiz.brain.puzzlegame\",\"loginState\":0}",
                provider.serverLoginGetUserInfo(false));
    }

    @Test
    public void factoryGivesEachTagItsView() {
        Context context = RuntimeEnvironment.getApplication();
        LoginViewFactory factory = new LoginViewFactory();
        // Each entry is written as tag=expected simple class name.
        String[] views = {"login_offsite_tag=OffsiteLoginView", "loading_login_tag=LoadingLoginView",
                "loading_main_tag=LoadingMainView", "login_out_tag=LoginOutView", "login_status_tag=LoginStatusView",
                "phone_login_tag=PhoneLoginView", "email_login_tag=EmailLoginView",
                "login_change_email_tag=ChangeEmailView", "login_change_phone_tag=ChangePhoneView",
                "bind_fail_exist_account=BindFailExistAccountView", "cancellation_15_tag=Cancellation15View",
                "Cancellation_Check_tag=CancellationCheckView", "Cancellation_Notice_tag=CancellationNoticeView",
                "Cancellation_sure_tag=CancellationSureView", "cancellation_success_tag=CancellationSuccessView",
                "Cancellation_out_tag=CancellationOutView", "login_un_bind=UnBindView",
                "user_security_tag=UserSecurityView"};
        for (String tagAndView : views) {
            String[] pair = tagAndView.split("=");
            View view = (View) factory.createView(context, pair[0]);
            assertEquals(pair[1], view.getClass().getSimpleName());
            // The view also carries its tag, which is how BaseLoginAdapterTest finds the views on
            // screen.
            assertEquals(pair[0], view.getTag());
        }
        // Matching is case-sensitive: the same tag with a capital L falls back to
        // DefaultLoginView.
        assertTrue(factory.createView(context, "Login_offsite_tag") instanceof DefaultLoginView);
        // A null tag throws NullPointerException instead of giving a default view.
        assertThrows(NullPointerException.class, () -> factory.createView(context, null));
    }
}
