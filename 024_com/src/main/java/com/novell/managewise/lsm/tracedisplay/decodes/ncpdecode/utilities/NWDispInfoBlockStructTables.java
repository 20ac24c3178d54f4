package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;

/**
 *
 * NW specific.
 * used in NWDispInfoBlockStruct to decode
 * parts changeable after info_mask parsing.
 *
 */
public class NWDispInfoBlockStructTables {

    //******************************************************
    //  TABLES DEFINITONS
    //******************************************************
    public static DecodeEngineInfo  [] DMInfoMaskBit0__ =  null;
    /**
     * Each size must equal the number of addElement calls for its table below; 11 here is the
     * DOS_TIME_INFO entry, the zero-size entry, eight time and date fields and the seconds field.
     */
    private static final int MASKBIT0_SIZE    = 11;
    public static DecodeEngineInfo  [] DMInfoMaskBit1__ =  null;
    private static final int MASKBIT1_SIZE    = 1;
    public static DecodeEngineInfo  [] DMInfoMaskBit2__ =  null;
    private static final int MASKBIT2_SIZE    = 1;
    public static DecodeEngineInfo  [] DMInfoMaskBit3__ =  null;
    private static final int MASKBIT3_SIZE    = 5;
    public static DecodeEngineInfo  [] DMInfoMaskBit4__ =  null;
    private static final int MASKBIT4_SIZE    = 2;
    public static DecodeEngineInfo  [] DMInfoMaskBit5__ =  null;
    private static final int MASKBIT5_SIZE    = 1;
    public static DecodeEngineInfo  [] DMInfoMaskBit6__ =  null;
    private static final int MASKBIT6_SIZE    = 1;
    public static DecodeEngineInfo  [] DMInfoMaskBit9__ =  null;
    private static final int MASKBIT9_SIZE    = 1;




    // STATIC INITIALIZATION
    static {
	// idx serves only the bit-0 table; each later table restarts idx2 at 0 before filling.
	int idx  = 0;
        int idx2 = 0;

        // One formatter instance of each kind is shared by every entry that uses it.
        SignedIntegerLoHiFormat		signedIntLoHiFormat_          = new SignedIntegerLoHiFormat();
        TimeLoHiFormat			timeLoHiFormat_               = new TimeLoHiFormat();
        DateLoHiFormat			dateLoHiFormat_               = new DateLoHiFormat();
        HexLongLoHiFormat		hexLongLoHiFormat_            = new HexLongLoHiFormat();
        LongLoHiFormat			longLoHiFormat_               = new LongLoHiFormat();


        DMInfoMaskBit0__  = new DecodeEngineInfo [ MASKBIT0_SIZE ];
        for ( int i = 0; i < MASKBIT0_SIZE; i++ )
            DMInfoMaskBit0__[ i ] = new DecodeEngineInfo();
        // Opens the bit-0 group with a negative size, no formatter and 1 as the sixth and ninth
        // arguments, unlike the field entries; the null-named zero-size entry after it completes
        // the opening pair, and the same pair opens DMInfoMaskBit3__.
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_DOS_TIME_INFO" ,-10, null,
                                null, false, 1, false, 0,1) ;
        DMInfoMaskBit0__[ idx++ ].addElement( null , 0, null,
                                null, false, 0,  true, 0, 0 );
        // Each time and date takes two bytes; the eight of them plus the four-byte seconds field
        // make the 20 bytes NWDispInfoBlockStruct uses for bit 0 in summary mode.
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_CREATE_TIME" , 2, timeLoHiFormat_,
                                null, false, 0,  true, 0, 0 );
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_CREATE_DATE" , 2, dateLoHiFormat_,
                                null, false, 0,  true, 0, 0 );   
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_LAST_ARCHIVE_TIME" , 2, timeLoHiFormat_,
                                null, false, 0,  true , 0, 0);   
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_LAST_ARCHIVE_DATE" , 2, dateLoHiFormat_, 
                                null, false, 0,  true , 0, 0);    
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_LAST_UPDATED_TIME" , 2, timeLoHiFormat_, 
                                null, false, 0,  true , 0, 0);   
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_LAST_UPDATED_DATE" , 2, dateLoHiFormat_, 
                                null, false, 0,  true , 0, 0);    
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_LAST_ACCESSED_TIME" , 2, timeLoHiFormat_,
                                null, false, 0,  true , 0, 0);   
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_LAST_ACCESSED_DATE" , 2, dateLoHiFormat_,  
                                null, false, 0,  true , 0, 0);    
        // The final field passes false as the seventh argument where the preceding fields pass
        // true, as the final entry does in every table here.
        DMInfoMaskBit0__[ idx++ ].addElement( "NW_LAST_MODIFIED_IN_SECONDS" , Integer.SIZE/8, longLoHiFormat_,  
                                null, false, 0,  false , 0, 0);    


        idx2 = 0;
        DMInfoMaskBit1__  = new DecodeEngineInfo [ MASKBIT1_SIZE ];
        for ( int i = 0; i < MASKBIT1_SIZE; i++ )
            DMInfoMaskBit1__[ i ] = new DecodeEngineInfo();
        // Single-field tables hold one four-byte value, matching the four-byte summary span
        // NWDispInfoBlockStruct gives their bits.
        DMInfoMaskBit1__[ idx2++ ].addElement( "NW_REFERENCE_COUNT" , Integer.SIZE/8, longLoHiFormat_,
                                null, false, 0,  false , 0, 0);    

        idx2 = 0;
        DMInfoMaskBit2__  = new DecodeEngineInfo [ MASKBIT2_SIZE ];
        for ( int i = 0; i < MASKBIT2_SIZE; i++ )
            DMInfoMaskBit2__[ i ] = new DecodeEngineInfo();
        DMInfoMaskBit2__[ idx2++ ].addElement( "NW_DOS_ATTRIBUTES" , Integer.SIZE/8, longLoHiFormat_,
                                null, false, 0,  false , 0, 0);  

        idx2 = 0;
        DMInfoMaskBit3__  = new DecodeEngineInfo [ MASKBIT3_SIZE ];
        for ( int i = 0; i < MASKBIT3_SIZE; i++ )
            DMInfoMaskBit3__[ i ] = new DecodeEngineInfo();
        // -Integer.SIZE/8 evaluates as (-32)/8, that is -4; it heads the ID group as -10 heads the
        // bit-0 group.
        DMInfoMaskBit3__[ idx2++ ].addElement("NW_IDS" ,-Integer.SIZE/8, null , 
                                null, false, 1, false, 0,1) ;
        DMInfoMaskBit3__[ idx2++ ].addElement(null , 0, null,
                                null, false, 0,  true, 0, 0 );
        // The three four-byte IDs total 12 bytes, matching the bit-3 summary span.
        DMInfoMaskBit3__[ idx2++ ].addElement( "NW_OWNER_ID" , Integer.SIZE/8, hexLongLoHiFormat_, 
                                null, false, 0,  true , 0, 0);  
        DMInfoMaskBit3__[ idx2++ ].addElement( "NW_LAST_ARCHIVED_ID" , Integer.SIZE/8, hexLongLoHiFormat_,
                                null, false, 0,  true , 0, 0);    
        DMInfoMaskBit3__[ idx2++ ].addElement( "NW_LAST_UPDATED_ID" , Integer.SIZE/8, hexLongLoHiFormat_,
                                null, false, 0,  false , 0, 0);    

        idx2 = 0;
        DMInfoMaskBit4__  = new DecodeEngineInfo [ MASKBIT4_SIZE ];
        for ( int i = 0; i < MASKBIT4_SIZE; i++ )
            DMInfoMaskBit4__[ i ] = new DecodeEngineInfo();
        DMInfoMaskBit4__[ idx2++ ].addElement( "NW_NUMBER_OF_SIZES"  , Integer.SIZE/8, longLoHiFormat_,
                                null, false, 0,  true , 0, 0);  
        DMInfoMaskBit4__[ idx2++ ].addElement( "NW_MAXIMUM_SPACE_RESTRICTION"  , Integer.SIZE/8, longLoHiFormat_,
                                null, false, 0,  false , 0, 0);  

        idx2 = 0;
        DMInfoMaskBit5__  = new DecodeEngineInfo [ MASKBIT5_SIZE ];
        for ( int i = 0; i < MASKBIT5_SIZE; i++ )
            DMInfoMaskBit5__[ i ] = new DecodeEngineInfo();
        DMInfoMaskBit5__[ idx2++ ].addElement( "NW_NAME_SPACE_ATTRIBUTE", Integer.SIZE/8, longLoHiFormat_,
                                null, false, 0,  false , 0, 0);  

        idx2 = 0;
        DMInfoMaskBit6__  = new DecodeEngineInfo [ MASKBIT6_SIZE ];
        for ( int i = 0; i < MASKBIT6_SIZE; i++ )
            DMInfoMaskBit6__[ i ] = new DecodeEngineInfo();
        // Unlike the other single-field tables, this value uses a signed formatter.
        DMInfoMaskBit6__[ idx2++ ].addElement( "NW_EA_PRESENT_FLAG", Integer.SIZE/8, signedIntLoHiFormat_,
                                null, false, 0,  false , 0, 0);  

        idx2 = 0;
        DMInfoMaskBit9__  = new DecodeEngineInfo [ MASKBIT9_SIZE ];
        for ( int i = 0; i < MASKBIT9_SIZE; i++ )
            DMInfoMaskBit9__[ i ] = new DecodeEngineInfo();
        DMInfoMaskBit9__[ idx2++ ].addElement( "NW_MAXIMUM_ACCESS_MASK", Integer.SIZE/8, hexLongLoHiFormat_,
                                null, false, 0,  false , 0, 0);  





   }
}


// Local Variables: ***
// c-basic-offset: 4 ***
// End: ***
