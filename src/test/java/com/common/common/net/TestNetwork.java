package com.common.common.net;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Puts the host online on Wi-Fi, or offline, as a device would report it.
 */
public final class TestNetwork {

    public static void setOnline(Context context, boolean online) {
        NetworkInfo wifi = null;
        if (online) {
            wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            // Robolectric leaves unset the type name that a device gives.
            ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        }
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
    }
}
