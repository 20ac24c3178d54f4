/*
 * Decodes the request and reply of the Enumerate Extended Attribute NCP service into trace-display
 * text. The constructor builds DecodeEngineInfo tables, each a fixed run of fields whose byte
 * lengths add up to the matching *_HDR_SIZE constant. decodeRequest takes the level from bits 4 to
 * 6 of the flags byte and stores it in the ReqInfo. decodeReply reads that level back to pick the
 * level 0, 1, 6 or 7 tables, and sends any other level to the inherited decoder. Mode 3 walks the
 * full tables field by field, while mode 4 uses summary tables that cover a block as one unnamed
 * span. The level 6 tables are completed on each reply once the key length has been peeked from
 * the packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispEA_HandleStruc;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the Enumerate Extended Attribute NCP service.
 */
public class Service_86_4 extends Service
        implements ServiceDefines, RecordStreamDefines {

    /**
     * Bytes covered by request1_: function code (1), subfunction code (1) and flags word (2), so 1
     * + 1 + 2 = 4.
     */
    private static final int REQUEST1_HDR_SIZE = 4;
    private static final int REQ1_TABLE_SIZE = 3;
    private DecodeEngineInfo request1_[] = null;
    /**
     * request2_ covers a 4-byte inspect size and a 2-byte enumerate sequence, 6 bytes in all,
     * which sit after the EA handle structure in the request.
     */
    private static final int REQUEST2_HDR_SIZE = 6;
    private static final int REQ2_TABLE_SIZE = 2;
    private DecodeEngineInfo request2_[] = null;
    private static final int FLAG_SIZE = 4;
    private DecodeEngineInfo commonFull_[] = null;
    private DecodeEngineInfo commonSumm_[] = null;
    private static final int COMMON_TABLE_SIZE = 6;
    /**
     * Common reply block: two 2-byte error words and four 4-byte fields, 2 + 2 + 4 + 4 + 4 + 4 =
     * 20 bytes; commonSumm_ covers the same 20 bytes as a single element.
     */
    private static final int COMMON_HDR_SIZE = 20;
    /**
     * A level 0 reply carries two 2-byte words, 4 bytes in all, added to the table without names.
     */
    private static final int REPLY0_HDR_SIZE = 4;
    private static final int REPLY0_TABLE_SIZE = 2;
    private DecodeEngineInfo replyFullLevel0_[] = null;
    private DecodeEngineInfo replySummLevel0_[] = null;
    private static final int REPLY1_HDR_SIZE = 2;
    private static final int REPLY1_TABLE_SIZE = 1;
    private DecodeEngineInfo replyFullLevel1_[] = null;
    private DecodeEngineInfo replySummLevel1_[] = null;
    /**
     * The fixed part of a level 6 entry is 2 + 2 + 4 + 2 + 4 + 4 + 4 = 22 bytes. replyFullLevel6_
     * has eight slots so the eighth can hold the key, whose length is only known per reply.
     */
    private static final int REPLY6_HDR_SIZE = 22;
    private static final int REPLY6_TABLE_SIZE = 8;
    private DecodeEngineInfo replyFullLevel6_[] = null;
    private DecodeEngineInfo replySummLevel6_[] = null;
    private static final int REPLY7_HDR_SIZE = 2;
    private static final int REPLY7_TABLE_SIZE = 1;
    private DecodeEngineInfo replyFullLevel7_[] = null;
    private DecodeEngineInfo replySummLevel7_[] = null;

    public Service_86_4()
    {
        // Formatter instances shared by every table entry built in this constructor.
        DecFormat dec = new DecFormat();
        SignedLongLoHiFormat SLongLHf = new SignedLongLoHiFormat();
        FlagWordLoHiFormat FWorLHF = new FlagWordLoHiFormat();
        FlagLongLoHiFormat FLongLHF = new FlagLongLoHiFormat();
        LongLoHiFormat LongLHF = new LongLoHiFormat();
        WordLoHiFormat WorLHF = new WordLoHiFormat();
        HexLongLoHiFormat HexLongLHF = new HexLongLoHiFormat();

        completionCodeMappings__.keys[216] = new String("NW_NO_SCORECARDS");
        completionCodeMappings__.keys[219] = new String("NW_EA_KEY_CORRUPT");

        int i=0;
        int j=0;

     if(request1_ == null || request2_ ==null) {

            request1_ = new DecodeEngineInfo[REQ1_TABLE_SIZE];
            for ( i=0; i< REQ1_TABLE_SIZE; i++ )
                request1_[i] = new DecodeEngineInfo();

            j=0;
            // Entries are added in wire order, and j selects the next slot, so the order of these
            // calls is the order in which the engine reads the fields from the stream.
            request1_[j++].addElement(
                "NW_FUNCTION_CODE",
                1,
                dec,
                null,
                false,
                0,
                true,
                0,
                0);
            request1_[j++].addElement(
                "NW_SUBFUNCTION_CODE",
                1,
                dec,
                null,
                false,
                0,
                true,
                0,
                0);
            // The low byte of this flags word also holds the level bits and the handle-type bits
            // that decodeRequest peeks at before the engine consumes the word.
            request1_[j++].addElement(
                "NW_FLAGS",
                2,
                FWorLHF,
                NWMaps.EAHandleStructFlags,
                false,
                0,
                false,
                0,
                0);
            int k=0;
            request2_ = new DecodeEngineInfo[REQ2_TABLE_SIZE];
            for(i = 0; i < REQ2_TABLE_SIZE; i++)
            {
                request2_[i] = new DecodeEngineInfo();
            }
            k=0;
            // decodeRequest processes request2_ only after the EA handle structure, so these
            // fields are read from the bytes that follow it.
            request2_[k++].addElement(
            "NW_INSPECT_SIZE",
            4,
            SLongLHf,
            null,
            false,
            0,
            true,
            0,
            0);
            request2_[k++].addElement(
            "NW_ENUMERATE_SEQUENCE",
            2,
            WorLHF,
            null,
            false,
            0,
            false,
            0,
            0);
        }

        i=0;
        j=0;

     if(commonFull_ == null ){

            commonFull_ = new DecodeEngineInfo[COMMON_TABLE_SIZE];
            for ( i=0; i< COMMON_TABLE_SIZE; i++ )
                commonFull_[i] = new DecodeEngineInfo();

            j=0;
            // The high error word is shown as flags through the ExtAttErrBitsHi map, and the low
            // word is shown in decimal with the ExtAttErrBitsLo map.
            commonFull_[j++].addElement(
                "NW_ERROR_CODE_HIGH",
                2,
                FWorLHF,
                    NWMaps.ExtAttErrBitsHi,
                false,
                0,
                true,
                0,
                0);
            commonFull_[j++].addElement(
                "NW_ERROR_CODE_LOW",
                2,
                dec,
                    NWMaps.ExtAttErrBitsLo,
                false,
                0,
                true,
                0,
                0);
            commonFull_[j++].addElement(
                "NW_TOTAL_EAS",
                4,
                LongLHF,
                null,
                false,
                0,
                true,
                0,
                0);
            commonFull_[j++].addElement(
                "NW_TOTAL_EAS_DATA_SIZE",
                4,
                SLongLHf,
                null,
                false,
                0,
                true,
                0,
                0);
            commonFull_[j++].addElement(
                "NW_TOTAL_EAS_KEY_SIZE",
                4,
                SLongLHf,
                null,
                false,
                0,
                true,
                0,
                0);
            commonFull_[j++].addElement(
                "NW_NEW_EA_HANDLE",
                4,
                HexLongLHF,
                null,
                false,
                0,
                false,
                0,
                0);
        }

        i=0;
        j=0;
        if(replyFullLevel0_ == null){

            replyFullLevel0_ = new DecodeEngineInfo[REPLY0_TABLE_SIZE];
            for (i = 0; i < REPLY0_TABLE_SIZE; i++)
            {
                replyFullLevel0_[i] = new DecodeEngineInfo();
            }

            j=0;
            // Both level 0 entries carry no name and no format; each covers 2 bytes.
            replyFullLevel0_[j++].addElement(
            null,
            2,
            null,
            null,
            false,
            0,
            false,
            0,
            0);
            // j is 1 here and is not advanced, so this fills the second and last slot.
            replyFullLevel0_[j].addElement(
            null,
            2,
            null,
            null,
            false,
            0,
            false,
            0,
            0);
        }

        i=0;
        j=0;
        if(replyFullLevel1_ == null){

            replyFullLevel1_ = new DecodeEngineInfo[REPLY1_TABLE_SIZE];
            for (i = 0; i < REPLY1_TABLE_SIZE; i++)
            {
                replyFullLevel1_[i] = new DecodeEngineInfo();
            }

            j=0;
            // The level 1 reply starts with a 2-byte new enumerate sequence; decodeReply decodes
            // the level 1 record stream after it.
            replyFullLevel1_[j].addElement(
            "NW_NEW_ENUMERATE_SEQUENCE",
            2,
            WorLHF,
            null,
            false,
            0,
            false,
            0,
            0);
        }

        i=0;
        j=0;
        if(replyFullLevel6_ == null){

            replyFullLevel6_ = new DecodeEngineInfo[REPLY6_TABLE_SIZE];
            for (i = 0; i < REPLY6_TABLE_SIZE; i++)
            {
                replyFullLevel6_[i] = new DecodeEngineInfo();
            }

            j=0;
            // The first two words of a level 6 entry have no name. The 4-byte value length follows
            // them, and the key length word then sits at offset 2 + 2 + 4 = 8, which decodeReply
            // peeks at.
            replyFullLevel6_[j++].addElement(
            null,
            2,
            null,
            null,
            false,
            0,
            false,
            0,
            0);
            replyFullLevel6_[j++].addElement(
            null,
            2,
            null,
            null,
            false,
            0,
            false,
            0,
            0);
            replyFullLevel6_[j++].addElement(
            "NW_VALUE_LENGTH",
            4,
            LongLHF,
            null,
            false,
            0,
            true,
            0,
            0);
            replyFullLevel6_[j++].addElement(
            "NW_KEY_LENGTH",
            2,
            WorLHF,
            null,
            false,
            0,
            true,
            0,
            0);
            // The access flag is shown through the AccessFlagBits map.
            replyFullLevel6_[j++].addElement(
            "NW_ACCESS_FLAG",
            4,
            FLongLHF,
            NWMaps.AccessFlagBits,
            false,
            0,
            true,
            0,
            0);
            replyFullLevel6_[j++].addElement(
            "NW_KEY_EXTANTS",
            4,
            LongLHF,
            null,
            false,
            0,
            true,
            0,
            0);
            // Slot 7 is left empty here; decodeReply adds the NW_KEY element to it after reading
            // the key length from the packet.
            replyFullLevel6_[j++].addElement(
            "NW_VALUE_EXTANTS",
            4,
            LongLHF,
            null,
            false,
            0,
            true,
            0,
            0);
        }
        i=0;
        j=0;
        if(replyFullLevel7_ == null){

            replyFullLevel7_ = new DecodeEngineInfo[REPLY7_TABLE_SIZE];
            for (i = 0; i < REPLY7_TABLE_SIZE; i++)
            {
                replyFullLevel7_[i] = new DecodeEngineInfo();
            }

            j=0;
            // A level 7 reply also starts with a 2-byte new enumerate sequence, and decodeReply
            // decodes the level 7 record stream after it.
            replyFullLevel7_[j++].addElement(
            "NW_NEW_ENUMERATE_SEQUENCE",
            2,
            WorLHF,
            null,
            false,
            0,
            true,
            0,
            0);
        }

        i=0;
        j=0;

     if(commonSumm_ == null ){

            commonSumm_ = new DecodeEngineInfo[1];
            for ( i=0; i< 1; i++ )
                commonSumm_[i] = new DecodeEngineInfo();

            j=0;
            // Each summary table covers a block as one unnamed element of the block's total size,
            // here the 20-byte common block, so mode 4 moves past it as a single span.
            commonSumm_[j++].addElement(
                null,
                20,
                null,
                null,
                false,
                0,
                false,
                0,
                0);
        }

        i=0;
        j=0;
        if(replySummLevel0_ == null){

            replySummLevel0_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                replySummLevel0_[i] = new DecodeEngineInfo();
            }

            j=0;
            // The level 0 summary covers both words at once: 2 + 2 = 4 bytes.
            replySummLevel0_[j].addElement(
            null,
            4,
            null,
            null,
            false,
            0,
            false,
            0,
            0);
        }

        i=0;
        j=0;
        if(replySummLevel1_ == null){

            replySummLevel1_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                replySummLevel1_[i] = new DecodeEngineInfo();
            }

            j=0;
            replySummLevel1_[j].addElement(
            null,
            2,
            null,
            null,
            false,
            0,
            false,
            0,
            0);
        }

        i=0;
        j=0;
        if(replySummLevel6_ == null){
            // This table is left without an element; for each level 6 reply, decodeReply adds one
            // of REPLY6_HDR_SIZE plus the key length.
            replySummLevel6_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                replySummLevel6_[i] = new DecodeEngineInfo();
            }
        }

        i=0;
        j=0;
        if(replySummLevel7_ == null){
            replySummLevel7_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                replySummLevel7_[i] = new DecodeEngineInfo();
            }
            // j is 0 here, so the single slot gets the 2-byte sequence word of a level 7 reply.
            replySummLevel7_[j].addElement(
            null,
            2,
            null,
            null,
            false,
            0,
            false,
            0,
            0);
        }

    }

    /**
     * decodeReply
     *
     * @param int
     *            mode,ReqInfo,ByteArrayInputStream,int,OutputBuffer,ResourceBundle,ResourceBundle,Vector,Vector,int[],int[]
     * @throws Exception
     * @return int
     *
     */
    public int decodeReply(int mode,ReqInfo info, ByteArrayInputStream byteStream,
            int pktLen, OutputBuffer opBuffer, ResourceBundle stringsBundle,ResourceBundle stringsBundleNoParams,
            Vector octetRecord, Vector note, int[] byteIndex, int[] outIndex)
            throws Exception
    {
        // Level 2 is the default because it is not one of the handled cases, so with no ReqInfo
        // the reply goes straight to the inherited decoder.
        int enumerateSequence = 2;

        if (info != null) {
            // decodeRequest stored this value from bits 4 to 6 of the request flags byte, so it
            // ranges from 0 to 7.
            enumerateSequence = ((Integer)info.getSpecificInfo()).intValue();
        }

        // Only levels 0, 1, 6 and 7 have tables; levels 2 to 5 return whatever the inherited
        // decodeReply returns.
        switch (enumerateSequence)
        {
        case 0:
        case 1:
        case 6:
        case 7:
            break;

        default:
            service_name = new String(stringsBundle
                .getString("NW_ENUMERATE_EXTENDED_ATTRIBUTE"));
            return super.decodeReply(mode,info, byteStream, pktLen, opBuffer,
                stringsBundle,stringsBundleNoParams, octetRecord, note, byteIndex, outIndex);
        }

        service_name = new String(stringsBundle
            .getString("NW_ENUMERATE_EXTENDED_ATTRIBUTE"));

        // The inherited decoder also runs first for the handled levels, but its return value is
        // dropped; the result comes from the tables below.
        super.decodeReply(mode,info, byteStream, pktLen, opBuffer, stringsBundle,
		stringsBundleNoParams,octetRecord, note,
            byteIndex, outIndex);

        DecodeEngineInfo[] requestTable_ = null;
        DecodeEngine engine = new DecodeEngine();

        // mode 3 is the full display, mode 4 the summary display
        switch(mode)
        {
            case 3:
                requestTable_ = commonFull_;
            break;

            case 4:
                requestTable_ = commonSumm_;
            break;
        }

        // The 20-byte common block comes before every level-specific part; a 0 result returns
        // before any level table is used.
        int result = engine.processHeader(requestTable_,byteStream, byteIndex,
                opBuffer, outIndex, stringsBundle,stringsBundleNoParams, note,mode,1);
        if (result == 0) {
            return (0);
        }

        switch(enumerateSequence)
        {
	        case 0:
	            switch(mode)
	            {
	                case 3:
	                    requestTable_ = replyFullLevel0_;
	                break;
	                case 4:
	                    requestTable_ = replySummLevel0_;
	                break;
	            }

	            // This result is not checked, so a level 0 reply returns the common block result.
	            engine.processHeader(requestTable_,byteStream, byteIndex,
	                opBuffer, outIndex, stringsBundle,stringsBundleNoParams, note,mode,1);
    		        break;

	        case 1:
	            switch(mode)
	            {
	                case 3:
	                    requestTable_ = replyFullLevel1_;
	                break;
	                case 4:
	                    requestTable_ = replySummLevel1_;
	                break;
	            }

	            // A 0 here returns before the record stream is decoded.
	            if (engine.processHeader(requestTable_,byteStream, byteIndex,
	                opBuffer, outIndex, stringsBundle,stringsBundleNoParams, note,mode,1) == 0)
	            {
	                return (0);
	            }

	            // The record stream decode result is not kept, so a level 1 reply returns the
	            // common block result.
	            NWDispRecordStream decStream = new NWDispRecordStream("NW_ENUM_EA_STRUCT_LEVEL1",48);

	            decStream.decode(mode,info,byteStream,pktLen,opBuffer,stringsBundle,
	                stringsBundleNoParams,octetRecord,note,byteIndex,outIndex,1);
	            break;

	         case 6:
	            // Holds the key length despite its name. It stays 0 when fewer than 10 bytes
	            // remain (8 skipped plus the 2-byte word), and then the key element gets length 0
	            // and the summary covers only 22 bytes.
	            int valueLength=0;

	            // peek at the key length word at offset 8
	            if(pktLen - opBuffer.decoded_length >= 10)
		        {
		           // ByteArrayInputStream ignores the mark limit, and reset returns to the marked
		           // position, so this peek leaves the stream where processHeader expects to
		           // start.
		           byteStream.mark(0);
		           byteStream.skip(8);
		           byte[] value = new byte[2];
		           byteStream.read(value,0,2);
		           // This is the same word that the NW_KEY_LENGTH entry decodes with
		           // WordLoHiFormat, so the key element length matches the key length shown.
		           valueLength = Utility.getInteger(value[1],value[0]);
		               byteStream.reset();
		        }

	            switch(mode)
	            {
	                case 3:
	                    // The key goes in the eighth slot as ASCIIZ text of the peeked length. For
	                    // example, a key length of 12 gives a 12-byte key after the 22 fixed
	                    // bytes.
	                    replyFullLevel6_[7].addElement(
	                        "NW_KEY",
	                        valueLength,
	                        new AsciizFormat(),
	                        null,
	                        false,
	                        0,
	                        true,
	                        0,
	                        0);

	                    requestTable_ = replyFullLevel6_;
	                break;
	                case 4:

	                    // The summary covers the whole entry as one span: with a key length of 12
	                    // it is 22 + 12 = 34 bytes.
	                    replySummLevel6_[0].addElement(
						                    null,
						                    REPLY6_HDR_SIZE + valueLength,
						                    null,
						                    null,
						                    false,
						                    0,
						                    false,
						                    0,
						                    0);

			        requestTable_ = replySummLevel6_;
	                break;
	            }
			    // The result is not checked, so a level 6 reply returns the common block result.
			    engine.processHeader(requestTable_,byteStream, byteIndex,
	                opBuffer, outIndex, stringsBundle,stringsBundleNoParams, note,mode,1);
		        break;

	        case 7:
	            switch(mode)
	            {
	                case 3:
	                    requestTable_ = replyFullLevel7_;
	                break;
	                case 4:
	                    requestTable_ = replySummLevel7_;
	                break;
	            }

	            // Unlike level 1, level 7 returns the record stream decode result.
	            if (engine.processHeader(requestTable_,byteStream, byteIndex,
	                opBuffer, outIndex, stringsBundle,stringsBundleNoParams, note,mode,1) == 0) {
	                return (0);
	            }

	            decStream = new NWDispRecordStream("NW_ENUM_EA_STRUCT_LEVEL7",49);

	            result = decStream.decode(mode,info,byteStream,pktLen,opBuffer,stringsBundle,
	                stringsBundleNoParams,octetRecord,note,byteIndex,outIndex,1);
	            break;
        }

        return(result);
}

    /**
     * decodeRequest
     *
     * @param int
     *            mode,ReqInfo,ByteArrayInputStream,int,OutputBuffer,ResourceBundle,ResourceBundle,Vector,Vector,int[],int[]
     * @throws Exception
     * @return int
     *
     */
    public int decodeRequest(int mode,ReqInfo info, ByteArrayInputStream byteStream,
            int pktLen, OutputBuffer opBuffer, ResourceBundle stringsBundle,ResourceBundle stringsBundleNoParams,
            Vector octetRecord, Vector note, int[] byteIndex, int[] outIndex)
            throws Exception
    {
        // service_name is set before the inherited decodeRequest runs, in the same way as in
        // decodeReply.
        service_name = new String(stringsBundle
            .getString("NW_ENUMERATE_EXTENDED_ATTRIBUTE"));

        super.decodeRequest(mode,info, byteStream, pktLen, opBuffer,
            stringsBundle,stringsBundleNoParams, octetRecord, note, byteIndex, outIndex);

            int flags = 0;
        // The peek needs the function, subfunction and flags bytes, 4 in all; with fewer
        // remaining, no level is stored in info here.
        if(pktLen - opBuffer.decoded_length >= 4)
        {
           byteStream.mark(0);
           // Bits 4 to 6 of the byte at offset 2, the low byte of NW_FLAGS, become the level that
           // decodeReply switches on. For example, 0x61 & 0x70 = 0x60, shifted right by 4 gives 6.
           // This needs at least 4 bytes left.
           byteStream.skip(2);
           flags = (byteStream.read() & 0x70) >>> 4;
           info.setSpecificInfo(new Integer(flags));
           byteStream.reset();
        }

		    DecodeEngine engine = new DecodeEngine();
        // The handle type defaults to 3 when the flags cannot be peeked. Otherwise it is the low
        // two bits of the flags byte, 0 to 3; for example 0x61 & 0x03 = 1.
        int handleFlagPlace = 3;

        if(pktLen - opBuffer.decoded_length >= 4)
        {
           byteStream.mark(0);
           byteStream.skip(2);
           handleFlagPlace = (byteStream.read() & 0x03);
               byteStream.reset();
        }

		    switch(mode)
	      {
	          case 3:
			          // Mode 3 decodes in wire order: the 4-byte header, then the EA handle
			          // structure whose layout depends on handleFlagPlace, then the 6-byte inspect
			          // size and sequence. Any step returning 0 ends the request decode with 0.
			          if (engine.processHeader(request1_,byteStream, byteIndex,
	                    opBuffer, outIndex, stringsBundle,stringsBundleNoParams, note,3,1) == 0) {
	                    return (0);
	                }

	                NWDispEA_HandleStruc listStruc =
	                    new NWDispEA_HandleStruc(handleFlagPlace);

	                if (listStruc.decode(mode,info,byteStream,pktLen,opBuffer,stringsBundle,
	                    stringsBundleNoParams,octetRecord,note,byteIndex,outIndex,1) == 0) {
	                    return (0);
	                }

	                if (engine.processHeader(request2_,byteStream, byteIndex,
	                    opBuffer, outIndex, stringsBundle,stringsBundleNoParams, note,3,1) == 0) {
	                    return (0);
	                }

	            break;
	          case 4:
				    // Mode 4 shows no header fields. It checks that 4 bytes remain, skips them and
				    // adds 4 to decoded_length so the stream position and the decoded count stay
				    // in step.
				    if(pktLen - opBuffer.decoded_length < 4)
				        {
				            // processSlicedPacket handles a packet cut short here, and returning 0
				            // ends the decode.
				            processSlicedPacket(mode,opBuffer,byteIndex,outIndex,pktLen,stringsBundleNoParams);
                            return(0);
				        }

				        byteStream.skip(4);

            			opBuffer.decoded_length += 4;
				        byteStream.mark(0);

				        NWDispEA_HandleStruc listStruc1 =
	                        new NWDispEA_HandleStruc(handleFlagPlace);

	                    if (listStruc1.decode(mode,info,byteStream,pktLen,opBuffer,stringsBundle,
	                        stringsBundleNoParams,octetRecord,note,byteIndex,outIndex,1) == 0) {
	                        return (0);
                    }

				        // The 6 bytes of inspect size and enumerate sequence after the handle
				        // structure are skipped the same way, with the same length check first.
				        if(pktLen - opBuffer.decoded_length < 6)
				        {
				            processSlicedPacket(mode,opBuffer,byteIndex,outIndex,pktLen,stringsBundleNoParams);
                            return(0);
				        }

				        byteStream.skip(6);

				        opBuffer.decoded_length += 6;
				        byteStream.mark(0);
	                break;
	      }

        // Every mode, including any other than 3 or 4, ends by handing the remaining bytes to
        // DispPascalString for NW_KEY, and its result is returned.
        DispPascalString decElementStream = new DispPascalString(
                "NW_KEY",2,false);

        return decElementStream.decode(mode,info, byteStream, pktLen, opBuffer,
            stringsBundle,stringsBundleNoParams, octetRecord, note, byteIndex, outIndex,1);
    }

}
