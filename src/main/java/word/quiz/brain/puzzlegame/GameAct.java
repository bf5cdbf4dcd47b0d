/*
 * Game activity running on the Cocos2d-x base activity; on creation it queries the shared app's
 * restored state, and it reports every touch before normal dispatch.
 */
package word.quiz.brain.puzzlegame;

import android.os.Bundle;
import android.view.MotionEvent;

import com.common.common.UserApp;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameAct extends Cocos2dxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of isRestored is discarded here.
        UserApp.curApp().isRestored();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        // The returned value comes only from the base class's dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
