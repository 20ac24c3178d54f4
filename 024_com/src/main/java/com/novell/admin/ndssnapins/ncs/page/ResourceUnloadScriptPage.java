/*
 * Registers the page for a resource's unload script. initSnapin saves the caller's parent window;
 * once the base initialization succeeds, it sets the tab, menu, name and description strings and
 * creates ResourceUnloadScriptPanel as the page's panel. showHelp opens the unload-script help
 * topic over the saved window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ResourceUnloadScriptPage
   extends AdminPageSnapin
{
   private Window parent;

   // -------------------------------------------------------------------------
   // initSnapin method
   // -------------------------------------------------------------------------
   public boolean initSnapin(InitSnapinInfo info)
   {
      PageSnapinContext ctx = (PageSnapinContext)info.getSnapinContext();
      // The window is saved before the base call, so showHelp has it even if initialization fails.
      parent = ctx.getParentWindow();

      if(super.initSnapin(info))
      {
         super.tabName = NCSStrings.getString("SCRIPT_PAGE_TAB");
         super.menuName = NCSStrings.getString("UNLOAD_SCRIPT_PAGE_MENU");

         super.snapin_name = NCSStrings.getString("UNLOAD_SCRIPT_PAGE_NAME");
         super.snapin_description =
            NCSStrings.getString("UNLOAD_SCRIPT_PAGE_DESCRIPTION");

         //call the subpanel for this page
         super.thePanel = new ResourceUnloadScriptPanel(super.info, this,
            super.nsObj);

         return true;
      }

      // When base initialization fails, no panel is created and the snap-in reports failure.
      return false;
   }

   // -------------------------------------------------------------------------
   // PageSnapin methods
   // -------------------------------------------------------------------------
   public void showHelp()
   {
      //show help using shell's launch method
      super.shell.launchHelp("novellcs", "resource_unload_script", parent);
   }
}
