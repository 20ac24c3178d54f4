/*
 * Decodes the flush call's request, which is a one-byte unused field followed by a two-byte volume
 * ID; the reply has nothing to decode. The request tables are built on the first request and
 * reused after that. viewItem 3 picks the full table, which names both fields, and any other value
 * picks the summary table, which names only the volume ID.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPFlush implements AFPCallsIfc
{
    /**
     * Both tables are built together by fillRqTable, so a null check on either one is enough
     * before use.
     */
    DecodeEngineInfo[] summRqTable_ = null;
    DecodeEngineInfo[] fullRqTable_ = null;

    public FPFlush() { }

    /**
     * Returns 1 without reading the stream, so offset and outputBuffer are left untouched.
     */
    public int decodeReply(ByteArrayInputStream bis, int[] offset, OutputBuffer outputBuffer,
			   int[] BufferLenFlag, ResourceBundle res, ResourceBundle fRes,
			   int viewItem, Vector vList, int sizeLeft) throws Exception
    {
	// nothing to decode
	return 1;
    }

    public int decodeRequest(ByteArrayInputStream bis, int[] offset, OutputBuffer outputBuffer,
			     int[] BufferLenFlag, ResourceBundle res, ResourceBundle fRes,
			     int viewItem, Vector vList, int sizeLeft) throws Exception
    {
        DecodeEngineInfo[] table = null;
        if (viewItem == 3) {
            if (fullRqTable_==null)
                fillRqTable();
            table = fullRqTable_;
        } else {
            if (summRqTable_ == null)
                fillRqTable();
            table = summRqTable_;
        }
        DecodeEngine decodeEngine = new DecodeEngine();
        // Returns processHeader's result unchanged. The value 1 matches what decodeReply returns
        // when there is nothing to decode.
        return decodeEngine.processHeader(table, bis, offset, outputBuffer, BufferLenFlag,
                                          res, fRes, vList, viewItem, 1);
    }

    private void fillRqTable()
    {
        // The full table lists the request's three bytes: the unused byte in hex, then the volume
        // ID in decimal.
        int numReqDirectives = 2;
        fullRqTable_ = new DecodeEngineInfo[numReqDirectives];
        int i = 0;
        for (i=0; i<numReqDirectives; i++)
            fullRqTable_[i] = new DecodeEngineInfo();
        DecFormat dec = new DecFormat();
	HByteFormat hbf = new HByteFormat();
	i = 0;
        fullRqTable_[i++].addElement("AFPUNUSED", 1, hbf, null, false , 0, true, 0, 0);
        fullRqTable_[i++].addElement("AFPVOLUMEID", 2, dec, null, false , 0, false, 0, 0);

	numReqDirectives = 2;
        summRqTable_ = new DecodeEngineInfo[numReqDirectives];
        for (i=0; i<numReqDirectives; i++)
            summRqTable_[i] = new DecodeEngineInfo();
	i = 0;
        // The summary view covers the same three bytes: the unused byte without a name, then the
        // volume ID under AFPSUMMVOL.
        summRqTable_[i++].addElement(null, 1, null, null, false, 0, false, 0, 0);
	summRqTable_[i++].addElement("AFPSUMMVOL", 2, dec, null, false, 0, false, 0, 0);
    }
}
