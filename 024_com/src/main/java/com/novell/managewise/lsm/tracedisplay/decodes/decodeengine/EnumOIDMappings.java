/*
 * Turns a numeric field value into display text by reading the stored data bytes as an OID and
 * looking up that value's enum name there, falling back to the plain number.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.mib.mibapi.OID2NameUtility;

import java.io.Serializable;

/**
 * Mappings class : For specifying value specific formatting
 */
public class EnumOIDMappings extends StorableMappings implements Serializable {
    public String getKeyString(long lvalue) {
        if (dataBytes != null) {
            int[] value = Utility.getDataAsOIDArray(dataBytes);
            // The cast keeps only the low 32 bits, so a value above the int range wraps before
            // lookup.
            int ivalue = (int)lvalue;
            return (OID2NameUtility.getEnumValue(value,ivalue));
        } else
            return String.valueOf(lvalue);
    }
}
