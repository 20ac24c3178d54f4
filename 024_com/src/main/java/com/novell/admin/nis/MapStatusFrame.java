/*
 * Shows a transfer status message in a scrolling text area, splitting it on '#' into tab-separated
 * pairs, one pair per line, and sizes itself with pack before the caller shows it.
 */
package com.novell.admin.nis;

import com.novell.application.console.widgets.NDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class MapStatusFrame extends NDialog {
	MapStatusFrame(JFrame frame, String title, boolean modal, String xferStatusMessage)
	{
		super(frame, title, modal);
		JPanel xferStatusPanel= new JPanel();

		xferStatusPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		GridBagLayout xferStatusPanelGrid = new GridBagLayout();
		GridBagConstraints xferStatusPanelGc = new GridBagConstraints();
		
		xferStatusPanel.setLayout(xferStatusPanelGrid);
		
		JTextArea statusField = new JTextArea();
		JScrollPane scrollField = new JScrollPane(statusField);
		xferStatusPanelGc.gridwidth = 1;
		xferStatusPanelGrid.setConstraints(scrollField, xferStatusPanelGc);
		xferStatusPanel.add(scrollField);

		// StringTokenizer skips empty fields, so "a##b" yields the same two fields as "a#b", and
		// an empty message leaves the text area blank.
		StringTokenizer st = new StringTokenizer(xferStatusMessage, "#");

		// Fields are consumed in pairs, first then second; a final unpaired field gets an empty
		// second column. For example, "a#b#c#d" becomes "a\tb\n" followed by "c\td\n".
		while(st.hasMoreTokens())
		{
			statusField.append(st.nextToken() + "\t");
			statusField.append((st.hasMoreTokens() ? st.nextToken() : "") + "\n");
		}

	    setContentPane(xferStatusPanel);

		pack();	
	}
}
