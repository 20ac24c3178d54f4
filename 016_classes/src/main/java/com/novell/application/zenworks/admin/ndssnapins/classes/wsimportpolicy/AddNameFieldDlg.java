/*
 * Shows the name-field options that are not yet in the caller's list, lets the user pick one or
 * more with OK or Enter, and hands the picks back through getAddFields. The constructor builds the
 * list from the caller's vector first, then lays out the controls and wires listeners.
 * updateButtonStates keeps OK enabled only while something is selected and fills the description
 * panel for the highest selected row. Picking the user-defined entry opens a nested modal
 * AddUserDefinedDlg whose text replaces that entry. Cancel, Escape and the close box all set
 * isCancelled and dispose.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Encapsulates a dialog to allow user to choose a field for naming policy.
 */

public class AddNameFieldDlg extends NDialog
						implements KeyListener, ActionListener,
									ListSelectionListener{
	
	/**
	 * All text comes from the wsimportpolicy bundle, so every key used here, including OK and
	 * CANCEL, must exist there.
	 */
	private static String getString( final String key ) 
	{

		return wsimportpolicy.getString( key );

	}

	/**
	 * Kept so the nested user-defined dialog opened in addPressed gets the same parent as this
	 * dialog.
	 */
	private Component parentFrame = null;

	/* ************************** GUI WIDGETS ************************** */

	private JList addList = null;
	private JButton addButton = null;
	private JButton cancelButton = null;
	private NWrapLabel descriptionLabel = null;
	private JLabel descriptionTitleLabel = null;

	/**
	 * Set by Cancel, Escape or the close box; once true, getAddFields returns an empty array
	 * whatever was picked.
	 */
	boolean isCancelled = false;
	/**
	 * Stays null until OK or Enter runs addPressed; its length then equals the number of selected
	 * rows.
	 */
	private String addedStrings[];
	
	/**
	 * Backs the JList, so a list index maps straight to an element here, which updateButtonStates
	 * relies on.
	 */
	private Vector missingNameField;
	
	/**
	 * Instance initializers run before the constructor body, so this array is ready when
	 * buildAddList runs; the user-defined entry must stay last, since buildAddList takes it by
	 * index length - 1 and its loop stops before it.
	 */
	private String ALL_NAME_FIELD_OPTIONS[] = {getString("IDS_USER"), 
											   getString("IDS_NAME_USER_CONTAINER"),
											   getString("IDS_MAC_ADDRESS"),
											   getString("IDS_IP_ADDRESS"), 
											   getString("IDS_NAME_COMPUTER"),
											   getString("IDS_NAME_DNS"),
											   getString("IDS_NAME_OS"),
											   getString("IDS_NAME_CPU"),
											   getString("IDS_NAME_USER_DEFINED")
											   };

	/**
	 * nameFieldTypeVector holds the fields already chosen as localized display strings; it must be
	 * non-null and hold only Strings, or buildAddList throws.
	 */
	public AddNameFieldDlg( Component frame, String title, boolean modal,Vector nameFieldTypeVector)
	{
		// Sets Dialogs parent and location
		super(frame, title, modal);

		parentFrame = frame;
		
		// Build the available options for the list
		buildAddList( nameFieldTypeVector );
		
		// Init the controls
		layoutControls();
		
	}
	
	/**
	 * Puts the user-defined entry first and always, then appends each other option not matched in
	 * the vector. Example: of the 9 options, with the vector holding the IP and OS texts, the list
	 * gets user-defined plus 6 others, 7 rows in all.
	 */
	private void buildAddList(Vector nameFieldTypeVector){
		
		// Build a list of name fields missing from selected fields
		missingNameField = new Vector();
		
		// Add the user defined name field to the top of the list
		missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[ALL_NAME_FIELD_OPTIONS.length - 1]);
		
		// Search through all options to generate the list of missing options
		for (int i = 0; i < (ALL_NAME_FIELD_OPTIONS.length - 1); i++){
			
			boolean hasIt = false;
			
			
			// Search through the selected options
			for (int j = 0; j < nameFieldTypeVector.size(); j++){
				
				// The match ignores case but compares against localized text, so the caller's
				// strings must come from the same bundle; a null element simply fails to match.
				if (ALL_NAME_FIELD_OPTIONS[i].equalsIgnoreCase((String) nameFieldTypeVector.elementAt(j))){
					hasIt = true;
					
					break;
				}
			}
			
			if (!hasIt){
				missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[i]);
			}
		}
		
		// Now create the list component
		addList = new JList(missingNameField);
	}

	private void layoutControls()
	{
		// Layout controls added in 2 rows
		getContentPane().setLayout(new GridLayout(2, 1, 5, 5));

		// *************************** UPPER PANEL ******************************

		JPanel upPanel = new JPanel(new BorderLayout(5, 5), true);
			JLabel nameFieldLabel = new JLabel();
			upPanel.add( nameFieldLabel, BorderLayout.NORTH );

			JScrollPane listPanel = new JScrollPane(addList);
			Loc.setText(nameFieldLabel,
						addList,
						getString("ADD_NAME_FIELD_DLG_LABEL"));
			upPanel.add( listPanel, BorderLayout.CENTER );

		// **************************** BUTTON PANEL **************************

		JPanel lowPanel = new JPanel(new BorderLayout(5, 5), true);
			
			JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
				
				addButton = new JButton(getString("OK"));
				buttonPanel.add(addButton);

				cancelButton = new JButton(getString("CANCEL"));
				buttonPanel.add(cancelButton);
				
			// The button holder is made wider than the buttons themselves
			int newDMWidth = (int)(buttonPanel.getPreferredSize().width * 1.5);
			// The holder is 1.5 times the buttons' preferred width, truncated, so 161 becomes 241;
			// with the buttons at EAST, the spare width lies to their left.
			int newDMHeight = buttonPanel.getPreferredSize().height;
			
			// Container (JPanel) for the control
			JPanel buttonPanelHolder = new JPanel(new BorderLayout());
			buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);
			buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth, newDMHeight));

			lowPanel.add(buttonPanelHolder, BorderLayout.SOUTH);
			
			// *************************** DESCRIPTION PANEL **********************
			
			NTitledPanel middlePanel = new NTitledPanel( getString("IDS_DESCRIPTION_TITLE"), new BorderLayout() );
				// Both labels start as a single space until a selection fills them.
				descriptionTitleLabel = new JLabel( " ", SwingConstants.LEFT );
				middlePanel.add( descriptionTitleLabel, BorderLayout.NORTH );
				descriptionLabel = new NWrapLabel( " ", true );
				middlePanel.add( descriptionLabel, BorderLayout.CENTER );
			lowPanel.add( middlePanel, BorderLayout.CENTER );

		// ************** ADD PANELS TO CONTENT PANE ****************************

		getContentPane().add(upPanel);
		getContentPane().add(lowPanel);

		// pack sizes the dialog to 400 by 300 because getPreferredSize is overridden below.
		pack();

		// ******************** ADD WINDOW LISTENERS ***************************

		addButton.addActionListener(this);
		// Listeners are wired only after both buttons exist, since updateButtonStates touches
		// them.
		addList.addListSelectionListener(this);
		addList.addKeyListener(this);
		
		cancelButton.addActionListener(this);

		
		// We handle window closing for a cancel
		
		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{

				
				// Closing the window by its close box counts as a cancel.
				isCancelled = true;
				dispose();

			}
		};
		addWindowListener(wa);
		
		// Runs once with nothing selected, so OK starts disabled.
		updateButtonStates();
		// Focus goes to the list so its key listener receives Enter and Escape.
		addList.requestFocus();
	}

	/**
	 * Fixed size regardless of content; pack and the layout both use it.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(400,300);
	}
	
	public Dimension getMinimumSize() {
		return new Dimension(400,300);
	}
	
	/**
	 * Returns the picks made in addPressed, an empty array after a cancel, or null if the dialog
	 * closed neither way.
	 */
	public String[] getAddFields(){
		if (isCancelled){
			// Replaces any picks made earlier with an empty array.
			addedStrings = new String[0];
		}
		return addedStrings;
	}
			
	public void actionPerformed(ActionEvent e)
	{

		Object hitObject = e.getSource();

		// Only the two buttons are handled; other sources are ignored.
		if (hitObject instanceof JButton){

			JButton hitButton = (JButton) hitObject;

			if (hitButton == addButton){
				addPressed();
			}else if (hitButton == cancelButton){
				isCancelled = true;
				dispose();
			}
		}
	}

	/** List selection changed.
	 */
	public void valueChanged(ListSelectionEvent e)
	{

		// Only selection changes in addList update the buttons and description.
		if ((e.getSource()) == addList){
			updateButtonStates();
		}

		return;
	}


	public void keyReleased(KeyEvent e){
		
		int code = e.getKeyCode();

		// Enter acts like OK only while a row is selected, matching the button's enabled state.
		if (code == KeyEvent.VK_ENTER){
			if (addButton.isEnabled()){
				addPressed();
			}
		}else if (code == KeyEvent.VK_ESCAPE){
			// Escape cancels exactly as the Cancel button does.
			isCancelled = true;
			dispose();
		}
	}
	
	
	/**
	 * Required by KeyListener; only key releases are acted on.
	 */
	public void keyPressed(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
	

	
	private void addPressed(){

		// Selected values come in ascending list order, so addedStrings follows list order, not
		// the order of clicks.
		int selectedCount = addList.getSelectedValues().length;
		addedStrings = new String[selectedCount];
		
		for (int i = 0; i < selectedCount; i++){
		
			String tempString = addList.getSelectedValues()[i].toString();

			if (tempString.equalsIgnoreCase(getString("IDS_NAME_USER_DEFINED"))){

				// Create a user defined tokens dialog
				AddUserDefinedDlg dlg = new AddUserDefinedDlg(parentFrame,
															  getString("ADD_USER_DEFINED_DLG_TITLE"), 
																			true);
				dlg.setResizable(false);
				// show blocks until the modal user-defined dialog closes; its text then fills this
				// slot in place of the user-defined label.
				dlg.show();
				

				addedStrings[i] = dlg.getUserDefinedString();


			}else{	
				// Any other pick is returned as its display text.
				addedStrings[i] = tempString;
				
			}
		}
		
		
		// close the dialog
		this.dispose();
		
	}

	/** Changes the buttons enabled states based on enabled
	 * context and/or selected objects, and updates the description.
	 */
	private void updateButtonStates(){

		// Cancel is kept enabled in every state.
		if(!cancelButton.isEnabled()){
			cancelButton.setEnabled(true);
		}
		
		// OK is enabled when at least one row is selected and disabled otherwise.
		if(!addList.isSelectionEmpty()){
			addButton.setEnabled(true);
		}else{	
			addButton.setEnabled(false);
		}
		
		// Update description
		if (!addList.isSelectionEmpty()){

			// getMaxSelectionIndex gives the highest selected row, so with rows 1 and 4 selected
			// the panel describes row 4; the list and missingNameField share indices.
			String selectedString = (String) missingNameField.elementAt(addList.getMaxSelectionIndex());
		
			// Each branch shows the option's title and its matching description key; a string
			// matching no branch, or an emptied selection, leaves the previous text in place.
			if (selectedString.equalsIgnoreCase(getString("IDS_USER"))){
			
				descriptionTitleLabel.setText(getString("IDS_USER"));
				descriptionLabel.setText(getString("IDS_DESC_USER"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_NAME_USER_CONTAINER"))){
			
				descriptionTitleLabel.setText(getString("IDS_NAME_USER_CONTAINER"));
				descriptionLabel.setText(getString("IDS_DESC_USER_CONTAINER"));
	
			}else if (selectedString.equalsIgnoreCase(getString("IDS_MAC_ADDRESS"))){
			
				descriptionTitleLabel.setText(getString("IDS_MAC_ADDRESS"));
				descriptionLabel.setText(getString("IDS_DESC_MAC_ADDRESS"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_IP_ADDRESS"))){
			
				descriptionTitleLabel.setText(getString("IDS_IP_ADDRESS"));
				descriptionLabel.setText(getString("IDS_DESC_IP_ADDRESS"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_NAME_COMPUTER"))){
			
				descriptionTitleLabel.setText(getString("IDS_NAME_COMPUTER"));
				descriptionLabel.setText(getString("IDS_DESC_COMPUTER"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_NAME_DNS"))){
			
				descriptionTitleLabel.setText(getString("IDS_NAME_DNS"));
				descriptionLabel.setText(getString("IDS_DESC_DNS"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_NAME_SERVER"))){
			
				descriptionTitleLabel.setText(getString("IDS_NAME_SERVER"));
				descriptionLabel.setText(getString("IDS_DESC_SERVER"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_NAME_OS"))){
			
				descriptionTitleLabel.setText(getString("IDS_NAME_OS"));
				descriptionLabel.setText(getString("IDS_DESC_OS"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_NAME_CPU"))){
			
				descriptionTitleLabel.setText(getString("IDS_NAME_CPU"));
				descriptionLabel.setText(getString("IDS_DESC_CPU"));
			
			}else if (selectedString.equalsIgnoreCase(getString("IDS_NAME_USER_DEFINED"))){			
				// The user-defined entry gets its own description, though picking it opens a
				// further dialog in addPressed.
				descriptionTitleLabel.setText(getString("IDS_NAME_USER_DEFINED"));
				descriptionLabel.setText(getString("IDS_DESC_USER_DEFINED"));
			
			}
		
		}
		
		return;
	}
}
