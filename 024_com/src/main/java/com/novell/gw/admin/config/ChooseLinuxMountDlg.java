/*
 * Builds a dialog in which the user picks a Linux mount directory, either by typing it or by
 * browsing directories. The constructor lays out the widgets, applies any path the caller gives,
 * sizes the dialog and moves focus to the path field once the window opens. On OK a non-empty path
 * is stored in the shared shell under "GW.Linux.Mnt.Dir" and the dialog closes, so callers read
 * the choice from the shell rather than from the dialog. Cancel closes the dialog without storing
 * anything, and Help opens the help topic.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ChooseLinuxMountDlg 
	extends NDialog
	implements ActionListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared shell instance that receives the chosen path; the constructor's Frame parameter of
	 * the same name is the parent window, not this field.
	 */
	private Shell shell = MainShell.getInstance();
		
	private JLabel headerLabel;
	private FileCombo fileCombo;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	
	/** Creates a new instance of ChooseLinuxMountDlg */
	public ChooseLinuxMountDlg(
		Frame shell,
		boolean modal)
	{
		// A null path keeps the "/mnt" default that initComponents puts in the combo.
		this(shell, modal, null);
	}
	
	/** Creates a new instance of ChooseLinuxMountDlg */
	public ChooseLinuxMountDlg(
		Frame shell,
		boolean modal,
		String mountPath)
	{
		super(shell, Resource2.getString("GWAdmin"), modal);
		
		initComponents();
		// Must run after initComponents, because fileCombo is null until then; a given path
		// replaces the "/mnt" default.
		if (mountPath != null)
		{
			fileCombo.setText(mountPath);
		}
		pack();
		
		// Width is fixed at 400, and height is the packed height plus 40, so a packed height of
		// 200 becomes 240.
		this.setSize(400, this.getHeight() + 40);
		
		// Pressing Enter anywhere in the dialog activates OK.
		this.getRootPane().setDefaultButton(okButton);
	   
		java.awt.event.WindowAdapter wa = 
				new java.awt.event.WindowAdapter()
		{
			public void windowOpened(WindowEvent we)
			{
		    	// Focus is requested only once the window is open, so typing goes straight into
		    	// the path field.
		    	toFront();
		    	fileCombo.requestFocus();
			}
		};
		addWindowListener(wa);
	}

	private void initComponents()
	{
		Container container = getContentPane();
		container.setLayout(new GridBagLayout());
		
		
		// Starts empty; setHeaderText fills it in later.
		headerLabel = new JLabel("");
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1;
		container.add(headerLabel, gbc);
		
		String fileLabel = Resource2.getString("LinuxMountDirectory");
		fileLabel = Loc.removeHotChar(fileLabel);
		JLabel label = new JLabel(fileLabel);
		
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 0, 0 ,0);
		container.add(label, gbc);
		
		// Browsing starts in /mnt, shows hidden entries and allows selecting a single directory
		// only.
		JFileChooser chooser = new JFileChooser("/mnt");
		NConeFactory.novellJFileChooser(chooser, label.getText(), "");
		chooser.setDialogTitle(Resource2.getString("SelectLinuxMountPrompt"));
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setFileHidingEnabled(false);
		chooser.setMultiSelectionEnabled(false);
		
		fileCombo = new FileCombo(false);
		fileCombo.setFileChooser(chooser);
		fileCombo.setText("/mnt");
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		label = new JLabel(Loc.removeHotChar(
			Resource2.getString("LinuxMountDirectory")));
		NConeFactory.makeRelation(label,
			fileCombo.getTextField());
		container.add(fileCombo, gbc);
		
		WrapLabel wLabel = new WrapLabel(Resource2.getString("EnterLinuxMountPath"));
		wLabel.setFont(getFont());
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10, 0, 0 ,0);
		container.add(wLabel, gbc);
		
		
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));
		okButton = (JButton) Resource2.getButton("OKKey");
		okButton.addActionListener(this);
		buttonPanel.add(okButton);
		cancelButton = (JButton) Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		helpButton = (JButton) Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);
		
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 0, 0, 0);
		container.add(buttonPanel, gbc);

	}
	
	/**
	 * Adds a 10-pixel margin on every side, so an inherited top inset of 30 becomes 40.
	 */
	public Insets getInsets()
	{
		Insets insets = super.getInsets();
		return new Insets(insets.top + 10, insets.left + 10,
			insets.bottom + 10, insets.right + 10);
	}
	
	public void setHeaderText(String headerText)
	{
		headerLabel.setText(headerText);
	}
	
	public void setFilePath(String filePath)
	{
		fileCombo.setText(filePath);
	}
	
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		if (source == okButton)
		{
			String mountPath = fileCombo.getText();
			// An empty path leaves the shell value unchanged and is only traced, but the dialog
			// still closes.
			if (mountPath.length() > 0)
			{
				shell.setObject("GW.Linux.Mnt.Dir", mountPath);
			}
			else
			{
				Debug.trace("ChooseLinuxMountDlg.actionPerformed>mountPath is 0");
			}
			
			dispose();
		}
		else if (source == cancelButton)
		{
			dispose();
		}
		else if (source == helpButton)
		{
			shell.launchHelp("novellgwadmin", "", this);
		}
	}
}
