/*
 * Decodes one NCP request/reply pair that carries a six-byte file handle and a suggested size in
 * the request, and an old size and a new size in the reply. The constructor fills detailed and
 * summary tables for both directions. Each decode method sets service_name from
 * NW_SET_COMPRESSED_FILE_SIZE, runs the Service base method, selects a table by decode level (3
 * detailed, 4 summary), and returns DecodeEngine.processHeader's result. Unlike the neighbouring
 * services, this pair formats its sizes with LongFormat and its handle with HByteFormat rather
 * than the LoHi formatter classes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_90_12 extends Service implements ServiceDefines
{
    /**
     * Sum of the request_ widths, 1+2+1+6+4 = 14, covered by one block in the summary layout.
     */
    static private final int REQUEST_HDR_SIZE = 14;
    /**
     * Must match the five addElement calls below; extra calls would index past the array.
     */
    static private final int REQ_TABLE_SIZE = 5;
    /**
     * Sum of the reply_ widths, 4+4 = 8, spanned by the single summary reply entry.
     */
    static private final int REPLY_HDR_SIZE = 8;
    static private final int REPLY_TABLE_SIZE = 2;
    private DecodeEngineInfo [] request_ = null;
    private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] reply_ = null;
    private DecodeEngineInfo [] replySumm_ = null;

    public Service_90_12()
	{
        int i;
		// A single instance of each formatter is shared by every entry that uses it.
		DecFormat dec_format = new DecFormat();
		LongFormat l_format = new LongFormat();
		HByteFormat h_format = new HByteFormat();

	    if (request_ == null)
	    {
	        // All slots exist before filling, so the post-incremented index writes the fields in
	        // decode order.
	        request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i=0; i<REQ_TABLE_SIZE; i++) request_[i] = new DecodeEngineInfo();

            i=0;
	        request_[i++].addElement("NW_FUNCTION_CODE",1,dec_format,null,false,0,true,0,0);
	        request_[i++].addElement("NW_SUBFUNCTION_LEN",2,dec_format,null,false,0,true,0,0);
	        request_[i++].addElement("NW_SUBFUNCTION_CODE",1,dec_format,null,false,0,true,0,0);
	        // The file handle is 6 bytes wide, not 4, which is why the header totals 14 rather
	        // than 12.
	        request_[i++].addElement("NW_NETWARE_FILE_HANDLE",6,h_format,null,false,0,true,0,0);
	        request_[i++].addElement("NW_SUGGESTED_FILE_SIZE",4,l_format,null,false,0,false,0,0);
        }
        if (requestSumm_ == null)
        {
            // Summary request: one unnamed 14-byte span covering the whole request header.
            requestSumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++) requestSumm_[i] = new DecodeEngineInfo();

            i=0;
            requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }


		if (reply_ == null)
		{
            // Two slots, one for the old size and one for the new size, in that decode order.
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i=0; i<REPLY_TABLE_SIZE; i++) reply_[i] = new DecodeEngineInfo();

            i=0;
            reply_[i++].addElement("NW_OLD_FILE_SIZE",4,l_format,null,false,0,true,0,0);
            reply_[i++].addElement("NW_NEW_FILE_SIZE",4,l_format,null,false,0,false,0,0);
        }
        if (replySumm_ == null)
        {
            // Summary reply: one unnamed entry covering both 4-byte sizes.
            replySumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++) replySumm_[i] = new DecodeEngineInfo();

            i=0;
            replySumm_[i++].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
	}

    public int decodeReply(
        int decodeLevel,
        ReqInfo reqInfo,
        ByteArrayInputStream is,
        int pktLen,
        OutputBuffer buffer,
        ResourceBundle serviceTable,
        ResourceBundle errorTable,
        Vector replyFlags,
        Vector requestFlags,
        int [] byteOffset,
        int [] sizeInfo)
                 throws Exception
    {
        int indentLev = 1;
        DecodeEngine decodeEngine;
        DecodeEngineInfo infoTable[] = null;

        // Shared with decodeRequest, so both directions show one service name. A missing key makes
        // getString throw MissingResourceException.
        service_name = new String(serviceTable.getString("NW_SET_COMPRESSED_FILE_SIZE"));

        super.decodeReply(decodeLevel, reqInfo, is, pktLen,
                            buffer, serviceTable, errorTable,
                            replyFlags, requestFlags, byteOffset, sizeInfo);

        decodeEngine = new DecodeEngine();

        // 3 = detailed decode, 4 = summary decode
        switch (decodeLevel)
        {
            case 3:
                infoTable = reply_;
                break;
            case 4:
                infoTable = replySumm_;
                break;
            // Other levels leave infoTable null, and it reaches processHeader unchanged.
            default:
                break;
        }

        // The reply result is processHeader's return value; nothing after the header is decoded.
        return (decodeEngine.processHeader(infoTable, is, byteOffset, buffer, sizeInfo, serviceTable, errorTable, requestFlags, decodeLevel, indentLev) );
}

    public int decodeRequest(
        int decodeLevel,
        ReqInfo reqInfo,
        ByteArrayInputStream is,
        int pktLen,
        OutputBuffer buffer,
        ResourceBundle serviceTable,
        ResourceBundle errorTable,
        Vector replyFlags,
        Vector requestFlags,
        int [] byteOffset,
        int [] sizeInfo)
                 throws Exception
	{
        int indentLev = 1;
        DecodeEngine decodeEngine;
        DecodeEngineInfo infoTable[] = null;

        // Same resource key as decodeReply.
        service_name = new String(serviceTable.getString("NW_SET_COMPRESSED_FILE_SIZE"));

        super.decodeRequest(decodeLevel, reqInfo, is, pktLen,
                                    buffer, serviceTable, errorTable,
                                    replyFlags, requestFlags, byteOffset, sizeInfo);

        decodeEngine = new DecodeEngine();

        // 3 = detailed decode, 4 = summary decode
        switch (decodeLevel)
        {
            case 3:
                infoTable = request_;
                break;
            case 4:
                infoTable = requestSumm_;
                break;
            // A level other than 3 or 4 passes a null table on to processHeader.
            default:
                break;
        }

        // The request result comes straight from processHeader.
        return( decodeEngine.processHeader(infoTable, is, byteOffset, buffer, sizeInfo, serviceTable, errorTable, requestFlags, decodeLevel, indentLev) );
	}
}
