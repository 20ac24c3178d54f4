/*
 * Registers the service manager snap-in under the console's global snap-in menu scope only when
 * the ServiceManagerConfig system property equals On, ignoring case; otherwise no registration
 * items are offered.
 */
package com.novell.utility.servicemanager.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

public class ServiceManagerRegistration implements Registration {
  /**
   * Gets the registration.
   *
   * @return RegistrationItem[]
   */
  public RegistrationItem[] getRegistration() {
    // Stays null, rather than an empty array, when the property is unset or has any other value.
    RegistrationItem[] snapinRegistration = null;

    // Check if the service loader should be configured.
    String configService = System.getProperty("ServiceManagerConfig");
    if ((configService != null) && configService.equalsIgnoreCase("On")) {
      snapinRegistration = new RegistrationItem[1];
      snapinRegistration[0] = new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU), "com.novell.utility.servicemanager.ui.ServiceManagerSnapin");
    }

    return snapinRegistration;
  }
}
