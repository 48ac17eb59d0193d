package lw.relaxmusic;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
