/*
 * Turns a field of one to eight bytes into a signed number, shown after a power-of-two label and
 * followed by a seconds suffix and, when a mapping matches, its label in parentheses.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class SignedPowerOfTwoFormat implements FormatIfc
{
    public Vector getStrBuffVect (byte[] data, Mappings storable, ResourceBundle nthBn)
    {
	Vector v = new Vector(1);
	StringBuffer stringBuffer = new StringBuffer(nthBn.getString("NTP_POWER_OF_TWO_STR"));
	long size = 8*data.length;
        
	// An empty value or one longer than eight bytes gives an empty vector.
	if ((data.length > 0) && (data.length <= 8)) {
	  // For one byte, size is 8 and max is 127, so a value of 200 becomes 200 - 256 = -56.
	  long max = (long )(Math.pow(2,size -1 ))-1;
	  long actualPow = 0;
	  actualPow = Utility.toLong(data);
	  if(actualPow > max){
	    actualPow=actualPow-2*(max+1);
	  }
	  stringBuffer.append(new StringBuffer(String.valueOf(String.valueOf(actualPow))).
		append(nthBn.getString("NTP_SECS")).
		toString());

          if (storable != null) {
                // Look up the keyString associated with the given
                // key(pos + long) and resoure bundle
		String keyString = storable.getKeyString(actualPow);
                if(keyString != null)
                {
                    stringBuffer.append(new StringBuffer("(").
                                append(nthBn.getString(keyString)).
                                append(")").toString());
                }
            }
	  v.addElement(stringBuffer);
	}
	return v;
    }
}
