/*
 * Tells the console which Enhanced Password snapins to load and where. Three scopes, each pairing
 * a snapin type with an NDS class, are built as fields. getRegistration pairs these scopes with
 * snapin class names: a page and a creator panel for User objects, and five policy pages for login
 * method objects. The class names are given as strings, so they must match the real class names
 * exactly.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class PwdPolicyRegistrator implements Registration {

    private boolean completeSnapin = true;

    private RegistrationItem[] item;

    /**
     * Page scope for objects of class SAS:NMAS Login Method, shared by the last five registration
     * items.
     */
    NamespaceTypeScope loginMethodSnapin = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                                                                                                    NDSNamespace.name,
                                                                                                                                    "SAS:NMAS Login Method");
    NamespaceTypeScope userSnapin = new NamespaceTypeScope(
            Shell.SNAPIN_PAGE,
            NDSNamespace.name,
            "User");
    /**
     * Uses the creator panel type instead of Shell.SNAPIN_PAGE, so its snapin is registered under
     * a different panel type from the User page above.
     */
    NamespaceTypeScope userCreatorSnapin =  new NamespaceTypeScope(
            "Creator Snapin Panel Type",
            NDSNamespace.name,
            "User");
    


    /**
     * Returns the Enhanced Password snapins for users and the login method.
     *
     * @return The Snapins to be registered.
     *
     **/
    public RegistrationItem[] getRegistration() {
            
        // A new seven-item array is built and stored in item on every call, replacing any earlier
        // one.
        item = new RegistrationItem[] {

             new RegistrationItem(userSnapin,
                    "com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.EnhancedPwdSnapin"),
            new RegistrationItem(userCreatorSnapin,
                    "com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.EnhancedPwdUserCreatorSnapin"),
            new RegistrationItem(loginMethodSnapin,
                        "com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.PwdPolicyDataPageSnapin"),
            new RegistrationItem(loginMethodSnapin,
                        "com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.PwdPolicyExpirationDataPageSnapin"),
            new RegistrationItem(loginMethodSnapin,
                        "com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.PwdPolicyRestrictionDataPageSnapin"),            
            new RegistrationItem(loginMethodSnapin,
                        "com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.PwdPolicyNumSpecDataPageSnapin"),
            new RegistrationItem(loginMethodSnapin,
                        "com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.PwdPolicyExcludeListDataPageSnapin")

            };
            
            return item;
    }
} // END: public class PwdPolicyRegistrator implements Registration
