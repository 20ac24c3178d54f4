/*
 * Decodes the NDS List Containable Classes verb for the trace display. decodeRequest shows three
 * 4-byte header fields through a DecodeEngine table. decodeReply shows the completion code, a CRC
 * when reqInfo.newNDSProtocolVerb is set, the iteration handle and a class count, followed by that
 * many class names. Both methods map each field's bytes to its text with setMap and advance the
 * shared counters byteCount[0] and textCount[0]. At summary level (hierLevel 4) only one verb line
 * is added, and a return of 0 marks a sliced packet.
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
 * List The Containable Classes
 */
public class NdsListContainableClasses implements NdsDecodeVerbIfc {

    // Real Number Formats
    DecLoHiFormat   int4Format = null;
    HexLoHiFormat   hexInt4Format = null;

    /**
     * Request header layout: version, iteration handle and parent object handle, each 4 bytes, 12
     * bytes in all.
     */
    private DecodeEngineInfo[] deinfo = null;

    /**
     * Builds the three-entry table once per instance; processHeader decodes the entries in index
     * order.
     */
    public NdsListContainableClasses() {
        int4Format          = new DecLoHiFormat();
        hexInt4Format       = new HexLoHiFormat();

		deinfo = new DecodeEngineInfo[3];
		deinfo[0] = new DecodeEngineInfo();
		deinfo[1] = new DecodeEngineInfo();
		deinfo[2] = new DecodeEngineInfo();

		deinfo[0].addElement(	"NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);

		deinfo[1].addElement(	"NW_ITERATION_HANDLE", 4, hexInt4Format, null, false, 0, true, 0, 0);

		deinfo[2].addElement(	"NW_PARENT_OBJECT_HANDLE", 4, hexInt4Format, null, false, 0, false, 0, 0);  

    }

    /** Decodes NDS reply
     * @param stream input data
     * @param decoded_buffid reference to output stream
     * @param translation_table translation table
     * @param summary_table summary info about this call
     * @param hierarchies flags
     * @param hierLevel level of decode
     * @param byteCount amount of data
     * @param textCount amount of text
     * @param reqInfo used to classify this message
     * @param ndsClassHashtable hashtable of class handlers
     * @param o_newNDSProto if true, the completion code (and CRC) are skipped instead of displayed.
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
				Hashtable        elementHasTable,
				boolean o_newNDSProto)
                throws Exception {

        StringBuffer line1;

        StringBuffer temp;

        // fragmentLen is the available data minus the trailing padding given by hierarchies, and
        // is only used for the summary length check.
        int available = stream.available();
        int pkt_len = available;
        int completion_code_val = 0;

		int successCode = 1;
	
        int padding = 0;
        int fragmentLen = 0;
        
        padding = NdsUtils.getPadding(hierarchies);
        fragmentLen = pkt_len - padding;

        // summary level
        if (hierLevel == 4) {
            line1 = new StringBuffer();

            line1.append(translation_table.getString("NW_NDS_COLON")
                         + translation_table.getString("NW_RPLY") + translation_table.getString("NW_LIST_CONTAINABLE_CLASSES"));
            /* sliced packet */
            if( fragmentLen < 4) {
                line1.append(summary_table.getString("LINK_SHORT_SUMM"));
                successCode = 0;
            }

            decoded_buffid.decoded_buffer.addElement(line1);
            return (successCode);
        }
        else {
            byte[] onnn = new byte[4];
            // NoDataException from Utility.readFromPkt below is handled by the catch at the end,
            // which treats the remainder as a sliced packet.
            try {
                // The old protocol shows the completion code and optional CRC, while the new
                // protocol skips them without output.
                if(!o_newNDSProto) {
                    line1 = new StringBuffer();
                    // parse completion code
                    if( stream.available() - padding < 4) {
                        NdsUtils.processSlicedPkt(stream, decoded_buffid, summary_table, padding, byteCount, textCount);
                        return 0;
                    }
                    stream.read(onnn, 0, 4);

                    long nds_completion_code = NdsUtils.INT4toLong(onnn);

				    // A non-zero code is read as unsigned; subtracting 2^32 gives its signed
				    // value, so 0xFFFFFFFF is looked up as -1.
				    if( nds_completion_code != 0) {
                        line1.append(Utility.appendTab(8)+ translation_table.getString("NW_SERVICE_COMPLETION_CODE")
                                    + NdsUtils.getCompletionCodeString( ((nds_completion_code) - 0xFFFFFFFFL -1), translation_table));
                    } else {
                        // NDS Error requires opposite No.
                        line1.append(Utility.appendTab(8)+ translation_table.getString("NW_SERVICE_COMPLETION_CODE") + nds_completion_code);
                    }

                    decoded_buffid.decoded_buffer.addElement(line1);
                    // Maps the 4 code bytes to the line's text; for example, with byteCount 20 the
                    // entry covers bytes 20..23 and leaves byteCount at 24.
                    decoded_buffid.setMap(byteCount[0], (byteCount[0] += 4)-1, textCount[0],
                                        (textCount[0] += line1.length()) -1);

                    // The CRC field appears only when the request was marked as a new-protocol
                    // verb, and it gets the same explicit length check as the code.
                    if( reqInfo.newNDSProtocolVerb) {
                        if( stream.available() - padding < 4) {
                            NdsUtils.processSlicedPkt(stream, decoded_buffid, summary_table, padding, byteCount, textCount);
                            return 0;
                        }
                        // parse NW_CRC
                        stream.read(onnn, 0, 4);

                        long crc = NdsUtils.INT4toLong(onnn);
                        StringBuffer lineuns = new StringBuffer();		 // description 
                        lineuns.append( Utility.appendTab(8) + translation_table.getString("NW_CRC") + crc);

                        decoded_buffid.decoded_buffer.addElement(lineuns);
                        decoded_buffid.setMap( byteCount[0], (byteCount[0] += 4)-1
                                                , textCount[0], (textCount[0] += lineuns.length()) -1 );
                    }
                }
                else {
                    // Skips the completion code, plus 4 more bytes for the CRC when the verb is a
                    // new-protocol verb; nothing is written for these bytes.
                    stream.skip( 4 );
                    stream.skip( (reqInfo.newNDSProtocolVerb ? 4: 0) );
                }

                // make the string "(listContainableClasses (reply)" - to identify this as the reply for the listContainableClasses request.
                StringBuffer temp_reply_string =  new StringBuffer();
                temp_reply_string.append( Utility.appendTab(13) + "( "+translation_table.getString("NW_LIST_CONTAINABLE_CLASSES")+
                                            translation_table.getString("NW_REPLY") + ")");
                decoded_buffid.decoded_buffer.addElement(temp_reply_string);
                textCount[0] += temp_reply_string.length();

                // The iteration handle is an unsigned 4-byte value shown in hex through
                // Utility.getHexLong.
                Utility.readFromPkt(stream, onnn);
                long iterHandle = NdsUtils.INT4toLong(onnn);
                // Iteration Handle is unsigned integer. (4-byte)
                line1 = new StringBuffer();
                line1.append(Utility.appendTab(8)+translation_table.getString("NW_ITERATION_HANDLE") +
                                    Utility.getHexLong(iterHandle));
                decoded_buffid.decoded_buffer.addElement(line1);
                decoded_buffid.setMap(byteCount[0], (byteCount[0] += 4)-1,
                                     textCount[0], (textCount[0] += line1.length() ) -1);

                Utility.readFromPkt(stream, onnn);
                // The class count sets how many class names are decoded below.
                long classCount = NdsUtils.INT4toLong(onnn);
                line1 = new StringBuffer();
                line1.append(Utility.appendTab(8)+translation_table.getString("NW_CONTAINABLE_CLASSES") +
                                    classCount);
                decoded_buffid.decoded_buffer.addElement(line1);
                decoded_buffid.setMap(byteCount[0], (byteCount[0] += 4)-1,
                                     textCount[0], (textCount[0] += line1.length() ) -1);
                if (classCount > 0) {
                    int retval = 1;
                    // The decoder registered under key 1 decodes each class name, each prefixed by
                    // its own NW_CLASS_NAME label buffer.
                    NdsSyntaxDecodeIfc className = (com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsSyntaxDecodeIfc) ((ClassNameRef) ndsClassHashtable.get(new Long(1L))).getReference();

                    // The count is cast to int for the loop, and the loop stops at the first name
                    // that returns 0, which ends the reply as sliced.
                    for (int i = 0; i < (int) classCount; i++) {
                        temp = new StringBuffer();
                        temp.append(Utility.appendTab(8)+ translation_table.getString("NW_CLASS_NAME"));
                        retval = className.decode(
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
                                            temp,			 // value
                                            0,				 // padding
                                            null,			 // type
                                            0);				 // padding
                        if( retval == 0)
                            return retval;
                    }
                    return retval;
                }
                else {
                    // A count of zero means the reply is complete after the count field.
                    return 1;
                }
            }
            catch( NoDataException e) {
                NdsUtils.processSlicedPkt( stream, decoded_buffid, summary_table, padding, byteCount, textCount);
                return 0;
            }
        } // end of else (hierLevel != summary)
    }

    /* listContainableClasses Request */
	/** Decodes NDS request
     * @param stream input data
     * @param decoded_buffid reference to output stream
     * @param translation_table translation table
     * @param summary_table summary info about this call
     * @param hierarchies flags
     * @param hierLevel level of decode
     * @param byteCount amount of data
     * @param textCount amount of text
     * @param reqInfo used to classify this message
     * @param ndsClassHashtable hashtable of class handlers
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

        int available = stream.available();
        int pkt_len = available;
		int successCode = 1;

        byte[] iteration_handle_bytes = new byte[4];
        long iteration_handle = 0L;

        int padding;
		int fragmentLen;
        padding = NdsUtils.getPadding(hierarchies);
        fragmentLen = pkt_len - padding;
        
        // summary level
        if (hierLevel == 4) {
            line1 = new StringBuffer();

            line1.append( translation_table.getString( "NW_NDS_COLON")
                              + translation_table.getString( "NW_REQ") + translation_table.getString("NW_LIST_CONTAINABLE_CLASSES"));

            /* sliced packet */
            if( fragmentLen < 4) {
                line1.append(summary_table.getString("LINK_SHORT_SUMM"));
                successCode = 0;
            }

            decoded_buffid.decoded_buffer.addElement(line1);
            return (successCode);
        }
        else { // heirLevel != summary
            // No length check is made beforehand: processHeader returns 0 when the data ends
            // inside the 12-byte header, and the remainder is then shown as a sliced packet.
            DecodeEngine decEngineObj = new DecodeEngine();
            successCode = decEngineObj.processHeader( deinfo, stream, byteCount, decoded_buffid,
                                   textCount, translation_table, summary_table, hierarchies, hierLevel, 1 );
			if( successCode == 0) {
            	/* sliced packet */
                NdsUtils.processSlicedPkt(stream, decoded_buffid, summary_table, padding, byteCount, textCount);
            }
        }
		// Returns processHeader's result: 1 when all three header fields were decoded, 0 when the
		// packet was sliced.
		return (successCode);
	} // end of decodeRequest()
}
