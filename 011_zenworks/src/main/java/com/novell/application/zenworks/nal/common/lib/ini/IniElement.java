package com.novell.application.zenworks.nal.common.lib.ini;

import java.io.PrintStream;

/**
 * A raw line kept verbatim, so comments and blank lines are written back exactly as read.
 */
public class IniElement {

    /**
     * Marks elements created in code rather than read from a file.
     */
    public static final int LINE_NUM_NEW_ENTRY = -1;

    private int origLineNumber;
    private String origLine;
    
    public IniElement(String origLine, int line) {
        this.origLine = origLine;
        this.origLineNumber = line;
    }
    
    /**
     * Get the line number that this element started on in original file
     * @return line number of the file this element appeared
     */
    public int GetOrigLineNumber() { 
        return origLineNumber; 
    }
    
    /**
     * Write this element to the output stream provided
     * @param ps
     */
    public void writeLine(PrintStream ps) {
        ps.println(origLine);
    }


}
