/*
 * Shows a modal dialog around a RunAddrRulePanel so the user can test the search and replace
 * strings handed in by the parent dialog. The constructor must call initComponents before passing
 * the strings, because the panel is created there. Close hides and disposes the dialog, and Help
 * opens its help topic.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class RunAddrRulesDlg extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;
	private JButton closeButton;
	private JButton helpButton;
	private RunAddrRulePanel rulePanel;
	
	public RunAddrRulesDlg(JDialog parentDlg,String search[], String replace[]) {
		super(parentDlg, true);
		initComponents();
		rulePanel.setSearchReplaceStrings(search, replace);
		setTitle(Resource2.getString("RunAddrRule"));
		pack();
		// Replaces the packed size with a fixed 400 by 175.
		setSize(400, 175);
		setResizable(false);
	}

	public void initComponents() {
		Container cp = getContentPane();
		cp.setLayout(new GridBagLayout());

		rulePanel = new RunAddrRulePanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10, 10, 0, 10);
		cp.add(rulePanel, gbc);

		JPanel p = new JPanel();
		p.setLayout(new GridLayout(1,0,5,5));
		closeButton = Resource2.getButton("CloseKey");
		NConeFactory.novellJButton(closeButton,Loc.removeHotChar(Resource2.getString("CloseKey")),""); 
		closeButton.addActionListener(this);
		p.add(closeButton);
		helpButton = Resource2.getButton("HelpKey");
		NConeFactory.novellJButton(helpButton,Loc.removeHotChar(Resource2.getString("HelpKey")),"");  
		helpButton.addActionListener(this);
		p.add(helpButton);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 10, 10, 10);
		cp.add(p, gbc);

		// Pressing Enter runs the test whenever the Test button is enabled.
		getRootPane().setDefaultButton(rulePanel.getTestButton());
	}
	
	private void closeDialog() {
		setVisible(false);
		dispose();
	}
	
	/**
	 * Dispatches by comparing the event source with the two button references; other sources are
	 * ignored.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object obj = ae.getSource();
		if (obj == closeButton)
			closeDialog();
		else {
			if (obj == helpButton)
				MainShell.getInstance().launchHelp("novellgwadmin", "tstruldlg", this);
		}
	}
}
