package com.novell.managewise.rbs;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsObject;

import java.util.Vector;

/**
 * Helpers between the console's object entries and the role model's objects.
 */
public class RbsHelper
{
    private RbsHelper()
    {
    }

    /**
     * The directory name of the console's object entry: its full name ("TREE/name") without the
     * tree. An entry that names no object of a tree (the tree itself) is an error.
     */
    public static String oeToDN(ObjectEntry oe)
            throws RbsException
    {
        String fullName = oe.getFullName();
        int slash = fullName == null ? -1 : fullName.indexOf('/');
        if (slash < 0 || slash == fullName.length() - 1)
            throw new RbsException("No directory object: " + fullName);
        return fullName.substring(slash + 1);
    }

    /**
     * The directory namespace's top entries (its trees), where an object browser can start.
     */
    public static ObjectEntry[] getPlaceHolders(Shell shell)
            throws SnapinException
    {
        NamespaceSnapin ns = shell.getNamespaceSnapin(NDSNamespace.name);
        if (ns == null)
            throw new SnapinException("No namespace " + NDSNamespace.name);
        return ns.getInitialObjectEntries();
    }

    /**
     * The directory name of the domain the scope's service is a member of (its first membership), as
     * the scope page looks it up in the scope's store; empty when the scope names no service or the
     * service no domain.
     */
    public static String getDomainName(MwScope scope)
            throws RbsException
    {
        MwService service = scope.getService();
        if (service == null)
            return "";
        RbsEnumeration domains = service.getDomainMemberships();
        if (!domains.hasMore())
            return "";
        RbsObject domain = (RbsObject)domains.next();
        return domain.getDistinguishedName();
    }

    /**
     * The accounts (MwAccount) of the scope's service; empty when the scope names no service.
     */
    public static Vector getAccountsforScope(MwScope scope)
            throws RbsException
    {
        Vector accounts = new Vector();
        MwService service = scope.getService();
        if (service != null)
            for (RbsEnumeration e = service.getAccounts(); e.hasMore();)
                accounts.addElement(e.next());
        return accounts;
    }
}
