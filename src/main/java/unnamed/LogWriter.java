/*
 * Routes written text to the Android debug log one line at a time, collecting characters in a
 * buffer until a newline arrives; flush and close emit any unfinished line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    /**
     * An empty buffer logs nothing, so consecutive newlines produce no blank log entries; the
     * builder is cleared in place and reused.
     */
    private void flushBuilder() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder stringBuilder = this.buffer;
            stringBuilder.delete(0, stringBuilder.length());
        }
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        for (int index = 0; index < length; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushBuilder();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
