package com.google.android.gms.common;

/** Part of the stand-in for the sign-in service: the result of a failed connection. */
public class ConnectionResult {
}
