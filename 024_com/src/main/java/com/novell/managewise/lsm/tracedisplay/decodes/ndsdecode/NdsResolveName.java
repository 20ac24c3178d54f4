/*
 * Decodes both directions of the NDS Resolve Name verb into display lines in obuf, and advances
 * byteCount and offset through OutputBuffer.setMap as bytes are consumed. The constructor builds
 * one DecodeEngineInfo table for the fixed request header and one per reply tag, plus a Mappings
 * of bit labels for the request flags. decodeRequest prints the header, the target name and two
 * counted lists of 4-byte values. decodeReply prints the completion code and, for newer verbs, a
 * CRC, then peeks at a 4-byte tag to pick the reply table and the trailing data to decode. At
 * display level 4 each method writes only a one-line summary.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  Decodes the request and reply of the NDS Resolve Name verb.
 */

public class NdsResolveName implements NdsDecodeVerbIfc
  {   
    private DecodeEngineInfo [] deinfo = null;
    private DecodeEngineInfo [] deinfoRply_1 = null;
    private DecodeEngineInfo [] deinfoRply_2 = null;
    private DecodeEngineInfo [] deinfoRply_3 = null;
    private DecodeEngineInfo [] deinfoRply_4 = null;
    private DecodeEngineInfo [] deinfoRply_5 = null;
    private DecodeEngineInfo [] deinfoRply_6 = null;

    /**
     * Labels and bit values for the request NW_FLAGS, handed together to Mappings in the
     * constructor; both arrays hold 14 entries in matching order (NW_ENTRY_EXISTS sits at the same
     * position as 0x00000100), so an edit to one needs the matching edit at the same position in
     * the other.
     */
    String[]strs = { "NW_ENTRY_ID", "NW_READABLE", "NW_WRITEABLE",
                     "NW_MASTER", "NW_CREATE_ID", "NW_WALK_TREE", 
                     "NW_DEREFERENCE_ALIASES", "NW_ENTRY_EXISTS",
                     "NW_DELAYED_CREATE_ID", "NW_EXHAUST_REPLICAS", 
                     "NW_ACCEPT_NOT_PRESENT",
                     "NW_FORCE_REFERRALS", "NW_PREFER_REFERRALS", 
                     "NW_PREFER_ONLY_REFERRALS" };

    long[] vals = { 0x00000001, 0x00000002, 0x00000004,
                    0x00000008, 0x00000010, 0x00000020, 
                    0x00000040, 0x00000100,
                    0x00000200, 0x00000400, 0x00000800,
                    0x00001000, 0x00002000, 0x00004000 };
    DecLoHiFormat int4_ = null;
    FlagFormatLoHi flagf = null;
    HexLoHiFormat hexint4_ = null;


   /**
    * Constructor for this class, instantiates the needed 
    * FormatInfo classes
    */

    public NdsResolveName()
    {
      int4_ = new DecLoHiFormat();
      flagf = new FlagFormatLoHi();
      hexint4_ = new HexLoHiFormat();
      // mp attaches the flag labels to the request NW_FLAGS field only; the reply NW_FLAGS in
      // deinfoRply_5 uses the plain decimal format.
      Mappings mp = new Mappings(vals, strs);

      // Request header: version, flags and scope, three 4-byte fields or 12 bytes, which is the
      // amount the summary path skips to reach the name.
      deinfo = new DecodeEngineInfo[3];
      deinfo[0] = new DecodeEngineInfo();
      deinfo[1] = new DecodeEngineInfo();
      deinfo[2] = new DecodeEngineInfo();
      deinfo[0].addElement("NW_VERSION",4, int4_,
                           null, false,0,true,0,0);
      deinfo[1].addElement("NW_FLAGS",4, flagf,
                           mp, false,0,true,0,0);
      deinfo[2].addElement("NW_SCOPE_OF_REFERRAL",4,int4_,
                           null, false,0,false,0,0);

      // Reply tables, one per tag: the first field of each reads the tag itself, which is why
      // decodeReply resets the stream after peeking; tags 1 to 4 use tables 1 to 4, and tag 6 uses
      // deinfoRply_5.
      deinfoRply_1 = new DecodeEngineInfo[2];
      deinfoRply_2 = new DecodeEngineInfo[3];
      deinfoRply_3 = new DecodeEngineInfo[2];
      deinfoRply_4 = new DecodeEngineInfo[2];
      deinfoRply_5 = new DecodeEngineInfo[3];
      deinfoRply_6 = new DecodeEngineInfo[1];


      // The loop creates slots 0 and 1 of the five tables that have at least two; the third slots
      // of tables 2 and 5 and the single slot of table 6 are created after it.
      for (int i=0; i<2; i++) {
            deinfoRply_1[i] = new DecodeEngineInfo();
            deinfoRply_2[i] = new DecodeEngineInfo();
            deinfoRply_3[i] = new DecodeEngineInfo();
            deinfoRply_4[i] = new DecodeEngineInfo();
            deinfoRply_5[i] = new DecodeEngineInfo();
      }
      deinfoRply_2[2] = new DecodeEngineInfo();
      deinfoRply_5[2] = new DecodeEngineInfo();
      deinfoRply_6[0] = new DecodeEngineInfo();

      deinfoRply_1[0].addElement("NW_LOCAL_ENTRY",4, int4_,
                                 null, false,0,true,0,0);
      deinfoRply_1[1].addElement("NW_ENTRY_ID",4, hexint4_,
                                 null, false,0,false,0,0);
      deinfoRply_2[0].addElement("NW_REMOTE_ENTRY",4, int4_, 
                                 null, false,0,true,0,0);
      deinfoRply_2[1].addElement("NW_RESERVED",4,int4_,
                                 null, false,0,true,0,0);
      deinfoRply_2[2].addElement("NW_ENTRY_ID",4, hexint4_,
                                 null, false,0,false,0,0);
      deinfoRply_3[0].addElement("NW_TARGET_ALIAS_ENTRY",4, int4_,
                                 null, false,0,false,0,0);
      deinfoRply_4[0].addElement("NW_REFERRAL",4, int4_,
                                 null, false,0,true,0,0);
      deinfoRply_4[1].addElement("NW_DEPTH_TAG",4,int4_,
                                 null, false,0,false,0,0);
      deinfoRply_5[0].addElement("NW_REFERRAL",4, int4_,
                                 null, false,0,true,0,0);
      deinfoRply_5[1].addElement("NW_FLAGS",4,int4_,
                                 null, false,0,true,0,0);
      deinfoRply_5[2].addElement("NW_ENTRY_ID",4, hexint4_,
                                 null, false,0,false,0,0);
    }

     // Decodes the Resolve Name request
   public int decodeRequest(ByteArrayInputStream parentInputStream,
                    OutputBuffer obuf,
                           ResourceBundle sysLabels,
                           ResourceBundle errors, Vector padInfo,
                           int indentLevel,
                           int[] byteCount, int[] offset, 
                           NdsReqInfo ndsReqInfo,
                           Hashtable classNameTable,
                      Hashtable ctx)
             throws Exception
    {
      byte[] char4 = new byte[4];
      StringBuffer textBuffer = new StringBuffer();
      int amtDecoded = 0;
      String name = sysLabels.getString("NW_RESOLVE_NAME");
      int indent;
      String str = null;

     // Counts only the bytes before the padding given in padInfo; the summary path uses it to
     // decide whether a name follows the header.
     int bytesRemaining = parentInputStream.available();
     int padding = NdsUtils.getPadding(padInfo);
     bytesRemaining -= padding;

     // Summary level: one line made of labels and, when present, the name; the 12 header bytes are
     // skipped without display or mapping.
     if (indentLevel == 4) {
       StringBuffer msg = new StringBuffer();
       msg.append(sysLabels.getString("NW_NDS_COLON"));
       msg.append(sysLabels.getString("NW_REQ"));
       msg.append(name);

       // More than the 12 header bytes must remain for a name to follow; with 12 or fewer the
       // short-packet text is appended and 0 is returned.
       if (bytesRemaining > 12) {
         parentInputStream.skip(12);
         amtDecoded = NdsUtils.dispTunedName(parentInputStream, null, obuf, 
            sysLabels, errors, padInfo, 4, byteCount, offset, 
            classNameTable, msg, 0);
       } else {
         msg.append(errors.getString("LINK_SHORT_SUMM"));
       }
       obuf.decoded_buffer.addElement(msg);

       return amtDecoded;
     }

     // Full decode: header first, then the target name; a zero from either returns 0 without
     // calling processSlicedPkt.
     DecodeEngine dEngine = new DecodeEngine();
     amtDecoded = dEngine.processHeader(deinfo,
     parentInputStream,byteCount, obuf, offset, sysLabels, errors,
     padInfo, indentLevel, 1);

     if (amtDecoded == 0) 
       return amtDecoded;
     
     StringBuffer tempMsg = new StringBuffer();
     tempMsg.append (Utility.appendTab(8));
     tempMsg.append (sysLabels.getString("NW_TARGET_ENTRY_NAME"));

     amtDecoded = NdsUtils.dispTunedName(parentInputStream, null, obuf,
                                 sysLabels,errors, padInfo, indentLevel,
                                 byteCount, offset, classNameTable,
                                 tempMsg, 0);

     if (amtDecoded == 0)
      return amtDecoded;
     
     try {
       /*
         NW_TRANSPORT: count followed by that many values
       */
        
       str = sysLabels.getString("NW_TRANSPORT");
       // The label length sets the indent of each value below, so the values sit at 8 plus this
       // length.
       int len = str.length();

       Utility.readFromPkt(parentInputStream, char4);
       parentInputStream.mark(9);
       long num = NdsUtils.INT4toLong(char4);

       tempMsg = new StringBuffer();
       tempMsg.append (Utility.appendTab(8));
       tempMsg.append (str);
       tempMsg.append (sysLabels.getString("NW_LENGTH"));
       tempMsg.append (num);

       obuf.decoded_buffer.addElement(tempMsg);
       // Maps the 4 count bytes to this line; e.g. with byteCount 40, offset 300 and a
       // 28-character line, bytes 40-43 map to characters 300-327 and the counters become 44 and
       // 328.
       obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                 offset[0],(offset[0] += tempMsg.length())-1); 

       // Reads num 4-byte values and prints each in hex on its own mapped line; a count of 2
       // consumes 8 more bytes, and a count of 0 leaves only the length line.
       for (int i=0; i<(int) num; i++)
         {
           Utility.readFromPkt(parentInputStream, char4);
           parentInputStream.mark(9);
           long value = NdsUtils.INT4toLong(char4);

           tempMsg = new StringBuffer();
           tempMsg.append (Utility.appendTab(8 + len));
           tempMsg.append (sysLabels.getString("NW_VALUE"));
           tempMsg.append (Utility.getHexLong(value));
           obuf.decoded_buffer.addElement(tempMsg);
           obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                 offset[0],(offset[0] += tempMsg.length())-1); 
         }

       /*
         NW_TREE_WALKER_TYPE: count followed by that many values
       */
        
       str = sysLabels.getString("NW_TREE_WALKER_TYPE");
       // Same layout as the transport list: a 4-byte count, then that many 4-byte values indented
       // by 8 plus this label's length.
       int len1 = str.length();
       Utility.readFromPkt(parentInputStream, char4);
       parentInputStream.mark(9);
       long num1 = NdsUtils.INT4toLong(char4);

       tempMsg = new StringBuffer();
       tempMsg.append (Utility.appendTab(8));
       tempMsg.append (str);
       tempMsg.append (sysLabels.getString("NW_LENGTH"));
       tempMsg.append (num1);

       obuf.decoded_buffer.addElement(tempMsg);
       obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                 offset[0],(offset[0] += tempMsg.length())-1); 

       for (int i=0; i<(int) num1; i++)
         {
           Utility.readFromPkt(parentInputStream, char4);
           parentInputStream.mark(9);
           long value = NdsUtils.INT4toLong(char4);

           tempMsg = new StringBuffer();
           tempMsg.append (Utility.appendTab(8 + len1));
           tempMsg.append (sysLabels.getString("NW_VALUE"));
           tempMsg.append (Utility.getHexLong(value));
           obuf.decoded_buffer.addElement(tempMsg);
           obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                 offset[0],(offset[0] += tempMsg.length())-1); 
         }
       // Reaching here means both lists were read in full, and 1 reports success to the caller.
       amtDecoded = 1;
    }

    catch (NoDataException ne)
      { 
       // A NoDataException from any read in the block leads to sliced-packet handling and a return
       // of 0.
       NdsUtils.processSlicedPkt(parentInputStream, obuf,
                               errors, padding, byteCount, offset);
      amtDecoded = 0;
      }
   return amtDecoded;
  } 

  /**
  * Partitions the reply for the Resolve Name Verb
  * 
  * @param parentInputStream Input Stream (main stream passed as a result)
  * @param obuf OutputBuffer where content to be displayed are stored
  * @param sysLabels ResourceBundle pointing to SYS Strings
  * @param errors ResourceBundle pointing to SYS error Strings
  * @param padInfo Used to denote the amount of padding in the
  *                original packet
  * @param frameAmtLeft display level; 4 produces only the summary line
  * @param byteCount Array of one that holds the current byte offset
  * @param offset Array of one that holds the current display offset
  * @param ndsReqInfo specific Request information for the verb 
  * @param classNameTable Table for all possible NDS datatypes
  * @param ctx context table, not used here
  * @param continued if true the completion code (and CRC) are skipped
  *                  instead of displayed
  * 
  */
  public int decodeReply ( ByteArrayInputStream parentInputStream,
                    OutputBuffer obuf, ResourceBundle sysLabels,
                    ResourceBundle errors, 
                    Vector padInfo, int frameAmtLeft,
                    int[] byteCount, int[] offset,
                    NdsReqInfo ndsReqInfo,
                    Hashtable classNameTable,
                    Hashtable ctx,
                    boolean continued)
                      throws Exception
  {
    byte[] char4 = new byte[4]; long completionCode; long num;
    StringBuffer tempbuffer = null; 
    // onEntry is the return value: it starts at 1, and tags 1 to 4 overwrite it with the result of
    // their last decode step.
    long crc; int onEntry = 1;
    long tag = 0; int amtDecoded = 0;
    String str = null;

     int bytesRemaining = parentInputStream.available();
     int padding = NdsUtils.getPadding(padInfo);
     bytesRemaining -= padding;

    // Summary level: one line, returning 1, or 0 with the short-packet text when fewer than 4
    // bytes remain before the padding.
    if (frameAmtLeft == 4)
     {
      tempbuffer = new StringBuffer();
      tempbuffer.append (sysLabels.getString("NW_NDS_COLON"));
      tempbuffer.append (sysLabels.getString("NW_RPLY"));
      tempbuffer.append (sysLabels.getString("NW_RESOLVE_NAME"));

      if (bytesRemaining < 4) {
        tempbuffer.append (errors.getString("LINK_SHORT_SUMM"));
        onEntry = 0;
      }

      obuf.decoded_buffer.addElement(tempbuffer);

      return onEntry;
     }
    else  {
      // With fewer than 4 bytes there is no completion code to read, so the packet is treated as
      // sliced and 0 is returned.
      if (bytesRemaining < 4) 
       {
        NdsUtils.processSlicedPkt(parentInputStream, obuf, 
                   errors, padding, byteCount, offset);
        return 0;
       }
    }

    byte[] completionBuf = new byte[4];
    if (!continued)
    {
    tempbuffer = new StringBuffer();
    parentInputStream.read(completionBuf, 0, 4);
    completionCode = NdsUtils.INT4toLong(completionBuf);
 
    if ( completionCode != 0)
      {
         // A nonzero code is turned from its unsigned 32-bit reading into a negative number before
         // lookup; e.g. 0xFFFFFFFE (4294967294) becomes 4294967294 - 4294967295 - 1 = -2.
         completionCode = (completionCode - 0xFFFFFFFFL - 1);
         str =  NdsUtils.getCompletionCodeString(completionCode, sysLabels);
         tempbuffer.append (Utility.appendTab(8));
         tempbuffer.append (sysLabels.getString("NW_SERVICE_COMPLETION_CODE"));
         tempbuffer.append (str);
      }
    else
      {
        tempbuffer.append (Utility.appendTab(8));
        tempbuffer.append (sysLabels.getString("NW_SERVICE_COMPLETION_CODE"));
        tempbuffer.append (completionCode);
      }

    obuf.decoded_buffer.addElement(tempbuffer);
    obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                offset[0],(offset[0] += tempbuffer.length())-1); 

    // Newer protocol verbs carry a 4-byte CRC after the completion code. It is read only if 4
    // bytes are still available before the padding.
    if (ndsReqInfo.newNDSProtocolVerb)
     {
       // A fresh available() count is used because the completion code has already been consumed.
       if (parentInputStream.available() - padding < 4) 
        {
         NdsUtils.processSlicedPkt(parentInputStream, obuf, errors, padding, 
                                   byteCount, offset);
         return 0;
        }

       parentInputStream.read(completionBuf, 0, 4);
       crc = NdsUtils.INT4toLong(completionBuf);
       tempbuffer = new StringBuffer();
       tempbuffer.append (Utility.appendTab(8));
       tempbuffer.append (sysLabels.getString("NW_CRC"));
       tempbuffer.append (crc);
       obuf.decoded_buffer.addElement(tempbuffer);
       obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                   offset[0],(offset[0] += tempbuffer.length())-1); 
     }
    }  
   else
   {
     // Consumes the same 4 or 8 bytes as the display path, but adds no lines and moves neither
     // byteCount nor offset.
     parentInputStream.skip(4);
     if (ndsReqInfo.newNDSProtocolVerb)
      parentInputStream.skip(4);
   }

    // Heading line for the reply body; it covers no packet bytes, so only the display offset
    // advances and no map entry is made.
    tempbuffer = new StringBuffer();
    tempbuffer.append (Utility.appendTab(13));
    tempbuffer.append("( ");
    tempbuffer.append (sysLabels.getString("NW_RESOLVE_NAME"));
    tempbuffer.append (sysLabels.getString("NW_REPLY"));
    tempbuffer.append(")");

    obuf.decoded_buffer.addElement(tempbuffer);
    offset[0] += tempbuffer.length();

    StringBuffer msg = null;

    // bytesRemaining was taken before the completion code, so this needs at least 5 bytes after
    // it; otherwise tag stays 0 and the default case runs.
    if ( (bytesRemaining - 4) > 4) {
      // mark and reset return the stream to the tag, so the chosen table reads the tag as its
      // first field; ByteArrayInputStream ignores the mark's read limit.
      parentInputStream.mark(0);
      parentInputStream.read(char4, 0, 4);
      tag = NdsUtils.INT4toLong(char4);
      parentInputStream.reset();
    }

    DecodeEngine dEngine = new DecodeEngine();
    DecodeEngineInfo [] deinfo = null;
    
    switch ((int) tag)   
    {
    // Tag 1: local entry header (tag and entry id), then the server's address record labelled
    // NW_SERVER_ADDRESSES.
    case 1 :
        amtDecoded = dEngine.processHeader(deinfoRply_1,
                      parentInputStream,byteCount, obuf, offset, 
                  sysLabels, errors, padInfo, 3, 1);
        if (amtDecoded == 0)
               onEntry = amtDecoded; 
        else {
          msg = new StringBuffer();
          msg.append (Utility.appendTab(8));
          msg.append (sysLabels.getString("NW_SERVER_ADDRESSES"));

          amtDecoded = NdsUtils.dispAddrRecord(parentInputStream, null, obuf, 
                                       sysLabels, errors, padInfo, 3,
                                       byteCount, offset, classNameTable, 
                                       msg, 0 ,true);
          onEntry = amtDecoded;
        }
     break;

    // Tag 2: remote entry header (tag, reserved, entry id), then an unlabelled address record; the
    // last argument is false here and true in the other cases.
    case 2 :
        amtDecoded = dEngine.processHeader(deinfoRply_2,
          parentInputStream,byteCount, obuf, offset, 
          sysLabels, errors, padInfo, 3, 1);
        if (amtDecoded == 0) 
          onEntry = amtDecoded; 
        else {
           /* No label is passed for the address record */
           amtDecoded = NdsUtils.dispAddrRecord(parentInputStream, null, obuf, 
                                       sysLabels, errors, padInfo, 3,
                                       byteCount, offset, classNameTable, 
                                       null , 0, false);
          onEntry = amtDecoded;
         }
     break;

    // Tag 3: only the tag field, then a name decoded by the syntax class under key 1 in
    // classNameTable, with ver 0 and the NW_ALIAS_DEREFERENCED label.
    case 3 :
        amtDecoded = dEngine.processHeader(deinfoRply_3,
         parentInputStream,byteCount, obuf, offset, 
         sysLabels, errors, padInfo, 3, 1);
        if (amtDecoded == 0) 
          onEntry = amtDecoded; 
        else {
          NdsSyntaxDecodeIfc NwTreeName = (NdsSyntaxDecodeIfc)
                       ((ClassNameRef)classNameTable.get(new Long(1))).getReference();
          tempbuffer = new StringBuffer();
          tempbuffer.append (Utility.appendTab(8));
          tempbuffer.append(sysLabels.getString("NW_ALIAS_DEREFERENCED"));
          amtDecoded = NwTreeName.decode(parentInputStream, null, obuf,
               sysLabels, errors, padInfo, 3, byteCount, offset, 
               classNameTable, tempbuffer, 0, null, 0);
          onEntry = amtDecoded; 
        }
     break;

    // Tag 4: referral tag and depth tag, then one unlabelled address record.
    case 4 :

        amtDecoded = dEngine.processHeader(deinfoRply_4,
           parentInputStream,byteCount, obuf, offset, 
           sysLabels, errors, padInfo, 3, 1);
        if (amtDecoded == 0) 
          onEntry = amtDecoded; 
        else {
           amtDecoded = NdsUtils.dispAddrRecord(parentInputStream, null, obuf, 
                                       sysLabels, errors, padInfo, 3,
                                       byteCount, offset, classNameTable, 
                                       null, 0, true);
          onEntry = amtDecoded;
        }
     break;

     // Tag 6: referral tag, flags in plain decimal and entry id, then a 4-byte address count and
     // that many address records; a failed header returns 0 at once, and otherwise onEntry keeps
     // its initial 1.
     case 6 :

      amtDecoded = dEngine.processHeader(deinfoRply_5,
           parentInputStream,byteCount, obuf, offset, 
           sysLabels, errors, padInfo, 3, 1);
        if (amtDecoded == 0) return amtDecoded;

        try {
          Utility.readFromPkt(parentInputStream, char4);
          long noOfAddr = NdsUtils.INT4toLong(char4);
          tempbuffer = new StringBuffer();
          tempbuffer.append (Utility.appendTab(8));
          tempbuffer.append (sysLabels.getString("NW_ADDRESSES"));
          tempbuffer.append (noOfAddr); 

          /* The sub tree is not collapsible */
          int typeLen = tempbuffer.length()-1;

          obuf.decoded_buffer.addElement(tempbuffer);
          obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                 offset[0],(offset[0] += tempbuffer.length())-1); 

           // A count of 0 or less adds only the count line.
           if (noOfAddr > 0)
             {
               for (int i=0; i<noOfAddr; i++)
                 {
                   tempbuffer = new StringBuffer();
                   tempbuffer.append (Utility.appendTab(typeLen));
                   tempbuffer.append (sysLabels.getString("NW_ADDRESSES"));
                   
                   amtDecoded =  NdsUtils.dispAddrRecord(
                              parentInputStream, 
                              null, obuf, sysLabels, errors, padInfo,
                         3, byteCount, offset, classNameTable, 
                         tempbuffer, 0 ,true);

                   /* Stop at the first address record that fails */
                   if (amtDecoded == 0) break;

                 }
             }
        }
        catch ( NoDataException ne) 
        {
          // A NoDataException in this block ends the reply with sliced-packet handling and a
          // return of 0.
          NdsUtils.processSlicedPkt(parentInputStream, obuf,
                                    errors, padding, byteCount, offset);
          return 0;
        }
        break;

      default:
       // Any other tag, such as 5, or 0 when no tag could be peeked, consumes 4 bytes and shows
       // the tag value on a mapped line; onEntry stays 1.
       parentInputStream.skip(4);

       tempbuffer = new StringBuffer();
       tempbuffer.append (Utility.appendTab(8));
       tempbuffer.append (sysLabels.getString("NW_TAG"));
       tempbuffer.append (tag);
       obuf.decoded_buffer.addElement(tempbuffer);
       obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                   offset[0],(offset[0] += tempbuffer.length())-1); 
       parentInputStream.mark(0);

       break;
    }
        
    return onEntry;
 }
}
