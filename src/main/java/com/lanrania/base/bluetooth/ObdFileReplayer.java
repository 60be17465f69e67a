package com.lanrania.base.bluetooth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.GpsDataUtils;
import unnamed.LogUtils;

/**
 * 从本地 OBD 数据文件逐行读取帧数据并回调给监听器的工具类。
 * <p>
 * 空行和纯空白行将被忽略。
 * </p>
 */
public final class ObdFileReplayer {

    /** 回放过程中每解析出一条帧时的回调。 */
    public interface FrameListener {
        /**
         * @param lineNumber 文件中的行号（从 1 开始）
         * @param hexData    去除首尾空白后的行文本
         * @param bytes      已解析的 byte[] 数据
         */
        void onFrameReplay(int lineNumber, String hexData, byte[] bytes);
    }

    /**
     * Static utility only, so it is never instantiated.
     */
    private ObdFileReplayer() {
    }

    /**
     * 读取文件并逐行解析，把每帧数据交给 {@code listener} 处理。
     *
     * @param file     数据文件
     * @param listener 帧回调
     * @return 成功回放的帧数，文件不存在时为 0
     * @throws IOException 文件读取失败或某一帧回放失败
     */
    public static int replay(File file, FrameListener listener) throws IOException {
        // A missing file returns 0 without an exception, which looks the same as a file with only
        // blank lines.
        if (!file.exists()) {
            LogUtils.log("OBD data file not found: ", file.getAbsolutePath());
            return 0;
        }

        int frameCount = 0;
        // Counts every physical line, including the skipped blank ones, so reported numbers match
        // the line numbers in the file.
        int lineNumber = 0;

        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                // Any exception from parsing or from the listener stops the whole replay. Frames
                // already delivered stay delivered, and the reader is still closed.
                try {
                    byte[] bytes = GpsDataUtils.toBytes(line);
                    listener.onFrameReplay(lineNumber, line, bytes);
                    frameCount++;
                } catch (Exception e) {
                    throw new IOException("Replay failed at line " + lineNumber + ": " + line, e);
                }
            }
        }

        return frameCount;
    }

    /**
     * 按给定路径创建文件并开始回放。
     *
     * @param relativePath 数据文件路径
     * @param listener     帧回调
     * @return 成功回放的帧数
     * @throws IOException 文件读取失败或某一帧回放失败
     */
    public static int replay(String relativePath, FrameListener listener) throws IOException {
        // A relative path resolves against the process working directory, as java.io.File does.
        return replay(new File(relativePath), listener);
    }
}
