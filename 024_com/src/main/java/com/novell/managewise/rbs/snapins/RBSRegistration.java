/*
 * Registers the role-service console snapins and, as a side effect of class loading, warms the
 * role service on a background thread. The static initializer calls
 * startRoleServiceInitialization, which starts a daemon thread whose task is a new instance of
 * this class. That thread's run method asks the RoleService singleton for its domain set.
 * getRegistration returns a fixed array of six items, each pairing a scope with a snapin class
 * name.
 */
package com.novell.managewise.rbs.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.rbs.RoleService;

public class RBSRegistration implements Registration, Runnable
{
    /**
     * Primes the role service on a background daemon thread.
     */
    public static void startRoleServiceInitialization()
    {
        Thread thread = new Thread(new RBSRegistration(), "RoleService Primer");
        // As a daemon, this thread does not keep the JVM alive if priming is still running when
        // the other threads end.
        thread.setDaemon(true);
        thread.start();
    }
    
    public RBSRegistration()
    {
    }
    
    public void run()
    {
        try 
        {
            // The returned set is discarded; only the call itself matters here.
            RoleService.getInstance().getMwDomainSet();
        }
        catch(Exception e)
        {
            // Any failure is printed and swallowed, so the thread ends without propagating it.
            e.printStackTrace();
        }
    }


    public RegistrationItem[] getRegistration()
    {
        // ManageWiseNamespace is registered under three scopes: the global namespace scope, its
        // display name and its display icon. The remaining items add a view for that namespace and
        // a popup menu for its Domain type.
        return new RegistrationItem[] { 
            new RegistrationItem(
                new com.novell.application.console.snapin.scope.GlobalScope(
                    Shell.SNAPIN_SERVICE), 
                "com.novell.managewise.rbs.RoleServiceSnapin"),
            new RegistrationItem(
                new com.novell.application.console.snapin.scope.GlobalScope(
                    Shell.SNAPIN_NAMESPACE), 
                "com.novell.managewise.domain.ManageWiseNamespace"),
            new RegistrationItem(
                new com.novell.application.console.snapin.scope.NamespaceScope(
                    Shell.SNAPIN_DISPLAYNAME, 
                    "ManageWise Namespace"), 
                "com.novell.managewise.domain.ManageWiseNamespace"),
            new RegistrationItem(
                new com.novell.application.console.snapin.scope.NamespaceScope(
                    Shell.SNAPIN_DISPLAYICON, 
                    "ManageWise Namespace"), 
                "com.novell.managewise.domain.ManageWiseNamespace"),
            new RegistrationItem(
                    new com.novell.application.console.snapin.scope.NamespaceScope(
                        Shell.SNAPIN_VIEW, 
                        "ManageWise Namespace"), 
                    "com.novell.application.console.consolesnapins.ConsoleView"),
            new RegistrationItem(
                new com.novell.application.console.snapin.scope.NamespaceTypeScope(
                    Shell.SNAPIN_POPUP_MENU, 
                    "ManageWise Namespace",
                    "Domain"),
                "com.novell.managewise.domain.DefaultDomainMenuSnapin")
            };
    }


    /**
     * Runs once, at class initialization. The primer's own new RBSRegistration instance does not
     * run it again, so only one thread starts.
     */
    static 
    {
        startRoleServiceInitialization();
    }

}
