/*
 * Turns a string tag into a new LoginView for the login flow. createView switches on the exact tag
 * and constructs the matching view with the context and that same tag. The tags are the strings
 * that BaseLoginAdapter passes to showView and finishView, such as "loading_login_tag" and
 * "login_status_tag". Matching is case-sensitive, and the cancellation tags mix case:
 * "cancellation_15_tag" and "cancellation_success_tag" start in lower case, while
 * "Cancellation_Check_tag", "Cancellation_Notice_tag", "Cancellation_sure_tag" and
 * "Cancellation_out_tag" start in upper case. A caller must therefore pass these strings exactly
 * as written.
 */
package account.login.impl;

import account.login.view.LoginView;
import account.login.view.ViewCreator;

import android.content.Context;

import com.common.account.view.BindFailExistAccountView;
import com.common.account.view.Cancellation15View;
import com.common.account.view.CancellationCheckView;
import com.common.account.view.CancellationNoticeView;
import com.common.account.view.CancellationOutView;
import com.common.account.view.CancellationSuccessView;
import com.common.account.view.CancellationSureView;
import com.common.account.view.ChangeEmailView;
import com.common.account.view.ChangePhoneView;
import com.common.account.view.DefaultLoginView;
import com.common.account.view.EmailLoginView;
import com.common.account.view.LoadingLoginView;
import com.common.account.view.LoadingMainView;
import com.common.account.view.LoginOutView;
import com.common.account.view.LoginStatusView;
import com.common.account.view.OffsiteLoginView;
import com.common.account.view.PhoneLoginView;
import com.common.account.view.UnBindView;
import com.common.account.view.UserSecurityView;

/**
 * Create Login View By Factory
 *
 * @see ViewCreator
 */
public class LoginViewFactory implements ViewCreator {

    @Override
    public LoginView createView(Context context, String flag) {
        LoginView targetView;
        // A String switch matches with equals and calls hashCode on flag, so a null flag throws
        // NullPointerException instead of reaching the default branch.
        switch (flag) {
            case "login_offsite_tag":
                targetView = new OffsiteLoginView(context, flag);
                break;

            case "loading_login_tag":
                targetView = new LoadingLoginView(context, flag);
                break;

            case "loading_main_tag":
                targetView = new LoadingMainView(context, flag);
                break;

            case "login_out_tag":
                targetView = new LoginOutView(context, flag);
                break;

            case "login_status_tag":
                targetView = new LoginStatusView(context, flag);
                break;

            case "phone_login_tag":
                targetView = new PhoneLoginView(context, flag);
                break;

            case "email_login_tag":
                targetView = new EmailLoginView(context, flag);
                break;

            case "login_change_email_tag":
                targetView = new ChangeEmailView(context, flag);
                break;

            case "login_change_phone_tag":
                targetView = new ChangePhoneView(context, flag);
                break;

            case "bind_fail_exist_account":
                targetView = new BindFailExistAccountView(context, flag);
                break;

            case "cancellation_15_tag":
                targetView = new Cancellation15View(context, flag);
                break;

            case "Cancellation_Check_tag":
                targetView = new CancellationCheckView(context, flag);
                break;

            case "Cancellation_Notice_tag":
                targetView = new CancellationNoticeView(context, flag);
                break;

            case "Cancellation_sure_tag":
                targetView = new CancellationSureView(context, flag);
                break;

            case "cancellation_success_tag":
                targetView = new CancellationSuccessView(context, flag);
                break;

            case "Cancellation_out_tag":
                targetView = new CancellationOutView(context, flag);
                break;

            case "login_un_bind":
                targetView = new UnBindView(context, flag);
                break;

            case "user_security_tag":
                targetView = new UserSecurityView(context, flag);
                break;

            // Any tag not listed above, including a wrong-case variant such as
            // "cancellation_check_tag", produces a DefaultLoginView. That view is built from the
            // context alone, without the tag.
            default:
                targetView = new DefaultLoginView(context);
        }
        return targetView;
    }
}
