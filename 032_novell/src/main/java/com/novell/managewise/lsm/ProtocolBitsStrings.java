/*
 * Maps protocol identifier keys to display names through the standard ListResourceBundle lookup,
 * with getContents handing the static table to the base class.
 */
package com.novell.managewise.lsm;

import java.util.ListResourceBundle;

public class ProtocolBitsStrings extends ListResourceBundle
 {

  public Object[][] getContents()
   {
    return contents;
   }

  /**
   * The key Unknown displays as Other, so the shown text can differ from the key.
   */
  static final Object[][] contents=
   {
    {"Unknown","Other"},
    {"TCP_IP","TCP/IP"},
    {"ISO","ISO"},
    {"DECnet","DECnet"},
    {"Netware","Netware"},
    {"AppleTalk","AppleTalk"},
    {"XNS","XNS"},
    {"SNA","SNA"},
    {"Banyan_Vines","Banyan Vines"},
    {"Net_BEUI","Net BEUI"},
    {"Media_Access_Control","Media Access Control"},
    {"NDS","NDS"},
    {"FDDI_SMT","FDDI SMT"},
    {"None_Spoken","None Spoken"}
   };
 }
