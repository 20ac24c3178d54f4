/*
 * Shows an IP address string from the model in a read-only text field with an edit button beside
 * it. A click opens a modal IpDlg whose TCPAddressEditor starts from the model's current value. OK
 * is enabled only after an edit leaves a valid address or an empty string. OK writes the editor's
 * string to the model and then to the field, while Cancel or closing the window writes nothing.
 * The inner dialog reads the outer parent, dlgTitle and model fields.
 */
package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.TCPAddressEditor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A textField to set and edit an IP address.
 */
public class IpControl extends MvcControl
	implements ActionListener
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	/** Dialogs title. */
	private String dlgTitle;

	/** Text field label. */
	private JLabel label;

	private JDialog parent;
	private JButton editButton;
	private GWTextField idomField;
	private JPanel panel;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Edit a IP address
	 *
	 * @param model model that this controller is associated with
	 * @param parent dialog that this control is part of
	 * @param dlgTitle title of the edit dialog
	 */
	public IpControl(MvcModel model, JDialog parent, String dlgTitle)
	{
		super(model);
		// Both are stored before the edit button gets its listener, since every IpDlg built on a
		// click reads them.
		this.parent = parent;
		this.dlgTitle = dlgTitle;

		// Initialize Swing components
		initComponents();

		// Update the text field
		init();

		// Register listener last
		editButton.addActionListener(this);
	}

	//--------------------------------------------------------------------------
	// Init methods
	//--------------------------------------------------------------------------

	/**
	 * Initialize Swing components
	 */
	private void initComponents()
	{
		panel = new JPanel();
		panel.setLayout(new BorderLayout());

		// Not editable: the text changes only through updateView, from the model or from the
		// dialog's OK.
		idomField = new GWTextField();
		idomField.setOpaque(false);
		idomField.setEditable(false);
		panel.add(idomField, BorderLayout.CENTER);

		// Setup "Edit" button
		int length = idomField.getPreferredSize().height;
		editButton = RB.getIconButton("edit.gif");
		// Width and height both use the field's preferred height, so the button is a square as
		// tall as the field.
		Dimension dim = new Dimension(length, length);
		editButton.getAccessibleContext().setAccessibleName(RB.getString(
			"EditImageKey"));
		editButton.setPreferredSize(dim);
		panel.add(editButton, BorderLayout.EAST);
	}

	//--------------------------------------------------------------------------
	// MvcControl methods
	//--------------------------------------------------------------------------

	public JComponent getControl()
	{
		return panel;
	}

	public JLabel getLabel()
	{
		if (label == null)
		{
			label = new JLabel(model.getLabel());
			NConeFactory.makeRelation(label, idomField);
			// The label is made lazily, so it copies the field's state now; setEnabled updates it
			// only once it exists.
			label.setEnabled(idomField.isEnabled());
		}
		return label;
	}

	protected void setEnabled(boolean enabled)
	{
		idomField.setEnabled(enabled);
		// The button is disabled too, so the dialog cannot open while requestEnabled has turned
		// the control off, for example when the model is not writable.
		editButton.setEnabled(enabled);
		if (label != null)
		{
			label.setEnabled(enabled);
		}
	}

	protected void updateView(Object value)
	{
		// A non-String value throws ClassCastException.
		String str = (String) value;
		idomField.setText(str);
	}

	//--------------------------------------------------------------------------
	// ActionListener methods
	//--------------------------------------------------------------------------

	public void actionPerformed(ActionEvent evt)
	{
		// A new dialog is built on each click, so it always starts from the model's value at that
		// moment.
		IpDlg dlg = new IpDlg();
		// Closing the window just disposes it, so it acts like Cancel.
		dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dlg.setLocationRelativeTo(panel);
		// The dialog is modal, so this call returns only after the dialog is disposed.
		dlg.setVisible(true);
	}

	//--------------------------------------------------------------------------
	// Inner classes
	//--------------------------------------------------------------------------

	private class IpDlg extends JDialog
		implements ActionListener, ChangeListener
	{

		/** TCP Editor. */
		private TCPAddressEditor tcpEditor;

		private JButton okButton;
		private JButton cancelButton;

		/**
		 * IP address edit dialog.
		 */
		public IpDlg()
		{
			// Modal over the outer parent dialog with the outer title.
			super(parent, dlgTitle, true);

			// Order matters: fillFields needs the editor made here, and addActions adds the change
			// listener after fillFields, so loading the initial value never runs updateOkButton.
			initComponents();
			fillFields();
			addActions();
			pack();
		}

		/**
		 * Initialize Swing components
		 */
		private void initComponents()
		{
			Container cp = getContentPane();
			cp.setLayout(new GridBagLayout());

			GridBagConstraints gbc;

			tcpEditor = new TCPAddressEditor();
			tcpEditor.setPreferredSize(new Dimension(350,
				tcpEditor.getPreferredSize().height));
			gbc = new GridBagConstraints();
			gbc.weightx = 1.0;
			gbc.insets = new Insets(10, 10, 0, 10);
			cp.add(tcpEditor, gbc);

			JPanel bgroup = new JPanel();
			bgroup.setLayout(new GridLayout(1, 0, 5, 0));
			okButton = RB.getUnsizedButton("okKey");
			// OK stays disabled until the first editor change, even when the loaded value is
			// already valid.
			okButton.setEnabled(false);
			okButton.addActionListener(this);
			bgroup.add(okButton);
			cancelButton = RB.getUnsizedButton("cancelKey");
			cancelButton.addActionListener(this);
			bgroup.add(cancelButton);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridx = 0;
			gbc.insets = new Insets(20, 10, 10, 10);
			cp.add(bgroup, gbc);

			// Enter triggers OK.
			getRootPane().setDefaultButton(okButton);

			addWindowListener(new WindowAdapter()
			{
				public void windowOpened(WindowEvent evt)
				{
					// Puts focus in the editor once the window first opens.
					tcpEditor.requestFocus();
				}
			});

		}

		/** Fill the fields with the current value. */
		private void fillFields()
		{
			String value = (String) model.getValue();
			// A null model value leaves the editor at its initial state.
			if (value != null)
			{
				tcpEditor.setValue(value);
			}
		}

		/**
		 * Add action listeners and set field modifications.
		 */
		private void addActions()
		{
			tcpEditor.addChangeListener(this);
		}

		/** Determine whether to enable the OK button. */
		private void updateOkButton()
		{
			boolean enOK = tcpEditor.isAddressValid();
			if (!enOK)
			{
				// An empty editor is accepted as well, so the user can clear the address.
				enOK = tcpEditor.getValue().equals("");
			}
			okButton.setEnabled(enOK);
		}

		//----------------------------------------------------------------------
		// Listener methods
		//----------------------------------------------------------------------

		// ChangeListener method
		public void stateChanged(ChangeEvent evt)
		{
			updateOkButton();
		}

		// ActionListener method
		public void actionPerformed(ActionEvent evt)
		{
			Object source = evt.getSource();
			if (source == okButton)
			{
				// viewChanged writes the model; updateView is then called directly because
				// modelChanged skips the view while the model is being updated from it.
				viewChanged(tcpEditor.getValue());
				updateView(tcpEditor.getValue());
				dispose();
			}
			else if (source == cancelButton)
			{
				dispose();
			}
		}
	}
}
