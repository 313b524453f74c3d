/*
 * Echoes a string back and adds two ints, wrapping on overflow.
 */
package com.example.mylibrary;

public class MyUser {
    public String Hello(String word){
        return word;
    }
    public int Add(int a,int b){
        return a+b;
    }
}
