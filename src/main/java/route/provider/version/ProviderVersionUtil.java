package route.provider.version;

import android.content.pm.PackageManager;

import com.common.common.UserApp;

/**
 * Versions of the route providers.
 */
public class ProviderVersionUtil {

    /**
     * The version of the app the provider ships in.
     */
    public static String getVersion(Object provider) {
        UserApp app = UserApp.curApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
