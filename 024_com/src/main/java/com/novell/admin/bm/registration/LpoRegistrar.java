/*
 * Declares which snapin classes the console loads for login-policy objects, for users, and as a
 * global service. getRegistration builds four scopes and pairs each one with a class given by its
 * name as a string. It returns those pairs in a new array on each call.
 */
package com.novell.admin.bm.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Class LpoRegistrar 
 * Registration class for Loginpolicy
 */
public class LpoRegistrar implements Registration
{

    /**
     * Constructor
     */
    public LpoRegistrar()
    {
        super();
    }

    /**
     * Register the login policy snapins
     */
    public RegistrationItem[] getRegistration()
    {
        
        // Snapin scopes.
        NamespaceTypeScope scopeLoginPolicy = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                     NDSNamespace.name, "SAS:Login Policy");
        // This scope applies to every object of the User class in the NDS namespace, not only to
        // login-policy objects.
        NamespaceTypeScope scopeUserTempLogin = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                    NDSNamespace.name, "User");
        // This uses the same object class as the page scope but a custom scope type string, so the
        // creator panel class is registered apart from the property page.
        NamespaceTypeScope scopeLoginPolicyPanelCreator = new NamespaceTypeScope("Creator Snapin Panel Type",
                    NDSNamespace.name, "SAS:Login Policy");
        // This is a global service scope, so the listener is registered regardless of namespace or
        // object class.
        GlobalScope scopeLoginPolicySnapinInitListener = new GlobalScope(Shell.SNAPIN_SERVICE);
        
        RegistrationItem[] ri = {
            new RegistrationItem(scopeLoginPolicy, "com.novell.admin.bm.snapins.loginpolicy.lpo.LpoRulesSnapin"),
            new RegistrationItem(scopeUserTempLogin, "com.novell.admin.bm.snapins.loginpolicy.user.UserTempLoginSeqSnapin"),
            new RegistrationItem(scopeLoginPolicyPanelCreator, "com.novell.admin.bm.snapins.loginpolicy.lpo.LpoCreatorSnapinPanel"),
            new RegistrationItem(scopeLoginPolicySnapinInitListener, "com.novell.admin.bm.snapins.loginpolicy.lpo.LpoSnapinListener")
        };


        return ri;     
    }
}
