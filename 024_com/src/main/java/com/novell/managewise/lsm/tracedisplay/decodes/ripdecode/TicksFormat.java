package com.novell.managewise.lsm.tracedisplay.decodes.ripdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Shows a tick count with its value in milliseconds.
 */
public class TicksFormat implements FormatIfc {

    private static final float TICKS_PER_SECOND = 18.21F;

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
        int arrSize = byteArr.length;
        long l = Utility.toLong(byteArr);
        StringBuffer line_buffer = new StringBuffer(String.valueOf(l));
        // The result is truncated, not rounded. For example, 2 ticks / 18.21 = 0.10983 s, shown as
        // 109 ms. A resource bundle is required here, unlike in HByteSpcdFormat.
        line_buffer.append(" (" +
                           (int) ( (l / TICKS_PER_SECOND) * 1000) + " " +
                           l10n_resource.getString("NW_MILLISECS") + ")");
        value.addElement(line_buffer);
        return value;
    }
}
