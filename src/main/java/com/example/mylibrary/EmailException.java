/*
 * Checked exception signalling that sending the welcome email failed.
 */
package com.example.mylibrary;

public class EmailException extends Exception {
    public EmailException(String message) {
        super(message);
    }
}
