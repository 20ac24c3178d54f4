/*
 * Turns an Esc key press on a ModifyQueryDlg's query bean into a click of that dialog's close
 * button. The handler reads the dialog's queryBean and closeButton fields directly, so both must
 * be set before any key event arrives. Key events from any other source, and every key other than
 * Esc, pass through with no effect.
 */
package com.novell.reporting.catalog;

//**************************************************************************
//  ModifyQueryDlgKeyAdapter
//**************************************************************************

class ModifyQueryDlgKeyAdapter extends java.awt.event.KeyAdapter
{
//---------------------------------------------------------------------------
//  Instance variables
//---------------------------------------------------------------------------
private final ModifyQueryDlg dialog;

//---------------------------------------------------------------------------
//  Constructors
//---------------------------------------------------------------------------

	//**************************************************************************
	//  ModifyQueryDlgKeyAdapter ModifyQueryDlgKeyAdapter
	//**************************************************************************

	ModifyQueryDlgKeyAdapter(ModifyQueryDlg
																									 dialog)
	{
		// Kept for the identity check in keyPressed: only events whose source is this dialog's
		// exact queryBean instance are handled.
		this.dialog = dialog;
		this.init(dialog);
	}

	//**************************************************************************
	//  ModifyQueryDlgKeyAdapter init
	//**************************************************************************

	private final void init(ModifyQueryDlg dialog)
	{
	}


//---------------------------------------------------------------------------
//  Instance methods
//---------------------------------------------------------------------------
//**************************************************************************
//  ModifyQueryDlgKeyAdapter keyPressed
//**************************************************************************

public void keyPressed(java.awt.event.KeyEvent event)
{
	 //  If event's source is our query bean...
	 if ( event.getSource() == this.dialog.queryBean )
	 {
			int keyCode;  //  key that was pressed.

			// The virtual key code is read on press, so Esc acts as soon as the key goes down
			// rather than on release.
			keyCode = event.getKeyCode();

			//  If Esc was pressed...
			if ( keyCode == java.awt.event.KeyEvent.VK_ESCAPE)
			{
				 //  Just click the close button (to avoid duplicating code)
				 this.dialog.closeButton.doClick();
			}
	 }
}
}
