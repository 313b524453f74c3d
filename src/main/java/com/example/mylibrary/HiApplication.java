/*
 * Demo entry point that registers one sample user through UserService, with a callback that prints
 * progress, success and failure to the console. The work runs on the service's own thread, so main
 * waits before calling shutdown.
 */
package com.example.mylibrary;

public class HiApplication {
    public static void main(String[] args) {

        UserService userService = new UserService();

        User newUser = new User("张伟", 30, "zhangwei@example.com");

        // 定义回调实现
        UserOperationCallback callback = new UserOperationCallback() {
            @Override
            public void onSuccess(String message) {
                System.out.println("✓ 操作成功: " + message);
            }

            @Override
            public void onFailure(String error) {
                System.out.println("✗ 操作失败: " + error);
            }

            @Override
            public void onProgress(int progress) {
                System.out.println("↺ 处理进度: " + progress + "%");
            }
        };

        // 发起注册请求
        userService.registerUser(newUser, callback);

        // 等待异步任务完成 (生产环境中不应这样阻塞)
        try {
            // Three seconds outlasts the one-second simulated delay, and shutdown would still let
            // a running task finish.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 关闭服务
        userService.shutdown();
    }
}
