/*
 * Registers the two snapins with the console: RConsoleMenuSnapin for the main menu and
 * RConsolePopupMenuSnapin for popup menus, both scoped to "computer" objects in the
 * ATLAS_NAMESPACE namespace. getRegistration collects the items in a Vector and copies them into
 * an array.
 */
package com.novell.rconsoleAtlasZFS;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.util.Vector;

public class RConsoleRegistration implements Registration {
   /**
     * Returns an array of registration items describing
     * this plugin. 
     *
     * @see com.novell.application.console.snapin.Registration
     */
  public RegistrationItem[] getRegistration() {
    
    Vector regItem = new Vector();

    // Atlas namespace menu
    regItem.addElement( new RegistrationItem(
                                new NamespaceTypeScope(
                                Shell.SNAPIN_MENU, RConsoleSnapinConstants.ATLAS_NAMESPACE, "computer"), 
                                "com.novell.rconsoleAtlasZFS.RConsoleMenuSnapin"));

    // Atlas namespace popup menu
    regItem.addElement( new RegistrationItem(
                                new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU, 
                                                        RConsoleSnapinConstants.ATLAS_NAMESPACE,"computer" ),
                                "com.novell.rconsoleAtlasZFS.RConsolePopupMenuSnapin"));

    // Sized from the Vector so the array length equals the number of items added, two here.
    RegistrationItem regArray[] = new RegistrationItem[regItem.size()];
    regItem.copyInto (regArray);
    return regArray;
  }
 
}
