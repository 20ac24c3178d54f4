/*
 * Shared constants for the FDDI decoder. MAC, PATH and PORT are compared with the first byte of a
 * parameter type to find parameters that carry a 4-byte resource index. The frame class and frame
 * type codes match the keys in FddiTables. The file also holds tag-class values, a tab size and
 * two table file names.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

public class FddiDefine
{
  public static final byte SMT  = 0x10;
  public static final byte MAC  = 0x20;
  public static final byte PATH = 0x32;
  public static final byte PORT = 0x40;

  /**
   * TAG classes.
   */
  public final static long INTEGER2	= 0x180 * 0x10 + 2;
  public final static long ENUM	= 0x180 * 0x10 + 16;
  public final static long BIT_STRING	= 0x180 * 0x10 + 17;
  public final static long FDDI_BOOLEAN 	= 0x180 * 0x10 + 19;
  public final static long FDDI_OCTET_STRING	= 0x180 * 0x10 + 18;

  public static final int TAB_SIZE = 4;


  /**
   * Frame Class.
   */

  public final static long NIF	= 1;
  public final static long SIF_C	= 2;
  public final static long SIF_O	= 3;
  public final static long ECF	= 4;
  public final static long RAF	= 5;
  public final static long RDF	= 6;
  public final static long SRF	= 7;
  public final static long GET_PMF	= 8;
  public final static long SET_PMF	= 9;
  public final static long ESF	= 0xFF;

  /**
   * Frame Type.
   */

  public final static long ANNOUNCE	= 1;
  public final static long REQUEST	= 2;
  public final static long RESPONSE	= 3;

  public static final String ASN_TABLE_FILE = new String("fddiasntable");
  public static final String SMT_NAME_TABLE_FILE = new String("fddismtnametable");




}
