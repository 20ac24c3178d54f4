package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;

import java.awt.Window;

/**
 * The snapin class contains the main interface to ConsoleOne, and
 * creates the main panel for the dial access system clients page.
 */
public final class DasClientsSnapin extends AdminPageSnapin  {
   private Window parentWindow = null;

   public DasClientsSnapin ( )
   {
      super ( );
   }

   public boolean canSave ( )
   {
      System.out.println("in PageSnapin canSave");
      return true;
   }
   
   /**
    * Sets the page names and builds the clients panel. It returns false only when the superclass
    * initialisation fails, and true otherwise even if no panel was built.
    */
   public boolean initSnapin ( InitSnapinInfo snapinInfo ) 
   {
      NDSNamespace ns;
      RadiusAttrServiceSnapin serviceSnapin = null;
      Snapin [] snapins;
      boolean bServiceLoaded = false;
      ObjectEntry theObject;
      
      //  this is the beginning point of the panel creation
      // and layout.    It first calls the super class version
      // of this method, then sets up the panel specific
      // stuff.    Here's where the namespace extension will
      // be determined
      if (super.initSnapin( snapinInfo ) ) {
         this.parentWindow =
                        ((PageSnapinContext)(snapinInfo.getSnapinContext())).getParentWindow();
       
         super.tabName = RadSnap.getString("CLIENTS_PAGE_TAB");
         super.menuName = RadSnap.getString("CLIENTS_PAGE_MENU");
         super.snapin_name = RadSnap.getString("CLIENTS_PAGE_NAME");
         super.snapin_description = RadSnap.getString("CLIENTS_PAGE_DESCRIPTION");
         
         ObjectEntryCollection theObjectCollection = super.getObjectEntryCollection();
         theObject = theObjectCollection.getFirstElement();
         // Only the first selected object's namespace is used, and it must be an NDS namespace or
         // the cast throws.
         ns = (NDSNamespace)theObject.getObjectType().getNamespace();
         super.shell = super.info.getShell();
         // The panel needs the RADIUS attribute service snapin, so all global service snapins are
         // loaded and the first matching one is used.
         snapins = super.shell.loadSnapins( new GlobalScope(
                         Shell.SNAPIN_SERVICE ) );
         
         for ( int i = 0; i < snapins.length; ++i )
         {
            if ( snapins[i] instanceof RadiusAttrServiceSnapin )
            {
               serviceSnapin = (RadiusAttrServiceSnapin)snapins[i];
               
               bServiceLoaded = true;
               break;
            }
         }
         
         // Without the service snapin no panel is created here, yet initialisation still reports
         // success.
         if (bServiceLoaded == true)   
         {
            // create the GUI panel here
            super.thePanel = new DasClientsPanel(super.info, this, super.nsObj, ns,
                                                 serviceSnapin );
         }
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Writing to the directory is left to the panel. The result of putNDSData is ignored, so true
    * is always returned.
    */
   public boolean saveData ( )
   {
      System.out.println("in PageSnapin saveData");
      // let the panel write its values into eDirectory

      ((DasClientsPanel)super.thePanel).putNDSData();
      return true;
   }
   
   /**
    * parentWindow is only set by a successful initSnapin; before that, help opens with a null
    * parent.
    */
   public void showHelp ( )
   {
      super.shell.launchHelp("novellradius",
                             "cs_radius_das_clients",
                             parentWindow);
   }
}
