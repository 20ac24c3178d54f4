/*
 * Registers the target list page: initSnapin first lets the AdminPageSnapin base initialize, then
 * fills the tab, menu, name and description from the shared resource bundle and builds a
 * GetTargetListPanel over the base's info and nsObj. If any bundle lookup fails, the catch uses
 * the DEFAULT_TARGET_* constants and still builds the panel. It then caches the property book from
 * the snapin context. showHelp uses that book as the parent dialog, so it relies on an earlier
 * successful initSnapin.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Dialog;
import java.util.ResourceBundle;

public final class GetTargetListSnapin extends AdminPageSnapin
	     	                  implements WUOLServiceConsoleConstants
{
    private PropertyBook propertyBook = null;
    public boolean initSnapin(InitSnapinInfo info)
    {
    	if ( super.initSnapin( info ) == true )
    	{
    	    try
	    	{
    		    ResourceBundle snapinRessource = ResourceBundle.getBundle(
                        WUOL_RESOURCE_BUNDLE );

                super.tabName    = snapinRessource.getString( 
                TARGET_TAB_NAME );
                super.menuName = snapinRessource.getString( 
                TARGET_MENU_NAME );
                super.snapin_name = snapinRessource.getString( 
                TARGET_SNAPIN_NAME );
                super.snapin_description    = snapinRessource.getString( 
                TARGET_SANPIN_DESCR );
                // The panel is built after the four lookups; if they or this constructor throw,
                // the catch builds it again with the fallback texts.
                super.thePanel          = new GetTargetListPanel( super.info,
                                               this, super.nsObj );
	    	}
    	    catch( Exception e )
            {
                super.tabName    = DEFAULT_TARGET_TAB_NAME;
                super.menuName   = DEFAULT_TARGET_MENU_NAME;
                super.snapin_name = DEFAULT_TARGET_SNAPIN_NAME;
                super.snapin_description = DEFAULT_TARGET_SANPIN_DESCR;
                super.thePanel = new GetTargetListPanel( super.info, this,
                                                        super.nsObj );
    	    }//end of catch
    		
    		// Assumes the context is a PageSnapinContext; this runs on both the bundle path and
    		// the fallback path.
    		this.propertyBook = 
                ((PageSnapinContext)super.info.getSnapinContext()).getPropertyBook();
    		return true;
    	}//end of if
    	else
    	    return false;    	
    }
    
    public boolean hasHelp()
    {
    	return true;
    }
    
    public void showHelp()
    {
    	// propertyBook stays null until initSnapin succeeds, and its component must be a Dialog
    	// for this cast to pass.
    	Dialog d = (Dialog)propertyBook.getComponent();
		super.shell.launchHelp(
			"novellzenrmgt", "WOL_targetlist", d);    	
    }
}
