package co.m4.drivu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.m4.drivu";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "9.0050";
  public static final int VERSION_CODE = 540;
}
