package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Table-driven display of a 4-byte packet: a 2-byte packet type followed by a 2-byte version
 * number.
 */
public class DBVersQueryResp implements NwipStructIfc {

    //
    // Constant definitions used only in the DBVersQueryResp class
    //
    private static final int TABLE_FULL_SIZE = 2;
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
    public DBVersQueryResp() {
        DecFormat decFmt  = new DecFormat();
      int j, i;

        if (tableFull__ == null) {
            tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];

            for(j = 0; j < TABLE_FULL_SIZE; j++ ){
                tableFull__[j] = new DecodeEngineInfo();
            }

            // Two entries fill TABLE_FULL_SIZE exactly. The packet type and the version number
            // take 2 bytes each, 4 in all.
            i=0;
            tableFull__[i++].addElement("NWIPSTR_PKTTYPE",  2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_VERSNUM",  2, decFmt, null, false, 0, false, 0, 0);
        }

        if (tableSumm__ == null) {
            tableSumm__= new DecodeEngineInfo[TABLE_SUMM_SIZE];

            for(j = 0; j < TABLE_SUMM_SIZE; j++ ){

                tableSumm__[j] = new DecodeEngineInfo();
            }

            i=0;
            // The summary spans the same 4 bytes: the mapped packet type, then the 2 version
            // bytes.
            tableSumm__[i++].addElement(null, 2, new DataToStringFormat(), null, false, 0, false, 0, 0);
            tableSumm__[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);                      // version info
        }
    }

    //
    //The decode method of the DBVersQueryResp class is used to decode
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
        // processHeader. nwipMap is stored in the shared entry 0 on every call.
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
