package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A writable destination for a sequence of bytes.
 */
public abstract class ByteWriter {
    /**
     * 将b中位置（off，off + len-1）的字节写入该接收道。
     *
     * @param b   包含要写入的数据的缓冲区
     * @param off 开始从中获取数据的偏移量
     * @param len 要写入的字节数
     * @throws IOException 如果发生I/O错误
     */
    public abstract void write(byte[] b, int off, int len) throws IOException;

    /**
     * 将b中从off开始的len个字节延迟写入该接收端。
     *
     * @param b 包含要写入的数据的缓冲区
     * @throws IOException 如果发生I / O错误
     */
    public abstract void writeLazy(byte[] b, int off, int len) throws IOException;

    /**
     * Writes the remaining bytes of the given buffer to this sink lazily.
     */
    public abstract void writeLazy(ByteBuffer buf) throws IOException;

    /**
     * Writes the given byte to this sink.
     *
     * @param b 要写入的字节
     * @throws IOException 如果发生I / O错误
     */
    public abstract void write(byte b) throws IOException;

    /**
     * 将buf中剩余的字节写入该接收器。
     *
     * @param buf 包含要写入的数据的缓冲区
     * @throws IOException 如果发生I / O错误
     */
    public abstract void write(ByteBuffer buf) throws IOException;
}
