/*
 * Registers one statistics list view class against eight object classes in the "NDS" namespace.
 * Each scope is a view-type scope naming one object class. getRegistration pairs every scope with
 * the same class name and returns a new array on each call. The console can then tell the cases
 * apart by namespace and class while a single view class serves them all.
 */
package com.novell.admin.bm.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;

/**
 * Registrar class
 * Registration class for BorderManager
 */
public class StatsRegistrar implements Registration
{
  public StatsRegistrar()
  {
  }

  /**
   * Register the statistics view snapins
   */
  public RegistrationItem[] getRegistration()
  {
    // These are snapins that monitor service stats.
    //
    // Note that they are NamespaceTypeScope and they are pointing to the same className.
    // the scope allows us to differentate
    // by namespace name and class

    String snapInServiceClassName = "com.novell.admin.bm.snapins.stats.BMStatsListView";

    // The server object class gets the same view as the service classes below.
    Scope scopeBMServer = new NamespaceTypeScope(Shell.SNAPIN_VIEW, "NDS", "NCP Server"); //$NON-NLS-1$

    // The namespace is written as the literal "NDS" here, whereas LpoRegistrar passes
    // NDSNamespace.name.
    Scope scopeVpnSiteToSiteService = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                                                    "NDS", "vpnSiteToSite"); //$NON-NLS-1$

    Scope scopeVpnClientToSiteService = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                                                    "NDS", "vpnClientToSite"); //$NON-NLS-1$

    Scope inetDnsService = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                                                    "NDS", "inetDnsService"); //$NON-NLS-1$

    Scope inetFtpForwardService = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                                                    "NDS", "inetFtpForwardService"); //$NON-NLS-1$

    Scope inetHttpCommonService = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                                                    "NDS", "inetHttpCommonService"); //$NON-NLS-1$

    Scope inetNntpService = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                                                    "NDS", "inetNntpService"); //$NON-NLS-1$

    Scope inetSmtpService = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                                                    "NDS", "inetSmtpService"); //$NON-NLS-1$

 

    // Eight items, one per scope, in the order the scopes are declared. The trailing comma after
    // the last element is legal in a Java array initializer and adds no element.
    RegistrationItem[] ri = {
         new RegistrationItem(scopeBMServer, snapInServiceClassName),

         new RegistrationItem(scopeVpnSiteToSiteService, snapInServiceClassName),
         new RegistrationItem(scopeVpnClientToSiteService, snapInServiceClassName),
         new RegistrationItem(inetDnsService, snapInServiceClassName),
         new RegistrationItem(inetFtpForwardService, snapInServiceClassName),
         new RegistrationItem(inetHttpCommonService, snapInServiceClassName),
         new RegistrationItem(inetNntpService, snapInServiceClassName), 
         new RegistrationItem(inetSmtpService, snapInServiceClassName),

    };

    // A new array is built on every call, so a caller that changes it does not affect later
    // registrations.
    return ri;
  }
}
