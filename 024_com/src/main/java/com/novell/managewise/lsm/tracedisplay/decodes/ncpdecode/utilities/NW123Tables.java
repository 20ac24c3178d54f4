/*
 * Builds full and summary decode tables at class load for two 8-byte sub header layouts. Both full
 * tables read a 4-byte server time, a 1-byte console version and a 1-byte console revision. They
 * differ only in the last 2 bytes: layout 1 skips them without a name, and layout 2 shows them in
 * hex as a more flag. Each summary table is one unnamed 8-byte element that passes over the whole
 * sub header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

/**
 * <p>This is a utility class containing the static tables for two
 * sub header layouts.</p>
 */
public class NW123Tables {

    public static DecodeEngineInfo[] subHeader1Full_ = null;
    public static DecodeEngineInfo[] subHeader1Summ_ = null;
    private static final int SUBHEADER1_TABLE_SIZE = 2 + 2;
    /**
     * Equals the sum of the full table widths, 4 + 1 + 1 + 2 = 8, so summary and full decoding
     * leave the stream at the same place.
     */
    private static final int SUBHEADER1_HDR_SIZE = 8;
    public static DecodeEngineInfo[] subHeader2Full_ = null;
    public static DecodeEngineInfo[] subHeader2Summ_ = null;
    /**
     * Four slots, one per element added below; this is the same count as layout 1, written
     * differently.
     */
    private static final int SUBHEADER2_TABLE_SIZE = 3 + 1;
    private static final int SUBHEADER2_HDR_SIZE = 8;


    static {
        FormatIfc fmt1 = new DecByteFormat();
        FormatIfc fmt2 = new LongLoHiFormat();
        int i,k;

        i = 0;
        subHeader1Full_ = new DecodeEngineInfo[SUBHEADER1_TABLE_SIZE];

        for (k = 0;k < SUBHEADER1_TABLE_SIZE;k++) {
            subHeader1Full_[k] = new DecodeEngineInfo();
        }

        subHeader1Full_[i++].addElement( "NW_CURRENT_SERVER_TIME" , 4 , fmt2 , null , false , 0 , true , 0 , 0 );
        subHeader1Full_[i++].addElement( "NW_V_CONSOLE_VERSION" , 1 , fmt1 , null , false , 0 , true , 0 , 0 );
        // In both layouts, the seventh argument is true on each element except the last.
        subHeader1Full_[i++].addElement( "NW_V_CONSOLE_REVISION" , 1 , fmt1 , null , false , 0 , false , 0 , 0 );
        // Unnamed and with no format, so these 2 bytes are passed over rather than shown.
        subHeader1Full_[i++].addElement( null , 2 , null , null , false , 0 , false , 0 , 0 );

        subHeader1Summ_ = new DecodeEngineInfo[1];

        for (k = 0;k < 1;k++) {
            subHeader1Summ_[k] = new DecodeEngineInfo();
        }

        // A single element covering the whole 8-byte header.
        subHeader1Summ_[0].addElement( null,SUBHEADER1_HDR_SIZE, null, null, false, 0, false, 0, 0);


        i = 0;
        subHeader2Full_ = new DecodeEngineInfo[SUBHEADER2_TABLE_SIZE];

        for (k = 0;k < SUBHEADER2_TABLE_SIZE;k++) {
            subHeader2Full_[k] = new DecodeEngineInfo();
        }

        subHeader2Full_[i++].addElement( "NW_CURRENT_SERVER_TIME" , 4 , fmt2 , null , false , 0 , true , 0 , 0 );
        subHeader2Full_[i++].addElement( "NW_V_CONSOLE_VERSION" , 1 , fmt1 , null , false , 0 , true , 0 , 0 );
        subHeader2Full_[i++].addElement( "NW_V_CONSOLE_REVISION" , 1 , fmt1 , null , false , 0 , true , 0 , 0 );
        // A new HexWordLoHiFormat is made here because neither shared format shows a 2-byte hex
        // word.
        subHeader2Full_[i++].addElement( "NW_MORE_FLAG" , 2 , new HexWordLoHiFormat() , null , false , 0 , false , 0 , 0 );

        subHeader2Summ_ = new DecodeEngineInfo[1];

        for (k = 0;k < 1;k++) {
            subHeader2Summ_[k] = new DecodeEngineInfo();
        }

        subHeader2Summ_[0].addElement( null,SUBHEADER2_HDR_SIZE, null, null, false, 0, false, 0, 0);


    }
}
