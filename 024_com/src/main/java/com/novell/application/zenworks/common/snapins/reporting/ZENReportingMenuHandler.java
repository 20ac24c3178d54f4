package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

/**
 * Static entry points. A null shell or entry shows nothing.
 */
public class ZENReportingMenuHandler {

    /** Displays the reporting dialog for the given entry */
    public static void displayReportingDialog(Shell shell,
                                                ObjectEntry incomingOE) {
        if( shell == null || incomingOE == null ) {
            return;
        }

        // Bring up Reporting dialog.
        try {
			// On SPIException the trace is printed and no dialog is shown.
			ReportingDialog rd =
				ReportingDialog.getReportingDialog(shell.getShellFrame(),
																				incomingOE,
																				shell);
			rd.setVisible(true);
			rd.toFront();
        } catch ( SPIException spie ) {
            spie.printStackTrace();
            return;
        }
    }

/** Displays the reporting dialog for the given entry, limited to the given zen product type */
    public static void displayReportingDialog(Shell shell,
                                                ObjectEntry incomingOE, int prodtype) 
	{
        if( shell == null || incomingOE == null ) 
		{
            return;
        }

        // Bring up Reporting dialog.
        try 
		{
			// prodtype is one of the ZENLicenceValidator *_INSTALLATION constants and limits what
			// the dialog offers.
			ReportingDialog rd =
				ReportingDialog.getReportingDialog(shell.getShellFrame(),
																				incomingOE,
																				shell,prodtype);
			rd.setVisible(true);
			rd.toFront();
        } catch ( SPIException spie ) {
            spie.printStackTrace();
            return;
        }
    }


}
