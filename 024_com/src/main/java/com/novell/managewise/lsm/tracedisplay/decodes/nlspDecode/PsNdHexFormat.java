/*
 * Formats a byte array as a single hex string, prefixed "0x" with two digits per byte, and adds a
 * pseudo-LSP label from the resource bundle when byte 6 is non-zero; the result is a one-element
 * Vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

public class PsNdHexFormat implements FormatIfc
{
	public Vector getStrBuffVect (byte data[], Mappings MaskValues, ResourceBundle rs)
	{
          /* Prints the bytes in hex and marks the id as a pseudo LSP
             when its pseudonode byte is non-zero */
          Vector strBuff = new Vector (1);
          int dataLen = data.length;
          StringBuffer sb = new StringBuffer (dataLen * 2 + 2);
          sb.append ("0x");

          for (int i = 0; i < dataLen; i++)
          {
            int byte_val = data[i];

            // Java bytes are signed, so -1 becomes 255 and prints as "ff".
            if (byte_val < 0)
              byte_val += 256;
            // Pads single digits, so 10 prints "0a".
            if (byte_val < 16)
              sb.append ("0");
            sb.append (Integer.toHexString (byte_val));
          }
          
          // Needs at least seven bytes of data.
          if(data[6] != 0x00)
            sb.append(" " + rs.getString("NLSP_FULL_PSEUDOLSP"));
          
          strBuff.addElement (sb);
          
          return (strBuff);
	}
}
