package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import com.novell.managewise.lsm.tracedisplay.utilities.classNameRef;

/**
 * This is the value of the BerTypeFormatTable.<br>
 * It contains two data members:<br>
 * 1. typeName - Name of this type of pdu.<br>
 * 2. classNameRef - Reference to the class that handles this type of pdu.
 * @see BerTypeFormatTable
 */

public class BerTypeTableElement {
  public String typeName;
  public classNameRef formatClass;


  /**
   * Constructor
   */
  public BerTypeTableElement(String name, String fClassName) {
     typeName = name;
     // Only the class name is kept; getFormat obtains the instance through getReference and falls
     // back to a hex dump on failure.
     formatClass = new classNameRef(fClassName);
  }

}
