/*
 * Lets the user pick which kinds of application settings a search covers, with six checkboxes
 * mapped to bit flags. The constructor builds the controls, then checks the boxes whose bits are
 * set in the incoming flags. launch shows the dialog and returns ID_OK or ID_CANCEL for the button
 * pressed. getFlags then turns the boxes back into a bit mask, with -1 standing for all six.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SAROptionsDlg extends NDialog implements ActionListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	
	/**
	 * Result of launch; stays 0, equal to ID_CANCEL, unless the OK handler sets it.
	 */
	private int rval;
	
	private JCheckBox standardCB;
	private JCheckBox registryCB;
	private JCheckBox iniCB;
	private JCheckBox copyFilesCB;
	private JCheckBox iconCB;
	private JCheckBox textFileCB;
	
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	
	private Component parent;
	
	public SAROptionsDlg(Component parent, int flags)
	{
		super(parent, application.getString("ID_AppLaunchSearchOptions"), true);
		// layoutControls creates the checkboxes, so it has to run before the flag tests below use
		// them.
		this.parent = parent;
		
		// Build the dialog
		layoutControls();
		
		// packed best
		pack();
		
		// Set the checkbox controls according to the flags passed in
		if ((flags & 2) != 0)
			standardCB.setSelected(true);
		
		// Passing -1 sets every bit, so all six boxes end up checked, matching what getFlags
		// returns when all are selected.
		if ((flags & 4) != 0)
			registryCB.setSelected(true);
			
		if ((flags & 8) != 0)
			iniCB.setSelected(true);
		
		if ((flags & 0x10) != 0)
			copyFilesCB.setSelected(true);
		
		if ((flags & 1) != 0)
			textFileCB.setSelected(true);
		
		if ((flags & 0x20) != 0)
			iconCB.setSelected(true);
	}
	
	/**
	 * Reads rval once show() returns; the button handler records it before calling dispose().
	 */
	public int launch()
	{
		show();
		return rval;
	}
	
	public int getFlags()
	{
		/*
		1 = unknown / text file settings
		2 = standard custom application settings
		4 = registry key settings
		8 = INI settings
		16 = copy files settings
		32 = icon settings
		-1 = all filters in use
		*/
		int flags = 0;
		// With all six boxes checked the result is -1 rather than the OR of the bits (63), so
		// callers must treat -1 as all filters.
		if 
		( 
			standardCB.isSelected() && 
			registryCB.isSelected() && 
			iniCB.isSelected() &&
			copyFilesCB.isSelected() &&
			iconCB.isSelected() &&
			textFileCB.isSelected()
		)
		{
			flags = -1;
		}
		else
		{
			// Otherwise each selected box adds its bit; for example standard plus INI gives 2 | 8
			// = 10, and no boxes gives 0.
			if (standardCB.isSelected())
				flags = flags | 2;
			
			if (registryCB.isSelected())
				flags = flags | 4;
			
			if (iniCB.isSelected())
				flags = flags | 8;
			
			if (copyFilesCB.isSelected())
				flags = flags | 0x10;

			if (iconCB.isSelected())
				flags = flags | 0x20;
			
			if (textFileCB.isSelected())
				flags = flags | 1;
		}
		return flags;
	}

	// implement ActionListener
	public void actionPerformed(ActionEvent e)
	{
		// Either button records the result and disposes the dialog, which ends launch; any other
		// event source leaves rval unchanged.
		Object source = e.getSource();
		if (source == okButton)
		{
			rval = ID_OK;
			dispose();
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
	}
	
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	//------------------------------------------------------------------------
	// PRIVATE METHODS
	//------------------------------------------------------------------------
	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));

		JLabel label = new JLabel(application.getString("ID_SelectSearchOptFromList"));
		add(label, BorderLayout.NORTH);

		// Three rows of two, filled left to right, so the add order below pairs standard with copy
		// files, registry with icon, and INI with text file.
		JPanel checkboxPanel = new JPanel(new GridLayout(3, 2, 10, 5));
		standardCB = new JCheckBox();
		Loc.setText(standardCB, application.getString("ID_StandardSettings"));
		registryCB = new JCheckBox();
		Loc.setText(registryCB, application.getString("ID_exportRegistrySettingsKey"));
		iniCB = new JCheckBox();
		Loc.setText(iniCB, application.getString("ID_IniSettings"));
		copyFilesCB = new JCheckBox();
		Loc.setText(copyFilesCB, application.getString("ID__CopyFilesSettings"));
		iconCB = new JCheckBox();
		Loc.setText(iconCB, application.getString("ID_Ic_onSettings"));
		textFileCB = new JCheckBox();
		Loc.setText(textFileCB, application.getString("ID__TextFileSettings"));

		checkboxPanel.add(standardCB);
		checkboxPanel.add(copyFilesCB);
		checkboxPanel.add(registryCB);
		checkboxPanel.add(iconCB);
		checkboxPanel.add(iniCB);
		checkboxPanel.add(textFileCB);
		add(checkboxPanel, BorderLayout.CENTER);

		// Right-aligned row holding OK and Cancel, kept at equal width by the one-by-two grid
		// inside it.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel p = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		p.add(okButton);
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		p.add(cancelButton);
		buttonPanel.add(p);
		add(buttonPanel, BorderLayout.SOUTH);
	}
}
