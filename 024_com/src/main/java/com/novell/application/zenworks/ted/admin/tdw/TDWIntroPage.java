/*
 * Shows the wizard's opening page: a heading in the wizard's page-name font with a wrapping
 * description above, and the "click next" instruction below, all taken from TDWRes strings. The
 * page asks for no input, so moving forward needs no checks or model updates.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Intro panel for the deployment wizard
 */
public class TDWIntroPage extends NWizardPage implements ActionListener {

	private TDWDataModel model;
	private TEDDeploymentWizard wizard;


	/**
	 * Constructor
	 */
	public TDWIntroPage( TEDDeploymentWizard wizard,
							TDWDataModel model ) {
		
		super(wizard);
		this.wizard = wizard;
		this.model = model;
		
		// The help button is turned off on the whole wizard while this page is built, and nothing
		// in this class turns it back on.
		this.wizard.setHelpButtonState(false);

		setLayout(new BorderLayout(0, 20));
		
		JPanel introPanel = new JPanel(new BorderLayout(0, 5));
		JLabel introLabel = new JLabel(TDWRes.getString("introIntroKey"));
		introLabel.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
		introPanel.add(introLabel, BorderLayout.NORTH);
		introPanel.add(new NWrapLabel(TDWRes.getString("introDesKey")),
							BorderLayout.CENTER);
		add(introPanel, BorderLayout.NORTH);
		
		NWrapLabel instructLabel = 
							new NWrapLabel(TDWRes.getString("clickNextKey"),
								true);
		add(instructLabel, BorderLayout.SOUTH);
		
	} // TDWIntroPage constructor
	
	/**
	 * Respond to a user action
	 */
	public void actionPerformed( ActionEvent e ) {
	}
	
	/**
	 * This simply calls the base class, because the page has no fields to copy into the model.
	 */
	public int nextPage() {
		return super.nextPage();
	}
	
	private void enableControls() {
	}

	/**
	 * Launch context-sensitive help
	 */
	public void help() {
		wizard.launchHelp("");
	}
	
} // end class TDWIntroPage
