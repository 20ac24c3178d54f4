/*
 * Decodes the request and reply of the AFP get-icon call from a captured trace by building tables
 * of DecodeEngineInfo field descriptions and handing them to DecodeEngine.processHeader. Requests
 * use a fixed layout of seven fields, so both request tables are built once and then reused.
 * Replies carry icon data of varying size, so both reply tables are rebuilt on every reply from
 * the bytes left in the stream. Display level 3 selects the full table and any other level selects
 * the summary table, and the summary version of each layout covers the same total byte count as
 * the full one.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteRowFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPGetIcon implements AFPCallsIfc
{
    /**
     * Each pair of tables is built by a single fill method, so the full and summary tables of a
     * pair always describe the same message; the reply pair is overwritten on every reply.
     */
    DecodeEngineInfo[] summRqTable_ = null;
    DecodeEngineInfo[] fullRqTable_ = null;
    DecodeEngineInfo[] summRpTable_ = null;
    DecodeEngineInfo[] fullRpTable_ = null;

    public int decodeReply( ByteArrayInputStream trcdata, int[] offsets,
                            OutputBuffer dobuf, int[] fbthr, ResourceBundle msgs,
                            ResourceBundle files, int dlev, Vector blocks,
                            int rsptruncd )
        throws Exception
    {
        DecodeEngineInfo[] Rptbl;
        int full = 0;
        // get how much the count is
        int replylen = ( trcdata ).available() -
                       rsptruncd;
        // Both branches rebuild both reply tables; the level only decides which table is used and
        // whether the full flag passed to the engine is 1.
        if( dlev == 3 )
        {
            // need to do this every time because of the varying reply size
            fillRpTable( replylen );
            Rptbl = fullRpTable_;
            full = 1;
        }
        else
        {
            // need to do this every time because of the varying reply size
            fillRpTable( replylen );
            Rptbl = summRpTable_;
        }
        // The reply passes full as 0 at summary levels, while decodeRequest always passes 1.
        return new DecodeEngine().processHeader( Rptbl, trcdata, offsets, dobuf, fbthr, msgs, files, blocks, dlev, full );
    }




    public int decodeRequest( ByteArrayInputStream trcdata, int[] offsets,
                              OutputBuffer dobuf, int[] fbthr, ResourceBundle msgs,
                              ResourceBundle files, int dlev, Vector blocks, int rsptruncd )
        throws Exception
    {
        DecodeEngineInfo[] Rqtbl;
        // fillRqTable builds the full and summary request tables together, so the first request at
        // either level also prepares the other level.
        if( dlev == 3 )
        {
            if( fullRqTable_ == null )
                fillRqTable();
            Rqtbl = fullRqTable_;
        }
        else
        {
            if( summRqTable_ == null )
                fillRqTable();
            Rqtbl = summRqTable_;
        }

        // The result of the engine is returned unchanged to the caller.
        return new DecodeEngine().processHeader( Rqtbl, trcdata, offsets, dobuf, fbthr, msgs, files, blocks, dlev, 1 );
    }

    /**
     * Both reply tables are sized from len on each call, so a table built for one reply is never
     * reused for the next one.
     */
    private void fillRpTable( int len )
    {
        int i = 0;

        fullRpTable_ = new DecodeEngineInfo[1];
        for( i = 0; i < 1; i++ )
            fullRpTable_[i] = new DecodeEngineInfo();

        // store the reply length with the icon data
        i = 0;
        HByteRowFormat hrow = new HByteRowFormat( 8 );
        // A single entry labelled AFPICONDATA spans all len bytes and is formatted by
        // HByteRowFormat.
        fullRpTable_[i++].addElement( "AFPICONDATA", len, hrow,
                                      null,
                                      false, 0, false, 0,
                                      0 );

        // Summary
        // -------
        summRpTable_ = new DecodeEngineInfo[1];
        for( i = 0; i < 1; i++ )
            summRpTable_[i] = new DecodeEngineInfo();

        i = 0;
        // The summary entry has no name and no format but consumes the same len bytes, so both
        // tables end at the same point in the stream.
        summRpTable_[i++].addElement( null, len, null, null, false, 0, false, 0, 0 );
    }

    private void fillRqTable()
    {
        int i = 0;
        // The seven entries total 1+2+4+4+1+1+2 = 15 bytes, the same size as the single summary
        // entry.
        fullRqTable_ = new DecodeEngineInfo[7];
        for( i = 0; i < 7; i++ )
            fullRqTable_[i] = new DecodeEngineInfo();

        DecFormat dfrmt = new DecFormat();
        FlagFormat fleg = new FlagFormat();
        CharFormat crmt = new CharFormat();
        HByteFormat hbfmt = new HByteFormat();
        // The icon-type mapping is attached only to the one-byte AFPICONTYPE field, so that value
        // is shown through the mapping.
        Mappings imap = AFPMaps.fillIconTypeEnum();

        i = 0;

        // Full
        // ----
        fullRqTable_[i++].addElement( "AFPUNUSED", 1, hbfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        fullRqTable_[i++].addElement( "AFPDTREFNUM", 2, dfrmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        fullRqTable_[i++].addElement( "AFPFILECREATOR", 4, crmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        fullRqTable_[i++].addElement( "AFPFILETYPE", 4, crmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        fullRqTable_[i++].addElement( "AFPICONTYPE", 1, dfrmt,
                                      imap,
                                      false, 0, true, 0,
                                      0 );
        fullRqTable_[i++].addElement( "AFPUNUSED", 1, hbfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        // This final two-byte AFPLENGTH field is the only full request entry that passes false in
        // the seventh argument; the full reply tables in this package end the same way.
        fullRqTable_[i++].addElement( "AFPLENGTH", 2, dfrmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );

        // Summary
        // -------
        summRqTable_ = new DecodeEngineInfo[1];
        for( i = 0; i < 1; i++ )
            summRqTable_[i] = new DecodeEngineInfo();

        i = 0;
        // The summary covers the whole 15-byte request with one unnamed entry, matching the total
        // of the full table.
        summRqTable_[i++].addElement( null, 15, null, null, false, 0, false, 0, 0 );
    }
}
