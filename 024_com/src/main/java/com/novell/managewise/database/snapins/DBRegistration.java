/*
 * Registers two console snap-in pages for objects of type "Domain" in the "ManageWise Namespace"
 * namespace. getRegistration fills a two-element array with one RegistrationItem per page. Each
 * item pairs a Shell.SNAPIN_PAGE NamespaceTypeScope with the page's fully qualified class name,
 * which is passed twice.
 */
package com.novell.managewise.database.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class DBRegistration implements Registration
{
   private final static String DOMAIN_OBJECT_TYPE = "Domain";
   /**
    * Subclasses and same-package code see the private "Domain" type through this alias.
    */
   protected final static String PARENT_OBJECT_TYPE = DOMAIN_OBJECT_TYPE;
   protected static final String PARENT_NAMESPACE_ID = "ManageWise Namespace";

   public RegistrationItem[] getRegistration()
   {
      // The size must match the slots filled below; a third page needs a larger array, or its
      // assignment throws ArrayIndexOutOfBoundsException.
      RegistrationItem[] registrationItems = new RegistrationItem[2];

      // register the DB administration page
      String pageClassName = "com.novell.managewise.database.admin.DBAdminPage";
      String pageDescription = "com.novell.managewise.database.admin.DBAdminPage";

      registrationItems[0] = new RegistrationItem(
                                       new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                      PARENT_NAMESPACE_ID,
                                                      PARENT_OBJECT_TYPE),
                                                      pageClassName,
                                                      pageDescription);

      // register the DB password page:
      pageClassName = "com.novell.managewise.database.admin.DBPasswordPage";
      // Reassigning the variables does not affect item 0, which already holds the earlier strings.
      pageDescription = "com.novell.managewise.database.admin.DBPasswordPage";

      registrationItems[1] = new RegistrationItem(
                                       new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                                                      PARENT_NAMESPACE_ID,
                                                      PARENT_OBJECT_TYPE),
                                                      pageClassName,
                                                      pageDescription);
      return registrationItems;
   }
}
