/*
 * Registers the CIFS property page under the Config menu, whose panel is NfapCIFSConfigPanel built
 * on the object under edit, and opens the cifs_config help topic.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class NfapCIFSConfigPage
   extends AdminPageSnapin
{

   private Window parent;

   public boolean initSnapin( InitSnapinInfo info )
   {
      // Kept for showHelp, which passes it to launchHelp as the help window's parent.
      parent = ( (PageSnapinContext)info.getSnapinContext() ).getParentWindow();

      // Labels and panel are set only when base initialization succeeds; otherwise false is
      // returned with no panel.
      if( super.initSnapin( info ) )
      {
         super.tabName = "CIFS";
         super.menuName = "Config";
         super.snapin_name = "NfapCIFSConfig";
         super.snapin_description = "NfapCIFSConfig";
         super.thePanel = new NfapCIFSConfigPanel( super.info, this, super.nsObj );
         return true;
      }
      return false;
   }

   public void showHelp()
   {
      super.shell.launchHelp("novell_cifs",
                             "cifs_config",  
                              parent);
   }

}
