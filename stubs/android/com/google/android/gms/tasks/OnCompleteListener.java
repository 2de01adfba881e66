package com.google.android.gms.tasks;

/** Part of the stand-in for the sign-in service's tasks: told when a task completes. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
