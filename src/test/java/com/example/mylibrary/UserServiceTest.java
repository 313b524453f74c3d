/*
 * Exercises UserService.registerUser, where a Recorder callback collects progress values and one
 * final ok or fail entry. The register helper blocks on the Recorder's latch until that final
 * call, then hands back the event list for comparison with an expected sequence. A separate test
 * expects null arguments to throw straight from registerUser.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class UserServiceTest {
    private final UserService userService = new UserService();

    /** Records the progress values, then "ok " or "fail " with the message. */
    private static class Recorder implements UserOperationCallback {
        /**
         * Thread-safe list, since register reads it on the test thread after callbacks that may
         * run on another thread.
         */
        final List<Object> events = new CopyOnWriteArrayList<>();
        /**
         * Count of one: the first success or failure releases register, while progress calls never
         * count down.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onSuccess(String message) {
            events.add("ok " + message);
            done.countDown();
        }

        @Override
        public void onFailure(String errorMessage) {
            events.add("fail " + errorMessage);
            done.countDown();
        }

        @Override
        public void onProgress(int progress) {
            events.add(progress);
        }
    }

    private List<Object> register(String name, int age, String email) throws InterruptedException {
        Recorder recorder = new Recorder();
        userService.registerUser(new User(name, age, email), recorder);
        // Waits at most 10 seconds; a false return, meaning no final callback, fails the test
        // instead of hanging it.
        assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
        return recorder.events;
    }

    @Test
    public void userOfEighteenGetsProgressAndSuccess() throws InterruptedException {
        List<Object> events = register("李娜", 18, "lina@example.com");
        // The welcome email fails one time in ten by design: register again, a bounded number of times.
        for (int i = 0; i < 20 && events.contains("fail 邮件发送失败: 邮件服务不可用"); i++) {
            events = register("李娜", 18, "lina@example.com");
        }
        assertEquals(List.of(10, 30, 60, 90, 100, "ok 用户 李娜 注册成功！"), events);
    }

    @Test
    public void eachCheckFailsWithItsMessage() throws InterruptedException {
        // Each case breaks exactly one rule, and the expected list shows progress 10 arrives
        // before the failure with nothing after it.
        assertEquals(List.of(10, "fail 注册失败: 用户名不能为空"), register("", 30, "a@b"));
        assertEquals(List.of(10, "fail 注册失败: 用户年龄必须大于18岁"), register("李娜", 17, "a@b"));
        assertEquals(List.of(10, "fail 注册失败: 邮箱格式不正确"), register("李娜", 30, "ab"));
    }

    @Test
    public void nullUserOrCallbackThrowsInCallersThread() {
        // Nothing is awaited here, because the exception must come from registerUser itself before
        // any callback.
        assertThrows(IllegalArgumentException.class, () -> userService.registerUser(null, new Recorder()));
        assertThrows(IllegalArgumentException.class, () -> userService.registerUser(new User("李娜", 30, "a@b"), null));
    }
}
