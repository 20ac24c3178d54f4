/*
 * Handles the menu command that starts reporting installation. It takes the first object selected
 * in the shell and checks whether that object's schema supports reporting. If it does, it opens
 * the install dialog; if not, it asks the user to extend the schema first. SPI errors are shown in
 * a message box, while namespace errors become an AdminError.
 */
package com.novell.reporting.install;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.reporting.common.Helper;
import com.novell.reporting.common.ReportingSchemaVerifier;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class InstallReportingMenuActionListener 
    implements ActionListener
{
    @Override
	public void actionPerformed(ActionEvent ae)
    {		
		ObjectEntryCollection objCollection = shell.getCurrentSelections();

		// With nothing selected the command does nothing; when several objects are selected, only
		// the first one is used.
		if (!objCollection.hasNoElements())
		{
			ObjectEntry objEntry = objCollection.getFirstElement();	
							
			try {
	            
				ReportingSchemaVerifier schemaVerifier = new ReportingSchemaVerifier(shell, objEntry);
				
				if (!schemaVerifier.schemaSupportsReporting())
	            {
					Helper.encourageSchemaExtension(shell);
	            }
				else
				{
					InstallReportingDlg defDlg = new InstallReportingDlg( shell, objEntry );
					defDlg.show();
					defDlg = null;
				}						
			}
			catch( SPIException spiErr )
			{
	            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell, spiErr );
	            msgBox.setVisible( true );
			}
            catch( NamespaceException nsErr )
            {
                // The caught NamespaceException is not chained; only this class's name is passed
                // to the AdminError.
                throw new AdminError(0, getClass().getName());
            }
		}
    }
	
	// Constructor

    public InstallReportingMenuActionListener( Shell shell )
    {
        this.shell = shell;
    }
    
    // Members

    private Shell shell;
}
