package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * The snapin class contains the main interface to ConsoleOne, and
 * creates the main panel for the dial access system remote
 * connection limits page.
 */
public final class DasConnLimitsSnapin extends AdminPageSnapin  {
   private Window parentWindow = null;

   public DasConnLimitsSnapin ( )
   {
      super ( );
   }

   public boolean canSave ( )
   {
      System.out.println("in PageSnapin canSave");
      return true;
   }
   
   /**
    * Sets the page names and always builds the connection limits panel once the superclass
    * initialisation succeeds. It returns false only if that initialisation fails.
    */
   public boolean initSnapin ( InitSnapinInfo snapinInfo ) 
   {
      NDSNamespace ns;
      ObjectEntry theObject;
      
      //  this is the beginning point of the panel creation
      // and layout.    It first calls the super class version
      // of this method, then sets up the panel specific
      // stuff.    Here's where the namespace extension will
      // be determined
      if (super.initSnapin( snapinInfo ) ) {
         this.parentWindow =
                        ((PageSnapinContext)(snapinInfo.getSnapinContext())).getParentWindow();

         super.tabName = RadSnap.getString("DAS_CONN_LIMITS_PAGE_TAB");
         super.menuName = RadSnap.getString("DAS_CONN_LIMITS_PAGE_MENU");
         super.snapin_name = RadSnap.getString("DAS_CONN_LIMITS_PAGE_NAME");
         super.snapin_description = RadSnap.getString("DAS_CONN_LIMITS_PAGE_DESCRIPTION");
                                   
         ObjectEntryCollection theObjectCollection = super.getObjectEntryCollection();
         theObject = theObjectCollection.getFirstElement();
         // Only the first selected object's namespace is used, and it must be an NDS namespace or
         // the cast throws.
         ns = (NDSNamespace)theObject.getObjectType().getNamespace();

         // create the GUI panel here
         super.thePanel = new DasConnLimitsPanel(super.info, this, super.nsObj, ns);
         
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * The panel's own saveData only stages the field values; this call writes them to the
    * directory. The putNDSData result is ignored, so true is always returned.
    */
   public boolean saveData ( )
   {
      System.out.println("in PageSnapin saveData");
      // let the panel write its values into eDirectory

      ((DasConnLimitsPanel)super.thePanel).putNDSData();
      return true;
   }

   /**
    * parentWindow is only set by a successful initSnapin; before that, help opens with a null
    * parent.
    */
   public void showHelp ( )
   {
      super.shell.launchHelp("novellradius",
                             "cs_radius_das_remote_connection",
                             parentWindow);
   }
}
