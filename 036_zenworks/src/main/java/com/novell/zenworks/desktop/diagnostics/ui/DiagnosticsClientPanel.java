/*
 * Builds a read-only panel of network client details taken from the first element of a
 * DiagnosticsList: preferred server, preferred tree, name context, drive and version. The
 * constructor stores the list and lays out the labels once, so later changes to the list are not
 * shown. Each row pairs a caption from Bundle with a value label, placed through
 * Utils.addComponent on a GridBagLayout. When the list is null or empty, only a fixed fallback
 * message is added.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.NetwareClientInfo;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.DiagnosticsList;
import com.novell.zenworks.desktop.diagnostics.util.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DiagnosticsClientPanel extends JPanel
{
	private DiagnosticsList data;

	public DiagnosticsClientPanel(DiagnosticsList data)
	{
		this.data = data;
		// Must follow the assignment, since addComponents reads data to choose between the detail
		// rows and the fallback message.
		addComponents();
	}

	private void addComponents()
	{
		GridBagConstraints gbc = new GridBagConstraints();
		String preferredServerLabel 		= Bundle.getStrValue("DiagClientPreferredServerLabel");
		String preferredTreeLabel    		= Bundle.getStrValue("DiagClientPreferredTreeLabel");
		String nameContextLabel    			= Bundle.getStrValue("DiagClientNameContextLabel");
		String networkDriveLabel   			= Bundle.getStrValue("DiagClientNetworkDriveLabel");
		String clientVersionLabel    		= Bundle.getStrValue("DiagClientClientVersionLabel");

		this.setLayout(new GridBagLayout());

		if ((data != null) && (data.size() > 0)) 
		{
			NetwareClientInfo clientInfo = null;

			// Only element 0 is read; the cast throws ClassCastException if that element is not a
			// NetwareClientInfo.
			clientInfo = (NetwareClientInfo)data.elementAt(0);

			// Caption cells use a 10-pixel left inset and 0 as the first integer argument, while
			// value cells use no insets and 1; the second integer counts the row, from 0 here to 4
			// for the version.
			Utils.addComponent(this, new JLabel(preferredServerLabel), gbc,
							new Insets(0,10,0,0), 0, 0, 1, 1, 1, 1,
							GridBagConstraints.NONE,
							GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(clientInfo.getPreferredServer()), gbc,
							null, 1, 0, 1, 1, 5, 1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(preferredTreeLabel), gbc,
							new Insets(0,10,0,0), 0, 1, 1, 1, 1, 1,
							GridBagConstraints.NONE,
							GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(clientInfo.getPreferredTree()), gbc,
							null, 1, 1, 1, 1, 5, 1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.WEST);
							
			Utils.addComponent(this, new JLabel(nameContextLabel), gbc,
							new Insets(0,10,0,0), 0, 2, 1, 1, 1, 1,
							GridBagConstraints.NONE,
							GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(clientInfo.getNameContext()), gbc,
							null, 1, 2, 1, 1, 5, 1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.WEST);


			Utils.addComponent(this, new JLabel(networkDriveLabel), gbc,
							new Insets(0,10,0,0), 0, 3, 1, 1, 1, 1,
							GridBagConstraints.NONE,
							GridBagConstraints.WEST);

			// The drive value is turned into label text with String.valueOf before it is shown.
			Utils.addComponent(this, new JLabel(String.valueOf(clientInfo.getDrive())), gbc,
							null, 1, 3, 1, 1, 5, 1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(clientVersionLabel), gbc,
							new Insets(0,10,0,0), 0, 4, 1, 1, 1, 1,
							GridBagConstraints.NONE,
							GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(clientInfo.getVersion()), gbc,
							null, 1, 4, 1, 1, 5, 1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.WEST);

		}
		else
		{
			// Literal English text, not read from Bundle, placed with the same arguments as the
			// version value cell.
			Utils.addComponent(this, new JLabel("Data Not Available"), gbc,
							null, 1, 4, 1, 1, 5, 1,
							GridBagConstraints.HORIZONTAL,
							GridBagConstraints.WEST);
		}

	}

	public static void main(String args[])
	{
		JFrame frame = new JFrame("Network Client");
		frame.setSize(400, 300);
		// Passing null runs the fallback branch, so this window shows only the unavailable
		// message.
		DiagnosticsClientPanel window = new DiagnosticsClientPanel(null);
		frame.getContentPane().add(window);
		frame.setVisible(true);
	}

}
