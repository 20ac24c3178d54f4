package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Function 27, sub-function 1: NW_SET_SERVER_TIME. The request holds the sub-function and the
 * date and time to set, in the form the get server time reply has (Nlp_27_0); the reply holds
 * only the completion code.
 */
public class Nlp_27_1 extends NlpSubFunction
{
    public Nlp_27_1()
    {
    }

    /** The date and time to set. */
    protected int decodeData(ByteArrayInputStream Req, OutputBuffer histObjectBuffProp,
                             ResourceBundle mresbundleObj, ResourceBundle nresbundleObj,
                             int[] textOffset, int[] packetOffset, Vector layerInfo)
        throws Exception
    {
        return Nlp_27_0.decodeServerTime(Req, histObjectBuffProp, mresbundleObj, nresbundleObj,
                                         textOffset, packetOffset, layerInfo);
    }
}
