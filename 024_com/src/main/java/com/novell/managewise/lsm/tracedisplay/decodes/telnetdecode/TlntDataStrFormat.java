/*
 * Turns one decoded telnet field into display text: the field's second byte is looked up in the
 * given mappings, and the result is returned as the only element of a one-element vector. When a
 * key is found, its text from the resource bundle is used; otherwise the byte is shown in hex.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.telnetdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class TlntDataStrFormat implements FormatIfc{
               
        public Vector getStrBuffVect(byte[] decodeBytes,
                                                 Mappings mappings,ResourceBundle rs) {
                Vector vectStrBuff = new Vector(1);
                StringBuffer buff = new StringBuffer();
                if (mappings != null) {
                        // Only decodeBytes[1] is read, so the array needs at least two bytes. With
                        // null mappings nothing is appended and the vector holds an empty buffer.
                        String mappingString = mappings.getKeyString(Utility.toInt(decodeBytes[1]));
                        if (mappingString != null) 
                                buff.append(rs.getString(mappingString));
                        else
                                buff.append(Utility.getHexInteger((Utility.toInt(decodeBytes[1]))));
                }
                vectStrBuff.addElement(buff);
                return vectStrBuff;
        }
}
