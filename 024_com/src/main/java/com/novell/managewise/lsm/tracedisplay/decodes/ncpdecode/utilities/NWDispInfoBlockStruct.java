/*
 * Decodes an info-block reply: a count header, then one part for each bit set in the info mask
 * that comes from the request's specific info. The static block builds the header tables and the
 * subStructures__ list once, at class load. decode walks that list in bit order. For each selected
 * part it peeks at the next bytes, decodes a twelve-byte completion block, and then decodes the
 * part from a field table or through another UtilityIfc decoder. Type 3 lists named fields, while
 * type 4 covers the same byte spans with unnamed summary elements. The public static folderFlag is
 * overwritten while decoding and is shared by all calls.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * NW specific.
 * Represents NW_INFO_BLOCK_STRUCTURE structure.
 *
 */

 
public class NWDispInfoBlockStruct implements UtilityIfc, ServiceDefines {


    //******************************************************
    //  TABLES DEFINITONS
    //******************************************************
    private static DecodeEngineInfo infoCount__[] = null;
    /**
     * Each size constant must equal the number of addElement calls for its table in the static
     * block: a smaller value throws ArrayIndexOutOfBoundsException there, and a larger one leaves
     * empty entries.
     */
    private static final int COUNT_TABLE_SIZE = 2;

    /**
     * Summary form of the count header: one unnamed element over the same 8 bytes (count plus scan
     * number), so the stream advances exactly as in detail mode.
     */
    private static DecodeEngineInfo infoCountSumm__[] = null;
    private static final int COUNT_SUMM_TABLE_SIZE = 1;

    private static DecodeEngineInfo infoCCodeStruct__[] = null;
    private static final int INFO_CCODE_TABLE_SIZE = 3;

    /**
     * Summary form of the completion block: one unnamed 12-byte element in place of its three
     * four-byte fields.
     */
    private static DecodeEngineInfo infoCCodeStructSumm__[] = null;
    private static final int INFO_CCODE_SUMM_TABLE_SIZE = 1;


    /**
     * Set from the second peeked four-byte word before each selected part when at least 8 bytes
     * remain; otherwise it keeps the value from an earlier part or call.
     */
    public static int folderFlag;

    /**
     * One entry per supported mask bit, in ascending bit order; because decode visits them in this
     * order, it also fixes the order in which parts are read from the stream.
     */
    private static struct subStructures__[] = null;
    private static final int TYPE_SIZE           = 12;


    /**
     * Lets a field table sit in struct.dec beside decoder objects; decode tells the two apart with
     * instanceof.
     */
    private static class wraper {
        DecodeEngineInfo  [] table;
    }

    /**
     * Any dec that is not a wraper must implement UtilityIfc, since decode casts it; bytesToSkip
     * is read only for wraper entries in summary mode, and mask is the single bit that selects the
     * entry.
     */
    private static class struct {
        Object dec;
        int bytesToSkip;
        int mask;

    }

    //*****************************************************
    //  InfoBlockStructure
    //*****************************************************

    // STATIC INITIALIZATION
    static {
        LongLoHiFormat     longLoHiFormat_          = new LongLoHiFormat();
        HexLongLoHiFormat  hexLongLoHiFormat_       = new HexLongLoHiFormat();
        HexLongFormat      hexLongFormat_           = new HexLongFormat();
        int idx;

        idx = 0;
        infoCount__ = new DecodeEngineInfo [ COUNT_TABLE_SIZE ];
        for ( int i = 0; i < COUNT_TABLE_SIZE; i++ )
            infoCount__[ i ] = new DecodeEngineInfo();
        infoCount__[idx++].addElement( "NW_ITEMS_COUNT",
                                  Integer.SIZE/8,  longLoHiFormat_, null, false, 0, true, 0, 0);
        infoCount__[idx++].addElement( "NW_NEXT_LIMB_SCAN_NUMBER",
                                  Integer.SIZE/8,  hexLongLoHiFormat_ , null, false, 0, false, 0, 0 );

        idx = 0;
        infoCountSumm__ = new DecodeEngineInfo [ COUNT_SUMM_TABLE_SIZE ];
        for ( int i = 0; i < COUNT_SUMM_TABLE_SIZE; i++ )
            infoCountSumm__[ i ] = new DecodeEngineInfo();
        infoCountSumm__[idx++].addElement( null,
                                  (Integer.SIZE/8)*2,  null, null, false, 0, false, 0, 0);

        idx = 0;
        infoCCodeStruct__ = new DecodeEngineInfo [ INFO_CCODE_TABLE_SIZE ];
        for ( int i = 0; i < INFO_CCODE_TABLE_SIZE; i++ )
            infoCCodeStruct__[ i ] = new DecodeEngineInfo();
        infoCCodeStruct__[idx++].addElement( "NW_COMPLETION_CODE",
                                  Integer.SIZE/8,  longLoHiFormat_, null, false, 0, true, 0, 0);
        infoCCodeStruct__[idx++].addElement( "NW_FOLDER_FLAG",
                                  Integer.SIZE/8,  longLoHiFormat_, null, false, 0, true, 0, 0 );
        infoCCodeStruct__[idx++].addElement( "NW_DIRECTORY_BASE",
                                  Integer.SIZE/8,  hexLongFormat_ , null, false, 0, false, 0, 0 );

        idx = 0;
        infoCCodeStructSumm__ = new DecodeEngineInfo [ INFO_CCODE_SUMM_TABLE_SIZE ];
        for ( int i = 0; i < INFO_CCODE_SUMM_TABLE_SIZE; i++ )
            infoCCodeStructSumm__[ i ] = new DecodeEngineInfo();
        infoCCodeStructSumm__[idx++].addElement( null,
                                  (Integer.SIZE/8)*3,  null, null, false, 0, false, 0, 0);


        idx = 0;
        subStructures__ = new struct [ TYPE_SIZE ];
        for ( int i = 0; i < TYPE_SIZE; i++ )
            subStructures__[ i ] = new struct();

        idx = 0;
        subStructures__[idx].dec                  = new wraper();
        // 20 bytes: the eight two-byte time and date fields plus the four-byte seconds field of
        // DMInfoMaskBit0__, used as the summary span.
        subStructures__[idx].bytesToSkip          = (Integer.SIZE/8)*5;
        subStructures__[idx].mask                 = 1;
        ((wraper)subStructures__[idx++].dec).table = NWDispInfoBlockStructTables.DMInfoMaskBit0__;


        subStructures__[idx].dec                  = new wraper();
        subStructures__[idx].bytesToSkip          = Integer.SIZE/8;
        subStructures__[idx].mask                 = 2;
        ((wraper)subStructures__[idx++].dec).table = NWDispInfoBlockStructTables.DMInfoMaskBit1__;

        subStructures__[idx].dec                  = new wraper();
        subStructures__[idx].bytesToSkip          = Integer.SIZE/8;
        subStructures__[idx].mask                 = 4;
        ((wraper)subStructures__[idx++].dec).table = NWDispInfoBlockStructTables.DMInfoMaskBit2__;

        subStructures__[idx].dec                  = new wraper();
        // 12 bytes, the three four-byte IDs of DMInfoMaskBit3__.
        subStructures__[idx].bytesToSkip          = (Integer.SIZE/8)*3;
        subStructures__[idx].mask                 = 8;
        ((wraper)subStructures__[idx++].dec).table = NWDispInfoBlockStructTables.DMInfoMaskBit3__;

        // No bytesToSkip is set, because this entry is decoded by its own class in both modes.
        subStructures__[idx].mask                 = 16;
        subStructures__[idx++].dec                = new NWDMInfoMaskBit4();

        subStructures__[idx].dec                  = new wraper();
        subStructures__[idx].bytesToSkip          = Integer.SIZE/8;
        subStructures__[idx].mask                 = 32;
        ((wraper)subStructures__[idx++].dec).table = NWDispInfoBlockStructTables.DMInfoMaskBit5__;

        subStructures__[idx].dec                  = new wraper();
        subStructures__[idx].bytesToSkip          = Integer.SIZE/8;
        subStructures__[idx].mask                 = 64;
        ((wraper)subStructures__[idx++].dec).table = NWDispInfoBlockStructTables.DMInfoMaskBit6__;

        subStructures__[idx].mask                 = 128;
        // DispDataStream entries also leave bytesToSkip at 0, since they never take the wraper
        // path.
        DispDataStream ddatastream = new DispDataStream("NW_ATTRIBUTES", 4, 4);
	ddatastream.setLengthReadOrder(false);
	subStructures__[idx++].dec = ddatastream;

        subStructures__[idx].mask                 = 256;
        DispDataStream ddatastream1 = new DispDataStream("NW_ALL_DIR_BASE_NUMBERS", 4, 4);
	ddatastream1.setLengthReadOrder(false);
	subStructures__[idx++].dec = ddatastream1;


        subStructures__[idx].dec                  = new wraper();
        subStructures__[idx].bytesToSkip          = Integer.SIZE/8;
        subStructures__[idx].mask                 = 512;
        ((wraper)subStructures__[idx++].dec).table = NWDispInfoBlockStructTables.DMInfoMaskBit9__;

        // Masks jump from 512 to 1<<30 and then Integer.MIN_VALUE (1<<31), so bits 10 to 29 have
        // no entry and are ignored even when set.
        subStructures__[idx].mask                 = 1073741824;
        subStructures__[idx++].dec = new NWDMInfoMaskBit10();

        subStructures__[idx].mask                 = Integer.MIN_VALUE;
        // Last entry, so the name is read after every other selected part.
        subStructures__[idx++].dec                = new DispPascalString("NW_NAME");



    }

    /**
     * Decodes the info block; the parts present are selected by the
     * info mask carried in the request's specific info.
     *
     * @exception Exception
     *
     * @return 0 on failure, otherwise the result of the last decode step
     */

    public int decode(
        int          type,
        ReqInfo      reques,
        ByteArrayInputStream in,
        int          totalLength,
	OutputBuffer ob,
        ResourceBundle bundle,
	ResourceBundle altBundle,
	Vector       values,
	Vector       labels,
        int          counting[],
        int          ids[],
	int          mode
    ) throws Exception {

        boolean           returnFlag = true;
        int               ccode = SUCCESS_FLAG__;
        DecodeEngine         engine   = new DecodeEngine();
        DecodeEngineInfo     infoT[]  = new DecodeEngineInfo[1];
        infoT[0] = new DecodeEngineInfo();
	int __mask = 0;

	if(reques != null) {
		// The specific info must be an Integer: any other type throws ClassCastException, and null
		// throws NullPointerException on intValue.
		__mask = ((Integer)reques.getSpecificInfo()).intValue();
	}

        // 3: detailed request, 4: summary request
        switch(type) {
	case 3:
		infoT = infoCount__;
		break;
	case 4:
		infoT = infoCountSumm__;
		break;
        }

        // Types other than 3 and 4 pass the empty DecodeEngineInfo created above; a return of 0 is
        // the failure signal checked after every call in this method.
        ccode = engine.processHeader(infoT,in,counting,ob,ids,bundle,altBundle,labels,type, mode);

        if (ccode == 0){
	  return 0;
	}

	// The null request is checked only after the count header, so that header is still written to
	// ob before 0 is returned.
	if(reques == null)
		return 0;

        // Example: mask 0x5 (1|4) selects entries 0 and 2, so the stream reads as count header,
        // completion block, bit-0 part, completion block, bit-2 part.
        for ( int i = 0; i < TYPE_SIZE; i++ ) {
            if ( (__mask & subStructures__[i].mask) != 0 ) {
		// Reset for every part; if fewer than 4 bytes remain, it stays 0 and the part is still
		// decoded.
		int     __dirBase = 0;

              // peek at the completion code and folder flag without consuming them
              if ( totalLength - ob.decoded_length >= Integer.SIZE/8) {
                // ByteArrayInputStream ignores the read limit, so mark(0) followed by reset()
                // returns here however many bytes were read.
                in.mark( 0 );

                    byte[] dirbase = new byte[ Integer.SIZE/8];
                    in.read(dirbase, 0, Integer.SIZE/8);
                    // First four-byte word after the mark, byte-swapped; a nonzero value makes
                    // decode skip this part after its completion block.
                    __dirBase = (int)Utility.toLong( Utility.swapBytes( dirbase ) );

                if ( totalLength - ob.decoded_length >= (Integer.SIZE/8) * 2 ) {
                    byte[] folder = new byte[Integer.SIZE/8];
                    in.read( folder, 0, Integer.SIZE/8);
                    folderFlag =(int) Utility.toLong( Utility.swapBytes( folder ) );
                }
                in.reset();
            }

            switch(type) {
            case 3:
                infoT = infoCCodeStruct__;
                break;
            case 4:
                infoT = infoCCodeStructSumm__;
                break;
            }

            // Consumes the bytes just peeked, as three fields in detail mode or one 12-byte span
            // in summary mode.
            ccode = engine.processHeader(infoT,in,counting,ob,ids,bundle,altBundle,labels, type, mode);
            if (ccode == 0){
                return 0;
            }
            
                    // When nonzero, the part's bytes are not consumed and ccode keeps the
                    // completion block's result.
                    if ( __dirBase == 0 ) {
			
			if ( subStructures__[i].dec instanceof wraper ) {
                		DecodeEngineInfo[] __info;
               

               			// Summary mode decodes one unnamed element of bytesToSkip bytes
               			// instead of listing the part's fields.
               			if(type == 4) {
						// Built on each call from the entry's bytesToSkip, for example one 20-byte
						// element for bit 0.
						__info = new DecodeEngineInfo[1];
						__info[0] = new DecodeEngineInfo();
						__info[0].addElement( null, subStructures__[i].bytesToSkip,
                                  			null, null, false, 0, false, 0, 0);
				}
				else {
					__info = ((wraper)subStructures__[i].dec).table;
				}

                	
                ccode = engine.processHeader(__info,in,counting,ob,ids,bundle,altBundle,labels, type, mode);
                	
			}
			else
                		ccode = ((UtilityIfc)subStructures__[i].dec).decode(
				type,reques,in,totalLength,ob,bundle,altBundle,values,
				labels,counting,ids,mode);
				
			
	
                	if (ccode == 0){
				return 0;
			}
             	
	    }
            }
        }

        // Result of the last processHeader or delegated decode; with no mask bits set, it is the
        // count header's result.
        return ccode;

    }
}


// Local Variables: ***
// c-basic-offset: 4 ***
// End: ***
