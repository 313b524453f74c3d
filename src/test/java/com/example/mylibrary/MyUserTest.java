/*
 * Checks that MyUser.Hello returns its argument unchanged and that Add follows Java int
 * arithmetic.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyUserTest {
    private final MyUser myUser = new MyUser();

    @Test
    public void helloGivesBackItsWord() {
        assertEquals("你好", myUser.Hello("你好"));
    }

    @Test
    public void addSumsAndWrapsOnOverflow() {
        assertEquals(5, myUser.Add(2, 3));
        // Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE, so Add must not check for overflow.
        assertEquals(Integer.MIN_VALUE, myUser.Add(Integer.MAX_VALUE, 1));
    }
}
