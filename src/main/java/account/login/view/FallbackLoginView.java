/*
 * Extends LoginView with a setter that supplies a BaseLoginAdapter instance.
 */
package account.login.view;

public interface FallbackLoginView extends LoginView {

    void setLoginAdapter(BaseLoginAdapter adapter);
}
