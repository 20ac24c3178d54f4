/*
 * Holds the value-to-key tables and small helpers shared by the SLP decoders. ErrorMap, FlagMap
 * and charMap pair numeric values with resource keys for display. Valid accepts only version 1.
 * getCharEncoding reduces an encoding number to the category that body decoders switch on.
 * sizeOfPkt gives the SLP byte count after removing padding that a lower layer recorded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Vector;

public class SlpUtil implements SlpDefinesIfc {


  /**
   * Error codes 0 to 7 pair by position with the keys in error_map_k.
   */
  static  long  error_map_v[]  = { 0,1,2,3,4,5,6,7 };

    static String error_map_k[] = {"SLP_SUCCESS_STR",
                                     "SLP_LANG_NOT_SUPP_STR",
                                     "SLP_PROT_PARSE_ERR_STR",
                                     "SLP_INVALID_REG_STR",
                                     "SLP_SCOPE_NOT_SUPP_STR",
                                     "SLP_CSET_NOT_USTD_STR",
                                     "SLP_AUTH_ABS_STR",
                                     "SLP_AUTH_FAIL_STR"
    };



    public static Mappings ErrorMap = new Mappings(error_map_v,error_map_k);







  /**
   * Single-bit masks 0x80, 0x40, 0x20, 0x10 and 0x08; the key array holds one extra key after the
   * five matching ones.
   */
  static long  flag_map_v[]  = {128,64,32,16,8};

    static String flag_map_k[] =  {"SLP_O_STR",
                                    "SLP_M_STR",
                                    "SLP_U_STR",
                                    "SLP_A_STR",
                                    "SLP_F_STR",
                                    "SLP_NONE_STR"
    };

    static Mappings FlagMap = new Mappings (flag_map_v, flag_map_k);



    /**
     * Thirteen values, 3, 106 and 1000 through 1010, pair by position with thirteen keys; all
     * eleven Unicode numbers share one key.
     */
    static  long char_enc_map_v[]  = {US_ASCII_CHAR_ENC, UTF8_CHAR_ENC, UNICODE_CHAR_ENC_START,
                                      UNICODE_CHAR_ENC_START + 1, UNICODE_CHAR_ENC_START + 2,
                                      UNICODE_CHAR_ENC_START + 3, UNICODE_CHAR_ENC_START + 4,
                                     UNICODE_CHAR_ENC_START + 5, UNICODE_CHAR_ENC_START + 6,
                                      UNICODE_CHAR_ENC_START + 7, UNICODE_CHAR_ENC_START + 8,
                                      UNICODE_CHAR_ENC_START + 9,UNICODE_CHAR_ENC_START + 10
    };

    static String char_enc_map_k[] =  {"SLP_US_ASCII_STR",
                                    "SLP_UTF8_STR",
                                      "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR",
                                    "SLP_UNICODE_STR"
    };

    static Mappings charMap = new Mappings( char_enc_map_v,char_enc_map_k);




  public SlpUtil() {}

  /**
   * Only version 1 passes, so SlpDecodeFull and SlpDecodeSumm return -1 for any other version
   * byte.
   */
  static boolean Valid( int version)
  {
    return( (version == 1) ? true : false);
  }

  /**
   * Returns 1 for US-ASCII, 2 for UTF-8, 3 for 1000 to 1010 inclusive, and -1 otherwise; for
   * example 1005 gives 3 and 4 gives -1.
   */
  static int getCharEncoding (int charValue) {


    if (charValue == US_ASCII_CHAR_ENC)

      return 1;

    else if (charValue == UTF8_CHAR_ENC )

      return 2;

    else if (charValue >= UNICODE_CHAR_ENC_START && charValue <= UNICODE_CHAR_ENC_END)

      return 3;

    else

      return -1;
  }

  /**
   * Subtracts the padding length stored in the PADDING layer entry, if there is one; 60 bytes
   * available with 6 of padding gives 54.
   */
  static int sizeOfPkt(ByteArrayInputStream pkt, Vector layers) {

    int Length=0;


    int index = Utility.searchLayerInfo(layers, LayerInformationTypes.PADDING);
    int temp=0;

    if (index !=  -1) {
      temp = ((Integer)((LayerInformation)layers.elementAt(index)).content).intValue();
      Length = temp;
    }

    return pkt.available() - Length;
  }


}
