/*
 * Registers two popup-menu snap-ins with the console, both limited to NDS objects of type
 * zendbDatabase through one shared scope.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class InvApplRegistrator implements Registration
{
   public RegistrationItem[] getRegistration ()
   {
        // Both items reuse this scope, so the two entries appear in the same popup menu.
        NamespaceTypeScope scope = new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU,
                    NDSNamespace.name, "zendbDatabase" );

        RegistrationItem items[] = new RegistrationItem[ 2 ];

        // Snap-in classes are named by full class name as strings, so a renamed class is not
        // caught at compile time.
        items[ 0 ] = new RegistrationItem( scope,
                 "com.novell.zenworks.desktop.dbconfigurator.PopupConfigureDB" );

        items[ 1 ] = new RegistrationItem( scope,
                 "com.novell.zenworks.desktop.snapins.PopupQuery" );

        return items;
   }
}
