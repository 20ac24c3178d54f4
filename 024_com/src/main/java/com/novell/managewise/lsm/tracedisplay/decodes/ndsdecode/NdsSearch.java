/*
 * Decodes both directions of the NDS Search verb into display lines in an OutputBuffer, mapping
 * consumed packet bytes to output characters through the shared byteOffsets[0] and charOffsets[0]
 * cursors. The summary phase of decodeRequest (parsePhase 4) reads the request's first four bytes
 * as an info type and sets lastRequestInfo.specificInfo from it. decodeReply later passes that
 * Long to dispEntryRecords, so a request's summary must be produced before its reply is fully
 * decoded. The full request decode runs a seven-field header and then, depending on the info type,
 * flags, a name filter, an all-attributes value, attribute names and a search filter. The full
 * reply decode runs an optional completion code, a four-field header and the entry records.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The implementation for the Search verb.
 *
 */
public class NdsSearch implements NdsDecodeVerbIfc{
	//
	//  properties
	//

    private DecodeEngineInfo[] deinfoSearchReq	= null;
    /**
     * Holds the layouts for the two headers: seven request fields and four reply fields, each four
     * bytes long.
     */
    private DecodeEngineInfo[] deinfoSearchRply	= null;

    /**
     * Decimal and hex formatters shared by the entries of both header layouts.
     */
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;


    /**
    * Creates an instance.
    */
    public NdsSearch() {

        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();
        // The request header, in wire order, is version, flags, iteration handle, base object id,
        // scope, number of nodes to search and info type, 28 bytes in all. Scope and info type are
        // also given the NdsDefines tables.
        deinfoSearchReq = new DecodeEngineInfo[7];
        // The reply header after the completion code is iteration handle, nodes searched, info
        // type and length of search, 16 bytes in all.
        deinfoSearchRply = new DecodeEngineInfo[4];

        // Set up DecodeEngineInfo for common header fields
        for (int i=0; i < 7; i++) {
          deinfoSearchReq[i] = new DecodeEngineInfo();
        }

        for (int i=0; i < 4; i++) {
          deinfoSearchRply[i] = new DecodeEngineInfo();
        }

        // Version
        deinfoSearchReq[0].addElement("NW_VERSION",
                                4,
                                int4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

        // Flags
        deinfoSearchReq[1].addElement("NW_FLAGS",
                                4,
                                hexInt4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);
        // Iteration Handle
        deinfoSearchReq[2].addElement("NW_ITERATION_HANDLE",
                                4,
                                hexInt4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

        // Base object Id
        deinfoSearchReq[3].addElement("NW_BASE_OBJECT_ID",
                                4,
                                hexInt4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

        // Search Scope
        deinfoSearchReq[4].addElement("NW_SCOPE",
                                4,
                                int4Format,
                                NdsDefines.searchScopeType,
                                false,
                                0,
                                true,
                                0, 0);
        // Number Of Nodes to Search
        deinfoSearchReq[5].addElement("NW_NUM_NODES_TO_SEARCH",
                                4,
                                int4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

        // Info Type
        deinfoSearchReq[6].addElement("NW_INFO_TYPE",
                                4,
                                hexInt4Format,
                                NdsDefines.infoType,
                                false,
                                0,
                                false,
                                0, 0);

        // The reply fields
        deinfoSearchRply[0].addElement("NW_ITERATION_HANDLE",
                                4,
                                hexInt4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

        // Nodes Searched
        deinfoSearchRply[1].addElement("NW_NODES_SEARCHED",
                                4,
                                int4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

        // Info Type
        deinfoSearchRply[2].addElement("NW_INFO_TYPE",
                                4,
                                hexInt4Format,
                                NdsDefines.infoType,
                                false,
                                0,
                                true,
                                0, 0);

        // Length of search
        deinfoSearchRply[3].addElement("NW_LENGTH_OF_SEARCH",
                                4,
                                int4Format,
                                null,
                                false,
                                0,
                                true,
                                0, 0);

    }

	//
	//  methods
	//


   /**
    * Decodes the reply to a Search request.
    *
    * @param         bais ByteArrayInputStream.
    * @param         decodeBuffer OutputBuffer.
    * @param         resbundle xName.
    * @param         summaryBundle xNameSummary.
    * @param         encapInfo EncapInfo.
    * @param         parsePhase  Parsing phase.
    * @param         byteOffsets byteOffsets.
    * @param         charOffsets charOffsets.
    * @param         lastRequestInfo ReqInfo from last request.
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
                    boolean       initErrorStatus )
	    throws Exception {

        // Stays 1 unless the packet is short or dispEntryRecords returns something else.
        int success = 1;

        // Usable length is the available bytes minus the padding that getPadding derives from
        // encapInfo.
        int actualLen = bais.available();
        int padding = NdsUtils.getPadding(encapInfo);
        actualLen -= padding;

		// The summary phase produces a single line, with the short marker and a result of 0 when
		// fewer than 4 usable bytes remain; nothing is read from the stream.
		if (parsePhase == 4) {
            StringBuffer strb = new StringBuffer();
			strb.append(resbundle.getString("NW_NDS_COLON") +
						resbundle.getString("NW_RPLY" ) +
						resbundle.getString("NW_SEARCH")
						);
			if ( actualLen < 4 ) {
				strb.append(summaryBundle.getString("LINK_SHORT_SUMM"));
				success = 0;
			} 
            decodeBuffer.decoded_buffer.addElement(strb);
			return success;
		}

		//
		//  verb header:
		//
		if ( actualLen < 4) {
            // The packet is too short even for a completion code, so the remainder goes to
            // processSlicedPkt and the reply fails.
            NdsUtils.processSlicedPkt(
                   bais,
                   decodeBuffer,
                   summaryBundle,
                   padding,
                   byteOffsets, 
                   charOffsets);
			success = 0;
		} else {
            StringBuffer strb;

            byte temp[] = new byte[4];
            long completionCode;

            // When initErrorStatus is false, the completion code is read, shown and mapped,
            // followed by the "( Search Reply )" label. When it is true, those four bytes are
            // skipped and produce no output.
            if (initErrorStatus == false) {
    			strb = new StringBuffer();
    			bais.read( temp, 0, 4 ); // read completion code
    	        completionCode = NdsUtils.INT4toLong( temp );

                // A nonzero code is lowered by 2^32 before lookup, so 4294967294 becomes -2; zero
                // is printed as is.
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
    			// The first argument is read before the += runs, so bytes old..old+3 map to the
    			// characters of this line.
    			decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );

    			strb = new StringBuffer();
    			strb.append(Utility.appendTab(13) + "( " +
    						resbundle.getString( "NW_SEARCH" ) +
    						resbundle.getString( "NW_REPLY" ) + ")"
    						);
    			decodeBuffer.decoded_buffer.addElement(strb);
    			// The label consumes no bytes, so only the character cursor advances.
    			charOffsets[0] = charOffsets[0] + strb.length();
            
            } else {
                bais.skip(4);
            }

            // Requires a Long in specificInfo, which decodeRequest stores during its summary
            // phase. It holds the value read from request bytes 28–31 for types 3 and 4, the fixed
            // 10268 for type 2, and -1 otherwise.
            long lastInfoType = ((Long)lastRequestInfo.specificInfo).longValue();
           
            //
            //  Process the common header fields for Search reply
            //
            DecodeEngine de = new DecodeEngine();

            // Consumes the four-field reply header; a result of 0 aborts the decode.
            int ret = de.processHeader(deinfoSearchRply, bais, byteOffsets,
                                       decodeBuffer, charOffsets,
                                       resbundle, summaryBundle,
                                       encapInfo,
                                       3,
                                       1);

            if (ret == 0) {
                return ret;
            }

            //
            //  Entry Type/...:
            //  Entry Infos:
            //  Return
            //  Information:
            //
            ret = NdsUtils.dispEntryRecords(bais,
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
                                  8,
                                  null,
                                  lastInfoType);
            // dispEntryRecords, called above with 8 and lastInfoType, decodes the returned
            // entries. A 0 from it ends the decode; any other value becomes the result.
            if ( ret == 0 ) {
                return ret;
            }
            success = ret;


		}
		return success;
    }



   /**
    * Decodes a search verb request.
    *
    * @param         bais ByteArrayInputStream.
    * @param         decodeBuffer OutputBuffer.
    * @param         resbundle xName.
    * @param         summaryBundle xNameSummary.
    * @param         encapInfo EncapInfo.
    * @param         parsePhase  Parsing phase.
    * @param         byteOffsets byteOffsets.
    * @param         charOffsets charOffsets.
    * @param         lastRequestInfo ReqInfo from last request.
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
					Hashtable     altRefTable  )
		throws Exception {

        int success = 1;
		// One buffer holds in turn the info type, the value at offset 28, the flags and the
		// all-attributes field.
		byte temp[] = new byte[4];
        long infoType = 0;
        int offset = 0;

        // Usable length is the available bytes minus the padding derived from encapInfo.
        int actualLen = bais.available();
        int padding = NdsUtils.getPadding(encapInfo);
        actualLen -= padding;

		// Besides the summary line, this phase reads the info type and leaves specificInfo set for
		// decodeReply.
		if (parsePhase == 4) {
            StringBuffer strb = new StringBuffer();
			strb.append(resbundle.getString("NW_NDS_COLON") +
						resbundle.getString("NW_REQ") +
				        resbundle.getString("NW_SEARCH")
						);
			if ( actualLen < 4 ) {
				strb.append(summaryBundle.getString("LINK_SHORT_SUMM"));
				success = 0;
			} 
			// The first four bytes are read as the info type even when the short marker was added,
			// and there is no mark/reset around the read.
			bais.read(temp, offset, 4);                   
            infoType = NdsUtils.INT4toLong( temp );

            // Types 3 and 4 need at least 32 usable bytes. Bytes 0–3 have been read, skip(24)
            // passes bytes 4–27, and bytes 28–31 are stored. A shorter packet gets the short
            // marker, a result of 0, and -1 in specificInfo.
            if ((infoType == 3L) || 
                (infoType == 4L)) {

                if (actualLen < 32) {
                    strb.append(summaryBundle.getString("LINK_SHORT_SUMM"));
                    success = 0;
                    lastRequestInfo.specificInfo = new Long(-1);
                } else {
                    bais.skip(24);
    			    bais.read(temp, offset, 4);                   
                    long filterListLen = NdsUtils.INT4toLong( temp );
                    lastRequestInfo.specificInfo = new Long(filterListLen);
                }
            } else if (infoType == 2L) {
                // Type 2 stores the fixed value 10268 without reading further from the packet.
                long tmp =  10268L;
                lastRequestInfo.specificInfo = new Long(tmp);
            } else { 
                // Any other type stores -1.
                lastRequestInfo.specificInfo = new Long(-1);
            }

            decodeBuffer.decoded_buffer.addElement( strb );
			return success;
		}

		//
		//  verb header:
		//
		if ( actualLen < 4) {
            // With fewer than 4 usable bytes, a sliced packet is reported and the request fails.
            NdsUtils.processSlicedPkt(
                   bais, 
                   decodeBuffer,     
                   summaryBundle,
                   padding,
                   byteOffsets, 
                   charOffsets);
            return 0;
		} 

        // The mark lets the info-type peek, and the optional skip to offset 28, be undone so
        // processHeader starts from byte 0.
        bais.mark(0);
        bais.read(temp, 0, 4);                   
        infoType = NdsUtils.INT4toLong( temp );

        if ((infoType == 3L) || 
            (infoType == 4L)) {

            if (actualLen >= 32) {
                bais.skip(24);
    			bais.read(temp, offset, 4);                   
                NdsUtils.INT4toLong( temp );
            } 
        } else if (infoType != 2L) { 
            // Unknown info type: nothing more to decode
            bais.reset();
            // Types other than 2, 3 and 4 display nothing: specificInfo becomes -1 and the request
            // still returns 1.
            lastRequestInfo.specificInfo = new Long(-1);
            return 1;
        }

        // Types 2, 3 and 4 rewind to the start before the header is decoded.
        bais.reset();

        //
        //  Process the common header fields for Search request
        //
        DecodeEngine de = new DecodeEngine();

        // Decodes the seven-field request header; a result of 0 aborts.
        int ret = de.processHeader(deinfoSearchReq, bais, byteOffsets,
                                   decodeBuffer, charOffsets,
                                   resbundle, summaryBundle,
                                   encapInfo,
                                   3,
                                   1);

        if (ret == 0) {
            return ret;
        }

        //
        //  Display the flags and the name filter.
        //
        if (infoType != 2L) {
            // Types 3 and 4 carry a four-byte flags field next; fewer than 4 usable bytes means
            // the packet is truncated.
            if (bais.available() - padding < 4) {
                NdsUtils.processSlicedPkt(
                       bais, 
                       decodeBuffer,     
                       summaryBundle,
                       padding,
                       byteOffsets, 
                       charOffsets);
                return 0;
            }

            bais.read(temp, offset, 4);   
            // This field is converted with Utility.toLong, shown in hex under the flags label, and
            // then mapped to its four bytes.
            long nameFilter = Utility.toLong(temp);
            StringBuffer strb = new StringBuffer();
            strb.append(Utility.appendTab(8) +
                        resbundle.getString("NW_FLAGS") +
                        Utility.getHexLong(nameFilter));

            decodeBuffer.decoded_buffer.addElement( strb );
            decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );    

            // Only type 4 adds a name filter, decoded by the syntax decoder registered in refTable
            // under key 19.
            if (infoType == 4L) {
                NdsSyntaxDecodeIfc syntax = null;
                int opSt = 0;
                ClassNameRef cnr = (ClassNameRef)refTable.get(new Long(19));
                Object obj = cnr.getReference();
                syntax = (NdsSyntaxDecodeIfc) obj;

                strb = new StringBuffer();
                strb.append(Utility.appendTab(8) +
                            resbundle.getString("NW_NAME_FILTER")
                            );

                // strb carries only the label. A 0 from the decoder ends the request before the
                // attribute fields.
                opSt = syntax.decode(bais, 
                                     null, 
                                     decodeBuffer,     
                                     resbundle,              
                                     summaryBundle,
                                     encapInfo,
                                     3,
                                     byteOffsets, 
                                     charOffsets,
                                     refTable,
                                     strb,
                                     0,
                                     null,
                                     0); 

                if (opSt == 0) {
                    return opSt;
                }
            }
        }

        //
        //  Display all attributes.
        //
        if (bais.available() - padding < 4) {
            // All three types continue with a four-byte all-attributes field; fewer than 4 usable
            // bytes means the packet is truncated.
            NdsUtils.processSlicedPkt(
                   bais,                                              
                   decodeBuffer,     
                   summaryBundle,
                   padding,
                   byteOffsets, 
                   charOffsets);
            return 0;
        }

        // All four bytes are consumed and mapped, but only temp[0], converted by Utility.toInt,
        // appears in the line.
        bais.read( temp, 0, 4 ); 
        StringBuffer strb = new StringBuffer();
        strb.append(Utility.appendTab(8) +
                    resbundle.getString("NW_ALL_ATTRIBUTES") +
                    Utility.toInt(temp[0])
                    );

        decodeBuffer.decoded_buffer.addElement( strb );
	    decodeBuffer.setMap( (byteOffsets[0]), (byteOffsets[0] += 4)-1, charOffsets[0], (charOffsets[0] += strb.length())-1 );

        //
        //  Display the precise attributes.
        //
        strb = new StringBuffer();
        strb.append(Utility.appendTab(8) +
                    resbundle.getString("NW_ATTRIBUTE_NAMES")
                    );

        // The attribute names follow as a string array decoded by dispUSTRINGArray. strb carries
        // only the label, and a 0 result stops before the search filter.
        int opSt = NdsUtils.dispUSTRINGArray( 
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
                            strb, 
                            0, 
                            null); 

        if (opSt == 0) {
            return opSt;
        }

        //
        //  Display the search filter.
        //
        opSt = NdsUtils.dispSearchFilter(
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
                            8, 
                            null,
                            0);   
        // The search filter, decoded with 8 and 0 passed through, is the last field, and its
        // status is the request's result.
        return opSt;
	}


}

// End NdsSearch.
