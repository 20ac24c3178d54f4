/*
 * Registers HelperServiceSnapin with the shell as a global service, so that
 * CrossNamespaceSupport.mapObjectEntryToNamespace can reach the shell through
 * HelperServiceSnapin.getInstance().
 */
package com.novell.application.console.crossnamespace;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

// Registers the helper service snap-in globally
public class Registrar implements Registration {

/**
 * The class is named here as a string, so renaming or moving HelperServiceSnapin requires updating
 * this value.
 */
private final String SERVICE_HELPER_CLASSNAME =
                    "com.novell.application.console.crossnamespace.HelperServiceSnapin";

public RegistrationItem[] getRegistration() {
   return new RegistrationItem[] {
         new RegistrationItem( new GlobalScope( Shell.SNAPIN_SERVICE),
                               SERVICE_HELPER_CLASSNAME) };
}

} // Registrar
