/*
 * Listener through which asynchronous operations report progress, success or failure.
 */
package com.example.mylibrary;

public interface UserOperationCallback {
    void onSuccess(String message);
    void onFailure(String errorMessage);
    void onProgress(int progress);
}
