/*
 * Modal dialog that hosts a ChangePasswordPanels built with isUser true. It places the main panel
 * on the west and a vertical button panel on the east, inside a 10-pixel empty border. The panels
 * object handles every event and disposes this dialog.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.Shell;
import com.novell.gw.directory.PrefDirContext;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ChangePasswordDlg extends JDialog
{
	private static final long serialVersionUID = 1L;
	
	private static final String ChangePWDialogTitle = Resource2.getString("SecurityOptions");

	public ChangePasswordDlg(Frame parent, Shell shell, PrefDirContext prefs)
	{
		super(parent, ChangePWDialogTitle, true);

		ChangePasswordPanels cfgp = new ChangePasswordPanels(this, shell, prefs, true);
		JPanel containerPanel = new JPanel(new BorderLayout(10, 5), true);
		containerPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		containerPanel.add("West", cfgp.getMainPanel());
		containerPanel.add("East", cfgp.getButtonPanel(true));
		getContentPane().add(containerPanel);
		pack();
	}
}
