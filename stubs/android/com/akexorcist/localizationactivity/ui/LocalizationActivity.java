package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Stand-in for the localization library's activity (the library is not served here). It keeps the
 * chosen language, applies it to the app's and the activity's resources before the activity is
 * made, and recreates the activity when the language changes.
 */
public class LocalizationActivity extends AppCompatActivity {
    private static final String PREFS = "localization";
    private static final String KEY = "language";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Locale locale = getCurrentLanguage();
        Locale.setDefault(locale);
        apply(getApplicationContext().getResources(), locale);
        apply(getResources(), locale);
        super.onCreate(savedInstanceState);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public Locale getCurrentLanguage() {
        String language = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return language == null ? Locale.getDefault() : Locale.forLanguageTag(language);
    }

    public void setLanguage(Locale locale) {
        if (locale.equals(getCurrentLanguage())) return;
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply();
        recreate();
    }
}
