package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class formats the input into descending values
 * n, n-1, n-2...
 */
public class Descend implements FormatIfc {

    /** Holds the last index value */
    private long index__;
    
    /**  
     * Constructor
     */
    public Descend()
    {
    }
    	
    /**
     * This method formats the input into descending values and returns StringBuffer vector.
     * A non-null input sets the starting value and returns null.
     * 
     * @param bytes input byte array
     * @param bitMappings mappings to be used (if any)
     * @param specificRB package specific resource bundle depending on protocol
     */
    public Vector getStrBuffVect(byte[] bytes, Mappings bitMappings, ResourceBundle specificRB)
    {
 		// A non-null input only seeds the counter, e.g. {0,0,0,3}; the following null calls return
 		// 3, 2, 1 in turn.
 		if( bytes != null) {
 			index__ = Utility.toLong(bytes);
 			return null;
 		}
 		else {
 			Vector ret_vector = new Vector(1);
 	    	StringBuffer str_temp = new StringBuffer();
 		   	// append the index
 		   	str_temp.append(index__);
 		   	// The counter is never stopped at zero and keeps going negative if called more often.
 		   	index__--;
 		   	ret_vector.addElement(str_temp);
 		   	return ret_vector;
 		}
    }
}
