package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/** Part of the stand-in for the sign-in service: starts a sign-in and signs out. */
public class GoogleSignInClient {
    GoogleSignInClient() { }

    /** The intent that the sign-in screen answers, with the account in GoogleSignIn's extras. */
    public Intent getSignInIntent() { return new Intent(GoogleSignIn.ACTION_SIGN_IN); }

    public Task<Void> signOut() { return Task.forResult(null); }
}
