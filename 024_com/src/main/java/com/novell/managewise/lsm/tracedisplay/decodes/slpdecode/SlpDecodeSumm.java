/*
 * Renders the fixed 12-byte SLP header as one summary line (mode 4) and returns the function
 * number. It parses the header into an SlpHdrInfo, appends it to headers for the body decoders,
 * and rejects any version other than 1 with -1. After that, a static six-entry DecodeEngineInfo
 * table is handed to DecodeEngine.processHeader. Only the flags and the transaction id carry label
 * keys; the other entries have none.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagMapFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class SlpDecodeSumm {

  private static DecodeEngineInfo[] deTable__ = null;

  private static final int noOfEntries = 6;


  static {
    DecFormat decform1 = new DecFormat();
    FlagMapFormat flagform = new FlagMapFormat();


    deTable__ = new DecodeEngineInfo[noOfEntries];
    for(int i=0;i<noOfEntries;i++)
      deTable__[i]=new DecodeEngineInfo();

    // Widths 1+1+2+1+5+2 add up to 12; entry 4 spans the dialect, language code and character
    // encoding as one 5-byte run.
    deTable__[0].addElement(null,1,null,null,false,0,false,0,0);
    deTable__[1].addElement(null,1,new DataToStringFormat(),null,false,0,false,0,0);
    deTable__[2].addElement(null,2,null,null,false,0,false,0,0);
    deTable__[3].addElement("SLP_FLAGS_EQUALS_STR",1,flagform,SlpUtil.FlagMap,false,0,false,0,0);
    deTable__[4].addElement(null,5,null,null,false,0,false,0,0);
    deTable__[5].addElement("SLP_TRID_EQUALS_STR",2,decform1,null,false,0,false,0,0);
  }


  public int decode( ByteArrayInputStream pkt,
                    int[] curr_offset,
                    OutputBuffer buf,
                    int[] start_offset,
                    ResourceBundle commonResource,
                    ResourceBundle slpResource,
                    Vector headers,
                    Vector layers,
                     Mappings funcMap
                    ) throws Exception {

     SlpHdrInfo slpHdr = new SlpHdrInfo();

     // Peeks at the header and resets the stream to the mark set in SlpDecode.decodePacket, so
     // processHeader still starts at the header's first byte.
     slpHdr.getInfo(pkt);
     // Body decoders such as SrvDereg read this header back as element 0 of headers.
     headers.addElement(slpHdr);

    if (!SlpUtil.Valid((int)slpHdr.version) )

        return -1;



    int function = slpHdr.function ;


    // The static table receives the current function-name map before each run.
    deTable__[1].valueMap = funcMap;
    DecodeEngine decodeEngine = new DecodeEngine();
    int length_diff = decodeEngine.processHeader(deTable__,pkt,curr_offset,
                                                 buf,start_offset,slpResource, commonResource,
                                                 layers,
                                                 4,0);

    return function;
  }

}
