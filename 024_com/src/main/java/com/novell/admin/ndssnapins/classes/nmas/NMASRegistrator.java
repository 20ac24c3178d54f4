/*
 * Tells the console shell which snapin classes to load for NMAS directory objects. getRegistration
 * builds a fixed table of seventeen RegistrationItem entries, each pairing a scope with a fully
 * qualified class name given as a string. Most scopes are NamespaceTypeScope values naming a
 * snapin kind, the NDS namespace and an object class. Through these, creator, property page and
 * creator panel snapins attach to login methods, post-login methods, login policies, their
 * containers and User objects. One entry uses a GlobalScope service registration instead and is
 * not tied to any object class.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the NMAS snapins.
 */
public class NMASRegistrator implements Registration
{

    /**
     * No state is kept, so every registration comes from the table built inside getRegistration.
     */
    public NMASRegistrator()
    {
        super();
    }

    /**
     * Get a list of registrations for this namespace extension
     * 
     * @return RegistrationItem[] ; array of registration items
     */
    public RegistrationItem[] getRegistration()
    {
        // Class names are plain strings, so renaming or moving a snapin class is not caught by the
        // compiler and its entry must be edited by hand. Some classes are listed for more than one
        // object class: LoginMethodPropertySnapin and LoginMethodSupportSnapin each serve both
        // SAS:NMAS Login Method and sasPostLoginMethod. An object class may also carry several
        // page snapins, such as two for SAS:Login Policy and three for User. Object class names
        // mix the SAS: prefixed and sas prefixed spellings and are passed exactly as written.
        RegistrationItem[] items = { new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "SAS:Login Method Container"),
                "com.novell.admin.ndssnapins.classes.nmas.LoginMethodContainerCreatorSnapin"),

                new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "sasPostLoginMethodContainer"),
                        "com.novell.admin.ndssnapins.classes.nmas.PostLoginMethodContainerCreatorSnapin"),

                new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "SAS:Login Policy"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginPolicyCreatorSnapin"),

                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "SAS:Login Policy"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginPolicyPropertySnapin"),

                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "SAS:Login Policy"),
                        "com.novell.admin.ndssnapins.classes.nmas.EvaluationSnapin"),

                new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "SAS:NMAS Login Method"),
                    "com.novell.admin.ndssnapins.classes.nmas.LoginMethodCreatorSnapin"),
                
                new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "sasPostLoginMethod"),
                        "com.novell.admin.ndssnapins.classes.nmas.PostLoginMethodCreatorSnapin"),

                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "SAS:NMAS Login Method"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginMethodPropertySnapin"),

                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "sasPostLoginMethod"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginMethodPropertySnapin"),

                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "SAS:NMAS Login Method"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginMethodSupportSnapin"),

                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "sasPostLoginMethod"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginMethodSupportSnapin"),

                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "SAS:NMAS Login Method"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginMethodCertSearchSnapin"),

                new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), "com.novell.admin.ndssnapins.classes.nmas.LMOEventListenerSnapin"),

                // Register the Create Login Sequences for User class
                // that uses the Creator Panel Type
                new RegistrationItem(new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "User"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginSequenceUserCreatorSnapin"),

                // Register the Property Page for Login Sequences for the
                // User class
                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
                        "com.novell.admin.ndssnapins.classes.nmas.LoginSequenceSnapin"),

                // Register the Property Page for Allowable Subjects for the
                // User class
                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
                        "com.novell.admin.ndssnapins.classes.nmas.AllowableSubjectNamesSnapin"),

                // Register the Property Page for NDS Password for the
                // User class
                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
                        "com.novell.admin.ndssnapins.classes.nmas.NDSPasswordSnapin") };

        // A fresh array is built on every call, so a caller that changes the returned array does
        // not alter later results.
        return items;
    }
}
