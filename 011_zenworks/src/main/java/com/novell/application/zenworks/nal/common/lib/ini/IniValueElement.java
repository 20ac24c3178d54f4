/*
 * Represents one name=value line of an INI file, split into name, value and an optional comment,
 * either parsed from a read line or built from a name and data. writeLine rebuilds the line from
 * these fields rather than echoing the original text, so changes made through setName and setValue
 * show up in the output.
 */
package com.novell.application.zenworks.nal.common.lib.ini;

import java.io.PrintStream;

public class IniValueElement extends IniElement {
    
    private String name;
    private String value;
    private String comment;
    
    public IniValueElement(String line, int lineNum) {
        super(line, lineNum);
        
        if (!isValue(line)) {
            throw new IllegalArgumentException("Argument is not a valid INI name value pair");
        }
        // Splits at the first '=' and at the first ';' after it, trimming each part: "Path = bin ;
        // main" gives name "Path", value "bin" and comment "main"; the comment stays null when
        // there is no ';'.
        int idxEquals = line.indexOf('=');
        this.name = line.substring(0, idxEquals).trim();
        int idxSemiColon = line.indexOf(';', idxEquals);
        if (idxSemiColon > -1) {
            this.value = line.substring(idxEquals + 1, idxSemiColon).trim();
            this.comment = line.substring(idxSemiColon + 1).trim();
        } else {
            this.value = line.substring(idxEquals + 1).trim();
        }
    }

    /**
     * Create a sudo value element
     * @param name
     * @param data
     */
    public IniValueElement(String name, String data) {
        // The joined text goes through the same parser, so a ';' inside data is split off as a
        // comment.
        this(name + "=" + data, IniElement.LINE_NUM_NEW_ENTRY);
    }
    
    /**
     * Get the name
     */
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Get the value for this name
     */
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Get the comment for this name. 
     */
    public String getComment() {
        return comment;
    }
    
    public static boolean isValue(String line) {
        return (line != null && line.trim().length() > 0 && !line.trim().startsWith(";") && line.indexOf('=') > -1);
    }

    /**
     * Write the name value pair to the output stream provided
     * @param ps
     */
    public void writeLine(PrintStream ps) {
        // Spacing is normalised on output, so the example above is written as "Path=bin ;main".
        StringBuffer sb = new StringBuffer(this.name);
        sb.append('=');
        if (this.value != null && this.value.length() > 0) {
            sb.append(this.value);
        }
        if (this.comment != null && this.comment.length() > 0) {
            sb.append(" ;");
            sb.append(this.comment);
        }
        ps.println(sb.toString());
    }

}
