package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/****************************************************************************
 * The base text field for getting user input from the admin.
 ***************************************************************************/
public
class WmPolTextField extends JTextField implements WmPolControl, DocumentListener
{
	/************************************************************************
	*  Data members
	***********************************************************************/
	protected boolean isRequired	= false;
	protected WmPolLabel	editLabel	= new WmPolLabel();
	private	PropertyBook	propBook	= null;
	private	PageSnapin		adminPage	= null;
	private	boolean			changed		= false;
	
	
	/************************************************************************
	* The constructor
	************************************************************************/
	public
	WmPolTextField()
	{
		//	Defaults
		propBook			= null;
		adminPage			= null;

		//	Add ourself as a document listener
		getDocument().addDocumentListener(this);
	}


	/************************************************************************
	* Sets the references to the PropertyBook/Page so we can set this
	* field to dirty.
	************************************************************************/
	public void
	setParentRef(PageSnapin adminPage, PropertyBook propBook)
	{
		this.propBook = propBook;
		this.adminPage = adminPage;
	}
	
	
	/************************************************************************
	* Returns true if this control's value has been modified since
	* it was created.
	************************************************************************/
	public boolean
	hasChanged()
	{
		// Once set, changed stays true; nothing in this class resets it back to false.
		return this.changed;
	}
	
	
	/************************************************************************
	* Sets the label for this control so we can write/prnt a generic error
	* message if required.
	************************************************************************/
	public void
	setLabel(String label)
	{
		this.editLabel.setText(label);
		Loc.setText(this.editLabel, this, label);
	}

	
	/************************************************************************
	* Determines if this text field is required.
	************************************************************************/
	public void
	setRequired(boolean required)
	{
		this.isRequired = required;
	}

	
	/************************************************************************
	* DocumentListener methods
	************************************************************************/
	public void
	changedUpdate(DocumentEvent e)
	{
		// Edits are ignored until setParentRef has supplied both a page and a book. Text filled in
		// before that neither marks the book modified nor sets changed, so it is not counted as an
		// admin change.
		if (this.propBook != null && this.adminPage != null)
		{
			this.propBook.setModified(true , this.adminPage);
			this.changed = true;
		}
	}

	/**
	 * Inserts and removals go through changedUpdate, so every kind of document edit marks the page
	 * dirty the same way.
	 */
	public void
	insertUpdate(DocumentEvent e) { changedUpdate(e); }
	public void
	removeUpdate(DocumentEvent e) { changedUpdate(e); }
}

//		end class WmPolTextField
