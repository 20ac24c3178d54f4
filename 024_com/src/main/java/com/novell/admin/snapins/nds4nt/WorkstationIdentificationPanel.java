/*
 * Shows an object's Full Name and Description attributes on a property page and writes edits back.
 * checkRights asks the namespace for the current user's effective rights over every handled
 * attribute and keeps the write flags for the first two. layoutControls builds the fields, and
 * readData then fills them and applies the flags, so it needs both to have run first. The first
 * key press marks the page modified and detaches the key listener; a successful saveData writes
 * the changed fields and reattaches it.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Implements the components of the workstation identification property page
 *
 */

final public class WorkstationIdentificationPanel extends AdminPage implements
	KeyListener, FocusListener
{
	/**
	 * Order matters: checkRights reads the rights for Full Name and Description from positions 0
	 * and 1 of the result, which must line up with this array.
	 */
	private static String[] attributeNames = new String[]
	{
		"Full Name",
		"Description",
		"CN",
		"IWS:Account Control",
		"IWS:Bad Password Count",
		"IWS:Code Page",
		"IWS:Country Code",
		"IWS:Domain Membership",
		"IWS:Extended Security A",
		"IWS:Extended Security B",
		"IWS:Extended Security C",
		"IWS:Extended Security D",
		"IWS:Group Membership",
		"IWS:Logon Count",
		"IWS:RID",
		"IWS:SecurityDescriptor",
	};

	private NTextField		fullNameTF; 		
	private NTextArea		descriptionTF; 		
	/**
	 * Null when the object has no value for the attribute; saveData stores the attribute it
	 * creates here so later saves modify it instead.
	 */
	private NDSObjectAttribute	fullNameAttr;
	private NDSObjectAttribute	descriptionAttr;
	/**
	 * Both flags start false, so the fields stay read-only unless checkRights grants write rights.
	 */
	private boolean			canWriteFullName;
	private boolean			canWriteDescription;

	public WorkstationIdentificationPanel(InitSnapinInfo info, 
        AdminPageSnapin thePageSnapin, NSObject nsObject)
    {
        super(info, thePageSnapin, nsObject);

		// This panel will have a single centered panel containing all of
		// the information.
        setLayout(new BorderLayout(0, 10 /* vert spacing */));
    }

	/**
	 * The null checks cover a shutdown before layoutControls has created the fields.
	 */
	public void shutdownSnapin()
	{
		if (this.fullNameTF != null)
			this.fullNameTF.removeKeyListener (this);
		if (this.descriptionTF != null)
			this.descriptionTF.removeKeyListener (this);
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return attributeNames;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();

		// The same namespace object is cast to both the authentication and admin interfaces below,
		// so it must implement both or a ClassCastException results.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		AuthenticationNamespace authenticationNS = (AuthenticationNamespace)ns;
		ObjectEntry currentUser = authenticationNS.getAuthenticatedIdentity(oe);
		AdminNamespace adminNS = (AdminNamespace)ns;
		Rights[] rights = adminNS.getPropertyEffectiveRights(oe, currentUser, attributeNames);
		canWriteFullName = rights[0].hasWriteRights();
		canWriteDescription = rights[1].hasWriteRights();
	}

	protected void layoutControls()
	{

		JPanel panel = new JPanel(new NVerticalFlowLayout (true, 10));

		// Create panel containing "Full name:" controls
		this.fullNameTF = new NTextField ();
		this.fullNameTF.addKeyListener (this);
		JLabel fullNameLabel = new JLabel(Domain.getString("FULL_NAME"));
		panel.add(fullNameLabel,"Left");
		panel.add(fullNameTF,"Left");
		NConeFactory.makeRelation(fullNameLabel,fullNameTF);

		// Create panel containing "description" controls
		// PlainDocument for description field
		PlainDocument descriptionDoc = new PlainDocument() {
	  
    		// Insert a text string into the description text area.
			public void insertString(int offset, String str, AttributeSet a)
				throws BadLocationException
			{
				if (str != null)
				{
					// Convert line feeds without carriage returns to carraige return / line feed sequence
					int offs = str.indexOf('\n');
					while (offs >= 0)
					{
						// For "a\nb", offs is 1 and 'a' precedes it, so the text becomes "a\r\nb";
						// the next search from index 2 finds the shifted '\n', now preceded by
						// '\r', and leaves it.
						if (offs == 0 || str.charAt (offs - 1) != '\r')
							// line feed not preceded by carriage return
							str = str.substring (0, offs) + "\r" + str.substring (offs);
						offs = str.indexOf ('\n', offs + 1);
					}

					// Truncate description to 256 characters
					int charsLeft = 256 - this.getLength();
					if (str.length() > charsLeft)
						str = str.substring(0, charsLeft);

					// Once the document holds 256 characters, charsLeft is 0 and typed text is
					// silently dropped.
					if (str.length() > 0)
						super.insertString(offset, str, a);
				}
				else
					super.insertString(offset, str, a);
			}
		};
		
		this.descriptionTF = new NTextArea(descriptionDoc);
		this.descriptionTF.addKeyListener (this);
		this.descriptionTF.addFocusListener (this);

		JLabel descriptionLabel = new JLabel(Domain.getString("DESCRIPTION"));
		NConeFactory.makeRelation(descriptionLabel,descriptionTF);

		panel.add(descriptionLabel,"Left");

		// Minimum and preferred sizes are both fixed at 350 by 250, so the layout cannot shrink
		// the description area below that.
		JScrollPane js =  new JScrollPane(descriptionTF)
		{
			public Dimension getMinimumSize()
			{
				return new Dimension( 350, 250 );
			}

			public Dimension getPreferredSize()
			{
				return getMinimumSize();
			}
		};

		panel.add(js,"Left");
		
		this.add(panel, BorderLayout.CENTER);
	}

	private void enableControls()
	{
		this.fullNameTF.setEditable (this.canWriteFullName);
		this.descriptionTF.setEditable (this.canWriteDescription);
	}

	protected void readData()
	{
		this.fullNameAttr = (NDSObjectAttribute)super.nsObj.getAttribute("Full Name");
		this.descriptionAttr = 
			(NDSObjectAttribute)super.nsObj.getAttribute("Description");
		
		// A missing attribute leaves its field empty, but its editability is still set below.
		if (this.fullNameAttr != null)
			AttributeReader.readStrAttr(this.fullNameAttr, this.fullNameTF, this);
		if  (this.descriptionAttr != null)
			AttributeReader.readStrAttr(this.descriptionAttr, this.descriptionTF, this);
			
		enableControls();
	}

	public boolean saveData()
	{
		try
		{
			if (this.fullNameTF.isModified())
			{
				// The flag is cleared only after the write, so after an SPIException this field
				// still counts as modified.
				// An existing attribute is always modified, even to empty text. A new one is
				// created only for non-empty text and is kept so later saves modify it.
				if (this.fullNameAttr != null)
					AttributeModifier.modifyStrAttr(this.fullNameAttr, 
						this.fullNameTF, NDSSyntax.SYN_CI_STRING);
				else if (this.fullNameTF.getText().length() != 0)
					this.fullNameAttr = AttributeCreator.createStrAttr(super.nsObj,
						"Full Name",	this.fullNameTF,
							NDSSyntax.SYN_CI_STRING, this);
				this.fullNameTF.setModified(false);
			}
			
			// Same rules as for Full Name: modify an existing attribute, create one only for
			// non-empty text.
			if (this.descriptionTF.isModified())
			{
				if (this.descriptionAttr != null)
					AttributeModifier.modifyStrAttr(this.descriptionAttr, 
						this.descriptionTF, NDSSyntax.SYN_CI_STRING);
				else if (this.descriptionTF.getText().length() != 0)
					this.descriptionAttr = AttributeCreator.createStrAttr(super.nsObj,
						"Description", this.descriptionTF,
							NDSSyntax.SYN_CI_STRING, this);
				this.descriptionTF.setModified(false);
			}
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = 
				new NSPIExceptionMsgBox(super.shell,
					e,	Domain.getString("DATA_NOT_SAVED"));
			msg.setVisible (true);
			// On failure the key listeners stay detached, so further typing does not mark the page
			// modified again.
			return false;
		}
		// Restores the listeners that keyPressed removed, so the next key press marks the page
		// modified again.
		this.fullNameTF.addKeyListener (this);
		this.descriptionTF.addKeyListener (this);
		return true;
	}

	public void keyPressed(KeyEvent e)
	{
		// Only the first key press after a load or save reaches here, since both listeners are
		// removed next; that single call is enough to flag the page.
		super.propertyBook.setModified(true, super.pageSnapin);
		this.fullNameTF.removeKeyListener (this);
		this.descriptionTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
	
	public void focusLost(FocusEvent e)
	{		
	}
	
	// Refreshes the cone relation and accessible text of the description area
	public void focusGained(FocusEvent e)
	{	
		if(e.getSource() == descriptionTF)
		{	
			JLabel descriptionLabel = new JLabel(Domain.getString("DESCRIPTION"));
			NConeFactory.makeRelation(descriptionLabel,descriptionTF);
			// The accessible text is the label text followed directly by the current description,
			// with no separator, so it tracks edits made since the last focus.
			NConeFactory.novellJTextArea(descriptionTF,  descriptionLabel.getText()+descriptionTF.getText(), "");			
		}
 
	}
}
