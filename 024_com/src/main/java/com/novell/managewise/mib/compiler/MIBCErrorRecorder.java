package com.novell.managewise.mib.compiler;

import java.util.Vector;

/**
 * Prints every message on the console and keeps the error lines of the run.
 */
class MIBCErrorRecorder implements MIBCErrorListener
{
    Vector errors = new Vector();

    public void message(String text)
    {
        System.out.print(text);
    }

    public void error(String text)
    {
        errors.addElement(text);
        System.out.println(text);
    }

    public void close()
    {
        System.out.flush();
    }
}
