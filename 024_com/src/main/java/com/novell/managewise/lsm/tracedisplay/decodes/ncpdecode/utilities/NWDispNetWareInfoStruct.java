package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes an info struct whose layout is chosen by the attribute bits from ReqInfo. A set bit
 * decodes its sub-structure and a clear bit skips that entry's bytes. An optional 2-byte count
 * repeats the whole struct.
 */
public class NWDispNetWareInfoStruct implements UtilityIfc
{

    private static struct[] subStructures__;

    /**
     * Old-style bits reach only the first 11 entries, in the order given by oldSequence__.
     */
    private static final int OLD_TYPE_SIZE = 11;

    /**
     * New-style bits reach all 22 entries, with entry j selected by bit j + 1 of the attribute
     * value.
     */
    private static final int NEW_TYPE_SIZE = 22;

    /**
     * Maps loop position to entry index for old-style bits. Slot 0 keeps the default 0, so the
     * order is 0,1,2,3,7,6,5,10,9,4,8: after TotalStreamsSize come CreationInfo, ModifyInfo,
     * ArchiveInfo, RightsInfo, DirEntry, EAInfo and NSInfo.
     */
    private static final int oldSequence__[];

    private static DecodeEngineInfo[] infoCount_;

    private static final int COUNT_TABLE_SIZE = 1;
    /*
    * This bitFlag Constant is used to check if the incoming set of bits in 
    * AttributeBits is old type or new type
    */
    private static final int NEW_STYLE_MASK = 0x8000_0000; // 32 bit 
    
    static
    {

        oldSequence__ = new int[OLD_TYPE_SIZE];
        oldSequence__[1] = 1;
        oldSequence__[2] = 2;
        oldSequence__[3] = 3;
        oldSequence__[4] = 7;
        oldSequence__[5] = 6;
        oldSequence__[6] = 5;
        oldSequence__[7] = 10;
        oldSequence__[8] = 9;
        oldSequence__[9] = 4;
        oldSequence__[10] = 8;
        infoCount_ = null;
        int i = 0;
        subStructures__ = new struct[NEW_TYPE_SIZE];
        for (i = 0; i < NEW_TYPE_SIZE; i++)
            subStructures__[i] = new struct();

        i = 0;

        // mask bit 2
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 2;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.DSSpaceAllocateStruct__;

        // mask bit 3
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 6;
        subStructures__[i].mask = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.AttributesStruct__;

        // mask bit 4
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 8;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.DataStreamSizeStruct__;

        // mask bit 5
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 6;
        subStructures__[i].mask = 16;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.TotalStreamsSizeStruct__;

        // mask bit 6
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 12;
        subStructures__[i].mask = 32;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.EAInfoStruct__;

        // mask bit 7
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 8;
        subStructures__[i].mask = 64;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.ArchiveInfoStruct__;

        // mask bit 8
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 10;
        subStructures__[i].mask = 128;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.ModifyInfoStruct__;

        // mask bit 9
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 8;
        subStructures__[i].mask = 256;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.CreationInfoStruct__;

        // mask bit 10
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 512;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.NSInfoStruct__;

        // mask bit 11
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 12;
        subStructures__[i].mask = 1024;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.DirEntryStruct__;

        // mask bit 12
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 2048;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.RightsInfoStruct__;

        // mask bit 13
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 4096;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.ChangeReferenceIDStruct__;

        // Entries from here set no mask, so old-style bits never select them. In the new style,
        // entry 12 answers to bit 13 (0x2000).
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.NSAttributeStruct__;

        subStructures__[i].bytesToSkip = 4;
        // Utility entries get the full argument list when selected. When their bit is clear, only
        // bytesToSkip bytes are stepped over.
        subStructures__[i++].dec = new NWDispDataStreamStruct(false);

        subStructures__[i].bytesToSkip = 4;
        subStructures__[i++].dec = new NWDispDataStreamStruct(true);

        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.LastUpdatedInSecondsStruct__;

        // When this bit is clear, only one byte is skipped.
        subStructures__[i].bytesToSkip = 1;
        subStructures__[i++].dec = new DispPascalString("NW_DOS_NAME");

        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.FlushTimeStruct__;

        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.ParentBaseIDStruct__;

        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.MacFinderInfoStruct__;

        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.SiblingCountStruct__;

        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        ((wraper) subStructures__[i++].dec).table = NetwareFileInfoTables.EffectiveRightsStruct__;

        infoCount_ = new DecodeEngineInfo[COUNT_TABLE_SIZE];
        for (i = 0; i < COUNT_TABLE_SIZE; i++)
            infoCount_[i] = new DecodeEngineInfo();

        // Reads the 2-byte count that precedes the struct when countPre_ is set.
        infoCount_[0].addElement("NW_INFO_COUNT", 2, new WordLoHiFormat(), null, false, 0, false, 0, 0);
    }

    /**
     * The no-argument constructor leaves this false, so no count is read and the struct is decoded
     * once.
     */
    private boolean countPre_ = false; // Specifies whether a Count pre-pended.

    public NWDispNetWareInfoStruct()
    {}

    /** Constructor for the NWDispNetWareInfoStruct object */
    public NWDispNetWareInfoStruct(boolean doCount)
    {
        countPre_ = doCount;
    }

    /**
     * @param mode - Decode mode identifier.
     * @param req_info - Object that contains the request info.
     * @param data - that contains the decoded frame info.
     * @param length - Length of the buffer to be decoded.
     * @param buffer - Decoded response format.
     * @param decodes - object containing the labels properties.
     * @param errorLabels - object containing the labels properties.
     * @param errorList - Vector to added error labels and values.
     * @param responses - Vector to added with Hyper URL responses.
     * @param ffe - Flag to identify if the frame is faulty or not.
     * @param dli - Data link information.
     */
    public int decode(int mode, ReqInfo req_info, ByteArrayInputStream data, int length, OutputBuffer buffer,
            ResourceBundle decodes, ResourceBundle errorLabels, Vector errorList, Vector responses, int[] ffe,
            int[] dli, int utilibnum) throws Exception
    {
        int ii, repeat, mask, loopCount, flag;

        int result = 0;

        // retrieve the value of the attribute bits using method defined in ReqInfo
        int val = ((Integer) req_info.getSpecificInfo()).intValue();

        // If the request for attributes was not made, treat it as infoStruct not present
        if (val == 0) { return 1; }

        // Treat it a single structure by default
        repeat = 1;

        // Declare an decode engine instantitation
        DecodeEngine _decodeengine = new DecodeEngine();

        // dummy_table is used to skip the bytes of sub-structures that are not decoded
        DecodeEngineInfo[] dummy_table = new DecodeEngineInfo[1];
        dummy_table[0] = new DecodeEngineInfo();

        /* Check if count parameter has been passed to structure
        */
        if (countPre_) // a count is present in header
        {
            // The count is peeked only if at least two bytes remain between what the buffer has
            // decoded and length; otherwise repeat stays 1.
            if (length - buffer.decoded_length >= 2)
            {
                byte[] b = new byte[2];

                // read the count ahead, then reset the stream
                data.mark(0);
                // Reads ahead so the count can size the loop before the engine consumes those
                // bytes.
                data.read(b, 0, 2);

                repeat = Utility.getInteger(b[1], b[0]);
                // ByteArrayInputStream.reset returns to the mark, so the two count bytes are read
                // again below, either by the count table or as a summary-mode skip.
                data.reset();
            }

            /* mode Summary mode = bypass mode
             * if summary mode then only increment the byte Ptr to skip the header
             */
            if (mode == 4)
            {
                // Summary mode steps over the 2 count bytes without output.
                dummy_table[0].addElement(null, 2, null, null, false, 0, false, 0, 0);

                // process call to the decode engine bypassing the header
                result = _decodeengine.processHeader(dummy_table, data, ffe, buffer, dli,
                        decodes, errorLabels, responses, 4, utilibnum);
            }
            else
            {
                // process call to the decode engine and decoding the header
                result = _decodeengine.processHeader(infoCount_, data, ffe, buffer, dli,
                        decodes, errorLabels, responses, mode, utilibnum);
            }

            // A failed count decode ends the whole struct.
            if (result == 0) { return 0; }
        }

        /* Now do according for repeat present/absent
        */
        mask = val; // bits consumed one per sub-structure for the new type

        if ((val & NEW_STYLE_MASK) != 0) // If there is a new type set of bits
        {
            // NEW_STYLE_MASK ^ 0xFFFFFFFF is 0x7FFFFFFF, so only the style bit is cleared. Bit 0,
            // the file-name flag, stays in val for the test after the loop.
            val = val & (NEW_STYLE_MASK ^ 0xFFFFFFFF); // Skip the new type bit
            // Drops bit 0 so that bit j of mask lines up with entry j. For example, 0x80000006
            // gives val 6 and mask 3, which selects entries 0 and 1.
            mask = val >>> 1; // Right Shift to correspond to the new type

            // New style walks every entry in index order.
            loopCount = NEW_TYPE_SIZE;
            flag = 0;
        }
        else
        // implies dealing with an old Type of attribute bits
        {
            // Old style tests each entry's own mask instead of the shifted bits.
            loopCount = OLD_TYPE_SIZE;
            flag = 1;
        }

        // Repeat the structure display for each of the repeat items
        for (int k = 0; k < repeat; k++)
        {
            /* process call to the decode engine decoding/bypassing
             * each of the subStructures
             */

            int bits = mask;

            // bits is shifted unsigned on each pass, so bit 0 always belongs to entry ii. It
            // restarts from mask for each repeat item.
            for (ii = 0; ii < loopCount; ii++ , bits = bits >>> 1)
            {
                boolean foundAttrib = false;

                int realII = ii;

                if (flag != 0) // if due to an old type of Attribute bits
                {
                    // Check whether the associated bit is set
                    if ((val & subStructures__[oldSequence__[ii]].mask) != 0)
                        foundAttrib = true;
                    // The entry decoded at this position comes from oldSequence__, not from ii.
                    realII = oldSequence__[ii];
                }
                else
                // treat as an new Type of bitflag
                {
                    // Check whether the associated bit is set
                    if ((bits & 1) == 1) foundAttrib = true;
                }

                // Whichever style found the bit, the entry index used from here on is realII.
                if (foundAttrib)
                {
                    // The bit corresponding to the structure is SET in NetWareInfoStruct.

                    //check if the decodeable object is a utility or a decode table
                    if (subStructures__[realII].dec instanceof wraper)
                    {
                        /* decodeable object = table
                         * process call to the decode engine with the table to be decoded
                         */
                        if (mode == 4)
                        {
                            dummy_table[0].addElement(null, subStructures__[realII].bytesToSkip, null, null, false, 0,
                                    false, 0, 0);

                            // process call to the decode engine by bypassing tables
                            result = _decodeengine.processHeader(dummy_table, data, ffe, buffer, dli,
                                    decodes, errorLabels, responses, mode, utilibnum);
                        }
                        else
                        {
                            /* mode = detail views
                            */
                            result = _decodeengine.processHeader(((wraper) subStructures__[realII].dec).table, data,
                                    ffe, buffer, dli,
                                    decodes, errorLabels, responses, mode, utilibnum);
                        }
                    }
                    else
                    // the decodeable object is a utility
                    {
                        /* decodeable object = utility
                         * process call to the corresponding utility
                         */
                        result = ((UtilityIfc) subStructures__[realII].dec).decode(mode, req_info, data, length, buffer,
                                decodes, errorLabels, errorList, responses, ffe, dli, utilibnum);
                    }
                }
                else
                {
                    // A clear bit still consumes the entry's bytesToSkip bytes in every mode, so
                    // each sub-structure keeps a fixed slot in the stream.
                    dummy_table[0].addElement(null, subStructures__[realII].bytesToSkip, null, null, false, 0, false,
                            0, 0);

                    //process call to the decode engine by bypassing tables
                    result = _decodeengine.processHeader(dummy_table, data, ffe, buffer, dli,
                            decodes, errorLabels, responses, mode, utilibnum);
                }

                //checking to see if decode was successfull, else return
                if (result == 0) { return 0; }
            }

            // The file name comes after all sub-structures of each repeat item. It is decoded in
            // every mode and in both styles.
            if ((val & 1) == 1) // bit 0: the file name follows
            {
                DispPascalString str = new DispPascalString("NW_FILE_NAME");
                result = str.decode(mode, req_info, data, length, buffer, decodes, errorLabels, errorList, responses,
                        ffe, dli, utilibnum);
            }

        } // repeat loop counter

        // Returns the result of the last decode call. With a count of 0 the loop does not run, and
        // the count table's result is returned.
        return result;
    }

    /**
	 * Wraper is used to pass reference to decode tables within utilities
     * This is required, as InfoStruct is treated like an Utility and it needs
     * to decode the various sub-structures on the basis of Attributes. Each of
     * these sub-structures is defined by a decode table - and a needs to be
     * passed onto the InfoStruct utility.
	 */
    private static class wraper
    {
        /**
         * Holds a reference to one of the NetwareFileInfoTables arrays.
         */
        DecodeEngineInfo table[];
    }

    /**
	 * struct is a Class contructed for running the InfoStruct Utility
     * it basically has the structures of decode tables in an array format,
     * which is accessed on the basis of the Attributes
	 */
    private static class struct
    {
        /**
         * Either a wraper or a UtilityIfc; decode picks the path with instanceof.
         */
        Object dec;

        /**
         * Bytes stepped over when the entry is skipped. This applies always for a clear bit, and
         * in summary mode for a set table entry.
         */
        int bytesToSkip;

        /**
         * Used only for old-style bits. Entries from index 12 leave it at 0.
         */
        int mask;
    }
}
