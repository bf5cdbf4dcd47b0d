package com.common.route.statistic.firebase;

import android.app.Activity;

/**
 * Route to dynamic links: the link that launched the app, and short links to share it.
 */
public interface FirebaseDynamicLinksProvider {
    String getProviderVersion();

    void checkLoadedByDynamicLinks(Activity activity);

    String getCurDynamicLinks();

    void shareDynamicLinks(Activity activity, String shareContent);
}
