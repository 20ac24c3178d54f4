/*
 * Shows the wizard page where the user enters a destination volume and picks the default or a
 * user-defined target directory. The layout is built on the first forward activation and is
 * rebuilt whenever the wizard's notModifySourcePath flag differs from the value used in the last
 * build. When that flag is set, the volume field is replaced by explanatory text and the directory
 * is locked to the default. Radio button and key events come back to this page, which re-checks
 * the Next button each time.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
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
import javax.swing.SwingConstants;

/**
 * This class is to create the page for specify the target path.
 * @see CreateDistributionWizard
 * @see NWizardPage
 */

public class VolumePage extends NWizardPage implements ActionListener,
		KeyListener {

	private JTextField volumeTF;
	private JRadioButton defaultRB;
	private JRadioButton selectedRB;
	private JTextField selectedPathTF;
	
	private boolean previousIsDefaultTarget;
	private String previousDefaultTarget;
	/**
	 * Forces the first build, even though notModifySourcePath starts false and may already match
	 * the wizard's value.
	 */
	private boolean isFirstTimeShown=true;	

	private String previousVolume;
	
	private Shell shell;
	/**
	 * Holds the wizard's flag as it was at the last build. layoutControls compares against it to
	 * decide whether a rebuild is needed.
	 */
	private boolean notModifySourcePath=false;

	public VolumePage(Shell shell, NWizard nwiz, NALDistributionObject previousInputs) 
	{
		super(nwiz);
		// A null previousInputs leaves the volume empty, selects the default path and leaves the
		// typed path empty.
		previousVolume = previousInputs == null ? null : previousInputs.targetVolume;

		previousIsDefaultTarget = previousInputs == null ? true : previousInputs.isDefaultTargetPath;
		previousDefaultTarget = previousInputs == null ? null : previousInputs.targetDirectoryPath;
		this.shell = shell;
	}

	public void help() 
	{
		shell.launchHelp("novellzfsted","dadwizdestination", super.wizard);
	}

	/**
	 * Create the page layout and activate the page after wizard is activated
	 * first time
	 */
	public int onActivate(int direction) 
	{
		// 0 is the forward direction
		if (direction == 0) 
		{
			// Must run before updateNextButton, which reads controls that layoutControls creates
			// or replaces.
			layoutControls();
			updateNextButton();
		}
		return super.onActivate(direction);
	}

	private void updateNextButton() 
	{
		// Next starts out enabled, and each check below can only turn it off. For example, with
		// the flag clear, volume "VOL1" and a user-defined option with an empty path, Next ends up
		// disabled.
		super.wizard.setNextButton(true);
		
		// While the source path may be modified, an empty volume blocks Next. When it may not, the
		// volume field is never shown, so it is not checked.
		if ( !notModifySourcePath)
		{
			if (volumeTF.getText().equalsIgnoreCase(""))
			{
				super.wizard.setNextButton(false);
			}
		}
		if ( !defaultRB.isSelected())
		{
			if (selectedPathTF.getText().equalsIgnoreCase("") )
			{
				super.wizard.setNextButton(false);
			}
		}
	}



	private void layoutControls() 
	{
		// removeAll clears the previous build. A rebuild recreates every control from the
		// constructor's previous inputs, so text typed before the flag changed does not carry
		// over.
		if (isFirstTimeShown || (notModifySourcePath != ((CreateDistributionWizard)super.wizard).getNotModifySourcePath()) )
		{
			this.removeAll();
		}
		else
			return;
		isFirstTimeShown = false;

		notModifySourcePath = ((CreateDistributionWizard)super.wizard).getNotModifySourcePath();

		NTitledPanel topPanel = new NTitledPanel(DistributionWizardRes.getString("VOLUME_TITLE"),new BorderLayout(5,5));
		JPanel jp = new JPanel(new BorderLayout(0,2));
		JLabel jl = new JLabel( uicommon.getImageIcon("Volume.gif"));
		jl.setHorizontalAlignment( SwingConstants.LEFT);
		// volumeTF is always created, even though it is only added to the page when the flag is
		// clear. This lets the key listener and getDestinationVolume work in both modes, and it
		// returns "" when the field is hidden.
		volumeTF = new JTextField();
		JLabel destLabel= new JLabel();
		Loc.setText( destLabel, volumeTF, DistributionWizardRes.getString("DESTINATION_VOLUME_LIST"));
		
		jp.add(jl, BorderLayout.WEST);
		jp.add(volumeTF,BorderLayout.CENTER);

		if ( !notModifySourcePath)
		{
			topPanel.add(jp,BorderLayout.SOUTH);
			volumeTF.setText(previousVolume);
			volumeTF.setEnabled(true);
		}
		else
		{
			String useSubVarStr = DistributionWizardRes.getString("USE_SUB_VARIABLE");
			// Returning false from isManagingFocus lets Tab move focus out of this read-only text
			// instead of being handled inside it.
			JTextArea ta = new JTextArea(useSubVarStr){
				public boolean isManagingFocus()
				{
					return false;
				}
			};

			ta.getAccessibleContext().setAccessibleName(useSubVarStr);
			ta.getAccessibleContext().setAccessibleDescription(useSubVarStr);
			ta.setBackground(this.getBackground());
			ta.setEditable(false);
			ta.setLineWrap(true);
			ta.setWrapStyleWord(true);
			ta.setFont(destLabel.getFont());
			topPanel.add(ta);

		}

		NTitledPanel defaultPanel = new NTitledPanel(DistributionWizardRes.getString("DIRECTORY_PATH_TITLE"),new BorderLayout(5,5));
		
		selectedPathTF = new JTextField();
		defaultRB = new JRadioButton("", true);
		Loc.setText(defaultRB, new String(DistributionWizardRes.getString("DEFAULT_DIRECTORY_PATH")));

		selectedRB = new JRadioButton("", false);
		Loc.setText(selectedRB, new String(DistributionWizardRes.getString("USER_DEFINED_DIRECTORY_PATH")));

		// Put RadioButtons into a group
		ButtonGroup bg = new ButtonGroup();
		bg.add(defaultRB);
		bg.add(selectedRB);
		if (!previousIsDefaultTarget)
		{
			selectedRB.setSelected(true);
			selectedPathTF.setText(previousDefaultTarget);
		} 
		else
		{
			selectedPathTF.setEnabled(false);
		}

		// Create description
		JPanel desPanel = new JPanel(new BorderLayout(),true);
		String des;
		// The description tells the user whether only the default path is allowed, depending on
		// the flag.
		if ( notModifySourcePath)
			des = DistributionWizardRes.getString("USE_DEFAULT_PATH_ONLY");
		else
			des = DistributionWizardRes.getString("DIRECTORY_PATH_DES");
		
		JTextArea ta = new JTextArea(des){
			public boolean isManagingFocus()
			{
				return false;
			}
		};
		
		ta.getAccessibleContext().setAccessibleName(des);
		ta.getAccessibleContext().setAccessibleDescription(des);
		ta.setBackground(this.getBackground());

		ta.setEditable(false);
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		ta.setFont(new JLabel().getFont());

		desPanel.add(ta, BorderLayout.CENTER);

		defaultPanel.add(desPanel, BorderLayout.NORTH);
		defaultPanel.add(defaultRB,BorderLayout.CENTER);
		
		JPanel selPanel = new JPanel(new BorderLayout(5,0));
		selPanel.add(selectedRB,BorderLayout.WEST);
		selPanel.add(selectedPathTF,BorderLayout.CENTER);
		defaultPanel.add(selPanel,BorderLayout.SOUTH);

		// Overrides any restored user-defined choice, because this mode allows only the default
		// path.
		if ( notModifySourcePath)
		{
			defaultRB.setSelected(true);
			defaultRB.setEnabled(false);
			selectedRB.setEnabled(false);
			selectedPathTF.setText("");
			selectedPathTF.setEnabled( false);
		}

		// Listeners are added after every control is set up, so the setup steps do not fire
		// updateNextButton.
		volumeTF.addKeyListener( this);

		defaultRB.addActionListener(this);
		selectedRB.addActionListener(this);
		selectedPathTF.addKeyListener(this);
		
		JPanel allPanel = new JPanel(new BorderLayout());

		allPanel.add(topPanel, BorderLayout.NORTH);
		allPanel.add(defaultPanel,BorderLayout.SOUTH);

		this.setLayout( new BorderLayout());
		this.add( MiscellaneousUtil.getTitleLabel( DistributionWizardRes.getString("DESTINATION_TITLE")), BorderLayout.NORTH);
		this.add( allPanel, BorderLayout.CENTER);
		
		// The page may already be showing when it is rebuilt, so revalidate and repaint are needed
		// for the new components to lay out and draw.
		this.revalidate();
		this.repaint();
	}

	/**
	 * This method will be invoked after one of the options is selected
	 */

	public void actionPerformed(ActionEvent ae) 
	{
		Object source = ae.getSource();
		if (source == defaultRB) 
		{
			selectedPathTF.setEnabled(false);
			updateNextButton();
		} 
		else if (source == selectedRB) 
		{
			selectedPathTF.setEnabled(true);
			selectedPathTF.requestFocus();
			updateNextButton();
		}
		else 
		{
			updateNextButton();
		}
	}

	public void keyPressed(KeyEvent ke) 
	{
	}

	public void keyReleased(KeyEvent ke) 
	{
		Object source = ke.getSource();
		if ( ke.getKeyCode() == KeyEvent.VK_ENTER)
		{
			// Enter acts as Next only when Next is enabled. The event is consumed so no other
			// listener handles it.
			if (((CreateDistributionWizard)super.wizard).isNextButtonEnabled())
			{
				((CreateDistributionWizard)super.wizard).nextButtonDoClick();
				ke.consume();
			}
		}
		else if ( source == selectedPathTF)
		{
			// Runs on key release, after the typed character is in the field, so the check uses
			// the current text of either field.
			updateNextButton();
		}
		else if ( source == volumeTF)
		{
			updateNextButton();
		}
		
	}

	public void keyTyped(KeyEvent ke) 
	{
	}

	public String getDestinationVolume() 
	{
			// Trims surrounding spaces; the result is empty when the field is hidden in the
			// fixed-source mode.
			return volumeTF.getText().trim();
	}

	public boolean isUseDefaultTargetPath() 
	{
		return defaultRB.isSelected();
	}

	public String getTargetDirectoryPath() 
	{
		String s = selectedPathTF.getText().trim();
		if (s != null) 
		{
			// Leading slashes are removed, then leading backslashes, so "/\data" becomes "data".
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
