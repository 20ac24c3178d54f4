package com.novell.utility.trace;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Properties;

/* The purpose of this class is to read a property file and support Unicode escapes.
*/
public class IProperties extends Properties {

    /**
     * Replaces Properties.load. Lines are read with readLine until it returns null, so \n, \r or
     * \r\n ends a line. Blank lines and lines whose first character is '#' or '!' are dropped
     * before any continuation is checked.
     */
    public synchronized void load(InputStream inStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
	  for (;;) {
            String line = reader.readLine();
            if (line == null) return;
		
            if (line.length() > 0) {
                char firstChar = line.charAt(0);
                if ((firstChar != '#') &&
                     (firstChar != '!')) {
                    while (continueLine(line)) line = newPairsReader (reader,line);
      
                    int len = line.length();
                    int keyStart;
                    for (keyStart = 0; keyStart < len; keyStart++) {
                        if (" \t\r\n\f".indexOf(line.charAt(keyStart)) == -1)
                            break;
                    }
                    // Lines holding only white space are skipped.
                    if (keyStart == len)
                        continue;

                    int keyLen = 0;
                    // The key ends at the first unescaped '=', ':' or white space. A backslash
                    // skips the character after it, so 'a\=b=c' yields the raw key 'a\=b', which
                    // is converted to 'a=b', with the value 'c'.
                    for (keyLen = keyStart; keyLen < len; keyLen++) {
                        char c = line.charAt(keyLen);
                        if (c == '\\')
                            keyLen++;
                        else if ("=: \t\r\n\f".indexOf(c) != -1)
                            break;
                    }
                    int valueStart = keyLen; 
                    while (valueStart < len) {
                        if (" \t\r\n\f".indexOf(line.charAt(valueStart)) == -1)
                            break;
                        valueStart++;
                    }
    
                    // The break after the increment consumes at most one '=' or ':'. For 'k = = v'
                    // the key is 'k' and the value is '= v'.
                    while (valueStart < len) {
                        if (line.charAt(valueStart) != '=' && line.charAt(valueStart) != ':')
                            break;
                        valueStart++;
                        break;
                    }
                    while (valueStart < len) {
                        if (" \t\r\n\f".indexOf(line.charAt(valueStart)) == -1)
                            break;
                        valueStart++;
                    }

                    String key = line.substring(keyStart, keyLen);
                    // A key that runs to the end of the line, such as 'flag', gets an empty value.
                    String value = (keyLen >= len) ? "" : line.substring(valueStart, len);
  
                    // Both parts are unescaped here, and a repeated key replaces the earlier
                    // value.
                    put(loadConverter(key), loadConverter(value));
                }
            }
        }
    }

    /**
     * Counts the backslashes at the end of the line, and an odd count means the last one escapes
     * the line break. 'a\\' has two, a literal backslash, while 'a\\\' has three and continues.
     */
    private boolean continueLine(String line) {
        int slashCount = 0;
        int index = line.length() - 1;
        while(index >= 0 && line.charAt(index--) == '\\')
            slashCount++;
        return slashCount % 2 == 1;
    }

    // Joins a line ending in a continuation backslash with the next line, minus its leading white space.
    private String newPairsReader (BufferedReader reader, String line) throws IOException {

        String lead;
        String tail;
        String nextLine = reader.readLine();
        // At end of input the missing next line counts as empty, so the continuation backslash is
        // simply removed.
        if (nextLine == null)
            nextLine = new String("");
    
        lead = line.substring(0, line.length() - 1);

        int len = nextLine.length();
        int valueStart = 0;
        while (valueStart < len) {
            if (" \t\r\n\f".indexOf(nextLine.charAt(valueStart)) == -1)
                break;
            valueStart++;
        }
        tail = nextLine.substring(valueStart, len);
        return new String (lead + tail);
    }
    /**
     * Undoes escapes. Backslash-u plus four hex digits becomes that char; \t, \r, \n and \f become
     * control chars; any other escaped char stands for itself, so '\\' gives one backslash and
     * '\:' gives ':'.
     */
    private String loadConverter(String theString) {   
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x=0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                    if (aChar == 'u') {
                        int value=0;
                        for (int i=0; i<4; i++) {
                            aChar = theString.charAt(x++);
                                switch (aChar) {
                                    case '0': case '1': case '2': case '3': case '4':
                                    case '5': case '6': case '7': case '8': case '9':
                                    value = (value << 4) + aChar - '0';
                                    break;
                                    case 'a': case 'b': case 'c':
                                    case 'd': case 'e': case 'f':
                                    value = (value << 4) + 10 + aChar - 'a';
                                    break;
                                    case 'A': case 'B': case 'C':
                                    case 'D': case 'E': case 'F':
                                    value = (value << 4) + 10 + aChar - 'A';
                                    break;
                                    default:
                                    throw new IllegalArgumentException("Malformed \\uxxxx encoding.");
                                }

                        }
                        outBuffer.append((char)value);
                    } else {
                       if (aChar == 't') aChar = '\t';
                       else if (aChar == 'r') aChar = '\r';
                       else if (aChar == 'n') aChar = '\n';
                       else if (aChar == 'f') aChar = '\f';
                       outBuffer.append(aChar);
                    }
            } else
                    outBuffer.append(aChar);
            }
        return outBuffer.toString();
    }

/* simple test program */
    public static void main (String args[]) {
        // Loads the file named by args[0] and prints each pair in Hashtable enumeration order, not
        // file order. Any error, including a missing argument, is printed as a stack trace.
        IProperties props = new IProperties();

        try {
            FileInputStream file = new FileInputStream(args[0]);
            if ( file != null) props.load(file);
    
            for (Enumeration e = props.keys(); e.hasMoreElements();) {
                    String k = (String)e.nextElement();
                    String v = props.getProperty(k);
                    System.out.println(k + " = " + v);
            }
    	}
    	catch (Exception e) {e.printStackTrace();}
    }
}
