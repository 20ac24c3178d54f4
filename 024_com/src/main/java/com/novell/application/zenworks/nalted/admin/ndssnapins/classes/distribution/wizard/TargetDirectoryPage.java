/*
 * Shows a wizard page where the user picks either the default target directory or a directory they
 * type in. Nothing is built until the first forward activation, so the controls read by the
 * getters only exist after that. The radio buttons and the path field send their events back to
 * this page, and each event re-checks whether the wizard's Next button should be enabled. Values
 * from an earlier distribution object decide which button starts selected and what the field
 * starts with.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This class is to create the page for specify the target directory.
 * @see CreateDistributionWizard
 * @see NWizardPage
 */

public class TargetDirectoryPage extends NWizardPage 
	implements ActionListener, KeyListener
{

	private final int DES_MAXIMUM_HEIGHT = 70;
	private JRadioButton defaultRB;
	private JRadioButton selectedRB;
	private JTextField defaultPathTF;
	private JTextField selectedPathTF;
	/**
	 * Stays true until layoutControls runs once, so the controls are built a single time and keep
	 * their state when the user comes back to this page.
	 */
	private boolean isFirstTimeShow = true;
	private boolean isNextButtonEnabled = false;
	
	private boolean previousIsDefaultTarget;
	private String previousDefaultTarget;
	private Shell shell;
	
	public TargetDirectoryPage( Shell shell, NWizard nwiz, NALDistributionObject previousInputs)
	{
		super( nwiz);
		isFirstTimeShow = true;
		// A null previousInputs means the default path is selected and the typed path starts
		// empty.
		previousIsDefaultTarget = previousInputs == null ? true : previousInputs.isDefaultTargetPath;
		previousDefaultTarget = previousInputs == null ? null : previousInputs.targetDirectoryPath;
		this.shell = shell;

	}
	
	public void help() 
	{
		shell.launchHelp("novellzfssdo","sdowizdirectorypath", super.wizard);
	}


	/**
	 * Create the page layout
	 */
	public int onActivate( int direction)
	{
		// 0 is the forward direction
		if ( direction == 0)
		{
			// Building must come before updateNextButton, because updateNextButton reads defaultRB
			// and selectedPathTF, and those are created here.
			layoutControls();
			updateNextButton();
		}
		return super.onActivate( direction);
	}
	private void updateNextButton()
	{
		// Next is always allowed for the default path. A user-defined path needs a non-empty
		// field: an empty field disables Next, and typing "apps" enables it.
		if ( defaultRB.isSelected())
		{
			super.wizard.setNextButton(true);
		}
		else if ( selectedPathTF.getText().equalsIgnoreCase("") )
			super.wizard.setNextButton(false);
		else
			super.wizard.setNextButton(true);
	
	}
	
	private void layoutControls()
	{
		// Later forward activations return here, so the text the user typed and the selected
		// option stay as they were.
		if ( !isFirstTimeShow)
			return;
			
		// Create objects
		this.setLayout( new GridBagLayout());
		GridBagConstraints gbc;
		isFirstTimeShow = false;

		JLabel jl;
		defaultPathTF = new JTextField();
		selectedPathTF = new JTextField();
		defaultRB = new JRadioButton("", true);
		Loc.setText( defaultRB, new String(DistributionWizardRes.getString("DEFAULT_DIRECTORY_PATH")));

		selectedRB = new JRadioButton("",  false);
		Loc.setText( selectedRB, new String(DistributionWizardRes.getString("USER_DEFINED_DIRECTORY_PATH")));
		
		// Put RadioButtons into a group
		ButtonGroup bg=new ButtonGroup();
		bg.add(defaultRB);
		bg.add(selectedRB);
		// Restores an earlier user-defined choice. Otherwise the field stays disabled, since the
		// default option is selected.
		if ( !previousIsDefaultTarget)
		{
			selectedRB.setSelected(true);
			selectedPathTF.setText( previousDefaultTarget);
		}
		else
			selectedPathTF.setEnabled( false);

		gbc = new GridBagConstraints();

		// Create description
		JPanel desPanel = new JPanel( new BorderLayout(), true);
		jl = new JLabel();
		JTextArea ta = new JTextArea(DistributionWizardRes.getString("DIRECTORY_PATH_DES"));
		ta.setBackground(this.getBackground());
		ta.setEditable(false);
		ta.setLineWrap( true);
		ta.setWrapStyleWord( true);
		// Takes the font from a new JLabel so the read-only description looks like label text and
		// not like an editable area.
		ta.setFont( jl.getFont());
		
		desPanel.add( ta, BorderLayout.CENTER);

		// Set for title panel
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(0,2,10,2);
		add( MiscellaneousUtil.getTitleLabel(DistributionWizardRes.getString("DIRECTORY_PATH_TITLE")), gbc);


		// Each gridy step starts a new row: title at 0, description at 1, default option at 2,
		// user-defined option with its field at 3, and a filler at 4.
		gbc.gridy++;
		gbc.insets = new Insets(2,0,4,2);
		add( desPanel, gbc);

		// Now set for default path overview panel
		gbc.gridy++;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(2,2,2,2);
		add( defaultRB, gbc);
		
		JPanel jp = new JPanel( new BorderLayout(5, 0));
		jp.add( selectedRB, BorderLayout.WEST);
		jp.add( selectedPathTF, BorderLayout.CENTER);
		gbc.gridy++;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		add( jp, gbc);

		// Filler label that takes up the remaining space
		gbc.gridy++;
		// The filler row takes all the extra vertical space, which keeps the controls above it
		// pressed to the top of the page.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.WEST;
		add( new JLabel(), gbc);
		gbc.gridy++;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// Listeners are added after the restored selection and text are set, so setting them up
		// does not fire updateNextButton.
		defaultRB.addActionListener( this);
		selectedRB.addActionListener( this);
		selectedPathTF.addKeyListener( this);
		
	}






	/**
	 * This method will be invoked after one of the options is selected
	 */
	 
	 public void actionPerformed( ActionEvent ae)
	{
		Object source = ae.getSource();
		if ( source == defaultRB)
		{
			selectedPathTF.setEnabled( false);
			updateNextButton();
		}
		else if ( source == selectedRB)
		{
			selectedPathTF.setEnabled( true);
			selectedPathTF.requestFocus();
			updateNextButton();
		}
		else
		{
			updateNextButton();
		}
	}
 
	public void keyPressed( KeyEvent ke)
	{
	}
 
	public void keyReleased( KeyEvent ke)
	{
		Object source = ke.getSource();
		// Enter behaves like clicking Next, but only when Next is enabled. The event is consumed
		// so nothing else handles that key.
		if ( ke.getKeyCode() == KeyEvent.VK_ENTER)
		{
			if (((CreateDistributionWizard)super.wizard).isNextButtonEnabled())
			{
				((CreateDistributionWizard)super.wizard).nextButtonDoClick();
				ke.consume();
			}
		}
		else if ( source == selectedPathTF)
		{
			// Runs on key release, after the field's text has changed, so the Next check sees the
			// text the user just typed.
			updateNextButton();
		}
		
	}
 
	public void keyTyped( KeyEvent ke)
	{
	}
 
	/**
	 * Returns whether the default target path is used
	 */
	public boolean isUseDefaultTargetPath() 
	{
		// Valid only after the first forward activation, because defaultRB is created in
		// layoutControls.
		return defaultRB.isSelected();
	}
	
	public String getTargetDirectoryPath() 
	{
		String s = selectedPathTF.getText().trim();
		if (s != null) 
		{
			// Slashes are stripped first and backslashes after, so "//\apps" becomes "apps".
			// "\/apps" becomes "/apps", because the slash loop has already run by then.
			while (s.startsWith("/")) 
			{
				s = s.substring(1);
			}
			while (s.startsWith("\\")) 
			{
				s = s.substring(1);
			}
		}

		// The default option reports an empty path, whatever the field holds.
		return defaultRB.isSelected() ? "" : s;
	}
	
	
	
	
}
