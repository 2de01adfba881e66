package com.google.android.gms.auth.api.signin;

/** Part of the stand-in for the sign-in service: the account that signed in. */
public class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String email;

    GoogleSignInAccount(String id, String displayName, String email) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() { return id; }

    public String getDisplayName() { return displayName; }

    public String getEmail() { return email; }
}
