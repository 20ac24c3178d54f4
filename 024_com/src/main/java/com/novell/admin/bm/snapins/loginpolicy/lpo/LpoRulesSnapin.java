/*
 * Provides the console property page for login policy rules, with all storage work left to
 * LpoRulesPanel. initSnapin sets the page's labels and builds the panel, and canSave and saveData
 * then delegate to it.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.resources.Lpo;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class LpoRulesSnapin extends AdminPageSnapin
{
   private Window parentWindow;

   public boolean canSave()
   {
   	   System.out.println("in PageSnapin canSave");
       // Whether the page may save is decided by the panel.
       return ((LpoRulesPanel)super.thePanel).canSaveData();
   }

   public boolean initSnapin(InitSnapinInfo s)
   {
      if (super.initSnapin(s))
      {
      	// The parent window is kept so that showHelp can open help over it.
      	parentWindow = ((PageSnapinContext) (Object) s.getSnapinContext()).getParentWindow();         
        super.tabName = Lpo.getString("RULES_PAGE_TAB");
        super.menuName = Lpo.getString("RULES_PAGE_MENU");
		super.snapin_name = Lpo.getString("RULES_PAGE_NAME");
		super.snapin_description = Lpo.getString("RULES_PAGE_DESCRIPTION");
		ObjectEntryCollection theObjectCollection = getObjectEntryCollection();
		ObjectEntry theObject = theObjectCollection.getFirstElement();
        // The namespace comes from the object type of the first selected entry and is passed to
        // the panel with nsObj.
        NDSNamespace ns = (NDSNamespace) theObject.getObjectType().getNamespace();
        super.thePanel = new LpoRulesPanel(super.info,this, nsObj, ns);
        return true;
      }
      else
         return false;
   }

   public boolean saveData()
   {
	   System.out.println("in PageSnapin saveData");
       ((LpoRulesPanel)super.thePanel).putNDSData();
       // True is returned whatever the panel's save returns.
       return true;
   }
   
   public void showHelp()
   {
       super.shell.launchHelp("novellradius", "cs_radius_lpo_rules", parentWindow);
   }
   
}
