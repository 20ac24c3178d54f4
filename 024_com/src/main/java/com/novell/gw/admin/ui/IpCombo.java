/*
 * Shows a host value, with ":port" appended when a port attribute is used, in a read-only field
 * beside an edit button. The button opens a modal dialog where the host is edited in a
 * TCPAddressEditor and, optionally, the port in a number field. OK writes both values to the
 * DsuiModel under the given attribute ids and rebuilds the read-only text from the model; Cancel
 * writes nothing. Port handling needs a port attribute id, and the port field also needs a label.
 */
package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NIntTextField;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class IpCombo
	extends JPanel
	implements ActionListener
{
	private static final long serialVersionUID = 1L;
	private GWTextField idomField;
	private JButton editButton;
	private JDialog parent;
	/**
	 * -1 means no default. It fills the dialog's port field only when the model holds no port.
	 */
	private int defaultPort = -1;
	private String idomAttrId;
	private String portAttrId;
	private String portLabel;
	private String dlgTitle;
	private String helpTarget;
	private DsuiModel model;
	
	public IpCombo(JDialog parent, String dlgTitle, DsuiModel model, String idomAttrId)
	{
		this(parent, dlgTitle, model, idomAttrId, null, null);
	}
	
	/**
	 * The four-argument constructor passes null for both port arguments, so no port is shown or
	 * edited.
	 */
	public IpCombo(JDialog parent, String dlgTitle, DsuiModel model, String idomAttrId, String portAttrId, String portLabel)
	{
		this.parent = parent;
		this.dlgTitle = dlgTitle;
		this.model = model;
		this.idomAttrId = idomAttrId;
		this.portAttrId = portAttrId;
		this.portLabel = portLabel;
		
		// initComponents must run first, since fillIpField writes into idomField.
		initComponents();
		fillIpField();
	}

	private void initComponents()
	{
		setLayout(new BorderLayout());
		idomField = new GWTextField();
		idomField.setOpaque(false);
		idomField.setEditable(false);
		add(idomField, BorderLayout.CENTER);

		// The button is made square at the text field's preferred height so both fit one row.
		int height = idomField.getPreferredSize().height;
		editButton = RB.getIconButton("edit.gif");
		editButton.getAccessibleContext().setAccessibleName(RB.getString("EditImageKey"));
		editButton.setPreferredSize(new Dimension(height, height));
		editButton.addActionListener(this);
		add(editButton, BorderLayout.EAST);
	}
	
	private void fillIpField()
	{
		// The model values are cast to String and Integer, so values of other types throw
		// ClassCastException.
		String hostname = (String) model.getAttrValue(idomAttrId);
		Integer port = null;

		if (portAttrId != null) {
			port = (Integer) model.getAttrValue(portAttrId);
		}
		
		// With an empty or missing host, the field is blank even if a port exists. Host "host1"
		// with port 1677 shows "host1:1677".
		if (hostname == null || hostname.equals("")) {
			idomField.setText("");
		}
		else {
			String val = hostname;
			
			if (port != null) {
				val += ":" + port;
			}
			
			idomField.setText(val);
		}
	}
	
	/**
	 * Enables only the two children, not the panel itself.
	 */
	public void setEnabled(boolean b)
	{
		idomField.setEnabled(b);
		editButton.setEnabled(b);
	}
	
	public void setDefaultPort(int port)
	{
		defaultPort = port;
	}
	
	public void setHelpTarget(String target)
	{
		helpTarget = target;
	}

	public GWTextField getIdomField()
	{
		return idomField;
	}

	/**
	 * Each click builds a new dialog, so its fields are read from the model again. Closing it with
	 * the window button disposes it without writing anything.
	 */
	public void actionPerformed(ActionEvent e)
	{
		IpDlg dlg = new IpDlg();
		dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
	}

	private class IpDlg
		extends JDialog
		implements ActionListener,
				   ChangeListener
	{
		private static final long serialVersionUID = 1L;
		private TCPAddressEditor tcpEditor;
		private NIntTextField portField;
		private JButton okButton;
		private JButton cancelButton;
		private JButton helpButton;
		
		public IpDlg()
		{
			// Modal and owned by the outer parent dialog, so setVisible in actionPerformed blocks
			// until the dialog is disposed.
			super(IpCombo.this.parent, dlgTitle, true);
			
			initComponents();
			fillFields();
			addActions();
			
			pack();
		}

		private void initComponents()
		{
			Container contentPane = getContentPane();
			contentPane.setLayout(new GridBagLayout());

			tcpEditor = new TCPAddressEditor();
			tcpEditor.setPreferredSize(new Dimension(350, tcpEditor.getPreferredSize().height));

			GridBagConstraints gbc;
			gbc = new GridBagConstraints();
			gbc.weightx = 1.0;
			gbc.insets = new Insets(10, 10, 0, 10);
			contentPane.add(tcpEditor, gbc);

			// portField stays null unless both the port id and the label are set. The null checks
			// in fillFields and actionPerformed rely on this.
			if (portAttrId != null && portLabel != null) {
				JPanel portPanel = new JPanel();
				portPanel.setLayout(new DsuiLayout());

				JLabel portLabelComp = new JLabel(portLabel);
				portPanel.add(portLabelComp, DsuiLayout.LABEL);

				JPanel panel1 = new JPanel();
				panel1.setLayout(new BorderLayout());
				
				portField = new NIntTextField(4, 0L, 65535L);
				// Typing in the port field re-runs the OK check, since only the address editor has
				// a change listener.
				portField.addKeyListener(new KeyAdapter() {
					public void keyReleased(KeyEvent evt) {
						updateOkButton();
					}
				});
				
				NConeFactory.makeRelation(portLabelComp, portField);
				panel1.add(portField, BorderLayout.WEST);
				portPanel.add(panel1, DsuiLayout.FIELD);
				
				gbc = new GridBagConstraints();
				gbc.anchor = GridBagConstraints.WEST;
				gbc.gridx = 0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.insets = new Insets(5, 10, 0, 10);
				contentPane.add(portPanel, gbc);
			}

			JPanel panel = new JPanel();
			panel.setLayout(new GridLayout(1, 3, 5, 0));
			okButton = RB.getUnsizedButton("okKey");
			// OK stays disabled until the address editor reports a change or a key is released in
			// the port field. It is also the Enter default button.
			okButton.setEnabled(false);
			okButton.addActionListener(this);
			panel.add(okButton);
			cancelButton = RB.getUnsizedButton("cancelKey");
			cancelButton.addActionListener(this);
			panel.add(cancelButton);
			helpButton = RB.getUnsizedButton("helpKey");
			// Help is enabled only if setHelpTarget was called before the dialog opened.
			helpButton.setEnabled(helpTarget != null);
			helpButton.addActionListener(this);
			panel.add(helpButton);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridx = 0;
			gbc.insets = new Insets(20, 10, 10, 10);
			contentPane.add(panel, gbc);

			getRootPane().setDefaultButton(okButton);

			// Focus is requested once the window is open, because a request made before it is
			// shown would have no effect.
			addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent evt) {
					tcpEditor.requestFocus();
				}
			});
		}
		
		private void fillFields()
		{
			String hostname = (String) model.getAttrValue(idomAttrId);
			
			if (hostname != null) {
				tcpEditor.setValue(hostname);
			}
			
			if (portField != null) {
				Integer port = (Integer) model.getAttrValue(portAttrId);

				if (port != null) {
					portField.setIntValue(port.intValue());
				}
				else if (defaultPort != -1) {
					portField.setIntValue(defaultPort);
				}
			}
		}
		
		private void addActions()
		{
			tcpEditor.addChangeListener(this);
		}
		
		/**
		 * OK is allowed for a valid address or an empty value, so the host can be cleared; a
		 * partly typed invalid address disables it.
		 */
		private void updateOkButton()
		{
			boolean b = tcpEditor.isAddressValid();
			
			if (!b) {
				b = tcpEditor.getValue().equals("");
			}
			
			okButton.setEnabled(b);
		}
		
		public void stateChanged(ChangeEvent evt)
		{
			updateOkButton();
		}

		public void actionPerformed(ActionEvent evt)
		{
			Object source = evt.getSource();
			
			// The address editor's text, which may be empty, is stored as it is.
			if (source == okButton) {
				model.setAttrValue(idomAttrId, tcpEditor.getValue());
				
				if (portField != null) {
					// An invalid or empty port is stored as null.
					if (portField.isDataValid()) {
						model.setAttrValue(portAttrId, new Integer(portField.getIntValue()));
					}
					else {
						model.setAttrValue(portAttrId, null);
					}
				}

				// Rebuilds the outer read-only text from the model before the dialog closes.
				fillIpField();
				dispose();
			}
			else if (source == cancelButton) {
				dispose();
			}
			else if (source == helpButton) {
				MainShell.getInstance().launchHelp("novellgwadmin", helpTarget, this);
			}
		}
	}
}
