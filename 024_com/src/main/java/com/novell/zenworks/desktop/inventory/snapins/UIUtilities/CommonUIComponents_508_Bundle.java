package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.ListResourceBundle;

/**
 * Default accessible names and descriptions for the ZenWorks Swing wrappers. Each wrapper looks
 * its key up through ResourceBundle.getBundle with the default locale.
 */
public class CommonUIComponents_508_Bundle extends ListResourceBundle
{
	
	/*this constraing gets the contents of contents array */
	protected Object[][]  getContents()
	{
		// Returns the shared static array itself. Keys must stay unique, and every key a wrapper
		// asks for must exist here, or getString throws MissingResourceException at construction
		// time.
		return m_contents;
	}
	
	/** This array contains accessible name and accessible description for the common UI controls*/
	
	static private final Object[][] m_contents =
	{
	/* L10N: Default Accessible name, description of the JButton. */
	{ "ZENWORKS_BUTTON_NAME", "Button." },														//$NON-NLS-1$ { optional }
	/* L10N: Default Accessible description of the JButton. */
	{ "ZENWORKS_BUTTON_DESCRIPTION", "Button." },													//$NON-NLS-1$ { optional }
	
	/*L10N: Default Accessible name, description of the JCheckbox. */
	{ "ZENWORKS_CHECKBOX_NAME", "Checkbox." },													//$NON-NLS-1$
	/* L10N: Default Accessible description of the JCheckbox. */
	{ "ZENWORKS_CHECKBOX_DESCRIPTION", "Checkbox." },												//$NON-NLS-1$
	
	/* L10N: Default Accessible name, description of the JTextField. */
	{ "ZENWORKS_TEXTFIELD_NAME", "TextField." },													//$NON-NLS-1$
	/* L10N: Default Accessible description of the JTextField. */
	{ "ZENWORKS_TEXTFIELD_DESCRIPTION", "TextField." },
	
	/* L10N: Default Accessible name, description of the JTextArea. */
	{ "ZENWORKS_TEXTAREA_NAME", "TextArea." },													//$NON-NLS-1$
	/* L10N: Default Accessible description of the JTextArea. */
	{ "ZENWORKS_TEXTAREA_DESCRIPTION", "TextArea." },												//$NON-NLS-1$
	
	/* L10N: Default Accessible name, description of the JLabel. */
	{ "ZENWORKS_LABEL_NAME", "Label." },														//$NON-NLS-1$
	/* L10N: Default Accessible description of the JLabel. */
	{ "ZENWORKS_LABEL_DESCRIPTION", "Label." },													//$NON-NLS-1$
	
	/* L10N: Default Accessible name, description of the JPanel. */
	{ "ZENWORKS_PANEL_NAME", "Panel." },														//$NON-NLS-1$
	/* L10N: Default Accessible description of the JPanel. */
	{ "ZENWORKS_PANEL_DESCRIPTION", "Panel." },													//$NON-NLS-1$
	
	/* L10N: Default Accessible description of the ImageIcon. */
	{ "ZENWORKS_IMAGEICON_NAME", "Icon." },														//$NON-NLS-1$
	{ "ZENWORKS_IMAGEICON_DESCRIPTION", "Icon." },												//$NON-NLS-1$
	
	/* L10N: Default Accessible name, description of the JComboBox. */
	{ "ZENWORKS_COMBOBOX_NAME", "Combobox." },													//$NON-NLS-1$
	/* L10N: Default Accessible description of the JComboBox. */
	{ "ZENWORKS_COMBOBOX_DESCRIPTION", "Combobox." }												//$NON-NLS-1$

	};

}
