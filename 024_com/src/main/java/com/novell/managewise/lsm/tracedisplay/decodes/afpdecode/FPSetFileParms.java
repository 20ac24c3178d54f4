/*
 * Decodes this AFP request for the trace display in up to three steps. The first step is a fixed
 * header table chosen by option number: 3 gives full detail, anything else the summary. Next comes
 * a table that AFPBitMaps derives from the request's two bitmap bytes. Last is a call to the
 * shared AFPDefines.AFP_OFFSET_HANDLER starting at the offset where the bitmap-driven fields
 * began. The bitmap is read ahead and the stream reset, so the first table still starts at the
 * mark. fillRqTable builds both header tables on first use.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPSetFileParms
  implements AFPCallsIfc
{
  /**
   * Filled lazily by fillRqTable and kept for later requests on this instance.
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
    int ldec = 0;
    byte[] lbuffer = null;
    // At least 9 bytes must remain after subtracting a_decodeType: 7 are skipped to reach the
    // bitmap and 2 are read.
    int limitOffset = a_is.available() - a_decodeType;
    // Peek at the 2-byte bitmap at offset 7 when enough data is present
    if (limitOffset >= 9)
    {
      lbuffer = new byte[2];
      a_is.skip(7);
      a_is.read(lbuffer, 0, 2);
    }
    // Rewinds to the stream's mark before any table decode, so the skip and read above do not
    // shift the header fields.
    a_is.reset();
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
      // Both null tests call the same fillRqTable, which fills both arrays.
      if (summRqTable_ == null) {
        fillRqTable();
      }
      asTable = summRqTable_;
    }
    DecodeEngine decodeEngine = new DecodeEngine();
    int status = decodeEngine.processHeader(asTable, a_is, a_offset, a_output, a_size, a_bundle, a_bundle_base, a_AFPInfoList, a_optionNumber, 1);
    if (status != 1) {
      return status;
    }
    int module = 1;
    if (a_optionNumber == 3)
    {
      // lbuffer is null here when the packet was too short to peek. Full detail passes the
      // FILE_PARAMS key and 1; the summary passes null and 0.
      asTable = AFPBitMaps.fillFileTable("FILE_PARAMS", lbuffer, 1, a_optionNumber);
      module = 1;
    }
    else
    {
      asTable = AFPBitMaps.fillFileTable(null, lbuffer, 0, a_optionNumber);
    }
    // a_offset[0] before the second pass marks the start of the bitmap-driven fields, which is
    // later handed to the offset handler.
    ldec = a_offset[0];
    status = decodeEngine.processHeader(asTable, a_is, a_offset, a_output, a_size, a_bundle, a_bundle_base, a_AFPInfoList, a_optionNumber, module);
    if (status != 1)
    {
      AFPDefines.AFP_OFFSET_HANDLER.reset();
      return status;
    }
    // Runs with module 2; its status is returned after the handler is reset.
    status = AFPDefines.AFP_OFFSET_HANDLER.decode(ldec, a_is, a_offset, a_output, a_size, a_bundle, a_bundle_base, a_optionNumber, a_AFPInfoList, a_decodeType, module + 1);
    AFPDefines.AFP_OFFSET_HANDLER.reset();
    return status;
  }
  
  /**
   * Slots exist before addElement, so the length formats below can hold a reference to an entry
   * that is filled later.
   */
  private void fillRqTable()
  {
    byte lsize = 9;
    fullRqTable_ = new DecodeEngineInfo[lsize];
    for (byte lloop = 0; lloop < lsize; lloop = (byte)(lloop + 1)) {
      fullRqTable_[lloop] = new DecodeEngineInfo();
    }
    HByteFormat hByteFormat = new HByteFormat();
    DecFormat decFormat = new DecFormat();
    HexFormat hexFormat = new HexFormat();
    FlagFormat uaflgl_FmtMF = new FlagFormat(3);
    CharFormat charFormat = new CharFormat();
    
    Mappings lMappings = AFPMaps.fillFileFlag();
    Mappings pathTypeMap = AFPMaps.fillPathEnum();
    AfpLengthOfStringFormat lenOfStrFormat3 = null;
    int i = 0;
    

    fullRqTable_[(i++)].addElement("AFPUNUSED", 1, hByteFormat, null, false, 0, true, 0, 0);
    fullRqTable_[(i++)].addElement("AFPVOLUMEID", 2, decFormat, null, false, 0, true, 0, 0);
    fullRqTable_[(i++)].addElement("AFPDIRECTORYID", 4, hexFormat, null, false, 0, true, 0, 0);
    // The bitmap begins at byte 7, after 1 + 2 + 4 bytes, matching the peek in decodeRequest.
    fullRqTable_[(i++)].addElement("AFPBITMAP", 2, uaflgl_FmtMF, lMappings, false, 0, true, 0, 0);
    fullRqTable_[(i++)].addElement("AFPPATHTYPE", 1, decFormat, pathTypeMap, false, 0, true, 0, 0);
    
    // i is 5, so slot 8 (AFP_VAL) is the entry given to lenOfStrFormat3, and the path name gets
    // size -8.
    int lWideOffset = -(i + 3);
    lenOfStrFormat3 = new AfpLengthOfStringFormat(fullRqTable_[(i + 3)], 3, true);
    fullRqTable_[(i++)].addElement("AFPPATHNAME", lWideOffset, null, null, false, 1, false, 0, 1);
    
    fullRqTable_[(i++)].addElement(null, 0, null, null, false, 0, true, 1, 0);
    // AFP_LEN decodes 1 byte through the format bound to AFP_VAL.
    fullRqTable_[(i++)].addElement("AFP_LEN", 1, lenOfStrFormat3, null, false, 0, true, 0, 0);
    fullRqTable_[(i++)].addElement("AFP_VAL", 0, charFormat, null, false, 0, false, 0, 0);
    
    AfpLengthOfStringFormat lenOfStrFormat2 = null;
    
    lsize = 5;
    summRqTable_ = new DecodeEngineInfo[lsize];
    for (byte lloop = 0; lloop < lsize; lloop = (byte)(lloop + 1)) {
      summRqTable_[lloop] = new DecodeEngineInfo();
    }
    i = 0;
    
    // One unlabelled 10-byte entry covers the whole fixed part that the full table shows field by
    // field.
    summRqTable_[(i++)].addElement(null, 10, null, null, false, 0, false, 0, 0);
    
    lWideOffset = -(i + 3);
    lenOfStrFormat2 = new AfpLengthOfStringFormat(summRqTable_[(i + 3)], 4, true);
    summRqTable_[(i++)].addElement(null, lWideOffset, null, null, false, 1, false, 0, 1);
    
    summRqTable_[(i++)].addElement(null, 0, null, null, false, 0, true, 1, 0);
    summRqTable_[(i++)].addElement(null, 1, lenOfStrFormat2, null, false, 0, false, 0, 0);
    summRqTable_[(i++)].addElement("AFP_SC", 0, charFormat, null, false, 0, false, 0, 0);
  }
}
