package com.novell.managewise.lsm.tracedisplay.decodes.ripdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Formats a raw byte field for the decode engine. The mappings and resource bundle are not used,
 * so callers may pass null for both, as RipDecode's summary mode does.
 */
public class HByteSpcdFormat implements FormatIfc {

    /**
     * Used by decode engine
     * @param byteArr byte array to be decoded
     * @param map mappings applied
     * @param l10n_resource resource bundle
     * @return decoded Vector objects
     */
    public Vector getStrBuffVect(byte[] byteArr, Mappings map,
                                 ResourceBundle l10n_resource) {
        Vector value = new Vector(1);
        // Only the first element of the formatBytes result is kept, so the Vector always holds
        // exactly one entry.
        value.addElement(Utility.formatBytes(byteArr, byteArr.length, false,
                                             true)[0]);
        return value;
    }
}
