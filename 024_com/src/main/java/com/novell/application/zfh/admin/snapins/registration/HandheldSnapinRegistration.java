/*
 * Builds the registration table that plugs handheld-management pieces into the administration
 * console's snap-in framework. Each entry pairs a scope with the fully qualified name of a class
 * to attach there. GlobalScope entries hook classes into console-wide roles: initialization and
 * services. NamespaceTypeScope entries attach property pages, display icons, creator panels and
 * menus to particular directory object classes in the NDS namespace. When the host reports a
 * NetWare operating system, nothing is registered. No state is kept between calls, so the table is
 * rebuilt from scratch each time it is requested.
 */
package com.novell.application.zfh.admin.snapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Stateless implementation of the console's Registration contract, so it can be instantiated and
 * queried any number of times with the same result on a given host. All the class names it hands
 * out are plain strings rather than class literals, so the compiler never checks that those
 * classes exist or implement the expected snap-in types. A misspelt or moved package path compiles
 * cleanly and would only surface wherever the console turns the string into a class.
 */
public class HandheldSnapinRegistration implements Registration {
   /**
    * Keeps the signature tied to Registration.getRegistration, so a change in the interface is
    * caught at compile time rather than leaving an unused method behind. The result is a fresh
    * array on every call, built entirely from constants. A caller may alter the returned array
    * without affecting later calls.
    */
   @Override
   public RegistrationItem[] getRegistration() {
      // The host check comes before any items are built, so on NetWare none of the scopes or class
      // names in the table are touched. The test is a case-sensitive prefix match on the standard
      // os.name system property. Any value beginning with exactly "NetWare" takes this branch,
      // while something like "netware" or a Windows or Linux name falls through to the full table.
      // An empty array is returned instead of null, so a caller that loops over the result simply
      // finds nothing to register.
      if (System.getProperty("os.name").startsWith("NetWare"))
         return new RegistrationItem[]{};
      // Entries are grouped by target: console-wide hooks first, then the zfhHandheld,
      // zfhHandheldGroup, zfhApplication, zfhAppSearchPolicy and zfhHandheldService classes, then
      // extensions for the standard Country, Organization, Organizational Unit, User and Group
      // classes. Each menu class appears twice, once under SNAPIN_MENU and once under
      // SNAPIN_POPUP_MENU, so dropping one line removes it from only that scope. Several page
      // classes, such as AssociatedAppsPageSnapin and AssociatedPackageSnapin, are reused across
      // many object classes. Similarly named classes in different packages, such as the handheld,
      // group and application GeneralPageSnapin, are distinct entries. Two scope types are literal
      // strings rather than Shell constants, so they must match the console's names exactly.
      return new RegistrationItem[]{

              new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION),
                                   "com.novell.application.zfh.admin.snapins.ZFHInitSnapin"),

              new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE),
                                   "com.novell.application.zfh.admin.snapins.HandheldSnapinListener"),

              new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE),
                                   "com.novell.zenworks.snapins.shared.ConsoleCheckSnapin"),

              new RegistrationItem(new NamespaceTypeScope("Creator Snapin Panel Type",
                                                          NDSNamespace.name, "zfhHandheldGroup"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.shared.BlankCreatorSnapinPanel"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.HandheldDisplayIcon"),

              new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.HandheldExternalCreatorSnapin"),

              //handheld
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.GeneralPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.GroupsPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.InventoryPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.NetworkPageSnapin"),

              //policy
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.AssociatedPackageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.EffectivePolicySnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"),
              //app
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociatedAppsPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.EffectiveAppsPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.statusview.AppStatusSnapin"),
              //other
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.ServiceHistoryPageSnapin"),
              //actions menu
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.InventoryActionsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.InventoryActionsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.LockoutActionsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.LockoutActionsMenuSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.RemoteMgmtActionsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhHandheld"),
                                   "com.novell.application.zfh.admin.snapins.handheld.RemoteMgmtActionsMenuSnapin"),

              //handheld group
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheldGroup"),
                                   "com.novell.application.zfh.admin.snapins.group.GeneralPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheldGroup"),
                                   "com.novell.application.zfh.admin.snapins.group.MembersPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheldGroup"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.AssociatedPackageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhHandheldGroup"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociatedAppsPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhHandheldGroup"),
                                   "com.novell.application.zfh.admin.snapins.group.UpdateMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhHandheldGroup"),
                                   "com.novell.application.zfh.admin.snapins.group.UpdateMenuSnapin"),

              //Application
              new RegistrationItem(new NamespaceTypeScope("Creator Snapin Panel Type",
                                                          NDSNamespace.name,
                                                          "zfhApplication"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.shared.BlankCreatorSnapinPanel"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.application.GeneralPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociationsPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.application.FilesPageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.application.SchedulePageSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.application.BeforeAfterDisplayPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.statusview.AppStatusSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.application.ApplicationActionsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhApplication"),
                                   "com.novell.application.zfh.admin.snapins.application.ApplicationActionsMenuSnapin"),

              //Application Search Policy

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhAppSearchPolicy"),
                                   "com.novell.application.zfh.admin.snapins.appsearchpolicy.SearchLevelSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhAppSearchPolicy"),
                                   "com.novell.application.zfh.admin.snapins.appsearchpolicy.SearchOrderSnapin"),

              //Service

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ServiceGeneralPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.EventsPageSnapin"),


              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ProxyPageSnapin"),


              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.AccessPointPageSnapin"),


              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.DesktopSyncPageSnapin"),


              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.UserContainersPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.AssociatedPackageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "zfhHandheldService"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.EffectivePolicySnapin"),


              //Service menu
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ServiceScanNowMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ServiceScanNowMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ServiceUpdateGroupsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ServiceUpdateGroupsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ServiceInventoryMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "zfhHandheldService"),
                                   "com.novell.application.zfh.admin.snapins.service.ServiceInventoryMenuSnapin"),


              //container page extensions
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "Country"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociatedAppsPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "Organization"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociatedAppsPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "Organizational Unit"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociatedAppsPageSnapin"),

              //user page extensions
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "User"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.AssociatedPackageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "User"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.EffectivePolicySnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "User"),
                                   "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "User"),
                                   "com.novell.application.zfh.admin.snapins.user.AssociatedHandheldsPageSnapin"),
              
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "User"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociatedAppsPageSnapin"),


              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "User"),
                                   "com.novell.application.zfh.admin.snapins.handheld.EffectiveAppsPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "User"),
                                   "com.novell.application.zfh.admin.snapins.statusview.AppStatusSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                                                          NDSNamespace.name, "User"),
                                   "com.novell.application.zfh.admin.snapins.handheld.RemoteMgmtActionsMenuSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                                                          NDSNamespace.name, "User"),
                                   "com.novell.application.zfh.admin.snapins.handheld.RemoteMgmtActionsMenuSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "Group"),
                                   "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.AssociatedPackageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "Group"),
                                   "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"),
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "Group"),
                                   "com.novell.application.zfh.admin.snapins.application.AssociatedAppsPageSnapin"),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                          NDSNamespace.name,
                                                          "Group"),
                                   "com.novell.application.zfh.admin.snapins.statusview.AppStatusSnapin")
      };
   }
}
