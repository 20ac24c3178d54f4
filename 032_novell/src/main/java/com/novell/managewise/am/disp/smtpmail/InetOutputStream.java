package com.novell.managewise.am.disp.smtpmail;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * The output of an Internet text protocol connection: every line ends with CR LF, whatever the
 * platform's line separator. In line mode (the start, for commands) a line is sent as soon as it
 * is written; with line mode off (a message's data) the lines are gathered until flush.
 */
public class InetOutputStream extends PrintStream
{
    private boolean lineMode = true;
    private boolean autoFlush;

    /** @param autoFlush whether a line is sent as soon as it is written in line mode */
    public InetOutputStream(OutputStream out, boolean autoFlush)
    {
        super(out, false);
        this.autoFlush = autoFlush;
    }

    public void setLineMode(boolean lineMode)
    {
        this.lineMode = lineMode;
        if (lineMode)
            flush();
    }

    public boolean getLineMode()
    {
        return lineMode;
    }

    /** Writes the text with each bare LF made CR LF. */
    public void print(String s)
    {
        if (s == null)
            s = "null";
        StringBuffer b = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\n' && (i == 0 || s.charAt(i - 1) != '\r'))
                b.append('\r');
            b.append(c);
        }
        write(b.toString());
    }

    public void println()
    {
        write("\r\n");
        if (lineMode && autoFlush)
            flush();
    }

    public void println(String s)
    {
        synchronized (this)
        {
            print(s);
            println();
        }
    }

    private void write(String s)
    {
        byte[] bytes = s.getBytes();
        write(bytes, 0, bytes.length);
    }
}
