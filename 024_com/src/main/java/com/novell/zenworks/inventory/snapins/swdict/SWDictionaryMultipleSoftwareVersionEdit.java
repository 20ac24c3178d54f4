/*
 * A dialog for multiple software version rules whose constructor fetches the include-rule and
 * exclude-rule table models from the given SWDictionaryTables and hands them, with a localized
 * title and two labels, to SWDictionaryMultipleTableDialog.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMultipleTableDialog;

import java.awt.Frame;

/*
 * This Class handles the creation of Tabs for the Multiple Software versions
 *  
 */
public final class SWDictionaryMultipleSoftwareVersionEdit extends SWDictionaryMultipleTableDialog
{    
    /**     
     * Constructor for this class
     */
	public SWDictionaryMultipleSoftwareVersionEdit(Frame parent, Shell serverShell, SWDictionaryTables multipleDataTable)
	{		
	    // The model array and the label array are matched by position, so the include-rule model
	    // pairs with the report-all label and the exclude-rule model with the report-maximum
	    // label.
	    super(parent, serverShell, resource.getString("MULTIPLE_SOFTWARE_VERSION_TITLE"),
	            new SWDictionaryAbstractTableModel[] {multipleDataTable.getTableModelForRule(SWDictionarySnapinConstants.MULTIPLE_SOFTWARE_VERSION_INCLUDE_RULE),
                                                      multipleDataTable.getTableModelForRule(SWDictionarySnapinConstants.MULTIPLE_SOFTWARE_VERSION_EXCLUDE_RULE)},
                new String[] {resource.getString("MULTIPLE_SOFTWARE_VERSION_REPORT_ALL"),
            			 	  resource.getString("MULTIPLE_SOFTWARE_VERSION_REPORT_MAXIMUM")},1);
	}
}
