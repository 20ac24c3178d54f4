/*
 * Picks the decode-engine table for one Telnet subnegotiation (IAC SB ...) so the engine can lay
 * out its fields. Most options get a default table holding the command and the option code. For
 * the terminal-type option, the IS and SEND tables are built on first use and then reused. With
 * IS, the length of the name field comes from where IAC SE appears. getSubNegTable reads from the
 * stream it is given, and the caller resets the stream afterwards.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.telnetdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;

public class SubNegDeTbls implements TelnetOptIfc {

  private TlntDataStrFormat tlntDatStr_;

  private DataToStringFormat datStr_;

  private Mappings cmdMap_;

  private Mappings optMap_;

  final int IAC = 0xff;

  final int SE = 0xf0;

  DecodeEngineInfo [] isNVTAsciiSubTbl_;

  DecodeEngineInfo [] subDefaultTbl_;

  DecodeEngineInfo [] sendSubTbl_;

  private CharFormat nvtAscii_;

  private Mappings isSendMap_;

  public SubNegDeTbls(TlntDataStrFormat tlntDatStr, DataToStringFormat datStr,
      Mappings cmdMap, Mappings optMap) {
    tlntDatStr_ = tlntDatStr;
    datStr_ = datStr;
    cmdMap_ = cmdMap;
    optMap_ = optMap;

    subDefaultTbl_ = new DecodeEngineInfo [2];
    for (int i = 0; i < 2; i++)
      subDefaultTbl_[i] = new DecodeEngineInfo();

    subDefaultTbl_[0].addElement("TNET_COMMAND", 2, tlntDatStr_, cmdMap_, false,
        0, true, 0, 0);
    subDefaultTbl_[1].addElement("TNET_OPTION_CODE", 1, datStr_, optMap_,
        false, 0, false, 0, 0);
  }

  /**
   * Reads every remaining byte and returns how many come before the first IAC SE pair, or the
   * count read if no pair is found. For example, 'V','T','1','0','0',0xFF,0xF0 gives 5. An empty
   * stream gives 0, and the stream is left drained.
   */
  private int getSEoffset_(ByteArrayInputStream bis) {
    int stmlen = bis.available();
    byte[] byteString = new byte[stmlen];

    if (bis.read(byteString, 0, stmlen) == -1)
      {
        return 0;
      }
    for (int i = 0; i < byteString.length; i++)
      {
        // A byte holding 0xFF widens to the int -1, so it equals 0xffffffff; this is the IAC test.
        if (byteString[i] == 0xffffffff)
          {
            i++;
            if (i < byteString.length && byteString[i] == (byte) SE) // look for IAC & SE
              {
                return (i - 1);
              }
          }
      }
    return stmlen;
  }

  /**
   * Reads the option byte, and for terminal type also the subcommand byte, then returns the
   * matching table.
   */
  DecodeEngineInfo [] getSubNegTable (ByteArrayInputStream bis) {
    switch (bis.read())
    {
    
    // Terminal type follows.
    case 0x18:
      if(isNVTAsciiSubTbl_ == null)
        makeTTypeTbls_();
      
      // Subcommand 0 is IS; any other value gets the SEND table.
      if(bis.read() == 0)//IS
      {
        int endPos = getSEoffset_(bis);
        // A name of 55 bytes, for example, is laid out as its first 40 bytes.
        if (endPos > 40 )
          endPos = 40;
        
        // The shared IS table is changed in place, so each call overwrites the length set by the
        // previous one.
        isNVTAsciiSubTbl_[3].noOfBytes = endPos;
        return isNVTAsciiSubTbl_;
      }
      else
        return sendSubTbl_;
    default:
       return subDefaultTbl_;
    }
  }
  
  private void makeTTypeTbls_() {
    String[] iss_send = new String[2];

    nvtAscii_ = new CharFormat();
    long[] idx = { 0, 1 };

    iss_send[0] = "TNET_IS_STR";
    iss_send[1] = "TNET_SEND_STR";

    // Maps subcommand 0 to the IS key and 1 to the SEND key.
    isSendMap_ = new Mappings(idx, iss_send);

    isNVTAsciiSubTbl_ = new DecodeEngineInfo [4];
    for (int i = 0; i < 4; i++)
      isNVTAsciiSubTbl_[i] = new DecodeEngineInfo();

    isNVTAsciiSubTbl_[0].addElement("TNET_COMMAND", 2, tlntDatStr_, cmdMap_,
        false, 0, true, 0, 0);
    isNVTAsciiSubTbl_[1].addElement("TNET_OPTION_CODE", 1, datStr_, optMap_,
        false, 0, true, 0, 0);
    isNVTAsciiSubTbl_[2].addElement("TNET_SUBCOMMAND", 1, datStr_, isSendMap_,
        false, 0, true, 0, 0);
    // The name field starts at 0 bytes; getSubNegTable sets its real length before returning this
    // table.
    isNVTAsciiSubTbl_[3].addElement("TNET_NAME", 0, nvtAscii_, null, false, 0,
        false, 0, 0);

    sendSubTbl_ = new DecodeEngineInfo[3];
    for (int i = 0; i < 3; i++)
      sendSubTbl_[i] = new DecodeEngineInfo();

    sendSubTbl_[0].addElement("TNET_COMMAND", 2, tlntDatStr_, cmdMap_, false,
        0, true, 0, 0);
    sendSubTbl_[1].addElement("TNET_OPTION_CODE", 1, datStr_, optMap_, false,
        0, true, 0, 0);
    sendSubTbl_[2].addElement("TNET_SUBCOMMAND", 1, datStr_, isSendMap_, false,
        0, false, 0, 0);
  }
}
