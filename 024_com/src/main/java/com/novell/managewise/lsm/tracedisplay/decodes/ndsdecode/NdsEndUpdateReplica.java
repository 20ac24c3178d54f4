/*
 * Decodes the NDS End Update Replica request and reply into display lines on an OutputBuffer, and
 * maps packet byte ranges to display character ranges through shared int[] cursors. The
 * constructor prepares three 4-byte header descriptors. decodeRequest passes them to
 * DecodeEngine.processHeader, then reads a distinguished name, an entry count and that many
 * entries, which it decodes with the syntax decoder under key 1000 in classList. decodeReply reads
 * a completion code and, for the newer protocol flagged in ndsRequestInfo, a 4-byte CRC, and it
 * skips both for fragmented replies.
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

public class NdsEndUpdateReplica implements NdsDecodeVerbIfc
{    
	/**
	 * Descriptors for the version (decimal), then flags and iteration handle (both hex), 4 bytes
	 * each and read in this order.
	 */
	private DecodeEngineInfo deinfo[] = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsEndUpdateReplica()
    {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        deinfo = new DecodeEngineInfo[3];
        for(int i=0;i<3;i++)
        {
            deinfo[i] = new DecodeEngineInfo();
        }

        deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
        deinfo[2].addElement("NW_ITERATION_HANDLE", 4, hexInt4Format, null, false, 0, false, 0, 0);
    }

    /**
     * Returns 1 with index and displayIndex advanced past what was shown; fragmented chooses
     * between displaying and skipping the leading code fields.
     */
    public int decodeReply(ByteArrayInputStream payLoadStream, OutputBuffer byteBuffer,
                           ResourceBundle stringResource, ResourceBundle summaryResource,
                           Vector verbLength, int verb_len, int[] index, int[] displayIndex,
                           NdsReqInfo ndsRequestInfo,Hashtable classList,
                           Hashtable syntaxList,boolean  fragmented )
                         throws Exception                           
    {
         byte buffer[] = null;
         long num = 0;
         Vector vectorException = null;
         int bytesRead = 0;
         int result = 1;
         int ndsPayLoadLen = payLoadStream.available();
    	 StringBuffer disString = null;
    	 int pad = NdsUtils.getPadding(verbLength);
    	 int ndsRealLen = ndsPayLoadLen - pad;

    	 // Summary-only mode consumes nothing, but still flags a payload too short for even the
    	 // completion code.
    	 if ( verb_len == 4)
         {
            disString = new StringBuffer();
            disString.append( stringResource.getString("NW_NDS_COLON") + stringResource.getString("NW_RPLY") +
                               stringResource.getString("NW_END_UPDATE_REPLICA"));
            if (ndsRealLen < 4)
            {
                disString.append(summaryResource.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            byteBuffer.decoded_buffer.addElement(disString);
            return result;
         }

         // Fewer than 4 real bytes cannot hold the completion code, so the remainder is shown as a
         // sliced packet and 0 is returned.
         if (ndsRealLen < 4)
         {
             /*Payload length is shorter than the expected value 4*/
           NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
                                     pad, index, displayIndex);
           return 0;
         }
         else
         {   
			    buffer = new byte[4];
			    bytesRead = 0;    
			    // Only an unfragmented reply gets its completion code and CRC shown and mapped.
			    if( !fragmented )
			    {
						 StringBuffer possitiveReply = new StringBuffer();
					    
					     payLoadStream.read(buffer, 0, 4);
					     long ccode = NdsUtils.INT4toLong(buffer);
					     if ( ccode != 0)
				         {
				                // Nonzero codes are moved down by 2^32, so an unsigned 4294967295
				                // becomes -1 before the lookup.
				                ccode = ccode - 0xFFFFFFFFL - 1;
				                possitiveReply.append( Utility.appendTab(8) + stringResource.getString("NW_SERVICE_COMPLETION_CODE") + 
				                  			NdsUtils.getCompletionCodeString(ccode, stringResource));
				         }
					     else 
					     {
						        ccode = ccode & 0x00000000FFFFFFFFL;
						        possitiveReply.append( Utility.appendTab(8) + stringResource.getString("NW_SERVICE_COMPLETION_CODE") +  ccode  );
					     }
					     //Completion code appended
					     byteBuffer.decoded_buffer.addElement(possitiveReply);
				    	 byteBuffer.setMap( index[0], (index[0]+4) -1, displayIndex[0], (displayIndex[0]+possitiveReply.length()) -1);
				    	 index[0] = index[0] +4;
				    	 displayIndex[0] = displayIndex[0] + possitiveReply.length();			    	 			    
		                 // The newer protocol adds a 4-byte CRC after the completion code, and the
		                 // remaining length is checked again here because the first check only
		                 // guaranteed 4 bytes.
		                 if ( ndsRequestInfo.newNDSProtocolVerb )
		                 {
	                         if (payLoadStream.available()- pad < 4)
					         {
					        	 /*Payload length is shorter than the expected value 4*/
					        	 NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
					                                       pad, index, displayIndex);
					        	 return 0;
					         }
					         payLoadStream.read(buffer, 0, 4);
					    	 long crc = NdsUtils.INT4toLong(buffer);
					    	 possitiveReply = new StringBuffer();
					    	 // The CRC is shown as the decimal value INT4toLong returns and gets
					    	 // its own 4-byte map entry.
					    	 possitiveReply.append( Utility.appendTab(8) + stringResource.getString("NW_CRC") + crc);
					    	 byteBuffer.decoded_buffer.addElement(possitiveReply);
					    	 byteBuffer.setMap( index[0], (index[0]+4) -1, displayIndex[0], (displayIndex[0]+possitiveReply.length()) -1);
					    	 index[0] = index[0] +4;
					    	 displayIndex[0] = displayIndex[0] + possitiveReply.length();
		                 }
			    }
			    else
			    {
			    	 //Fragmented packet: skip the completion code
			    	 payLoadStream.skip(4);
				    // On the fragmented path the 4 or 8 code bytes leave the stream with no
				    // display line, and index and displayIndex stay unchanged for them.
				    if ( ndsRequestInfo.newNDSProtocolVerb )
				    {		    	 
				    	 payLoadStream.skip(4);
				    }
			    }
				    
					// The trailer consumes no packet bytes, so only displayIndex advances.
					StringBuffer possitiveReply = new StringBuffer();
					possitiveReply.append( Utility.appendTab(13) + "( " + stringResource.getString("NW_END_UPDATE_REPLICA") + 
						  	   stringResource.getString("NW_REPLY") + ")");
					byteBuffer.decoded_buffer.addElement(possitiveReply);
						
					displayIndex[0] = displayIndex[0] + possitiveReply.length();
         }
         return result;
    }

   

    /**
     * Request layout is the 12-byte header, a distinguished name, a 4-byte entry count and the
     * entries, read in order from the shared stream.
     */
    public int decodeRequest(ByteArrayInputStream payLoadStream, OutputBuffer byteBuffer,
                           ResourceBundle stringResource, ResourceBundle summaryResource,
                           Vector verbLength, int verb_len, int[] offset, int[] displayOffset,
                           NdsReqInfo ndsRequestInfo,Hashtable classList, Hashtable syntaxList )
                           throws Exception
    {
    	 byte buffer[] = null;
         Vector vectorName = null;
         Vector vectorReverseName = null;
         long num = 0;
         Vector vectorException = null;
         int retVal = 0;
         int result = 1;
         int ndsPayLoadLen = payLoadStream.available();
    	 StringBuffer disString = null;
    	 int pad = NdsUtils.getPadding(verbLength);
    	 int ndsRealLen = ndsPayLoadLen - pad;

    	 if ( verb_len == 4)
         {
            disString = new StringBuffer();
            disString.append( stringResource.getString("NW_NDS_COLON") + stringResource.getString("NW_REQ") +
                              stringResource.getString("NW_END_UPDATE_REPLICA"));
            if (ndsRealLen < 4)
            {
                disString.append(summaryResource.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            byteBuffer.decoded_buffer.addElement(disString);
            return result;
         }

         if (ndsRealLen < 4)
         {
             /*Payload length is shorter than the expected value 4*/
           NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
                                     pad, offset, displayOffset);
           return 0;
         }
         else
         {
         		DecodeEngine de = new DecodeEngine();
			    // 3 is passed where verb_len would go, and a 0 result returns at once without
			    // showing the leftover bytes as a sliced packet.
			    retVal = de.processHeader(deinfo, payLoadStream, offset, byteBuffer, displayOffset,
			                             stringResource, summaryResource, verbLength, 3,
			                             1);
				if( retVal == 0)
				{
				    /*The header is not completely present in the packet*/
				    return retVal;
				}

				StringBuffer disNameString = new StringBuffer();
				 
				disNameString.append( Utility.appendTab(8) + stringResource.getString("NW_DISTINGUISHED_NAME"));
			    // dispTunedName decodes the name with the label above and an indent of 8; a 0
			    // result stops decoding.
			    retVal = NdsUtils.dispTunedName(payLoadStream, null, byteBuffer, stringResource,
			    								  summaryResource, verbLength, 3, offset, 
			    								  displayOffset, classList, disNameString,8 );
			    								  
				if ( retVal == 0 )
					return retVal;
			    
			    /*read the number of entries*/
		    	if ( payLoadStream.available() - pad < 4)
			    {
				    /*Payload length is shorter than the expected value 4*/
				    NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
				    		pad, offset, displayOffset);
				    return 0;
			    }
		    	// This point is reached only when at least 4 bytes remain before the padding, so
		    	// the read gets the full count.
		    	buffer = new byte[4];
				payLoadStream.read(buffer, 0, 4);
				long numberOfEntries = NdsUtils.INT4toLong(buffer);
				StringBuffer disBuffer = new StringBuffer();
				disBuffer.append( Utility.appendTab(8) + stringResource.getString("NW_ENTRIES") + numberOfEntries );
				byteBuffer.decoded_buffer.addElement(disBuffer);
	    	 	// Maps the 4 count bytes; e.g. offset 30, displayOffset 500 and a 20-character
	    	 	// line map bytes 30-33 to characters 500-519, after which offset is 34 and
	    	 	// displayOffset 520.
	    	 	byteBuffer.setMap( offset[0], (offset[0]+4) -1, displayOffset[0], (displayOffset[0]+disBuffer.length()) -1);
	    	 	offset[0] = offset[0] +4;
	    	 	displayOffset[0] = displayOffset[0] + disBuffer.length();
	    	 	// A count of zero or less returns the nonzero result of dispTunedName, so an empty
	    	 	// list counts as success.
	    	 	if ( numberOfEntries <= 0 )
					return retVal;
					
				// classList must hold a ClassNameRef under key 1000L or this line throws
				// NullPointerException; the decoder is looked up only when entries follow.
				NdsSyntaxDecodeIfc sDecodeIfc = (NdsSyntaxDecodeIfc)(((ClassNameRef)classList.get(new Long((long)1000))).getReference());
	    		// Each pass decodes one entry with indent 8 and no label. A 0 return breaks out
	    		// early, so the method returns 0 for a short entry and otherwise the last entry's
	    		// result.
	    		while ( numberOfEntries > 0 )
	    		{
	    			//start parsing the Syntax and display 
	    			retVal = sDecodeIfc.decode(payLoadStream, null, byteBuffer, stringResource,
	    									   summaryResource, verbLength, 3, offset, displayOffset,
	    									   classList, null, 8, null, 0);
					if ( retVal == 0 )
	       	       		break; 
	       	       	numberOfEntries--; 
	       	    }
	    		
         }
		 return retVal;
    }
}
