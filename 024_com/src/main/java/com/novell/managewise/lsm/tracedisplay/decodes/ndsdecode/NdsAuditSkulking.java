/*
 * Decodes the audit-skulking verb. The reply carries a completion code and, for newer verbs, a
 * CRC; the request carries three four-byte header fields. Both methods subtract padding before
 * their length tests and produce only a one-line summary when frameLength is 4. Full request
 * decoding is done by a DecodeEngine over the descriptors built in the constructor, with no
 * separate name or record decoding. The shared cursors mapPos[0] and cntntMapPos[0] track bytes
 * consumed and text written and advance as lines are added.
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

//------------------------------------------------------------------------------
// Class: NdsAuditSkulking
//
//------------------------------------------------------------------------------

public class NdsAuditSkulking implements NdsDecodeVerbIfc {
    /**
     * Request header layout walked by processHeader: version, flags and seconds, each four bytes,
     * 12 bytes in all.
     */
    private DecodeEngineInfo [] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexint4Format = null;
    public NdsAuditSkulking() {
          int4Format = new DecLoHiFormat();
          hexint4Format = new HexLoHiFormat();
          deinfo = new DecodeEngineInfo[3];
          deinfo[0] = new DecodeEngineInfo();
          deinfo[1] = new DecodeEngineInfo();
          deinfo[2] = new DecodeEngineInfo();
          deinfo[0].addElement("NW_VERSION", 4,int4Format, null, false, 0, true, 0, 0);
          deinfo[1].addElement("NW_FLAGS", 4, hexint4Format,
                                     null, false, 0, true, 0, 0);
	      deinfo[2].addElement("NW_SECONDS", 4, int4Format,
                                     null, false, 0, false, 0, 0);
    }

    /**
     * Decodes the reply: a completion code, a CRC when reqInfo marks a newer verb, and a closing
     * line. When sliced is true, the leading fields are skipped instead of shown. Returns 1, or 0
     * when the stream is short.
     */
    public int decodeReply(ByteArrayInputStream bais,
                           OutputBuffer                ob,
                           ResourceBundle               logMsgs,
                           ResourceBundle               strtbl,
                           Vector                       vect,
                           int                          frameLength,
                           int[]                        mapPos,
                           int[]                        cntntMapPos,
                           NdsReqInfo                         reqInfo  ,
                           Hashtable                    h,
                           Hashtable                    attrh,
                          boolean                       sliced)           
        throws Exception {
       
        int              pktSize        = bais.available();
        int              noError        = 1;
        int              lastSize   = 0;
	    byte[]	digit4 = new byte[4];
       StringBuffer result = new StringBuffer();
       int              pad            = NdsUtils.getPadding( vect );

        int tPkt = (pktSize - pad);	     

		 // Summary mode adds only a verb line; a payload shorter than four bytes also gets the
		 // short-frame marker and returns 0.
		 if (frameLength == 4) {
            result.append(logMsgs.getString("NW_NDS_COLON") + logMsgs.getString("NW_RPLY")  + logMsgs.getString("NW_AUDIT_SKULKING"));
            if ((tPkt) < (4) ){   
				result.append(strtbl.getString("LINK_SHORT_SUMM"));
				noError = 0;
            }
			ob.decoded_buffer.addElement(result);
            return noError;
        } 
         // Less than a completion code after padding sends the rest to processSlicedPkt and stops
         // with 0.
         if ((tPkt) < (4)) {
               NdsUtils.processSlicedPkt(bais, ob, strtbl,pad, mapPos, cntntMapPos);
               return 0;
         }

		// Unsliced: the code and optional CRC are shown, each mapped to its four bytes.
		if (sliced == false) {
         	bais.read(digit4, 0, 4);
			long sCode = NdsUtils.INT4toLong(digit4);
			StringBuffer sliceresult = new StringBuffer();
			if (sCode!=0) {
			  // A nonzero code loses 2^32 to become signed before lookup; for example 4294967294
			  // becomes -2.
			  sliceresult.append(Utility.appendTab(8)+ logMsgs.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(sCode-4294967295L-1L, logMsgs));
			}
		   	else
            {
		      sliceresult.append(Utility.appendTab(8)+ logMsgs.getString("NW_SERVICE_COMPLETION_CODE") + (sCode));
		    }
			ob.decoded_buffer.addElement(sliceresult);
            // With mapPos 4, cntntMapPos 120 and a 35-character line this records setMap(4, 7,
            // 120, 154) and leaves the cursors at 8 and 155.
            ob.setMap(mapPos[0], (mapPos[0] += 4) - 1, cntntMapPos[0],
			       (cntntMapPos[0] += sliceresult.length()) - 1);

		if (reqInfo.newNDSProtocolVerb) {
		  // The earlier test covered only the code, so four more payload bytes are checked for the
		  // CRC before reading it.
		  if (bais.available()-pad<4){
		    NdsUtils.processSlicedPkt(bais, ob, strtbl,pad, mapPos, cntntMapPos);
		    return 0;
		  }

		   bais.read(digit4, 0, 4);
		   // The CRC is shown as its plain INT4toLong value, without the sign shift used for
		   // completion codes.
		   long crc = NdsUtils.INT4toLong(digit4);
		   StringBuffer tresult = new StringBuffer();
	       tresult.append(Utility.appendTab(8) + logMsgs.getString("NW_CRC") + crc);
		    ob.decoded_buffer.addElement(tresult);
       		    ob.setMap(mapPos[0], (mapPos[0] += 4) - 1, cntntMapPos[0],
			       (cntntMapPos[0] += tresult.length()) - 1);
		}


	   }
	   else
           {
       		// A sliced reply skips the same four or eight bytes without lines or cursor movement.
       		bais.skip(4);
		if (reqInfo.newNDSProtocolVerb) {
		   bais.skip(4);
		}

	   }


		// Added in both branches; it maps no bytes, so only the text cursor advances.
		StringBuffer result1 = new StringBuffer();
		result1.append(Utility.appendTab(13) +"( "+ logMsgs.getString("NW_AUDIT_SKULKING")+logMsgs.getString("NW_REPLY")+ ")");
		ob.decoded_buffer.addElement(result1);
		cntntMapPos[0] += result1.length();
        return noError;
    }

    /**
     * Decodes the request header through the DecodeEngine. Returns 1 once all three fields are
     * decoded, and 0 when the summary payload or the header is short.
     */
    public int decodeRequest(ByteArrayInputStream byteArrStream,
                            OutputBuffer            outBfr,
                            ResourceBundle           logMsgs,
                            ResourceBundle           strtbl,
                            Vector                   vect,
                            int                      frameLength,
                            int[]                    mapPos,
                            int[]                    cntntMapPos,
                            NdsReqInfo                     reqInfo  ,
                            Hashtable                h,
                            Hashtable                attrh
                            )
         throws Exception {
        
        int              pktSize        = byteArrStream.available();
        int              noError        = 1;
        byte[]      digit4         =  new byte[4];  
        long             sCode          = 0;
        int              lastSize       = 0;
        int              pad            = NdsUtils.getPadding( vect );
        DecodeEngine     dEngine         = new DecodeEngine();
              
       
        int tPkt = (pktSize - pad);
    
        StringBuffer result = new StringBuffer();
        if (frameLength == 4) {
            result.append(logMsgs.getString("NW_NDS_COLON") +  logMsgs.getString("NW_REQ")+logMsgs.getString("NW_AUDIT_SKULKING"));
            // The summary needs only four payload bytes and decodes no fields.
            if ((tPkt)<4 ){
		result.append(strtbl.getString("LINK_SHORT_SUMM"));
                noError = 0;
            }
            outBfr.decoded_buffer.addElement(result);
            return noError;
         }             
		// Walks version, flags and seconds in order; a 0 result means the header ran out, so the
		// leftover bytes go to processSlicedPkt.
		if (dEngine.processHeader(deinfo, byteArrStream, mapPos, outBfr, cntntMapPos,
				      logMsgs,strtbl, vect, frameLength, 
					  1) == 0) {
			NdsUtils.processSlicedPkt(byteArrStream, outBfr, strtbl,pad, mapPos, cntntMapPos);
			return 0;
		}
        // noError keeps its initial 1 on this path, since a failed header has already returned 0.
        return noError;
    }
    
}
