package com.example.miprimeraappia;

public final class BuildConfig {
    public static final Boolean SKIP_AUTH = false;
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ruptivo.ritu";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.9.0";
    public static final int VERSION_CODE = 13;
    public static final String API_BASE_URL = "https://service.example/api/v1/";
    public static final String WEB_BASE_URL = "https://service.example";
    public static final String GIFT_WEB_BASE_URL = "https://service.example/gift";
}
