/*
 * Pairs parameter syntax type codes with the class names of the decoders that render them, matched
 * by array position.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

/**
  *  This table contains assignments of syntax type to
  *  basic decoder's class name.
  */
public class BasicDecoderClassNameTable {
  
  public static final long basic_param_type_list[] = {
    6146L,
    6160L,
    6161L, 
    6163L,
    6162L
  };

  /**
   * Entry i names the decoder for basic_param_type_list[i]; this list is one longer, so its last
   * entry, DefaultBasicDecode, has no type partner.
   */
  public static final String basic_decoder_class_name_list[] =  {
    "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.Integer2",  
    "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.Enum", 
    "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.FddiBitString", 
    "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.FddiBoolean", 
    "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.FddiOctetString",  
    "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.DefaultBasicDecode"
  };
}
