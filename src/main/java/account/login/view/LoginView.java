/*
 * Type returned by ViewCreator and matched by BaseLoginAdapter.finishView before it calls finish.
 */
package account.login.view;

/**
 * 展示的View需要实现
 */
public interface LoginView {

    /**
     * 销毁View
     */
    void finish();

    /**
     * @return 是否可中断
     */
    boolean isInterruptible();

    void setMessage(String message);

}
