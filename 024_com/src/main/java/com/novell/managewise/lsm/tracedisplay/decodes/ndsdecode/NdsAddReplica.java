/*
 * Decodes the add-replica verb into display lines. The reply path reads a completion code and, for
 * newer verbs, a CRC; the request path reads a four-field header and then a target server name.
 * Both paths remove padding before their length checks and reduce to a one-line summary when
 * frameLength is 4. The request header is described once by the DecodeEngineInfo array built in
 * the constructor and walked by a DecodeEngine, while the name goes to the syntax decoder
 * registered under key 1 in h. mapPos[0] and cntntMapPos[0] are shared cursors that track bytes
 * consumed and text produced.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

//------------------------------------------------------------------------------
// Class: NdsAddReplica
//
//------------------------------------------------------------------------------

public class NdsAddReplica implements NdsDecodeVerbIfc {
      
    private DecodeEngineInfo [] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexint4Format = null;
    /**
     * names and values pair by index, so replica type 1 is labelled with resource key NW_SECONDARY
     * and type 2 with NW_READ_ONLY.
     */
    String [] names = {"NW_SECONDARY", "NW_READ_ONLY"};
    long [] values = {1, 2};    
    public NdsAddReplica() {
          int4Format = new DecLoHiFormat();
          hexint4Format = new HexLoHiFormat();
          // Only the replica-type descriptor receives these mappings; the other three header
          // fields pass null.
          Mappings mappings = new Mappings(values, names);
          // Four descriptors for the four four-byte header fields in stream order, 16 bytes in
          // all, which the summary branch of decodeRequest skips as a block.
          deinfo = new DecodeEngineInfo[4];
          for (int i = 0; i < 4; i++) {
              deinfo[i] = new DecodeEngineInfo();
          }
          deinfo[0].addElement("NW_VERSION", 4,int4Format, null, false, 0, true, 0, 0);
          deinfo[1].addElement("NW_FLAGS", 4, hexint4Format,
                                     null, false, 0, true, 0, 0);
	      deinfo[2].addElement("NW_PARTITION_ROOT_ID", 4,hexint4Format, null, false, 0, true, 0, 0);
          deinfo[3].addElement("NW_REPLICA_TYPE", 4,int4Format, mappings, false, 0, false, 0, 0);
    }

    /**
     * Decodes the reply: a completion code, a CRC when reqInfo marks a newer verb, and a closing
     * line. When sliced is true, the leading fields are stepped over instead of shown. Returns 1
     * on success and 0 when the stream runs short.
     */
    public int decodeReply(ByteArrayInputStream bais,
                           OutputBuffer            ob,
                           ResourceBundle           logMsgs,
                           ResourceBundle           strtbl,
                           Vector                   vect,
                           int                      frameLength,
                           int[]                    mapPos,
                           int[]                    cntntMapPos,
                           NdsReqInfo                     reqInfo  ,
                           Hashtable                h,
                           Hashtable                attrh,
                           boolean                  sliced
                          )   throws Exception
    {
        ByteArrayInputStream srcStr         = null;   
        int                     pktSize         = bais.available();
        int              noError         = 1;
        int              lastSize        = 0;
        StringBuffer           result          = new StringBuffer();
        int              pad             = NdsUtils.getPadding(vect );

        // Example: 14 bytes available with 2 of padding gives tPkt 12, which passes the four-byte
        // tests below.
        int tPkt = (pktSize - pad);

        // Summary mode adds one line naming the verb and moves no cursor; a payload shorter than
        // the completion code gets the short-frame marker and returns 0.
        if (frameLength == 4) {
	    result.append(logMsgs.getString("NW_NDS_COLON") + logMsgs.getString("NW_RPLY")  + logMsgs.getString("NW_ADD_REPLICA"));
            if ((tPkt)<4 ){                
		result.append(strtbl.getString("LINK_SHORT_SUMM"));
                noError = 0;
            }
                ob.decoded_buffer.addElement(result);
                return noError;
        } 
        // Fewer than four payload bytes cannot hold the completion code, so the rest is handed to
        // processSlicedPkt and 0 is returned.
        if ((tPkt)<4){
             NdsUtils.processSlicedPkt(bais, ob, strtbl,pad, mapPos, cntntMapPos);
             noError = 0;
             return noError;
         }
       
        byte[] digit4 = new byte[4];
// Decode And display the reply
      if (sliced == false) {
          bais.read(digit4, 0, 4);
          long sCode = NdsUtils.INT4toLong(digit4);
	      StringBuffer sliceresult = new StringBuffer();
	      // A nonzero code has 2^32 taken off to give its signed 32-bit form, so 4294967295 is
	      // looked up as -1.
	      if (sCode!=0) {
	        sliceresult.append(Utility.appendTab(8)+ logMsgs.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(sCode-4294967295L-1L, logMsgs));
	      }
	      else
		  {
	        sliceresult.append(Utility.appendTab(8)+ logMsgs.getString("NW_SERVICE_COMPLETION_CODE") + sCode);
          }
          ob.decoded_buffer.addElement(sliceresult);
          // Maps the four code bytes to the new line and moves both cursors; mapPos 8, cntntMapPos
          // 50 and a 30-character line give setMap(8, 11, 50, 79).
          ob.setMap(mapPos[0], (mapPos[0] += 4) - 1, cntntMapPos[0],
			       (cntntMapPos[0] += sliceresult.length()) - 1);

	if (reqInfo.newNDSProtocolVerb) {
	        // The first length test only guaranteed the completion code, so the CRC's four bytes
	        // beyond padding are checked again; when they are missing, the rest goes to
	        // processSlicedPkt and 0 is returned.
	        if (bais.available()-pad<4){
		    NdsUtils.processSlicedPkt(bais, ob, strtbl,pad, mapPos, cntntMapPos);
		    return 0;
       		  }
/*	The newer protocol verb carries a CRC after the completion code */

		   bais.read(digit4, 0, 4);
		   // The CRC is printed as its INT4toLong value with no sign shift, unlike a nonzero
		   // completion code.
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
            // A sliced reply steps over the code, and the CRC for newer verbs, adding no lines and
            // moving neither cursor for them.
            bais.skip(4);
	       	if (reqInfo.newNDSProtocolVerb) {
		        bais.skip(4);
		}

       }
       // Both branches add this closing line; it covers no bytes, so only cntntMapPos advances.
       StringBuffer result1 = new StringBuffer();
       result1.append(Utility.appendTab(13) +"( "+ logMsgs.getString("NW_ADD_REPLICA") + logMsgs.getString("NW_REPLY")+ ")");
        ob.decoded_buffer.addElement(result1);
        cntntMapPos[0] += result1.length();
        return noError;
    }

    /**
     * Decodes the request: a 16-byte header through the DecodeEngine, then the target server name
     * through the syntax decoder. Returns that decoder's result, or 0 when the header or the
     * summary payload is short.
     */
    public int decodeRequest(ByteArrayInputStream  byteArrStream,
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
                           ) throws Exception 
        {
       
         int              pktSize         = byteArrStream.available();
         int              noError         = 1;
         byte[]      digit4      = new byte[4];
         long             sCode           = 0;
         ByteArrayInputStream srcStr      = null;
         int              pad             = NdsUtils.getPadding( vect );

        int tPkt = (pktSize - pad);


		StringBuffer result = new StringBuffer();
        if (frameLength == 4) {
            result.append(logMsgs.getString("NW_NDS_COLON") +  logMsgs.getString("NW_REQ")+logMsgs.getString("NW_ADD_REPLICA"));

            // More than 16 payload bytes are needed, the whole header plus at least one name byte.
            if ((tPkt)>16 ){
                // Skipping 16 bytes passes version, flags, partition root ID and replica type,
                // which leaves the stream at the server name.
                byteArrStream.skip(16);
                ClassNameRef  cnref;
                Long          l;
                l             = new Long((long)1);
                // Key Long 1 in h must resolve to a ClassNameRef whose reference implements
                // NdsSyntaxDecodeIfc.
                cnref         = (ClassNameRef)h.get(l);;
                NdsSyntaxDecodeIfc ndsSDClass = (com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsSyntaxDecodeIfc)cnref.getReference();
                // In mode 4 the decoder appends the name to result, so result is added to the
                // buffer only after this call.
                noError = ndsSDClass.decode(byteArrStream, 
                                                                    null, 
                                                                    outBfr,  
                                                                    logMsgs, 
                                                                    strtbl, 
                                                                    vect, 
                                                                    4,
                                                                    mapPos, 
                                                                    cntntMapPos, 
                                                                    h,  
                                                                    result, 
                                                                    0,
                                                                    null,
                                                                    0);
            }
			else {
				// A payload of 16 bytes or fewer holds no name, so the summary gets the
				// short-frame marker and returns 0.
				result.append(strtbl.getString("LINK_SHORT_SUMM"));
				noError=0;
            } 
                outBfr.decoded_buffer.addElement(result);
                return noError;
            
        }

         DecodeEngine	 dEngine = new DecodeEngine();
		 // Decodes the four header fields in deinfo order; a return of 0 sends the leftover bytes
		 // to processSlicedPkt and ends with 0.
		 int hret = dEngine.processHeader(deinfo, byteArrStream, mapPos, outBfr, cntntMapPos, logMsgs, strtbl,
				  vect, frameLength, 1);
         if (hret == 0) {             
             NdsUtils.processSlicedPkt(byteArrStream, outBfr, strtbl,pad, mapPos, cntntMapPos);
             return 0;
         }
	     ClassNameRef cnref;
         Long l; 
         l           = new Long((long)(1));
         cnref       = (ClassNameRef)h.get(l);
         NdsSyntaxDecodeIfc ndsSDClass = (com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsSyntaxDecodeIfc)cnref.getReference();
         result = new StringBuffer();
         // The label comes first, so the server name is appended on the same line.
         result.append(Utility.appendTab(8) + logMsgs.getString("NW_TARGET_SERVER_NAME"));

         // Mode 3 asks for the detailed name decode, and its return value becomes the method's
         // result.
         return(noError = ndsSDClass.decode  (byteArrStream, 
                                                                     null, 
                                                                     outBfr,  
                                                                     logMsgs, 
                                                                     strtbl,  
                                                                     vect, 
                                                                     3, 
                                                                     mapPos, 
                                                                     cntntMapPos, 
                                                                     h,  
                                                                     result, 
                                                                     0,
                                                                     null,
                                                                     0));
    }
    
}
