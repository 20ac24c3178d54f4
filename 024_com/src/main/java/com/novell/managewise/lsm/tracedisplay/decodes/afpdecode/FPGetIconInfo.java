/*
 * Decodes the request and reply of the AFP get-icon-info call from a trace by describing each
 * message as a table of fixed-size fields for DecodeEngine.processHeader. Both messages have fixed
 * layouts, so each pair of tables is built once on first use and then reused for every later
 * message. Display level 3 selects the full table with named, formatted fields, and any other
 * level selects a summary table made of one unnamed entry of the same total size. The reply path
 * passes the full flag only at level 3, while the request path always passes 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPGetIconInfo implements AFPCallsIfc
{
    /**
     * Each pair is filled by one method, so a null check on either table of a pair is enough to
     * build both.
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
        // Level 3 selects the full reply table and sets full to 1; every other level uses the
        // summary table and leaves full at 0.
        if( dlev == 3 )
        {
            if( fullRpTable_ == null )
                fillRpTable();
            Rptbl = fullRpTable_;
            full = 1;
        }
        else
        {
            if( summRpTable_ == null )
                fillRpTable();
            Rptbl = summRpTable_;
        }

        // The engine returns the status, and this method passes it back unchanged.
        return new DecodeEngine().processHeader( Rptbl, trcdata, offsets, dobuf, fbthr, msgs, files, blocks, dlev, full );
    }




    public int decodeRequest( ByteArrayInputStream trcdata, int[] offsets,
                              OutputBuffer dobuf, int[] fbthr, ResourceBundle msgs,
                              ResourceBundle files, int dlev, Vector blocks, int rsptruncd )
        throws Exception
    {
        DecodeEngineInfo[] Rqtbl;
        if( dlev == 3 )
        {
            // Either null check triggers fillRqTable, which fills both request tables at once, so
            // the later call at the other level finds its table ready.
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

        // Request decoding always passes 1 as the final argument, whatever the level.
        return new DecodeEngine().processHeader( Rqtbl, trcdata, offsets, dobuf, fbthr, msgs, files, blocks, dlev, 1 );
    }

    private void fillRpTable()
    {
        int i = 0;

        // The five reply fields take 4+4+1+1+2 = 12 bytes, which is the length given to the single
        // summary entry below.
        fullRpTable_ = new DecodeEngineInfo[5];
        for( i = 0; i < 5; i++ )
            fullRpTable_[i] = new DecodeEngineInfo();

        DecFormat dfrmt = new DecFormat();
        CharFormat crmt = new CharFormat();
        HByteFormat hbfmt = new HByteFormat();
        // The icon-type mapping is attached only to the one-byte AFPICONTYPE field, so that value
        // is shown through the mapping.
        Mappings imap = AFPMaps.fillIconTypeEnum();


        // Full
        // ----

        i = 0;
        fullRpTable_[i++].addElement( "AFPICONTAG", 4, dfrmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        fullRpTable_[i++].addElement( "AFPFILETYPE", 4, crmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        fullRpTable_[i++].addElement( "AFPICONTYPE", 1, dfrmt,
                                      imap,
                                      false, 0, true, 0,
                                      0 );
        fullRpTable_[i++].addElement( "AFPUNUSED", 1, hbfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        // AFPBITMAPSIZE is the last field and the only full reply entry that passes false in the
        // seventh argument.
        fullRpTable_[i++].addElement( "AFPBITMAPSIZE", 2, dfrmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );

        // Summary
        // -------

        summRpTable_ = new DecodeEngineInfo[1];
        for( i = 0; i < 1; i++ )
            summRpTable_[i] = new DecodeEngineInfo();

        i = 0;
        // A single unnamed entry with no format covers all 12 reply bytes, so the summary moves
        // through the stream exactly as the full table does.
        summRpTable_[i++].addElement( null, 12, null, null,
                                      false, 0, false, 0,
                                      0 );

    }

    private void fillRqTable()
    {
        int i = 0;
        // The four request fields take 1+2+4+2 = 9 bytes, matching the length of the single
        // summary entry.
        fullRqTable_ = new DecodeEngineInfo[4];
        for( i = 0; i < 4; i++ )
            fullRqTable_[i] = new DecodeEngineInfo();

        DecFormat dfrmt = new DecFormat();
        CharFormat crmt = new CharFormat();
        HByteFormat hbfmt = new HByteFormat(); // for AFPUNUSED fields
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
        fullRqTable_[i++].addElement( "AFPICONINDEX", 2, dfrmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );

        // Summary
        // -------
        summRqTable_ = new DecodeEngineInfo[1];
        for( i = 0; i < 1; i++ )
            summRqTable_[i] = new DecodeEngineInfo();

        i = 0;
        // The summary request is one unnamed 9-byte entry; if the full layout changes, this length
        // must change with it to stay in step.
        summRqTable_[i++].addElement( null, 9, null, null,
                                      false, 0, false, 0,
                                      0 );
    }
}
