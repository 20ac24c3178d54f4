/*
 * Shows a property page with two titled panels, one for validating and one for recovering the
 * access database, each with a wrapped note and a button. Clicking a button opens
 * AccessDBValidationDlg or AccessDBRecoveryDlg with the FlaimHandler given to the constructor, and
 * then fixFocus runs. readData and saveData only write trace output, and saveData always reports
 * success. The buttons respond only after layoutControls has registered this page as their action
 * listener.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class AccessDBManagePage extends AdminPage implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	private NTitledPanel validatePanel = new NTitledPanel(GwacRes.get("ValidateDatabaseBox"));
	private WrapLabel    validateNote  = new WrapLabel(GwacRes.get("ValidateNote"));
	private GWButton     validateBtn   = new GWButton();
	
	private NTitledPanel recoverPanel = new NTitledPanel(GwacRes.get("RecoverDatabaseBox"));
	private WrapLabel    recoverNote  = new WrapLabel(GwacRes.get("RecoverNote"));
	private GWButton     recoverBtn   = new GWButton();

	private GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * Passed as is to each validation or recovery dialog; the page does not call it itself.
	 */
	private FlaimHandler dbCtl;
	
	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;
	
	public AccessDBManagePage(InitSnapinInfo snapinInfo,
							AdminPageSnapin aSnapin,
							NSObject anObject,
							GwacDB db, FlaimHandler dbCtl)
	{
		super(snapinInfo, aSnapin, anObject);
		thePropBook = ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();
		ourSnapin = aSnapin;
		nsObj = anObject;
		this.dbCtl = dbCtl;
		// BorderLayout lets layoutControls put the whole grid at NORTH, so the panels keep their
		// natural height.
		this.setLayout(new BorderLayout());
	}

	
	/**
	 * Every call shares the single gbc field, so anchor, fill, weights and insets set before a
	 * call carry over to later calls.
	 */
	private void addGBC(Container target, Component comp,
							int x, int y, int w, int h)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		target.add(comp, gbc);
	}

	protected void layoutControls()
	{
		// Validate Panel
		validatePanel.setLayout(new BorderLayout(0, 10));

		// Validate Note
		NConeFactory.novellJTextArea(validateNote.getTextArea(), GwacRes.get("ValidateDatabaseBox")+" "+GwacRes.get("ValidateNote"), "This is a textarea");
		validatePanel.add(validateNote, BorderLayout.NORTH);
		
		// Validate Button
		Loc.setText(validateBtn, GwacRes.get("ValidateNow"));
		// The button text keeps its hot character through Loc.setText, while the accessible name
		// gets the same text after removeHotChar.
		NConeFactory.novellJButton(validateBtn, Loc.removeHotChar( GwacRes.get("ValidateNow")), "This is a button");
		JPanel valButtonPanel = NConeFactory.novellJPanel( new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0)), "", "a panel");
		valButtonPanel.add(validateBtn);
		validatePanel.add(valButtonPanel, BorderLayout.SOUTH);
		
		// Recover Panel
		recoverPanel.setLayout(new BorderLayout(0, 10));
		
		// Recover Note
		NConeFactory.novellJTextArea(recoverNote.getTextArea(), GwacRes.get("RecoverDatabaseBox")+" "+GwacRes.get("RecoverNote"), "This is a textarea");
		recoverPanel.add(recoverNote, BorderLayout.NORTH);
		
		// Recover Button
		Loc.setText(recoverBtn, GwacRes.get("RecoverNow"));
		NConeFactory.novellJButton(recoverBtn, Loc.removeHotChar( GwacRes.get("RecoverNow")), "This is a button");
		JPanel recButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		recButtonPanel.add(recoverBtn);
		recoverPanel.add(recButtonPanel, BorderLayout.SOUTH);

		// Layout the page
		JPanel p = new JPanel(new GridBagLayout());

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		// The 20-pixel bottom inset puts space between the validate panel and the recover panel
		// below it.
		gbc.insets = new Insets(0, 10, 20, 10);
		addGBC(p, validatePanel, 0, 0, 1, 1);
		
		gbc.insets = new Insets(0, 10, 0, 10);
		addGBC(p, recoverPanel, 0, 1, 1, 1);
		
		add(p, BorderLayout.NORTH);
		
		validateBtn.addActionListener(this);
		recoverBtn.addActionListener(this);
	}


	public void readData() {
		Debug.trace("AccessDBManagePage - readData():");
		Debug.trace("***** END of AccessDBManagePage.readData() routine.");
	}


	public boolean saveData() {
		Debug.trace("AccessDBManagePage.saveData()");
		return true;
	}


	/**
	 * Returns null because this page handles no attributes.
	 */
	public String[] getHandledAttributeNames() {
		return null;
	}


	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if(o == validateBtn) {
			AccessDBValidationDlg dlg = new AccessDBValidationDlg(this, shell, dbCtl);
			dlg.launch();
		} else if(o == recoverBtn) {
			AccessDBRecoveryDlg dlg = new AccessDBRecoveryDlg(this, shell, dbCtl);
			dlg.launch();
		}
		// Runs after either dialog is launched, and also for an event from any other source.
		fixFocus();
	}


	/**
	 * Left empty, so no rights check changes the controls on this page.
	 */
	protected void checkRights() {
	}
}
