/*
 * Turns a byte buffer into decimal numbers, one per two-byte pair, built by Utility.getInteger
 * from the earlier byte followed by the later one. Without mappings the numbers are packed
 * space-separated into lines; with mappings each number is its own entry, followed by resource
 * text when a name is found. A trailing odd byte is ignored and an empty buffer gives an empty
 * vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class WordFormat implements FormatIfc {
        private static final int NUM_OF_WORDS_IN_LINE = 32;
        public WordFormat() {
        }

        public Vector getStrBuffVect(byte[] data, Mappings mappings,
                                             ResourceBundle rf) {
                int len = data.length;
                Vector hexvect = new Vector(((data.length)/NUM_OF_WORDS_IN_LINE)+1,data.length);
                StringBuffer buff = null;
                long l = 0;

                if (mappings == null)
                        for (int count = 0; (count+2) <= len; count=count+2) {

                                // count counts bytes, so a new line starts every 32 bytes, that is
                                // every 16 values; count starts at 0, so buff is set before the
                                // first append.
                                if(count%(NUM_OF_WORDS_IN_LINE) == 0) {
                                        buff = new StringBuffer();
                                        hexvect.addElement(buff);
                                }

                                l = Utility.getInteger(data[count], data[count+1]);
                                buff.append(l+" ");
                        }
                else
                        for(int index = 0; (index+2)<=len; index=index+2) {
                                l = Utility.getInteger(data[index], data[index+1]);
                                buff = new StringBuffer(l + "");
                                String s1 = mappings.getKeyString(l);
                                // The key names a resource in rf, whose text is shown in
                                // parentheses right after the number.
                                if (s1 != null)
                                        buff.append("(" + rf.getString(s1) + ")");

                                hexvect.addElement(buff);
                        }
                hexvect.trimToSize();

                return hexvect;
        }
}
