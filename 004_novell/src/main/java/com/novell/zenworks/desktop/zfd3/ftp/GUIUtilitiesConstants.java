/*
 * Holds error codes for GUIUtilitiesException; the private constructor blocks instances.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

public class GUIUtilitiesConstants
{
  static final int INVALID_ARGUMENT = 0;

  private GUIUtilitiesConstants() {}
}
