/*
 * Decodes the reply of the AFP get-server-parameters call; the request is reported as having
 * nothing to decode. The reply table describes a four-byte server time, a volume count, and then
 * per-volume flags and a length-prefixed volume name. A negative length on an earlier entry points
 * at a later entry in the same table, by index. Full and summary tables are built together on
 * first use, use the same entry lengths in the same positions, and are reused for later replies.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPGetSrvrParms implements AFPCallsIfc
{
    /**
     * Both fields are filled by one fillRpTable call, so the null check at either level prepares
     * both tables.
     */
    DecodeEngineInfo[] summRpTable_ = null;
    DecodeEngineInfo[] fullRpTable_ = null;

    public FPGetSrvrParms()
    {}

    public int decodeReply( ByteArrayInputStream trcdata, int[] offsets,
                            OutputBuffer dobuf, int[] fbthr, ResourceBundle msgs,
                            ResourceBundle files, int dlev, Vector blocks,
                            int rsptruncd )
        throws Exception
    {
        DecodeEngineInfo[] Rptbl;

        if( dlev == 3 )
        {
            if( fullRpTable_ == null )
                fillRpTable();
            Rptbl = fullRpTable_;
        }
        else
        {
            if( summRpTable_ == null )
                fillRpTable();
            Rptbl = summRpTable_;
        }

        // The full flag is 1 at every level; the level affects only which table the engine walks.
        return new DecodeEngine().processHeader( Rptbl, trcdata, offsets, dobuf, fbthr, msgs, files, blocks, dlev, 1 );
    }

    public int decodeRequest( ByteArrayInputStream trcdata, int[] offsets,
                              OutputBuffer dobuf, int[] fbthr, ResourceBundle msgs,
                              ResourceBundle files, int dlev, Vector blocks, int rsptruncd )
        throws Exception
    {
        // there is nothing to decode for a request of GetSrvrParms
        return 1;

    }

    private void fillRpTable()
    {
        int i = 0;

        // Ten entries; indexes 1 and 5 use negative lengths that refer to other entries by index.
        fullRpTable_ = new DecodeEngineInfo[10];
        for( i = 0; i < 10; i++ )
            fullRpTable_[i] = new DecodeEngineInfo();

        DecFormat dfrmt = new DecFormat();
        CharFormat crmt = new CharFormat();
        HexFormat hxrmt = new HexFormat();
        FlagFormat flagrmt = new FlagFormat();
        AsciizFormat cfmt = new AsciizFormat();
        // The server time is shown with GreenwichMeanTimeFormat, built with the argument 2000.
        GreenwichMeanTimeFormat gmtfrmt = new GreenwichMeanTimeFormat( 2000 );
        Mappings lmap = AFPMaps.fillVolumeFlag();

        // Full
        // ----

        i = 0;
        fullRpTable_[i++].addElement( "AFPSERVERTIME", 4, gmtfrmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        // By the negative-length convention used here, -(9) refers to index 9, the closing
        // zero-length entry; this entry is also the only one that passes true as its fifth
        // argument.
        fullRpTable_[i++].addElement( null, -( 9 ), null,
                                      null,
                                      true, 1, false, 0,
                                      1 );
        fullRpTable_[i++].addElement( "AFPNUMVOLS", 1, dfrmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        fullRpTable_[i++].addElement( null, 0,
                                      null, null, false, 0, false, 0,
                                      0 );

        // Volume flags are shown through the volume-flag mapping from AFPMaps.
        fullRpTable_[i++].addElement( "AP_FLAGS", 1, flagrmt,
                                      lmap,
                                      false, 0, true, 0,
                                      0 );

        // negative length refers to the AFP_VAL entry at i + 3
        int strlen = -( i + 3 );

        // Binding the format to fullRpTable_[i + 3] ties the one-byte AFP_LEN value to the AFP_VAL
        // entry that holds the name characters.
        AfpLengthOfStringFormat afsfmt = new AfpLengthOfStringFormat( fullRpTable_[i + 3],
                                                                      3, false );
        fullRpTable_[i++].addElement( "AP_VOLUME_NAME", strlen, null,
                                      null,
                                      false, 1, false, 0,
                                      1 );
        fullRpTable_[i++].addElement( null, 0, null, null, false, 0, true, 1, 0 );
        fullRpTable_[i++].addElement( "AFP_LEN", 1, afsfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        // AFP_VAL is declared with length 0 and takes its size from the AFP_LEN byte read through
        // the bound format.
        fullRpTable_[i++].addElement( "AFP_VAL", 0, crmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );

        // Index 9 is the zero-length entry that the -(9) length at index 1 points to.
        fullRpTable_[i++].addElement( null, 0, null, null, false, 0, false, 0,
                                      0 );

        // Summary
        // -------

        i = 0;
        // The summary uses the same ten positions and lengths as the full table, so negative
        // indexes such as -(9) and -8 point to matching entries in both tables.
        summRpTable_ = new DecodeEngineInfo[10];
        for( i = 0; i < 10; i++ )
            summRpTable_[i] = new DecodeEngineInfo();

        i = 0;
        summRpTable_[i++].addElement( null, 4, null,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        // As in the full table, -(9) points at the final zero-length entry, and true is passed in
        // the fifth argument.
        summRpTable_[i++].addElement( null, -( 9 ), null,
                                      null,
                                      true, 1, false, 0,
                                      1 );
        summRpTable_[i++].addElement( null, 1, null,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        summRpTable_[i++].addElement( null, 0, null,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        summRpTable_[i++].addElement( null, 1, null,
                                      null,
                                      false, 0, false, 0,
                                      0 );

        // negative length refers to the AFP_SC entry at i + 3
        strlen = -( i + 3 );

        afsfmt = new AfpLengthOfStringFormat( summRpTable_[i + 3],
                                              4,
                                              false );
        summRpTable_[i++].addElement( null, strlen, null,
                                      null,
                                      false, 1, false, 0,
                                      1 );
        summRpTable_[i++].addElement( null, 0, null, null, false, 0, true, 1, 0 );
        summRpTable_[i++].addElement( null, 1, afsfmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        // AFP_SC is the only named summary entry, so the volume name is the one field given a name
        // in summary output.
        summRpTable_[i++].addElement( "AFP_SC", 0, crmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );

        // This closing zero-length entry at index 9 is the target of the -(9) length at index 1.
        summRpTable_[i++].addElement( null, 0, null,
                                      null,
                                      false, 0, false, 0,
                                      0 );
    }
}
