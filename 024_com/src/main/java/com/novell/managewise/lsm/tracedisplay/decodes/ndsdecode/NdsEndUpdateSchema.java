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
 * the decod class gets the byterstream and decode the stream as exprected
 *
 */
public class NdsEndUpdateSchema  implements NdsDecodeVerbIfc
{
    private DecodeEngineInfo deinfo[] = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsEndUpdateSchema()
    {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        // Two 4-byte header fields: the version in int4Format and flags in hexInt4Format.
        deinfo = new DecodeEngineInfo[2];
        for(int i=0;i<2;i++)
        {
            deinfo[i] = new DecodeEngineInfo();
        }

        deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, false, 0, 0);
    }

    /**
     * This function takes in the NDS reply payload packet and decodes it.
     * 
     * @param payLoadStream
     *            ByteArrayInputStream The NDS packet in the byte stream format.
     * @param byteBuffer
     *            OutputBuffer for displaying the decypher information.
     * @param stringResource
     *            ResourceBundle Resource Bundle containing the descriptions for
     *            the verb fields.
     * @param summaryResource
     *            ResourceBundle Resource for displaying the summary
     *            information.
     * @param verbLength
     *            Vector Contains the NDS packet length and the padding used.
     * @param verb_len
     *            int 4 when only the summary line is decoded.
     * @param index
     *            int[] reference of the present index position already read so
     *            far.
     * @param displayIndex
     *            int[] reference for the displayed text area.
     * 
     * @return integer returns the values stating the success of the completion
     *         of execution.
     * @throws Exception
     *             thows genral exception if any error occurs.
     * 0 - Abrupt termination of execution, 1 - Successfully completed the
     * execution.
     *  
     */
    public int decodeReply(ByteArrayInputStream payLoadStream, OutputBuffer byteBuffer,
                           ResourceBundle stringResource, ResourceBundle summaryResource,
                           Vector verbLength, int verb_len, int[] index, int[] displayIndex,
                           NdsReqInfo ndsRequestInfo,Hashtable classList,
                           Hashtable syntaxList,boolean  fragmented )
	                          throws Exception 
    {
    	 byte buffer[] = null;
    	 int result = 1;
    	 int bytesRead = 0 ;
    	 int ndsPayLoadLen = payLoadStream.available();
    	 int pad = NdsUtils.getPadding(verbLength);
    	 int ndsRealLen = ndsPayLoadLen - pad;
    	 StringBuffer disString = null;
    	
    	 // Summary-only mode: no bytes are read, and the result is 0 when fewer than 4 real bytes
    	 // remain, otherwise 1.
    	 if ( verb_len == 4) {
            disString = new StringBuffer();
            disString.append( stringResource.getString("NW_NDS_COLON") + 
            				  stringResource.getString("NW_RPLY") +
                              stringResource.getString("NW_END_UPDATE_SCHEMA"));
            if (ndsRealLen < 4) {
                disString.append(summaryResource.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            byteBuffer.decoded_buffer.addElement(disString);
            return result;
         }

         // Fewer than 4 real bytes cannot hold the completion code. The remainder is handed to
         // processSlicedPkt and 0 is returned.
         if (ndsRealLen < 4) {
             /*Payload length is shorter than the expected value 4*/
           NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
                                     pad, index, displayIndex);
           return 0;
         } else {
        	 //Need to decode the completion code and return
        	 
    		    buffer = new byte[4];
    		    bytesRead = 0;    
    		    //Completion code reading and 
    		    //displaying the code 
    		    //The completion code is of int4 format
    		    StringBuffer possitiveReply = new StringBuffer();
    		    
    		    payLoadStream.read(buffer, 0, 4);
    		    long ccode = NdsUtils.INT4toLong(buffer);
    		    if ( ccode != 0) {
                    // Takes 2^32 off the raw value, so 0xFFFFFFFF (4294967295) is shown as -1.
                    ccode = ccode - 0xFFFFFFFFL - 1;
                    possitiveReply.append( Utility.appendTab(8) + stringResource.getString("NW_SERVICE_COMPLETION_CODE") + 
            				  				NdsUtils.getCompletionCodeString(ccode, stringResource));
    		    } else {
    		        // ccode is 0 in this branch, so the mask leaves it 0 and the line shows a
    		        // plain 0.
    		        ccode = ccode & 0x00000000FFFFFFFFL;
    		        possitiveReply.append( Utility.appendTab(8) + stringResource.getString("NW_SERVICE_COMPLETION_CODE") +  ccode  );
    		    }
    		    //Completion code appended
    		    byteBuffer.decoded_buffer.addElement(possitiveReply);
    	    	 // Inclusive ranges. With index 8, displayIndex 100 and a 20-character line, bytes
    	    	 // 8..11 map to characters 100..119.
    	    	 byteBuffer.setMap( index[0], (index[0]+4) -1, displayIndex[0], (displayIndex[0]+possitiveReply.length()) -1);
    	    	 index[0] = index[0] +4;
    	    	 displayIndex[0] = displayIndex[0] + possitiveReply.length();
    	    	 // The label consumes no packet bytes, so index stays put and only displayIndex
    	    	 // advances.
    	    	 possitiveReply = new StringBuffer();
    	    	 possitiveReply.append( Utility.appendTab(13) + "( " + stringResource.getString("NW_END_UPDATE_SCHEMA") + 
    	                 			stringResource.getString("NW_REPLY") + ")");
 	    	 	  byteBuffer.decoded_buffer.addElement(possitiveReply);
	    	 	
	    	 	  displayIndex[0] = displayIndex[0] + possitiveReply.length();
    	 	
         }
               
		 return result;
    }
	  /**
	     *   This function takes in the Ndsrequest  payload packet
	     * and decodes it.
	     * @param payLoadStream ByteArrayInputStream The NDS packet in the byte stream  format.
	     * @param byteBuffer OutputBuffer for displaying the decypher information.
	     * @param stringResource ResourceBundle Resource  Bundle containing the descriptions for the verb fields.
	     * @param summaryResource ResourceBundle Resource for displaying the summary information.
	     * @param verbLength Vector Contains the NDS packet length and the  padding used.
	     * @param verb_len int 4 when only the summary line is decoded.
	     * @param index int[] reference of the present index position read so far.
	     * @param displayIndex int[] reference for the displayed text area.
	     * 
	     * @return integer returns the values stating the success of the completion of execution.
	     * @throws Exception thows genral exception if any error occurs.
	     * 0   - Abrupt termination of execution,
	     * 1 - Successfully completed  the execution.
	     * 
	     */  


    public int decodeRequest(ByteArrayInputStream payLoadStream, OutputBuffer byteBuffer,
                           ResourceBundle stringResource, ResourceBundle summaryResource,
                           Vector verbLength, int verb_len, int[] index, int[] displayIndex,
                           NdsReqInfo ndsRequestInfo,Hashtable classList, Hashtable syntaxList )
        throws Exception {
    	 // Allocated up front because readFromPkt fills exactly this 4-byte buffer for the entry
    	 // count.
    	 byte buffer[] = new byte[4];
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

    	 if ( verb_len == 4) {
            disString = new StringBuffer();
            disString.append( stringResource.getString("NW_NDS_COLON") + 
            				  stringResource.getString("NW_REQ") +
                              stringResource.getString("NW_END_UPDATE_SCHEMA"));
            if (ndsRealLen < 4) {
                disString.append(summaryResource.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            byteBuffer.decoded_buffer.addElement(disString);
            return result;
         }

         DecodeEngine de = new DecodeEngine();
         // processHeader receives verb_len here. A 0 means the header was cut short, and the rest
         // of the stream goes to processSlicedPkt.
         retVal = de.processHeader(deinfo, payLoadStream, index, byteBuffer, displayIndex,
                                  stringResource, summaryResource, verbLength, verb_len, 1);
         if( retVal == 0)
         {
             /*The header is not completely present in the packet*/
             NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
                                       pad, index, displayIndex);
             return 0;
         }
				
         long numOfEntries = 0;
				
         // readFromPkt reports a payload too short for the count by throwing NoDataException. The
         // catch below treats it like the explicit 4-byte length checks.
         try {
             //read the NUMBER OF ENTRIES
             Utility.readFromPkt(payLoadStream, buffer);
             numOfEntries = NdsUtils.INT4toLong(buffer);
	
             StringBuffer disBuffer = new StringBuffer();
             disBuffer.append( Utility.appendTab(8) + 
                               stringResource.getString("NW_ENTRIES") + numOfEntries);
             byteBuffer.decoded_buffer.addElement(disBuffer);
             byteBuffer.setMap( index[0], (index[0]+4) -1, displayIndex[0], (displayIndex[0]+disBuffer.length()) -1);
             index[0] = index[0] +4;
             displayIndex[0] = displayIndex[0] + disBuffer.length();
             // A count of zero or less returns 1: the request is complete with no entries.
             if ( numOfEntries <= 0 )
                 return result;
         }
         catch ( NoDataException nde ) {
             /*Payload length is shorter than the expected value 4*/
             NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
                                       pad, index, displayIndex);
             return 0;
         }
				
         NdsSyntaxDecodeIfc sDecodeIfc = null;
         int syntaxValue = 1000;
         // The Long key 1000 must map to a ClassNameRef whose reference implements
         // NdsSyntaxDecodeIfc. Otherwise getReference throws a NullPointerException or the cast
         // throws a ClassCastException.
         ClassNameRef dClassNameRef = (ClassNameRef)classList.get(new Long((long)syntaxValue));
         sDecodeIfc = (NdsSyntaxDecodeIfc)dClassNameRef.getReference();
	
         // The int i is compared with the long count. result is overwritten by each entry, so a 0
         // from a short entry ends the loop and is returned.
         for ( int i = 0; i < numOfEntries; i++ ) {
             //Decode each entry of the list
             result = sDecodeIfc.decode(payLoadStream, null, byteBuffer, stringResource,
                                        summaryResource, verbLength, 3, index, 
                                        displayIndex, classList, null, 8, null, 0);
             if ( result == 0 )
                 break; 
         }
    	 return result;
    }

}
