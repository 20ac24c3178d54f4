/*
 * Decodes an SLP service reply by choosing one of four prebuilt field tables and running it
 * through DecodeEngine.processHeader. The static block builds the tables once: a full and a
 * summary layout without an authenticator, and a full and a summary layout with one. Each layout
 * holds the error code, the URL-entry count and the URL entries, and the authenticator layouts add
 * the fields from fillAuthBlock after the URL part. decode reads the header info from the first
 * extra parameter. Its uBit chooses the authenticator layout, and its charEncoding chooses the
 * formatter placed at index 6 of both full tables. The tables are static and shared by every
 * instance, so that formatter stays in place until the next full decode.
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
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeCharFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class SrvReply extends MsgDecode implements DecodeEngineDefines {

  /**
   * Full-decode layout used when the header's uBit is clear; entries 0 to 3 are set in the static
   * block and the rest come from fillUrlTable starting at index 4.
   */
  static private DecodeEngineInfo[] deTable__=null;
  static private DecodeEngineInfo[] deTableSumm__=null;
  /**
   * Full-decode layout used when uBit is set; the URL entries from index 4 are followed by the
   * authenticator fields that fillAuthBlock adds at the index fillUrlTable returns.
   */
  static private DecodeEngineInfo[] deTableAuth__=null;
  static private DecodeEngineInfo[] deTableAuthSumm__=null;
  static private final int noOfEntries = 7;
  static private final int noOfEntriesAuth = 11;
  static private final int noOfEntriesAuthSumm = 10;
  /**
   * Index just past the URL entries, returned by each fillUrlTable or fillUrlTableSumm call and
   * used as the start of the authenticator block; each table build overwrites it, so it only holds
   * a useful value right after the call that set it.
   */
  static private int nextIndex=0;
  /**
   * Slot in both full tables whose formatter decode swaps for each packet's character encoding; it
   * lies past the four entries set here, in the range handed to fillUrlTable from index 4.
   */
  static private final int INDEX_TO_CHANGE=6;
  
  boolean uBitOn=false;
  
  static {
      deTable__ = new DecodeEngineInfo[noOfEntries];
      for(int i=0;i<noOfEntries;i++) {
        deTable__[i]=new DecodeEngineInfo();
      }
      // add entries
      
      deTable__[0].addElement("SLP_ERROR_CODE_STR", 2, new DataToStringFormat(), SlpUtil.ErrorMap, false, 0, true, 
        0,0);
      deTable__[1].addElement("SLP_URL_ENTRIES_STR", -6, null, null, true, 1, false, 0,1);
      deTable__[2].addElement("SLP_URL_ENTRY_COUNT_STR", 2, new DecFormat(),null, false, 0, true,
        0,0); // number of url entries
      
      // Url And Index
      deTable__[3].addElement("SLP_URL_ENTRY_NO_STR", 0, null, null, false, 0, true, 
        0,0);
      // The plain table needs nothing after the URL part, so the returned index is kept but not
      // used until the authenticator tables are built.
      nextIndex = MsgDecode.fillUrlTable(deTable__,4);
      
      // The summary layout mirrors the full one, with null labels and null formatters on entries 0
      // to 2, and its URL part comes from fillUrlTableSumm.
      deTableSumm__ = new DecodeEngineInfo[noOfEntries];
      for(int i=0;i<noOfEntries;i++) {
        deTableSumm__[i]=new DecodeEngineInfo();
      }
      // add entries
      deTableSumm__[0].addElement(null,2,null, null, false, 0, false, 0,0);
      deTableSumm__[1].addElement(null,-6, null, null, true, 1, false, 0,1);
      deTableSumm__[2].addElement(null,2, null,null, false, 0, false, 0, 0); // number of url entries
      
      // Url And Index
      deTableSumm__[3].addElement(null, 0, null, null, false, 0, true, 0,0);
      nextIndex = MsgDecode.fillUrlTableSumm(deTableSumm__,4,false);
      

      //
      // Authenticator block
      deTableAuth__ = new DecodeEngineInfo[noOfEntriesAuth];
      for(int i=0;i<noOfEntriesAuth;i++) {
        deTableAuth__[i]=new DecodeEngineInfo();
      }
      DecFormat decFormat1=new DecFormat();
      deTableAuth__[0].addElement("SLP_ERROR_CODE_STR", 2, new DataToStringFormat(), SlpUtil.ErrorMap, false, 0, true, 
        0,0);
      deTableAuth__[1].addElement("SLP_URL_ENTRIES_STR", -10, null, null, true, 1, false, 0,1);
      deTableAuth__[2].addElement("SLP_URL_ENTRY_COUNT_STR", 2, new DecFormat(),null, false, 0, true, 
        0,0); // number of url entries
      
      // Url And Index
      deTableAuth__[3].addElement("SLP_URL_ENTRY_NO_STR", 0, null, null, false, 0, true, 
        0,0);
      nextIndex = MsgDecode.fillUrlTable(deTableAuth__,4);
      
      // The authenticator fields start where the URL entries ended, which is why the nextIndex
      // from the previous call is needed here.
      MsgDecode.fillAuthBlock(deTableAuth__,nextIndex);
      
      deTableAuthSumm__ = new DecodeEngineInfo[noOfEntriesAuthSumm];
      for(int i=0;i<noOfEntriesAuthSumm;i++) {
        deTableAuthSumm__[i]=new DecodeEngineInfo();
      }
      // add entries
      deTableAuthSumm__[0].addElement(null,2,null, null, false, 0, false, 0,0);
      deTableAuthSumm__[1].addElement(null,-9, null, null, true, 1, false, 0,1);
      deTableAuthSumm__[2].addElement(null,2, null,null, false, 0, false, 0, 0); // number of url entries
      
      // Url And Index
      deTableAuthSumm__[3].addElement(null, 0, null, null, false, 0, false, 0,0);
      nextIndex = MsgDecode.fillUrlTableSumm(deTableAuthSumm__,4,false);
      
      // Same order as the full table: the summary authenticator block is appended at the index
      // fillUrlTableSumm returned.
      MsgDecode.fillAuthBlockSumm(deTableAuthSumm__,nextIndex);
      
      
  }
  
  public int decode(int decodeType,
                    ByteArrayInputStream bais,
                    int[] offset, // an int array is used for setting the new offset by reference
                    OutputBuffer outBuffer,
                    int[] int1,
                    ResourceBundle LABEL_NAMES,
                    ResourceBundle FORMAT_INFO,
                    Vector subTreeItemList,
                    Vector extraParams)
                    throws Exception{

                    // The first extra parameter must be the SlpHdrInfo taken from the SLP header;
                    // any other type raises ClassCastException here.
                    SlpHdrInfo slpHdr = (SlpHdrInfo)extraParams.elementAt(0);
                    int uBit= slpHdr.uBit?1:0;
                    int cType = slpHdr.charEncoding;
                    DecodeEngine de = new DecodeEngine();

          // 3 = full decode, otherwise summary
          if(decodeType == 3) {
            // The formatter is reinstalled on each full decode because the tables are static:
            // encoding 2 gives UTF-8, 3 gives Unicode, 1 gives plain characters, and any other
            // value gives a hex dump. Both full tables are updated, so whichever one uBit selects
            // below matches this packet.
            switch(cType) {
              case 2:
                deTableAuth__[INDEX_TO_CHANGE].formatClass=new UTF8CharFormat();
                deTable__[INDEX_TO_CHANGE].formatClass=new UTF8CharFormat();
                break;
              case 3:
                deTableAuth__[INDEX_TO_CHANGE].formatClass=new UnicodeCharFormat();
                deTable__[INDEX_TO_CHANGE].formatClass=new UnicodeCharFormat();
                break;
              case 1:
                deTableAuth__[INDEX_TO_CHANGE].formatClass=new CharFormat();
                deTable__[INDEX_TO_CHANGE].formatClass=new CharFormat();
                break;
              default:
                deTableAuth__[INDEX_TO_CHANGE].formatClass= new HDumpFormat();
                deTable__[INDEX_TO_CHANGE].formatClass=new HDumpFormat();  
                break;
            
             
            }
            // A set uBit selects the layout with the authenticator block; full mode passes 3 and 1
            // to processHeader and returns its result unchanged.
            if(uBit != 0) {
              return de.processHeader(deTableAuth__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,3,1);
            } else {
              return de.processHeader(deTable__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,3,1);
            }
          }
          else{ 
            // Summary mode uses the summary tables, passes 4 and 0, and leaves the character
            // formatters as they are.
            if(uBit != 0) {
              return de.processHeader(deTableAuthSumm__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,4,0);
            } else {
              return de.processHeader(deTableSumm__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,4,0);
            }
            
          }
                    
                    
  } // decode
  
}
