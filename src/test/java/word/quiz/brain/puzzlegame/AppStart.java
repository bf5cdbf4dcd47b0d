package word.quiz.brain.puzzlegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.common.common.UserApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, done the way Android does it, in Robolectric (the app's host). Robolectric has
 * created the Application the manifest names; this starts the activity the manifest names as
 * launcher, drives it through create/start/resume, follows each activity it starts until none is
 * started, and prints what happened. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Starts the app and returns every activity started, in order; the last one is in front. */
    public static List<Activity> start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> started = new ArrayList<>();
        ActivityController<? extends Activity> front = null;
        while (intent != null) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent);
            if (front != null) {
                front.pause();
            }
            next.setup();
            System.out.println("started: " + cls.getName());
            if (front != null) {
                front.stop();
                if (front.get().isFinishing()) {
                    front.destroy();
                }
            }
            front = next;
            started.add(next.get());
            intent = shadowOf(app).getNextStartedActivity();
        }
        for (Activity activity : started) {
            System.out.println(activity.getClass().getSimpleName() + " finished: " + activity.isFinishing());
        }
        System.out.println("in front: " + front.get().getClass().getName());
        System.out.println("UserApp.curApp().isRestored(): " + UserApp.curApp().isRestored());
        return started;
    }

    @Test
    public void startApp() throws Exception {
        start();
    }
}
