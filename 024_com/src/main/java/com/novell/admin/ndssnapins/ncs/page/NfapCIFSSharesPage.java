/*
 * Registers the CIFS property page under the Shares menu, whose panel is NfapCIFSSharesPanel built
 * on the object under edit, and opens the cifs_shares help topic.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class NfapCIFSSharesPage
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
         super.menuName = "Shares";
         super.snapin_name = "NfapCIFSShares";
         super.snapin_description = "NfapCIFSShares";
         super.thePanel = new NfapCIFSSharesPanel( super.info, this, super.nsObj );
         return true;
      }
      return false;
   }

   public void showHelp()
   {
      super.shell.launchHelp("novell_cifs",
                             "cifs_shares",  
                              parent);
   }

}
