/*
 * Decodes the sense-data part of an SNA response into an output buffer through a shared decode
 * engine. initRsrc hands out one shared instance, built on first use, that holds the
 * field-descriptor tables and value maps decRsp chooses from. decRsp peeks at the first two bytes
 * as a sense code and rewinds the stream. It then keeps the default three-row table or switches to
 * a four-row alternate table, resetting that table's format keys and value maps to suit the code.
 * The matching format info goes to the RuSNAFormat, the byte count to SNAInfo, and
 * DecodeEngine.processHeader does the reading and output. The tables, the format arrays and the
 * static string array are reused and changed on each call, so state carries from one decode to the
 * next.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

//  SNASenseData.java
//
//   Description
//   This class implements the SNA Sense Data decoder associated with data streams.
//
public class SNASenseData
{
    /**
     * Static, so shared by every instance. decRsp writes slot 1 for certain sense codes and no
     * code path clears it, so it keeps the last value set until another such code arrives. Slot 0
     * is never assigned here and stays null. The constructor also passes this array to the default
     * secondary map.
     */
    protected static String[]   priSnsBasedSecStr_ = null;

    /**
     * Value maps used only for sense code 0x8013. The primary one has keys 0 and 1, and the
     * secondary one has keys 0 through 7, each paired with the resource key at the same index.
     */
    private Mappings          priSense_8013Map_;
    private Mappings          secSense_8013Map_;
    /**
     * Primary sense code map built by makePriMap. It is also placed in row 1 of both descriptor
     * tables at construction.
     */
    public  Mappings          priSenseMap;
    private Mappings[]        secSenseMap_;

    /**
     * Set, and replaced, by every initRsrc call. decRsp uses de_, ruFmt_ and both bundles, so
     * initRsrc must run before any decode.
     */
    protected DecodeEngine    de_;
    protected ResourceBundle  ruResource_;
    protected ResourceBundle  commonResource_;
    protected RuSNAFormat     ruFmt_;
    /**
     * The single shared instance, created on the first initRsrc call and reused afterwards.
     */
    private static SNASenseData ref_   = null;

    /**
     * Default three-row table: a row naming SENSE_HDR_STR, a row looked up through priSenseMap and
     * a row looked up through the secondary default map. decRsp uses it for every code not routed
     * to the alternate table.
     */
    public DecodeEngineInfo[] deTbl_;
    /**
     * Alternate four-row table that decRsp chooses for 0x0833 and similar codes. Those calls
     * reassign the value maps of rows 1 and 2 every time.
     */
    public DecodeEngineInfo[]   deTbl_0833_;

    /**
     * Format info handed to ruFmt_.resetInfo. resp_ pairs with deTbl_ and resp_0833_ with
     * deTbl_0833_. Each alternate-table call gives entries 1 and 2 of resp_0833_ new left-hand
     * keys.
     */
    public RuSNAInfo[] resp_;
    public RuSNAInfo[] resp_0833_;
    
    
    /**
    * Class Constructor
    */
    private SNASenseData( RuSNAFormat rf )
    {
        long[]   priKeys;
        String[] priStrs;

        // Allocated here, so each construction replaces the static array with a fresh one whose
        // slots are null. Because initRsrc builds only one instance, this happens once.
        priSnsBasedSecStr_ = new String[2];
        // The default secondary map has the single key 255, paired with the shared string array.
        priKeys = new long[1];
        priKeys[0] = 255L;      
        Mappings secBasedDefaultMap = new Mappings( priKeys, priSnsBasedSecStr_);

        // Built before the tables because rows below take it as their map.
        priSenseMap = makePriMap();

        resp_ = new RuSNAInfo[2];
        resp_[0] = new RuSNAInfo( "CV_PRI_SENSE", false, null, 22 );
        resp_[1] = new RuSNAInfo( "CV_SEC_SENSE", false, null, 23 );

        // Each row needs its own DecodeEngineInfo before addElement is called on it.
        deTbl_ = new DecodeEngineInfo[3];
        for( int i=0; i<3; i++ )
            deTbl_[i] = new DecodeEngineInfo();
        deTbl_[0].addElement ("SENSE_HDR_STR", 0, null, null, false, 0, true, 0, 0);
        deTbl_[1].addElement (null, 2, rf, priSenseMap, false, 0, true, 0, 0);
        // The rf passed in here stays in these rows for the life of the instance. Later initRsrc
        // calls with a different RuSNAFormat replace ruFmt_ but not the rf held by the tables.
        deTbl_[2].addElement (null, 2, rf, secBasedDefaultMap, false, 0, false, 0, 0);

        resp_0833_ = new RuSNAInfo[3];
        resp_0833_[0] = new RuSNAInfo( "CV_PRI_SENSE", false, null, 0 );
        resp_0833_[1] = new RuSNAInfo( "SNA_SENSE_003_FMT", false, null, 0 );
        resp_0833_[2] = new RuSNAInfo( "SNA_SENSE_004_FMT", false, null, 0 );

        // Same layout as deTbl_ plus one extra row, again filled one element per row.
        deTbl_0833_ = new DecodeEngineInfo[4];

        for( int i=0; i<4; i++ )
            deTbl_0833_[i] = new DecodeEngineInfo();

        deTbl_0833_[0].addElement (  "SENSE_HDR_STR", 0, null, null, false, 0, true, 0, 0);
        deTbl_0833_[1].addElement (  null, 2, rf, priSenseMap, false, 0, true, 0, 0);
        // Rows 2 and 3 start with no map. decRsp later sets the maps of rows 1 and 2 per code, so
        // row 3 stays unmapped.
        deTbl_0833_[2].addElement (  null, 1, rf, null, false, 0, true, 0, 0);
        deTbl_0833_[3].addElement (  null, 1, rf, null, false, 0, false, 0, 0);

        // A new long[2] starts as {0, 0}, so setting only index 1 gives the keys {0, 1}. Key 0
        // relies on the default zero and pairs with the first string.
        priKeys       = new long[2];
        priKeys[1]    = 1L;
        priStrs       = new String[] {   "VT_SENSE_8013P_001_STR",   //  00
                                       "VT_SENSE_8013P_002_STR"};   //  01

        priSense_8013Map_ = new Mappings (priKeys, priStrs);

        // Same default-zero trick for eight entries: the keys become 0 through 7, so key 0 maps to
        // NO_SPECIFIC_001_STR and key 7 to VT_SENSE_8013S_007_STR.
        priKeys       = new long[8];
        priKeys[1]    = 1L;
        priKeys[2]    = 2L;
        priKeys[3]    = 3L;
        priKeys[4]    = 4L;
        priKeys[5]    = 5L;
        priKeys[6]    = 6L;
        priKeys[7]    = 7L;

        priStrs       = new String[] {  "NO_SPECIFIC_001_STR",          //  00
                                        "VT_SENSE_8013S_001_STR",       //  01
                                        "VT_SENSE_8013S_002_STR",       //  02
                                        "VT_SENSE_8013S_003_STR",       //  03
                                        "VT_SENSE_8013S_004_STR",       //  04
                                        "VT_SENSE_8013S_005_STR",       //  05
                                        "VT_SENSE_8013S_006_STR",       //  06
                                        "VT_SENSE_8013S_007_STR"};      //  07

        secSense_8013Map_ = new Mappings (priKeys, priStrs);

    }

    /**
    * Returns a fixed placeholder for the brief response.
    */
    protected String briefRsp( ByteArrayInputStream is )
    {
        // The stream is not read, so its position is left unchanged.
        return ("Yahoo"); 
    }



    /**
    * decode the data stream
    *@param is, a stream representation of the RU String from the pkt
    *@param obuf, the output buffer
    *@param byteNums, byteNums[0] holds the byte count passed to SNAInfo
    *@param cursor, current index into the RU string
    *@param rawRuInfo, formated Decode and translated data info pertaining to a
    *                  parsing of a Vector of DataStream's to their units of RU's
    *@return, the result of the decode engine's processHeader
    */
    protected int decRsp (ByteArrayInputStream is, OutputBuffer obuf, 
                          int[] byteNums, int[] cursor,  Vector rawRuInfo )
        throws ClassNotFoundException, IllegalAccessException, 
               InstantiationException, InvocationTargetException

    // This routine processes the sense data, with a call to the deCode engine with the appropriate
    // deTbl_ the Sense Data output
    {
        int                 noBytes;
        byte[]              buffer = new byte[2];
        // Starts as the default table; only the alternate-table cases replace it.
        DecodeEngineInfo[]  deTbl  = deTbl_;

        // Peeks at the sense code. If fewer than two bytes remain, the unread slots of buffer keep
        // their zero value.
        is.read( buffer, 0, 2 );
        // Rewinds the ByteArrayInputStream to its mark (its start unless mark was called) so
        // processHeader reads the sense code bytes again. Without this the engine would begin two
        // bytes late.
        is.reset();

        // The case labels are four-hex-digit codes, so the two bytes are expected to combine into
        // one 16-bit code, for example 0x08 followed by 0x33 giving 0x0833.
        noBytes = Utility.getInteger( buffer[0], buffer[1]);

        // This switch selects the table and the resources for the secondary field
        // depending on the primary sense code
        ruFmt_.resetInfo( resp_ );

        // resp_ is loaded first for every code. The alternate-table cases call resetInfo again
        // with resp_0833_, and the last call is the one in force when processHeader runs.
        switch( noBytes )
        {
            // These codes keep the default table and only set the shared secondary string. The
            // 0x0862 and 0x088C cases below do the same with other keys.
            case 0x0832:    // 2098
            case 0x0835:    // 2101
            case 0x084C:    // 2124
            case 0x0860:    // 2144
            case 0x0863:    // 2147
            case 0x1001:    // 4097
            {
                priSnsBasedSecStr_[1] = "SNAGBL_STRCPY_003_STR";
                break;
            }
                
            // In this alternate-table case, and in each later one from 0x086A to 0x0895, both
            // format keys and both maps of rows 1 and 2 are assigned on every call. So nothing set
            // for a previous code leaks into these fields.
            case 0x0833:    // 2099 
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_003_FMT";
                resp_0833_[2].lhsKeyStr = "SNA_SENSE_004_FMT";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;

            }   
            case 0x0862:    // 2146
            {
                priSnsBasedSecStr_[1] = "SNAGBL_STRCPY_001_STR";
                break;
            }
            case 0x086A:     // 2154
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_005_FMT";
                resp_0833_[2].lhsKeyStr = "SNA_SENSE_006_FMT";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }
            case 0x086B:    // 2155
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_007_FMT";
                resp_0833_[2].lhsKeyStr = "SNA_SENSE_008_FMT";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }
            case 0x086C:    // 2156
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_009_FMT";
                // Entry 2 gets RU_RSVD_STR instead of a sense format key.
                resp_0833_[2].lhsKeyStr = "RU_RSVD_STR";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }
            case 0x086D:    // 2157
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_010_FMT";
                resp_0833_[2].lhsKeyStr = "SNA_SENSE_011_FMT";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }
            case 0x086E:     // 2158
            {
                // Chained assignment: both entries get SNA_SENSE_012_FMT.
                resp_0833_[1].lhsKeyStr = resp_0833_[2].lhsKeyStr = "SNA_SENSE_012_FMT";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }
            case 0x0870:    // 2160 
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_014_FMT";
                resp_0833_[2].lhsKeyStr = "SNA_SENSE_015_FMT";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }
            case 0x088C:     // 2188
            {
                priSnsBasedSecStr_[1] = "SNAGBL_STRCPY_002_STR";
                break;
            } 
            case 0x0895:     // 2197
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_016_FMT";
                resp_0833_[2].lhsKeyStr = "SNA_SENSE_017_FMT";

                deTbl_0833_[1].valueMap = null;
                deTbl_0833_[2].valueMap = null;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }
            // The only alternate-table case that installs maps. Row 1 gets the 0x8013 primary map
            // (keys 0 and 1) and row 2 the secondary map (keys 0 to 7).
            case 0x8013:    // 32787
            {
                resp_0833_[1].lhsKeyStr = "SNA_SENSE_018_FMT";
                resp_0833_[2].lhsKeyStr = "SNA_SENSE_019_FMT";

                deTbl_0833_[1].valueMap = priSense_8013Map_;
                deTbl_0833_[2].valueMap = secSense_8013Map_;                      
                deTbl = deTbl_0833_;
                ruFmt_.resetInfo( resp_0833_ );
                break;
            }

            // Any other code, including one built from short input, keeps deTbl_ and resp_. It
            // also leaves priSnsBasedSecStr_ as an earlier call left it.
            default:
                break;
        }

        // Stored statically before processHeader, so the count in place during this decode comes
        // from this call's byteNums[0].
        SNAInfo.setByteCount (byteNums[0]);

        // Returns whatever processHeader returns. It receives the chosen table, the stream rewound
        // to the sense code, both resource bundles and the caller's cursor and byte counts.
        return de_.processHeader( deTbl, is, byteNums, obuf, cursor, ruResource_, commonResource_, rawRuInfo, 3, 1 );
    }

    private Mappings getSecMap( int i )
    {
        return null;
    }

    /**
    * initialize resources
    * Decode Engine instance
    * Resourced Bundle
    * Format strings
    *@param ruRsrc, resource bundle for format strings
    *@param commonRsrc, common resource bundle
    *@param de, Decode Engine
    *@param ruFmt, RuFormat object associated with formating units of Ru's
    *@return, an instance of this class
    */
    public static SNASenseData initRsrc( ResourceBundle ruRsrc, ResourceBundle commonRsrc, 
                                           DecodeEngine de,     RuSNAFormat ruFmt )
    {
        // Only the first call builds the instance, so the RuSNAFormat held in its tables is the
        // one from that first call.
        if (ref_ == null)
            ref_ = new SNASenseData( ruFmt );

        // These four fields are overwritten on every call. Every holder of the shared instance
        // therefore decodes with the engine, bundles and format object from the most recent call.
        ref_.de_              = de;
        ref_.ruResource_      = ruRsrc;
        ref_.commonResource_  = commonRsrc;
        ref_.ruFmt_           = ruFmt;

        return ref_;
    }


	// Builds the map of primary sense codes to their resource keys
	private Mappings makePriMap() {
		
		// Keys run in ascending order with gaps such as 0x081F and 0x0838. Every code named in the
		// decRsp switch appears here, and each key pairs with the value at the same index.
		long[] keys = new long[] {0x0801, 0x0802, 0x0803, 0x0804, 0x0805,
		                        0x0806, 0x0807, 0x0808, 0x0809, 0x080A,
		                        0x080B, 0x080C, 0x080D, 0x080E, 0x080F,
		                        0x0810, 0x0811, 0x0812, 0x0813, 0x0814,
		                        0x0815, 0x0816, 0x0817, 0x0818, 0x0819,
		                        0x081A, 0x081B, 0x081C, 0x081D, 0x081E,
		                        0x0820, 0x0821, 0x0822, 0x0823, 0x0824,
		                        0x0825, 0x0826, 0x0827, 0x0828, 0x0829,
		                        0x082A, 0x082B, 0x082C, 0x082D, 0x082E,
		                        0x082F, 0x0830, 0x0831, 0x0832, 0x0833,
		                        0x0834, 0x0835, 0x0836, 0x0837, 0x0839,
		                        0x083A, 0x083B, 0x083C, 0x083D, 0x083F,
		                        0x0840, 0x0841, 0x0842, 0x0843, 0x0844,
		                        0x0845, 0x0846, 0x0847, 0x0848, 0x0849,
		                        0x084A, 0x084B, 0x084C, 0x084E, 0x084F,
		                        0x0850, 0x0851, 0x0852, 0x0853, 0x0856,
		                        0x0857, 0x0859, 0x085A, 0x085B, 0x085C,
		                        0x085D, 0x085E, 0x0860, 0x0861, 0x0862,
		                        0x0863, 0x0864, 0x0867, 0x0868, 0x0869,
		                        0x086A, 0x086B, 0x086C, 0x086D, 0x086E,
		                        0x086F, 0x0870, 0x0871, 0x0872, 0x0873,
		                        0x0874, 0x0875, 0x0876, 0x0877, 0x0878,
		                        0x0879, 0x087A, 0x087B, 0x087C, 0x087D,
		                        0x087E, 0x0881, 0x0884, 0x0886, 0x0887,
		                        0x0888, 0x0889, 0x088A, 0x088B, 0x088C,
		                        0x088D, 0x088E, 0x088F, 0x0891, 0x0892,
		                        0x0893, 0x0894, 0x0895, 0x0896, 0x0897,
		                        0x0898, 0x0899, 0x089A, 0x089B, 0x089D,
		                        0x089E, 0x08A0, 0x08A2, 0x08A4, 0x08A6,
		                        0x1001, 0x1002, 0x1003, 0x1005, 0x1006,
		                        0x1007, 0x1008, 0x1009, 0x100A, 0x100B,
		                        0x100C, 0x100D, 0x100E, 0x100F, 0x1011,
		                        0x1012, 0x1013, 0x1018, 0x1019, 0x2001,
		                        0x2002, 0x2003, 0x2004, 0x2005, 0x2006,
		                        0x2007, 0x2008, 0x2009, 0x200A, 0x200B,
		                        0x200C, 0x200D, 0x200E, 0x200F, 0x2010,
		                        0x2011, 0x2012, 0x4001, 0x4003, 0x4004,
		                        0x4005, 0x4006, 0x4007, 0x4008, 0x4009,
		                        0x400A, 0x400B, 0x400C, 0x400D, 0x400F,
		                        0x4010, 0x4011, 0x4012, 0x4013, 0x4014,
		                        0x4015, 0x4016, 0x4017, 0x4018, 0x4019,
		                        0x4021, 0x8001, 0x8002, 0x8003, 0x8004,
		                        0x8005, 0x8006, 0x8007, 0x8008, 0x8009,
		                        0x800A, 0x800B, 0x800C, 0x800D, 0x800E,
		                        0x800F, 0x8010, 0x8011, 0x8012, 0x8013,
		                        0x8017, 0x8018, 0x8019, 0x801C, 0x8020};
		
		// The 230 keys pair with the 230 values by position, so 0x0801 maps to
		// VT_SENSE_DATA_001_STR and the last key, 0x8020, to VT_SENSE_DATA_230_STR. Adding a code
		// means inserting its key and its value at the same index in both arrays.
		String[] values = new String[] {"VT_SENSE_DATA_001_STR","VT_SENSE_DATA_002_STR",
			                            "VT_SENSE_DATA_003_STR","VT_SENSE_DATA_004_STR",
			                            "VT_SENSE_DATA_005_STR","VT_SENSE_DATA_006_STR",
			                            "VT_SENSE_DATA_007_STR","VT_SENSE_DATA_008_STR",
			 			                "VT_SENSE_DATA_009_STR","VT_SENSE_DATA_010_STR",
			 			                "VT_SENSE_DATA_011_STR","VT_SENSE_DATA_012_STR",
			 			                "VT_SENSE_DATA_013_STR","VT_SENSE_DATA_014_STR",
			 			                "VT_SENSE_DATA_015_STR","VT_SENSE_DATA_016_STR",
			 			                "VT_SENSE_DATA_017_STR","VT_SENSE_DATA_018_STR",
			 			                "VT_SENSE_DATA_019_STR","VT_SENSE_DATA_020_STR",
			 			                "VT_SENSE_DATA_021_STR","VT_SENSE_DATA_022_STR",
			 			                "VT_SENSE_DATA_023_STR","VT_SENSE_DATA_024_STR",
			 			                "VT_SENSE_DATA_025_STR","VT_SENSE_DATA_026_STR",
			 			                "VT_SENSE_DATA_027_STR","VT_SENSE_DATA_028_STR",
			 			                "VT_SENSE_DATA_029_STR","VT_SENSE_DATA_030_STR",
			 			                "VT_SENSE_DATA_031_STR","VT_SENSE_DATA_032_STR",
		                                "VT_SENSE_DATA_033_STR","VT_SENSE_DATA_034_STR",
		                                "VT_SENSE_DATA_035_STR","VT_SENSE_DATA_036_STR",
		                                "VT_SENSE_DATA_037_STR","VT_SENSE_DATA_038_STR",
		                                "VT_SENSE_DATA_039_STR","VT_SENSE_DATA_040_STR",
		                                "VT_SENSE_DATA_041_STR","VT_SENSE_DATA_042_STR",
		                                "VT_SENSE_DATA_043_STR","VT_SENSE_DATA_044_STR",
		                                "VT_SENSE_DATA_045_STR","VT_SENSE_DATA_046_STR",
		                                "VT_SENSE_DATA_047_STR","VT_SENSE_DATA_048_STR",
		                                "VT_SENSE_DATA_049_STR","VT_SENSE_DATA_050_STR",
		                                "VT_SENSE_DATA_051_STR","VT_SENSE_DATA_052_STR",
		                                "VT_SENSE_DATA_053_STR","VT_SENSE_DATA_054_STR",
		                                "VT_SENSE_DATA_055_STR","VT_SENSE_DATA_056_STR",
		                                "VT_SENSE_DATA_057_STR","VT_SENSE_DATA_058_STR",
		                                "VT_SENSE_DATA_059_STR","VT_SENSE_DATA_060_STR",
		                                "VT_SENSE_DATA_061_STR","VT_SENSE_DATA_062_STR",
		                                "VT_SENSE_DATA_063_STR","VT_SENSE_DATA_064_STR",
		                                "VT_SENSE_DATA_065_STR","VT_SENSE_DATA_066_STR",
		                                "VT_SENSE_DATA_067_STR","VT_SENSE_DATA_068_STR",
		                                "VT_SENSE_DATA_069_STR","VT_SENSE_DATA_070_STR",
						                "VT_SENSE_DATA_071_STR",
						                "VT_SENSE_DATA_072_STR","VT_SENSE_DATA_073_STR",
						                "VT_SENSE_DATA_074_STR","VT_SENSE_DATA_075_STR",
						                "VT_SENSE_DATA_076_STR","VT_SENSE_DATA_077_STR",
						                "VT_SENSE_DATA_078_STR","VT_SENSE_DATA_079_STR",
						                "VT_SENSE_DATA_080_STR","VT_SENSE_DATA_081_STR",
						                "VT_SENSE_DATA_082_STR","VT_SENSE_DATA_083_STR",
						                "VT_SENSE_DATA_084_STR","VT_SENSE_DATA_085_STR",
						                "VT_SENSE_DATA_086_STR","VT_SENSE_DATA_087_STR",
						                "VT_SENSE_DATA_088_STR","VT_SENSE_DATA_089_STR",
						                "VT_SENSE_DATA_090_STR","VT_SENSE_DATA_091_STR",
						                "VT_SENSE_DATA_092_STR","VT_SENSE_DATA_093_STR",
						                "VT_SENSE_DATA_094_STR","VT_SENSE_DATA_095_STR",
						                "VT_SENSE_DATA_096_STR","VT_SENSE_DATA_097_STR",
						                "VT_SENSE_DATA_098_STR","VT_SENSE_DATA_099_STR",
						                "VT_SENSE_DATA_100_STR","VT_SENSE_DATA_101_STR",
						                "VT_SENSE_DATA_102_STR","VT_SENSE_DATA_103_STR",
						                "VT_SENSE_DATA_104_STR","VT_SENSE_DATA_105_STR",
						                "VT_SENSE_DATA_106_STR","VT_SENSE_DATA_107_STR",
						                "VT_SENSE_DATA_108_STR","VT_SENSE_DATA_109_STR",
						                "VT_SENSE_DATA_110_STR","VT_SENSE_DATA_111_STR",
						                "VT_SENSE_DATA_112_STR","VT_SENSE_DATA_113_STR",
						                "VT_SENSE_DATA_114_STR","VT_SENSE_DATA_115_STR",
						                "VT_SENSE_DATA_116_STR","VT_SENSE_DATA_117_STR",
						                "VT_SENSE_DATA_118_STR","VT_SENSE_DATA_119_STR",
						                "VT_SENSE_DATA_120_STR","VT_SENSE_DATA_121_STR",
										"VT_SENSE_DATA_122_STR","VT_SENSE_DATA_123_STR",
										"VT_SENSE_DATA_124_STR","VT_SENSE_DATA_125_STR",
										"VT_SENSE_DATA_126_STR","VT_SENSE_DATA_127_STR",
										"VT_SENSE_DATA_128_STR","VT_SENSE_DATA_129_STR",
										"VT_SENSE_DATA_130_STR","VT_SENSE_DATA_131_STR",
										"VT_SENSE_DATA_132_STR","VT_SENSE_DATA_133_STR",
										"VT_SENSE_DATA_134_STR","VT_SENSE_DATA_135_STR",
										"VT_SENSE_DATA_136_STR","VT_SENSE_DATA_137_STR",
										"VT_SENSE_DATA_138_STR","VT_SENSE_DATA_139_STR",
										"VT_SENSE_DATA_140_STR","VT_SENSE_DATA_141_STR",
										"VT_SENSE_DATA_142_STR","VT_SENSE_DATA_143_STR",
										"VT_SENSE_DATA_144_STR","VT_SENSE_DATA_145_STR",
										"VT_SENSE_DATA_146_STR","VT_SENSE_DATA_147_STR",
										"VT_SENSE_DATA_148_STR","VT_SENSE_DATA_149_STR",
										"VT_SENSE_DATA_150_STR","VT_SENSE_DATA_151_STR",
										"VT_SENSE_DATA_152_STR","VT_SENSE_DATA_153_STR",
										"VT_SENSE_DATA_154_STR","VT_SENSE_DATA_155_STR",
										"VT_SENSE_DATA_156_STR","VT_SENSE_DATA_157_STR",
										"VT_SENSE_DATA_158_STR","VT_SENSE_DATA_159_STR",
										"VT_SENSE_DATA_160_STR","VT_SENSE_DATA_161_STR",
										"VT_SENSE_DATA_162_STR","VT_SENSE_DATA_163_STR",
										"VT_SENSE_DATA_164_STR","VT_SENSE_DATA_165_STR",
										"VT_SENSE_DATA_166_STR","VT_SENSE_DATA_167_STR",
										"VT_SENSE_DATA_168_STR","VT_SENSE_DATA_169_STR",
										"VT_SENSE_DATA_170_STR","VT_SENSE_DATA_171_STR",
										"VT_SENSE_DATA_172_STR","VT_SENSE_DATA_173_STR",
										"VT_SENSE_DATA_174_STR","VT_SENSE_DATA_175_STR",
										"VT_SENSE_DATA_176_STR","VT_SENSE_DATA_177_STR",
										"VT_SENSE_DATA_178_STR","VT_SENSE_DATA_179_STR",
										"VT_SENSE_DATA_180_STR","VT_SENSE_DATA_181_STR",
										"VT_SENSE_DATA_182_STR","VT_SENSE_DATA_183_STR",
										"VT_SENSE_DATA_184_STR","VT_SENSE_DATA_185_STR",
										"VT_SENSE_DATA_186_STR","VT_SENSE_DATA_187_STR",
										"VT_SENSE_DATA_188_STR","VT_SENSE_DATA_189_STR",
										"VT_SENSE_DATA_190_STR","VT_SENSE_DATA_191_STR",
										"VT_SENSE_DATA_192_STR","VT_SENSE_DATA_193_STR",
										"VT_SENSE_DATA_194_STR","VT_SENSE_DATA_195_STR",
										"VT_SENSE_DATA_196_STR","VT_SENSE_DATA_197_STR",
										"VT_SENSE_DATA_198_STR","VT_SENSE_DATA_199_STR",
										"VT_SENSE_DATA_200_STR","VT_SENSE_DATA_201_STR",
										"VT_SENSE_DATA_202_STR","VT_SENSE_DATA_203_STR",
										"VT_SENSE_DATA_204_STR","VT_SENSE_DATA_205_STR",
										"VT_SENSE_DATA_206_STR","VT_SENSE_DATA_207_STR",
										"VT_SENSE_DATA_208_STR","VT_SENSE_DATA_209_STR",
										"VT_SENSE_DATA_210_STR","VT_SENSE_DATA_211_STR",
										"VT_SENSE_DATA_212_STR","VT_SENSE_DATA_213_STR",
										"VT_SENSE_DATA_214_STR","VT_SENSE_DATA_215_STR",
										"VT_SENSE_DATA_216_STR","VT_SENSE_DATA_217_STR",
										"VT_SENSE_DATA_218_STR","VT_SENSE_DATA_219_STR",
										"VT_SENSE_DATA_220_STR","VT_SENSE_DATA_221_STR",
										"VT_SENSE_DATA_222_STR","VT_SENSE_DATA_223_STR",
										"VT_SENSE_DATA_224_STR","VT_SENSE_DATA_225_STR",
										"VT_SENSE_DATA_226_STR","VT_SENSE_DATA_227_STR",
										"VT_SENSE_DATA_228_STR","VT_SENSE_DATA_229_STR",
										"VT_SENSE_DATA_230_STR"};

		return new Mappings(keys, values);
	}
}
