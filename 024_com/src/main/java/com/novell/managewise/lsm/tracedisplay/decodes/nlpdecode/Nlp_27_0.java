package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Function 27, sub-function 0: NW_GET_SERVER_TIME. The request holds the sub-function; the
 * reply the server's date and time: year, month (NW_JANUARY 1 to NW_DECEMBER 12), day, hour,
 * minute, second and day of week (NW_SUNDAY 0 to NW_SATURDAY 6), a byte each, shown in the
 * detailed decode.
 */
public class Nlp_27_0 extends NlpSubFunction
{
    public Nlp_27_0()
    {
    }

    public int decodeReply(ByteArrayInputStream Req, OutputBuffer histObjectBuffProp,
                           ResourceBundle mresbundleObj, ResourceBundle nresbundleObj, int mode,
                           int textOffset, int[] packetOffset, Vector layerInfo,
                           StringBuffer summary) throws Exception
    {
        if (mode != 3)
            return 1;
        int[] textOffsets = { textOffset };
        return decodeServerTime(Req, histObjectBuffProp, mresbundleObj, nresbundleObj,
                                textOffsets, packetOffset, layerInfo);
    }

    /** The seven bytes of a server date and time; 0 when the packet ends before them. */
    static int decodeServerTime(ByteArrayInputStream Req, OutputBuffer histObjectBuffProp,
                                ResourceBundle mresbundleObj, ResourceBundle nresbundleObj,
                                int[] textOffset, int[] packetOffset, Vector layerInfo)
        throws Exception
    {
        NWDispServerTime time = new NWDispServerTime("NW_SERVER_DATE_TIME", true);
        return time.decode(3, null, Req, Req.available(), histObjectBuffProp, mresbundleObj,
                           nresbundleObj, null, layerInfo, packetOffset, textOffset, 1);
    }
}
