/*
 * Lists the classes the console should load and when. Three helper classes are registered for
 * snapin initialisation in the global scope. Three page entries are tied to NDS object types: the
 * zenwmGroupPolicy type gets WmPoliciesGroupPolSnapin, while both the User and the Computer
 * Extensible Policies types get WmPoliciesUserExtPolSnapin.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public final class WmPoliciesRegistrar implements Registration
{
   public RegistrationItem[] getRegistration()
   {
      // Classes are named by fully qualified strings, so moving or renaming any of them means
      // editing these strings too.
      RegistrationItem[] array =
      {
         new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION),
               "com.novell.admin.snapins.WmPolicies.RegisterHelperSnapinUsrExtPol"),
         new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION),
               "com.novell.admin.snapins.WmPolicies.RegisterHelperSnapinWkstnExtPol"),
         new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION),
               "com.novell.admin.snapins.WmPolicies.RegisterHelperSnapinGroupPol"),
         new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
               NDSNamespace.name, "zenwmGroupPolicy"),          // context, type
               "com.novell.admin.snapins.WmPolicies.WmPoliciesGroupPolSnapin"), // class name
         new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,NDSNamespace.name,"User Extensible Policies"),          // context, type
               "com.novell.admin.snapins.WmPolicies.WmPoliciesUserExtPolSnapin"), // class name
         new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,NDSNamespace.name,"Computer Extensible Policies"),          // context, type
               "com.novell.admin.snapins.WmPolicies.WmPoliciesUserExtPolSnapin") // class name
         };
      return array;
   }
}
