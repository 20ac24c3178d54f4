/*
 * Static JNI entry points that get and change SNMP community strings by the id constants, plus
 * ProcessTrapTarg. The static block loads snmpjni only when SystemOS.getOSID() returns 1; on other
 * OS ids this class loads nothing.
 */
package com.novell.application.servman.services.nativemodule;

import com.novell.application.servman.services.SystemOS;

public class NativeSNMP {

  public static final int CONTROL_COMMUNITY = 1;
  public static final int MONITOR_COMMUNITY = 2;
  public static final int TRAP_COMMUNITY = 3;

  public NativeSNMP() {
  }

  static {
    if (SystemOS.getOSID() == 1) {
      System.loadLibrary("snmpjni");
    }
  }

  public static native String GetCommunity(int id) throws NativeSNMPException;

  public static native int ChangeCommunity(int id, String oldString, String newString) throws NativeSNMPException;

  public static native void ProcessTrapTarg() throws NativeSNMPException;

}
