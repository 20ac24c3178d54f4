/*
 * Holds numeric values and resource-key strings in two parallel arrays matched by index, answering
 * lookups through Utility.getKeyString; the array constructor keeps the caller's arrays, not
 * copies, and the empty constructor leaves both null.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.Serializable;

public class Mappings implements Serializable {

    public long values[];
    public String keys[];

    public Mappings() {
    }

    public Mappings(int size) {
        values = new long[size];
        keys = new String[size];
    }

    public Mappings(long vals[], String ks[]) {
        values = vals;
        keys = ks;
    }

    public String getKeyString(long val) {
	    return(Utility.getKeyString(values, keys, val));
    }

}
