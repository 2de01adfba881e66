package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/** Part of the stand-in for the sign-in service: only the listener type that the menu implements. */
public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }
}
