/*
 * Collects a name and a profile type in a modal dialog and creates a new Profile from them,
 * refusing names already used by the supplied profiles. The constructor builds a name field and a
 * type combo box, then an OK/Cancel/Help row. A KeyListener enables OK once a key is pressed in
 * the name field, and ButtonListener validates the input and closes the dialog. On OK the chosen
 * ProfileType creates the profile and its name is checked against m_profiles; only then is the
 * dialog disposed with m_canceled false. Callers should read getProfile only after the dialog
 * closes and isCanceled returns false.
 */
package com.novell.managewise.report.health.pages;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.report.Profile;
import com.novell.managewise.report.ProfileType;
import com.novell.managewise.report.health.HealthConstants;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NewProfileDialog
	extends JDialog
	implements HealthConstants
{
	private Profile             m_profile;
	private ProfileType []      m_profileTypes;
	private Profile []          m_profiles;
	private Frame               m_frame;
	private JPanel              m_topPanel;
	private JPanel              m_attributePanel;
	private JPanel              m_buttonPanel;
	private JTextField          m_nameTextField;
	private JComboBox           m_profileTypeComboBox;
	private ButtonListener      m_actionListener;
	/**
	 * Stays true unless OK passes every check, so Cancel or closing the window frame reports a
	 * cancel.
	 */
	private boolean             m_canceled  = true;
	private JButton             m_okButton;
    private JButton             m_cancelButton;
    private Shell               m_shell;
	// Form control
    private JButton m_helpButton;
	private static ResourceBundle m_labels = ResourceBundle
									  .getBundle("com.novell."+
										 "managewise."+
										 "report."+
										 "health."+
										 "resources."+
										 "ProfilePageBundle");

	/**
	 * profileTypes fills the combo box, profiles supplies the existing names checked for
	 * conflicts, and shell is used only to launch help.
	 */
	public NewProfileDialog(Frame frame,
					   ProfileType [] profileTypes,
					   Profile [] profiles,
                       Shell shell)
	{
		super(frame, true);
		m_shell = shell;
		m_frame = frame;
		m_profileTypes = profileTypes;
		m_profiles     = profiles;
		setTitle(m_labels.getString("New Profile"));

		m_topPanel = buildTopPanel();
		m_buttonPanel = buildButtonPanel();

		Container content = getContentPane();
		content.setLayout(new GridBagLayout());
		int paddingAroundButtons = 10;
		Constraints.constrain(content,m_topPanel,0, 0, 1, 1, 
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST, 1.0, 0.0, 
			paddingAroundButtons, paddingAroundButtons, 8, 4);

		Constraints.constrain(content, m_buttonPanel, 0, 1, 1, 1, 
			GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
			1.0, 0.0, 0, paddingAroundButtons, 4, 4);

		pack();
		validate();
		setResizable(false);
	}
	public Profile getProfile()
	{
		return m_profile;
	}
	private JPanel buildTopPanel()
	{
		m_topPanel = new JPanel();
		NConeFactory.novellJPanel(m_topPanel,"","");
		m_topPanel.setLayout(new GridBagLayout());

		JLabel        nameLabel = new JLabel(m_labels.getString("Name:"));
		JLabel        typeLabel = new JLabel(m_labels.getString("Type:"));

		m_nameTextField = new JTextField();
		NConeFactory.makeRelation(nameLabel, m_nameTextField);
		if(m_profile != null)
			m_nameTextField.setText(m_profile.getName());
		m_nameTextField.addKeyListener(new KeyListener(this));

		m_profileTypeComboBox  = new JComboBox(m_profileTypes);
		// Preselects the first type so OK has a type to use; with an empty array nothing is
		// selected.
		if(m_profileTypes.length > 0)
			m_profileTypeComboBox.setSelectedIndex(0);
		NConeFactory.novellJComboBox(m_profileTypeComboBox,
									 Loc.removeHotChar(m_labels.getString("Type:")),
									 "This is a combo box");
		Constraints.constrain(m_topPanel,nameLabel,0, 0, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0,
			0, 10, 4, 0);
		Constraints.constrain(m_topPanel, m_nameTextField,1, 0, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			1.0, 0.0, 0, 10, 4, 10);
		Constraints.constrain(m_topPanel,typeLabel,0, 1, 1, 1,
			GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, 8,
			10, 4, 0);
		Constraints.constrain(m_topPanel, m_profileTypeComboBox,1, 1, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			1.0, 0.0, 8, 10, 4, 10);
		return m_topPanel;
	}
	private JPanel buildButtonPanel()
	{
		m_buttonPanel = new JPanel();
		NConeFactory.novellJPanel(m_buttonPanel,"","");
		FlowLayout buttonLayout = new FlowLayout();
		buttonLayout.setAlignment(FlowLayout.CENTER);
		m_buttonPanel.setLayout(buttonLayout);

		m_okButton = new JButton(m_labels.getString("OK"));
		NConeFactory.novellJButton(m_okButton,Loc.removeHotChar(m_labels.getString("OK")),"This is a button");
		// OK starts disabled until KeyListener enables it on the first key press in the name
		// field, and nothing disables it again. The empty-name check in ButtonListener therefore
		// still covers a field that was typed in and then cleared.
		m_okButton.setEnabled(false);
 		m_actionListener = new ButtonListener(this);
		m_okButton.addActionListener(m_actionListener);

		m_cancelButton = new JButton(m_labels.getString("Cancel"));	
		NConeFactory.novellJButton(m_cancelButton,Loc.removeHotChar(m_labels.getString("Cancel")),"This is a button");
		m_cancelButton.addActionListener(m_actionListener);

		m_helpButton = new JButton(m_labels.getString("Help Button"));	
		NConeFactory.novellJButton(m_helpButton,Loc.removeHotChar(m_labels.getString("Help Button")),"This is a button");
		m_helpButton.addActionListener(m_actionListener);

		m_buttonPanel.add(m_okButton);
		m_buttonPanel.add(m_cancelButton);
		m_buttonPanel.add(m_helpButton);

		return m_buttonPanel;
	}
	public boolean isCanceled()
	{
		return m_canceled;
	}
	public static class KeyListener
        extends KeyAdapter
	{
		private NewProfileDialog dialog;
		public void keyReleased(KeyEvent event) {}
		public void keyPressed(KeyEvent event)
		{
			// Any key press enables OK, including navigation or deletion keys; the text itself is
			// checked only when OK is pressed.
			dialog.m_okButton.setEnabled(true);
		}
		public KeyListener(NewProfileDialog dialog)
		{
			this.dialog = dialog;
			this.dialog = dialog;
		}
	}
	class ButtonListener implements ActionListener
	{
		private NewProfileDialog dialog;

		public ButtonListener(NewProfileDialog dialog)
		{
			this.dialog = dialog;
		}
		public void actionPerformed(ActionEvent event) 
		{	
			if(event.getSource() == m_okButton) 
			{
				String name = m_nameTextField.getText();
				// A blank field shows a warning and returns, leaving the dialog open so the user
				// can type a name.
				if(name == null || name.length() == 0)
				{
					JOptionPane.showMessageDialog(NewProfileDialog.this,
						m_labels.getString("No Profile Name Message"),
						m_labels.getString("Missing Profile Name Title"),
						JOptionPane.WARNING_MESSAGE);
					return;
				}
				ProfileType type = 
					(ProfileType)m_profileTypeComboBox.getSelectedItem();
				// If no type is selected, type is null and the call throws NullPointerException,
				// which this catch also handles. In every failure case the error is printed and
				// the dialog stays open.
				try
				{
					m_profile = type.createProfile(name);
				}
				catch(Exception e)
				{
					System.out.println(e.getMessage());
					e.printStackTrace();
					return;
				}
				// Compares the name returned by the created profile, not the raw text, against
				// each existing profile using exact, case-sensitive equals. If createProfile keeps
				// the text unchanged, an existing Daily rejects Daily but not daily.
				int count = m_profiles.length;
				String newName = m_profile.getName();
				for(int i = 0; i < count; i++)
				{
					if(newName.equals(m_profiles[i].getName()))
					{
						JOptionPane.showMessageDialog(NewProfileDialog.this,
							m_labels.getString("Name Conflict Message"),
							m_labels.getString("Name Conflict"),
							JOptionPane.WARNING_MESSAGE);
						// On a conflict m_profile already holds the rejected profile, but the
						// dialog stays open and m_canceled stays true, so callers that check
						// isCanceled do not use it.
						m_nameTextField.requestFocus();
						return;
					}
					else
						continue;
				}

				// Reached only when the loop finds no matching name.
				dialog.dispose();
				m_canceled = false;
			}
			else
				if(event.getSource() == m_cancelButton)
				{
					dialog.dispose();
					m_canceled = true;
				}
				else
					if(event.getSource() == m_helpButton)
					{
						// Opens help for this page with the dialog as parent and leaves the dialog
						// open.
						m_shell.launchHelp("novellsvrmgmt.hs",
							m_labels.getString("healthprofiles"),
							dialog);
					}
		}
	}
}
