/*
 * Serves as a button for a SaveQueryAsDlg that Swing never treats as the default button of its
 * root pane, because isDefaultCapable always returns false. Pressing Enter in the dialog therefore
 * does not fire this button through default-button handling, and giving it focus does not make it
 * the default.
 */
package com.novell.reporting.catalog;

//**************************************************************************
//  SaveQueryAsDlgButton
//**************************************************************************

class SaveQueryAsDlgButton extends javax.swing.JButton
{
//---------------------------------------------------------------------------
//  Instance variables
//---------------------------------------------------------------------------
private final ModifyQueryDlg.SaveQueryAsDlg dialog;

//---------------------------------------------------------------------------
//  Constructors
//---------------------------------------------------------------------------

	//**************************************************************************
	//  SaveQueryAsDlgButton SaveQueryAsDlgButton
	//**************************************************************************

	SaveQueryAsDlgButton(
																										 ModifyQueryDlg.SaveQueryAsDlg dialog)
	{
		// Holds the owning save-as dialog; it is final, so the button stays tied to the one dialog
		// passed in.
		this.dialog = dialog;
		// Called only after the field is assigned, and with the same dialog, so init may use
		// either one.
		this.init(dialog);
	}

	//**************************************************************************
	//  SaveQueryAsDlgButton init
	//**************************************************************************

	private final void init( ModifyQueryDlg.SaveQueryAsDlg dialog)
	{
	}


//---------------------------------------------------------------------------
//  Instance methods
//---------------------------------------------------------------------------
//**************************************************************************
//  SaveQueryAsDlgButton isDefaultCapable
//**************************************************************************

public boolean isDefaultCapable()
{
	 //  This button never acts as the default button
	 return false;
}
}
