/*
 * Checks UserAppEnv's helper calls for a game app, where they return the engine's answers. For an
 * SDK app the same call fails with UnsatisfiedLinkError, because its native code cannot be linked
 * in this host.
 */
package com.common.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAppEnvTest {

    @Test
    public void gameAppReachesTheEngine() {
        UserAppEnv env = new UserAppEnv();
        assertEquals(true, env.sendDataByClientHelper("game", "level", "3", 1));
        assertEquals("", env.sendAndRecvByClientHelper("game", "level", "", 1));
        env.jniCallHelper("game", "data");
        // After the calls above, getAppMain is expected to be the current UserApp.
        assertEquals(UserApp.curApp(), UserAppEnv.getAppMain());
    }

    @Test
    public void sdkAppUsesItsOwnNativeLibrary() {
        UserApp.curApp().appType = AppType.SDK;
        assertThrows(UnsatisfiedLinkError.class,
                () -> new UserAppEnv().sendDataByClientHelper("sdk", "k", "v", 1));
    }
}
