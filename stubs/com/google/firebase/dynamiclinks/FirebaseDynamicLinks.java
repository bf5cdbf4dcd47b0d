/*
 * Stand-in for Firebase Dynamic Links, with the members the project calls. There is no link
 * service here: a short link is made at once on the long link's host, from a hash of the long
 * link, when the long link is an https URL with a host; otherwise the task fails.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public Builder createDynamicLink() {
        return new Builder();
    }

    public static class Builder {
        private Uri longLink;

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (!"https".equals(longLink.getScheme()) || longLink.getHost() == null) {
                return Task.failed(new IllegalArgumentException("not an https link: " + longLink));
            }
            String code = Integer.toString(longLink.toString().hashCode() & Integer.MAX_VALUE, 36);
            Uri shortLink = new Uri.Builder().scheme("https").authority(longLink.getHost()).path(code).build();
            return Task.succeeded(() -> shortLink);
        }
    }
}
