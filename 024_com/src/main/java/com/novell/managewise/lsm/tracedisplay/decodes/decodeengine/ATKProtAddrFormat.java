package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
  InterPreter of the format ATK protocol address. This is exclusive to Appletalk protocol
 * address. Atk protocol address field is of length four bytes. The second and third
 * bytes indicate a word value. The fourth octet indicates the 
 * byte value.
 *
 */
public class ATKProtAddrFormat implements FormatIfc{

	/**
	 *  Gets the StringBufferVector (a vector containing only one element in this case)
         * of string buffer after interpreting the data.
	 *
	 * @param   data	        Data in bytes without any displacement referenced. 
	 * @param   indexMap	Used to map the data with indices		    		 
	 * @param   b		        Resource bundle used to get a corresponding string
         *                          for the key.
	 * @return  Vector          The vector corresonding to an interpretation of the input
         *                           data.
	 */
        public Vector getStrBuffVect(byte[] data, 
                                   Mappings indexMap,
                                       ResourceBundle b){
          StringBuffer value;
          long n = 0;
          String key = null;
          Vector strbuffs = new Vector(1);

          int datalen = data.length;
          value = new StringBuffer();
          // Bytes 1 and 2 are the word part and byte 3 the byte part. Byte 0 is never read, so
          // data must hold at least four bytes or an ArrayIndexOutOfBoundsException is thrown.
          value.append(Utility.getInteger(data[1], data[2]));
          value.append(".");
          value.append(data[3] & 0xFF);
          // Always a single element; indexMap and b are not consulted for this format.
          strbuffs.addElement(value);
          return strbuffs;
        }
}
