package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;

import java.awt.Frame;

import javax.swing.JTable;

/*
 * This Class handles the creation of Reconcile Software Tab 
 *  
 */
public final class SWDictionaryReconcileSoftwareEdit extends
        SWDictionaryMWTableDialog
{    
	
    /**
  	* Narrow Usage: Constructor for this class
  	* 
  	* See <link>JDialog</link> for parameter details
  	*/
	public SWDictionaryReconcileSoftwareEdit(Frame parent,
            Shell serverShell, SWDictionaryAbstractTableModel tableModel)
    {
        super(parent, serverShell, tableModel);
        
		// A line goes to standard output every time this dialog is constructed.
		System.out.println("SWDictionaryReconcileSoftwareEdit:Constructor:Setting ");        
    }      

	/**
     * Called when the controls for this dialog are ready to be created and
     * placed inside the dialog.
     */
    protected void layoutControls()
    {        
        // The Delete button is kept. Only Insert and the whole add-to/from panel are removed, so
        // rows can be deleted here but not moved to another table.
        super.layoutControls(); //from the parent		
        getLeftButtonPanel().remove(getInsertButton());
        getTopPanel().remove(getAddToFromPanel());
        // All columns share resize changes, so the table fills the dialog width.
        getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        
    }


    /**
     * Returns the title of this dialog
     * 
     * 
     */
    public String getDialogTitle()
    {
        return resources.getString("RECONCILE_SOFTWARE_TABLE_TITLE");
    }

    
}
