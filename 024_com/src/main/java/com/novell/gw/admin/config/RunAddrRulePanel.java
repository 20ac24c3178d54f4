/*
 * Lets the user try an address rewrite. An address typed into the field is sent, with the stored
 * search and replace arrays, to the directory context's testCustomAddress when Test is pressed,
 * and the returned text is shown in a read-only wrapping area. The Test button starts disabled.
 * updateTestButton enables it only when the address and the first search and replace entries are
 * all non-empty. It runs on each key release and whenever setSearchReplaceStrings supplies new
 * arrays.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RunAddrRulePanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	private JLabel						mainLabel;
	private JLabel						addrLabel;
	private JLabel						resultLabel;
	private GWTextField				addrField;
	private JTextArea				resultArea;
	private JButton						testButton;
	/**
	 * Held by reference as given, so later changes the caller makes to the arrays are seen by the
	 * next test. It is null until setSearchReplaceStrings is called.
	 */
	private String						search[];
	private String						replace[];
	private GwDirContext gwctx = GWServiceSnapin.getInitialContext();

	public RunAddrRulePanel() {
		setLayout(new GridBagLayout());

		JPanel labelButtonPanel = new JPanel();
		labelButtonPanel.setLayout(new GridBagLayout());
		mainLabel = new JLabel(Resource2.getString("AddrRuleMain"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		labelButtonPanel.add(mainLabel, gbc);
		testButton = Resource2.getButton("TestKey");
		NConeFactory.novellJButton(testButton,Loc.removeHotChar(Resource2.getString("TestKey")), "");
		// Stays disabled until updateTestButton finds all three inputs present.
		testButton.setEnabled(false);
		testButton.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(0, 10, 0, 0);
		labelButtonPanel.add(testButton, gbc);
		
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(0, 0, 5, 0);
		// REMAINDER makes the label and button row span both columns of the rows below.
		add(labelButtonPanel, gbc);

		addrLabel = new JLabel();
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridy = 1;
		add(addrLabel, gbc);
		addrField = new GWTextField();
		NConeFactory.novellJTextField(addrField,mainLabel.getText() + Loc.removeHotChar(Resource2.getString("TestAddr")),"");
		String key = Resource2.getString("TestAddr");
		Loc.setText(addrLabel, addrField, key);
		// Key release covers both typing and deletion; the button state is recomputed from the
		// whole text each time.
		addrField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				updateTestButton();
			}
		});
		JLabel tempLabel;
		// This label is never added to the panel; it exists only to be passed to makeRelation with
		// the field.
		tempLabel = new JLabel(Resource2.getString("TestRule") + Loc.removeHotChar(key));
		NConeFactory.makeRelation(tempLabel, addrField);
		gbc = new GridBagConstraints();
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 0, 0);
		add(addrField, gbc);

		resultLabel = new JLabel(Resource2.getString("Results"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridy = 2;
		gbc.insets = new Insets(5, 0, 0, 0);
		add(resultLabel, gbc);
		resultArea = new JTextArea();
		key = Resource2.getString("Results");
		Loc.setText(resultLabel, resultArea, key);
		tempLabel = new JLabel(Resource2.getString("TestRule") + resultLabel.getText());
		NConeFactory.makeRelation(tempLabel, resultArea);
		resultArea.setFont(resultLabel.getFont());
		resultArea.setEditable(false);
		resultArea.setOpaque(false);
		resultArea.setLineWrap(true);
		resultArea.setWrapStyleWord(true);
		JScrollPane resultScroll = new JScrollPane(resultArea);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridy = 2;
		gbc.insets = new Insets(5, 10, 0, 0);
		// Only the results area takes extra space, so enlarging the container enlarges it.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		add(resultScroll, gbc);
	}

	public JButton getTestButton() {
		return testButton;
	}

	public GWTextField getTestAddrField() {
		return addrField;
	}

	public void setSearchReplaceStrings(String search[], String replace[]) {
		this.search = search;
		this.replace = replace;
		updateTestButton();
	}

	private void updateTestButton() {
		boolean addr = true, find = true, rep = true;

		String strg = addrField.getText();
		if (strg.equals(""))
			addr = false;

		// Only the first entry is checked: {"", "x"} counts as no search string, while {"a"}
		// enables Test when the address and the first replace entry are non-empty.
		if (search == null || search.length < 1 || search[0] == null
				|| search[0].equals(""))
			find = false;

		if (replace == null || replace.length < 1 || replace[0] == null
				|| replace[0].equals(""))
			rep = false;

		testButton.setEnabled(addr && find && rep);
	}

	/**
	 * Only the Test button has this listener, so the event source is not checked.
	 */
	public void actionPerformed(ActionEvent ae) {
		String strg;
		strg = addrField.getText();
		strg = gwctx.testCustomAddress(strg, search, replace);
		resultArea.setText(strg);
		NConeFactory.novellJTextArea(resultArea,resultArea.getText(),"");
	}
}
