/*
 * Exposes native service-loading and start calls; the ServiceLoader library is loaded once when
 * the class is initialized, before any native method runs.
 */
package com.novell.install.zenworks;

public class InvServiceLoader {

  static {
    System.loadLibrary("ServiceLoader");
  }

  public native int LoadServiceLoader(String sServicePath, String sSvcName);

  public native int LoadWakeOnLAN(String sServicePath, String sSvcName);

  public native int LoadZFSWebService(String sServicePath, String sSvcName, String sActionSequence, String sAutoStart);

  public native int StartService(String sSvcName, String sArgs);

}
