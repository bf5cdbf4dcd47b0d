package com.jh.pangle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "word.quiz.brain.puzzlegame";
  public static final String BUILD_TYPE = "release";
}
