package word.quiz.brain.puzzlegame;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "word.quiz.brain.puzzlegame";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1471;
    public static final String VERSION_NAME = "1.471";
}
