/*
 * Turns the request and reply of the delete-external-reference verb into display lines in an
 * OutputBuffer. byteIndex and charIndex are one-element arrays used as running in/out offsets, and
 * setMap links each packet byte range to the text it produced. The constructor builds one-field
 * descriptors for version, flags and entry id, which decodeRequest hands to
 * DecodeEngine.processHeader before it decodes a name with the syntax decoder stored in refCache
 * under key 1. decodeReply shows the completion code and, for newer protocol verbs, a CRC, then
 * ends with a closing line. Both methods return 0 when the packet runs short; when info_type_byte
 * is 4, only one summary line is written.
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

public class NdsDelExtReference implements NdsDecodeVerbIfc {
  private DecodeEngineInfo[] engineInfo = null;            // decode engine info
  DecLoHiFormat int4Format = null;                    // 4 byte LoHi int format
  HexLoHiFormat hexInt4Format = null;                     // 4 byte LoHi hex string

  public NdsDelExtReference() {
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();

    // One descriptor per 4-byte header field, in the order version, flags, entry id.
    engineInfo = new DecodeEngineInfo[3];

    engineInfo[0] = new DecodeEngineInfo();
    engineInfo[1] = new DecodeEngineInfo();
    engineInfo[2] = new DecodeEngineInfo();

    engineInfo[0].addElement("NW_VERSION", 4, int4Format, null,
                             false, 0, true, 0, 0);
    engineInfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null,
                             false, 0, true, 0, 0);
    engineInfo[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null,
                             false, 0, false, 0, 0);

  }

  // This one decodes the NCP response.
  public int decodeReply(ByteArrayInputStream pkt, OutputBuffer dec_Buffer,
                         ResourceBundle rb, ResourceBundle nwSummary,
                         Vector vt100,  int info_type_byte, int byteIndex[],
                         int charIndex[], NdsReqInfo reqInfo, Hashtable refCache,
                         Hashtable ctx,boolean newNdsProtoVerb) throws Exception {
    StringBuffer text = null;
    byte b[];
    long crc, errCode;
    int space;

    space = pkt.available();
    b = null;
    int p1 = 1;
    // Trailing padding is not counted as data, so newLen = space - padding; for example, 10
    // available bytes with 2 padding leaves 8.
    int padding = NdsUtils.getPadding( vt100 );

      int newLen = space - padding;


  // we saw the frag_0, but not the rest of the packet.
  // so just display the message and indicate some data is missing
   if (info_type_byte == 4) {
      text = new StringBuffer();
      text.append( (new StringBuffer( rb.getString("NW_NDS_COLON") )).
                    append( rb.getString("NW_RPLY") ).
                    append( rb.getString("NW_DELETE_EXTERNAL_REFERENCE") ).toString() );

      // Fewer than 4 bytes cannot hold even the completion code, so the line is flagged short and
      // 0 is returned.
      if (newLen < ((long) 4)) {
        text.append( nwSummary.getString("LINK_SHORT_SUMM") );
        p1 = 0;
      }

      dec_Buffer.decoded_buffer.addElement (text);
      return p1;
    }

    // Full decode with fewer than 4 real bytes, for example newLen 3: the rest is shown as sliced
    // and 0 is returned.
    if ((newLen) < ((long) 4)) {
      NdsUtils.processSlicedPkt( pkt, dec_Buffer, nwSummary, padding, byteIndex, charIndex );
      return 0;
    }

    b = new byte[4];
    // When newNdsProtoVerb is set, these fields are skipped below instead of being displayed.
    if(!newNdsProtoVerb) {
      text = new StringBuffer();
      pkt.read( b, 0, 4 );
      errCode = NdsUtils.INT4toLong( b );

      if (errCode != 0) {
        // A nonzero code is read as unsigned, and errCode - 0xFFFFFFFF - 1 subtracts 2^32 to make
        // it negative. For example, 4294966682 becomes -614, which is then looked up as a
        // completion code string.
        text.append( (new StringBuffer( Utility.appendTab(2 * 4))).
                        append( rb.getString("NW_SERVICE_COMPLETION_CODE") ).
                        append(NdsUtils.getCompletionCodeString( ((errCode - 0xFFFFFFFFL) - 1), rb) ).toString() );
      }
      else {
        text.append( (new StringBuffer( Utility.appendTab(2 * 4))).
                       append( rb.getString("NW_SERVICE_COMPLETION_CODE") ).
                       append( errCode ).toString() );
      }

      dec_Buffer.decoded_buffer.addElement(text);
      // Arguments are evaluated left to right, so the start is the old offset and the end is the
      // new offset minus 1. With byteIndex 20 the mapping covers bytes 20..23 and leaves 24;
      // charIndex advances by the text length in the same way.
      dec_Buffer.setMap( byteIndex[0], (byteIndex[0] += 4) - 1,
                          charIndex[0], (charIndex[0] += text.length()) - 1);

      if(reqInfo.newNDSProtocolVerb) {  // is a v8 verb
         // The CRC needs 4 more real bytes after the completion code; otherwise the rest is
         // reported as sliced.
         if(pkt.available() - padding < 4) {
               // update all to tell we are has short...
               NdsUtils.processSlicedPkt( pkt, dec_Buffer, nwSummary, padding, byteIndex, charIndex );
               return 0;
         }
         pkt.read( b, 0, 4 );
         crc = NdsUtils.INT4toLong( b );

         text = new StringBuffer();
         text.append( (new StringBuffer( Utility.appendTab(2 * 4))).
                 append( rb.getString("NW_CRC") ).
                 append( crc).toString() );

         dec_Buffer.decoded_buffer.addElement(text);
         dec_Buffer.setMap( byteIndex[0], (byteIndex[0] += 4) - 1,
              charIndex[0], (charIndex[0] += text.length()) - 1);

      }
    } else {
      // skip the completion code, and the CRC of a v8 verb
      pkt.skip(4L);
      // The extra skip keeps the stream aligned past the CRC that only newer verbs carry.
      if(reqInfo.newNDSProtocolVerb) {
        pkt.skip(4L);
      }
    }

    text = new StringBuffer();
    text.append( (new StringBuffer( Utility.appendTab(13) )).append( "( " ).
                       append( rb.getString("NW_DELETE_EXTERNAL_REFERENCE") ).
                       append( rb.getString("NW_REPLY") ).
                       append( ")" ).toString() );

    dec_Buffer.decoded_buffer.addElement (text);
    // Only charIndex advances here, and no setMap is made, because this line consumes no packet
    // bytes.
    charIndex[0] += text.length();

    return p1;
  }

  public int decodeRequest(ByteArrayInputStream pkt, OutputBuffer dec_Buffer,
                           ResourceBundle rb, ResourceBundle nwSummary,
                           Vector vt100, int info_type_byte, int[] byteIndex,
                           int[] charIndex, NdsReqInfo reqInfo, Hashtable refCache,
                           Hashtable ctx) throws Exception {

    StringBuffer text = null;
    int space;

    space = pkt.available();
    int p1 = 1;

    int padding = NdsUtils.getPadding( vt100 );
    int newLen = space - padding;


  // we saw the frag_0, but not the rest of the packet.
  // so just display the message and indicate some data is missing
   if (info_type_byte == 4) {
      text = new StringBuffer();
      text.append( (new StringBuffer( rb.getString("NW_NDS_COLON") )).
                    append( rb.getString("NW_REQ") ).
                    append( rb.getString("NW_DELETE_EXTERNAL_REFERENCE") ).toString() );

      // The three 4-byte fields take 12 bytes, so more than 12 are needed to leave at least one
      // byte for the name; newLen of exactly 12 counts as short.
      if (newLen > 12) {
      //**************************************************************
      // 4 bytes Version
      // 4 bytes Flags
      // 4 bytes Entry Id
      //**************************************************************

      pkt.skip(3 * 4);

      int typeName = 1;
      // Key 1 holds a ClassNameRef whose reference is the name decoder. This path passes
      // info_type_byte through, while the full decode passes 3.
      NdsSyntaxDecodeIfc className = (NdsSyntaxDecodeIfc)((ClassNameRef)refCache.get (new Long (typeName))).getReference();
      p1 = className.decode (pkt, null, dec_Buffer, rb, nwSummary, vt100, info_type_byte, byteIndex, charIndex, refCache, text, 0, null,0);

      }
      else {
        text.append( nwSummary.getString("LINK_SHORT_SUMM") );
        p1 = 0;
      }

      dec_Buffer.decoded_buffer.addElement (text);
      return p1;
    }

    DecodeEngine de = new DecodeEngine();
    // A 0 result means the header ran short. This is reported as sliced and 0 is returned.
    int de_valid = de.processHeader(engineInfo,pkt,byteIndex,dec_Buffer,charIndex,rb,nwSummary,vt100,info_type_byte,1);
    if(de_valid == 0)
    {
    // update all to tell we are has short...
        NdsUtils.processSlicedPkt( pkt, dec_Buffer, nwSummary, padding, byteIndex, charIndex );
        return 0;
    }

    text = new StringBuffer();
    // The server name label goes to the decoder together with the name bytes, and the decoder's
    // result becomes the return value.
    text.append( (new StringBuffer( Utility.appendTab(2 * 4))).append( rb.getString("NW_SERVER_NAME") ).toString() );
    p1 = ((NdsSyntaxDecodeIfc)((ClassNameRef)refCache.get (new Long (1))).getReference()).decode (pkt, null, dec_Buffer, rb, nwSummary, vt100, 3, byteIndex, charIndex, refCache, text,0, null,0);

    return p1;
  }
}
