package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Table-driven display of a packet made of a 16-byte header, then a run of 72-byte SAP records,
 * then a run of 16-byte RIP records. The header itself carries both record counts.
 */
public class D2NDBXferResp implements NwipStructIfc {

    //
    // Constant definitions used only in the D2NDBXferResp class
    //
    private static final int TABLE_FULL_SIZE = 26;
    private static final int TABLE_SUMM_SIZE = 8;

   //
    //The following tables contain information associated
    //with decoding a NWIP packet for display within the LSM
    //trace utility. Each displayable portion of the NWIP packet
    //has corresponding table entry.
    //
    private static DecodeEngineInfo[] tableFull__ = null;
    /**
     * The tables are static. The first constructor call builds them, and every instance then
     * shares them. decode dereferences them, so an instance must be constructed before decode
     * runs.
     */
    private static DecodeEngineInfo[] tableSumm__ = null;

    //
    //The class constructor initializes each element in the table
    //tableFull__ and tableSumm__ according to the format of the
    //corresponding field to be decoded from the NWIP packet. The
    //table also identifies any NWIP packet field specific information;
    //for example, data length or reserved qualifier.
    //
    public D2NDBXferResp() {
        DecFormat       decFmt  = new DecFormat();
        HexFormat       hexFmt  = new HexFormat();
        IPAddressFormat ipaFmt  = new IPAddressFormat();

      int j, i;

        if (tableFull__ == null) {

            // The 26 entries are 7 header fields, 1 repeat, 10 SAP fields, 1 repeat and 7 RIP
            // fields. TABLE_FULL_SIZE must match the number of addElement calls, since an extra
            // call runs past the array.
            tableFull__      = new DecodeEngineInfo[TABLE_FULL_SIZE];

            for(j = 0; j < TABLE_FULL_SIZE; j++ ){
                tableFull__[j] = new DecodeEngineInfo();
            }

            i=0;
            // These seven fields add up to 16 bytes (2+2+4+2+2+2+2). That puts SAPRECNUM at offset
            // 12 and RIPRECNUM at offset 14, where decode reads the counts.
            tableFull__[i++].addElement("NWIPSTR_PKTTYPE",      2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_DSSDBVERSNUM", 2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_TOTENTRY",     4, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_PKTFLAG",      2, hexFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_TOTPKTLEN",    2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_SAPRECNUM",    2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_RIPRECNUM",    2, decFmt, null, false, 0, true, 0, 0);

            //
            // Repeat entry for the SAP records; its count is set in decode.
            //
            tableFull__[i++].addElement(null,-17,null,null,false,0,false,0,1);

            // The repeat entry above is index 7, which decode hard-codes. Its -17 equals minus the
            // index of the last SAP field, since this group spans indices 8 to 17. One SAP record
            // is 72 bytes (0+2+2+48+4+6+2+2+2+4).
            tableFull__[i++].addElement("NWIPSTR_SAPRECORD",    0,  new Ascend(), null, false, 0, false, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_RECTYPE",      2,  decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_SRVTYPE",      2,  decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_SRVNAME",      48, new CharFormat(), null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_IPXNET",       4,  hexFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_IPXNOD",       6,  new HByteFormat(), null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_IPXSOCK",      2,  hexFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_INTRNET",      2,  decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_RECFLAG",      2,  hexFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_SUITIP",       4,  ipaFmt, null, false, 0, true, 0, 0);

            //
            // Repeat entry for the RIP records; its count is set in decode.
            //
            tableFull__[i++].addElement(null,-25,null,null,false,0,false,0,1);

            // The repeat entry above is index 18, and its -25 matches the last RIP index, 25. One
            // RIP record is 16 bytes (2+2+4+2+2+4). Adding or removing a field shifts these values
            // and the indices in decode.
            tableFull__[i++].addElement("NWIPSTR_RIPRECORD",    0, new Ascend(), null, false, 0, false, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_RECTYPE",      2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_RECFLAG",      2, hexFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_IPXNET",       4, hexFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_INTRNET",      2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_TICKS",        2, decFmt, null, false, 0, true, 0, 0);
            tableFull__[i++].addElement("NWIPSTR_SUITIP",       4, ipaFmt, null, false, 0, true, 0, 0);
        }

        if (tableSumm__ == null) {
            tableSumm__     = new DecodeEngineInfo[TABLE_SUMM_SIZE];

            for(j = 0; j < TABLE_SUMM_SIZE; j++ ) {
                tableSumm__[j] = new DecodeEngineInfo();
            }

            i=0;
            // The summary spans the same bytes as the full table: the 2-byte packet type plus 14
            // for the rest of the header makes 16.
            tableSumm__[i++].addElement(null, 2,  new DataToStringFormat(), null, false, 0, false, 0, 0);
            tableSumm__[i++].addElement(null, 14, null, null, false, 0, false, 0, 0);

            //
            // Repeat entry for the SAP records; its count is set in decode.
            //
            tableSumm__[i++].addElement(null,-4,null,null,false,0,false,0,1);

            // The repeat above is index 2, and its -4 matches the group's last index, 4. This
            // zero-length entry sits where the full table has its Ascend entry, and 72 is one SAP
            // record's width.
            tableSumm__[i++].addElement(null, 0,  null, null, false, 0, false, 0, 0);
            tableSumm__[i++].addElement(null, 72, null, null, false, 0, false, 0, 0);

            //
            // Repeat entry for the RIP records; its count is set in decode.
            //
            tableSumm__[i++].addElement(null,-7,null,null,false,0,false,0,1);

            // The repeat above is index 5, and its -7 matches the last index, 7. The 16 is one RIP
            // record's width.
            tableSumm__[i++].addElement(null, 0,  null, null, false, 0, false, 0, 0);
            tableSumm__[i++].addElement(null, 16, null, null, false, 0, false, 0, 0);
        }
    }

    //
    //The decode method of the D2NDBXferResp class is used to decode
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
        
        byte    [] lsMarshall = new byte[2];
        int        pCoun, pDatagr;

        //
        // Read the SAP and RIP record counts at offset 12; they set the
        // repeat counts of the record sections in the tables.
        //
        try {
            // ByteArrayInputStream ignores the read limit, and mark records the current position.
            // The finally reset returns there even if a read throws, so processHeader starts at
            // the same byte this peek did.
            input.mark (0);
            // Offset 12 lands on SAPRECNUM, which is directly followed by RIPRECNUM.
            input.skip (12);

            input.read (lsMarshall, 0, 2);
            pCoun   = Utility.getInteger (lsMarshall[0], lsMarshall[1]);
            input.read (lsMarshall, 0, 2);
            pDatagr = Utility.getInteger (lsMarshall[0], lsMarshall[1]);
        }
        finally {
            input.reset ();
        }

        // 3 selects the full table and 4 the summary. Any other value leaves infoArray null when
        // it is passed to processHeader.
        switch (dataLen) {
            case 3:
                tableFull__[0].valueMap = nwipMap;
                // Indices 7 and 18 are the repeat entries. These writes go into the shared static
                // tables and stay there until the next decode overwrites them.
                tableFull__[ 7].valueIndent = pCoun;
                tableFull__[18].valueIndent = pDatagr;

                infoArray = tableFull__;
                break;

            case 4:
                tableSumm__[0].valueMap = nwipMap;
                tableSumm__[2].valueIndent = pCoun;
                tableSumm__[5].valueIndent = pDatagr;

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
