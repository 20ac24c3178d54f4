/*
 * Decodes an SLP service-type request in three stages over one stream: the previous-responder
 * list, then the naming authority, then the scope list. Each stage is a small static table, a
 * two-byte length linked to the string after it, run through DecodeEngine.processHeader in full or
 * summary form. A zero result from any stage ends decoding with that result. Between the first two
 * stages decode peeks at the next two bytes and resets the stream so they are read again, and uses
 * them to choose between a length-plus-name table and a one-entry table that shows the bytes as a
 * mapped signed value. The character formatters on the shared full tables are set on every call
 * from the header's charEncoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.StringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8StringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeCharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeStringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

class SrvTypeReq extends MsgDecode {

  /**
   * Full layout for the previous-responder list: the length at entry 0 and the text at entry 1.
   */
  private static DecodeEngineInfo[] deTable1__=null;
  /**
   * Naming-authority layout used when the peeked two-byte value is positive: a length followed by
   * the authority name.
   */
  private static DecodeEngineInfo[] namingAuthTable1__=null;
  /**
   * One-entry naming-authority layout used when the peeked value is not positive; it shows the two
   * bytes through the IANA/ALL mapping and reads no name.
   */
  private static DecodeEngineInfo[] namingAuthTable2__=null;
  private static DecodeEngineInfo[] deTable2__=null;
  
  private static DecodeEngineInfo[] deTable1Summ__=null;
  private static DecodeEngineInfo[] namingAuthTable1Summ__=null;
  private static DecodeEngineInfo[] namingAuthTable2Summ__=null;
  private static DecodeEngineInfo[] deTable2Summ__=null;
  
  private static final int noOfEntries1 = 2;
  private static final int noOfEntries2 = 2;
  /**
   * Separator handed to the string-stream formatters of the previous-responder text entry.
   */
  private static final byte COMMA_VALUE = ',';
  
  static {
      deTable1__ = new DecodeEngineInfo[noOfEntries1];
      for(int i=0;i<noOfEntries1;i++) {
        deTable1__[i]=new DecodeEngineInfo();
      }
      // The length formatter is given entry 1, which ties the length read here to the string that
      // follows; argument 3 matches full mode, and the summary copies below use 4.
      LengthOfStringFormat mtuFormat=new LengthOfStringFormat(deTable1__[1] , 3);
      deTable1__[0].addElement("SLP_LEN_OF_PREV_RESP_ADDR_SPEC_STR",2, mtuFormat, null, false, 0, true, 
        0,0);
      
      deTable1__[1].addElement("SLP_PREV_RESP_ADDR_SPEC_STR", 0, null,null, false, 0, false,  
        0,0); // PR Address Spec - loop
      
      
      deTable1Summ__ = new DecodeEngineInfo[noOfEntries1];
      for(int i=0;i<noOfEntries1;i++) {
        deTable1Summ__[i]=new DecodeEngineInfo();
      }
      LengthOfStringFormat mtuFormat2=new LengthOfStringFormat(deTable1Summ__[1] , 4);
      deTable1Summ__[0].addElement(null,2, mtuFormat2, null, false, 0, false,  
        0,0);
      
      deTable1Summ__[1].addElement(null, 0, null,null, false, 0, false,  
        0,0); // PR Address Spec - loop
      
      
      namingAuthTable1__ = new DecodeEngineInfo[noOfEntries1];
      for(int i=0;i<noOfEntries1;i++) {
        namingAuthTable1__[i]=new DecodeEngineInfo();
      }
      namingAuthTable1Summ__ =new DecodeEngineInfo[noOfEntries1];
      for(int i=0;i<noOfEntries1;i++) {
        namingAuthTable1Summ__[i]=new DecodeEngineInfo();
      }
      
      // The second naming-authority tables hold one entry (noOfEntries1 - 1), since that layout
      // reads only the two-byte field.
      namingAuthTable2__ = new DecodeEngineInfo[noOfEntries1-1];
      namingAuthTable2__[0]=new DecodeEngineInfo();
      namingAuthTable2Summ__ = new DecodeEngineInfo[noOfEntries1-1];
      namingAuthTable2Summ__[0]=new DecodeEngineInfo();
      
      
      // 0 maps to IANA and -1 maps to ALL, matching the -1 that decode assigns when both peeked
      // bytes are 0xFF.
      long[] mitaValues={0,-1L};
      String[] mitaStrings={"IANA","ALL"};
      Mappings map ;
      map = new Mappings(mitaValues,mitaStrings );

              
      
      namingAuthTable1__[0].addElement("SLP_LENGTH_OF_NAMING_AUTHORITY_STR", 2, new LengthOfStringFormat(namingAuthTable1__[1] , 3), null, false, 0, true, 
        0,0);
      // This entry reuses the length label but formats the field as a signed integer looked up in
      // the map, so no name entry follows it.
      namingAuthTable2__[0].addElement("SLP_LENGTH_OF_NAMING_AUTHORITY_STR", 2, new SignedIntegerFormat()
                            , map, false, 0, false, 
        0,0); 
      namingAuthTable1__[1].addElement("SLP_NAMING_AUTHORITY_STR", 0, null, null, false, 0, false, 0,0);
     
      namingAuthTable1Summ__[0].addElement(null, 2, new LengthOfStringFormat(namingAuthTable1Summ__[1] , 4), null, false, 0, true, 
        0,0);
      // The summary counterpart has neither a formatter nor a map.
      namingAuthTable2Summ__[0].addElement(null, 2, null, null, false, 0, false, 
        0,0);
      
      namingAuthTable1Summ__[1].addElement(null, 0, null, null, false, 0, false, 0,0);
      
      //
      // deTable2__ scope list
      deTable2__ = new DecodeEngineInfo[noOfEntries2];
      for(int i=0;i<noOfEntries2;i++) {
        deTable2__[i]=new DecodeEngineInfo();
      }
      LengthOfStringFormat mtuFormat3=new LengthOfStringFormat(deTable2__[1] , 3);
      deTable2__[0].addElement("SLP_LENGTH_OF_SCOPE_STR",2, mtuFormat3,null, false, 0, true,   
        0,0);
      
      deTable2__[1].addElement("SLP_SCOPE_STR", 0, null, null, false, 0, false, 
        0,0);
      
      
      deTable2Summ__ = new DecodeEngineInfo[noOfEntries2];
      for(int i=0;i<noOfEntries2;i++) {
        deTable2Summ__[i]=new DecodeEngineInfo();
      }
      LengthOfStringFormat mtuFormat4=new LengthOfStringFormat(deTable2Summ__[1] , 4);
      deTable2Summ__[0].addElement(null,2, mtuFormat4,null, false, 0, false,   
        0,0);
      
      deTable2Summ__[1].addElement(null, 0, null, null, false, 0, false, 
        0,0);
      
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
                    int result;
                    DecodeEngine de = new DecodeEngine();

          SlpHdrInfo slpHdr = (SlpHdrInfo)extraParams.elementAt(0);
          int cType = slpHdr.charEncoding;
          // Formatters are reset on every call in both modes, but only on the full tables: 2 gives
          // UTF-8, 3 gives Unicode, 1 gives plain characters, and anything else gives a hex dump.
          // The previous-responder entry gets the stream variant with the comma separator.
          switch(cType) {
            case 2:
              namingAuthTable1__[1].formatClass=new UTF8CharFormat();
              deTable2__[1].formatClass=new UTF8CharFormat();
              deTable1__[1].formatClass= new UTF8StringStreamFormat(COMMA_VALUE);
              break;
            case 3:
              namingAuthTable1__[1].formatClass=new UnicodeCharFormat();
              deTable2__[1].formatClass=new UnicodeCharFormat();
              deTable1__[1].formatClass= new UnicodeStringStreamFormat(COMMA_VALUE);
              break;
            case 1:
              namingAuthTable1__[1].formatClass=new CharFormat();
              deTable2__[1].formatClass=new CharFormat();
              deTable1__[1].formatClass= new StringStreamFormat(COMMA_VALUE);
              break;
            default:
              namingAuthTable1__[1].formatClass=new HDumpFormat();
              deTable2__[1].formatClass=new HDumpFormat();
              deTable1__[1].formatClass= new HDumpFormat();
              break;
          }
          // 3 = full decode, otherwise summary
          if(decodeType == 3) {
            result = de.processHeader(deTable1__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,3,1);
          } else {
            result = de.processHeader(deTable1Summ__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,4,0);
          }
          // Marks the position just after the previous-responder list so the two-byte peek below
          // can be undone; ByteArrayInputStream ignores the read-ahead limit, so 0 does not
          // restrict reset.
          bais.mark(0);
          // A zero result from the first stage stops decoding and is returned as it is.
          if(result==0)
            return result;
          //
          //get naming authority 
          long claValue=0;
          byte[] value=new byte[2];
          // With fewer than two bytes left, the naming authority is skipped and decoding goes
          // straight to the scope list.
          if(bais.available() >= 2) {
            bais.read(value, 0, 2);
            // reset returns to the mark so the naming-authority table reads the same two bytes
            // again; the offset array is not changed by the peek.
            bais.reset();
            
            // 0xFFFF stands for all naming authorities
            if(value[0] == -1 && value[1] == -1) {
              claValue = -1L;
            } else {
              claValue = Utility.toLong(value);
            }
            // Only a positive value is taken as a name length and decoded with the
            // length-plus-name table; 0, -1 or any other value not above zero uses the one-entry
            // table.
            if(claValue > 0) {
              try {
                if(decodeType == 3) {
                  result = de.processHeader(namingAuthTable1__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,3,1);
                } else {
                  result = de.processHeader(namingAuthTable1Summ__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,4,0);
                }
              } catch(java.lang.reflect.InvocationTargetException e ) {
                        Throwable t=e.getTargetException();
                        t.printStackTrace();
                        result = 0;
              }
            } else {
                if(decodeType == 3) {
                    result = de.processHeader(namingAuthTable2__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,3,1);
                  } else {
                    result = de.processHeader(namingAuthTable2Summ__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,4,0);
                  }
            }
            // A zero result from the naming-authority stage is returned without decoding the scope
            // list.
            if(result == 0) {
              return result;
            }
          }
                    // The scope list is decoded last, and its result is what the method returns.
                    if(decodeType == 3) {
                        return de.processHeader(deTable2__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,3,1);
                    } else {
                        return de.processHeader(deTable2Summ__,bais,offset,outBuffer,int1,FORMAT_INFO,LABEL_NAMES,subTreeItemList,4,0);
                    }
    } // decode

}
