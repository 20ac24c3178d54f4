package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.NDSUtil;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;

/*****************************************************************************
* AttributeLabelSnapin is an AdminPageSnapin. This class creates a property
* page snapin for labelling the attributes of a set of Security Policy
* objects (in GAMS). This has to be an AdminPageSnapin though because the
* newer snapins provide their pages in a scrolled panel. If it's not an
* AdminPageSnapin, its panels cannot be scrolled.
*****************************************************************************
*/
public final class AttributeLabelSnapin extends AdminPageSnapin
{
   /**
    * Kept for showHelp, which needs a parent window.
    */
   private Window parentWindow;
   private boolean debug = false;

   /*****************************************************************************
   * initSnapin: overrides Snapin initSnapin
   *****************************************************************************
   */
   public boolean initSnapin( InitSnapinInfo snapinInfo )
   {
      PageSnapinContext snapinContextData = null;

      boolean b= super.initSnapin( snapinInfo );

      if (b)
      {
         snapinContextData = (PageSnapinContext)(Object)snapinInfo.getSnapinContext();
         /* Parent Window is needed for Help */
         parentWindow = snapinContextData.getParentWindow();

         ObjectEntryCollection objectCollection = snapinContextData.getObjectCollection();

         // The snapin is disabled unless exactly one object is selected.
         if( objectCollection.hasNoElements() || objectCollection.hasMultipleElements() )
         {
            // Only a single Security Policy object is handled
         	b = false;
         }
         else
         {
            ObjectEntry securityPolicyOE = objectCollection.getFirstElement();

            String objectFullDN = securityPolicyOE.getFullName();
            // The full name is the tree name, a '/', then the DN. Only the first slash splits it,
            // so any later slashes stay in the DN.
            int offset = objectFullDN.indexOf( '/' );
            String treeName     = objectFullDN.substring( 0, offset );
            String securityPolicyDN = objectFullDN.substring( offset + 1 );

            NDSNamespace ns = (NDSNamespace)securityPolicyOE.getObjectType().getNamespace();

            ObjectEntry loginConfigOE = null;
            try
            {
               // The login policy is looked up through the tree's Security object. An SPIException
               // counts as no policy, which disables the snapin.
               loginConfigOE =
                  NMASDSUtil.getLoginPolicyObject( ns, ((AdminNamespace)ns).getObjectEntry(treeName + "/Security") );
            }
            catch (SPIException e1)
            {
            	loginConfigOE = null;  // No LoginConfig.
            }
   
            if ( loginConfigOE != null )
            {
               // The page is offered only when the login policy has the GAMS snapin turned on.
               if( !NDSUtil.isGAMSSnapinEnabled( ns, loginConfigOE ) )
               {
                  // Fail the snapin initialization so that the snapin is disabled:
                  b = false;
               }
               else
               {
               	try
               	{
                     // The native library is loaded before the panel is created, because the panel
                     // calls GAMSWrap when filling the labels and reading data. A load failure
                     // shows a box and disables the snapin at once.
                     System.loadLibrary( "GAMSWrap" );
                  }
                  catch (java.lang.UnsatisfiedLinkError e)
                  {
                     NMsgBox nMsgBox = new NMsgBox(
                        super.shell.getShellFrame(),
                        gams.getString( "API_LIBRARY_MISSING_TITLE" ),
                        gams.getString( "API_LIBRARY_MISSING_MSG" ),
                        3, null, null );
                     nMsgBox.show();
                     
                     // Disable the snapin - It cannot be used
                     return false;
                  }
                  
                  this.tabName             = gams.getString( "NDS_ATTRIBUTE_TAB" );
                  this.menuName            = gams.getString( "NDS_ATTRIBUTE_TAB" );
                  this.snapin_name         = gams.getString( "SECURITY_POLICY_SNAPIN_NAME" );
                  this.snapin_description  = gams.getString( "SECURITY_POLICY_SNAPIN_DESCRIPTION" );

                  // These need to be done last (to be sure all other data is ready):
                  this.thePanel = new AttributeLabelPanel( this.info, this, this.nsObj );
               }
            }
            else
            {
               b = false;
            }
         }
      }

      return b;
   }  // end of initSnapin

   /*****************************************************************************
   * saveData()
   *****************************************************************************
   */
   public boolean saveData()
   {
      // Saving goes through the panel's table model, and only modified rows are written.
      return( ( (AttributeLabelPanel)this.thePanel ).saveLabels() );
   }  // end of saveData

   /*****************************************************************************
   * showHelp()
   *****************************************************************************
   */
   public void showHelp()
   {
      this.shell.launchHelp( "novellgams", "cs_gams_attribute_labels",
         parentWindow );
   }  // end of showHelp

}  // end of AttributeLabelSnapin
