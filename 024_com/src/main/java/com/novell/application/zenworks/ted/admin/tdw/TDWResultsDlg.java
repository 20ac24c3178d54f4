/*
 * Shows a block of result text in a read-only scrolling text area, with a Close button, in a
 * dialog titled with the wizard caption. The text is read from the StringBuffer once, when the
 * controls are laid out, so anything added to the buffer later does not appear.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Dialog for displaying a results text
 */
public class TDWResultsDlg extends NDialog implements ActionListener {

	private JComponent parent;
	private StringBuffer results;
	private JTextArea ta;
	private JButton closeButton;
	
	public TDWResultsDlg(JComponent parent,
						StringBuffer results) {
		
		super(parent, TDWRes.getString("distributionWizardCaptionKey"),
							true);
		this.results = results;
		layoutControls();
		pack();
		// This runs after pack, so the fixed 450 by 450 size replaces the packed size.
		setSize(450, 450);
	}
	
	public void actionPerformed(ActionEvent e) {
		// The base class handles the event first. The dialog is then disposed only when the event
		// came from the Close button.
		super.actionPerformed(e);
		if (e.getSource() == closeButton) {
			dispose();
		}
	}
	
	private void layoutControls() {
		
		setLayout(new BorderLayout(0, 20));
		
		JPanel textPanel = new JPanel(new BorderLayout(0, 2));
		JLabel resultsLabel = new JLabel();
		ta = new JTextArea();
		ta.setEditable(false);
		JScrollPane sp = new JScrollPane(ta);
		Loc.setText(resultsLabel, ta, TDWRes.getString("resultsKey"));
		textPanel.add(resultsLabel, BorderLayout.NORTH);
		textPanel.add(sp, BorderLayout.CENTER);
		// The buffer's contents are copied into the area at this point, so the dialog keeps
		// showing the text as it was when it was built.
		ta.setText(results.toString());
		add(textPanel, BorderLayout.CENTER);
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		closeButton = new JButton();
		closeButton.addActionListener(this);
		Loc.setText(closeButton, TDWRes.getString("closeKey"));
		buttonPanel.add(closeButton);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	
} // end class TDWResultsDlg
