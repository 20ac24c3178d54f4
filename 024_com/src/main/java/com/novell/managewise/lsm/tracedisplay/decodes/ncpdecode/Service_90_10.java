/*
 * Builds detailed and summary DecodeEngine field tables for one NCP request/reply pair and decodes
 * either direction of a captured packet with them. The constructor fills all four tables once per
 * instance. decodeRequest and decodeReply each set service_name from the
 * NW_GET_REF_COUNT_FROM_ENTRY_NUMBER resource, run the Service base method, choose a table by
 * decode level (3 detailed, 4 summary), and return DecodeEngine.processHeader's result. The
 * request carries a volume, a directory base and a name space after the function and subfunction
 * fields; the reply carries one four-byte reference count.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_90_10 extends Service implements ServiceDefines
{
    /**
     * Sum of the request_ field widths, 1+2+1+4+4+4 = 16, which the summary layout skips as a
     * single block.
     */
    static private final int REQUEST_HDR_SIZE = 16;
    /**
     * Must match the six addElement calls below; a seventh call would throw
     * ArrayIndexOutOfBoundsException.
     */
    static private final int REQ_TABLE_SIZE = 6;
    static private final int REPLY_HDR_SIZE = 4;
    static private final int REPLY_TABLE_SIZE = 1;
	private DecodeEngineInfo [] request_ = null;
	private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] reply_ = null;
    private DecodeEngineInfo [] replySumm_ = null;

    public Service_90_10()
	{
        int i;
		// These formatter instances are shared by all entries of the tables built here.
		DecFormat dec_format = new DecFormat();
		LongLoHiFormat ll_format = new LongLoHiFormat();
		HexLongLoHiFormat hex_llh = new HexLongLoHiFormat();

	    if (request_ == null)
	    {
            // All slots are created first, so the post-incremented index below fills them in
            // decode order. Reordering the addElement lines reorders the decoded fields.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i=0; i<REQ_TABLE_SIZE; i++) request_[i] = new DecodeEngineInfo();

            i=0;
            request_[i++].addElement("NW_FUNCTION_CODE",1,dec_format,null,false,0,true,0,0);
    		request_[i++].addElement("NW_SUBFUNCTION_LEN",2,dec_format,null,false,0,true,0,0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE",1,dec_format,null,false,0,true,0,0);
            request_[i++].addElement("NW_VOLUME",4,ll_format,null,false,0,true,0,0);
            request_[i++].addElement("NW_DIRECTORY_BASE",4,hex_llh,null,false,0,true,0,0);
            request_[i++].addElement("NW_NAME_SPACE",4,ll_format,null,false,0,false,0,0);
        }

        if (requestSumm_ == null)
        {
            // Summary request: one unnamed 16-byte span covering the whole request header.
            requestSumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++) requestSumm_[i] = new DecodeEngineInfo();

            i=0;
            requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }


		if (reply_ == null)
		{
            // Sized by the literal 1, which matches REPLY_TABLE_SIZE, for the single
            // reference-count field.
            reply_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++) reply_[i] = new DecodeEngineInfo();

            i=0;
            reply_[i++].addElement("NW_REFERENCE_COUNT",4,ll_format,null,false,0,false,0,0);
        }
        if (replySumm_ == null)
        {
            // Summary reply: one unnamed 4-byte span, the width of the reference count.
            replySumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++) replySumm_[i] = new DecodeEngineInfo();

            i=0;
            replySumm_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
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

        // decodeRequest uses the same resource key, so both directions show one service name.
        // getString throws MissingResourceException if the key is absent.
        service_name = new String(serviceTable.getString("NW_GET_REF_COUNT_FROM_ENTRY_NUMBER"));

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
            // Any other level leaves infoTable null, and it is handed to processHeader unchanged.
            default:
                break;
        }

        // The reply result is processHeader's return value; nothing is decoded after the header.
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

        // This is the same key as in decodeReply, so the request and reply lines share one service
        // name.
        service_name = new String(serviceTable.getString("NW_GET_REF_COUNT_FROM_ENTRY_NUMBER"));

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
            // Levels other than 3 and 4 reach processHeader with a null table.
            default:
                break;
        }

        // The request result is returned from processHeader without further decoding.
        return( decodeEngine.processHeader(infoTable, is, byteOffset, buffer, sizeInfo, serviceTable, errorTable, requestFlags, decodeLevel, indentLev) );
	}
}
