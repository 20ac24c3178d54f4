/*
 * Collects three yes/no deployment choices as check boxes: copying certificates, checking that all
 * subscribers are up, and telling the distributor to refresh. The check boxes live only in the
 * page until nextPage copies their states into the shared TDWDataModel. Ticking or clearing a box
 * does nothing to the model by itself.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This panel lets the user choose the deployment options.
 */
public class TDWOptionsPage 
	extends NWizardPage
	implements ActionListener {

	private TDWDataModel model;
	private TEDDeploymentWizard wizard;
	private JCheckBox certCB;
	private JCheckBox pingCB;
	private JCheckBox refreshCB;

	/**
	 * Constructor
	 */
	public TDWOptionsPage ( 	TEDDeploymentWizard wizard,
							TDWDataModel model ) {
		
		super(wizard);
		this.wizard = wizard;
		this.model = model;

		setLayout(new BorderLayout(0, 20));
		
		JPanel introPanel = new JPanel(new BorderLayout(0, 5));
		JLabel introLabel = new JLabel(TDWRes.getString("optionsIntroKey"));
		introLabel.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
		introPanel.add(introLabel, BorderLayout.NORTH);
		introPanel.add(new NWrapLabel(TDWRes.getString("optionsDesKey")),
				BorderLayout.CENTER);
		add(introPanel, BorderLayout.NORTH);
		
		// The boxes are stacked vertically and each is added with the "Left" constraint, the same
		// way the other wizard pages place their fields.
		JPanel optionsPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		certCB = new JCheckBox();
		// All three boxes start ticked, so a user who just clicks Next stores true for each
		// option, for example copy, ping and refresh all true.
		certCB.setSelected(true);
		Loc.setText(certCB, TDWRes.getString("copyCertKey"));
		optionsPanel.add(certCB, "Left");
		pingCB = new JCheckBox();
		pingCB.setSelected(true);
		Loc.setText(pingCB, TDWRes.getString("verifyAllSubscribersUp"));
		optionsPanel.add(pingCB, "Left");
		refreshCB = new JCheckBox();
		refreshCB.setSelected(true);
		Loc.setText(refreshCB, TDWRes.getString("notifyDistributorToRefreshKey"));
		optionsPanel.add(refreshCB, "Left");
		add(optionsPanel, BorderLayout.CENTER);
		
		NWrapLabel instructLabel = 
							new NWrapLabel(TDWRes.getString("clickNextKey"),
								true);
		add(instructLabel, BorderLayout.SOUTH);
		
	} // TDWOptionsPage constructor
	
	/**
	 * Respond to a user action
	 */
	public void actionPerformed( ActionEvent e ) {
	}
	
	/**
	 * Override nextPage to cause all fields to be flushed to the data model
	 */
	public int nextPage() {
		// The model is written before the base nextPage runs, so it already holds the choices when
		// the wizard moves on. This method is the only place the page writes to the model.
		model.setCopyCertificates(certCB.isSelected());
		model.setPingSubscribers(pingCB.isSelected());
		model.setRefreshDistributor(refreshCB.isSelected());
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
	
	
} // end class TDWOptionsPage
