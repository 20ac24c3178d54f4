/*
 * Decodes one NCP request/reply pair into trace display text by feeding field tables to
 * DecodeEngine. The constructor builds four tables: a detailed and a summary layout for the
 * request, and the same two for the reply. Each decode method first sets service_name from the
 * NW_PARSE_TREE resource and calls the Service base method. It then picks the detailed table at
 * decode level 3 or the summary table at level 4 and runs DecodeEngine.processHeader over the
 * stream. The request side also peeks at the packet to store a per-request value in ReqInfo, and
 * the reply side hands whatever follows its fixed header to NWDispInfoBlockStruct.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispInfoBlockStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_90_0 extends Service implements ServiceDefines
{
    /**
     * Width of the request's fixed header, equal to the widths of the first six request_ entries,
     * 1+2+1+4+4+4 = 16. The summary table skips it as one block.
     */
    static private final int REQUEST_HDR_SIZE = 16;
    /**
     * Number of slots in request_. It must equal the number of addElement calls in the
     * constructor: one call more throws ArrayIndexOutOfBoundsException, and one fewer leaves a
     * slot holding an empty DecodeEngineInfo.
     */
    static private final int REQ_TABLE_SIZE = 14;
    static private final int REQ_SUMM_TABLE_SIZE = 5;
    static private final int REPLY_HDR_SIZE = 4;
    static private final int REPLY_TABLE_SIZE = 1;
	/**
	 * Detailed request layout, one DecodeEngineInfo per field in array order. It is filled once
	 * per instance, in the constructor.
	 */
	private DecodeEngineInfo [] request_ = null;
    private DecodeEngineInfo [] requestSumm_ = null;
	private DecodeEngineInfo [] reply_ = null;
    private DecodeEngineInfo [] replySumm_ = null;
	/**
	 * Undecoded bytes that must remain before decodeRequest peeks ahead: 4 skipped plus 4 read.
	 */
	static private final int MASK_SIZE = 8;

    public Service_90_0()
	{
		Ascend ascend;
		DecFormat dec_format;
		FlagLongLoHiFormat long_lohi_flag;
		HexLongLoHiFormat hex_llh;
		LongLoHiFormat ll_format;
		DecLoHiFormat dlh;
        int i;

		// A single formatter of each kind is shared by every table entry that uses it.
		dec_format = new DecFormat();
		long_lohi_flag = new FlagLongLoHiFormat();
		hex_llh = new HexLongLoHiFormat();
		ll_format = new LongLoHiFormat();
		dlh = new DecLoHiFormat();
		ascend = new Ascend();

		if (request_ == null)
		{
			// Every slot is created before any is filled, so the i++ sequence below writes
			// consecutive entries in the order the fields are decoded.
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i=0; i<REQ_TABLE_SIZE; i++) request_[i] = new DecodeEngineInfo();

			i=0;
			request_[i++].addElement("NW_FUNCTION_CODE",1,dec_format,null,false,0,true,0,0);
			request_[i++].addElement("NW_SUBFUNCTION_LEN",2,dec_format,null,false,0,true,0,0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE",1,dec_format,null,false,0,true,0,0);
			// The two flag-format entries pass a bit-name map from NWMaps as the fourth argument;
			// the other entries pass null there.
			request_[i++].addElement("NW_INFORMATION_MASK",4,long_lohi_flag,NWMaps.DMInfoMaskFlagBits,false,0,true,0,0);
			request_[i++].addElement("NW_INFORMATION_MASK2",4,hex_llh,null,false,0,false,0,0);
			request_[i++].addElement(null,4,null,null,false,0,true,0,0);
			request_[i++].addElement(null,-13,null,null,true,0,false,0,1);
			request_[i++].addElement("NW_FM_LIMB_COUNT_uNL",4,dlh,null,false,0,true,1,0);
			request_[i++].addElement("NW_ENTRY",0,ascend,null,false,0,true,1,0);
			request_[i++].addElement("NW_FLAGS", 4, long_lohi_flag, NWMaps.LimbFlagBits, false, 0, true, 0, 0);
			request_[i++].addElement("NW_VOLUME_NUMBER", 4, ll_format, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_DIRECTORY_BASE", 4, hex_llh, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_SCAN_NUMBER", 4, ll_format, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_NAME_SPACE", 4, hex_llh, null, false, 0, true, 0, 0);
		}

        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (i=0; i<REQ_SUMM_TABLE_SIZE; i++) requestSumm_[i] = new DecodeEngineInfo();

            i=0;
            // The summary request layout opens with one unnamed block spanning the whole 16-byte
            // header, in place of the field-by-field entries of request_.
            requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
            requestSumm_[i++].addElement(null, -4, null, null, true, 0, false, 0, 1);
            requestSumm_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
            requestSumm_[i++].addElement(null, 0, null, null, false, 0, false, 0, 0);
            requestSumm_[i++].addElement(null, 20, null, null, false, 0, false, 0, 0);
        }

		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (i=0; i<REPLY_TABLE_SIZE; i++) reply_[i] = new DecodeEngineInfo();

			i=0;
			reply_[i++].addElement("NW_LIMB_COMPLETED_COUNT",4,ll_format,null,false,0,false,0,0);
		}
        if (replySumm_ == null)
        {
			// Summary reply layout: one unnamed 4-byte block, the same width as the single named
			// field of reply_.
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
        int[] byteOffset,
        int[] sizeInfo)
     throws Exception
    {
        // The value 1 serves both as the indent level for processHeader and as the skip flag
        // passed to NWDispInfoBlockStruct.decode.
        int skipFlag = 1;
        int indentLev = skipFlag;
        DecodeEngine decodeEngine;
        DecodeEngineInfo infoTable[] = null;

        // Both directions show the NW_PARSE_TREE text as the service name. If the key is absent,
        // ResourceBundle.getString throws MissingResourceException, which propagates out of this
        // method.
        service_name = new String(serviceTable.getString("NW_PARSE_TREE"));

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
            // Any other level leaves infoTable null, and it is passed to processHeader as is.
            default:
                break;
        }

        // A zero result ends the reply decode with 0. The info block after the header is decoded
        // only when processHeader returns non-zero.
        if (decodeEngine.processHeader(infoTable, is, byteOffset, buffer, sizeInfo, serviceTable, errorTable, requestFlags, decodeLevel, indentLev) == 0)
            return (0);

        // The bytes left after the header go to NWDispInfoBlockStruct together with the same
        // offset and size arrays, and its return value becomes this method's result.
        NWDispInfoBlockStruct dib = new NWDispInfoBlockStruct();
	    return (dib.decode(decodeLevel, reqInfo, is, pktLen, buffer, serviceTable, errorTable, replyFlags, requestFlags, byteOffset, sizeInfo, skipFlag));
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
        // This stays 0 and is never stored in reqInfo when the packet is too short for the peek
        // below.
        int specificInfo=0;
        int indentLev = 1;
        DecodeEngine decodeEngine;
        DecodeEngineInfo infoTable[] = null;

        service_name = new String(serviceTable.getString("NW_PARSE_TREE"));

        super.decodeRequest(decodeLevel, reqInfo, is, pktLen,
                buffer, serviceTable, errorTable,
                replyFlags, requestFlags, byteOffset, sizeInfo);

        decodeEngine = new DecodeEngine();

        // peek at the second dword (byte-swapped) and keep it as the request's specific info
        if ( (pktLen - buffer.decoded_length) >= MASK_SIZE)
        {
            // ByteArrayInputStream ignores the read limit, so mark(0) still lets reset() return
            // here. The reset puts the stream back, so processHeader decodes starting with the
            // bytes just peeked.
            is.mark(0);
            is.skip(4);
            byte[] temp = new byte[4];
            is.read(temp, 0, 4);
            // The 4 bytes pass through Utility.swapBytes and then Utility.toLong, and the long is
            // narrowed to int. If the stream sits at the function code, these bytes follow the
            // 1+2+1 = 4 leading bytes and line up with the NW_INFORMATION_MASK entry.
            temp = Utility.swapBytes(temp);
            specificInfo = (int) Utility.toLong(temp);
            is.reset();
            // setSpecificInfo runs only when the length check passed; a shorter packet leaves
            // reqInfo's specific info untouched.
            reqInfo.setSpecificInfo(new Integer(specificInfo));
        }

        // 3 = detailed decode, 4 = summary decode
        switch (decodeLevel)
        {
            case 3:
                infoTable = request_;
                break;
            case 4:
                infoTable = requestSumm_;
                break;
            // Any other level leaves infoTable null, and it is passed to processHeader as is.
            default:
                break;
        }

        // On the request side, processHeader's result is returned directly, and no block decode
        // follows the header.
        return (decodeEngine.processHeader(infoTable, is, byteOffset, buffer, sizeInfo, serviceTable, errorTable, requestFlags, decodeLevel, indentLev) );
    }
}
