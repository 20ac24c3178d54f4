/*
 * Modal dialog that collects a resource name and URL for an ACL rule, either pre-filled for
 * modification or blank for adding. Each constructor stores its inputs, then calls initMainPanel
 * to build the fields and browse button, and then initButtonPanel, which seeds those fields from
 * name and url, so that order must hold. actionPerformed and the key listeners switch the OK
 * button on and off as text changes. OK copies the field text into name and url and records
 * pressed button 1, Cancel records 2 and Help 32. Callers read the result through getName and
 * getURL, which substitute HARD_CODED_NULL_RESOURCE_NAME for empty values.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for creating or modifying an ACL rule resource
 */
public final class ACLRuleResourceDlg extends NDialog implements ActionListener, KeyListener {

	private NTextField nameTF;
	private NTextField urlTF;

	private JButton selectServerButton;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private Frame parentFrame;
	private Component parentComponent;
	private Shell shell;

	/**
	 * Holds the initial value from the modify constructor and, after OK, the text entered; null
	 * means nothing was supplied.
	 */
	private String name = null;
	private String url = null;
	/**
	 * Set after the first paint so the name field's focus and selection are applied only once.
	 */
	private boolean bFocusSet = false;

	/**
	 * These sizes come from IChain resources and must be Integer objects, or the casts fail while
	 * the dialog is being constructed.
	 */
	final int RIGHT_PANEL_WIDTH = ((Integer) IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
	final int RIGHT_PANEL_HEIGHT = ((Integer) IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
	final int BUTTON_ICON_WIDTH = ((Integer) IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
	final int BUTTON_ICON_HEIGHT = ((Integer) IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();
	
	private NSObject				nsObj;

	/**
	 * Only the protected-resources constructor sets isoName and prAttr, and the browse dialog
	 * receives them only when both are non-null.
	 */
	private String					isoName = null;

	private NDSObjectAttribute		prAttr = null;

	/**
	 * Paints the dialog
	 */
	public void paint(Graphics g){
		// focus and select the name field only on the first paint,
		// so later repaints don't reset its selection
		if(bFocusSet == false){
			nameTF.requestFocus();
			super.paint(g);
			nameTF.selectAll();
			bFocusSet = true;
		}else{
			super.paint(g);
		}
	}


	/**
	 * Does nothing; help is launched from the help button.
	 */
	public void showHelp() {
	}

	/**
	 * Gets the name of the resource entered into the name field
	 */
	public String getName() {

		if (name == null || name.length() == 0){
			// The placeholder is stored back into name, so later calls return it too; for example,
			// after Cancel in an add dialog, name is still null and this returns the placeholder.
			name = IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME;
		}
		return name;
	}

	/**
	 * Gets the url of the resource entered into the URL field
	 */
	public String getURL() {

		// The modify constructor turns the placeholder into an empty field for display, and this
		// turns an empty URL back into the placeholder.
		if (url == null || url.length() == 0){
			url = IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME;
		}
		return url;
	}

	/**
	 * Creates the main panel to contain the text fields and buttons
	 */
	private void initMainPanel(){

		JPanel mainPanel = new JPanel(new GridLayout(4,1,10,10));
		JLabel nameLabel = new JLabel(
		    IChain.getString("DLG_ACL_RULE_RESOURCE_NAME_LABEL"));
		JLabel urlLabel = new JLabel(
		    IChain.getString("DLG_ACL_RULE_RESOURCE_URL_LABEL"));

		// The overrides pin the browse button to the configured icon size so the layout cannot
		// stretch or shrink it.
		selectServerButton = new JButton(
			uicommon.getImageIcon("Browser.gif")) {

			public Dimension getPreferredSize() {
				return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		selectServerButton.setToolTipText(IChain.getString("RESOURCE_BROWSE_BUTTON_TOOLTIP"));

		nameTF = new NTextField();
		urlTF = new NTextField();

		// Key listeners keep OK in step with the typed text; the action listeners react to Enter
		// in either field.
		selectServerButton.addActionListener(this);
		nameTF.addKeyListener(this);
		urlTF.addKeyListener(this);
		nameTF.addActionListener(this);
		urlTF.addActionListener(this);

		nameTF.setName("Name");
		selectServerButton.setName("Server Button");
		urlTF.setName("URL");

		mainPanel.add( createPanel(nameLabel, nameTF, selectServerButton, true),
			"Left");
		mainPanel.add( createPanel(urlLabel, urlTF, null, true),
			"Left");

		add(BorderLayout.CENTER, mainPanel);
	}

	/**
	 * Creates the button panel with the help, okay and cancel buttons
	 */
	private void initButtonPanel(){
		JPanel buttonPanel = new JPanel(new FlowLayout());
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();

		Loc.setText(okButton, IChain.getString("OK"));
		Loc.setText(cancelButton, IChain.getString("CANCEL"));
		Loc.setText(helpButton, IChain.getString("HELP"));

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);

		okButton.setName("OK");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");

		add(BorderLayout.SOUTH, buttonPanel);

		// OK starts disabled and is enabled here only when a name was supplied; a URL on its own
		// does not enable it.
		okButton.setEnabled(false);

		if (name != null){
			nameTF.setText(name);
			okButton.setEnabled(true);
		}
		if (url != null){
			urlTF.setText(url);
		}
		// Makes OK the root pane's default button.
		this.getRootPane().setDefaultButton(okButton);
	}

	/**
	 * Action Listener code
	 */
	public void actionPerformed(ActionEvent event) {
		Object control = event.getSource();

		if ( control == selectServerButton ) {
			String resourceName = null;
			ListISOProtectedResourcesDlg resourceDlg;
			
			// Passes the protected-resource details to the browse dialog only when both were
			// given; otherwise the browser gets just the shell and object.
			if( (isoName != null) && (prAttr != null) )
				resourceDlg = new ListISOProtectedResourcesDlg(
					shell.getShellFrame(), this, shell, nsObj, isoName, prAttr);
			else
				resourceDlg = new ListISOProtectedResourcesDlg(
					shell.getShellFrame(), this, shell, nsObj);

			// A launch result of 1 counts as a selection: the chosen name fills the name field,
			// the field is marked modified, focus moves to the URL field and OK is enabled.
			if ( resourceDlg.launch() == 1 ) {
				nameTF.setText(resourceDlg.getResourceName());
				nameTF.setModified(true);
				urlTF.requestFocus();
				okButton.setEnabled(true);
			}
			resourceDlg = null;
		}
		else if (control == nameTF){
			// Enter in the name field enables OK only if the name is non-empty, then moves focus
			// to the URL field.
			if (nameTF.getText().length() > 0){
				okButton.setEnabled(true);
			}else{
				okButton.setEnabled(false);
			}
			urlTF.requestFocus();
		}
		else if (control == urlTF){
			// If ok button is enabled, move the focus to it.
			if (okButton.isEnabled()){
				okButton.requestFocus();
			}
		}
		else if (control == okButton){
			// The text is copied before dispose so getName and getURL still work after the dialog
			// has closed.
			name = nameTF.getText();
			url = urlTF.getText();
			setPressedButton(1);
			this.dispose();
		}
		else if ( control == cancelButton ) {
			setPressedButton(2);
			this.dispose();
		} else if ( control == helpButton ) {
			// Help records 32 but leaves the dialog open.
			setPressedButton(32);
			shell.launchHelp("novellichain", "ichainresourcedlg", this);
		}
	}

	/**
	 * Captures user input after a key is released
	 */
	public void keyReleased(KeyEvent event) {
		// Either non-empty field enables OK, so a URL-only entry can be confirmed, and getName
		// then returns the placeholder.
		if (nameTF.getText().length() > 0 || urlTF.getText().length() > 0){
			okButton.setEnabled(true);
		}else{
			okButton.setEnabled(false);
		}
	}

	/**
	 * Captures user input after a key is pressed
	 */
	public void keyPressed(KeyEvent event) {
		// Escape closes the dialog without setting a pressed button and without copying the
		// fields, so name and url keep their initial values.
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			this.dispose();
		}
		if (nameTF.getText().length() > 0 || urlTF.getText().length() > 0){
			okButton.setEnabled(true);
		}else{
			okButton.setEnabled(false);
		}
	}

	/**
	 * Captures user input after a key is typed
	 */
	public void keyTyped(KeyEvent event) {
		if (nameTF.getText().length() > 0 || urlTF.getText().length() > 0){
			okButton.setEnabled(true);
		}else{
			okButton.setEnabled(false);
		}
	}

	/**
	 * Creates the panel with a text field,
	 * a label, and optionally a button
	 */
	private JPanel createPanel(JLabel label, Component textField,
		Component button, boolean forMnemonic) {

		// Links the label's mnemonic to the text field so the shortcut key focuses that field.
		if(forMnemonic){
        	// associate mnemonic to the component
			Loc.setText(label, textField, label.getText());
        }

        // LEFT, {RIGHT_PANEL, BUTTON_ICON}, CENTER
		JPanel p = new JPanel(new BorderLayout(10,  0));
		// The 5-pixel gap is used only when a button sits beside the field; the fixed preferred
		// size gives every row the same right-hand width.
		JPanel rightP = new JPanel(new BorderLayout( (button == null ? 0 : 5), 0 ) ) {
			public Dimension getPreferredSize() {
				return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};

		if(button == null){
			rightP.add( textField, BorderLayout.CENTER );
			p.add(label, BorderLayout.WEST);
			p.add(rightP, BorderLayout.EAST);
		}else{
			rightP.add( textField, BorderLayout.CENTER);
			rightP.add(button, BorderLayout.EAST);
			p.add(label, BorderLayout.WEST);
			p.add(rightP, BorderLayout.EAST);
		}
		return p;
	}

	/**
	 * Modify the Resource Dialog
	 */
	public ACLRuleResourceDlg( Frame frame, Component comp, 
					Shell sShell, String nameValue, String urlValue, NSObject nsObject) {

		super( comp, IChain.getString("DLG_ACL_RULE_RESOURCE_MODIFY_TITLE"), true/*modal*/);

		this.parentFrame = frame;
		this.parentComponent = comp;
		this.shell = sShell;

		name = nameValue;
		
		// urlValue must not be null, since equals is called on it; a placeholder URL is shown as
		// an empty field.
		if (urlValue.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME)){
			urlValue = "";
		}
		url = urlValue;

		nsObj = nsObject;
		
		setLayout( new BorderLayout(5, 5) );

		initMainPanel();
		initButtonPanel();

		pack();
	}


	/**
	 * Constructor with iChain protected resources
	 */
	public ACLRuleResourceDlg(Frame frame, Component comp, 
					Shell sShell, NSObject nsObject, String iName, NDSObjectAttribute pAttr ) {

		super(comp, IChain.getString("DLG_ACL_RULE_RESOURCE_ADD_TITLE"), true/*modal*/);

		this.parentFrame = frame;
		this.parentComponent = comp;
		this.shell = sShell;

		nsObj = nsObject;
		// Kept for the browse button, which passes them to ListISOProtectedResourcesDlg.
		isoName = iName;
		prAttr = pAttr;
		
		setLayout( new BorderLayout(5, 5) );
		initMainPanel();
		initButtonPanel();

		pack();
	}

	/**
	 * Constructor without iChain protected resources
	 */
	public ACLRuleResourceDlg(Frame frame, Component comp,
				Shell sShell, NSObject nsObject) {

		super(comp, IChain.getString("DLG_ACL_RULE_RESOURCE_ADD_TITLE"), true/*modal*/);

		this.parentFrame = frame;
		this.parentComponent = comp;
		this.shell = sShell;

		// isoName and prAttr stay null here, so the browse button uses the shorter
		// ListISOProtectedResourcesDlg constructor.
		nsObj = nsObject;
		
		setLayout( new BorderLayout(5, 5) );
		initMainPanel();
		initButtonPanel();

		pack();
	}
}
