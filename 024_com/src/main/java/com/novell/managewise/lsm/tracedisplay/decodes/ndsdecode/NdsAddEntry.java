/*
 * Decodes the add-entry verb of a trace packet into display lines in an OutputBuffer, with one
 * method for the reply and one for the request. Both methods take the padding count off the
 * available bytes before any length test. When frameLength is 4 they emit only a one-line summary;
 * otherwise they decode field by field. The full request runs its three four-byte header fields
 * through a DecodeEngine using the descriptors built in the constructor, then hands the entry name
 * and the attribute records to decoders reached through the Hashtable h. The shared cursors
 * mapPos[0] (bytes consumed) and cntntMapPos[0] (display characters written) advance as each line
 * is added, so decoding must follow stream order.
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
// Class: NdsAddEntry
//
//------------------------------------------------------------------------------

public class NdsAddEntry implements NdsDecodeVerbIfc {
    /**
     * Header layout for the request, one DecodeEngineInfo per field in stream order: version,
     * flags and parent ID, each four bytes, 12 bytes in all; processHeader walks this array.
     */
    private DecodeEngineInfo [] deinfo = null;
    /**
     * Formatter objects are created once in the constructor and reused by every decode call on
     * this instance.
     */
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexint4Format = null;
    public NdsAddEntry() {
          int4Format = new DecLoHiFormat();
          hexint4Format = new HexLoHiFormat();
          // One descriptor per header field; filling all three before the addElement calls keeps
          // every slot non-null for processHeader.
          deinfo = new DecodeEngineInfo[3];
          for (int i = 0; i < 3; i++) {
              deinfo[i] = new DecodeEngineInfo();
          }
          deinfo[0].addElement("NW_VERSION", 4,int4Format, null, false, 0, true, 0, 0);
          deinfo[1].addElement("NW_FLAGS", 4, hexint4Format,
                                     null, false, 0, true, 0, 0);
	      deinfo[2].addElement("NW_PARENT_ID", 4,hexint4Format, null, false, 0, false, 0, 0);
   }

    /**
     * Decodes the reply as a four-byte completion code followed by a closing line that names the
     * verb. Returns 1 when the code was decoded or the summary fitted, and 0 when too few payload
     * bytes remain.
     */
    public int decodeReply(ByteArrayInputStream  bais,
                           OutputBuffer            ob,
                           ResourceBundle           logMsgs,
                           ResourceBundle           strtbl,
                           Vector                   vect,
                           int                      frameLength,
                           int[]                    mapPos,
                           int[]                    cntntMapPos,
                           NdsReqInfo                     reqInfo,
                           Hashtable                h,
                           Hashtable                attrh,
                           boolean                  sliced
                           )   throws Exception
    {

        ByteArrayInputStream srcStr         = null;   

        int				 pktSize          = bais.available();
        int              noError          = 1;
        int              lastSize         = 0;

        StringBuffer    result           = new StringBuffer();
        // Padding bytes at the end of the stream are not payload, so every length test below uses
        // the count with them removed.
        int              pad = NdsUtils.getPadding(vect);

        // Example: 10 bytes available with 2 of padding leaves tPkt 8, which is enough for the
        // completion code.
        int tPkt = (pktSize - pad);
        // Summary mode adds a single line naming the verb, decodes no fields and moves neither
        // cursor; a payload shorter than the completion code also gets the short-frame marker and
        // returns 0.
        if (frameLength == 4) {
            result.append(logMsgs.getString("NW_NDS_COLON") + logMsgs.getString("NW_RPLY") +logMsgs.getString("NW_ADD_ENTRY"));
            if ((tPkt) < 4 ){
                result.append(strtbl.getString("LINK_SHORT_SUMM"));
				noError = 0;
            }

                ob.decoded_buffer.addElement(result);
                return noError;
        } 
        // With less than a whole completion code present, the leftover bytes go to
        // processSlicedPkt and decoding stops with 0, so no further reply lines are produced.
        if (tPkt < 4) {
            NdsUtils.processSlicedPkt(bais, ob, strtbl, pad, mapPos, cntntMapPos);

            /* setting noError to zero as the packet is sliced and we have to return
             * rather that continuing
             */

            noError = 0;
            return noError;
        }
        
        byte[] digit4 = new byte[4];

      /* step: Extract four bytes of service completion code and map the
       * value. */

          bais.read(digit4, 0, 4);
          // A zero code is printed directly; any other value is first shifted to its signed form
          // below.
          long sCode = NdsUtils.INT4toLong(digit4);
          StringBuffer sliceresult = new StringBuffer();
          // Subtracting 4294967295 and then 1 takes 2^32 off the unsigned reading, giving the
          // signed 32-bit code passed to getCompletionCodeString; for example 4294967295 becomes
          // -1 and 4294967040 becomes -256.
          if (sCode!=0) {
              sliceresult.append(Utility.appendTab(8)+ logMsgs.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(sCode-4294967295L-1L, logMsgs));
          }
		  else
          {
			  sliceresult.append(Utility.appendTab(8)+ logMsgs.getString("NW_SERVICE_COMPLETION_CODE") + (sCode));
	      }
		  ob.decoded_buffer.addElement(sliceresult);
          // Links the four code bytes to the text just added and moves both cursors past them;
          // with mapPos 20, cntntMapPos 300 and a 40-character line this calls setMap(20, 23, 300,
          // 339) and leaves the cursors at 24 and 340.
          ob.setMap(mapPos[0], (mapPos[0] += 4) - 1, cntntMapPos[0],
			       (cntntMapPos[0] += sliceresult.length()) - 1);

       StringBuffer result1 = new StringBuffer();
       result1.append(Utility.appendTab(13) +"( "+ logMsgs.getString("NW_ADD_ENTRY")+logMsgs.getString("NW_REPLY")+ ")");
       
        ob.decoded_buffer.addElement(result1);
        // The closing line covers no packet bytes, so only the text cursor moves and no byte
        // mapping is recorded.
        cntntMapPos[0] += result1.length();
        return noError;
    }

//------------------------------------------------------------------------------
// Method: decodeRequest - Decodes the add entry request
//
// 1. Get the length field.
// 2. If min number of bytes not present.
//    a. return
// 2. Now decode the pkt with respect to the fields specified.
// 3. Go back.
//------------------------------------------------------------------------------

public int decodeRequest(ByteArrayInputStream  byteArrStream,
                            OutputBuffer             outBfr,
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
        throws Exception
    {

        
        int          pktSize         = byteArrStream.available();
        int          noError         = 1;		  
        byte[]     digit4        = new byte[4];
        long       sCode           = 0;
        ByteArrayInputStream srcStr = null;

        
        // Padding is removed here for the same reason as in the reply, so the summary test below
        // counts payload only.
        int              pad             = NdsUtils.getPadding( vect );
        StringBuffer    result           = new StringBuffer(); 
        int              lastSize        = 0;
        // A new DecodeEngine is created on every call, so no decode state carries over between
        // packets.
        DecodeEngine     dEngine         = new DecodeEngine();


        // The summary branch needs more than 12 payload bytes, that is, the whole header plus at
        // least one byte of the name.
        int tPkt = (pktSize - pad);

        if (frameLength == 4) {
	        result.append(logMsgs.getString("NW_NDS_COLON") +  logMsgs.getString("NW_REQ")+logMsgs.getString("NW_ADD_ENTRY"));
	        if ((tPkt)> 12 ){
                // Skipping 12 bytes passes the version, flags and parent ID fields described in
                // the constructor, which leaves the stream at the entry name.
                byteArrStream.skip(12);
                ClassNameRef  cnref;
                Long          l;
                l             = new Long((long)1);
                // h must map key Long 1 to a ClassNameRef whose reference implements
                // NdsSyntaxDecodeIfc; the full decode below uses the same entry for the name.
                cnref         = (ClassNameRef)h.get(l);;
                NdsSyntaxDecodeIfc ndsSDClass = (com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsSyntaxDecodeIfc)cnref.getReference();
                // Mode 4 matches the summary frameLength, and the decoder appends the name to
                // result, which is why result is added to the buffer only after this call.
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
			else
            {
			   // A payload of 12 bytes or fewer holds no name after the header, so the summary
			   // ends with the short-frame marker and returns 0.
			   result.append(strtbl.getString("LINK_SHORT_SUMM"));
			   noError = 0;
			}
                outBfr.decoded_buffer.addElement(result);
                return noError;
        }


        // Decodes the three header fields in deinfo order, adding their lines and moving both
        // cursors; a return of 0 stops decoding at once.
        noError = dEngine.processHeader(deinfo, byteArrStream, mapPos, outBfr, cntntMapPos,
				      logMsgs,strtbl, vect, 3, 
				      1);
		if (noError ==0)
			return 0;

         ClassNameRef cnref;
         Long l; 
         l           = new Long((long)(1));
         cnref       = (ClassNameRef)h.get(l);
         NdsSyntaxDecodeIfc ndsSDClass = (com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsSyntaxDecodeIfc)cnref.getReference();
         result = new StringBuffer();
         // The label is written first so the syntax decoder appends the name after it on the same
         // line.
         result.append(Utility.appendTab(8) + logMsgs.getString("NW_RELATIVE_DISTINGUISHED_NAME"));

         // Mode 3 asks for the detailed name decode; a return of 0 stops before the attribute
         // records are read.
         noError = ndsSDClass.decode(byteArrStream, 
                                                                     null, 
                                                                     outBfr,  
                                                                     logMsgs, 
                                                                     strtbl, 
                                                                     vect, 
                                                                     3, 
                                                                     mapPos ,
                                                                     cntntMapPos, 
                                                                     h,  
                                                                     result, 
                                                                     0,
                                                                     null,
                                                                     0);
         if (noError == 0) {
            return noError;
          }             
         /* Process the attribute records of the request. */

         result = null;
         int useMap = 8;
         // Decodes all remaining bytes as an array of attribute records, passing both lookup
         // tables h and attrh; its result becomes the method's result.
         noError =  NdsUtils.dispAttrRecordArray(byteArrStream, 
                                                 null, 
                                                 outBfr, 
                                                 logMsgs,
                                                 strtbl,
                                                 vect,  
                                                 frameLength, 
                                                mapPos,
                                                cntntMapPos,
                                                h, 
                                                attrh,
                                                null, 
                                                useMap, 
                                                result,
                                                true,
                                                (long)-1);
         
        return noError;
    }
    
}
