/*
 * Modal dialog that takes a program group name and a choice between creating and deleting that
 * group. The constructor builds the controls and packs. launch shows the dialog and blocks until
 * OK or Cancel records rval and disposes it, after which the caller reads getName and isCreate. OK
 * is enabled only while the name field is non-empty, a rule applied when the controls are laid out
 * and again after each key release in the field.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class EditProgramGroupDlg
	extends NDialog
	implements ActionListener, KeyListener
{

		public static int ID_CANCEL = 0;
		public static int ID_OK = 1;

		/**
		 * Value returned by launch; it starts at 0, equal to ID_CANCEL, and is set only by the
		 * button handlers.
		 */
		private int rval;
		private NTextField nameTF;
		private JRadioButton createRB;
		private JRadioButton deleteRB;
		private JButton okButton;
		private JButton cancelButton;

		private boolean paintCalled = false;
		private String name;
		/**
		 * Initial radio choice from the constructor; the isCreate method reports the live radio
		 * state instead.
		 */
		private boolean isCreate;
		private Component parent;


	public EditProgramGroupDlg(Component owner,
						String groupName,
						boolean create)
	{
		//'true': Application Modal
		super(owner, application.getString("ID_programManagerGroupKey"), true);

		parent = owner;
		name = groupName;
		isCreate = create;

		//Layout the controls
		layoutControls();
		pack();
	}

	public int launch()
	{
		//Show the modal dialog
		show();
		return(rval);
	}

	/**
	 * Overrides Component.getName, so any caller asking this dialog for its name gets the current
	 * field text rather than a component name.
	 */
	public String getName()
	{
		return(nameTF.getText());
	}

	public boolean isCreate()
	{
		return(createRB.isSelected());
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == okButton)  {
			//Set return value to ID_OK and dispose the dialog
			rval = ID_OK;
			dispose();
		}
		else if (src == cancelButton)  {
			//Set return value to ID_CANCEL and dispose the dialog
			rval = ID_CANCEL;
			dispose();
		}
	}

    public void paint(Graphics g)
    {
		// Runs once, so the field gains focus with its text selected and typing replaces the
		// initial name.
		if (paintCalled == false)  {
			paintCalled = true;
			nameTF.requestFocus();
			nameTF.selectAll();
		}
        super.paint(g);
	}

	public void keyReleased(KeyEvent e)  {
		Object src = e.getSource();
		if (src == nameTF)  {
			enableControls();
			// doClick fires nothing while OK is disabled, so Enter with an empty name does not
			// close the dialog.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)  {
				okButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent e)  {
	}

	public void keyPressed(KeyEvent e)  {
	}

	private void enableControls()
	{
		if (nameTF.getText().length() > 0)
			okButton.setEnabled(true);
		else okButton.setEnabled(false);
	}

	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));

		JPanel namePanel = new JPanel(new BorderLayout(5,0));
		JLabel nameLabel = new JLabel();
		nameTF = new NTextField(20);
		nameTF.setText(name);

		Loc.setText(nameLabel, nameTF, application.getString("ID_groupNameKey"));
		namePanel.add(nameLabel, "West");
		namePanel.add(nameTF, "Center");
		add(namePanel, "North");

		createRB = new JRadioButton();
		Loc.setText(createRB, application.getString("ID__CREATE_KEY"));
		deleteRB = new JRadioButton();
		Loc.setText(deleteRB, application.getString("ID_A_DELETE"));

		// The group makes the two choices exclusive, and one of them is selected below from the
		// constructor flag, so exactly one is selected from the start.
		ButtonGroup group = new ButtonGroup();
		group.add(createRB);
		group.add(deleteRB);

		JPanel rbPanel = new JPanel(new GridLayout(2, 1, 0, 5));
		rbPanel.add(createRB);
		rbPanel.add(deleteRB);

		add(rbPanel, "Center");

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

		//Panel with two buttons
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		// Same rule as enableControls, applied here because that method runs only after a key
		// release.
		if (nameTF.getText().length() > 0)
			okButton.setEnabled(true);
		else okButton.setEnabled(false);
		gridPanel.add(okButton);
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttonPanel.add(gridPanel);

		add(buttonPanel, "South");
		if (isCreate)
			createRB.setSelected(true);
		else deleteRB.setSelected(true);

		nameTF.addKeyListener(this);
	}
}
