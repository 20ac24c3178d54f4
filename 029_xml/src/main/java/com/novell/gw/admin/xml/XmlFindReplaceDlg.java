/*
 * Builds the layout of a find-and-replace dialog for XML content. It holds text fields for the
 * search and replacement strings, four command buttons, and option groups for match case or
 * phrase, whole file or selection, up or down, names or contents, and which node types to search.
 * The constructor runs initComponents to create and place every widget, then packs the window to
 * fit them. Every caption comes from XmlResource.getString, which returns an empty string for a
 * null or missing tag, so a missing resource entry shows a blank caption instead of failing. The
 * only handler registered is the window-closing one, which hides and disposes the dialog.
 */
package com.novell.gw.admin.xml;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class XmlFindReplaceDlg extends javax.swing.JDialog
{
	/** 
	* Creates new form XmlFindReplaceDlg
	*/
	public XmlFindReplaceDlg(javax.swing.JDialog parent, boolean modal)
	{
		// The owner is another dialog; when modal is true, a later setVisible(true) blocks the
		// caller until the dialog is hidden.
		super(parent, modal);
		initComponents();
		// pack must come after initComponents, because it sizes the window from the preferred
		// sizes of the components already added.
		pack();
	}

	/** 
	* This method is called from within the constructor to
	* initialize the form.
	*/
	private void initComponents()
	{
		// Each placement below starts from a new GridBagConstraints, so no setting such as
		// gridwidth, weightx or gridheight carries over from the previous component.
		java.awt.GridBagConstraints gridBagConstraints1;

		GridBagLayout gridBagLayout1 = new GridBagLayout();
		// Content pane grid: fieldPanel fills row 0 across columns 0 and 1, and buttonPanel takes
		// column 2 down every row. Column 1 stacks the settings, scope and direction groups, and
		// column 0 holds searchPanel under the fields.
		getContentPane().setLayout(gridBagLayout1);

		// Closing the window from its frame control goes through closeDialog rather than relying
		// only on the default close operation.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				closeDialog(evt);
			}
		});

		// The inner grid puts labels in column 0 and text fields in column 1.
		fieldPanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		fieldPanel.setLayout(new GridBagLayout());

		findLabel = NConeFactory.novellJLabel(new JLabel(), XmlResource.getString("FindWhat"), "Label");
		// The caption is set again with setText after the factory call, so the label always shows
		// the resource string.
		findLabel.setText(XmlResource.getString("FindWhat"));

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = gridBagConstraints1.WEST;
		fieldPanel.add(findLabel, gridBagConstraints1);

		findField = new GWTextField();
		NConeFactory.novellJTextField(findField, "", "This is a TextField");

		gridBagConstraints1 = new GridBagConstraints();
		// HORIZONTAL fill with weightx 1.0 lets the field column take all extra width, and the
		// 10-pixel left inset keeps each field off its label.
		gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 0);
		gridBagConstraints1.anchor = gridBagConstraints1.WEST;
		gridBagConstraints1.weightx = 1.0;
		NConeFactory.makeRelation(findLabel, findField);
		fieldPanel.add(findField, gridBagConstraints1);

		replaceLabel = NConeFactory.novellJLabel(new JLabel(), XmlResource.getString("ReplaceWith"), "Label");
		replaceLabel.setText(XmlResource.getString("ReplaceWith"));

		gridBagConstraints1 = new GridBagConstraints();
		// gridx 0 with a relative gridy places this label directly under the last component in
		// column 0, so it starts the second row.
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = gridBagConstraints1.WEST;
		fieldPanel.add(replaceLabel, gridBagConstraints1);

		replaceField = new GWTextField();
		NConeFactory.novellJTextField(replaceField, "", "This is a TextField");

		gridBagConstraints1 = new GridBagConstraints();
		// No weightx is set here, yet this field still widens, because GridBagLayout gives a
		// column the largest weight of its components, which is findField's 1.0.
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 0);
		gridBagConstraints1.anchor = gridBagConstraints1.WEST;
		NConeFactory.makeRelation(replaceLabel, replaceField);
		fieldPanel.add(replaceField, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		// Spanning two columns leaves column 2 free for the button panel.
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(10, 10, 0, 0);
		gridBagConstraints1.anchor = gridBagConstraints1.NORTH;
		gridBagConstraints1.weightx = 1.0;
		getContentPane().add(fieldPanel, gridBagConstraints1);

		buttonPanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		// GridLayout makes the four buttons equal in size, stacked in one column with 5 pixels
		// between them.
		buttonPanel.setLayout(new GridLayout(4, 1, 0, 5));

		// The factory receives the caption after Loc.removeHotChar, while setText gets the
		// unmodified resource string.
		findButton = NConeFactory.novellJButton(new JButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("FindNextButton")), "");
		findButton.setText(XmlResource.getString("FindNextButton"));
		buttonPanel.add(findButton);

		replaceButton = NConeFactory.novellJButton(new JButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("ReplaceButton")), "");
		replaceButton.setText(XmlResource.getString("ReplaceButton"));
		buttonPanel.add(replaceButton);

		replaceAllButton = NConeFactory.novellJButton(new JButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("ReplaceAllButton")), "");
		replaceAllButton.setText(XmlResource.getString("ReplaceAllButton"));
		buttonPanel.add(replaceAllButton);

		closeButton = NConeFactory.novellJButton(new JButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("CloseButton")), "");
		closeButton.setText(XmlResource.getString("CloseButton"));
		buttonPanel.add(closeButton);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 2;
		// gridx 2 has nothing above it, so the button panel lands in row 0. REMAINDER then
		// stretches it down beside every row of the other two columns.
		gridBagConstraints1.gridheight = gridBagConstraints1.REMAINDER;
		gridBagConstraints1.insets = new java.awt.Insets(10, 10, 10, 10);
		gridBagConstraints1.anchor = gridBagConstraints1.NORTH;
		getContentPane().add(buttonPanel, gridBagConstraints1);

		settingsPanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		settingsPanel.setLayout(new GridLayout(2, 1, 0, 0));
		settingsPanel.setBorder(new TitledBorder(XmlResource.getString("Settings")));

		caseCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("MatchCase")), "CheckBox");
		caseCheck.setText(XmlResource.getString("MatchCase"));
		settingsPanel.add(caseCheck);

		phraseCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("MatchPhrase")), "CheckBox");
		phraseCheck.setText(XmlResource.getString("MatchPhrase"));
		settingsPanel.add(phraseCheck);

		gridBagConstraints1 = new GridBagConstraints();
		// gridx 1 with a relative gridy puts this group just below the last component in column 1,
		// which is fieldPanel, so it occupies row 1.
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(5, 5, 0, 0);
		gridBagConstraints1.anchor = gridBagConstraints1.NORTH;
		gridBagConstraints1.weightx = 1.0;
		getContentPane().add(settingsPanel, gridBagConstraints1);

		scopePanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		scopePanel.setLayout(new GridLayout(1, 2, 0, 0));
		scopePanel.setBorder(new TitledBorder(XmlResource.getString("Where")));

		fileRadio = NConeFactory.novellJRadioButton(new JRadioButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("WholeFile")), "RadioButton");
		fileRadio.setText(XmlResource.getString("WholeFile"));
		scopePanel.add(fileRadio);

		selectionRadio = NConeFactory.novellJRadioButton(new JRadioButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Selection")), "RadioButton");
		selectionRadio.setText(XmlResource.getString("Selection"));
		scopePanel.add(selectionRadio);

		gridBagConstraints1 = new GridBagConstraints();
		// The same rule puts the scope group in row 2, under the settings group.
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(5, 5, 0, 0);
		getContentPane().add(scopePanel, gridBagConstraints1);

		directionPanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		directionPanel.setLayout(new GridLayout(1, 2, 0, 0));
		directionPanel.setBorder(new TitledBorder(XmlResource.getString("Direction")));

		upRadio = NConeFactory.novellJRadioButton(new JRadioButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Up")), "RadioButton");
		upRadio.setText(XmlResource.getString("Up"));
		directionPanel.add(upRadio);

		downRadio = NConeFactory.novellJRadioButton(new JRadioButton(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Down")), "RadioButton");
		downRadio.setText(XmlResource.getString("Down"));
		directionPanel.add(downRadio);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 1;
		// REMAINDER makes this the last row of column 1. weighty 1.0 gives the row all spare
		// height, and the NORTH anchor keeps the group at the top of that space.
		gridBagConstraints1.gridheight = gridBagConstraints1.REMAINDER;
		gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(5, 5, 10, 0);
		gridBagConstraints1.anchor = gridBagConstraints1.NORTH;
		gridBagConstraints1.weighty = 1.0;
		getContentPane().add(directionPanel, gridBagConstraints1);

		searchPanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		// The Y_AXIS box stacks the two titled groups vertically, field choices above node types.
		searchPanel.setLayout(new BoxLayout(searchPanel, BoxLayout.Y_AXIS));

		searchFieldsPanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		searchFieldsPanel.setLayout(new GridLayout(1, 2, 0, 0));
		searchFieldsPanel.setBorder(new TitledBorder(XmlResource.getString("SearchFields")));

		namesCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Names")), "CheckBox");
		namesCheck.setText(XmlResource.getString("Names"));
		searchFieldsPanel.add(namesCheck);

		contentsCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Contents")), "CheckBox");
		contentsCheck.setText(XmlResource.getString("Contents"));
		searchFieldsPanel.add(contentsCheck);

		searchPanel.add(searchFieldsPanel);

		searchTypesPanel = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
		// Five rows hold one check box each for element, attribute, text, CDATA and comment nodes.
		searchTypesPanel.setLayout(new GridLayout(5, 1, 0, 0));
		searchTypesPanel.setBorder(new TitledBorder(XmlResource.getString("SearchNodeTypes")));

		elementCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Element")), "CheckBox");
		elementCheck.setText(XmlResource.getString("Element"));
		searchTypesPanel.add(elementCheck);

		attributeCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Attribute")), "CheckBox");
		attributeCheck.setText(XmlResource.getString("Attribute"));
		searchTypesPanel.add(attributeCheck);

		textCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Text")), "CheckBox");
		textCheck.setText(XmlResource.getString("Text"));
		searchTypesPanel.add(textCheck);

		// This tag contains a space and is looked up exactly as written. If the bundle has no such
		// key, the check box gets an empty caption.
		cdataCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("CData Section")), "CheckBox");
		cdataCheck.setText(XmlResource.getString("CData Section"));
		searchTypesPanel.add(cdataCheck);

		commentCheck = NConeFactory.novellJCheckBox(new JCheckBox(), com.novell.utility.localization.Loc.removeHotChar(XmlResource.getString("Comment")), "CheckBox");
		commentCheck.setText(XmlResource.getString("Comment"));
		searchTypesPanel.add(commentCheck);

		searchPanel.add(searchTypesPanel);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		// gridx 0 puts searchPanel below fieldPanel in row 1. REMAINDER lets it span the rows that
		// column 1 splits among three groups.
		gridBagConstraints1.gridheight = gridBagConstraints1.REMAINDER;
		gridBagConstraints1.fill = gridBagConstraints1.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(5, 10, 10, 0);
		gridBagConstraints1.anchor = gridBagConstraints1.NORTH;
		gridBagConstraints1.weightx = 1.0;
		getContentPane().add(searchPanel, gridBagConstraints1);

	}

	/** 
	* Closes the dialog 
	*/
	private void closeDialog(java.awt.event.WindowEvent evt)
	{
		setVisible(false);
		// The dialog is hidden first and then disposed, which releases its native window
		// resources.
		dispose();
	}

	// Variables declaration
	private javax.swing.JPanel fieldPanel;
	/**
	 * Each widget field is assigned once, in initComponents, which the constructor runs before
	 * anything else can touch them.
	 */
	private javax.swing.JLabel findLabel;
	private GWTextField findField;
	private javax.swing.JLabel replaceLabel;
	private GWTextField replaceField;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JButton findButton;
	private javax.swing.JButton replaceButton;
	private javax.swing.JButton replaceAllButton;
	private javax.swing.JButton closeButton;
	private javax.swing.JPanel settingsPanel;
	private javax.swing.JCheckBox caseCheck;
	private javax.swing.JCheckBox phraseCheck;
	private javax.swing.JPanel scopePanel;
	private javax.swing.JRadioButton fileRadio;
	private javax.swing.JRadioButton selectionRadio;
	private javax.swing.JPanel directionPanel;
	private javax.swing.JRadioButton upRadio;
	private javax.swing.JRadioButton downRadio;
	private javax.swing.JPanel searchPanel;
	private javax.swing.JPanel searchFieldsPanel;
	private javax.swing.JCheckBox namesCheck;
	private javax.swing.JCheckBox contentsCheck;
	private javax.swing.JPanel searchTypesPanel;
	private javax.swing.JCheckBox elementCheck;
	private javax.swing.JCheckBox attributeCheck;
	private javax.swing.JCheckBox textCheck;
	private javax.swing.JCheckBox cdataCheck;
	private javax.swing.JCheckBox commentCheck;
	// End of variables declaration

}
