package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * This panel prompts the user for the FTP site to use.
 */
public class TDWFTPSitePage 
	extends NWizardPage
	implements KeyListener {

	private TDWDataModel model;
	private TEDDeploymentWizard wizard;
	private Shell shell;
	private JTextField siteTF;
	private JTextField userTF;
	private JPasswordField passwordTF;

	/**
	 * Constructor
	 */
	public TDWFTPSitePage ( TEDDeploymentWizard wizard,
							TDWDataModel model ) {
		
		super(wizard);
		this.wizard = wizard;
		this.model = model;
		this.shell = wizard.getShell();

		setLayout(new BorderLayout(0, 20));
		
		JPanel introPanel = new JPanel(new BorderLayout(0, 5));
		JLabel introLabel = new JLabel(TDWRes.getString("ftpSiteIntroKey"));
		introLabel.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
		introPanel.add(introLabel, BorderLayout.NORTH);
		introPanel.add(new NWrapLabel(TDWRes.getString("ftpSiteDesKey")),
				BorderLayout.CENTER);
		add(introPanel, BorderLayout.NORTH);
		
		JPanel optionsPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		
		JPanel sitePanel = new JPanel(new BorderLayout(0, 2));
		JLabel siteLabel = new JLabel();
		siteTF = new JTextField(20);
		// Only the site field drives the Next button, so only it gets the key listener; login and
		// password may be left as they are.
		siteTF.addKeyListener(this);
		Loc.setText(siteLabel, siteTF, TDWRes.getString("ftpSiteKey"));
		sitePanel.add(siteLabel, BorderLayout.NORTH);
		sitePanel.add(siteTF, BorderLayout.CENTER);
		optionsPanel.add(sitePanel, "Left");
		
		JPanel userPanel = new JPanel(new BorderLayout(0, 2));
		JLabel userLabel = new JLabel();
		userTF = new JTextField(20);
		// Prefilled login, so Next without editing stores "anonymous" in the model.
		userTF.setText("anonymous");
		Loc.setText(userLabel, userTF, TDWRes.getString("loginNameKey"));
		userPanel.add(userLabel, BorderLayout.NORTH);
		userPanel.add(userTF, BorderLayout.CENTER);
		optionsPanel.add(userPanel, "Left");
		
		JPanel passwordPanel = new JPanel(new BorderLayout(0, 2));
		JLabel passwordLabel = new JLabel();
		passwordTF = new JPasswordField(20);
		Loc.setText(passwordLabel, passwordTF, TDWRes.getString("passwordKey"));
		passwordPanel.add(passwordLabel, BorderLayout.NORTH);
		passwordPanel.add(passwordTF, BorderLayout.CENTER);
		optionsPanel.add(passwordPanel, "Left");
		
		add(optionsPanel, BorderLayout.CENTER);
		
		NWrapLabel instructLabel = new NWrapLabel(
									TDWRes.getString("clickNextKey"), 
									true);
		add(instructLabel, BorderLayout.SOUTH);
		
	} // TDWFTPSitePage constructor
	
	//
	// Inherited from NWizardPage
	//
	public int onActivate(int actionType) {
		// Recompute Next on every entry to the page, because key events only fire while the user
		// types here; coming back with a site already entered keeps Next enabled.
		setNextState();
		siteTF.requestFocus();
		return super.onActivate(actionType);
	}
	
	/**
	 * Override nextPage to cause all fields to be flushed to the data model
	 */
	public int nextPage() {
		// Field values reach the model only when Next is pressed; leaving the page any other way
		// keeps the previous model values.
		model.setFTPSiteName(siteTF.getText());
		model.setFTPLoginName(userTF.getText());
		model.setFTPPassword(passwordTF.getText());
		return super.nextPage();
	}
	
	/**
	 * Invoked when a key has been released.
	 * @param e The key event that was released.
	 */
	public void keyReleased(KeyEvent e) {
		// Released rather than pressed or typed, because by then the key's edit is already in the
		// field's text.
		setNextState();
	}

	/**
	 * Invoked when a key has been pressed. 
	 * @param e The key event that was pressed.
	 */
	public void keyPressed(KeyEvent e) {
	}
	
	/**
	 * Invoked when a key has been typed. 
	 * @param e The key event that was typed.
	 */
	public void keyTyped(KeyEvent e) {
	}
	
	/**
	 * Next is enabled only while the site field holds at least one character; a run of spaces
	 * counts as non-empty.
	 */
	private void setNextState() {
		
		if (siteTF.getText().length() > 0) {
			((NWizard)wizard).setNextButton(true);
		} else {
			((NWizard)wizard).setNextButton(false);
		}
	}

	/**
	 * Launch context-sensitive help
	 */
	public void help() {
		wizard.launchHelp("");
	}
	
	
} // end class TDWFTPSitePage
