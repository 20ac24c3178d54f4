package com.novell.managewise.mib.compiler;

/**
 * A MIB file breaks the SMI grammar. The message is a key of the compiler's resource bundle,
 * lineNo the line of the file and ext the text found there.
 */
public class MIBCParseException extends Exception
{
    public int    lineNo;
    public String ext;

    public MIBCParseException(String key, int lineNo, String ext)
    {
        super(key);
        this.lineNo = lineNo;
        this.ext = ext;
    }
}
