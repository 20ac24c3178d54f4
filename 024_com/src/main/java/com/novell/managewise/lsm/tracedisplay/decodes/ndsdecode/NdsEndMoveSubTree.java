/*
 * Decodes the request and reply payloads of the NDS End Move Subtree verb into display lines on an
 * OutputBuffer, and maps packet byte ranges to display character ranges through int[] cursors
 * shared with the caller. The constructor builds the request header descriptors once.
 * decodeRequest passes them to DecodeEngine.processHeader, then decodes a name, a parent DN and an
 * obituary record from the same stream. decodeReply reads only a 4-byte completion code.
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

public class NdsEndMoveSubTree implements NdsDecodeVerbIfc
{
    /**
     * Holds one descriptor per request header field, in wire order: version (decimal), then flags
     * and entry ID (both hex), 4 bytes each, so the header is 12 bytes.
     */
    private DecodeEngineInfo deinfo[] = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsEndMoveSubTree()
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
        deinfo[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false, 0, false, 0, 0);
    }

    /**
     * Returns 1 once the completion code is shown, or 0 when fewer than 4 payload bytes remain
     * after padding; index and displayIndex are one-element arrays so the moved cursors reach the
     * caller.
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
    	 // Trailing alignment padding, taken from verbLength, is excluded so it is never decoded
    	 // as data.
    	 int ndsRealLen = ndsPayLoadLen - pad;
    	
    	
    	 // A verb_len of 4 asks only for the summary line, so no bytes are consumed, but a short
    	 // payload is still flagged and yields 0.
    	 if ( verb_len == 4)
         {
            StringBuffer disString = new StringBuffer();
            disString.append( stringResource.getString("NW_NDS_COLON") + stringResource.getString("NW_RPLY") +
                              stringResource.getString("NW_END_MOVE_SUBTREE"));
            if (ndsRealLen < 4)
            {
                disString.append(summaryResource.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            byteBuffer.decoded_buffer.addElement(disString);
            return result;
         }

         // Fewer than 4 real bytes cannot hold the completion code, so the rest goes to
         // processSlicedPkt and 0 tells the caller that decoding stopped.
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
		     StringBuffer possitiveReply = new StringBuffer();
		     
		     payLoadStream.read(buffer, 0, 4);
		     long ccode = NdsUtils.INT4toLong(buffer);
		     if ( ccode != 0)
	         {
	                // Nonzero codes are moved down by 2^32 into signed form; if INT4toLong gives
	                // 4294967295, the result is 4294967295 - 4294967295 - 1 = -1.
	                ccode = ccode - 0xFFFFFFFFL - 1;
	                possitiveReply.append( Utility.appendTab(8) +
	                  stringResource.getString("NW_SERVICE_COMPLETION_CODE") +
	                  NdsUtils.getCompletionCodeString(ccode, stringResource));
	         }
		     else 
		     {
			        ccode = ccode & 0x00000000FFFFFFFFL;
			        possitiveReply.append( Utility.appendTab(8) + stringResource.getString("NW_SERVICE_COMPLETION_CODE") +  ccode  );
		     }
		     //Completion code appended
		     byteBuffer.decoded_buffer.addElement(possitiveReply);
	    	 // Maps bytes index..index+3 to this line; e.g. index 10, displayIndex 200 and a
	    	 // 45-character line map bytes 10-13 to characters 200-244, and the cursors then
	    	 // become 14 and 245.
	    	 byteBuffer.setMap( index[0], (index[0]+4) -1, displayIndex[0], (displayIndex[0]+possitiveReply.length()) -1);
	    	 index[0] = index[0] +4;
	    	 displayIndex[0] = displayIndex[0] + possitiveReply.length();
	    	 possitiveReply = new StringBuffer();
	    	 // The trailer line consumes no packet bytes, so only displayIndex moves and no map
	    	 // entry is added.
	    	 possitiveReply.append( Utility.appendTab(13) + "( " + stringResource.getString("NW_END_MOVE_SUBTREE") +  stringResource.getString("NW_REPLY") + ")"  );
	  	     byteBuffer.decoded_buffer.addElement(possitiveReply);
	  	   
			 displayIndex[0] = displayIndex[0] + possitiveReply.length();
    	 }
               
		 return result;
    }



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
                               stringResource.getString("NW_END_MOVE_SUBTREE"));
            if (ndsRealLen < 4)
            {
                disString.append(summaryResource.getString("LINK_SHORT_SUMM"));
                result = 0;
            }
            byteBuffer.decoded_buffer.addElement(disString);
            return result;
         }

         DecodeEngine de = new DecodeEngine();
         // A 0 result means the 12 header bytes were not all present, and the leftover bytes are
         // shown as a sliced packet.
         retVal = de.processHeader(deinfo, payLoadStream, offset, byteBuffer, displayOffset,
                                  stringResource, summaryResource, verbLength, verb_len,
                                  1);
         if( retVal == 0)
         {
             /*The header is not completely present in the packet*/
             NdsUtils.processSlicedPkt(payLoadStream, byteBuffer, summaryResource,
                                       pad, offset, displayOffset);
             return 0;
         }

         NdsSyntaxDecodeIfc sDecodeIfc = null;
         int syntaxValue = 1;
         // classList must hold a ClassNameRef under key 1L; otherwise get returns null and the
         // next line throws NullPointerException.
         ClassNameRef dClassNameRef = (ClassNameRef)classList.get(new Long((long)syntaxValue));
         sDecodeIfc = (NdsSyntaxDecodeIfc)dClassNameRef.getReference();

         StringBuffer disNameString = new StringBuffer();
         disNameString.append( Utility.appendTab(8) + stringResource.getString("NW_RELATIVE_DISTINGUISHED_NAME"));

         retVal = sDecodeIfc.decode(payLoadStream, null, byteBuffer, stringResource,
                                    summaryResource, verbLength, 3, offset, displayOffset,
                                    classList, disNameString, 0, null, 0);
         if ( retVal == 0 )
             return retVal;

         disNameString = new StringBuffer();
         disNameString.append( Utility.appendTab(8) + stringResource.getString("NW_PARENT_DN"));
         retVal =  NdsUtils.dispByteArray(payLoadStream, null, byteBuffer,
                                          stringResource,summaryResource, verbLength, 3,
                                          offset, displayOffset, classList, disNameString,
                                          0, null);
         if ( retVal == 0 )
             return retVal;

         //Obituary record decode
         retVal = NdsUtils.dispObituaryRecord(payLoadStream, null, byteBuffer,
                                              stringResource, summaryResource, 
                                              verbLength, 3, offset, displayOffset,
                                              classList, disNameString, 0, null);
    	 
		 // The obituary decoder's result becomes the method's result, so a short obituary record
		 // turns an otherwise complete decode into 0.
		 return retVal;
    }
}
