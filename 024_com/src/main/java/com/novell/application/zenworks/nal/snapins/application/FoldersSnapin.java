package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Cursor;

/**
 * Entry point for the Folders Properties page. Accepts the InitSnapinInfo and
 * creates the FoldersPanel. Main class for the snapin
 * 
 */
public final class FoldersSnapin extends AdminPageSnapin
{

	/**
	 * Each check returns false before any panel is built. The order is super init, then MOD, then
	 * the licence check, then the page strings.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if (!super.initSnapin(snapinInfo))
        {
            return false;
        }

        // Check if this page is running in MOD
        if (isMOD())
    	{
    		return false;
    	}
        
       // Check if Application Version license exists
        if(!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
        {
        	return false;
        }
        
        //Set this snapin's information in the common superclass
        tabName = application.getString("ID_PAGE_IDENTIFICATION");
        menuName = application.getString("ID_FOLDERS_MENU");
        snapin_name = application.getString("ID_foldersNameKey");
        snapin_description = application.getString("ID_foldersDescriptionKey");

        // Create this snapin's main panel
        thePanel = new FoldersPanel(info, this, nsObj);
        
        return true;
    }
    
    /**
     * The panel's own save state is checked first, so a failed folder change stops the save before
     * super.saveData() writes anything.
     */
    public boolean saveData()
	{
		// If the panel failed to save its folder changes, show its error and refuse the save
        if (!((FoldersPanel)thePanel).isDataSaved())
        {
        	NMsgBox msg = ((FoldersPanel)thePanel).getErrorMessageDialog();
    		msg.show();
            return false;
        }

		// Syncing runs only when the base save succeeded; a false here skips the cursor change and
		// the sync.
		boolean rval = super.saveData();
		
        // The cursor block
        Cursor oldCursor = propertyBook.getComponent().getCursor();
        // oldCursor is taken before the change so the finally block can put it back on every path,
        // including the AdminError rethrow.
        if (rval)
        {
	        try
	        {
	        	// The cursor block
	            propertyBook.getComponent().setCursor(
	                    Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	        	((FoldersPanel)thePanel).syncWithOthers();
	        }
	        catch (SPIException e)
	        {
	        	// Sync and veto failures report to the user and turn the save result false. A
	        	// NamespaceException is instead rethrown as AdminError.
	        	rval = false;
	            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
	                    application.getString("ID_unableToSyncWithFolders"));
	            msg.setVisible(true);
	        }
	        catch (SnapinVetoException e)
	        {
	        	rval = false;
	        	e.printStackTrace();
	            NMsgBox msg = new NMsgBox(shell.getShellFrame(), application.getString("ID_warningKey"),
	                    application.getString("ID_syncWithFoldersVetoed"), 3);
	            msg.show();
	        }
	        catch (NamespaceException e)
	        {
	        	rval = false;
	            e.printStackTrace();
	            throw new AdminError(1, this.getClass()
	                    .getName());
	        }
	        finally
	        {
	        	// The cursor block
	        	propertyBook.getComponent().setCursor(oldCursor);
	       }
        }

        return rval;
	}	
    
    /*
     * (non-Javadoc)
     * @see com.novell.admin.common.snapins.AdminPageSnapin#showHelp()
     */
    public void showHelp()
    {
        // This help call passes the shell frame; the other pages here call launchHelp without it.
        shell.launchHelp("novellzfdappman", "idfold", shell.getShellFrame());        
    }
}
