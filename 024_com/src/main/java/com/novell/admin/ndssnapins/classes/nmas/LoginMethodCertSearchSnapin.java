package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin for the properties notebook of a login method that shows the certificate search
 * page: the containers searched for trusted roots and the CRL check.
 */
public final class LoginMethodCertSearchSnapin extends AdminPageSnapin
{
   // Save a reference to own parent window.
   private Window parentWindow;

   public LoginMethodCertSearchSnapin()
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

       tabName = nmas.getString("CERT_SEARCH_TAB");
       menuName = nmas.getString("CERT_SEARCH_TAB");
       snapin_name = nmas.getString("CERT_SEARCH_SNAPIN_NAME");
       snapin_description = nmas.getString("CERT_SEARCH_SNAPIN_DESCRIPTION");

       thePanel = new LoginMethodCertSearchPanel(super.info, this, nsObj);
       return true;
   }

   /**
    * The page keeps its changes in the object; saveCertSearchData stores them.
    */
   public boolean saveData()
   {
       return ((LoginMethodCertSearchPanel)thePanel).saveCertSearchData();
   }

   public void showHelp()
   {
       shell.launchHelp("novellnmas", "cs_nmas_cert_search", parentWindow);
   }
}
