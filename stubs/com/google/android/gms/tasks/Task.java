/*
 * Stand-in for Play services' Task, with the members the project calls. Here a task is complete
 * when it is made: it holds its result or its failure, and each listener hears it when added.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final T result;
    private final Exception failure;

    private Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failed(Exception failure) {
        return new Task<>(null, failure);
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
