/*
 * Registers users asynchronously on one worker thread and reports through a callback that is
 * invoked on that thread. Each task validates the user, sleeps one second, then simulates a
 * welcome email. It reports progress 10, 30, 60, 90 and 100 before onSuccess, and thrown
 * exceptions become onFailure messages.
 */
package com.example.mylibrary;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UserService {
    /**
     * With one thread, registrations run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void registerUser(User user, UserOperationCallback callback) {
        // This check runs on the caller's thread before anything is queued, so no callback fires
        // in that case.
        if (user == null || callback == null) {
            throw new IllegalArgumentException("User and callback cannot be null");
        }

        executor.execute(() -> {
            try {
                // 模拟处理过程
                callback.onProgress(10);

                // 步骤1: 验证用户信息
                validateUser(user);
                callback.onProgress(30);

                // 步骤2: 模拟耗时操作
                Thread.sleep(1000);
                callback.onProgress(60);

                // 步骤3: 发送欢迎邮件
                sendWelcomeEmail(user);
                callback.onProgress(90);

                // 完成
                callback.onProgress(100);
                callback.onSuccess("用户 " + user.getName() + " 注册成功！");

            } catch (InvalidUserException e) {
                callback.onFailure("注册失败: " + e.getMessage());
            } catch (EmailException e) {
                callback.onFailure("邮件发送失败: " + e.getMessage());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                callback.onFailure("操作被中断");
            } catch (Exception e) {
                callback.onFailure("未知错误: " + e.getMessage());
            }
        });
    }

    private void validateUser(User user) throws InvalidUserException {
        if (user.getName() == null || user.getName().isEmpty()) {
            throw new InvalidUserException("用户名不能为空");
        }
        if (user.getAge() < 18) {
            throw new InvalidUserException("用户年龄必须大于18岁");
        }
        if (user.getEmail() == null || !user.getEmail().contains("@")) {
            throw new InvalidUserException("邮箱格式不正确");
        }
    }

    private void sendWelcomeEmail(User user) throws EmailException {
        // 模拟邮件发送
        Random random = new Random();
        // nextInt(100) yields 0 to 99, so 0 to 89 succeed, a 90 in 100 chance.
        if (random.nextInt(100) < 90) { // 90%成功率
            System.out.println("发送邮件到: " + user.getEmail());
        } else {
            throw new EmailException("邮件服务不可用");
        }
    }

    public void shutdown() {
        // Queued registrations still finish, and later registerUser calls are rejected with
        // RejectedExecutionException.
        executor.shutdown();
    }
}
