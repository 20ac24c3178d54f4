/*
 * Decodes the NDS Read verb of captured packets into display lines for a trace view, for both
 * requests and replies. Each decode method treats pktype 4 as the one-line summary and any other
 * value as the detailed field-by-field listing. Detailed decoding appends StringBuffers to
 * output_buff.decoded_buffer and, for each field read, calls setMap to link the packet byte range
 * kept in linkdatapos[0] with the text range kept in linkdecodepos[0]; both one-element arrays are
 * shared with the syntax decoders it calls. Fixed request fields and part of the reply use
 * DecodeEngineInfo tables built once in the constructor, while variable parts go to syntax
 * decoders looked up by key in classrefs. In the detailed path, data that runs short is passed to
 * processSlicedPkt and 0 is returned.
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
 * Implements the Read entry of NdsDecodeVerbIfc; the three DecodeEngineInfo tables and the
 * formatters below are built in the constructor and then reused by every decodeRequest and
 * decodeReply call on this instance.
 */
public class NdsRead implements NdsDecodeVerbIfc {
  /**
   * Fixed fields of a version 0 request, in wire order: version, iteration handle, entry ID, info
   * type and all-attributes flag, each 4 bytes.
   */
  private DecodeEngineInfo[] deinfoReq_1 = null;
  /**
   * Fixed fields of a version 1 or 2 request; the same as the version 0 table with a 4-byte
   * request-flags field after the version, so every later field sits 4 bytes further on.
   */
  private DecodeEngineInfo[] deinfoReq_2 = null;
  /**
   * Per-attribute fields decoded after the attribute name when a reply has info type 2.
   */
  private DecodeEngineInfo[] deinfoRply = null;

  /**
   * Shared formatters: decimal for versions, flags and counts, hex for iteration handles and entry
   * IDs.
   */
  DecLoHiFormat int4_ = null;
  HexLoHiFormat hexint4_ = null;
  NdsAlignByteFormat byteFormat = null; // required for NW_ALL_ATTRIBUTES parameter of Read request

  // Mapping strings and values for Read
  String[] infoTypeStrs = {"NW_ATTRIBUTE_NAME_NO_COLON", "NW_ATTRIBUTE_NAME_AND_VALUE", "NW_EFFECTIVE_PRIVILEGES", "NW_VAL_INFO", "NW_ABBREVIATED_VAL"};
  /**
   * Parallel to infoTypeStrs: value i is shown as the string at index i, so an info type of 2
   * displays NW_EFFECTIVE_PRIVILEGES.
   */
  long[] infoTypeVals = {0, 1, 2, 3, 4};
  String[] allAttrsStrs = {"NW_TRUE", "NW_FALSE"};
  /**
   * Pairs 1 with NW_TRUE and 0 with NW_FALSE for the all-attributes flag.
   */
  long[] allAttrsVals = {1, 0};

  public NdsRead() {
    int4_ = new DecLoHiFormat();
    hexint4_ = new HexLoHiFormat();
    byteFormat = new NdsAlignByteFormat();

    // The same Mappings objects are shared by both request tables.
    Mappings infoTypeMappings = new Mappings(infoTypeVals, infoTypeStrs);
    Mappings allAttrsMappings = new Mappings(allAttrsVals, allAttrsStrs);

    deinfoReq_1 = new DecodeEngineInfo[5]; // Read request, version 0.
    deinfoReq_2 = new DecodeEngineInfo[6]; // Read request, versions 1 and 2.
    deinfoRply = new DecodeEngineInfo[3]; // Read reply, value info of info type 2.
    // Every table slot needs its own DecodeEngineInfo before addElement is called on it; the
    // shared loop fills five slots of each request table and the sixth request-2 slot is filled
    // separately.
    for (int i = 0; i < 3; i++)
      deinfoRply[i] = new DecodeEngineInfo();
    for (int i = 0; i < 5; i++) {
      deinfoReq_1[i] = new DecodeEngineInfo();
      deinfoReq_2[i] = new DecodeEngineInfo();
    }
    deinfoReq_2[5] = new DecodeEngineInfo();


    // Each slot holds one 4-byte element; in every table only the last element passes false as the
    // seventh argument.
    deinfoReq_1[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
    deinfoReq_1[1].addElement("NW_ITERATION_HANDLE", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoReq_1[2].addElement("NW_ENTRY_ID", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoReq_1[3].addElement("NW_INFO_TYPE", 4, int4_, infoTypeMappings, false, 0, true, 0, 0);
    deinfoReq_1[4].addElement("NW_ALL_ATTRIBUTES", 4, byteFormat, allAttrsMappings, false, 0, false, 0, 0);

    deinfoReq_2[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
    deinfoReq_2[1].addElement("NW_REQUEST_FLAGS", 4, int4_, null, false, 0, true, 0, 0);
    deinfoReq_2[2].addElement("NW_ITERATION_HANDLE", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoReq_2[3].addElement("NW_ENTRY_ID", 4, hexint4_, null, false, 0, true, 0, 0);
    deinfoReq_2[4].addElement("NW_INFO_TYPE", 4, int4_, infoTypeMappings, false, 0, true, 0, 0);
    deinfoReq_2[5].addElement("NW_ALL_ATTRIBUTES", 4, byteFormat, allAttrsMappings, false, 0, false, 0, 0);

    deinfoRply[0].addElement("NW_ENTRIES", 4, int4_, null, false, 0, true, 0, 0);
    deinfoRply[1].addElement("NW_LENGTH", 4, int4_, null, false, 0, true, 0, 0);
    deinfoRply[2].addElement("NW_VALUE", 4, int4_, null, false, 0, false, 0, 0);
  }

  /**
   * Decodes a Read reply. Returns 1 when decoding may go on and 0 when the data ran short;
   * prevReq.newNDSProtocolVerb adds a 4-byte field after the completion code, and slicedpkt marks
   * a continued fragment whose leading fields are skipped rather than shown.
   */
  public int decodeReply(ByteArrayInputStream bis, OutputBuffer output_buff, ResourceBundle rbundle, ResourceBundle summarybundle, Vector padinfo, int pktype, int[] linkdatapos, int[] linkdecodepos, NdsReqInfo prevReq, Hashtable classrefs, Hashtable lsmobjrefs, boolean slicedpkt) throws Exception {
    Object retobj = null;
    int navail = bis.available();
    int retval = 1;
    byte[] temparr = null;
    long val = 0;
    Object m_payload = null, m_payload2 = null;
    Object m_tempinfo = null;
    int pad = NdsUtils.getPadding(padinfo);
    // Padding reported by padinfo is subtracted so the length checks below count only payload
    // bytes.
    navail = navail - pad;            // navail holds the available length available in the current link.
    /* 
    * NDS Read Reply
    */
    if (pktype == 4) { // 4 means the summary line
      StringBuffer info_str = new StringBuffer();
      if (slicedpkt) {
        // Continued fragments are labelled as such, with the verb name in parentheses.
        info_str.append(rbundle.getString("NW_NDS_COLON") + rbundle.getString("NW_RPLY") + rbundle.getString("NW_CONTINUED_FRAGMENT") + " (" + rbundle.getString("NW_READ") + ")");
      } else
        info_str.append(rbundle.getString("NW_NDS_COLON") + rbundle.getString("NW_RPLY") + rbundle.getString("NW_READ"));
      if (navail < 4) {
        info_str.append(summarybundle.getString("LINK_SHORT_SUMM"));
        retval = 0;
      } else
        retval = 1;
      output_buff.decoded_buffer.addElement(info_str);
      return retval;
    }

    else {          // detailed decode
      // Detailed decoding needs at least the 4-byte completion code; with fewer bytes the rest is
      // handed to processSlicedPkt.
      if (navail < 4) {
        NdsUtils.processSlicedPkt(bis, output_buff, summarybundle, pad, linkdatapos, linkdecodepos);
        return 0;
      }
      temparr = new byte[4];

      if (slicedpkt == false) {
        StringBuffer info_str;    // This part includes the error code that is decoded independent of the verb.

        info_str = new StringBuffer();
        bis.read(temparr, 0, 4);
        val = NdsUtils.INT4toLong(temparr);

        if (val != 0) {     // This corresponds to the error codes.
          // A nonzero code is taken as unsigned 32 bits, so subtracting 2^32 turns it into the
          // signed value used for the lookup; for example 4294967295 becomes -1.
          info_str.append(Utility.appendTab(8) + rbundle.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString((val - 4294967295L - 1), rbundle));
        } else {          // This corresponds to value 0, which is no error.
          info_str.append(Utility.appendTab(8) + rbundle.getString("NW_SERVICE_COMPLETION_CODE") + val);
        }
        output_buff.decoded_buffer.addElement(info_str);
        // setMap pairs packet bytes with text characters. Arguments are evaluated left to right,
        // so with linkdatapos[0] at 10 this maps bytes 10..13 and leaves 14 for the next field;
        // the text position is advanced the same way by the line's length.
        output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

        if (prevReq.newNDSProtocolVerb) {
          // The extra field is read only if 4 more payload bytes remain after the completion code.
          if (bis.available() - pad < 4) {
            NdsUtils.processSlicedPkt(bis, output_buff, summarybundle, pad, linkdatapos, linkdecodepos);
            return 0;
          }

          bis.read(temparr, 0, 4);
          val = NdsUtils.INT4toLong(temparr);                  // extract the CRC value

          info_str = new StringBuffer();
          info_str.append(Utility.appendTab(8) + rbundle.getString("NW_CRC") + val);
          output_buff.decoded_buffer.addElement(info_str);
          output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);
        }
      }
      else {
        // For a continued fragment the completion code, and the CRC when present, are skipped
        // without being shown or mapped.
        bis.skip(4);      //  Skip the error code field

        if (prevReq.newNDSProtocolVerb)     // skip the CRC Field
          bis.skip(4);
      }
      StringBuffer info_str = new StringBuffer();
      info_str.append(Utility.appendTab(13) + "( " + rbundle.getString("NW_READ") + rbundle.getString("NW_REPLY") + ")");
      output_buff.decoded_buffer.addElement(info_str);
      // The heading consumes no packet bytes, so only the text position advances and no setMap is
      // recorded.
      linkdecodepos[0] = linkdecodepos[0] + info_str.length();

        // Any NoDataException thrown inside this block is caught below, so running out of data
        // mid-reply ends with processSlicedPkt and a return of 0.
        try {
        Utility.readFromPkt(bis, temparr);
        val = NdsUtils.INT4toLong(temparr);
        info_str = new StringBuffer();
        info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ITERATION_HANDLE") + Utility.getHexLong(val));
        output_buff.decoded_buffer.addElement(info_str);
        output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

        Utility.readFromPkt(bis, temparr);
        // The info type chooses the per-attribute layout in the switch below.
        long infotype = NdsUtils.INT4toLong(temparr);
        info_str = new StringBuffer();
        info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ENTRY_INFO") + infotype);
        output_buff.decoded_buffer.addElement(info_str);
        output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

        Utility.readFromPkt(bis, temparr);
        val = NdsUtils.INT4toLong(temparr);
        info_str = new StringBuffer();
        info_str.append(Utility.appendTab(8) + rbundle.getString("NW_NUMBER_ATTRIBUTES") + val);
        output_buff.decoded_buffer.addElement(info_str);
        output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

        // With no attributes the reply is complete; retval is still 1 at this point.
        if (val <= 0)
          return retval;

        int i = 0, j = 0;

        // Each case loops once per attribute and stops at the first decoder that returns 0,
        // leaving retval at 0; an info type outside 0..4 shows nothing more and returns 1.
        switch ((int)infotype) {
          case 0:
            // Info type 0: attribute names only, each decoded by the decoder registered under key
            // 1 in classrefs, which is given info_str holding the label.
            ClassNameRef m_classref = (ClassNameRef)classrefs.get(new Long(1));
            NdsSyntaxDecodeIfc m_obj1 = (NdsSyntaxDecodeIfc)m_classref.getReference(); 

            for (i = 0; i < val; i++) {
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ATTRIBUTE_NAME"));
              retval = m_obj1.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, info_str, 0, null, 0);
              if (retval == 0)
                break;
            }
            break;
          case 1:
            // Info type 1: for each attribute a 4-byte syntax ID, then the attribute record with
            // its values, decoded by dispAttrRecordArray using that syntax ID.
            for (i = 0; i < val; i++) {
              m_payload2 = null;

              Utility.readFromPkt(bis, temparr);
              long genattsyntaxid = NdsUtils.INT4toLong(temparr);    // get the attribute syntax identifier
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_SYNTAX_ID") + genattsyntaxid);
              output_buff.decoded_buffer.addElement(info_str);
              output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);
              m_payload = null;
              retval = NdsUtils.dispAttrRecordArray(bis, null, output_buff, rbundle, summarybundle, padinfo, pktype, linkdatapos, linkdecodepos, classrefs, lsmobjrefs, null, 8, (StringBuffer)m_payload, false, genattsyntaxid);
              if (retval == 0)
                break;
            } 
            break;
          case 2:
            // Info type 2: syntax ID, attribute name, then the entries, length and value fields of
            // deinfoRply through one DecodeEngine created for the whole loop.
            NdsSyntaxDecodeIfc m_obj = null;
            m_classref = (ClassNameRef)classrefs.get(new Long(1));
            m_obj = (NdsSyntaxDecodeIfc)m_classref.getReference(); 
            DecodeEngine dec = new DecodeEngine();

            for (i = 0; i < val; i++) {
              Utility.readFromPkt(bis, temparr);
              long syntaxid = NdsUtils.INT4toLong(temparr);
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_SYNTAX_ID") + syntaxid);
              output_buff.decoded_buffer.addElement(info_str);
              output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ATTRIBUTE_NAME"));
              retval = m_obj.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, info_str, 0, null, 0);
              if (retval == 0)
                break;
              retval = dec.processHeader(deinfoRply, bis, linkdatapos, output_buff, linkdecodepos, rbundle, summarybundle, padinfo, 3, 1);
              if (retval == 0)
                break;
            } 
            break;
          case 3:
            // Info type 3: syntax ID, attribute name and a value count, then for each value its
            // flags, a field decoded by the classrefs entry under key 1000, and the value itself
            // decoded by the entry keyed by this attribute's syntax ID.
            m_classref = (ClassNameRef)classrefs.get(new Long(1));
            m_obj = (NdsSyntaxDecodeIfc)m_classref.getReference();

            for (i = 0; i < val; i++) {
              Utility.readFromPkt(bis, temparr);
              long syntaxid = NdsUtils.INT4toLong(temparr);  // Get the attributeSyntax from the read reply
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_SYNTAX_ID") + syntaxid);
              output_buff.decoded_buffer.addElement(info_str);
              output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ATTRIBUTE_NAME"));
              retval = m_obj.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, info_str, 0, null, 0);
              if (retval == 0)
                break;
              Utility.readFromPkt(bis, temparr);
              long len = NdsUtils.INT4toLong(temparr);
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_VALUE_ENTRYS") + len);
              output_buff.decoded_buffer.addElement(info_str);
              output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

              // A value count of zero or less moves straight on to the next attribute.
              if (len <= 0)
                continue;
              for (j = 0; j < len; j++) {
                Utility.readFromPkt(bis, temparr);
                long valflags = NdsUtils.INT4toLong(temparr);
                info_str = new StringBuffer();
                info_str.append(Utility.appendTab(8) + rbundle.getString("NW_VALUE_FLAGS") + valflags);
                output_buff.decoded_buffer.addElement(info_str);
                output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

                ClassNameRef attRef = (ClassNameRef)classrefs.get(new Long(1000));
                NdsSyntaxDecodeIfc m_obx1 = (NdsSyntaxDecodeIfc)attRef.getReference();
                retval = m_obx1.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, null, 0, null, 0);
                // A 0 here leaves only the value loop; the outer loop then goes on with the next
                // attribute.
                if (retval == 0)
                  break;
                // The decoder is chosen per attribute: the syntax ID read at the top of this
                // iteration is the classrefs key, so each syntax that appears needs its own entry
                // there.
                NdsSyntaxDecodeIfc m_obx2 = (NdsSyntaxDecodeIfc)((ClassNameRef)classrefs.get(new Long(syntaxid))).getReference();
                retval = m_obx2.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, null, 0, null, 0);
                if (retval == 0)
                  break;
              } // for ( j=0; j < len; j++) 
            } // for (i=0; i < val; i++) 
            break;
          case 4:
            // Info type 4: like type 3, but each value carries a 4-byte length field after the
            // key-1000 field in place of a syntax-specific value.
            m_classref = (ClassNameRef)classrefs.get(new Long(1));
            m_obj = (NdsSyntaxDecodeIfc)m_classref.getReference(); 

            for (i = 0; i < val; i++) {
              Utility.readFromPkt(bis, temparr);
              long syntaxid = NdsUtils.INT4toLong(temparr);
              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_SYNTAX_ID") + syntaxid);
              output_buff.decoded_buffer.addElement(info_str);
              output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ATTRIBUTE_NAME"));
              retval = m_obj.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, info_str, 0, null, 0);
              if (retval == 0)
                break;
              Utility.readFromPkt(bis, temparr);
              long len = NdsUtils.INT4toLong(temparr);

              info_str = new StringBuffer();
              info_str.append(Utility.appendTab(8) + rbundle.getString("NW_VALUE_ENTRYS") + len);
              output_buff.decoded_buffer.addElement(info_str);
              output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

              if (len <= 0)
                continue;
              for (j = 0; j < len; j++) {
                Utility.readFromPkt(bis, temparr);
                long valflags = NdsUtils.INT4toLong(temparr);
                info_str = new StringBuffer();
                info_str.append(Utility.appendTab(8) + rbundle.getString("NW_VALUE_FLAGS") + valflags);
                output_buff.decoded_buffer.addElement(info_str);
                output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);

                ClassNameRef attRef = (ClassNameRef)classrefs.get(new Long(1000));
                NdsSyntaxDecodeIfc m_obx1 = (NdsSyntaxDecodeIfc)attRef.getReference();
                retval = m_obx1.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, null, 0, null, 0);
                if (retval == 0)
                  break;

                Utility.readFromPkt(bis, temparr);
                long len1 = NdsUtils.INT4toLong(temparr);
                info_str = new StringBuffer();
                info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ATTRIBUTE_LENGTH") + len1);
                output_buff.decoded_buffer.addElement(info_str);
                output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);
              } // for ( j=0; j < len; j++) 
            } // for (i=0; i < val; i++) 
            break;
          default:
        } // switch ( ( int ) infotype )
        // Returns 1 when every attribute decoded, or 0 from the last decoder that failed.
        return retval;
      } // try
      catch (NoDataException e) {
        // Data ran out partway through the reply; the remainder is passed to processSlicedPkt as
        // for a short link.
        NdsUtils.processSlicedPkt(bis, output_buff, summarybundle, pad, linkdatapos, linkdecodepos);
        return 0;
      }
    } // detailed decode
  } // decodeReply method

  /**
   * Decodes a Read request. The version at the front of the payload selects the field layout, so
   * both paths peek at it before decoding; returns 1 to go on and 0 when the data ran short.
   */
  public int decodeRequest(ByteArrayInputStream bis, OutputBuffer output_buff, ResourceBundle rbundle, ResourceBundle summarybundle, Vector padinfo, int pktype, int[] linkdatapos, int[] linkdecodepos, NdsReqInfo preInfo, Hashtable classrefs, Hashtable lsmobjrefs) throws Exception {
    Object retobj = null;
    int navail = bis.available(), retval = 1;
    byte[] temparr = new byte[4];
    long val = 0;
    Object m_payload = null, m_payload2 = null;
    int k = 0;
    int pad = NdsUtils.getPadding(padinfo);

    navail = navail - pad;        // navail holds the available length available in the current link.

    if (pktype == 4) {          // 4 means the summary line
      StringBuffer info_str = new StringBuffer();
      info_str.append(rbundle.getString("NW_NDS_COLON") + rbundle.getString("NW_REQ") + rbundle.getString("NW_READ"));
      val = 0;
      long checkval = 0;

      // Needs more than 4 bytes, the version plus something after it; exactly 4 bytes counts as
      // short.
      if (navail > 4) {
        // ByteArrayInputStream ignores the mark argument, so this just records the start of the
        // payload.
        bis.mark(0);
        bis.read(temparr, 0, 4);
        checkval = NdsUtils.INT4toLong(temparr);

        if (checkval == 0) {  // checkval = 0 corresponds NDS Read request of version 0.
          // The four fixed fields are skipped only when they and the following count fit: 16 + 4 =
          // 20 bytes after the version.
          if ((navail - 4) >= 20)
            bis.skip(16);   // Skip iteration handle(4) + entry id(4) + info type(4) + all attributes(4)
        }
        else if ((checkval == 1) || (checkval == 2)) {  // checkval = 1 or 2 corresponds to NDS Read request of version 1 or 2.
          // Same check with the extra request-flags field: 20 bytes to skip plus the 4-byte count
          // makes 24.
          if ((navail - 4) >= 24)
            bis.skip(20);   // Skip request flags(4) + iteration handle(4) + entry ID(4) + info type(4) + all attributes(4)
        }
        else {
          // An unknown version gives only the plain summary text and still returns 1.
          output_buff.decoded_buffer.addElement(info_str);
          return retval;
        }

        bis.read(temparr, 0, 4);
        // val counts the attribute names that follow; only the first is put into the summary.
        val = NdsUtils.INT4toLong(temparr);

        if (val > 0) {
          ClassNameRef m_classref = (ClassNameRef)classrefs.get(new Long(1));
          StringBuffer temp_str = new StringBuffer();
          NdsSyntaxDecodeIfc dnnameObj = (NdsSyntaxDecodeIfc)m_classref.getReference();
          // Decoded in summary mode (pktype 4) straight into info_str.
          retval = dnnameObj.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 4, linkdatapos, linkdecodepos, classrefs, info_str, 0, temp_str, 0);
          if (retval == 0)
            info_str.append(summarybundle.getString("LINK_SHORT_SUMM"));
          else {
            // When more than one name is present, two dots are inserted before the last character,
            // so a summary ending in 'abc' becomes 'ab..c'.
            if (val > 1) {
              k = info_str.length();
              info_str.insert(k - 1, '.');
              info_str.insert(k - 1, '.');
            } // if(val > 1 )
          } // name decoding success
        } // attribute names present (val > 0)
      } // navail > 4
      else {
        // With 4 or fewer payload bytes the summary is flagged short and 0 is returned.
        info_str.append(summarybundle.getString("LINK_SHORT_SUMM"));
        retval = 0;
      }
      output_buff.decoded_buffer.addElement(info_str);
      return retval;
    } // summary line
    else {          // detailed decode
      /* NDS Read Request for all three versions, here all requests are decoded. */
      DecodeEngine dec = new DecodeEngine();
      // scope holds the info type peeked from the packet; it stays 0 when too few bytes remain to
      // read it, and then no distinguished name is decoded.
      long checkval = 0, scope = 0;
      DecodeEngineInfo[] deinfo = null;
      if (navail > 4) {
        // The peek below reads ahead of the decode position; reset returns to this mark so
        // processHeader starts again from the version field.
        bis.mark(0);
        bis.read(temparr, 0, 4);
        checkval = NdsUtils.INT4toLong(temparr);

        if (checkval == 0) {  // checkval = 0 corresponds NDS Read request of version 0.
          deinfo = deinfoReq_1;

          // The info type sits at offset 12 of a version 0 request, after version, iteration
          // handle and entry ID, and is read only if more than 12 bytes follow the version.
          if ( ( navail - 4 ) > 12) { // if there are more than 12 bytes left, read the info type from the packet.
            bis.skip(8);    // skip iteration handle(4) + entry ID(4)
            bis.read(temparr, 0, 4);
            scope = NdsUtils.INT4toLong(temparr);
          }
        }
        else if ((checkval == 1) || (checkval == 2)) {  // checkval = 1 or 2 corresponds to NDS Read request of version 1 or 2.
          deinfo = deinfoReq_2;

          // In versions 1 and 2 the request-flags field moves the info type to offset 16.
          if (( navail - 4 ) > 16) {  // if there are more than 16 bytes left, read the info type from the packet.
            bis.skip(12);   // skip 12 bytes, request flags(4) + Iteration Handle(4) + entry ID(4)
            bis.read(temparr, 0, 4);
            scope = NdsUtils.INT4toLong(temparr);
          }
        }
        else {              // Unknown request version.
          // The unknown version is shown and mapped as a 4-byte field; nothing else is decoded and
          // 1 is returned.
          StringBuffer info_str = new StringBuffer();
          info_str.append(Utility.appendTab(8) + rbundle.getString("NW_VERSION") + checkval);
          output_buff.decoded_buffer.addElement(info_str);
          output_buff.setMap(linkdatapos[0], (linkdatapos[0] += 4) - 1, linkdecodepos[0], (linkdecodepos[0] += info_str.length()) - 1);
          bis.reset();
          return 1;
        }

        bis.reset();

        // Decodes the fixed fields of the chosen table from the version onward, with the pktype 3
        // used for every detailed call here.
        retval = dec.processHeader(deinfo, bis, linkdatapos, output_buff, linkdecodepos, rbundle, summarybundle, padinfo, 3, 1);
        if (retval == 0)
          return retval;

        StringBuffer info_str = new StringBuffer();
        info_str.append(Utility.appendTab(8) + rbundle.getString("NW_ATTRIBUTE_NAMES"));
        // Next comes the list of requested attribute names, as an array of strings.
        retval = NdsUtils.dispUSTRINGArray(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, info_str, 0, null);
        if (retval == 0)
          return retval;

        // Values 2 and 3 are NW_EFFECTIVE_PRIVILEGES and NW_VAL_INFO in infoTypeStrs.
        if ((scope == 2) || (scope == 3)) { // Distinguished name exists only if the info type is 2 or 3
          ClassNameRef m_classref = (ClassNameRef)classrefs.get(new Long(1));
          NdsSyntaxDecodeIfc m_obj = (NdsSyntaxDecodeIfc)m_classref.getReference();
          info_str = new StringBuffer();
          info_str.append(Utility.appendTab(8) + rbundle.getString("NW_DISTINGUISHED_NAME"));
          retval = m_obj.decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, info_str, 0, null, 0);
          if (retval == 0)
            return retval;
        }

        if (checkval == 2) {  // Version 2 requests carry one more field.
          // Decoded with the classrefs entry under key 1000, the same key used for each value's
          // extra field in reply info types 3 and 4; its result becomes the method's result.
          retval = ((NdsSyntaxDecodeIfc)((ClassNameRef)classrefs.get(new Long(1000))).getReference()).decode(bis, null, output_buff, rbundle, summarybundle, padinfo, 3, linkdatapos, linkdecodepos, classrefs, null, 8, null, 0);
        }
      } // navail > 4
      else {
        // Four or fewer bytes cannot hold a version and anything after it, so the link is treated
        // as cut short.
        NdsUtils.processSlicedPkt(bis, output_buff, summarybundle, pad, linkdatapos, linkdecodepos);
        return 0;
      }
      return retval;
    } // detailed decode
  } // decodeRequest method
}
