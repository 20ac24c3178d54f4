/*
 * Decodes the reply of the AFP get-server-info call; the request is reported as having nothing to
 * decode. The reply table starts with four offset fields formatted by AfpOffsetFormat, followed by
 * a flags word and a length-prefixed server name whose length comes from a later entry in the same
 * table. After DecodeEngine.processHeader succeeds, the shared offset handler in AFPDefines
 * decodes the offset list. The handler is reset on both the success and failure paths. Both reply
 * tables are built together on first use and kept for later replies.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPGetSrvrInfo implements AFPCallsIfc
{
    /**
     * Both tables are filled by fillRpTable in one call and reused for the life of the instance.
     */
    DecodeEngineInfo[] summRpTable_ = null;
    DecodeEngineInfo[] fullRpTable_ = null;

    public FPGetSrvrInfo()
    {}

    public int decodeReply( ByteArrayInputStream trcdata, int[] offsets,
                            OutputBuffer dobuf, int[] fbthr, ResourceBundle msgs,
                            ResourceBundle files, int dlev, Vector blocks,
                            int rsptruncd )
        throws Exception
    {
        DecodeEngineInfo[] Rptbl;

        // Unlike the other decoders here, the full flag passed to the engine is 1 at every level.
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

        int rc = new DecodeEngine().processHeader( Rptbl, trcdata, offsets, dobuf, fbthr, msgs, files, blocks, dlev, 1 );
        // Any status other than 1 stops decoding before the offset list is processed, but the
        // handler is still cleared first so later replies do not start with leftover entries.
        if( rc != 1 )
        {
            // clear the offset list as well
            AFPDefines.AFP_OFFSET_HANDLER.reset();
            return rc;
        }


        // process the offset list
        rc = AFPDefines.AFP_OFFSET_HANDLER.decode( 0, trcdata, offsets, dobuf, fbthr, msgs, files, dlev, blocks, rsptruncd, 1 );

        // clear the offset list
        AFPDefines.AFP_OFFSET_HANDLER.reset();
        return rc;
    }

    public int decodeRequest( ByteArrayInputStream trcdata, int[] offsets,
                              OutputBuffer dobuf, int[] fbthr, ResourceBundle msgs,
                              ResourceBundle files, int dlev, Vector blocks, int rsptruncd )
        throws Exception
    {
        // there is nothing to decode in a GetSrvrInfo request
        return 1;
    }

    private void fillRpTable()
    {
        int i = 0;

        // Nine entries: four two-byte offsets, a two-byte flags field, and four entries that
        // together describe the server name.
        fullRpTable_ = new DecodeEngineInfo[9];
        for( i = 0; i < 9; i++ )
            fullRpTable_[i] = new DecodeEngineInfo();

        CharFormat crmt = new CharFormat();
        FlagFormat flagrmt = new FlagFormat();
        Mappings lmap = AFPMaps.fillInfoFlagsFlag();

        i = 0;

        // Full
        // ----

        int afpoffsetsize = 3;

        AfpOffsetFormat optypfmt = new AfpOffsetFormat( 1, "AFP_MACHINE_TYPE",
                                                        null, afpoffsetsize );
        fullRpTable_[i++].addElement( "AFPOFFMACHINETYPE", 2, optypfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        AfpOffsetFormat opvrsfmt = new AfpOffsetFormat( 2, "AFP_NO_OF_VERSIONS",
                                                        "AFP_VERSION", afpoffsetsize );
        fullRpTable_[i++].addElement( "AFPOFFVERSIONS", 2, opvrsfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        AfpOffsetFormat opufmt = new AfpOffsetFormat( 2, "AFP_NO_OF_AUTHENTICATION_METHODS",
                                                      "AFP_AUTHENTICATION_METHOD", afpoffsetsize );
        fullRpTable_[i++].addElement( "AFPOFFAUTHENTICATION", 2, opufmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        // The icon offset format is given no name keys, unlike the machine-type, versions and
        // authentication formats.
        AfpOffsetFormat opicfmt = new AfpOffsetFormat( 3, null,
                                                       null, afpoffsetsize );
        fullRpTable_[i++].addElement( "AFPOFFICON", 2, opicfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        // The flags word is shown through the info-flags mapping from AFPMaps.
        fullRpTable_[i++].addElement( "AFPFLAGS", 2, flagrmt,
                                      lmap,
                                      false, 0, true, 0,
                                      0 );

        // Server name
        // negative length refers to the AFP_VAL entry at i + 3
        int strlen = -( i + 3 );
        // The length-of-string format is bound to entry i + 3, so when it reads the one-byte
        // AFP_LEN value it can reach the AFP_VAL entry; it gets 3 here and 4 in the summary table.
        AfpLengthOfStringFormat afsfmt = new AfpLengthOfStringFormat( fullRpTable_[i + 3],
                                                                      3, false );

        fullRpTable_[i++].addElement( "AFPSERVERNAME", strlen, null,
                                      null,
                                      false, 1, false, 0,
                                      1 );
        // An unnamed zero-length entry sits between the server name header and its length byte.
        fullRpTable_[i++].addElement( null, 0, null, null, false, 0, true, 1, 0 );
        fullRpTable_[i++].addElement( "AFP_LEN", 1, afsfmt,
                                      null,
                                      false, 0, true, 0,
                                      0 );
        // AFP_VAL is declared with length 0; its real size is the string length read by AFP_LEN
        // through the bound format.
        fullRpTable_[i++].addElement( "AFP_VAL", 0, crmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );

        // Summary
        // -------

        i = 0;
        // Ten entries are allocated, but the steps below fill only indexes 0 through 8.
        summRpTable_ = new DecodeEngineInfo[10];
        for( i = 0; i < 10; i++ )
            summRpTable_[i] = new DecodeEngineInfo();

        i = 0;
        afpoffsetsize = 4;
        // The summary offsets have no names and pass 4, so they are set apart from the full table
        // only by these constructor values.
        optypfmt = new AfpOffsetFormat( 1, null, null, afpoffsetsize );
        summRpTable_[i++].addElement( null, 2, optypfmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        opvrsfmt = new AfpOffsetFormat( 2, null, null, afpoffsetsize );
        summRpTable_[i++].addElement( null, 2, opvrsfmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        opufmt = new AfpOffsetFormat( 2, null, null, afpoffsetsize );
        summRpTable_[i++].addElement( null, 2, opufmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        opicfmt = new AfpOffsetFormat( 3, null, null, afpoffsetsize );
        summRpTable_[i++].addElement( null, 2, opicfmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        // The flags word is skipped in summary form, with no format or mapping.
        summRpTable_[i++].addElement( null, 2, null,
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
        // The unnamed length byte is formatted by afsfmt, which is bound to summRpTable_[8] so
        // that the string entry gets its length.
        summRpTable_[i++].addElement( null, 1, afsfmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
        // AFP_SC is the only named summary entry, so the server name is the one field given a name
        // in summary output.
        summRpTable_[i++].addElement( "AFP_SC", 0, crmt,
                                      null,
                                      false, 0, false, 0,
                                      0 );
    }
}
