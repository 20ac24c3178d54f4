/*
 * Decodes an SLP service-type reply: an error code, a count of service types, and service-type
 * entries, each a two-byte length followed by its text. The static block builds a full layout with
 * labels and formatters and a summary layout with null labels. decode puts a character formatter
 * on the full table's string entry according to the header's charEncoding, then runs
 * DecodeEngine.processHeader over the table that matches decodeType. The tables are class-wide, so
 * the chosen formatter stays until the next call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeCharFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class SrvTypeReply extends MsgDecode implements DecodeEngineDefines {

  static private DecodeEngineInfo[] deTable__=null;
  static private DecodeEngineInfo[] deTableSumm__=null;
  /**
   * Both tables have this many entries; indices 4 and 5 form the length-and-string pair for a
   * service type.
   */
  static private int noOfEntries = 6;
  
  static {
      deTable__ = new DecodeEngineInfo[noOfEntries];
      for(int i=0;i<noOfEntries;i++) {
        deTable__[i]=new DecodeEngineInfo();
      }
      
      // fills structure with info to decode incoming packet.
      deTable__[0].addElement("SLP_ERROR_CODE_STR", 2, new DataToStringFormat(), SlpUtil.ErrorMap, false, 0, true, 
                                            0,0);
      deTable__[1].addElement(null, -5, null, null, true, 1, false, 0,1);
      deTable__[2].addElement("SLP_NO_OF_SRV_TYPES_STR", 2, new DecFormat(), null, false, 0,true, 
        0,0); // number of service type entries
      deTable__[3].addElement("SLP_SERVICE_TYPE_ENTRY_STR", 0, null, null, false, 0, true,
                0,0);
      // The length formatter is given entry 5, which ties the two-byte length read here to the
      // string entry after it; its argument 3 matches the full-decode mode passed to
      // processHeader, as 4 does for the summary table below.
      deTable__[4].addElement("SLP_LENGTH_OF_SERVICE_TYPE_STR", 2, new LengthOfStringFormat(deTable__[5],3), null,false,0, true,
                0,0); 
      // Entry 5 is created without a formatter; decode installs one on each call.
      deTable__[5].addElement("SLP_SERVICE_TYPE_STR", 0, null, null, false, 0, false, 0, 0);

      deTableSumm__ = new DecodeEngineInfo[noOfEntries];
      for(int i=0;i<noOfEntries;i++) {
        deTableSumm__[i]=new DecodeEngineInfo();
      }
      
      // fills structure with info to decode incoming packet.
      deTableSumm__[0].addElement(null, 2, null, null, false, 0, false, 0,0);
      deTableSumm__[1].addElement(null, -5, null, null, false, 1, false, 0,1);
      deTableSumm__[2].addElement(null, 2, null, null, false, 0, false, 0, 0);
      deTableSumm__[3].addElement(null, 0, null, null, false, 0, false, 0,0);
      // The summary length entry is tied to summary entry 5 in the same way, with argument 4 for
      // summary mode.
      deTableSumm__[4].addElement(null, 2, new LengthOfStringFormat(deTableSumm__[5],4), null,false,0, false,0,0);
      deTableSumm__[5].addElement(null, 0, null, null, false, 0,false, 0, 0);
      
      
    }
  
  public int decode(int decodeType,
                    ByteArrayInputStream bais,
                    int[] offset, // an int array is used for setting the new offset by reference
                    OutputBuffer outBuffer,
                    int[] int1,
                    ResourceBundle LABEL_NAMES,
                    ResourceBundle FORMAT_INFO,
                    Vector subTreeItemList,
                    Vector extraParams )
                    throws Exception {
                    DecodeEngine de = new DecodeEngine();
                    // charEncoding comes from the SlpHdrInfo, which must be the first extra
                    // parameter.
                    int cType = ((SlpHdrInfo)extraParams.elementAt(0)).charEncoding;
                    // The formatter is set on every call in both modes: 2 gives UTF-8, 3 gives
                    // Unicode, 1 gives plain characters, and any other value gives a hex dump.
                    // Only the full table changes, and summary entry 5 keeps its null formatter.
                    switch(cType) {
                      case 2:
                        deTable__[5].formatClass=new UTF8CharFormat();
                        break;
                      case 3:
                        deTable__[5].formatClass=new UnicodeCharFormat();
                        break;
                      case 1:
                        deTable__[5].formatClass=new CharFormat();
                        break;
                      default:
                        deTable__[5].formatClass=new HDumpFormat();
                        break;
                     
                    }
                    // 3 = full decode, otherwise summary
                    if(decodeType == 3) {
                        return de.processHeader(deTable__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,3,1);
                    } else {
                        return de.processHeader(deTableSumm__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,4,0);
                    }
  } // decode
  
}
