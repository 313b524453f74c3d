/*
 * Runs HiApplication.main with System.out redirected into a UTF-8 buffer, then checks the printed
 * progress lines and one of two endings.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class HiApplicationTest {
    @Test
    public void mainPrintsProgressThenResultForZhangWei() {
        PrintStream console = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing UTF-8 keeps the arrows, check marks and Chinese text byte-exact for decoding
        // below.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            HiApplication.main(new String[0]);
        } finally {
            // Restored in finally so a throwing main cannot leave later tests printing into the
            // buffer.
            System.setOut(console);
        }
        String out = bytes.toString(StandardCharsets.UTF_8);
        assertTrue(out, out.startsWith("↺ 处理进度: 10%\n↺ 处理进度: 30%\n↺ 处理进度: 60%\n"));
        // The welcome email fails one time in ten by design.
        assertTrue(out, out.endsWith("↺ 处理进度: 100%\n✓ 操作成功: 用户 张伟 注册成功！\n")
                || out.endsWith("✗ 操作失败: 邮件发送失败: 邮件服务不可用\n"));
    }
}
