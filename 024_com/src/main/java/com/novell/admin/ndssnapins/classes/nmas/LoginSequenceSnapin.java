package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin for the properties notebook of a user (or of several users) that shows the login
 * sequences page: the user's default login sequence and the sequences the user may use.
 */
public final class LoginSequenceSnapin extends AdminPageSnapin
{
   // Save a reference to own parent window.
   private Window parentWindow;

   public LoginSequenceSnapin()
   {
   }

   public boolean initSnapin(InitSnapinInfo info)
   {
       if (super.initSnapin(info) == false)
       {
           // If base class initialization fails, we abort.
           return false;
       }

       PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
       parentWindow = context.getParentWindow();
       ObjectEntryCollection users = context.getObjectCollection();
       if (users.hasNoElements())
       {
           return false;
       }

       tabName = nmas.getString("LOGIN_SEQUENCE_TAB");
       menuName = nmas.getString("LOGIN_SEQUENCE_TAB");
       snapin_name = nmas.getString("LOGIN_SEQUENCE_SNAPIN_NAME");
       snapin_description = nmas.getString("LOGIN_SEQUENCE_SNAPIN_DESCRIPTION");

       thePanel = new LoginSequencePanel(super.info, this, nsObj, users.getFirstElement(), users.hasMultipleElements());
       return true;
   }

   public void showHelp()
   {
       shell.launchHelp("novellnmas", "cs_nmas_user_login_sequence", parentWindow);
   }
}
