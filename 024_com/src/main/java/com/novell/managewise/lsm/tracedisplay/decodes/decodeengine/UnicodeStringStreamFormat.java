/*
 * Splits a two-byte, high-byte-first character stream into separate strings, one StringBuffer
 * each, ending a string at a character equal to the delimiter (zero by default) or at the end of
 * the data. Printable low bytes are kept, CR and LF become spaces, zero characters are dropped,
 * and other characters, including any with a non-zero high byte, become '.'.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * used to differentiate between hex and display unicode bytes for 16 bit character encoding
 */
public class UnicodeStringStreamFormat implements FormatIfc {
        private byte delimiter = 0;
        public UnicodeStringStreamFormat() {
        }
        //a character equal to 'delimiter' ends the current string
        public UnicodeStringStreamFormat(byte delimiter) {
                this.delimiter = delimiter;
        }
/* (non-Javadoc)
 * @see FormatIfc#getStrBuffVect(byte[], Mappings, java.util.ResourceBundle)
 */
public Vector getStrBuffVect(
        byte[] data,
        Mappings mappings,
        ResourceBundle rf) {
        //check non zero length
        int len = data.length;
        int i = 0;
        if (len <= 0)
                return (new Vector());
        Vector list = new Vector(10,10);
        // A new string is only started when the next pair is not two zero bytes; e.g. 00 41 00 42
        // 00 00 with delimiter 0 yields the single string "AB".
        while ((data[i]!=0)||((i + 1 < len) && (data[i+1]!=0))) {
                StringBuffer buff = new StringBuffer();
                while (true) {
                        if (i < len) {
                                if (data[i++] == 0) { //ignore hi bit element
                                        if (i < len) {
                                        	// This writes into the caller's array, so the
                                        	// replacement remains in data after the call.
                                        	if (data[i]==0x0d || data[i]==0x0a)
                                             data[i]=32;
                                        	
                                         if((data[i] >= 0x1F) && (data[i]  <= 0x7E)) {
                                                
                                                buff.append((char)data[i]);
                                        } else if(data[i]!=0x00){
                                        			buff.append(".");
                                        }
                                        	// The delimiter is checked after appending, so a
                                        	// printable delimiter ends up as the last character of
                                        	// its string.
                                        	if((data[i] == delimiter)) {
												i++;
												break;
											}
                                        	
                                        	i++;
                                        }
                                } else {
                                        buff.append(".");
                                        i++;
                                }
                        } else {
                                break;
                        }
                }
                list.addElement(buff);
                // The outer condition reads data[i], so it must not be evaluated once a delimiter
                // has moved i exactly to the end.
                if (i == len) break;
        }
        list.trimToSize();
        return list;
}

}
