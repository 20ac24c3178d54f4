package com.novell.managewise.lsm.tracedisplay.driver;

/*
 * Class which defines constants to be used in the Driver class.
 *
 */
public class DriverDefines 
{
  // The name of the INI File to be used.
  public static final String INI_FILE = new String("Managewise.ini");

  // Default Language 
  public static final String DEFAULT_LANGUAGE = new String("en");

  // Default Country
  public static final String DEFAULT_COUNTRY = new String("US");

  /**
   * Not used by the shown Driver code, which sizes its hashtables at 60.
   */
  public static final int HASHTABLE_SIZE_INCREMENTAL_VALUE = 20;

  /**
   * Resource names without a leading slash are resolved by getResourceAsStream relative to the
   * Driver class's package.
   */
  public static final String MAPPING_FILE = new String("Mapping");

  public static final String PROTOCOL_BINDINGS = new String("ProtocolBindings");
}
