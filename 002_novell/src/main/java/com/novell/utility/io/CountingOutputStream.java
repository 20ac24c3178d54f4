package com.novell.utility.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A counting output stream passes output through to a wrapped
 * output stream, but keeps count of how many bytes have been written.
 */
public class CountingOutputStream 
    extends OutputStream
{

    private OutputStream out;
    private long bytesWritten = 0;

    /**
     * Constructor. Creates a counting wrapper around the specified
     * output stream.
     *
     * @param out The output stream to wrap.
     */
    public CountingOutputStream(OutputStream out) {
        this.out = out;
    }

    public void write(int b) throws IOException {
        out.write(b);
        // Counted only after the wrapped write returns, so a write that throws adds nothing to the
        // count.
        bytesWritten++;
    }

    public void write(byte[] b) throws IOException {
        out.write(b);
        bytesWritten += b.length;
    }

    public void write(byte[] b, int off, int len)
        throws IOException
    {
        out.write(b, off, len);
        // Adds len rather than b.length, because only that slice reaches the wrapped stream.
        bytesWritten += len;
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }

    /**
     * Returns the number of bytes written.
     *
     * @return The number of bytes written.
     */
    public long getBytesWritten() {
        return bytesWritten;
    }

    /**
     * Resets the number of bytes written.
     */
    public void resetBytesWritten() {
        // Reading and then resetting gives the bytes written since the previous reset.
        bytesWritten = 0;
    }

}
