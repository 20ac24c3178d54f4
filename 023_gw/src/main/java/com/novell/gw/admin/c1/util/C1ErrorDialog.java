/*
 * Routes every error, warning and generic message request to one NMsgBox error box. Each show
 * variant ignores its extra arguments and returns 0.
 */
package com.novell.gw.admin.c1.util;

import com.novell.gw.admin.common.ErrorDialog;
import com.novell.gw.admin.common.ErrorReport;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;

/**
 * Implement error dialog for app level.
 * ConsoleOne compatible.
 * Use NMsgBox.
 */

public class C1ErrorDialog implements ErrorDialog
{
	public C1ErrorDialog( )
	{
		// nothing here
	}

    public int show(Component parent, String message, ErrorReport errorReport)
    {
		// The caller's message becomes the box title and the report's detail error message its
		// body, so a null report or null details throws here.
		showError( parent, message, errorReport.getDetails().getErrorMessage() );
        return 0;
    }

    public void showError(Component parent, String title, Object message)
    {
		// Calls toString on the message, so a null message throws NullPointerException.
		new NMsgBox( parent, title, message.toString(), 3 ).setVisible( true );
    }

    public void showWarning(Component parent, String title, Object message)
    {
        showError(parent, title, message);
    }

    public int show(Component parent, String message, Object detail, int messageType,
        Object[] options, Object initialValue)
    {
        // Options, initial value and message type are ignored, and 0 is returned whatever the user
        // does.
        showError( parent, message, detail );
        return 0;
    }

    public int show(Component parent, String message, Object detail, int buttons, int messageType)
    {
        showError( parent, message, detail );
        return 0;
    }

} // End class C1ErrorDialog
