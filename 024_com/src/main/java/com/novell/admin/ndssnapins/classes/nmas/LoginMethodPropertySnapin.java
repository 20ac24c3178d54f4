package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin for the properties notebook of a login method or post-login method that shows the
 * method page: name, vendor, grade, number and description, the modules stored (Export saves
 * one to a file) and Update, which installs a newer package of the same method.
 */
public final class LoginMethodPropertySnapin extends AdminPageSnapin
{
   // Save a reference to own parent window.
   private Window parentWindow;

   public LoginMethodPropertySnapin()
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

       tabName = nmas.getString("LOGIN_METHOD_TAB");
       menuName = nmas.getString("LOGIN_METHOD_TAB");
       snapin_name = nmas.getString("LOGIN_METHOD_SNAPIN_NAME");
       snapin_description = nmas.getString("LOGIN_METHOD_SNAPIN_DESCRIPTION");

       thePanel = new LoginMethodPropertyPanel(super.info, this, nsObj);
       return true;
   }

   public void showHelp()
   {
       shell.launchHelp("novellnmas", "cs_nmas_login_method", parentWindow);
   }
}
