/*
 * Immutable holder of a user's name, age and email, set once in the constructor and read back
 * through getters, with no checks on the values.
 */
package com.example.mylibrary;

public class User {
    private final String name;
    private final int age;
    private final String email;

    public User(String name, int age, String email) {
        this.name = name;
        this.age = age;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getEmail() {
        return email;
    }
}
