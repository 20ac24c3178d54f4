/*
 * Holds the value-to-name mappings that RhDecode's bit-field tables use. Each mapping pairs the
 * numeric value of a header field with a resource key that RhDecode looks up in its bundle. The
 * static block builds each mapping once, when the class is initialized, so they are in place when
 * RhDecode's constructor reads them.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rhdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

public class RhMaps
{
   public static Mappings  RhRuCategory__       = null;
   public static Mappings  RhReqRespInd__       = null;
   public static Mappings  FormatIndicator__    = null;
   public static Mappings  SenseDataIndicator__ = null;
   public static Mappings  GblNot__             = null;
   public static Mappings  ChainIndicator__     = null;
   public static Mappings  GblOnOff__           = null;
   public static Mappings  RuCompressed__       = null;
   public static Mappings  GblPosNeg__          = null;
   public static Mappings  Requested__          = null;
   public static Mappings  ResponseQueued__     = null;
   public static Mappings  GblYesNo__           = null;
   public static Mappings  GblZeroOne__         = null;

/**
 * Each keys array is matched index for index with the values array declared after it.
 */
static
{
   // Keys 0 to 3 cover the two-bit RU category held at bit offsets 1 and 2 of byte 0; RhDecode's
   // summary looks the category up through these arrays.
   long keys[] = {0, 1, 2, 3};
   String values[] = {"VT_RH_RU_CATEGORY_001_STR", "VT_RH_RU_CATEGORY_002_STR",
                      "VT_RH_RU_CATEGORY_003_STR", "VT_RH_RU_CATEGORY_004_STR"};
   
   RhRuCategory__ = new Mappings(keys, values);

   long keys2[] = {0, 1};
   String values2[] = {"VT_RH_RRI_001_STR", "VT_RH_RRI_002_STR"};
   
   RhReqRespInd__ = new Mappings( keys2, values2 );

   long keys3[] = {0, 1};
   String values3[] = {"VT_GBL_FORMAT_INDICATOR_001_STR", "VT_GBL_FORMAT_INDICATOR_002_STR"};

   FormatIndicator__ = new Mappings( keys3, values3 );

   long keys4[] = {0, 1};
   String values4[] = {"VT_GBL_SENSE_DATA_INDICATOR_001_STR", "VT_GBL_SENSE_DATA_INDICATOR_002_STR"};

   SenseDataIndicator__ = new Mappings( keys4, values4 );

   // Four entries for the two-bit field at offsets 6 and 7 of byte 0.
   long keys5[] = {0, 1, 2, 3};
   String values5[] = {"VT_GBL_FMLO_001_STR", "VT_GBL_FMLO_002_STR", "VT_GBL_FMLO_003_STR", "VT_GBL_FMLO_004_STR"};
   
   ChainIndicator__ = new Mappings( keys5, values5 );

   // Single-bit maps put 0 first: 0 gives the off key and 1 gives the on key.
   long keys6[] = {0, 1};
   String values6[] = {"VT_GBL_OFF_STR", "VT_GBL_ON_STR"};
   
   GblOnOff__ = new Mappings( keys6, values6 );

   long keys7[] = {0, 1};
   String values7[] = {"VT_RU_NOT_COMPRESSED_STR", "VT_RU_COMPRESSED_STR"};
   
   RuCompressed__ = new Mappings( keys7, values7 );

   long keys8[] = {0, 1};
   String values8[] = {"VT_POSITIVE_STR", "VT_NEGATIVE_STR"};
   
   // Used for offset 3 of a response's second byte, where 0 means positive and 1 means negative.
   GblPosNeg__ = new Mappings( keys8, values8 );

   long keys9[] = {0, 1};
   String values9[] = {"VT_NOT_REQUESTED_STR", "VT_REQUESTED_STR"};
   
   Requested__ = new Mappings( keys9, values9 );

   long keys10[] = {0, 1};
   String values10[] = {"VT_NOT_ENQUEUE_STR", "VT_ENQUEUE_STR"};

   ResponseQueued__ = new Mappings( keys10, values10 );

   long keys11[] = {0, 1};
   String values11[] = {"VT_NO_STR", "VT_YES_STR"};
   
   GblYesNo__ = new Mappings( keys11, values11 );

   long keys12[] = {0, 1};
   String values12[] = {"VT_ZERO_STR", "VT_ONE_STR"};
   
   GblZeroOne__ = new Mappings( keys12, values12 );

}

}
