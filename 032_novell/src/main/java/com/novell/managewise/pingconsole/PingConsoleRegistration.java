package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;

/**
 * The ping console's snap-ins for the map's computers: the Monitor Services page and the
 * Connectivity Test menu item, which opens the connectivity test results window.
 */
public class PingConsoleRegistration implements Registration
{
    public RegistrationItem[] getRegistration()
    {
        return new RegistrationItem[] {
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, ManagewiseDefs.NAMESPACE_UNIQUE_ID,
                                                        ManagewiseView.COMPUTER_TYPENAME),
                                 "com.novell.managewise.pingconsole.PingPageSnapin"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID,
                                                        ManagewiseView.COMPUTER_TYPENAME),
                                 "com.novell.managewise.pingconsole.PingMenuSnapin")
        };
    }
}
