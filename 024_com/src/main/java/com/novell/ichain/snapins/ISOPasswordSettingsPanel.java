/*
 * Shows and edits eight password-policy attributes of one directory object as an admin property
 * page: four 0/1 flags shown as check boxes, three integer limits and a dictionary file string.
 * readData fetches each attribute by name from the inherited nsObj, fills the controls, records
 * the starting state of each check box and enables or disables the dependent controls. saveData
 * later writes back only what changed, creating an attribute when the object lacks it. checkRights
 * must run before layoutControls, because layoutControls reads the rights array that checkRights
 * fills, position by position, in the order of getHandledAttributeNames. The first key press in a
 * text field, or any check box click, marks the property book modified. actionPerformed applies
 * the same enable rules as readData: the Set Password Properties box gates everything, the
 * required flag gates the unique flag and the minimum length, and the dictionary check gates the
 * file field.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 *
 * The <code>ISOPasswordSettingsPanel</code> defines a class which holds the controls
 * for displaying and changing the following attributes on an object:
 * <ul>
 *		<li>Set Password Properties
 *		<li>Password Required Flag
 *		<li>Password Unique Required Flag
 *		<li>Password Minimum Length
 *		<li>Password Minimum Characters
 *		<li>Password Minimum Numerals
 * 		<li>Set Password Dictionary Check
 * 		<li>Password Dictionary File
 * </ul>
 */
public final class ISOPasswordSettingsPanel extends AdminPage
implements
	KeyListener,
	ActionListener
{

	/**
	 * Effective rights of the current identity for the handled attributes, filled by checkRights.
	 * layoutControls reads indexes 0 to 7 as the attributes in the order getHandledAttributeNames
	 * returns them, so the two lists must stay in step.
	 */
	private Rights[] rights;

    // Controls
    // CheckBoxes
	private JCheckBox setPasswordPropertiesCB,
	                  passwordRequiredFlagCB,
	                  passwordUniqueRequiredFlagCB,
					  setPasswordDictionaryCheckCB;
    // TextFields
	private NIntTextField passwordMinimumLengthTF,
						  passwordMinimumCharactersTF,
						  passwordMinimumNumeralsTF;
	/**
	 * Free text, unlike the three limit fields, which are built with a minimum of 0 and a maximum
	 * of 256. It is read and written with the case-insensitive string syntax.
	 */
	private NTextField    passwordDictionaryFileTF;
	// Labels
	private JLabel passwordMinimumLengthLabel,
				   passwordMinimumCharactersLabel,
				   passwordMinimumNumeralsLabel,
				   passwordDictionaryFileLabel;

    // Attributes
    // CheckBoxes
	private NDSObjectAttribute setPasswordPropertiesAttrib = null,
		                       passwordRequiredFlagAttrib = null,
		                       passwordUniqueRequiredFlagAttrib = null,
		                       setPasswordDictionaryCheckAttrib = null;
	// Integers
	private NDSObjectAttribute passwordMinimumLengthAttrib = null,
						       passwordMinimumCharactersAttrib = null,
						       passwordMinimumNumeralsAttrib = null;
	// Strings
	private NDSObjectAttribute passwordDictionaryFileAttrib = null;

	// Variables
	final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
	/**
	 * Width of the inner box that pins a number field to the left of the right-hand column in
	 * createNumberPanel, so the three limit fields line up with one another.
	 */
	private final int RIGHT_NUMBER_PANEL_WIDTH = 35;
	/**
	 * Both column sizes come from shared settings and are unboxed when the page object is built,
	 * so each setting must be an Integer. Together they fix the size of the right-hand box beside
	 * every label in createPanel and createNumberPanel.
	 */
	final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
	private final String dictionaryFileLoc = "SYS:/novonyx/suitespot/docs/iSampleUI/txt/Dictionary.txt";
	/**
	 * Check box states as last read or last saved. saveData compares each box against its value
	 * here to decide whether a flag must be written, and updates the value as soon as it decides
	 * to write.
	 */
	private boolean
		    initialSetPasswordProperties = false,
		    initialPasswordRequiredFlag = false,
		    initialPasswordUniqueRequiredFlag = false,
		    initialSetPasswordDictionaryCheck = false;

    // Integer fields holding the 0/1 values of the check boxes,
	// used to read and write the flag attributes
	private NIntTextField
			  setPasswordPropertiesTF,
		      passwordRequiredFlagTF,
		      passwordUniqueRequiredFlagTF,
		      setPasswordDictionaryCheckTF;

	/**
	 * Requests focus for the master check box on every call, after the base class has handled the
	 * flag, whether the page is being activated or not.
	 */
	public void setActive( boolean active )
	{
		super.setActive(active);
		setPasswordPropertiesCB.requestFocus();
	}

	/**
	 * Detaches this page from each attribute before the base shutdown runs. An attribute field is
	 * null when the object lacked it and saveData never created it, so each removal is guarded.
	 */
	public void shutdownSnapin()
	{
		if (setPasswordPropertiesAttrib != null)
			((ObjectAttribute)setPasswordPropertiesAttrib).removePropertyChangeListener( this );
		if (passwordRequiredFlagAttrib != null)
			((ObjectAttribute)passwordRequiredFlagAttrib).removePropertyChangeListener( this );
		if (passwordUniqueRequiredFlagAttrib != null)
			((ObjectAttribute)passwordUniqueRequiredFlagAttrib).removePropertyChangeListener( this );
		if (passwordMinimumLengthAttrib != null)
			((ObjectAttribute)passwordMinimumLengthAttrib).removePropertyChangeListener( this );
		if (passwordMinimumCharactersAttrib != null)
			((ObjectAttribute)passwordMinimumCharactersAttrib).removePropertyChangeListener( this );
		if (passwordMinimumNumeralsAttrib != null)
			((ObjectAttribute)passwordMinimumNumeralsAttrib).removePropertyChangeListener( this );
		if (setPasswordDictionaryCheckAttrib != null)
			((ObjectAttribute)setPasswordDictionaryCheckAttrib).removePropertyChangeListener( this );
		if (passwordDictionaryFileAttrib != null)
			((ObjectAttribute)passwordDictionaryFileAttrib).removePropertyChangeListener( this );

		super.shutdownSnapin();
	}

	/**
	 * Loads the object's values into the controls. Each flag goes first into its hidden integer
	 * field, because the reader fills a text field, and then on to its check box. A stored 1
	 * checks the box; any other value, or an absent attribute, leaves it clear. Example:
	 * ichainPasswordRequiredFlag stored as 0 gives an unchecked box and sets
	 * initialPasswordRequiredFlag to false.
	 */
	protected void readData()
	{
	    // Initialize Controls
		passwordMinimumLengthTF.setText("");
		// Every field is cleared first so that, when an attribute is absent and its read below is
		// skipped, no value from an earlier read stays behind.
		passwordMinimumCharactersTF.setText("");
		passwordMinimumNumeralsTF.setText("");
		passwordDictionaryFileTF.setText("");
		setPasswordPropertiesTF.setText("");
		passwordRequiredFlagTF.setText("");
		passwordUniqueRequiredFlagTF.setText("");
		setPasswordDictionaryCheckTF.setText("");

		// Get the SetPasswordProperties attribute
		setPasswordPropertiesAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainSetPasswordProperties");
		// Get the PasswordRequiredFlag attribute
		passwordRequiredFlagAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainPasswordRequiredFlag");
		// Get the PasswordUniqueRequiredFlag attribute
		passwordUniqueRequiredFlagAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainPasswordUniqueRequiredFlag");
		// Get the PasswordMinimumLength attribute
		passwordMinimumLengthAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainPasswordMinimumLength");
		// Get the PasswordMinimumCharacters attribute
		passwordMinimumCharactersAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainPasswordMinimumCharacters");
		// Get the PasswordMinimumNumerals attribute
		passwordMinimumNumeralsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainPasswordMinimumNumerals");
		// Get the SetPasswordDictionaryCheck attribute
		setPasswordDictionaryCheckAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainSetPasswordDictionaryCheck");
		// Get the PasswordDictionaryFile attribute
		passwordDictionaryFileAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ichainPasswordDictionaryFile");

		// Set the appropriate control according to the value of the attribute
		if (setPasswordPropertiesAttrib != null)
		{
			// Read SetPasswordProperties attribute
			AttributeReader.readInteger(setPasswordPropertiesAttrib, setPasswordPropertiesTF, (AdminPage)this);
			setPasswordPropertiesCB.setSelected(setPasswordPropertiesTF.getIntValue() == 1);
		}
		else
		{
			setPasswordPropertiesCB.setSelected(false);
		}
		// Taken from the box after it has been set, so it always matches what the user sees.
		// saveData writes this flag only when the box later differs from it.
		initialSetPasswordProperties = setPasswordPropertiesCB.isSelected();

		if (passwordRequiredFlagAttrib != null)
		{
			// Read PasswordRequiredFlag attribute
			AttributeReader.readInteger(passwordRequiredFlagAttrib, passwordRequiredFlagTF, (AdminPage)this);
			passwordRequiredFlagCB.setSelected(passwordRequiredFlagTF.getIntValue() == 1);
		}
		else
		{
			passwordRequiredFlagCB.setSelected(false);
		}
		initialPasswordRequiredFlag = passwordRequiredFlagCB.isSelected();

		if (passwordUniqueRequiredFlagAttrib != null)
		{
			// Read PasswordUniqueRequiredFlag attribute
			AttributeReader.readInteger(passwordUniqueRequiredFlagAttrib, passwordUniqueRequiredFlagTF, (AdminPage)this);
			passwordUniqueRequiredFlagCB.setSelected(passwordUniqueRequiredFlagTF.getIntValue() == 1);
		}
		else
		{
			passwordUniqueRequiredFlagCB.setSelected(false);
		}
		initialPasswordUniqueRequiredFlag = passwordUniqueRequiredFlagCB.isSelected();

		// The limit fields keep no initial copy. saveData relies on each field's own modified
		// state instead.
		if (passwordMinimumLengthAttrib != null)
		{
			// Read PasswordMinimumLength attribute
			AttributeReader.readInteger(passwordMinimumLengthAttrib, passwordMinimumLengthTF, (AdminPage)this);
		}

		if (passwordMinimumCharactersAttrib != null)
		{
			// Read PasswordMinimumCharacters attribute
			AttributeReader.readInteger(passwordMinimumCharactersAttrib, passwordMinimumCharactersTF, (AdminPage)this);
		}

		if (passwordMinimumNumeralsAttrib != null)
		{
			// Read PasswordMinimumNumerals attribute
			AttributeReader.readInteger(passwordMinimumNumeralsAttrib, passwordMinimumNumeralsTF, (AdminPage)this);
		}

		if (setPasswordDictionaryCheckAttrib != null)
		{
			// Read SetPasswordDictionaryCheck attribute
			AttributeReader.readInteger(setPasswordDictionaryCheckAttrib, setPasswordDictionaryCheckTF, (AdminPage)this);
			setPasswordDictionaryCheckCB.setSelected(setPasswordDictionaryCheckTF.getIntValue() == 1);
		}
		else
		{
			setPasswordDictionaryCheckCB.setSelected(false);
		}
		initialSetPasswordDictionaryCheck = setPasswordDictionaryCheckCB.isSelected();

		if (passwordDictionaryFileAttrib != null)
		{
			// Read PasswordDictionaryFile attribute
			AttributeReader.readStrAttr(passwordDictionaryFileAttrib, passwordDictionaryFileTF, (AdminPage)this);
		}

		// Enable the dependent controls based on whether
		// the Set Password Properties check box is selected or not
		if (setPasswordPropertiesCB.isSelected())
		{
			// With the master box set, the required flag, the character and numeral limits and the
			// dictionary check become usable. The file field, the unique flag and the minimum
			// length still depend on their own boxes below.
			passwordRequiredFlagCB.setEnabled(true);

			passwordMinimumCharactersTF.setEnabled(true);
			passwordMinimumCharactersLabel.setEnabled(true);

			passwordMinimumNumeralsTF.setEnabled(true);
			passwordMinimumNumeralsLabel.setEnabled(true);

			setPasswordDictionaryCheckCB.setEnabled(true);
			// The file field follows the dictionary check box, so a stored path is still shown,
			// but greyed out, when the check is off.
			if (setPasswordDictionaryCheckCB.isSelected())
			{
				passwordDictionaryFileTF.setEnabled(true);
				passwordDictionaryFileLabel.setEnabled(true);
			}
			else
			{
				passwordDictionaryFileTF.setEnabled(false);
				passwordDictionaryFileLabel.setEnabled(false);
			}

			if (passwordRequiredFlagCB.isSelected())
			{
				passwordUniqueRequiredFlagCB.setEnabled(true);

				passwordMinimumLengthTF.setEnabled(true);
				passwordMinimumLengthLabel.setEnabled(true);
			}
			else
			{
				passwordUniqueRequiredFlagCB.setEnabled(false);

				passwordMinimumLengthTF.setEnabled(false);
				passwordMinimumLengthLabel.setEnabled(false);
			}
		}
		else
		{
			// With the master box clear, every dependent control is disabled whatever its own box
			// says. The values that were read stay in the controls.
			passwordRequiredFlagCB.setEnabled(false);
			passwordUniqueRequiredFlagCB.setEnabled(false);

			passwordMinimumLengthTF.setEnabled(false);
			passwordMinimumLengthLabel.setEnabled(false);

			passwordMinimumCharactersTF.setEnabled(false);
			passwordMinimumCharactersLabel.setEnabled(false);

			passwordMinimumNumeralsTF.setEnabled(false);
			passwordMinimumNumeralsLabel.setEnabled(false);

			setPasswordDictionaryCheckCB.setEnabled(false);

			passwordDictionaryFileTF.setEnabled(false);
			passwordDictionaryFileLabel.setEnabled(false);
		}
	}

	/**
	 * Writes back only what changed and returns true, or shows the directory error and returns
	 * false. Flags are compared with their initial state. The limit and file fields use their
	 * modified state, which is cleared after each write so that a later save does not repeat it.
	 * Example: with no ichainSetPasswordProperties attribute, checking the box sets the initial
	 * state to true, puts 1 in the hidden field and creates the attribute. Unchecking it and
	 * saving again finds the attribute now set, so it is modified to 0.
	 */
	public boolean saveData()
	{
        try
        {
			// Write each attribute only if it is changed
			if (setPasswordPropertiesCB.isSelected() != initialSetPasswordProperties)
			{
                // Note: write 0 for false and 1 for true
                initialSetPasswordProperties = setPasswordPropertiesCB.isSelected();
				// The hidden field carries the 0 or 1 to the creator or modifier, which take their
				// value from that field rather than from the check box.
				setPasswordPropertiesTF.setIntValue(initialSetPasswordProperties ? 1 : 0);

				// If attribute does not exist create it, otherwise modify it
				// Note: if the attribute does not exist and the value is false then
				// there is no reason to write back the attribute, since you want the
				// attribute to not exist.
				if (setPasswordPropertiesAttrib == null)
				{
					if(setPasswordPropertiesCB.isSelected())
                    {
						// The created attribute is kept in the field, so a later save in the same
						// session modifies it instead of creating it again.
						setPasswordPropertiesAttrib = AttributeCreator.createInteger(
                                                                super.nsObj,
                                                                "ichainSetPasswordProperties",
                                                                setPasswordPropertiesTF,
                                                                NDSSyntax.SYN_INTEGER,
                                                                this);
                    }
				}
				else
				{
					AttributeModifier.modifyInteger(setPasswordPropertiesAttrib, setPasswordPropertiesTF, NDSSyntax.SYN_INTEGER);
				}
			}

			if (passwordRequiredFlagCB.isSelected() != initialPasswordRequiredFlag)
			{
                // Note: write 0 for false and 1 for true
                initialPasswordRequiredFlag = passwordRequiredFlagCB.isSelected();
				passwordRequiredFlagTF.setIntValue(initialPasswordRequiredFlag ? 1 : 0);

 				// If attribute does not exist create it, otherwise modify it
				// Note: if the attribute does not exist and the value is false then
				// there is no reason to write back the attribute, since you want the
				// attribute to not exist.
				if (passwordRequiredFlagAttrib == null)
				{
					if (passwordRequiredFlagCB.isSelected())
					{
						passwordRequiredFlagAttrib = AttributeCreator.createInteger(
                                                                super.nsObj,
                                                                "ichainPasswordRequiredFlag",
                                                                passwordRequiredFlagTF,
                                                                NDSSyntax.SYN_INTEGER,
                                                                this);
					}
				}
				else
				{
					AttributeModifier.modifyInteger(passwordRequiredFlagAttrib, passwordRequiredFlagTF, NDSSyntax.SYN_INTEGER);
				}
			}

 			if (passwordUniqueRequiredFlagCB.isSelected() != initialPasswordUniqueRequiredFlag)
			{
                // Note: write 0 for false and 1 for true
                initialPasswordUniqueRequiredFlag = passwordUniqueRequiredFlagCB.isSelected();
				passwordUniqueRequiredFlagTF.setIntValue(initialPasswordUniqueRequiredFlag ? 1 : 0);

 				// If attribute does not exist create it, otherwise modify it
				// Note: if the attribute does not exist and the value is false then
				// there is no reason to write back the attribute, since you want the
				// attribute to not exist.
				if (passwordUniqueRequiredFlagAttrib == null)
				{
					if (passwordUniqueRequiredFlagCB.isSelected())
					{
						passwordUniqueRequiredFlagAttrib = AttributeCreator.createInteger(
                                                                super.nsObj,
                                                                "ichainPasswordUniqueRequiredFlag",
                                                                passwordUniqueRequiredFlagTF,
                                                                NDSSyntax.SYN_INTEGER,
                                                                this);
					}
				}
				else
				{
					AttributeModifier.modifyInteger(passwordUniqueRequiredFlagAttrib, passwordUniqueRequiredFlagTF, NDSSyntax.SYN_INTEGER);
				}
			}

 			// Unlike the flags, a limit has no skip for a missing attribute holding a default
 			// value. It is created or modified whenever the user has edited the field.
 			if (passwordMinimumLengthTF.isModified())
 			{
 				if (passwordMinimumLengthAttrib == null)
 				{
 					passwordMinimumLengthAttrib = AttributeCreator.createInteger(
                                                                super.nsObj,
                                                                "ichainPasswordMinimumLength",
                                                                passwordMinimumLengthTF,
                                                                NDSSyntax.SYN_INTEGER,
                                                                this);
 				}
 				else
 				{
					AttributeModifier.modifyInteger(passwordMinimumLengthAttrib, passwordMinimumLengthTF, NDSSyntax.SYN_INTEGER);
 				}
 				// Reached only if the write above did not throw. Clearing the mark keeps the next
 				// save from writing the same value again.
 				passwordMinimumLengthTF.setModified(false);
 			}

 			if (passwordMinimumCharactersTF.isModified())
 			{
 				if (passwordMinimumCharactersAttrib == null)
 				{
 					passwordMinimumCharactersAttrib = AttributeCreator.createInteger(
                                                super.nsObj,
                                                "ichainPasswordMinimumCharacters",
                                                passwordMinimumCharactersTF,
                                                NDSSyntax.SYN_INTEGER,
                                                this);
 				}
 				else
 				{
					AttributeModifier.modifyInteger(passwordMinimumCharactersAttrib, passwordMinimumCharactersTF, NDSSyntax.SYN_INTEGER);
 				}
 				passwordMinimumCharactersTF.setModified(false);
 			}

 			if (passwordMinimumNumeralsTF.isModified())
 			{
 				if (passwordMinimumNumeralsAttrib == null)
 				{
 					passwordMinimumNumeralsAttrib = AttributeCreator.createInteger(
                                                super.nsObj,
                                                "ichainPasswordMinimumNumerals",
                                                passwordMinimumNumeralsTF,
                                                NDSSyntax.SYN_INTEGER,
                                                this);
 				}
 				else
 				{
					AttributeModifier.modifyInteger(passwordMinimumNumeralsAttrib, passwordMinimumNumeralsTF, NDSSyntax.SYN_INTEGER);
 				}
 				passwordMinimumNumeralsTF.setModified(false);
 			}

 			if (setPasswordDictionaryCheckCB.isSelected() != initialSetPasswordDictionaryCheck)
			{
                // Note: write 0 for false and 1 for true
                initialSetPasswordDictionaryCheck = setPasswordDictionaryCheckCB.isSelected();
				setPasswordDictionaryCheckTF.setIntValue(initialSetPasswordDictionaryCheck ? 1 : 0);

 				// If attribute does not exist create it, otherwise modify it
				// Note: if the attribute does not exist and the value is false then
				// there is no reason to write back the attribute, since you want the
				// attribute to not exist.
				if (setPasswordDictionaryCheckAttrib == null)
				{
					if (setPasswordDictionaryCheckCB.isSelected())
					{
						setPasswordDictionaryCheckAttrib = AttributeCreator.createInteger(
                                                                super.nsObj,
                                                                "ichainSetPasswordDictionaryCheck",
                                                                setPasswordDictionaryCheckTF,
                                                                NDSSyntax.SYN_INTEGER,
                                                                this);
					}
				}
				else
				{
					AttributeModifier.modifyInteger(setPasswordDictionaryCheckAttrib, setPasswordDictionaryCheckTF, NDSSyntax.SYN_INTEGER);
				}
			}

 			// The path is written whenever it was edited; whether the dictionary check is on is
 			// not consulted here.
 			if (passwordDictionaryFileTF.isModified())
			{
				if (passwordDictionaryFileAttrib == null)
				{
					passwordDictionaryFileAttrib = AttributeCreator.createStrAttr(
                                                                super.nsObj,
                                                                "ichainPasswordDictionaryFile",
                                                                passwordDictionaryFileTF,
                                                                NDSSyntax.SYN_CI_STRING,
                                                                this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(passwordDictionaryFileAttrib, passwordDictionaryFileTF, NDSSyntax.SYN_CI_STRING);
				}
				passwordDictionaryFileTF.setModified(false);
			}

        } // end try
        catch (com.novell.admin.common.exceptions.SPIException pse)
		{
			// On a directory error, the attributes after the failing one are not attempted, and
			// the page reports the failure with the shared not-saved message.
			new NSPIExceptionMsgBox(super.shell, pse, IChain.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
            // The listener re-registration below is skipped on this path.
            return false;
		} // end catch SPIException

		// Turn the key and action listeners back on, once each
		passwordMinimumLengthTF.removeKeyListener(this);
		// Removing before adding leaves each control with exactly one registration of this page.
		// keyPressed may already have removed the key listeners, and removing a listener that is
		// not registered does nothing, so the add that follows never doubles one.
		passwordMinimumCharactersTF.removeKeyListener(this);
		passwordMinimumNumeralsTF.removeKeyListener(this);
		passwordDictionaryFileTF.removeKeyListener(this);
		setPasswordPropertiesCB.removeActionListener(this);
		passwordRequiredFlagCB.removeActionListener(this);
		passwordUniqueRequiredFlagCB.removeActionListener(this);
		setPasswordDictionaryCheckCB.removeActionListener(this);
		// Re-adding the key listeners lets the next key press in any text field mark the page
		// modified again.
		passwordMinimumLengthTF.addKeyListener(this);
		passwordMinimumCharactersTF.addKeyListener(this);
		passwordMinimumNumeralsTF.addKeyListener(this);
		passwordDictionaryFileTF.addKeyListener(this);
		setPasswordPropertiesCB.addActionListener(this);
		passwordRequiredFlagCB.addActionListener(this);
		passwordUniqueRequiredFlagCB.addActionListener(this);
		setPasswordDictionaryCheckCB.addActionListener(this);

	    // Return true since everything saved correctly
		return true;
	}

	/**
	 * The order here is the index order of rights, so inserting or moving a name shifts every
	 * index used in layoutControls.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attribs = {
			"ichainSetPasswordProperties",
			"ichainPasswordRequiredFlag",
			"ichainPasswordUniqueRequiredFlag",
			"ichainPasswordMinimumLength",
			"ichainPasswordMinimumCharacters",
			"ichainPasswordMinimumNumerals",
			"ichainSetPasswordDictionaryCheck",
			"ichainPasswordDictionaryFile" };
		return attribs;
	}

	/**
	 * Asks the directory for the effective property rights that the authenticated identity holds
	 * over the handled attributes of this object. The same namespace instance is cast to both its
	 * authentication and admin interfaces, so it must implement both, or a ClassCastException is
	 * thrown.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace nds = (NDSNamespace)entry.getObjectType().getNamespace();
		AuthenticationNamespace auNs = (AuthenticationNamespace)nds;

		AdminNamespace ns = (AdminNamespace)nds;
		// Stored rather than returned, for layoutControls to read when it restricts controls.
		rights = ns.getPropertyEffectiveRights(entry, auNs.getAuthenticatedIdentity(entry), getHandledAttributeNames());
	}

	/**
	 * Builds the controls, attaches this page as their listener, applies write rights and stacks
	 * three sections: the master box on top, a titled group with the required and unique flags,
	 * and a titled group with the three limits, the dictionary check and the file field. rights
	 * must already be filled; if it is null, the first index throws NullPointerException.
	 */
	protected void layoutControls()
	{
        // Set the layout for this panel
        setLayout(new BorderLayout(10,10));

    	// Define the GUI controls
    	// CheckBoxes
    	setPasswordPropertiesCB = new JCheckBox();
    	passwordRequiredFlagCB = new JCheckBox();
    	passwordUniqueRequiredFlagCB = new JCheckBox();
    	setPasswordDictionaryCheckCB = new JCheckBox();
        // TextFields
        passwordMinimumLengthTF = new NIntTextField(/*column = */3, /*min = */0L, /*max = */256L);
        passwordMinimumCharactersTF = new NIntTextField(/*column = */3, /*min = */0L, /*max = */256L);
        passwordMinimumNumeralsTF = new NIntTextField(/*column = */3, /*min = */0L, /*max = */256L);
        passwordDictionaryFileTF = new NTextField();
        // Integer TextFields for Attributes that store Integer values
    	setPasswordPropertiesTF = new NIntTextField(0, 1L);
    	passwordRequiredFlagTF = new NIntTextField(0, 1L);
    	passwordUniqueRequiredFlagTF = new NIntTextField(0, 1L);
    	setPasswordDictionaryCheckTF = new NIntTextField(0, 1L);

    	// Set alignment to right justified for Integer fields
        passwordMinimumLengthTF.setHorizontalAlignment(SwingConstants.RIGHT);
        passwordMinimumCharactersTF.setHorizontalAlignment(SwingConstants.RIGHT);
        passwordMinimumNumeralsTF.setHorizontalAlignment(SwingConstants.RIGHT);

    	// Set a name for each GUI control
    	// CheckBoxes
    	setPasswordPropertiesCB.setName("Set Password Properties");
    	passwordRequiredFlagCB.setName("Password Required Flag");
    	passwordUniqueRequiredFlagCB.setName("Password Unique Required Flag");
    	setPasswordDictionaryCheckCB.setName("Set Password Dictionary Check");
        // TextFields
        passwordMinimumLengthTF.setName("Password Minimum Length");
        passwordMinimumCharactersTF.setName("Password Minimum Characters");
        passwordMinimumNumeralsTF.setName("Password Minimum Numerals");
        passwordDictionaryFileTF.setName("Password Dictionary File");

		// Add the key and action listeners
        passwordMinimumLengthTF.addKeyListener(this);
        passwordMinimumCharactersTF.addKeyListener(this);
        passwordMinimumNumeralsTF.addKeyListener(this);
        passwordDictionaryFileTF.addKeyListener(this);
        // Check boxes get action listeners, which actionPerformed uses to enable dependent
        // controls. Text fields get key listeners, which only mark the page modified.
        setPasswordPropertiesCB.addActionListener(this);
        passwordRequiredFlagCB.addActionListener(this);
        passwordUniqueRequiredFlagCB.addActionListener(this);
        setPasswordDictionaryCheckCB.addActionListener(this);

    	// Disable the GUI controls if the user does not have write rights
    	// CheckBoxes
    	if(!((NDSPropertyRights)rights[0]).canModify())
    	{
            // Without modify rights a check box is disabled, whereas a text field below is made
            // read-only and given the page background, so its value stays readable.
            setPasswordPropertiesCB.setEnabled(false);
    	}
    	if(!((NDSPropertyRights)rights[1]).canModify())
    	{
            passwordRequiredFlagCB.setEnabled(false);
    	}
    	if(!((NDSPropertyRights)rights[2]).canModify())
    	{
            passwordUniqueRequiredFlagCB.setEnabled(false);
    	}
    	if(!((NDSPropertyRights)rights[6]).canModify())
    	{
            setPasswordDictionaryCheckCB.setEnabled(false);
    	}
        // TextFields
        if(!((NDSPropertyRights)rights[3]).canModify())
        {
			passwordMinimumLengthTF.setEditable(false);
			passwordMinimumLengthTF.setBackground(uicommon.bgColor);
        }
        if(!((NDSPropertyRights)rights[4]).canModify())
        {
			passwordMinimumCharactersTF.setEditable(false);
			passwordMinimumCharactersTF.setBackground(uicommon.bgColor);
        }
        if(!((NDSPropertyRights)rights[5]).canModify())
        {
			passwordMinimumNumeralsTF.setEditable(false);
			passwordMinimumNumeralsTF.setBackground(uicommon.bgColor);
        }
        if(!((NDSPropertyRights)rights[7]).canModify())
        {
			passwordDictionaryFileTF.setEditable(false);
			passwordDictionaryFileTF.setBackground(uicommon.bgColor);
        }

	    // Stacks the three sections north, center and south. It is itself placed at the top of
	    // this page, so any extra height stays below it.
	    JPanel panel = new JPanel(new BorderLayout(10, 5));

		// String representing the title of each control
		String passwordMinimumLengthLabelTitle = IChain.getString("ISO_PASSWORD_MINIMUM_LENGTH_LABEL"),
			passwordMinimumCharactersLabelTitle = IChain.getString("ISO_PASSWORD_MINIMUM_CHARACTERS_LABEL"),
			passwordMinimumNumeralsLabelTitle = IChain.getString("ISO_PASSWORD_MINIMUM_NUMERALS_LABEL"),
			passwordDictionaryFileLabelTitle = IChain.getString("ISO_PASSWORD_DICTIONARY_FILE_LABEL");
		// Labels
		JLabel setPasswordPropertiesLabel = new JLabel(IChain.getString("ISO_PASSWORD_PROPERTIES_LABEL")),
			   passwordRequiredFlagLabel = new JLabel(IChain.getString("ISO_PASSWORD_REQUIRED_FLAG_LABEL")),
			   passwordUniqueRequiredFlagLabel = new JLabel(IChain.getString("ISO_PASSWORD_UNIQUE_REQUIRED_FLAG_LABEL")),
			   setPasswordDictionaryCheckLabel = new JLabel(IChain.getString("ISO_SET_PASSWORD_DICTIONARY_CHECK_LABEL"));
		// These four labels are kept in fields, unlike the others, because readData and
		// actionPerformed enable and disable them along with their controls.
		passwordMinimumLengthLabel = new JLabel(passwordMinimumLengthLabelTitle);
		passwordMinimumCharactersLabel = new JLabel(passwordMinimumCharactersLabelTitle);
		passwordMinimumNumeralsLabel = new JLabel(passwordMinimumNumeralsLabelTitle);
		passwordDictionaryFileLabel = new JLabel(passwordDictionaryFileLabelTitle);
		// TitledPanels
		NTitledPanel passwordRequiredFlagTitledPanel = new NTitledPanel(IChain.getString("PASSWORD_REQUIRED_LABEL"), new BorderLayout(10, 10));
		NTitledPanel passwordPropertiesTitledPanel = new NTitledPanel(IChain.getString("PASSWORD_PROPERTY_LABEL"), new BorderLayout(10, 10));
		// Panels
		JPanel leftPanel = new JPanel(new BorderLayout(5, 5));
		JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel passwordPropertiesPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		// Add controls to panel
		leftPanel.add(createPanel (setPasswordPropertiesLabel, setPasswordPropertiesCB, true), BorderLayout.CENTER);
		// The required and unique flags share one titled group; the master box sits alone above
		// both groups.
		rightPanel.add(createPanel(passwordRequiredFlagLabel, passwordRequiredFlagCB, true), "Left");
		rightPanel.add(createPanel(passwordUniqueRequiredFlagLabel, passwordUniqueRequiredFlagCB, true), "Left");
		// Note: The panel dimensions below properly align the password property numeric fields
		passwordPropertiesPanel.add(createNumberPanel(passwordMinimumLengthLabel, passwordMinimumLengthTF, true), "Left");
		passwordPropertiesPanel.add(createNumberPanel(passwordMinimumCharactersLabel, passwordMinimumCharactersTF, true), "Left");
		passwordPropertiesPanel.add(createNumberPanel(passwordMinimumNumeralsLabel, passwordMinimumNumeralsTF, true), "Left");
		// The dictionary check goes through createPanel, so its label text moves onto the box and
		// the label itself is not added.
		passwordPropertiesPanel.add(createPanel(setPasswordDictionaryCheckLabel, setPasswordDictionaryCheckCB, true), "Left");
		// Note: The panel dimensions below properly align the password dictionary file label and text field
		passwordPropertiesPanel.add(createPanel(passwordDictionaryFileLabel, passwordDictionaryFileTF, true), "Left");
		passwordRequiredFlagTitledPanel.add(rightPanel, BorderLayout.CENTER);
		passwordPropertiesTitledPanel.add(passwordPropertiesPanel, BorderLayout.CENTER);
		panel.add(leftPanel, BorderLayout.NORTH);
		panel.add(passwordRequiredFlagTitledPanel, BorderLayout.CENTER);
		panel.add(passwordPropertiesTitledPanel, BorderLayout.SOUTH);
		add(panel, BorderLayout.NORTH);
	}

	/**
	 * Any key press, including one that leaves the text unchanged, marks the page modified.
	 * Whether a field is actually written is decided later by its own modified state in saveData.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Enable the "Apply" button for any modification made to any field
		propertyBook.setModified(true, pageSnapin);

		// Prevent the key listener from getting notified for every key the user presses.
		// The key listeners are added back after the data is saved; the check boxes keep their
		// action listeners, which enable the dependent controls.
		passwordMinimumLengthTF.removeKeyListener(this);
		passwordMinimumCharactersTF.removeKeyListener(this);
		passwordMinimumNumeralsTF.removeKeyListener(this);
		passwordDictionaryFileTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Repeats readData's enable rules for the box that was clicked, so the two places must be
	 * changed together. Example: clearing the master box disables all dependent controls. Checking
	 * it again restores the file field, the unique flag and the minimum length only if their own
	 * boxes are still checked, since dependent boxes keep their selection while disabled.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		// Sources are compared by identity. In this class only the four check boxes register this
		// listener, and any other source reaches just the modified mark at the end.
		if (src == (Object)setPasswordPropertiesCB)
		{
		    if (setPasswordPropertiesCB.isSelected())
			{
				passwordRequiredFlagCB.setEnabled(true);
				passwordMinimumCharactersTF.setEnabled(true);
				passwordMinimumCharactersLabel.setEnabled(true);
				passwordMinimumNumeralsTF.setEnabled(true);
				passwordMinimumNumeralsLabel.setEnabled(true);
				setPasswordDictionaryCheckCB.setEnabled(true);
				if(setPasswordDictionaryCheckCB.isSelected())
				{
					passwordDictionaryFileTF.setEnabled(true);
					passwordDictionaryFileLabel.setEnabled(true);
				}
				else
				{
					passwordDictionaryFileTF.setEnabled(false);
					passwordDictionaryFileLabel.setEnabled(false);
				}
				if (passwordRequiredFlagCB.isSelected())
				{
					passwordUniqueRequiredFlagCB.setEnabled(true);
					passwordMinimumLengthTF.setEnabled(true);
					passwordMinimumLengthLabel.setEnabled(true);
				}
				else
				{
					passwordUniqueRequiredFlagCB.setEnabled(false);
					passwordMinimumLengthTF.setEnabled(false);
					passwordMinimumLengthLabel.setEnabled(false);
				}
			}
		    else
			{
				passwordRequiredFlagCB.setEnabled(false);
				passwordUniqueRequiredFlagCB.setEnabled(false);
				passwordMinimumLengthTF.setEnabled(false);
				passwordMinimumLengthLabel.setEnabled(false);
				passwordMinimumCharactersTF.setEnabled(false);
				passwordMinimumCharactersLabel.setEnabled(false);
				passwordMinimumNumeralsTF.setEnabled(false);
				passwordMinimumNumeralsLabel.setEnabled(false);
				setPasswordDictionaryCheckCB.setEnabled(false);
				passwordDictionaryFileTF.setEnabled(false);
				passwordDictionaryFileLabel.setEnabled(false);
			}
		}
		else if (src == (Object)passwordRequiredFlagCB)
		{
			// The required flag governs only the unique flag and the minimum length. It can fire
			// only while it is enabled, which readData and the branch above allow only under a
			// checked master box.
			if (passwordRequiredFlagCB.isSelected())
			{
				passwordUniqueRequiredFlagCB.setEnabled(true);
				passwordMinimumLengthTF.setEnabled(true);
				passwordMinimumLengthLabel.setEnabled(true);
			}
			else
			{
				passwordUniqueRequiredFlagCB.setEnabled(false);
				passwordMinimumLengthTF.setEnabled(false);
				passwordMinimumLengthLabel.setEnabled(false);
			}
		}
		else if (src == (Object)setPasswordDictionaryCheckCB)
		{
		    if(setPasswordDictionaryCheckCB.isSelected())
			{
				passwordDictionaryFileTF.setEnabled(true);
				passwordDictionaryFileLabel.setEnabled(true);
			}
			else
			{
				passwordDictionaryFileTF.setEnabled(false);
				passwordDictionaryFileLabel.setEnabled(false);
			}
		}

		// Enable the "Apply" button for any modification made to any field
		propertyBook.setModified(true, pageSnapin);
	}

    /**
     * Builds one labelled row. For a check box, the label's text is copied onto the box and the
     * label is left out, so the box shows its own text at the left. For any other component, the
     * label goes at the left and the component fills a box of RIGHT_PANEL_WIDTH by
     * RIGHT_PANEL_HEIGHT at the right, so all such rows share one right-hand column. setLabel
     * decides only whether the label is hooked to the component.
     */
    private JPanel createPanel(JLabel label, Component comp, boolean setLabel)
    {
		if (setLabel)
        {
            // Hook the label to the component and add mnemonics
            Loc.setText(label, comp, label.getText());
        }

        JPanel defaultPanel = new JPanel(new BorderLayout(10, 0));
        JPanel panel;
        if(comp instanceof JCheckBox)
        {
        	// Use the label text for the check box
        	Loc.setText((AbstractButton)comp,label.getText());
            defaultPanel.add(comp,BorderLayout.WEST);
        }
        else
        {
			panel = new JPanel(new BorderLayout(0, 0)) {
				// Preferred and minimum size are both pinned, so the layout gives the box exactly
				// the configured size rather than its content's size.
				public Dimension getPreferredSize() {
					return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
				};

				public Dimension getMinimumSize() {
					return getPreferredSize();
				};
			};

			panel.add(comp, BorderLayout.CENTER);

			defaultPanel.add(label, BorderLayout.WEST);
			defaultPanel.add(panel, BorderLayout.EAST);
		}

		return defaultPanel;
    }

	/**
	 * Like the non-check-box row in createPanel, but the field sits in an inner box
	 * RIGHT_NUMBER_PANEL_WIDTH wide, pinned to the left of the full-width right box. A short
	 * number field thus starts where the wider fields of other rows start, instead of stretching
	 * across the column.
	 */
	private JPanel createNumberPanel(JLabel label, Component comp, boolean setLabel)
	{
		if (setLabel)
		{
			// Hook the label to the component and add mnemonics
			Loc.setText(label, comp, label.getText());
		}

		JPanel defaultPanel = new JPanel(new BorderLayout(10, 0));
		final JPanel outerPanel;
		final JPanel innerPanel;
		outerPanel = new JPanel(new BorderLayout(0, 0)) {
			public Dimension getPreferredSize() {
				return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
			};

			public Dimension getMinimumSize() {
				return getPreferredSize();
			};
		};

		innerPanel = new JPanel(new BorderLayout(0, 0)) {
			public Dimension getPreferredSize() {
				return new Dimension(RIGHT_NUMBER_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
			};

			public Dimension getMinimumSize() {
				return getPreferredSize();
			};
		};

		// WEST placement in both boxes keeps the field at its own preferred width and keeps the
		// inner box at the column's left edge.
		innerPanel.add(comp, BorderLayout.WEST);
		outerPanel.add(innerPanel, BorderLayout.WEST);
		defaultPanel.add(label, BorderLayout.WEST);
		defaultPanel.add(outerPanel, BorderLayout.EAST);

		return defaultPanel;
	}

	/**
	 * Only passes its arguments to AdminPage. The nsObj, shell, propertyBook and pageSnapin used
	 * throughout are inherited, and every control field stays null until layoutControls builds it.
	 */
	public ISOPasswordSettingsPanel(
	                     InitSnapinInfo sInfo,
					     AdminPageSnapin pSnapin,
				         NSObject object)
    {
		super(sInfo, pSnapin, object);
	}
} // end ISOPasswordSettingsPanel
