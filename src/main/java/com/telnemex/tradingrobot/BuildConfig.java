package com.telnemex.tradingrobot;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telnemex.tradingrobot";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 21;
    public static final String VERSION_NAME = "2.0.1";
}
