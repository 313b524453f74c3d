/*
 * Checked exception raised when user data fails the registration checks.
 */
package com.example.mylibrary;

public class InvalidUserException extends Exception {
    public InvalidUserException(String message) {
        super(message);
    }
}
