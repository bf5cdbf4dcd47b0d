package account.login.view;

import android.app.Application;

public interface LoginPlugin {

    /**
     * Application 初始化预加载
     * @param application Application
     */
    void init(Application application);

    /**
     * 获取当前登录渠道
     */
    String loginType();
}
