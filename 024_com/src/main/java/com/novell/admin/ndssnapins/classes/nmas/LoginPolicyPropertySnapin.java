package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin for the properties notebook of a login policy that shows the login sequences
 * page: the sequences, their methods, post-login methods, type and grade.
 */
public final class LoginPolicyPropertySnapin extends AdminPageSnapin
{
   // Save a reference to own parent window.
   private Window parentWindow;

   public LoginPolicyPropertySnapin()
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

       tabName = nmas.getString("LOGIN_POLICY_TAB");
       menuName = nmas.getString("LOGIN_POLICY_TAB");
       snapin_name = nmas.getString("LOGIN_POLICY_SNAPIN_NAME");
       snapin_description = nmas.getString("LOGIN_POLICY_SNAPIN_DESCRIPTION");

       thePanel = new LoginPolicyPropertyPanel(super.info, this, nsObj);
       return true;
   }

   public void showHelp()
   {
       shell.launchHelp("novellnmas", "cs_nmas_login_policy", parentWindow);
   }
}
