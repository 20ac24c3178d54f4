/*
 * Builds and caches the row tables that the decode engine walks to print NFS file attributes
 * (fillFAttrTable) and settable attributes (fillSAttrTable). Each method keys on ver: 4 yields a
 * one-row table, and any other value yields the full field-by-field table. Each of the four tables
 * is built on the first request and held in a static field, so later callers get the same array
 * back. A full table's rows share formatter objects created once per build, with mappings taken
 * from NfsMaps.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;

public class NfsTables implements NfsDefines {

    /**
     * Lazily filled caches, one per method and version branch; null means not yet built, and once
     * set they are never rebuilt or cleared.
     */
    private static DecodeEngineInfo[] summFAttrTable_ = null;
    private static DecodeEngineInfo[] fullFAttrTable_ = null;
    private static DecodeEngineInfo[] summSAttrTable_ = null;
    private static DecodeEngineInfo[] fullSAttrTable_ = null;

    /**
     * Returns the cached array itself, so a caller that alters its rows alters them for every
     * later caller.
     */
    public static DecodeEngineInfo[] fillFAttrTable(int ver) {
        DecFormat decF = null;
        HexFormat hexF = null;
        HByteFormat byteF = null;
        FlagFormat flagsF = null;
        SignedIntegerFormat signedF = null;
        GreenwichMeanTimeFormat gmtF = null;
        Mappings uidM = null;
        Mappings gidM = null;
        Mappings ftypeM = null;
        Mappings fmodeTypeM = null;
        Mappings fmodeExecM = null;
        Mappings fmodePermM = null;

        int i = 0;
        int j = 0;

        // Only ver 4 takes the one-row path; versions 2, 3 or any other value share the same full
        // table.
        if (ver == 4) {
            if (summFAttrTable_ == null) {
                summFAttrTable_ = new DecodeEngineInfo[1];
                summFAttrTable_[0] = new DecodeEngineInfo();
                summFAttrTable_[0].addElement(null, 68, null, null, false, 0, false, 0, 0);
            }
            return summFAttrTable_;
        } else {
            if (fullFAttrTable_ == null) {
                // The length must equal the number of addElement rows below, 22. Adding a row
                // without growing the array throws ArrayIndexOutOfBoundsException, and a surplus
                // slot stays an empty DecodeEngineInfo.
                fullFAttrTable_ = new DecodeEngineInfo[22];

                // Every slot needs an object first because each row below calls addElement on an
                // existing element.
                for (j = 0; j < 22; j++) {
                    fullFAttrTable_[j] = new DecodeEngineInfo();
                }
    
                // One instance of each formatter and mapping serves every row that uses it.
                decF = new DecFormat();
                hexF = new HexFormat();
                byteF = new HByteFormat();
                flagsF = new FlagFormat();
                signedF = new SignedIntegerFormat();
                gmtF = new GreenwichMeanTimeFormat();
                uidM = NfsMaps.fillUID();
                gidM = NfsMaps.fillGID();
                fmodeTypeM = NfsMaps.fillModeType();
                fmodeExecM = NfsMaps.fillModeExec();
                fmodePermM = NfsMaps.fillModePerm();
                ftypeM = NfsMaps.fillFType();
    
                // i counts rows as they are filled, so each i++ both selects the current row and
                // moves to the next; the order of these statements fixes each row's index.
                fullFAttrTable_[i++].addElement("NFSSTR_TYPE", 4, decF, ftypeM, false, 0, true, 0, 0);
                // negative sizes are computed from the row index before it advances
                int modeSize = -(i+8);
                // Here i is 1, so modeSize is -9, and 9 is the index of the NFSSTR_MODESOTHER row.
                // Adding or removing rows between this row and that one breaks the match unless
                // the offset 8 changes with them.
                fullFAttrTable_[i++].addElement("NFSSTR_MODE", modeSize, null, null, false, 1, false, 0, 1);
                fullFAttrTable_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);
                fullFAttrTable_[i++].addElement("NFS_UNUSED_16_BITS", 2, byteF, null, false, 0, true, 0, 0);
                int bitsSize = -(i+5);
                // With i at 4, bitsSize is -(4+5) = -9, the same value as modeSize and again the
                // index of NFSSTR_MODESOTHER.
                fullFAttrTable_[i++].addElement(null, bitsSize, null, null, false, 0, false, 0, 2);
                // This second NFSSTR_TYPE row uses the mode-type mapping rather than ftypeM,
                // unlike row 0.
                fullFAttrTable_[i++].addElement("NFSSTR_TYPE", 4, decF, fmodeTypeM, false, 0, true, 0, 0);
                // The execute, owner, group and other rows each take 3 as size, against 4 for the
                // whole-value rows that follow. The owner, group and other rows share one
                // permission mapping.
                fullFAttrTable_[i++].addElement("NFSSTR_MODESEXEC", 3,flagsF, fmodeExecM, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_MODESOWNER", 3,flagsF, fmodePermM, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_MODESGROUP", 3,flagsF, fmodePermM, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_MODESOTHER", 3,flagsF, fmodePermM, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_NUMBERLNK", 4, signedF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_USERID", 4, signedF, uidM, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_GROUPID", 4, signedF, gidM, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_SIZE", 4, signedF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_BLOCKSZ", 4, signedF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_RAWDEV", 4, hexF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_BLOCKS", 4, signedF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_FSID", 4, signedF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_FILEID", 4, hexF, null, false, 0, true, 0, 0);
                // The time rows take 8 as size and use the GMT formatter.
                fullFAttrTable_[i++].addElement("NFSSTR_ACCESSTM", 8, gmtF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_MODIFYTM", 8, gmtF, null, false, 0, true, 0, 0);
                fullFAttrTable_[i++].addElement("NFSSTR_CHANGETM", 8, gmtF, null, false, 0, false, 0, 0);
            }
            return fullFAttrTable_;
        }
    }

    /**
     * Follows the same scheme as fillFAttrTable for settable attributes: ver 4 gives a one-row
     * table with 32 as size, and other versions give a 14-row table. That table lacks the
     * file-type, link count, block size, raw device, blocks, fsid, file id and change-time rows.
     */
    public static DecodeEngineInfo[] fillSAttrTable(int ver) {
        DecFormat decF = null;
        HexFormat hexF = null;
        HByteFormat byteF = null;
        FlagFormat flagsF = null;
        SignedIntegerFormat signedF = null;
        GreenwichMeanTimeFormat gmtF = null;
        Mappings uidM = null;
        Mappings gidM = null;
        Mappings fmodeTypeM = null;
        Mappings fmodeExecM = null;
        Mappings fmodePermM = null;

        int i = 0;
        int j = 0;

        if (ver == 4) {
            if (summSAttrTable_ == null) {
                summSAttrTable_ = new DecodeEngineInfo[1];
                summSAttrTable_[0] = new DecodeEngineInfo();
                summSAttrTable_[0].addElement(null, 32, null, null, false, 0, false, 0, 0);
            }
            return summSAttrTable_;
        } else {
            if (fullSAttrTable_ == null) {
                // Length 14 matches the number of rows filled below.
                fullSAttrTable_ = new DecodeEngineInfo[14];

                for (j = 0; j < 14; j++) {
                    fullSAttrTable_[j] = new DecodeEngineInfo();
                }

                decF = new DecFormat();
                hexF = new HexFormat();
                byteF = new HByteFormat();
                flagsF = new FlagFormat();
                signedF = new SignedIntegerFormat();
                gmtF = new GreenwichMeanTimeFormat();
                uidM = NfsMaps.fillUID();
                gidM = NfsMaps.fillGID();
                fmodeTypeM = NfsMaps.fillModeType();
                fmodeExecM = NfsMaps.fillModeExec();
                fmodePermM = NfsMaps.fillModePerm();

                // negative sizes are computed from the row index before it advances
                int modeSize = -(i+8);
                // Rows start at MODE here, so i is 0 and modeSize is -8, which is the index of
                // NFSSTR_MODESOTHER in this table.
                fullSAttrTable_[i++].addElement("NFSSTR_MODE", modeSize, null, null, false, 1, false, 0, 1);
                fullSAttrTable_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);
                fullSAttrTable_[i++].addElement("NFS_UNUSED_16_BITS", 2, byteF, null, false, 0, true, 0, 0);
                int bitsSize = -(i+5);
                // i is 3, so bitsSize is also -(3+5) = -8.
                fullSAttrTable_[i++].addElement(null, bitsSize, null, null, false, 0, false, 0, 2);
                fullSAttrTable_[i++].addElement("NFSSTR_TYPE", 4, decF, fmodeTypeM, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_MODESEXEC", 3, flagsF, fmodeExecM, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_MODESOWNER", 3, flagsF, fmodePermM, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_MODESGROUP", 3, flagsF, fmodePermM, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_MODESOTHER", 3, flagsF, fmodePermM, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_USERID", 4, signedF, uidM, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_GROUPID", 4, signedF, gidM, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_SIZE", 4, signedF, null, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_ACCESSTM", 8, gmtF, null, false, 0, true, 0, 0);
                fullSAttrTable_[i++].addElement("NFSSTR_MODIFYTM", 8, gmtF, null, false, 0, true, 0, 0);
            }
            return fullSAttrTable_;
        }
    }

}
