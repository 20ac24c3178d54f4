/*
 * Public major, minor and revision fields passed to Services.GetOSVersion.
 */
package com.novell.application.servman.services.nativemodule;

public class OSVersion {

   public int MajorVersion;
   public int MinorVersion;
   public int Revision;

}
