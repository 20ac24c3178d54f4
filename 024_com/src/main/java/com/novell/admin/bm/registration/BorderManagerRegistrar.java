/*
 * Registration entry point that contributes no snapins: getRegistration returns an empty array on
 * every call.
 */
package com.novell.admin.bm.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;

/**
 *  Registration class
 */
public class BorderManagerRegistrar implements Registration
{
  private final static String LP_NAMESPACE  = "com.novell.admin.bm.common.snapins";

  public BorderManagerRegistrar()
  {

  }

  /**
   * Registers no snapins.
   */
  public RegistrationItem[] getRegistration()
  {
    RegistrationItem[] registrationItems;

    // A zero-length array rather than null, so callers can iterate over it and find no items.
    registrationItems = new RegistrationItem[0];

    return registrationItems;
  }
}
