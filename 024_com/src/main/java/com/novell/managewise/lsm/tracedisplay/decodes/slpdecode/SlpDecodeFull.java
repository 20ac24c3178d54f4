/*
 * Renders the fixed 12-byte SLP header in full detail (mode 3), one labelled line per field, and
 * returns the function number. It runs on a static table of eight DecodeEngineInfo entries that
 * DecodeEngine.processHeader walks in order, reading each entry's byte count and formatting it. It
 * reads the header from the first element of headers, which must already hold an SlpHdrInfo. A
 * version other than 1 returns -1 before any bytes are consumed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagMapFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class SlpDecodeFull {

  private static DecodeEngineInfo[] deTable__ = null;

    /**
     * Must match the number of addElement calls below, since processHeader walks the whole array.
     */
    private static final int noOfEntries = 8;

    static {
        deTable__ = new DecodeEngineInfo[noOfEntries];
        for(int i=0;i<noOfEntries;i++)
            deTable__[i]=new DecodeEngineInfo();






        DecFormat  decform1 = new DecFormat();
        FlagMapFormat flagform = new FlagMapFormat();
        CharFormat charform=new CharFormat();

        // Byte widths 1+1+2+1+1+2+2+2 add up to 12, which equals SLP_HLEN_MIN, so the table covers
        // exactly the fixed header.
        deTable__[0].addElement("SLP_VERSION_STR",1,decform1,null,false,0,true,0,0);
        deTable__[1].addElement("SLP_FUNCTION_STR",1,new DataToStringFormat(),null,false,0,true,0,0);
        deTable__[2].addElement("SLP_LENGTH_STR",2,decform1,null,false,0,true,0,0);
        // The flags byte is expanded through SlpUtil.FlagMap, which holds bit values 128 down to
        // 8.
        deTable__[3].addElement("SLP_FLAGS_STR",1,flagform,SlpUtil.FlagMap,false,0,true,0,0);
        deTable__[4].addElement("SLP_DIALECT_STR",1,decform1,null,false,0,true,0,0);
        deTable__[5].addElement("SLP_LANG_CODE_STR",2,charform,null,false,0,true,0,0);
        // The encoding number is shown through SlpUtil.charMap, so for example 106 shows the UTF-8
        // key.
        deTable__[6].addElement("SLP_CHAR_ENC_STR",2,decform1,SlpUtil.charMap,false,0,true,0,0);
        deTable__[7].addElement("SLP_XID_STR",2,decform1,null,false,0,false,0,0);



    }




  int decode( ByteArrayInputStream pkt,
              int[] curr_offset,
              OutputBuffer buf,
              int[] start_offset,
              ResourceBundle commonResource,
              ResourceBundle slpResource,
              Vector headers,
              Vector layers,
              Mappings funcMap
    ) throws Exception {


      // Takes the header from element 0 of headers without parsing the stream itself.
      SlpHdrInfo slpHdr = ((SlpHdrInfo)headers.elementAt(0));

    if (!SlpUtil.Valid((int)slpHdr.version) )

        return -1;


    // Widening the signed byte makes values 0x80 and above negative, which SlpDecode treats as an
    // invalid packet.
    int function = slpHdr.function ;


    DecodeEngine decodeEngine = new DecodeEngine();
    // The table is static, so the function-name map is set again on each call before processHeader
    // reads it.
    deTable__[1].valueMap = funcMap;

    int length_diff = decodeEngine.processHeader(deTable__,pkt,curr_offset,
                                                            buf,start_offset,  slpResource, commonResource,
                                                 layers,
                                                 3,1);

    return function;
  }

}
