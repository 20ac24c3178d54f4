/*
 * Decodes two-byte values like WordFormat but hands Utility.getInteger each pair in reverse order,
 * the later byte first. Without mappings the values go space-separated into lines; with mappings
 * every value is its own entry, followed in parentheses by its resource text when the mapping
 * knows it. An empty or one-byte buffer yields an empty vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class WordLoHiFormat implements FormatIfc {
        private static final int NUM_OF_ENTRIES_IN_LINE = 32;
        public WordLoHiFormat() {
        }

        public Vector getStrBuffVect(
                byte[] data,
                Mappings mappings,
                ResourceBundle rf)
        {
                int len = data.length;
                Vector hexvect = new Vector((data.length)/NUM_OF_ENTRIES_IN_LINE + 1,data.length);
                StringBuffer buff = null;
                long l = 0;

                if (mappings == null) {
                        for (int count = 0; (count+2) <= len; count=count+2) {

                                // count counts bytes, so lines break every 32 bytes, giving 16
                                // values per line, and buff is created on the first pass because
                                // count starts at 0.
                                if(count % (NUM_OF_ENTRIES_IN_LINE) == 0) {
                                        buff = new StringBuffer();
                                        hexvect.addElement(buff);
                                }

                                l = Utility.getInteger(data[count+1], data[count]);
                                buff.append(l+" ");
                        }
                }
                else
                        for(int index = 0; (index+2)<=len; index=index+2) {
                                l = Utility.getInteger(data[index+1], data[index]);
                                buff = new StringBuffer(l + "");
                                String s1 = mappings.getKeyString(l);
                                if (s1 != null) {
                                        buff.append("(" + rf.getString(s1) + ")");
                                }
                                hexvect.addElement(buff);
                        }
                hexvect.trimToSize();

                return hexvect;
        }
}
