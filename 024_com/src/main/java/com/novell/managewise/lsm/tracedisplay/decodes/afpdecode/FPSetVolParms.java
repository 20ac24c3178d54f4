/*
 * Decodes this AFP request for the trace display in one DecodeEngine pass, choosing the full table
 * for option 3 and the summary table otherwise. fillRqTable builds both tables on first use. The
 * full table reads the bitmap through the volume-bitmap mappings and the last field through a GMT
 * time format. decodeReply reads nothing and returns 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPSetVolParms
  implements AFPCallsIfc
{
  /**
   * Null until the first request; whichever branch runs first fills both.
   */
  DecodeEngineInfo[] summRqTable_ = null;
  DecodeEngineInfo[] fullRqTable_ = null;
  
  public int decodeReply(ByteArrayInputStream a_is, int[] a_offset, OutputBuffer a_output, int[] a_size, ResourceBundle a_bundle, ResourceBundle a_bundle_base, int a_optionNumber, Vector a_AFPInfoList, int a_decodeType)
    throws Exception
  {
    return 1;
  }
  
  public int decodeRequest(ByteArrayInputStream a_is, int[] a_offset, OutputBuffer a_output, int[] a_size, ResourceBundle a_bundle, ResourceBundle a_bundle_base, int a_optionNumber, Vector a_AFPInfoList, int a_decodeType)
    throws Exception
  {
    DecodeEngineInfo[] asTable = null;
    
    if (a_optionNumber == 3)
    {
      if (fullRqTable_ == null) {
        fillRqTable();
      }
      asTable = fullRqTable_;
    }
    else
    {
      if (summRqTable_ == null) {
        fillRqTable();
      }
      asTable = summRqTable_;
    }
    DecodeEngine decodeEngine = new DecodeEngine();
    // Returns the engine's status as is; there is no second pass.
    return decodeEngine.processHeader(asTable, a_is, a_offset, a_output, a_size, a_bundle, a_bundle_base, a_AFPInfoList, a_optionNumber, 1);
  }
  
  private void fillRqTable()
  {
    // Every slot is created before filling, so addElement has an object at each index.
    byte lsize = 4;
    fullRqTable_ = new DecodeEngineInfo[lsize];
    for (byte lloop = 0; lloop < lsize; lloop = (byte)(lloop + 1)) {
      fullRqTable_[lloop] = new DecodeEngineInfo();
    }
    DecFormat decFormat = new DecFormat();
    HByteFormat hByteFormat = new HByteFormat();
    FlagFormat uaflgl_FmtMF = new FlagFormat(3);
    GreenwichMeanTimeFormat backupDateFormat = new GreenwichMeanTimeFormat(2000);
    
    // Volume flag mappings, unlike the file-flag mappings used by the other decoders here.
    Mappings volBitmapMappings = AFPMaps.fillVolBitmapFlag();
    int i = 0;
    

    // Full layout: 1 + 2 + 2 + 4 = 9 bytes, ending in the 4-byte backup date.
    fullRqTable_[(i++)].addElement("AFPUNUSED", 1, hByteFormat, null, false, 0, true, 0, 0);
    fullRqTable_[(i++)].addElement("AFPVOLUMEID", 2, decFormat, null, false, 0, true, 0, 0);
    fullRqTable_[(i++)].addElement("AFPBITMAP", 2, uaflgl_FmtMF, volBitmapMappings, false, 0, true, 0, 0);
    fullRqTable_[(i++)].addElement("AFPBACKUPDATE", 4, backupDateFormat, null, false, 0, false, 0, 0);
    
    lsize = 3;
    summRqTable_ = new DecodeEngineInfo[lsize];
    for (byte lloop = 0; lloop < lsize; lloop = (byte)(lloop + 1)) {
      summRqTable_[lloop] = new DecodeEngineInfo();
    }
    i = 0;
    
    // The summary covers the same 9 bytes (1 + 2 + 6), labelling only the 2 bytes the full table
    // shows as AFPVOLUMEID and skipping the bitmap and date.
    summRqTable_[(i++)].addElement(null, 1, null, null, false, 0, false, 0, 0);
    summRqTable_[(i++)].addElement("AFPSUMMVOL", 2, decFormat, null, false, 0, false, 0, 0);
    summRqTable_[(i++)].addElement(null, 6, null, null, false, 0, false, 0, 0);
  }
}
