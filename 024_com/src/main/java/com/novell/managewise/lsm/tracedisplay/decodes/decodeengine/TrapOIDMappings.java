package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.mib.mibapi.OID2NameUtility;

import java.io.Serializable;

/**
 * Provides the string for a given key(long) by
 * one of the following ways:-
 * <ul>
 *  <li> if mapping data bytes value is null, or holds
 *       no OID, then <code>String</code> value of the long
 *       passed is returned </li>
 *  <li> otherwise an <code> int </code> array is
 *       built using the OIDs in the dataBytes
 *       and key value passed and used as parameter
 *       to the method <code> getSpecificTrapString</code>
 *       of the class <code> OID2NameUtility </code>
 *       to return the specific trap string.
 * </ul>
 */
public class TrapOIDMappings extends StorableMappings implements Serializable{

    /**
     * Without usable dataBytes the key itself is returned as text.
     */
    public  String getKeyString(long key)
    {
	int[] privateEnterpriseId =null;
	if ( dataBytes != null ) {
	    privateEnterpriseId = Utility.getDataAsOIDArray( dataBytes);
	    // dataBytes that hold no OID also give the plain key.
	    if ( privateEnterpriseId != null ) {
		// For an OID of n components the array holds n + 2: the OID, a 0, then the key.
		int [] oidA  = new int[privateEnterpriseId.length+2];
		System.arraycopy(privateEnterpriseId, 0, oidA, 0, privateEnterpriseId.length);
		oidA[privateEnterpriseId.length] = 0;                                    // This zero is necessary
		// The key is cut to an int as the last component.
		oidA[privateEnterpriseId.length+1] = (int)key;
		return OID2NameUtility.getSpecificTrapString(oidA);
	    }
	    else return String.valueOf(key);
	}
	else return String.valueOf(key);
    }
}
