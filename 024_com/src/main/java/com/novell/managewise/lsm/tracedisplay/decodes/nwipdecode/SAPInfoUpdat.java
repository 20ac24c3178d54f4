/*
 * Decodes a SAP information update: a fixed header followed by a run of repeated service records,
 * whose count is read from the packet itself. Like its sibling decoders, it builds two static
 * tables once, in the first constructor, and shares them across instances. decode peeks at the two
 * bytes at offset 6 without consuming them and stores that count on the table's repeat entry. It
 * then lets DecodeEngine.processHeader walk the chosen table over the stream from the original
 * position. Because the count is written into shared static entries, each call overwrites the
 * previous call's value.
 */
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

public class SAPInfoUpdat implements NwipStructIfc {
    /**
     * Fifteen full entries: six fixed header fields, one repeat marker, a record-number entry and
     * seven record fields.
     */
    private static final int TABLE_FULL_SIZE = 15;
    /**
     * Seven summary entries, with the repeat marker at index 4.
     */
    private static final int TABLE_SUMM_SIZE = 7;

    private static DecodeEngineInfo[] tableFull__= null;
    private static DecodeEngineInfo[] tableSumm__= null;

    public SAPInfoUpdat() {
        super();
		   DecFormat dec_ = new DecFormat();
           HexFormat hex_ = new HexFormat();
		   IPAddressFormat ipformat_ = new IPAddressFormat();

        int index_ = 0;
        if( tableFull__ == null )
        {
            tableFull__= new DecodeEngineInfo[ TABLE_FULL_SIZE ];
            for( int i=0;i < TABLE_FULL_SIZE; i++ )
                tableFull__[i] = new DecodeEngineInfo();

            // put all the individual records in the table
            //
            tableFull__[index_ ++].addElement( "NWIPSTR_PKTTYPE",
                                              2, dec_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_RESERVED",
                                              2, hex_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_SEQNUM",
                                              2, dec_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_RECCNT",
                                              2, hex_, null, false, 0, true, 0,0 );
            // The six fixed fields span 2+2+2+2+4+4 = 16 bytes, and the first three take 6 bytes,
            // which is why decode finds the record count at offset 6.
            tableFull__[index_ ++].addElement( "NWIPSTR_SRCIP",
                                              4, ipformat_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_SRCSUBMASK",
                                              4, hex_, null, false, 0, true, 0,0 );
            // Repeat marker: decode sets its valueIndent to the record count, and its -14 equals
            // the index of the table's last entry, 14.
            tableFull__[index_ ++].addElement( null, -14,
                                              null, null, false, 0, false, 0,1 );
            // Zero-length entry with an Ascend formatter, placed at the head of the repeated
            // record fields.
            tableFull__[index_ ++].addElement( "NWIPSTR_SAPREC_NO",
                                              0,
                                              new Ascend(), null, false, 0, false, 0,0 );
            // The record fields from here on add up to 2+48+4+6+2+2+2 = 66 bytes.
            tableFull__[index_ ++].addElement( "NWIPSTR_SRVTYPE",
                                              2, dec_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_SRVNAME",
                                              48,
                                              new CharFormat(), null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_IPXNET",
                                              4, hex_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_IPXNOD",
                                              6,
                                              new HByteFormat(), null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_IPXSOCK",
                                              2, hex_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_INTRNET",
                                              2, dec_, null, false, 0, true, 0,0 );
            tableFull__[index_ ++].addElement( "NWIPSTR_RECFLAG",
                                              2, hex_, null, false, 0, true, 0,0 );
        }
        index_ = 0;
        if( tableSumm__== null )
        {
            tableSumm__= new DecodeEngineInfo[TABLE_SUMM_SIZE];
            for( int i=0;i < TABLE_SUMM_SIZE; i++ )
                tableSumm__[i] = new DecodeEngineInfo();

            // Summary entries cover the same 16-byte fixed part as the full table: three two-byte
            // entries, then one unlabeled 10-byte entry.
            tableSumm__[index_ ++].addElement( null, 2,
                                              new DataToStringFormat(), null, false, 0, false, 0,0 );
            tableSumm__[index_ ++].addElement( null, 2,
                                              null, null, false, 0, false, 0,0 );
            tableSumm__[index_ ++].addElement( "NWIPSTR_SEQNUMBRF",
                                              2, dec_, null, false, 0, false, 0,0 );
            tableSumm__[index_ ++].addElement( null,
                                              10,
                                              null, null, false, 0, false, 0,0 );
            // Summary repeat marker; its -6 equals the index of this table's last entry, and that
            // last entry's 66 bytes match the size of one full-table record.
            tableSumm__[index_ ++].addElement( null,
                                              -6,
                                              null, null, false, 0, false, 0,1 );
            tableSumm__[index_ ++].addElement( null,
                                              0,
                                              null, null, false, 0, false, 0,0 );
            tableSumm__[index_ ++].addElement( null,
                                              66,
                                              null, null, false, 0, false, 0,0 );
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
        // Holds the two count bytes peeked from the stream.
        byte[] data_ = new byte[2];

        deObj_ = new DecodeEngine();

        // read the record count that follows the first three
        // fields; it sets the repeat count of the variable len record
        //
        pktStream_.mark(0);
        // After mark saves the current position, this skips the first three two-byte fields, 2+2+2
        // = 6 bytes, to reach the record count.
        pktStream_.skip(6);
        pktStream_.read(data_,0,2);
		// If fewer than two bytes remain, read fills fewer slots and the rest keep their initial
		// zero before Utility.getInteger combines them.
		int recordCount = Utility.getInteger(data_[0],data_[1]);
        // Goes back to the position saved by mark, because ByteArrayInputStream ignores the mark
        // limit; the skip and read therefore leave the stream where processHeader expects it.
        pktStream_.reset();

        // Only display types 3 and 4 choose a table; for any other value, table_ stays null when
        // it is passed on.
        switch( dispType )
        {
            case 3:
                tableFull__[0].valueMap = mapping_;
                // Index 6 is the full table's repeat marker; the count replaces whatever a
                // previous call stored there.
                tableFull__[6].valueIndent = recordCount;
                table_ = tableFull__;
                break;
            case 4:
                tableSumm__[0].valueMap = mapping_;
                // Index 4 is the summary table's marker, so both display types receive the same
                // recordCount.
                tableSumm__[4].valueIndent = recordCount;
                table_ = tableSumm__;
                break;
        }
        processHeader = deObj_.processHeader( table_, pktStream_, definedLengthArray_, outBuff_,
                                       definedLengthMapping_, resName_, commonResNam_, byteSp_,
                                       dispType, 1 );

        return processHeader;

    }
}
