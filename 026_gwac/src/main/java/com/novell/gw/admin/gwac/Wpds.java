package com.novell.gw.admin.gwac;

/**
 * Directory synchronization mode codes 0 to 2, plus a connect option value.
 */
public class Wpds
{
  /// CLIENT/SERVER ONLY.
  public static final int DS_CLISRV_MODE_CS_ONLY = 0x00000000;
  /// CLIENT/SERVER OVER DIRECTORY.
  public static final int DS_CLISRV_MODE_CS_DIR = 0x00000001;
  /// DIRECTORY ONLY.
  public static final int DS_CLISRV_MODE_DIR_ONLY = 0x00000002;
  public static final int GWA_CONNECT_FOLLOW_PO = 0x0a;
}
