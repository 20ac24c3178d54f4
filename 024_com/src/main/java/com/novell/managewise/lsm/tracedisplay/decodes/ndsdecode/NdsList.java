/*
 * Decodes the NDS List verb for the trace display. decodeRequest shows the request header fields
 * and then the name and class filters, plus a type field for version 2. decodeReply shows the
 * completion code, the iteration handle and the subordinate count, then decodes each subordinate
 * entry. At summary level (hierLevel 4) each method adds one line and returns. At other levels
 * each field's byte range is mapped to its text range through setMap, which advances the shared
 * byteCount[0] and textCount[0]. decodeReply reads the information flags that decodeRequest stored
 * in reqInfo.specificInfo, so the request of an exchange is expected to be decoded first; a return
 * of 0 marks a sliced packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * List Verb
 */
public class NdsList implements NdsDecodeVerbIfc {

    // Real Number Formats
    DecLoHiFormat   int4Format = null;
    /**
     * Hex format used for every header field except the version, which uses the decimal
     * int4Format.
     */
    HexLoHiFormat   hexInt4Format = null;
    /**
     * Header layout for version 1 and 2 requests: five 4-byte fields, 20 bytes in all, which is
     * why decodeRequest requires fragmentLen >= 20 before using it.
     */
    private DecodeEngineInfo[] deinfoLevel1Or2;
    /**
     * Header layout for version 0 requests: four 4-byte fields (16 bytes) with no information
     * flags field.
     */
    private DecodeEngineInfo[] deinfoLevel0;

    /**
     * Builds both field tables once per instance; each DecodeEngineInfo holds one field, and
     * DecodeEngine.processHeader walks an array in index order, so the order of the entries must
     * match the order of the fields on the wire.
     */
    public NdsList() {
        int4Format          = new DecLoHiFormat();
        hexInt4Format       = new HexLoHiFormat();

		deinfoLevel1Or2 = new DecodeEngineInfo[5];
		deinfoLevel0 = new DecodeEngineInfo[4];
		
		for (int i = 0; i < 5; i++) {
			deinfoLevel1Or2[i] = new DecodeEngineInfo();
		}
		for (int i = 0; i < 4; i++) {
			deinfoLevel0[i] = new DecodeEngineInfo();
		}	

		//*********** version 1 and 2 *******************************************//

		deinfoLevel1Or2[0].addElement(	"NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		
		deinfoLevel1Or2[1].addElement(	"NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);

		deinfoLevel1Or2[2].addElement(	"NW_ITERATION_HANDLE", 4, hexInt4Format, null, false, 0, true, 0, 0);

		deinfoLevel1Or2[3].addElement(	"NW_PARENT_ID", 4, hexInt4Format, null, false, 0, true, 0, 0);

		deinfoLevel1Or2[4].addElement(	"NW_INFORMATION_FLAGS", 4, hexInt4Format, null, false, 0, false, 0, 0);

		//*********** version 0 *******************************************//


		deinfoLevel0[0].addElement(		"NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
		
		deinfoLevel0[1].addElement(		"NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);

		deinfoLevel0[2].addElement(		"NW_ITERATION_HANDLE", 4, hexInt4Format, null, false, 0, false, 0, 0);

		deinfoLevel0[3].addElement(		"NW_PARENT_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);

    }

    /** Decodes NDS reply
     * @param stream input data
     * @param decoded_buffid reference to output stream
     * @param translation_table translation table
     * @return success
     * @exception Exception */
    public int decodeReply(
                    ByteArrayInputStream stream,
                    OutputBuffer decoded_buffid,
                    ResourceBundle translation_table,
                    ResourceBundle summary_table,
                    Vector hierarchies,
                    int              hierLevel,
                    int[]            byteCount,
                    int[]            textCount,
                    NdsReqInfo       reqInfo,
                    Hashtable        ndsClassHashtable,
					Hashtable		 elementHashTable, 
					boolean          o_newNDSProto)
                    throws Exception {

        StringBuffer line1;
        Object data = null;
        // The available bytes include trailing padding given by hierarchies, and fragmentLen
        // excludes it; for example, 30 available bytes with 2 of padding leave 28 bytes of NDS
        // data.
        int available = stream.available();
        int pkt_len = available;
        int completion_code_val = 0;

        boolean callContentDecoders = true;
        int padding = 0;
        int fragmentLen;
		
        padding = NdsUtils.getPadding(hierarchies);
        fragmentLen = pkt_len - padding;

        // summary level
        if (hierLevel == 4) {
            line1 = new StringBuffer();

            line1.append(translation_table.getString("NW_NDS_COLON")
                         + translation_table.getString("NW_RPLY") + translation_table.getString("NW_LIST"));
            /* sliced packet */
            if( fragmentLen < 4) {
                line1.append(summary_table.getString("LINK_SHORT_SUMM"));
                callContentDecoders = false;
            }

            decoded_buffid.decoded_buffer.addElement(line1);
            return (callContentDecoders ? 1 : 0);
        }
	    else if( fragmentLen < 4) {
            /* sliced packet */
            NdsUtils.processSlicedPkt(stream, decoded_buffid, summary_table, padding, byteCount, textCount);
            return 0;
        }
        
        // Shared 4-byte buffer reused for every field read in this method.
        byte[] onnn = new byte[4];
	    // Under the new protocol the completion code is skipped without output and the reply label
	    // line is not added.
	    if(!o_newNDSProto) {
            line1 = new StringBuffer();
            // parse completion code
            stream.read(onnn, 0, 4);
            long nds_completion_code = NdsUtils.INT4toLong(onnn);

            // A non-zero code is read as unsigned, and subtracting 0xFFFFFFFFL + 1 (2^32) turns it
            // into its signed value; for example, 0xFFFFFFFF becomes -1 before the lookup in
            // getCompletionCodeString.
            if( nds_completion_code != 0) {
                line1.append(Utility.appendTab(8)+ translation_table.getString("NW_SERVICE_COMPLETION_CODE")
                             + NdsUtils.getCompletionCodeString( ((nds_completion_code) - 0xFFFFFFFFL -1), translation_table));
            } else {
                // NDS Error requires opposite No.
                line1.append(Utility.appendTab(8)+ translation_table.getString("NW_SERVICE_COMPLETION_CODE") + nds_completion_code);
            }

            decoded_buffid.decoded_buffer.addElement(line1);
            // Maps bytes byteCount[0]..byteCount[0]+3 to this line's text and advances both
            // counters; with byteCount 10 and textCount 50, a 30-character line maps bytes 10..13
            // to text 50..79, leaving the counters at 14 and 80.
            decoded_buffid.setMap(byteCount[0], (byteCount[0] += 4)-1, textCount[0],
                                (textCount[0] += line1.length()) -1 );

            // make the string "(list (reply)" - to identify this as the reply for the list request.
            StringBuffer temp_reply_string =  new StringBuffer();
            temp_reply_string.append( Utility.appendTab(13) + "( "+translation_table.getString("NW_LIST")+
                                        translation_table.getString("NW_REPLY") + ")");
            decoded_buffid.decoded_buffer.addElement(temp_reply_string);
            // The label line covers no packet bytes, so only textCount is advanced and no setMap
            // entry is made.
            textCount[0] += temp_reply_string.length();
        }
        else {
            stream.skip(4);
        }

        long iter_handle;
        long subordinates;
        // Utility.readFromPkt throws NoDataException when the fragment runs out; the catch below
        // then treats the rest of the data as a sliced packet and returns 0.
        try {
            line1 = new StringBuffer();
            // NW_ITERATION_HANDLE
            Utility.readFromPkt(stream, onnn);
            iter_handle = NdsUtils.INT4toLong(onnn);

            //right justified
            line1.append(Utility.appendTab(8)+translation_table.getString("NW_ITERATION_HANDLE") +
                                iter_handle);
            decoded_buffid.decoded_buffer.addElement(line1);
            decoded_buffid.setMap(byteCount[0], (byteCount[0] += 4)-1,
                                 textCount[0], (textCount[0] += line1.length() ) -1);
            line1 = new StringBuffer();

            // NW_SUBORDINATES_ENTRYS
            Utility.readFromPkt(stream, onnn);
            subordinates = NdsUtils.INT4toLong(onnn);

            line1.append(Utility.appendTab(8)+translation_table.getString("NW_SUBORDINATES_ENTRYS") +
                                subordinates);
            decoded_buffid.decoded_buffer.addElement(line1);
            decoded_buffid.setMap(byteCount[0], (byteCount[0] += 4)-1,
                                    textCount[0], (textCount[0] += line1.length() ) -1);
        }
        catch(NoDataException e) {
            NdsUtils.processSlicedPkt( stream, decoded_buffid, summary_table, padding, byteCount, textCount);
            return 0;
        }
        // Each subordinate entry is decoded by NdsUtils.dispInfoFlags at level 3 using the
        // request's flags; the loop stops at the first entry that returns 0, so a sliced entry
        // ends the decode.
        if (subordinates > 0) {
            Object objInfoField = reqInfo.specificInfo;
            // information flags recorded while decoding the request
            long o_flags = ((Long) reqInfo.specificInfo).longValue();
            int retVal = 1;
            for (int i = 0; i < subordinates; i++) {
                retVal = NdsUtils.dispInfoFlags(
                                    stream,
                                    null,
                                    decoded_buffid,
                                    translation_table,
                                    summary_table,
                                    hierarchies,
                                    3,
                                    byteCount,
                                    textCount,
                                    ndsClassHashtable,
				                    null,
				                    0,
				                    o_flags);
                if( retVal == 0) {
                    return retVal;
                }
            }
            return retVal;
        }
        else {
            // A reply with no subordinate entries is complete after the two counts.
            return 1;
        }
    }

    /** Decodes NDS request
     * @param stream input data
     * @param decoded_buffid reference to output stream
     * @param translation_table translation table
     * @return success
     * @exception Exception */
    public int decodeRequest(
                ByteArrayInputStream stream,
                OutputBuffer decoded_buffid,
                ResourceBundle translation_table,
                ResourceBundle summary_table,
                Vector hierarchies,
                int              hierLevel,
                int[]            byteCount,
                int[]            textCount,
                NdsReqInfo       reqInfo,
                Hashtable        ndsClassHashtable,
				Hashtable		 elementHashTable)
                throws Exception {

        StringBuffer line1;
        Object data = null;

        StringBuffer temp;

        int available = stream.available();
        int pkt_len = available;

		int successCode = 1;

        byte[] buff = new byte[4];
        long flags = 0L;
        Object objInfo = null;
	    int completion_code_val = 0;
        long unknown = -1;
		long subordinates = -1;
        DecodeEngineInfo[] tmpInfo = null;

		int padding;
		int fragmentLen;
        padding = NdsUtils.getPadding(hierarchies);
        fragmentLen = pkt_len - padding;

        // summary level
        if (hierLevel == 4) {
            line1 = new StringBuffer();

            line1.append( translation_table.getString( "NW_NDS_COLON")
                         + translation_table.getString( "NW_REQ") + translation_table.getString("NW_LIST"));
            /* check : is request small to have all needed parameters? */
            if( fragmentLen < 4) {
                line1.append(summary_table.getString("LINK_SHORT_SUMM"));
                successCode = 0;
            }

            // NW_VERSION
            stream.read(buff, 0, 4);
            long version = NdsUtils.INT4toLong(buff);

            // Three cases: version 0 records a fixed default value, any other version outside 1
            // and 2 records -1, and version 1 or 2 reads the real flags when the full 20-byte
            // header is present.
            if( version != 1 && version != 2) {
                if( version == 0) {
                    /* version 0 carries no information flags, record the default ones */
                    reqInfo.specificInfo = (Object) new Long(10270L);
                }
                else {
                    reqInfo.specificInfo = (Object) new Long(-1L);
                    successCode = 1;
                }
            }
            else if( fragmentLen >= 20) {
                /* skip flags, iteration handle and parent id */
                stream.skip(12);
                // NW_INFORMATION_FLAGS
                stream.read(buff, 0, 4);
                long infoFlags = NdsUtils.INT4toLong( buff);
                /* record the flags for decoding the reply */
                reqInfo.specificInfo = (Object) new Long( infoFlags);
            }
            else {
                line1.append(summary_table.getString("LINK_SHORT_SUMM"));
                successCode = 0;
                reqInfo.specificInfo = (Object) new Long(-1L);
            }

            decoded_buffid.decoded_buffer.addElement(line1);
            return successCode;
        }
        /* else hierLevel != summary */
        else {
            if( fragmentLen < 4) {
                /* not enough data */
                /* sliced packet */
                NdsUtils.processSlicedPkt( stream, decoded_buffid, summary_table, padding, byteCount, textCount);
                return 0;
            }

            // NW_VERSION
            stream.mark(0);
            stream.read(buff, 0, 4);
            long version = NdsUtils.INT4toLong( buff);

            if( version != 1 && version != 2) {
                if( version != 0) {
                    /* unknown version */
					stream.reset();
					reqInfo.specificInfo = (Object) new Long(-1L);
				    return 1;
                }
                long defaultFlags = 10270L;
                // Version 0 carries no length check here; a short header is caught when
                // processHeader returns 0.
                tmpInfo = deinfoLevel0;
            }
            else if( fragmentLen >= 20) {
                /* skip flags, iteration handle and parent id */
                stream.skip(12);
                stream.read(buff, 0, 4);
                NdsUtils.INT4toLong( buff);
                tmpInfo = deinfoLevel1Or2;
            }
            else {
                /* sliced packet */
                stream.reset();
                NdsUtils.processSlicedPkt( stream, decoded_buffid, summary_table, padding, byteCount, textCount);
                return 0;
            }

			// Rewinds so that processHeader decodes the version field again as the first entry of
			// the chosen table.
			stream.reset();
            DecodeEngine decEngineObj = new DecodeEngine();
			// Writes every header field of the chosen table at level 3 and advances the shared
			// counters; a return of 0 means the data ended inside the header.
			successCode = decEngineObj.processHeader( tmpInfo, stream, byteCount, decoded_buffid,
							   textCount, translation_table, summary_table, hierarchies, 3, 1 );
			if( successCode == 0) {
				/* data was sliced during decodeEngine processing. */
				/* sliced packet */
				NdsUtils.processSlicedPkt( stream, decoded_buffid, summary_table, padding, byteCount, textCount);
				return successCode;
			}

            /* version 0 has no filters */
            if( version == 0) {
                return successCode;
            }

			// The decoder registered under key 1 decodes both the name filter and the class filter
			// that follow the version 1 and 2 header.
			NdsSyntaxDecodeIfc filterUnion = (NdsSyntaxDecodeIfc) ((ClassNameRef) ndsClassHashtable.get( new Long( 1L))).getReference();
		
			temp = new StringBuffer();
			temp.append(Utility.appendTab(8)+ translation_table.getString("NW_NAME_FILTER"));
			// Decodes the name filter, prefixed with the label already in temp; a return of 0 ends
			// the request decode.
			successCode = filterUnion.decode(
									stream,           
									null,   
									decoded_buffid,   
									translation_table,
									summary_table,    
									hierarchies,      			
									3,           
									byteCount,        
									textCount,        
									ndsClassHashtable,
									temp,				// value 
									0,					// no padding
									null,				// type
									0);					// padding
			if( successCode == 0) {
				return 0;
			}

	
			temp = new StringBuffer();
			temp.append(Utility.appendTab(8)+ translation_table.getString("NW_CLASS_FILTER"));
			// Decodes the class filter with the same decoder and a fresh label buffer.
			successCode = filterUnion.decode(
									stream,
									null,
									decoded_buffid,
									translation_table,
									summary_table,
									hierarchies,
									3,
									byteCount,
									textCount,
									ndsClassHashtable,
									temp,				// value 
									0,					// no padding
									null,				// type
									0);					// padding
			if( successCode == 0) {
				return 0;
			}
	
			// Version 1 ends after the two filters; only version 2 goes on to the type field,
			// decoded by the key-1000 decoder with padding 8.
			if( version == 1) {
				return successCode;
			}

			/* for version 2 case */
			NdsSyntaxDecodeIfc typeField = ((NdsSyntaxDecodeIfc) ((ClassNameRef) ndsClassHashtable.get( new Long( 1000L))).getReference());
			/* decode the type */
			return typeField.decode(
								stream,
								null,
								decoded_buffid,
								translation_table,
								summary_table,
								hierarchies,
								3,
								byteCount,
								textCount,
								ndsClassHashtable,
								null,				// value string
								8,					// padding
								null,				// type
								0);					// padding
        } // endif hierLevel != summary
    } // end of decodeRequest()

}
