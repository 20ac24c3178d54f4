package com.novell.zenworks.desktop.ftp;

/**
 * This class defines constants used by the GUIUtility classes
 */

public class GUIUtilitiesConstants
{

  /**
   * This constructor is made private so it can never be created
   */
  private GUIUtilitiesConstants() {}

  /**
   * The only error code. GUIUtils raises it for an array of the wrong size.
   */
  static final int INVALID_ARGUMENT = 0;

}
