/*
 * Maps twelve-character hexadecimal address strings to short display names. This reverses the
 * direction used by the label bundles, since here the address is the key and the name is the
 * value. The static table reaches callers through the usual ListResourceBundle lookup.
 */
package com.novell.managewise.lsm.cache;

import java.util.ListResourceBundle;

public class PredefinedAddresses extends ListResourceBundle
 {

  public Object[][] getContents()
   {
    return contents;
   }

  /**
   * Keys are upper-case hex with no separators, and lookup is an exact, case-sensitive string
   * match, so a caller must format an address the same way. DEC_LAT and Dec_LAT are separate
   * values under different keys.
   */
  static final Object[][] contents=
   {

    {"09001E000000", "Apollo_DOMAIN"},
    {"090007FFFFFF", "ATalk_Bcast"},
    {"FFFFFFFFFFFF", "Broadcast"},
    {"09002B230000", "DEC_Argo_Console"},
    {"09002B010000", "DEC_Bridges"},
    {"AB0000020000", "DEC_Console"},
    {"AB0000010000", "DEC_Dmp/Load"},
    {"09002B000006", "DEC_Encryption"},
    {"AB0000040000", "DEC_End_nodes"},
    {"09002B040000", "DEC_LAST"},
    {"09002B00000F", "DEC_LAT"},
    {"AB0003000000", "Dec_LAT"},
    {"09002B010001", "DEC_lcl_Bridges"},
    {"AB0000030000", "DEC_lv1_Router"},
    {"09002B020000", "DEC_lv2_Router"},
    {"09002B000000", "DEC_MUMPS"},
    {"09002B020100", "DEC_Name_Advert"},
    {"09002B020101", "DEC_Name_Solicit"},
    {"09002B000007", "DEC_Netbios_Emul."},
    {"09002B000003", "DEC_Traffic_Mon"},
    {"09002B000002", "DEC_VAXELN"},
    {"090009000004", "HP_DTC"},
    {"090009000001", "HP_Probe"},
    {"09002B000004", "ISO_End_Sys"},
    {"09002B000005", "ISO_Int_Sys"},
    {"CF0000000000", "Loopback"},
    {"090014000101", "NCP_3.0_Servers"},
    {"030000000001", "Net BIOS"},
    {"090002040002", "Vtlnk_Bridges"},
    {"09007C020005", "Vtlnk_Diag"},
    {"09007C010001", "Vtlnk_DLS"},
    {"09007C010004", "Vtlnk_DLS/NonDLS"},
    {"09007C010002", "Vtlnk_DLS_Hello"},
    {"09007C010003", "Vtlnk_DLS_Inlink"},
    {"090002040001", "Vtlnk_Printers"},
    {"09007C050002", "Vtlnk_Validation"}
   };
 }
