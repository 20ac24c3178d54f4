/*
 * Decodes both directions of the NDS Restore Entry verb into display lines in an OutputBuffer, and
 * records which packet bytes produced which output characters. decodeRequest shows a fixed
 * four-field header through a DecodeEngine, then the relative distinguished name through the
 * syntax decoder held in refTable under key 1, then a data size and a backup chunk. Before that,
 * it peeks at the request's first four bytes and saves them as a Long in
 * lastRequestInfo.specificInfo. decodeReply later reads that Long back to decide how to label the
 * reply's second four-byte field and what follows it, so a request must be decoded before its
 * reply. Both methods advance the shared byteOffsets[0] and charOffsets[0] cursors as they consume
 * bytes and emit text, and they return 0 when data runs out or a helper reports 0.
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
 * The implementation for the Restore Entry verb.
 *
 */
public class NdsRestoreEntry implements
		NdsDecodeVerbIfc {
	//
	//  properties
	//
    private DecodeEngineInfo[] deinfoReq	= null;

    /**
     * Decimal formatter for four-byte fields; in the constructor only the version entry uses it.
     */
    DecLoHiFormat int4Format = null;
    /**
     * Hex formatter shared by the flags, iteration handle and parent id entries.
     */
    HexLoHiFormat hexInt4Format = null;


    /**
    * Creates an instance.
    */
	public NdsRestoreEntry() {

        // The formatters must exist before the addElement calls below, which receive them as
        // arguments.
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        // Set up DecodeEngineInfo for common header fields
        deinfoReq = new DecodeEngineInfo[4];
        // There is one DecodeEngineInfo per header field, in wire order: version, flags, iteration
        // handle, parent id. Each is four bytes, so the four entries describe a 16-byte header.
        for (int i=0; i < 4; i++) {
      	  deinfoReq[i] = new DecodeEngineInfo();
        }

        // Version
        deinfoReq[0].addElement("NW_VERSION",
                                4,
                                int4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

        // Flags
        deinfoReq[1].addElement("NW_FLAGS",
                                4,
                                hexInt4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);
        // Iteration Handle
        deinfoReq[2].addElement("NW_ITERATION_HANDLE",
                                4,
                                hexInt4Format,
                                null,
                                false,
                                0,
                                false,
                                0, 0);
        // Parent Id
        deinfoReq[3].addElement("NW_PARENT_ID",
                                4,
                                hexInt4Format,
                                null,
                                false,
                                0,
                                false,
                                0, 0);
    }

	//
	//  methods
	//


   /**
    * Decodes the reply to a Restore Entry request.
    *
    * @param         bais ByteArrayInputStream.
    * @param         decodeBuffer OutputBuffer.
    * @param         resbundle xName.
    * @param         summaryBundle xNameSummary.
    * @param         encapInfo EncapInfo.
    * @param         parsePhase  Parsing phase.
    * @param         byteOffsets byteOffsets.
    * @param         charOffsets charOffsets.
    * @param         lastRequestInfo ReqInfo from previous request.
    * @param         refTable Reference Table.
    * @param         altRefTable Alternate Reference Table.
    * @param         initErrorStatus "initErrorStatus".
    * @return        success: 1    failure: 0.
    * @throws        Exception General error.
    */
	public int decodeReply( ByteArrayInputStream bais,
					OutputBuffer decodeBuffer,
					ResourceBundle resbundle,
					ResourceBundle summaryBundle,
					Vector           encapInfo,
					int           parsePhase,
					int[]         byteOffsets,
					int[]         charOffsets,
					NdsReqInfo    lastRequestInfo,
					Hashtable     refTable,
					Hashtable     altRefTable,
					boolean initErrorStatus )
	    throws Exception {

		// Starts at 1. It is lowered only by the NoDataException handler, or replaced by the
		// result of dispTunedName; a failed name decode returns directly instead.
		int success = 1;
		int offset = 0;
		byte temp[] = null;
		long completionCode;
		long iterationHandle;
        long infoType;
		StringBuffer strb = null;

        // Usable length is the available bytes minus the padding that getPadding derives from
        // encapInfo; for example, 30 available with 2 padding gives 28. All length checks below
        // use this figure.
        int actualLen = bais.available();
        int padding = NdsUtils.getPadding(encapInfo);
        actualLen -= padding;

		// Phase 4 emits only the one-line summary and reads no bytes from the stream.
		if (parsePhase == 4) {
            strb = new StringBuffer();
			strb.append(resbundle.getString("NW_NDS_COLON") +
						resbundle.getString("NW_RPLY" ) +
						resbundle.getString("NW_RESTORE_ENTRY")
						);
            decodeBuffer.decoded_buffer.addElement(strb);
			return success;
		}

		//
		//  verb header:
		//
		if ( actualLen < 4) {
		// short packet.
			strb = new StringBuffer();
			// With fewer than 4 usable bytes there is no completion code to read, so only the "(
			// Restore Entry Reply )" label is shown. It advances charOffsets but gets no setMap
			// entry, because no bytes stand behind it, and the method still returns 1.
			strb.append(Utility.appendTab(13)+ "( " +
						resbundle.getString( "NW_RESTORE_ENTRY" ) +
						resbundle.getString( "NW_REPLY" ) + ")"
						);
			decodeBuffer.decoded_buffer.addElement(strb);
			charOffsets[0] = charOffsets[0] + strb.length();
			success = 1;
		} else {
			// This four-byte scratch buffer is reused for the completion code, the iteration
			// handle and the reserved field.
			temp = new byte[4];
			strb = new StringBuffer();
			bais.read( temp, offset, 4 ); // read completion code
	        // The completion code occupies the first four bytes and is converted by INT4toLong.
	        completionCode = NdsUtils.INT4toLong( temp );
            // A nonzero code is lowered by 2^32 before lookup: (code - 4294967295) - 1 equals code
            // - 4294967296, so 4294967295 becomes -1 and 4294967294 becomes -2. A zero code is
            // printed as is.
            if (completionCode != (long) 0) {
               strb.append(Utility.appendTab(8) +
                           resbundle.getString("NW_SERVICE_COMPLETION_CODE") +
                           NdsUtils.getCompletionCodeString((completionCode - 4294967295L) - 1, resbundle));
            } else {
               strb.append(Utility.appendTab(8) +
                           resbundle.getString("NW_SERVICE_COMPLETION_CODE") +
                           completionCode);
            }
			decodeBuffer.decoded_buffer.addElement( strb );
			// Because the first argument is evaluated before byteOffsets[0] += 4 runs, this maps
			// the four code bytes to the line just added. For example, with byteOffsets[0]=10,
			// charOffsets[0]=0 and a 30-char line, it maps bytes 10–13 to chars 0–29 and leaves
			// the cursors at 14 and 30.
			decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );
			strb = new StringBuffer();
			strb.append(Utility.appendTab(13)+ "( " +
						resbundle.getString( "NW_RESTORE_ENTRY" ) +
						resbundle.getString( "NW_REPLY" ) + ")"
						);
			// The label consumes no packet bytes, so only the character cursor moves.
			decodeBuffer.decoded_buffer.addElement(strb);
			charOffsets[0] = charOffsets[0] + strb.length();

            // A NoDataException thrown by any read or helper in this block is caught below, which
            // reports a sliced packet and returns 0.
            try {
    		    //
    			//  Iteration Handle:
    			//
    			Utility.readFromPkt( bais, temp );
    	        // These four bytes come first in all three reply layouts, so they are read before
    	        // the request value is consulted; only their label and what follows them differ.
    	        iterationHandle = NdsUtils.INT4toLong( temp );
    

    
                // This requires decodeRequest to have stored a Long for the matching request,
                // namely its first four bytes. Bits 2 and 1 of that value pick one of the three
                // layouts below.
                infoType = ((Long)lastRequestInfo.specificInfo).longValue();
            
                // With bit 2 clear (e.g. 0x1 or 0x0), the field is shown as the iteration handle
                // and nothing more is decoded.
                if ((infoType & 2L) == 0) {
                    //
                    strb = new StringBuffer();
    
                    strb.append(Utility.appendTab(8) +
                                resbundle.getString("NW_ITERATION_HANDLE") +
                                Utility.getHexLong(iterationHandle));
                    decodeBuffer.decoded_buffer.addElement( strb );
                    decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );
                } else {
                    // With bits 2 and 1 both set (e.g. 0x3), the iteration handle is followed by a
                    // four-byte reserved field shown in decimal.
                    if ( (infoType & 2L) > 0 &&
                         (infoType & 1L) > 0) {
                        //
                        strb = new StringBuffer();
    
                        strb.append(Utility.appendTab(8) +
                                    resbundle.getString("NW_ITERATION_HANDLE") +
                                    Utility.getHexLong(iterationHandle));
                        decodeBuffer.decoded_buffer.addElement( strb );
                        decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );
    
                        //
                        //  Reserved field in the header:
                        //
    
                        Utility.readFromPkt( bais, temp );
                        long reserved = NdsUtils.INT4toLong( temp );

                        strb = new StringBuffer();
                        strb.append(Utility.appendTab(8)  +
                                resbundle.getString("NW_RESERVED") +
                                reserved
                                );
                        decodeBuffer.decoded_buffer.addElement( strb );
                        decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );
                    } else if ( (infoType & 2L) > 0 &&
                                (infoType & 1L) == 0) {
                        // With bit 2 set and bit 1 clear (e.g. 0x2), the same four bytes are
                        // labelled reply flags, and a distinguished name and a tuned new name
                        // follow.
                        strb = new StringBuffer();
                        strb.append(Utility.appendTab(8) +
                                    resbundle.getString("NW_REPLY_FLAGS") +
                                    Utility.getHexLong(iterationHandle));
                        decodeBuffer.decoded_buffer.addElement( strb );
                        decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );
    
                        //
                        //  Distinguished name:
                        //
                        NdsSyntaxDecodeIfc syntax = null;
                        // The name syntax decoder is taken from refTable under key 1, the same key
                        // decodeRequest uses for the relative name.
                        ClassNameRef cnr = (ClassNameRef)refTable.get(new Long(0x01));
                        Object obj = cnr.getReference();
                        syntax = (NdsSyntaxDecodeIfc) obj;
    
                        strb = new StringBuffer();
                        strb.append(Utility.appendTab(8) +
                                    resbundle.getString("NW_DISTINGUISHED_NAME")
                                    );
    
                        // strb holds only the label and is handed to the decoder together with
                        // both offset cursors. A result of 0 is returned at once, so the new name
                        // is not decoded.
                        int opSt = syntax.decode(bais, null, decodeBuffer,
                                                 resbundle, summaryBundle,
                                                 encapInfo, 3, byteOffsets, charOffsets,
                                                 refTable, strb, 0, null, 0);
    
                        if ( opSt == 0 ) {
                            return opSt;
                        }
    
                        //
                        //  NEW_DN/Tuned Name
                        //
                        strb = new StringBuffer();
                        strb.append(Utility.appendTab(8) +
                                    resbundle.getString("NW_NEW_DN")
                                    );
    
                        // The helper's result becomes the method's return value, so a 0 from the
                        // tuned-name decode makes the reply fail.
                        success = NdsUtils.dispTunedName(
                               bais,
                               null,
                               decodeBuffer,
                               resbundle,
                               summaryBundle,
                               encapInfo,
                               parsePhase,
                               byteOffsets,
                               charOffsets,
                               refTable,
                               strb,
                               0);
                    }
                }

            } catch ( NoDataException noEx ) {
                // If data ran out part way through, processSlicedPkt receives the stream, padding
                // and current cursors, and the reply is reported as failed.
                NdsUtils.processSlicedPkt(
                       bais,
                       decodeBuffer,
                       summaryBundle,
                       padding,
                       byteOffsets,
                       charOffsets);
                success = 0;
            }
		}
		// Returns 1 for a short packet or a completed decode, the dispTunedName result in the name
		// branch, and 0 after a caught truncation.
		return success;
    }



   /**
    * Decodes a request to restore an entry.
    *
    * @param         bais ByteArrayInputStream.
    * @param         decodeBuffer OutputBuffer.
    * @param         resbundle xName.
    * @param         summaryBundle xNameSummary.
    * @param         encapInfo EncapInfo.
    * @param         parsePhase  Parsing phase.
    * @param         byteOffsets byteOffsets.
    * @param         charOffsets charOffsets.
    * @param         lastRequestInfo ReqInfo from previous request.
    * @param         refTable Reference Table.
    * @param         altRefTable Alternate Reference Table.
    * @return        success: 1    failure: 0.
    * @throws        Exception General error.
    */
	public int decodeRequest( ByteArrayInputStream bais,
					OutputBuffer decodeBuffer,
					ResourceBundle resbundle,
					ResourceBundle summaryBundle,
					Vector           encapInfo,
					int           parsePhase,
					int[]         byteOffsets,
					int[]         charOffsets,
					NdsReqInfo    lastRequestInfo,
					Hashtable     refTable,
					Hashtable     altRefTable
				)
		throws Exception {

        DecodeEngine de = null;
		int success = 1;
		int offset = 0;
		// A single four-byte buffer serves both the peek at the first field and the data-size
		// read.
		byte temp [] = new byte[4];
		long flags = 0;
		StringBuffer strb;


        // Usable length is the available bytes minus the padding derived from encapInfo.
        int actualLen = bais.available();
        int padding = NdsUtils.getPadding(encapInfo);
        actualLen -= padding;

		// The summary phase adds a short marker and returns 0 when fewer than 4 usable bytes
		// remain. It reads nothing and does not set specificInfo.
		if (parsePhase == 4) {
			strb = new StringBuffer();
			strb.append(resbundle.getString("NW_NDS_COLON") +
						resbundle.getString("NW_REQ") +
						resbundle.getString("NW_RESTORE_ENTRY")
						);
			if ( actualLen < 4 ) {
				strb.append(summaryBundle.getString("LINK_SHORT_SUMM"));
				success = 0;
			} 
			decodeBuffer.decoded_buffer.addElement( strb );
			return success;
		}

        // Remember the flags for decoding the reply
        if (actualLen > 8) {
		    // Peeks at bytes 0–3 without consuming them: mark(0) records the position
		    // (ByteArrayInputStream ignores the limit), and reset returns to it so processHeader
		    // still sees the whole header. Only requests with more than 8 usable bytes store a
		    // value; otherwise specificInfo keeps whatever it held before.
		    bais.mark(0);
		    bais.read(temp, offset, 4);                   
			flags = NdsUtils.INT4toLong( temp );
            // Despite the comment above, these are the bytes the header below shows as the version
            // field. decodeReply tests bits 1 and 2 of this Long.
            lastRequestInfo.specificInfo = new Long(flags);
		    bais.reset();
        }

        //
        //  Request header:
        //
        de = new DecodeEngine();

        // Decodes the 16 bytes described by deinfoReq; a return of 0 stops the request decode
        // before the name.
        int ret = de.processHeader(deinfoReq, bais, byteOffsets,
                                   decodeBuffer, charOffsets,
                                   resbundle, summaryBundle,
                                   encapInfo,
                                   3,
                                   1);

        if (ret == 0) {
            return ret;
        }


        NdsSyntaxDecodeIfc syntax = null;
        int opSt = 0;
        // Key 1 in refTable holds the name syntax decoder, whose reference is cast to
        // NdsSyntaxDecodeIfc.
        ClassNameRef cnr = (ClassNameRef)refTable.get(new Long(0x01));
        Object obj = cnr.getReference();
        syntax = (NdsSyntaxDecodeIfc) obj;   

        //
        // Now decode the DN...
        //
	    strb = new StringBuffer();
        strb.append(Utility.appendTab(8) +
                    resbundle.getString("NW_RELATIVE_DISTINGUISHED_NAME")                       
                    );
        // strb carries only the label and goes to the decoder with both cursors. A 0 result ends
        // the decode before the data size.
        opSt = syntax.decode(bais, null, decodeBuffer,
                             resbundle, summaryBundle,
                             encapInfo, 3, byteOffsets, charOffsets,
                             refTable, strb, 0, null, 0);

        if ( opSt == 0 ) {
            return opSt;
        }
        
        //
        //  Data Size:
        //
        try {
            // The data size is a four-byte field shown in decimal. A NoDataException from
            // readFromPkt means the packet ends here.
            Utility.readFromPkt( bais, temp );
            long dataSize = NdsUtils.INT4toLong( temp );
            strb = new StringBuffer();
            strb.append(Utility.appendTab(8) +
                        resbundle.getString("NW_DATA_SIZE") +
                        dataSize
                        );
            decodeBuffer.decoded_buffer.addElement( strb );
            // Maps the four data-size bytes to the line, leaving both cursors just past them.
            decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );   

        } catch ( NoDataException noEx ) {
            // The packet was truncated before the data size, so the sliced packet is reported and
            // the request fails with 0.
            NdsUtils.processSlicedPkt(
                   bais, 
                   decodeBuffer,     
                   summaryBundle,
                   padding,
                   byteOffsets, 
                   charOffsets);
            return 0;
        }

        // dispBackupChunk is called with flag set to -1, and its status becomes the request's
        // result.
        int flag = -1; 
        opSt = NdsUtils.dispBackupChunk(
               bais,        
               null,  
               decodeBuffer,    
               resbundle,              
               summaryBundle,
               encapInfo,
               3,
               byteOffsets, 
               charOffsets,
               refTable,
               altRefTable,
               null,
               0,
               null,
               flag);
        
		return opSt;
	}


}

// End NdsRestoreEntry.
