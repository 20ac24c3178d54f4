package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog for one port capture of an application: the port (LPT1 to LPT9), the printer or
 * queue, and for notify, banner and form feed whether the capture overrides the workstation's
 * setting and with which value. OK (closeOperation 1) leaves the capture's text
 * (PortCaptureClass) in m_builtCaptureString.
 */
final class PortCaptureDialog extends JDialog implements ActionListener
{
	/** 1 after OK, 0 after Cancel or closing the window. */
	public int closeOperation = 0;
	public String m_builtCaptureString = "";

	private static final String[] PRINT_CLASSES = { "Print Queue", "Printer", "NDPS Printer" };
	/** The flag bits of notify, banner (bursting) and form feed: the value bit; the override bit is 0x10000 times it. */
	private static final int[] OPTION_BITS = { 0x0004, 0x0002, 0x0001 };
	private static final String[] OPTION_KEYS = { "ID_NOTIFY", "ID_BANNER", "ID_FORM_FEED" };

	private NSObject nsObj;
	private Shell shell;

	private JComboBox portCB;
	private JTextField locationTF;
	private JButton browseButton;
	private JCheckBox[] overrideCB = new JCheckBox[OPTION_BITS.length];
	private JCheckBox[] settingCB = new JCheckBox[OPTION_BITS.length];
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	public PortCaptureDialog(Frame parent, NSObject nsObj, Shell shell)
	{
		this(parent, null, nsObj, shell);
	}

	public PortCaptureDialog(Frame parent, String captureString, NSObject nsObj, Shell shell)
	{
		super(parent, application.getString("ID_PORT_2B_CAPTURED"), true);
		this.nsObj = nsObj;
		this.shell = shell;
		layoutControls();
		if (captureString != null)
		{
			PortCaptureClass capture = new PortCaptureClass(captureString);
			if (capture.parseCaptureString())
			{
				portCB.setSelectedItem(capture.port);
				locationTF.setText(capture.location.startsWith(".") ? capture.location.substring(1) : capture.location);
				for (int i = 0; i < OPTION_BITS.length; i++)
				{
					overrideCB[i].setSelected((capture.flags & (OPTION_BITS[i] << 16)) != 0);
					settingCB[i].setSelected((capture.flags & OPTION_BITS[i]) != 0);
				}
			}
		}
		updateControls();
		pack();
		setLocationRelativeTo(parent);
	}

	private void layoutControls()
	{
		portCB = new JComboBox();
		for (int i = 1; i <= 9; i++)
			portCB.addItem(application.getString("ID_LPT" + i));
		locationTF = new JTextField(30);
		locationTF.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				updateControls();
			}
		});
		browseButton = new JButton(uicommon.getImageIcon("s_treeview.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(21, 21);
			}
		};
		browseButton.addActionListener(this);

		JLabel portLabel = new JLabel();
		Loc.setText(portLabel, portCB, application.getString("ID_PORT_2B_CAPTURED"));
		JLabel locationLabel = new JLabel();
		Loc.setText(locationLabel, locationTF, application.getString("ID_PRINTER_OR_QUEUE"));
		JPanel labels = new JPanel(new GridLayout(2, 1, 0, 5));
		labels.add(portLabel);
		labels.add(locationLabel);
		JPanel portPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		portPanel.add(portCB);
		JPanel locationPanel = new JPanel(new BorderLayout(2, 0));
		locationPanel.add(locationTF, BorderLayout.CENTER);
		locationPanel.add(browseButton, BorderLayout.EAST);
		JPanel fields = new JPanel(new GridLayout(2, 1, 0, 5));
		fields.add(portPanel);
		fields.add(locationPanel);
		JPanel capturePanel = new JPanel(new BorderLayout(10, 0));
		capturePanel.add(labels, BorderLayout.WEST);
		capturePanel.add(fields, BorderLayout.CENTER);

		JPanel flagsPanel = new JPanel(new GridLayout(OPTION_BITS.length + 1, 3, 10, 2));
		flagsPanel.setBorder(BorderFactory.createTitledBorder(application.getString("ID_CAPTURE_FLAGS")));
		flagsPanel.add(new JLabel());
		flagsPanel.add(new JLabel("<html>" + application.getString("ID_OVERRIDE_WORKSTATION_SETTING").replace("\n", "<br>") + "</html>"));
		flagsPanel.add(new JLabel(application.getString("ID_CAPTURE_SETTING")));
		for (int i = 0; i < OPTION_BITS.length; i++)
		{
			overrideCB[i] = new JCheckBox();
			overrideCB[i].addActionListener(this);
			settingCB[i] = new JCheckBox();
			JLabel label = new JLabel(application.getString(OPTION_KEYS[i]));
			label.setLabelFor(overrideCB[i]);
			flagsPanel.add(label);
			flagsPanel.add(overrideCB[i]);
			flagsPanel.add(settingCB[i]);
		}

		okButton = new JButton(application.getString("ID_OK"));
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		helpButton = new JButton(application.getString("ID_HELP"));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton[] all = { okButton, cancelButton, helpButton };
		for (int i = 0; i < all.length; i++)
		{
			all[i].addActionListener(this);
			buttons.add(all[i]);
		}

		JPanel main = new JPanel(new BorderLayout(0, 10));
		main.setBorder(new EmptyBorder(10, 10, 0, 10));
		main.add(capturePanel, BorderLayout.NORTH);
		main.add(flagsPanel, BorderLayout.CENTER);
		getContentPane().add(main, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
	}

	/** A capture needs a printer or queue; a setting counts only where it overrides the workstation's. */
	private void updateControls()
	{
		okButton.setEnabled(locationTF.getText().trim().length() > 0);
		for (int i = 0; i < OPTION_BITS.length; i++)
			settingCB[i].setEnabled(overrideCB[i].isSelected());
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == okButton)
		{
			int flags = 0;
			for (int i = 0; i < OPTION_BITS.length; i++)
			{
				if (overrideCB[i].isSelected())
				{
					flags |= OPTION_BITS[i] << 16;
					if (settingCB[i].isSelected())
						flags |= OPTION_BITS[i];
				}
			}
			m_builtCaptureString = new PortCaptureClass(flags, (String)portCB.getSelectedItem(),
				locationTF.getText().trim()).buildCaptureString();
			closeOperation = 1;
			setVisible(false);
		}
		else if (src == cancelButton)
		{
			closeOperation = 0;
			setVisible(false);
		}
		else if (src == helpButton)
		{
			shell.launchHelp("novellzfdappman", "codrive");
		}
		else if (src == browseButton)
		{
			ObjectEntrySelector oes = new ObjectEntrySelector(this,
				nsObj.getObjectEntry().getParent());
			oes.setFilter("", PRINT_CLASSES);
			oes.setSelectionMode(0);
			oes.show();
			ObjectEntry[] selected = oes.getSelectedObjectEntries();
			if (selected != null && selected.length > 0)
			{
				NDSNamespace ns = (NDSNamespace)selected[0].getObjectType().getNamespace();
				locationTF.setText(ns.getUnrootedName(selected[0]));
				updateControls();
			}
		}
		else
		{
			updateControls();
		}
	}
}
