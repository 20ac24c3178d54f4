/*
 * SNMP native error; the one-argument form needs a numeric string, which ServicesException parses
 * as the code.
 */
package com.novell.application.servman.services.nativemodule;

public class NativeSNMPException extends ServicesException {

  public NativeSNMPException(String s) {
    super(s);
  }

  public NativeSNMPException(String s, int num){
    super(s,num);
  }

}
