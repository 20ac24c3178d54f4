/*
 * Decodes a RIP information update acknowledgement for the trace display by handing one of two
 * field tables to DecodeEngine.processHeader. The tables are static. The first constructor call
 * builds them, and every instance then shares them, so a constructor must run before decode.
 * decode picks the full table for display type 3 or the summary table for type 4, puts the
 * caller's mapping on that table's first entry, and returns whatever processHeader returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class RIPInfoUpdatAck implements NwipStructIfc {
    private static final int TABLE_FULL_SIZE = 2;
    private static final int TABLE_SUMM_SIZE = 2;

    /**
     * Null until the first construction; both tables are filled once and then reused, so later
     * constructors skip the building blocks.
     */
    private static DecodeEngineInfo[] tableFull__= null;
    private static DecodeEngineInfo[] tableSumm__= null;

    public RIPInfoUpdatAck() {
        super();
		   DecFormat dec_ = new DecFormat();
           HexFormat hex_ = new HexFormat();

        int index_ = 0;
        // The null check makes the table get built only once; its two entries are two bytes each,
        // four bytes in all, read in the order shown.
        if( tableFull__ == null )
        {
            tableFull__= new DecodeEngineInfo[ TABLE_FULL_SIZE ];
            for( int i=0;i < TABLE_FULL_SIZE; i++ )
                tableFull__[i] = new DecodeEngineInfo();

            // put all the individual records in the table
            //
            tableFull__[index_ ++].addElement( "NWIPSTR_PKTTYPE",
                                              2, dec_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_SEQNUM",
                                              2, dec_, null, false, 0, true, 0,0 );
        }
        // Reset so that the summary table is also filled from entry 0.
        index_ = 0;
        if( tableSumm__== null )
        {
            tableSumm__= new DecodeEngineInfo[TABLE_SUMM_SIZE];
            for( int i=0;i < TABLE_SUMM_SIZE; i++ )
                tableSumm__[i] = new DecodeEngineInfo();

            // This first summary entry uses DataToStringFormat and gets its value map from decode,
            // so the mapping passed on each call controls how these two bytes are shown.
            tableSumm__[index_ ++].addElement( null, 2,
                                              new DataToStringFormat(), null, false, 0, false, 0,0 );
            tableSumm__[index_ ++].addElement( "NWIPSTR_SEQNUMBRF",
                                              2, dec_, null, false, 0, false, 0,0 );
        }

    }

    public int decode( int dispType, ByteArrayInputStream pktStream_, int pktOffset, OutputBuffer outBuff_,
                       ResourceBundle resName_, ResourceBundle commonResNam_,
                       Vector decSp_, Vector byteSp_,
                       int[] definedLengthArray_,
                       int[] definedLengthMapping_,
                       Mappings mapping_ )
    throws Exception
    {
        DecodeEngine deObj_= null;
        DecodeEngineInfo[] table_ = null;
        int processHeader = 0;

        deObj_ = new DecodeEngine();
        // Only 3 and 4 select a table; for any other dispType, table_ is still null when it
        // reaches processHeader.
        switch( dispType )
        {
            case 3:
                // The mapping is written into the shared static entry, so it stays set until the
                // next decode call replaces it.
                tableFull__[0].valueMap = mapping_;
                table_ = tableFull__;
                break;
            case 4:
                tableSumm__[0].valueMap = mapping_;
                table_ = tableSumm__;
                break;
        }
        processHeader = deObj_.processHeader( table_, pktStream_, definedLengthArray_, outBuff_,
                                      definedLengthMapping_, resName_, commonResNam_, byteSp_,
                                      dispType, 1 );

        return processHeader;

    }
}
