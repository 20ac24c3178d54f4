package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Base of the decoders of functions 0 and 27 (ClassInfo_0_27): their request carries the
 * sub-function byte right after the NLP header, where NlpDecode reads it to find the decoder.
 * In the detailed decode the request shows it; the summary already names the request.
 */
public class NlpSubFunction extends Nlpbase
{
    private DecodeEngineInfo[] subfunc_;

    public NlpSubFunction()
    {
        subfunc_ = new DecodeEngineInfo[1];
        subfunc_[0] = new DecodeEngineInfo();
        subfunc_[0].addElement("NW_SUB_FUNCTION_CODE", 1, new DecFormat(), null, false, 0, false, 0, 0);
    }

    /**
     * The request's sub-function (mode 3) and what follows it (decodeData). Returns what
     * decodeData returns, 1 when the mode shows no detail, or 0 when the byte is missing.
     *
     * @param mode the decode mode
     * @param textOffset the length of the text decoded so far
     * @param packetOffset the offset of the next byte in the packet, advanced
     */
    public int decodeRequest(ByteArrayInputStream Req, OutputBuffer histObjectBuffProp,
                             ResourceBundle mresbundleObj, ResourceBundle nresbundleObj, int mode,
                             int textOffset, int[] packetOffset, Vector layerInfo,
                             StringBuffer summary) throws Exception
    {
        if (Req.available() < 1)
            return 0;
        if (mode != 3)
            return 1;
        int[] textOffsets = { textOffset };
        DecodeEngine decode = new DecodeEngine();
        decode.processHeader(subfunc_, Req, packetOffset, histObjectBuffProp, textOffsets,
                             mresbundleObj, nresbundleObj, layerInfo, 3, 1);
        return decodeData(Req, histObjectBuffProp, mresbundleObj, nresbundleObj, textOffsets,
                          packetOffset, layerInfo);
    }

    /** The request's fields after the sub-function; named in no table here, so none: 1. */
    protected int decodeData(ByteArrayInputStream Req, OutputBuffer histObjectBuffProp,
                             ResourceBundle mresbundleObj, ResourceBundle nresbundleObj,
                             int[] textOffset, int[] packetOffset, Vector layerInfo)
        throws Exception
    {
        return 1;
    }
}
