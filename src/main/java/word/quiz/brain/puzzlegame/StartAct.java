/*
 * Welcome screen that opens the game activity when initialisation ends, whether it succeeded or
 * failed.
 */
package word.quiz.brain.puzzlegame;

import com.common.common.UserApp;
import com.common.game.WelcomeGameAct;

public class StartAct extends WelcomeGameAct {

    @Override
    public void initFail() {
        // On failure, launching is skipped if this activity is already finishing.
        if (isFinishing()) return;
        UserApp.startActivity(this, GameAct.class, true, null);
    }

    @Override
    public void initSuccess() {
        UserApp.startActivity(this, GameAct.class, true, null);
    }
}
