package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote-config service's client (the service can't be had here). It keeps the
 * values in memory: setDefaults gives the in-app defaults, and fetchAndActivate takes as the
 * remote values the system properties remote_config.KEY that a run or a test sets; a key with no
 * such property keeps its default.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    public Task<Boolean> fetchAndActivate() {
        active.clear();
        for (String key : defaults.keySet()) {
            String remote = System.getProperty("remote_config." + key);
            if (remote != null) active.put(key, remote);
        }
        return Task.forResult(true);
    }

    private String value(String key) {
        return active.containsKey(key) ? active.get(key) : String.valueOf(defaults.get(key));
    }

    public boolean getBoolean(String key) { return Boolean.parseBoolean(value(key)); }

    public long getLong(String key) { return Long.parseLong(value(key)); }

    public String getString(String key) { return value(key); }
}
