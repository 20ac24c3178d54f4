/*
 * Decodes the request and reply of an NDS control verb into display lines in an OutputBuffer, and
 * maps each packet byte range to its formatted text. The request side reads a version and flags
 * header, then peeks the 4-byte verb and stores it in info.specificInfo. It then runs a field
 * table picked by that verb. The reply side depends on that stored verb: after the completion code
 * it shows one more 4-byte value, but only for verbs 2, 4 and 14. When cmdtype is 4, either side
 * emits only a one-line summary.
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

// This class represent a NDS Control Request/Reply
public class NdsControl implements NdsDecodeVerbIfc
{
  /**
   * Request header table holding the version and then the request flags. Each slot is a
   * one-element DecodeEngineInfo, and processHeader walks the slots in array order.
   */
  private DecodeEngineInfo deinfoReq[] = null;
  /**
   * Verb-specific tables, which decodeRequest picks by the peeked verb. Each one starts with an
   * NW_VERB entry, so the verb is read from the stream a second time when the table runs.
   */
  private DecodeEngineInfo deinfoVerb2_3_4[] = null;
  private DecodeEngineInfo deinfoVerb8_13_14[] = null;
  private DecodeEngineInfo deinfoVerb9_12[] = null;

  private DecodeEngineInfo deinfoVerb11[] = null;
  private DecodeEngineInfo deinfoVerb10[] = null;

  /**
   * Formatter instances shared by every table entry that the constructor builds.
   */
  DecLoHiFormat int4_ = null;
  HexLoHiFormat hexint4_=null;
  NdsAlignByteFormat byteFormat = null;

  public NdsControl()
  {
    //Initialize DecodeEngineInfo's
    int4_ = new DecLoHiFormat();
    hexint4_ = new HexLoHiFormat();
    byteFormat = new NdsAlignByteFormat();

    deinfoReq = new DecodeEngineInfo[2];
    deinfoVerb2_3_4 = new DecodeEngineInfo[2];
    deinfoVerb8_13_14 = new DecodeEngineInfo[2];
    // Each array size must equal the number of addElement calls made on that table below, or a
    // slot is left null and addElement on it throws NullPointerException.
    deinfoVerb9_12 = new DecodeEngineInfo[6];
    deinfoVerb10 = new DecodeEngineInfo[5];
    deinfoVerb11 = new DecodeEngineInfo[5];

    for(int i =0; i < 2; i++)
    {
      deinfoReq[i] = new DecodeEngineInfo();
      deinfoVerb2_3_4[i] = new DecodeEngineInfo();
      deinfoVerb8_13_14[i] = new DecodeEngineInfo();
    }
    // Fills the first five slots of the three larger tables. deinfoVerb9_12 has a sixth slot,
    // which is created right after the loop.
    for(int i =0; i < 5; i++)
    {
      deinfoVerb9_12[i] = new DecodeEngineInfo();
      deinfoVerb10[i] = new DecodeEngineInfo();
      deinfoVerb11[i] = new DecodeEngineInfo();
    }
    deinfoVerb9_12[5] = new DecodeEngineInfo();

    // In every table, only the final entry passes false as the seventh argument; every earlier
    // entry passes true.
    deinfoReq[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
    deinfoReq[1].addElement("NW_REQUEST_FLAGS", 4, hexint4_, null, false, 0, false, 0, 0);

    deinfoVerb2_3_4[0].addElement("NW_VERB", 4, int4_, null, false, 0, true, 0, 0);
    deinfoVerb2_3_4[1].addElement("NW_ENTRY_ID", 4, hexint4_, null, false, 0, false, 0, 0);

    deinfoVerb8_13_14[0].addElement("NW_VERB", 4, int4_, null, false, 0, true, 0, 0);
    deinfoVerb8_13_14[1].addElement("NW_PARTITION_ROOT_ID", 4, hexint4_, null, false, 0, false, 0, 0);

    deinfoVerb9_12[0].addElement("NW_VERB", 4, int4_, null, false, 0, true, 0, 0);
    deinfoVerb9_12[1].addElement("NW_PARTITION_ROOT_ID", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb9_12[2].addElement("NW_CONTROL_TYPE", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb9_12[3].addElement("NW_CONTROL_FUNCTION", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb9_12[4].addElement("NW_CONTROL_STATE", 4, int4_, null, false, 0, true, 0, 0);
    deinfoVerb9_12[5].addElement("NW_ENTRY_ID", 4, hexint4_, null, false, 0, false, 0, 0);

    // Verb 10
    deinfoVerb10[0].addElement("NW_VERB", 4, int4_, null, false, 0, true, 0, 0);
    deinfoVerb10[1].addElement("NW_LOCAL_ROOT_ENTRY_ID", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb10[2].addElement("NW_REMOTE_ENTRY_ID", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb10[3].addElement("NW_REPLICA_TYPE", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb10[4].addElement("NW_REPLICA_STATE", 4, int4_, null, false, 0, false, 0, 0);

    // Verb 11
    deinfoVerb11[0].addElement("NW_VERB", 4, int4_, null, false, 0, true, 0, 0);
    deinfoVerb11[1].addElement("NW_ACTION_FLAGS", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb11[2].addElement("NW_ACTION_CODE", 4, hexint4_, null,false, 0, true, 0, 0);
    deinfoVerb11[3].addElement("NW_LOCAL_ENTRY", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoVerb11[4].addElement("NW_SECONDS_DELAY", 4, int4_, null, false, 0, false, 0, 0);
  }

  public int decodeReply(ByteArrayInputStream bis, OutputBuffer oBuf,
      ResourceBundle cmp_bundle, ResourceBundle link_bundle,
      Vector capturedStrings, int cmdtype, int[] byteiter, int[] formatiter,
      NdsReqInfo info, Hashtable ndsOids, Hashtable classCache, boolean noCc)
      throws Exception
  {
    String key = null;

    // The padding count from capturedStrings is taken off the available bytes, and every length
    // check below uses this net figure.
    int lenavailable = bis.available();
    int shortSummHit = 1;

    int InvalReqCode = 0;
    StringBuffer sb = null;
    int padding = NdsUtils.getPadding(capturedStrings);

    lenavailable = lenavailable - padding;

    // Builds the summary without consuming any bytes. With fewer than 4 net bytes it appends the
    // short-summary marker and returns 0 instead of 1.
    if(cmdtype == 4) //Link displays only this info
    {
      sb = new StringBuffer();
      sb.append(cmp_bundle.getString("NW_NDS_COLON")).append(
          cmp_bundle.getString("NW_RPLY")).append(cmp_bundle.getString(
          "NW_CONTROL"));
      if(lenavailable < 4)
      {
        sb.append(link_bundle.getString("LINK_SHORT_SUMM"));
        shortSummHit = 0;
      }
      oBuf.decoded_buffer.addElement(sb);
      return shortSummHit;
    }

    // No room for the completion code, so the rest goes to processSlicedPkt and 0 reports an
    // incomplete decode.
    if(lenavailable < 4)
    {
      NdsUtils.processSlicedPkt(bis, oBuf, link_bundle, padding, byteiter,formatiter);
      return 0;
    }

    byte tmparr[] = new byte[4];

    sb = new StringBuffer();

    //Reading completion code
    bis.read(tmparr, 0, 4);
    long ipxCc = NdsUtils.INT4toLong(tmparr);

    // A nonzero code is read as a signed 32-bit value: ipxCc - 0xffffffff - 1 equals ipxCc - 2^32,
    // so 0xFFFFFFFF becomes -1 before getCompletionCodeString looks it up.
    if( ipxCc != 0 )
    {
      long iCC = 0xffffffffL;
      sb.append(Utility.appendTab(8)).append(cmp_bundle.getString("NW_SERVICE_COMPLETION_CODE")).append(NdsUtils.getCompletionCodeString(ipxCc - iCC - 1, cmp_bundle));
    }
    else
    {
      sb.append(Utility.appendTab(8)).append(
        cmp_bundle.getString("NW_SERVICE_COMPLETION_CODE")).append(ipxCc);
    }
    oBuf.decoded_buffer.addElement(sb);

    // Arguments are evaluated left to right. With byteiter[0] = 10 the call maps bytes 10..13 and
    // leaves byteiter[0] at 14; the formatted range advances the same way by the line length.
    oBuf.setMap(byteiter[0], ( byteiter[0] += 4 ) - 1, formatiter[0],
      ( formatiter[0] += sb.length() ) - 1);

    sb = new StringBuffer();
    sb.append(Utility.appendTab(13)).append("( ").append(cmp_bundle.getString("NW_CONTROL")).append(cmp_bundle.getString("NW_REPLY")).append(")");
    oBuf.decoded_buffer.addElement(sb);
    // The caption line takes up formatted space but covers no packet bytes, so only formatiter
    // moves and no map entry is made.
    formatiter[0] += sb.length();

    // decodeRequest sets specificInfo to the verb. Without it, nothing past the completion code
    // can be interpreted, so the method stops with 1.
    if( info.specificInfo == null )
      return 1;

    long verb = ( ( Long ) info.specificInfo ).longValue();
    long ctrl = 0;
    // If fewer than four bytes remain, readFromPkt raises NoDataException. The catch then passes
    // the remainder to processSlicedPkt and returns 0.
    try{
     Utility.readFromPkt(bis,tmparr);
     ctrl = NdsUtils.INT4toLong( tmparr );
    }catch(NoDataException ne){
      NdsUtils.processSlicedPkt(bis, oBuf, link_bundle, padding, byteiter,formatiter);
      return 0;
     }
    String ctrlStr = null;
    // Verb 2 shows the value in hex, and verbs 4 and 14 show it in decimal. Any other verb returns
    // here with the four bytes already consumed but neither displayed nor mapped.
    switch((int)verb)
    {
      case 2:
        key = "NW_PARENT_ID";
        ctrlStr = Utility.getHexLong(ctrl).toString();
        break;
      case 4:
        key = "NW_IN_LIST";
        ctrlStr= Long.toString(ctrl);
        break;
      case 14:
        key ="NW_COUNT";
        ctrlStr = Long.toString(ctrl);
        break;
        default:
          return shortSummHit;
    }
    sb = new StringBuffer();

    sb.append(Utility.appendTab(8)).append( cmp_bundle.getString(key)).append(ctrlStr);

    oBuf.decoded_buffer.addElement(sb);
    // Same left-to-right mapping as for the completion code: the four value bytes map to this
    // line's characters.
    oBuf.setMap(byteiter[0], ( byteiter[0] += 4 ) -1, formatiter[0],( formatiter[0] += sb.length() ) - 1);
    return shortSummHit;
  }

  public int decodeRequest(ByteArrayInputStream bis, OutputBuffer oBuf,
      ResourceBundle cmp_bundle, ResourceBundle link_bundle,
      Vector capturedStrings, int cmdtype, int[] byteiter, int[] formatiter,
      NdsReqInfo info, Hashtable ndsOids, Hashtable classCache)
      throws Exception
  {
    String key = null;

    int lenavailable = bis.available();
    int shortSummHit = 1;

    int nextType = 0;
    int stillReq = 0;

    byte tmparr[] = new byte[4];
    long ipxCc = 0;
    StringBuffer sb = null;

    long ctrl = 0;
    int padding = NdsUtils.getPadding(capturedStrings);
    lenavailable = lenavailable - padding;

    // Same summary-only path as decodeReply, labelled as a request, and again no bytes are read.
    if(cmdtype == 4) //Link displays only this info
    {
      sb = new StringBuffer();
      sb.append(cmp_bundle.getString("NW_NDS_COLON")).append(cmp_bundle.getString("NW_REQ")).append(cmp_bundle.getString("NW_CONTROL"));
      if(lenavailable < 4)
      {
        sb.append(link_bundle.getString("LINK_SHORT_SUMM"));
        shortSummHit = 0;
      }
      oBuf.decoded_buffer.addElement(sb);
      return shortSummHit;
    }
    DecodeEngine dengine = new DecodeEngine();
    // Reads the version and flags. A zero result hands the remaining bytes to processSlicedPkt and
    // returns 0.
    stillReq = dengine.processHeader(deinfoReq, bis, byteiter, oBuf,
        formatiter, cmp_bundle, link_bundle, capturedStrings, cmdtype,
        1);

    if(stillReq == 0)
    {
      NdsUtils.processSlicedPkt(bis, oBuf, link_bundle, padding, byteiter,formatiter);
      return 0;
    }
   // Mark and reset let the verb be peeked without consuming it, so the chosen table's NW_VERB
   // entry reads the same four bytes. The verb is also saved in info.specificInfo for decodeReply.
   bis.mark(0);
    try{
      Utility.readFromPkt(bis,tmparr);
      ctrl = NdsUtils.INT4toLong(tmparr);
      bis.reset();
      info.specificInfo = new Long(ctrl);
    }catch(NoDataException ne)
    {
      // With no verb bytes left, ctrl stays 0, no case matches, and the header result is returned.
      ctrl = 0;
    }
    // A verb with no case here, for example 5, gets no fields beyond the header, and the header
    // result is returned.
    switch((int)ctrl)
    {
      case 2:
      case 3:
      case 4:
        stillReq = dengine.processHeader(deinfoVerb2_3_4, bis, byteiter,oBuf, formatiter, cmp_bundle, link_bundle, capturedStrings,cmdtype, 1);
        break;

      case 8:
      case 13:
      case 14:
        stillReq = dengine.processHeader(deinfoVerb8_13_14, bis, byteiter,oBuf, formatiter, cmp_bundle, link_bundle, capturedStrings,cmdtype,1);
        break;

      case 9:
      case 12:
        stillReq = dengine.processHeader(deinfoVerb9_12, bis, byteiter,oBuf, formatiter, cmp_bundle, link_bundle, capturedStrings,cmdtype,1);
        break;

      case 10:
        stillReq = dengine.processHeader(deinfoVerb10, bis, byteiter,oBuf, formatiter, cmp_bundle, link_bundle, capturedStrings,cmdtype,1);
        break;

      case 11:
       stillReq = dengine.processHeader(deinfoVerb11, bis, byteiter,oBuf, formatiter, cmp_bundle, link_bundle, capturedStrings,cmdtype,1);
       // After the verb 11 fields, a tuned server name follows. dispTunedName decodes it after the
       // prepared label, and its result becomes the method's result.
       if (stillReq != 0 && ((int)ctrl == 11))
       {
        sb = new StringBuffer();
         sb.append(Utility.appendTab(8)).append( cmp_bundle.getString("NW_SERVER_NAME"));
         stillReq = NdsUtils.dispTunedName(bis,null, oBuf, cmp_bundle, link_bundle,capturedStrings, cmdtype, byteiter, formatiter, ndsOids, sb,0);
       }
    }

    return stillReq;
  }
}
