// Stand-in for a product's registration of its snap-ins where no Registration class of the project
// lists them (the console host loads snap-ins only through Registration classes): registers the
// page snap-ins named in -Dstubs.pages for objects of a directory class, and the service
// snap-ins named in -Dstubs.services, the menu and popup menu snap-ins of the directory's objects named
// in -Dstubs.menus and -Dstubs.popups, e.g.
// -Dstubs.pages="zenwmWorkstationImport=a.b.PageSnapin;a.b.OtherPageSnapin" -Dstubs.services=a.b.Listener
// (several classes: 'class=snap-ins' groups separated by '|').
package stubs.console;

import java.util.ArrayList;
import java.util.List;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class ListedSnapinsRegistration implements Registration
{
    public RegistrationItem[] getRegistration()
    {
        List items = new ArrayList();
        String pages = System.getProperty("stubs.pages", "");
        String[] groups = pages.split("\\|");
        for (int i = 0; i < groups.length; i++)
        {
            int eq = groups[i].indexOf('=');
            if (eq <= 0)
                continue;
            String type = groups[i].substring(0, eq).trim();
            String[] classes = groups[i].substring(eq + 1).split(";");
            for (int j = 0; j < classes.length; j++)
            {
                if (classes[j].trim().length() > 0)
                    items.add(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, type), classes[j].trim()));
            }
        }
        String[] services = System.getProperty("stubs.services", "").split("[;,]");
        for (int i = 0; i < services.length; i++)
        {
            if (services[i].trim().length() > 0)
                items.add(new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), services[i].trim()));
        }
        String[] menus = System.getProperty("stubs.menus", "").split("[;,]");
        for (int i = 0; i < menus.length; i++)
        {
            if (menus[i].trim().length() > 0)
                items.add(new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), menus[i].trim()));
        }
        String[] popups = System.getProperty("stubs.popups", "").split("[;,]");
        for (int i = 0; i < popups.length; i++)
        {
            if (popups[i].trim().length() > 0)
                items.add(new RegistrationItem(new NamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name), popups[i].trim()));
        }
        return (RegistrationItem[])items.toArray(new RegistrationItem[items.size()]);
    }
}
