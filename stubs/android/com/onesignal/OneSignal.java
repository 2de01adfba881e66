package com.onesignal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push service's client (the push service is not rebuilt here): it sends nothing
 * and keeps what the app told it.
 */
public final class OneSignal {
    private static String language;
    private static final Map<String, String> tags = new HashMap<>();

    public static void setLanguage(String language) { OneSignal.language = language; }

    public static void sendTag(String key, String value) { tags.put(key, value); }

    public static String getLanguage() { return language; }

    public static String getTag(String key) { return tags.get(key); }
}
