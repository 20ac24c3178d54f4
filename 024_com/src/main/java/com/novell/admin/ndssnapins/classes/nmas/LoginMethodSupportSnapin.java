package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin for the properties notebook of a login method or post-login method that shows the
 * vendor's support information stored with the method ("SAS:Vendor Support", written from the
 * method's support file when it is created or updated).
 */
public final class LoginMethodSupportSnapin extends AdminPageSnapin
{
   // Save a reference to own parent window.
   private Window parentWindow;

   public LoginMethodSupportSnapin()
   {
   }

   public boolean initSnapin(InitSnapinInfo info)
   {
       if (super.initSnapin(info) == false)
       {
           // If base class initialization fails, we abort.
           return false;
       }

       parentWindow =
           ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

       tabName = nmas.getString("LOGIN_METHOD_SUPPORT_TAB");
       menuName = nmas.getString("LOGIN_METHOD_SUPPORT_TAB");
       snapin_name = nmas.getString("LOGIN_METHOD_SUPPORT_SNAPIN_NAME");
       snapin_description = nmas.getString("LOGIN_METHOD_SUPPORT_SNAPIN_DESCRIPTION");

       thePanel = new LoginMethodSupportPanel(super.info, this, nsObj);
       return true;
   }

   public void showHelp()
   {
       shell.launchHelp("novellnmas", "cs_nmas_login_method_support", parentWindow);
   }
}
