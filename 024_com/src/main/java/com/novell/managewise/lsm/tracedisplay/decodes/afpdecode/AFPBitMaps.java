/*
 * Builds the decode-engine field tables that display directory, file, user and volume parameter
 * layouts, then trims each table to the fields that a two-byte bitmap marks as present. Each
 * layout has a summary table, chosen when version is 4, and a full table for any other version.
 * Both are built lazily once and cached in static fields. Each fill method calls its create
 * method, makes a shallow copy of the cached array, and passes the copy to changeTableUsingBitMap,
 * which swaps the entries of absent fields for fresh blank ones so the cached tables stay as
 * built. Entry 0 of every table is a header whose keyForString is reset to the caller's string on
 * every call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

/**
 * All members are static, and the four protected fill methods are the only way in from outside the
 * class.
 */
public class AFPBitMaps implements AFPDefines {

    /**
     * Cached tables, built on first use by the create methods and never rebuilt afterwards; the
     * _summ_ arrays serve version 4 and the _full_ arrays serve every other version.
     */
    private static DecodeEngineInfo[] user_info_table_summ_ = null;
    private static DecodeEngineInfo[] user_info_table_full_ = null;
    private static DecodeEngineInfo[] dir_table_summ_ = null;
    private static DecodeEngineInfo[] dir_table_full_ = null;
    private static DecodeEngineInfo[] file_table_summ_ = null;
    private static DecodeEngineInfo[] file_table_full_ = null;
    private static DecodeEngineInfo[] vol_table_summ_ = null;
    private static DecodeEngineInfo[] vol_table_full_ = null;

    /**
     * Walks the masks in order over the entries after the header, keeping the entries of each
     * group whose bit is set and blanking the rest. Preconditions: pBitMap holds at least two
     * bytes, bitMask and num_of_elems have the same length, and dec_info has at least 1 plus the
     * sum of num_of_elems entries. If every masked bit is set, the table is returned unchanged.
     */
    private static void changeTableUsingBitMap(DecodeEngineInfo[] dec_info, byte[] pBitMap, int[] bitMask, int[] num_of_elems, int indent) {
        // index starts at 1 because entry 0 is the header, which no bit controls and which is
        // never blanked.
        int i = 0, j, index = 1;
        int max_entries = bitMask.length;// this will be equal to num_of_elems len
        // Only the first two bytes of the bitmap are read, and any bits not listed in bitMask are
        // ignored.
        int bit_map = Utility.getInteger(pBitMap[0], pBitMap[1]);

        // Each mask consumes the next num_of_elems[i] entries, so the masks and counts must follow
        // the table's entry order exactly, or later fields are blanked in the wrong place.
        for (i = 0; i < max_entries; i++) {

            // Each mask is a single bit, so this is a plain bit test. Example: a directory summary
            // with bitmap 0x0003 keeps entries 1 and 2 and leaves index at 3; the twelve remaining
            // masks then blank entries 3 through 14.
            if ((bit_map & bitMask[i]) == bitMask[i]) {
                index += num_of_elems[i];
            } else {

                // Changing the Decode Engine Table
                for (j = 0; j < num_of_elems[i]; j++) {
                    // A new object is stored instead of editing the existing one because the array
                    // is a shallow copy of a cached table, and its original elements are shared
                    // with every other caller.
                    dec_info[index] = new DecodeEngineInfo();
                    // A zero-width element with no label or format takes the place of the absent
                    // field.
                    dec_info[index].addElement(null, 0, null, null, false, 0, false, 0, 0);
                    index++;
                }
                // Only the last blank entry of a dropped group gets the indent. For the nine-entry
                // finder group of the full directory table, that is entry 14.
                dec_info[index - 1].nextFieldIndent = indent;

            }
        }
    }

    /**
     * Builds the directory table once for the branch chosen by version; later calls skip
     * construction and only relabel entry 0. The string from the first call is also passed to
     * addElement for entry 0, while later strings reach only keyForString.
     */
    private static void createDirTable(String string, int version) {

        if (version == 4) {
            // AFP Dir Table
            if (dir_table_summ_ == null) {
                // Fifteen entries: the header plus one for each of the fourteen masks in
                // fillDirTable.
                dir_table_summ_ = new DecodeEngineInfo[15];
                int i;

                for (i = 0; i < 15; i++) {
                    dir_table_summ_[i] = new DecodeEngineInfo();
                }

                AfpOffsetFormat myFormat = null;
                i = 0;

                // Summary rows carry only a byte width with no label or format, except the two
                // offset rows at entries 7 and 8, which use AfpOffsetFormat.
                dir_table_summ_[i++].addElement(string, 0, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 32, null, null, false, 0, false, 0, 0);
                myFormat = new AfpOffsetFormat(1, null, null, version);
                dir_table_summ_[i++].addElement(null, 2, myFormat, null, false, 0, false, 0, 0);
                myFormat = new AfpOffsetFormat(1, null, null, version);
                dir_table_summ_[i++].addElement(null, 2, myFormat, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                dir_table_summ_[i++].addElement(null, 6, null, null, false, 0, false, 0, 0);
            }

            // This runs on every call. Because the header object is shared with every copy handed
            // out earlier, those copies also show the latest caller's string.
            dir_table_summ_[0].keyForString = string;

        } else {// Full Specifics

            // AFP Dir Table
            if (dir_table_full_ == null) {
                // Thirty-one entries: the header plus 30, which is the sum of num_of_elems_full in
                // fillDirTable.
                dir_table_full_ = new DecodeEngineInfo[31];
                int i;

                for (i = 0; i < 31; i++) {
                    dir_table_full_[i] = new DecodeEngineInfo();
                }

                // One instance of each format is shared by every row that uses it.
                HByteFormat rawhexfmt = new HByteFormat();
                HDumpFormat dumphexfmt = new HDumpFormat();
                HexFormat hexfmt = new HexFormat();
                DecFormat longdecfmt = new DecFormat();
                FlagFormat flagfmt2 = new FlagFormat(3);
                CharFormat custfmt = new CharFormat();
                AfpOffsetFormat myFormat = null;
                GreenwichMeanTimeFormat gmtfmt = new GreenwichMeanTimeFormat(2000);

                // The mappings are fetched from AFPMaps only while the table is first being built.
                Mappings attrib = AFPMaps.fillDirAttribFlag();
                Mappings finderflg = AFPMaps.fillFinderFlag();
                Mappings finderenum = AFPMaps.fillFinderFolderEnum();
                Mappings rights = AFPMaps.fillRightsFlag();

                i = 0;

                // The header and the blank rows that open each group pass 1 as the eighth
                // argument, while field rows pass 0.
                dir_table_full_[i++].addElement(string, 0, null, null, false, 0, true, 1, 0);
                dir_table_full_[i++].addElement("AFP_ATTRIBUTES_COLON", 2, flagfmt2, attrib, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFP_PARENT_DIR_ID_COLON", 4, hexfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFP_CREATION_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFP_MODIFICATION_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFP_BACKUP_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);

                // The negative width is the negated index of the group's last entry. Here i is 6,
                // so the width is -14, and entries 6 through 14 form the nine-entry group under
                // bit 0x0020.
                int temp2 = -(i + 8);
                // Group heading rows differ from field rows by passing 1 as the sixth and last
                // arguments and false as the seventh.
                dir_table_full_[i++].addElement("AFP_FINDER_INFO_COLON", temp2, null, null, false, 1, false, 0, 1);

                // A blank zero-width row opens the group; the seven finder fields follow at
                // entries 8 to 14.
                dir_table_full_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);

                dir_table_full_[i++].addElement("AP_FILE_TYPE", 4, custfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_FILE_CREATOR", 4, custfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_FLAGS", 2, flagfmt2, finderflg, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_VERT_LOCATION", 2, longdecfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_HORIZ_LOCATION", 2, longdecfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_FOLDER", 2, longdecfmt, finderenum, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFPRESERVED", 16, dumphexfmt, null, false, 0, true, 0, 0);

                // Each offset row gets its own AfpOffsetFormat, built with a second label key and
                // the version.
                myFormat = new AfpOffsetFormat(1, "AFP_LONG_NAME_COLON", null, version);
                dir_table_full_[i++].addElement("AFP_OFFSET_TO_LONG_NAME_COLON", 2, myFormat, null, false, 0, true, 0, 0);

                myFormat = new AfpOffsetFormat(1, "AFP_SHORT_NAME_COLON", null, version);
                dir_table_full_[i++].addElement("AFP_OFFSET_TO_SHORT_NAME_COLON", 2, myFormat, null, false, 0, true, 0, 0);

                dir_table_full_[i++].addElement("AFP_DIR_ID_COLON", 4, hexfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFP_OFFSPRING_COUNT_COLON", 2, longdecfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFP_OWNER_ID_COLON", 4, hexfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AFP_GROUP_ID_COLON", 4, hexfmt, null, false, 0, true, 0, 0);

                // Here i is 21, so the width is -26; entries 21 to 26 form the six-entry access
                // rights group under bit 0x1000.
                int temp1 = -(i + 5);
                dir_table_full_[i++].addElement("AFP_ACCESS_RIGHTS_COLON", temp1, null, null, false, 1, false, 0, 1);

                dir_table_full_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);

                dir_table_full_[i++].addElement("AP_USER", 1, flagfmt2, rights, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_WORLD", 1, flagfmt2, rights, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_GROUP", 1, flagfmt2, rights, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_OWNER", 1, flagfmt2, rights, false, 0, true, 0, 0);

                // Here i is 27, so the width is -30; entries 27 to 30 form the four-entry group
                // under bit 0x2000.
                int temp = -(i + 3);
                dir_table_full_[i++].addElement("AFP_PRODOS_INFO_COLON", temp, null, null, false, 1, false, 0, 1);

                dir_table_full_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);

                dir_table_full_[i++].addElement("AFPFILETYPE", 2, hexfmt, null, false, 0, true, 0, 0);
                dir_table_full_[i++].addElement("AP_AUX_TYPE", 4, hexfmt, null, false, 0, false, 0, 0);
            }

            dir_table_full_[0].keyForString = string;
        }
    }

    /**
     * Follows the same scheme as createDirTable for the file layout: a 13-entry summary table and
     * a 24-entry full table, each built once and relabelled on every call.
     */
    private static void createFileTable(String string, int version) {
        if (version == 4) {
            // AFP FILE Table

            if (file_table_summ_ == null) {
                // The header plus one entry for each of the twelve masks in fillFileTable.
                file_table_summ_ = new DecodeEngineInfo[13];
                int i;

                for (i = 0; i < 13; i++) {
                    file_table_summ_[i] = new DecodeEngineInfo();
                }

                AfpOffsetFormat myFormat = null;
                i = 0;

                file_table_summ_[i++].addElement(string, 0, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 32, null, null, false, 0, false, 0, 0);
                myFormat = new AfpOffsetFormat(1, null, null, version);
                file_table_summ_[i++].addElement(null, 2, myFormat, null, false, 0, false, 0, 0);
                myFormat = new AfpOffsetFormat(1, null, null, version);
                file_table_summ_[i++].addElement(null, 2, myFormat, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                file_table_summ_[i++].addElement(null, 6, null, null, false, 0, false, 0, 0);
            }
            file_table_summ_[0].keyForString = string;
        } else {// Full Specifics

            // AFP FILE Table
            if (file_table_full_ == null) {
                // Twenty-four entries: the header plus the 23 counted by num_of_elems_full in
                // fillFileTable.
                file_table_full_ = new DecodeEngineInfo[24];
                int i;

                for (i = 0; i < 24; i++) {
                    file_table_full_[i] = new DecodeEngineInfo();
                }

                HByteFormat rawhexfmt = new HByteFormat();
                HDumpFormat dumphexfmt = new HDumpFormat();
                HexFormat hexfmt = new HexFormat();
                DecFormat longdecfmt = new DecFormat();
                FlagFormat flagfmt2 = new FlagFormat(3);
                CharFormat custfmt = new CharFormat();
                AfpOffsetFormat myFormat = null;
                GreenwichMeanTimeFormat gmtfmt = new GreenwichMeanTimeFormat(2000);

                Mappings attribflag = AFPMaps.fillFileAttribFlag();
                Mappings finderflg = AFPMaps.fillFinderFlag();
                Mappings finderenum = AFPMaps.fillFinderFolderEnum();

                i = 0;

                file_table_full_[i++].addElement(string, 0, null, null, false, 0, true, 1, 0);
                file_table_full_[i++].addElement("AFP_ATTRIBUTES_COLON", 2, flagfmt2, attribflag, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AFP_PARENT_DIR_ID_COLON", 4, hexfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AFP_CREATION_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AFP_MODIFICATION_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AFP_BACKUP_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);

                // Here i is 6, so the width is -14, covering the nine finder entries 6 to 14, the
                // same as in the directory table.
                int temp2 = -(i + 8);
                file_table_full_[i++].addElement("AFP_FINDER_INFO_COLON", temp2, null, null, false, 1, false, 0, 1);

                file_table_full_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);

                file_table_full_[i++].addElement("AP_FILE_TYPE", 4, custfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AP_FILE_CREATOR", 4, custfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AP_FLAGS", 2, flagfmt2, finderflg, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AP_VERT_LOCATION", 2, longdecfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AP_HORIZ_LOCATION", 2, longdecfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AP_FOLDER", 2, longdecfmt, finderenum, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AFPRESERVED", 16, dumphexfmt, null, false, 0, true, 0, 0);

                myFormat = new AfpOffsetFormat(1, "AFP_LONG_NAME_COLON", null, version);
                file_table_full_[i++].addElement("AFP_OFFSET_TO_LONG_NAME_COLON", 2, myFormat, null, false, 0, true, 0, 0);

                myFormat = new AfpOffsetFormat(1, "AFP_SHORT_NAME_COLON", null, version);
                file_table_full_[i++].addElement("AFP_OFFSET_TO_SHORT_NAME_COLON", 2, myFormat, null, false, 0, true, 0, 0);

                // Entries 17 to 19 take the positions held by directory-only fields in the
                // directory table. The file masks skip 0x0800 and 0x1000, so these three map to
                // bits 0x0100, 0x0200 and 0x0400.
                file_table_full_[i++].addElement("AFP_FILE_NUMBER_COLON", 4, longdecfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AFP_DATA_FORK_LEN_COLON", 4, longdecfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AFP_RESOURCE_FORK_LEN_COLON", 4, longdecfmt, null, false, 0, true, 0, 0);

                // Here i is 20, so the width is -23; entries 20 to 23 form the group under bit
                // 0x2000.
                int temp = -(i + 3);
                file_table_full_[i++].addElement("AFP_PRODOS_INFO_COLON", temp, null, null, false, 1, false, 0, 1);

                file_table_full_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);

                file_table_full_[i++].addElement("AFPFILETYPE", 2, hexfmt, null, false, 0, true, 0, 0);
                file_table_full_[i++].addElement("AP_AUX_TYPE", 4, hexfmt, null, false, 0, false, 0, 0);
            }
            file_table_full_[0].keyForString = string;
        }
    }

    /**
     * Both variants have three entries: the header and two four-byte fields, controlled by bits
     * 0x0001 and 0x0002.
     */
    private static void createUserInfoTable(String string, int version) {
        if (version == 4) {
            // AFP USER Table
            if (user_info_table_summ_ == null) {
                user_info_table_summ_ = new DecodeEngineInfo[3];
                int i;

                for (i = 0; i < 3; i++) {
                    user_info_table_summ_[i] = new DecodeEngineInfo();
                }

                i = 0;

                user_info_table_summ_[i++].addElement(string, 0, null, null, false, 0, false, 0, 0);
                user_info_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                user_info_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
            }
            user_info_table_summ_[0].keyForString = string;
        } else {// Full Specifics
            // AFP USER Table
            if (user_info_table_full_ == null) {
                user_info_table_full_ = new DecodeEngineInfo[3];
                int i;

                for (i = 0; i < 3; i++) {
                    user_info_table_full_[i] = new DecodeEngineInfo();
                }
                HexFormat hexfmt = new HexFormat();

                i = 0;

                user_info_table_full_[i++].addElement(string, 0, null, null, false, 0, true, 1, 0);
                user_info_table_full_[i++].addElement("AFP_USER_ID_COLON", 4, hexfmt, null, false, 0, true, 0, 0);
                user_info_table_full_[i++].addElement("AFP_PRIMARY_GROUP_ID_COLON", 4, hexfmt, null, false, 0, false, 0, 0);
            }
            user_info_table_full_[0].keyForString = string;
        }
    }

    /**
     * Both variants start with the header and nine field rows, one for each mask in fillVolTable.
     */
    private static void createVolTable(String string, int version) {
        if (version == 4) {
            // AFP VOL Table
            if (vol_table_summ_ == null) {
                vol_table_summ_ = new DecodeEngineInfo[10];
                int i;

                for (i = 0; i < 10; i++) {
                    vol_table_summ_[i] = new DecodeEngineInfo();
                }

                AfpOffsetFormat myFormat = null;
                i = 0;

                vol_table_summ_[i++].addElement(string, 0, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                vol_table_summ_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);
                myFormat = new AfpOffsetFormat(1, null, null, version);
                vol_table_summ_[i++].addElement(null, 2, myFormat, null, false, 0, false, 0, 0);
            }

            vol_table_summ_[0].keyForString = string;
        } else {// Full Specifics

            // AFP VOL Table
            if (vol_table_full_ == null) {

                vol_table_full_ = new DecodeEngineInfo[24];
                int i;

                for (i = 0; i < 24; i++) {
                    vol_table_full_[i] = new DecodeEngineInfo();
                }

                HByteFormat rawhexfmt = new HByteFormat();
                HDumpFormat dumphexfmt = new HDumpFormat();
                HexFormat hexfmt = new HexFormat();
                DecFormat longdecfmt = new DecFormat();
                FlagFormat flagfmt2 = new FlagFormat(3);
                CharFormat custfmt = new CharFormat();
                AfpOffsetFormat myFormat = null;
                GreenwichMeanTimeFormat gmtfmt = new GreenwichMeanTimeFormat(2000);
                Mappings attrib = AFPMaps.fillVolAttribFlag();

                i = 0;
                // Entries 1 to 9 line up with bits 0x0001 through 0x0100 in fillVolTable, with the
                // volume name offset row under the last bit.
                vol_table_full_[i++].addElement(string, 0, null, null, false, 0, true, 1, 0);
                vol_table_full_[i++].addElement("AFP_ATTRIBUTES_COLON", 2, flagfmt2, attrib, false, 0, true, 0, 0);
                vol_table_full_[i++].addElement("AFP_SIGNATURE_COLON", 2, longdecfmt, null, false, 0, true, 0, 0);
                vol_table_full_[i++].addElement("AFP_CREATION_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);
                vol_table_full_[i++].addElement("AFP_MODIFICATION_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);
                vol_table_full_[i++].addElement("AFP_BACKUP_DATE_COLON", 4, gmtfmt, null, false, 0, true, 0, 0);
                vol_table_full_[i++].addElement("AFP_VOLUME_ID_COLON", 2, longdecfmt, null, false, 0, true, 0, 0);
                vol_table_full_[i++].addElement("AFP_BYTES_FREE_COLON", 4, longdecfmt, null, false, 0, true, 0, 0);
                vol_table_full_[i++].addElement("AFP_BYTES_TOTAL_COLON", 4, longdecfmt, null, false, 0, false, 0, 0);

                myFormat = new AfpOffsetFormat(1, "AFP_VOLUME_NAME_COLON", null, version);
                vol_table_full_[i++].addElement("AFP_OFFSET_TO_VOLUME_NAME_COLON", 2, myFormat, null, false, 0, true, 0, 0);
            }

            vol_table_full_[0].keyForString = string;
        }
    }

    /**
     * Returns a new array laid out to match the directory bitmap: a copy of the cached table for
     * the version, with the rows of unselected fields blanked. Slots in the returned array can be
     * replaced without touching the cache, but the entries that are kept are the cached objects
     * themselves.
     */
    protected static DecodeEngineInfo[] fillDirTable(String string, byte[] bitMap, int indent, int version) {
        DecodeEngineInfo[] dir_table_ = null;
        // Fourteen single-bit masks, ordered like the table entries after the header.
        int[] bitMask = { 0x0001, 0x0002, 0x0004, 0x0008, 0x0010, 0x0020, 0x0040, 0x0080, 0x0100, 0x0200, 0x0400, 0x0800, 0x1000, 0x2000 };
        int[] num_of_elems_summ = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
        // Counts per mask for the full table: 9 for the finder group under 0x0020, 6 for the
        // access rights group under 0x1000 and 4 for the last group under 0x2000.
        int[] num_of_elems_full = { 1, 1, 1, 1, 1, 9, 1, 1, 1, 1, 1, 1, 6, 4 };

        int length;

        if (version == 4) {
            createDirTable(string, version);

            length = dir_table_summ_.length;
            dir_table_ = new DecodeEngineInfo[length];
            // This is a shallow copy, so only the slots are duplicated. That is why
            // changeTableUsingBitMap must replace entries rather than edit them.
            System.arraycopy(dir_table_summ_, 0, dir_table_, 0, length);
            // indent + 1 becomes the nextFieldIndent of the last blank entry of each dropped
            // group.
            changeTableUsingBitMap(dir_table_, bitMap, bitMask, num_of_elems_summ, indent + 1);
        } else {
            createDirTable(string, version);

            length = dir_table_full_.length;
            dir_table_ = new DecodeEngineInfo[length];
            System.arraycopy(dir_table_full_, 0, dir_table_, 0, length);
            changeTableUsingBitMap(dir_table_, bitMap, bitMask, num_of_elems_full, indent + 1);
        }
        return dir_table_;
    }

    /**
     * Follows the same flow as fillDirTable, applied to the file layout.
     */
    protected static DecodeEngineInfo[] fillFileTable(String string, byte[] bitMap, int indent, int version) {
        DecodeEngineInfo[] file_table_ = null;
        int length;

        // Twelve masks. Bits 0x0800 and 0x1000 are not listed, so they have no effect, and 0x2000
        // follows 0x0400 directly.
        int[] bitMask = { 0x0001, 0x0002, 0x0004, 0x0008, 0x0010, 0x0020, 0x0040, 0x0080, 0x0100, 0x0200, 0x0400, 0x2000 };
        int[] num_of_elems_summ = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
        // Example: with every bit set except 0x0020, index runs from 1 to 5; then entries 6 to 14
        // are blanked, entry 14 gets nextFieldIndent, and index moves on to 15.
        int[] num_of_elems_full = { 1, 1, 1, 1, 1, 9, 1, 1, 1, 1, 1, 4 };

        if (version == 4) {
            createFileTable(string, version);

            length = file_table_summ_.length;
            file_table_ = new DecodeEngineInfo[length];
            System.arraycopy(file_table_summ_, 0, file_table_, 0, length);
            changeTableUsingBitMap(file_table_, bitMap, bitMask, num_of_elems_summ, indent + 1);

        } else {

            createFileTable(string, version);

            length = file_table_full_.length;
            file_table_ = new DecodeEngineInfo[length];
            System.arraycopy(file_table_full_, 0, file_table_, 0, length);
            changeTableUsingBitMap(file_table_, bitMap, bitMask, num_of_elems_full, indent + 1);
        }
        return file_table_;
    }

    /**
     * Two masks of one entry each. With a bitmap of 0x0001, only entry 2 is blanked, and it gets
     * indent + 1.
     */
    protected static DecodeEngineInfo[] fillUserInfoTable(String string, byte[] bitMap, int indent, int version) {
        DecodeEngineInfo[] user_info_table_ = null;
        int length;

        int[] bitMask = { 0x0001, 0x0002 };
        int[] num_of_elems_summ = { 1, 1 };
        int[] num_of_elems_full = { 1, 1 };

        if (version == 4) {
            createUserInfoTable(string, version);

            length = user_info_table_summ_.length;
            user_info_table_ = new DecodeEngineInfo[length];
            System.arraycopy(user_info_table_summ_, 0, user_info_table_, 0, length);
            changeTableUsingBitMap(user_info_table_, bitMap, bitMask, num_of_elems_summ, indent + 1);

        } else {

            createUserInfoTable(string, version);

            length = user_info_table_full_.length;
            user_info_table_ = new DecodeEngineInfo[length];
            System.arraycopy(user_info_table_full_, 0, user_info_table_, 0, length);
            changeTableUsingBitMap(user_info_table_, bitMap, bitMask, num_of_elems_full, indent + 1);
        }
        return user_info_table_;
    }

    /**
     * Nine masks of one entry each, covering entries 1 to 9 of either variant.
     */
    protected static DecodeEngineInfo[] fillVolTable(String string, byte[] bitMap, int indent, int version) {
        DecodeEngineInfo[] vol_table_ = null;
        int length;

        int[] bitMask = { 0x0001, 0x0002, 0x0004, 0x0008, 0x0010, 0x0020, 0x0040, 0x0080, 0x0100 };
        int[] num_of_elems_summ = { 1, 1, 1, 1, 1, 1, 1, 1, 1 };
        int[] num_of_elems_full = { 1, 1, 1, 1, 1, 1, 1, 1, 1 };

        if (version == 4) {
            createVolTable(string, version);

            length = vol_table_summ_.length;
            vol_table_ = new DecodeEngineInfo[length];
            System.arraycopy(vol_table_summ_, 0, vol_table_, 0, length);
            changeTableUsingBitMap(vol_table_, bitMap, bitMask, num_of_elems_summ, indent + 1);

        } else {

            createVolTable(string, version);

            length = vol_table_full_.length;
            vol_table_ = new DecodeEngineInfo[length];
            System.arraycopy(vol_table_full_, 0, vol_table_, 0, length);
            changeTableUsingBitMap(vol_table_, bitMap, bitMask, num_of_elems_full, indent + 1);
        }
        return vol_table_;
    }
}
