/*
 * Carries a vector of object entries as a snapin event named by the NAME constant;
 * ChannelDistributionsPage posts it with the subscriber entries of channels that gained
 * distributions.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.SnapinEvent;

import java.util.Vector;

public class CertificateUpdateEvent
  extends SnapinEvent
{
  public static final String NAME = "com.novell.application.zenworks.ted.admin.ndssnapins.CertificateUpdateEvent";
  private Vector objectEntryies;
  
  public CertificateUpdateEvent(Object source, Vector objectEntries)
  {
    super(source, "com.novell.application.zenworks.ted.admin.ndssnapins.CertificateUpdateEvent");
    
    objectEntryies = objectEntries;
  }
  
  public Vector getObjectEntries()
  {
    return objectEntryies;
  }
}
