/*
 * Adds the search level property page to the application search policy object. It takes the page's
 * tab, menu, name and description texts from the appsearchpolicy bundle and builds a
 * SearchLevelPanel to show them.
 */
package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

public final class SearchLevelSnapin extends AbstractProductPageSnapin
{
   public boolean initSnapin (InitSnapinInfo info)
   {
      // Returns false without setting the names or the panel when base initialization fails.
      if (!super.initSnapin(info))
      {
         return false;
      }

      tabName = appsearchpolicy.getString("SEARCH_LEVEL_PAGE_TAB");
      menuName = appsearchpolicy.getString("SEARCH_LEVEL_PAGE_MENU");
      snapin_name = appsearchpolicy.getString("SEARCH_LEVEL_PAGE_NAME");
      snapin_description = appsearchpolicy.getString("SEARCH_LEVEL_PAGE_DESCRIPTION");
      thePanel = new SearchLevelPanel(this.info, this, nsObj);
      return true;
   }


   public void showHelp()
   {
      shell.launchHelp("novellzfh", "searchlevel", m_parentWindow);
   }
}
