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

//
// Each of the syntax resides in the form of an object. The Syntax,
// integer which is a switch value determines which object to use to decode
// the data. Each object's object reference is in a Hashtable which is created
// before the decode of the packet starts.  The Hashtable index is the number
// to be decoded, the reference is the Object.  We simply extract the Object
// reference using the Syntax number as an index in the Hashtable and make
// the correct decoding syntax call.
//
public class NdsDefineClass implements NdsDecodeVerbIfc {
  private DecodeEngineInfo[] engineInfo = null;            // decode engine info
  DecLoHiFormat int4Format = null;                    // 4 byte LoHi int format
  HexLoHiFormat hexInt4Format = null;                     // 4 byte LoHi hex string
  /**
   * Parallel arrays: mappingVals[i] is shown as mappingStrs[i], so flag value 1 reads
   * NW_CONTAINER_CLASS and 2 reads NW_EFFECTIVE_CLASS. Keep both arrays the same length.
   */
  String[] mappingStrs = { "NW_CONTAINER_CLASS",
                           "NW_EFFECTIVE_CLASS" };
  long[] mappingVals = { 1,
                         2 };

  /**
   * Resource keys for the five string lists of a request, in the order they follow the ASN.1 id in
   * the packet.
   */
  private String[] ruleGroupNames = { "NW_SUPER_CLASSES",
                                      "NW_CONTAINMENT_CLASSES",
                                      "NW_NAMING_ATTRS",
                                      "NW_MANDATORY_ATTRS",
                                      "NW_OPTIONAL_ATTRS" };

  public NdsDefineClass() {
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();

    Mappings new_Flags_CI_Mapping = new Mappings( mappingVals, mappingStrs );
    // The request header is a 4-byte version shown in decimal, then 4-byte flags shown in hex
    // through the class-flag mapping.
    engineInfo = new DecodeEngineInfo[2];

    engineInfo[0] = new DecodeEngineInfo();
    engineInfo[1] = new DecodeEngineInfo();

    engineInfo[0].addElement("NW_VERSION", 4, int4Format, null,
                             false, 0, true, 0, 0);
    engineInfo[1].addElement("NW_FLAGS", 4, hexInt4Format, new_Flags_CI_Mapping,
                             false, 0, false, 0, 0);
  }

  // This one decodes the NCP response.
  public int decodeReply(ByteArrayInputStream pkt, OutputBuffer dec_Buffer,
                         ResourceBundle rb, ResourceBundle nwSummary,
                         Vector vt100,  int info_type_byte, int byteIndex[],
                         int charIndex[], NdsReqInfo reqInfo, Hashtable refCache,
                         Hashtable ctx, boolean newNdsProtoVerb) throws Exception {
    StringBuffer text = null;
    byte b[];
    long crc, errCode;
    int space;

    space = pkt.available();
    b = null;
    int p1 = 1;
    int padding = NdsUtils.getPadding(vt100);
    int newLen  = space - padding;

    // we saw the initial TTL frag but not all the rest
    // So only print out a simple NW_DIRECTORY_SERVICES Verb
    // Do not make this any more complicated.
    if (info_type_byte == 4) {
      text = new StringBuffer();
      text.append( (new StringBuffer( rb.getString("NW_NDS_COLON") )).
                    append( rb.getString("NW_RPLY") ).
                    append( rb.getString("NW_DEFINE_CLASS") ).toString() );

      // Fewer than 4 bytes beyond the padding cannot hold the completion code, so the summary is
      // flagged short and 0 is returned.
      if (newLen < ((long) 4)) {
        text.append( nwSummary.getString("LINK_SHORT_SUMM") );
        p1 = 0;
      }

      dec_Buffer.decoded_buffer.addElement (text);
      return p1;
    }

    // A full decode needs at least the 4-byte completion code; shorter data is reported as sliced.
    if ((newLen) < ((long) 4)) {
      NdsUtils.processSlicedPkt( pkt, dec_Buffer, nwSummary, padding, byteIndex, charIndex );
      return 0;
    }

    b = new byte[4];
    // The completion code, and the CRC of a v8 verb, are shown only when newNdsProtoVerb is false;
    // otherwise both are skipped without display.
    if(!newNdsProtoVerb) {
      text = new StringBuffer();
      pkt.read( b, 0, 4 );
      errCode = NdsUtils.INT4toLong( b );

      if (errCode != 0) {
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
      // Maps the 4 packet bytes to this text line. Each += advances the shared index and yields an
      // inclusive end, e.g. byteIndex 10 maps bytes 10..13 and leaves byteIndex at 14.
      dec_Buffer.setMap( byteIndex[0], (byteIndex[0] += 4) - 1,
                          charIndex[0], (charIndex[0] += text.length()) - 1);

      if(reqInfo.newNDSProtocolVerb) {  // is a v8 verb
         // The CRC is read only if 4 bytes remain; otherwise the rest is reported as sliced and 0
         // is returned.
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
      if(reqInfo.newNDSProtocolVerb) {
        pkt.skip(4L);
      }
    }

    text = new StringBuffer();
    text.append( (new StringBuffer( Utility.appendTab(13) )).append( "( " ).
                       append( rb.getString("NW_DEFINE_CLASS") ).
                       append( rb.getString("NW_REPLY") ).
                       append( ")" ).toString() );

    dec_Buffer.decoded_buffer.addElement (text);
    // The closing label consumes no packet bytes, so only charIndex moves and no byte map is set.
    charIndex[0] += text.length();

    return p1;
  }

  public int decodeRequest(ByteArrayInputStream pkt, OutputBuffer dec_Buffer,
                           ResourceBundle rb,   ResourceBundle nwSummary,
                           Vector vt100, int info_type_byte, int[] byteIndex,
                           int[] charIndex, NdsReqInfo reqInfo, Hashtable refCache,
                           Hashtable ctx) throws Exception {

    StringBuffer text = null;
    int space;

    space = pkt.available();
    int p1 = 1;

    int padding = NdsUtils.getPadding(vt100);
    int newLen  = space - padding;

    // we saw the initial TTL frag but not all the rest
    // So only print out a simple NW_DIRECTORY_SERVICES Verb
    // Do not make this any more complicated.
    if (info_type_byte == 4) {
      text = new StringBuffer();
      text.append( (new StringBuffer( rb.getString("NW_NDS_COLON") )).
                    append( rb.getString("NW_REQ") ).
                    append( rb.getString("NW_DEFINE_CLASS") ).toString() );

      if (newLen < ((long) 4)) {
        text.append( nwSummary.getString("LINK_SHORT_SUMM") );
        p1 = 0;
      }

      dec_Buffer.decoded_buffer.addElement (text);
      return p1;
    }

    DecodeEngine de = new DecodeEngine();
    // Reads the version and flags. A result of 0 means the packet ran short; this is reported and
    // 0 is returned.
    int de_valid = de.processHeader(engineInfo,pkt,byteIndex,dec_Buffer,charIndex,rb,nwSummary,vt100,info_type_byte,1);
    if(de_valid == 0)
    {
                     // update all to tell we are has short...
        NdsUtils.processSlicedPkt( pkt, dec_Buffer, nwSummary, padding, byteIndex, charIndex );
        return 0;
    }
    text = new StringBuffer();
    // decode the Class Name
    text.append( (new StringBuffer( Utility.appendTab(2 * 4))).append( rb.getString("NW_CLASS_NAME") ).toString() );
    // refCache must hold a decoder under key 1. It appends the class name to text and returns 0 if
    // the packet runs short.
    NdsSyntaxDecodeIfc className = (NdsSyntaxDecodeIfc) ((ClassNameRef)refCache.get( new Long( 1 ) )).getReference();
    p1 = className.decode( pkt, null, dec_Buffer, rb, nwSummary, vt100,
                                 3, byteIndex, charIndex, refCache, text,
                                 0, null, 0 );
    if (p1 == 0)
      return p1;

   text = new StringBuffer( );
   text.append( (new StringBuffer( Utility.appendTab(2 * 4))).append( rb.getString("NW_ASN1_ID") ).toString() );

   // The ASN.1 id is shown as a raw byte array.
   p1 = NdsUtils.dispByteArray( pkt, null, dec_Buffer, rb, nwSummary, vt100,
                                        3, byteIndex, charIndex, refCache,
                                        text, 0, null );
   if (p1 == 0)
    return p1;

  // one string list per rule group; stop when the packet runs short
  for(int x=0;x<ruleGroupNames.length;x++)
  {

    text = new StringBuffer( );
    text.append( (new StringBuffer( Utility.appendTab(2 * 4))).append( rb.getString(ruleGroupNames[x]) ).toString() );

    p1 = NdsUtils.dispUSTRINGArray( pkt, null, dec_Buffer, rb, nwSummary, vt100,
                                    3, byteIndex, charIndex, refCache,
                                    text, 0, null );
    // Leaving early keeps p1 at 0, so the caller sees the request as short.
    if (p1 == 0)
      break;

   }

    return p1;
  }
}
