package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Table-driven display of a 12-byte request: packet type, local database version, local IP address
 * and local subnet mask.
 */
public class Dss2NwipDatabaseTransferReq implements NwipStructIfc {

    //
    // Constant definitions used only in the Dss2NwipDatabaseTransferReq class
    //
    private static final int TABLE_HDR_SIZE  = 12;
    private static final int TABLE_FULL_SIZE = 4;
    private static final int TABLE_SUMM_SIZE = 2;

   //
    //The following tables contain information associated
    //with decoding a NWIP packet for display within the LSM
    //trace utility. Each displayable portion of the NWIP packet
    //has corresponding table entry.
    //
    private static DecodeEngineInfo[] tableFull__ = null;
    /**
     * Built by the first constructor call and then shared by every instance. decode dereferences
     * them without a null check, so a constructor must have run first.
     */
    private static DecodeEngineInfo[] tableSumm__ = null;

    //
    //The class constructor initializes each element in the table
    //tableFull__ and tableSumm__ according to the format of the
    //corresponding field to be decoded from the NWIP packet. The
    //table also identifies any NWIP packet field specific information;
    //for example, data length or reserved qualifier.
    //
    public Dss2NwipDatabaseTransferReq() {
        DecFormat       decFmt  = new DecFormat();
        HexFormat       hexFmt  = new HexFormat();
        IPAddressFormat ipaFmt  = new IPAddressFormat();

      int j, i;

        if (tableFull__ == null) {
            tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];

            for(j = 0; j < TABLE_FULL_SIZE; j++ ){
                tableFull__[j] = new DecodeEngineInfo();
            }

            // The fields add up to 2+2+4+4 = 12 bytes. The four entries fill TABLE_FULL_SIZE
            // exactly, and an extra addElement call would run past the array.
            i=0;
            tableFull__[i++].addElement("NWIPSTR_PKTTYPE",         2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_LCLDBVERSNUM",    2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_LCLIP",           4, ipaFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_LCLSUBMASK",      4, ipaFmt, null, false, 0, false, 0, 0);
       }

        if (tableSumm__ == null) {
            tableSumm__     = new DecodeEngineInfo[TABLE_SUMM_SIZE];

            for(j = 0; j < TABLE_SUMM_SIZE; j++ ) {

                tableSumm__[j] = new DecodeEngineInfo();
            }

            i=0;
            // The summary covers the same 12 bytes: 2 for the mapped packet type plus 10 for the
            // rest.
            tableSumm__[i++].addElement(null, 2,  new DataToStringFormat(), null, false, 0, false, 0, 0);
            tableSumm__[i++].addElement(null, 10, null, null, false, 0, false, 0, 0);
        }
    }

    //
    //The decode method of the Dss2NwipDatabaseTransferReq class is used to decode
    //the associated NWIP packet for display within the LSM trace utility.
    //
    public int decode(int         dataLen,
                      ByteArrayInputStream   input,
                      int         bytesRead,
                      OutputBuffer    nwipBuffer,
                      ResourceBundle  nwipStrs,
                      ResourceBundle  nwipOpts,
                      Vector          vDateTime,
                      Vector          vReqRes,
                      int[]           lastTag,
                      int[]           hookNum,
                      Mappings        nwipMap) throws Exception {

      DecodeEngineInfo[] infoArray = null;
      int                result    = 0;
      int                version   = 1;

	 DecodeEngine   decodeEngine  = new DecodeEngine();

        // 3 selects the full table and 4 the summary. Any other value passes a null infoArray to
        // processHeader. nwipMap replaces the previous map in the shared entry 0 before
        // processing.
        switch (dataLen) {

            case 3:
                tableFull__[0].valueMap = nwipMap;
                infoArray = tableFull__;
                break;

            case 4:
                tableSumm__[0].valueMap = nwipMap;
                infoArray = tableSumm__;
                break;

        }

        result = decodeEngine.processHeader(infoArray, input,
                                            lastTag, nwipBuffer,
                                            hookNum, nwipStrs,
                                            nwipOpts, vReqRes,
                                            dataLen, version);

        return result;

    }

}
