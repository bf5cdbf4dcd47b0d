/*
 * Stand-in for the Cocos2d-x engine's activity: a plain Activity that shows a plain placeholder
 * view where the engine's GL surface would be. No engine runs here.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View surface = new View(this);
        surface.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x5f));
        setContentView(surface);
    }
}
