/*
 * Base for console property pages that refuse to load on a NetWare host and, once the inherited
 * initialization succeeds, run the product license check with its nag screen for the page's object
 * class. Object classes listed in a shared table, built on first use, skip the check, and
 * m_bCheckLicense lets a subclass turn it off entirely.
 */
package com.novell.application.zfh.admin.snapins.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;
import java.util.Hashtable;

public abstract class AbstractProductPageSnapin extends AdminPageSnapin
{
   protected boolean   m_bCheckLicense = true;
   protected Window    m_parentWindow;

   /** Object classes for which no license nag is shown
    */
   private static Hashtable m_noNagList = null;

   public boolean initSnapin(InitSnapinInfo initInfo)
   {
      String strOS = System.getProperty("os.name");
      // Lowering the os.name value makes the match case-insensitive; a match makes the page
      // unavailable before any context is read.
      if (strOS.toLowerCase().startsWith("netware"))
      {
         return false;
      }
      PageSnapinContext context = (PageSnapinContext) initInfo.getSnapinContext();
      m_parentWindow = context.getParentWindow();
       
      boolean bReturn = super.initSnapin(initInfo);
      String strObjectName = nsObj.getObjectEntry().getObjectType().getName();
      //Check the product license, showing a nag screen if needed
      if (bReturn && m_bCheckLicense && isNagAllowed(strObjectName))
      {
         bReturn = ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 3);
      }
      return bReturn;
   }



   private void fillNoNagList()
   {
      Integer iValue = new Integer(0);
      if (null == m_noNagList)
      {
         m_noNagList = new Hashtable();
         m_noNagList.put("Country", iValue);
         m_noNagList.put("Locality", iValue);
         m_noNagList.put("Organization", iValue);
         m_noNagList.put("Organizational Unit", iValue);
         m_noNagList.put("User", iValue);
         m_noNagList.put("Group", iValue);
      }
   }

   /**
    * A class may be nagged only when it is absent from the table: "User" finds a value and gives
    * false, while any unlisted class gives true.
    */
   private boolean isNagAllowed(String strObjectClass)
   {
      if (null == m_noNagList)
      {
         fillNoNagList();
      }

      return null == m_noNagList.get(strObjectClass);
   }

}
