package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for address attributes of MLs,
 * wherein the address is formatted with spaces.
 */
public class SpacedAddressFormat implements FormatIfc{


    /**
     * @param data byte value (length must be > 0) to be interpreted
     * @param resourceBundle not used.
     * @param mapping not used.
     * @return Vector instance contains string buffers .
     */
     public Vector getStrBuffVect(byte[] data, Mappings mapping, ResourceBundle resourceBundle)
     {
         Vector stringBuffers = new Vector(1);
         // Empty data yields an empty vector, not an empty line; the mapping and bundle are never
         // read.
         if( data.length > 0) {
           StringBuffer buffer = new StringBuffer();
           buffer.append(Utility.makeSpacedAddress(data));
           stringBuffers.addElement(buffer);
         }//end if
         return(stringBuffers);
     }// end getStrBuffVect
}
