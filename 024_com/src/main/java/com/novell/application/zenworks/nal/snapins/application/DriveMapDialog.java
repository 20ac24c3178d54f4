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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog for one drive mapping of an application: the drive (a letter or the next free
 * one), the path (a volume or directory object, or a UNC path), whether it is mapped as a root,
 * and what to do when the drive is already mapped. OK (closeOperation 1) leaves the mapping's
 * text (DriveMapClass) in m_BuiltMapString; a search drive flag of the edited mapping is kept.
 */
final class DriveMapDialog extends JDialog implements ActionListener
{
	/** 1 after OK, 0 after Cancel or closing the window. */
	public int closeOperation = 0;
	public String m_BuiltMapString = "";

	private static final String[] CONTAINER_CLASSES = { "Volume", "Directory Map" };

	private NSObject nsObj;
	private Shell shell;
	private int searchFlags = 0;

	private JComboBox driveCB;
	private JTextField pathTF;
	private JButton browseButton;
	private JCheckBox rootCB;
	private JRadioButton ifNotExistRB;
	private JRadioButton forceRB;
	private JRadioButton reuseRB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	public DriveMapDialog(Frame parent, NSObject nsObj, Shell shell)
	{
		this(parent, null, nsObj, shell);
	}

	public DriveMapDialog(Frame parent, String mapString, NSObject nsObj, Shell shell)
	{
		super(parent, application.getString("ID_DRIVE_2B_MAPPED"), true);
		this.nsObj = nsObj;
		this.shell = shell;
		layoutControls();
		if (mapString != null)
		{
			DriveMapClass map = new DriveMapClass(mapString);
			map.parseMapString();
			searchFlags = map.flags & 3;
			if ((map.flags & 8) > 0)
				driveCB.setSelectedItem(application.getString("ID_MAP_STRING_NEXT"));
			else
				driveCB.setSelectedItem(map.drive.toUpperCase());
			pathTF.setText(map.location);
			rootCB.setSelected((map.flags & 4) > 0);
			forceRB.setSelected((map.flags & 0x10) > 0);
			reuseRB.setSelected((map.flags & 0x20) > 0);
		}
		updateControls();
		pack();
		setLocationRelativeTo(parent);
	}

	private void layoutControls()
	{
		driveCB = new JComboBox();
		for (char c = 'A'; c <= 'Z'; c++)
			driveCB.addItem(String.valueOf(c));
		driveCB.addItem(application.getString("ID_MAP_STRING_NEXT"));
		driveCB.setSelectedItem("G");
		driveCB.addActionListener(this);
		pathTF = new JTextField(30);
		pathTF.addKeyListener(new KeyAdapter()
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
		rootCB = new JCheckBox(application.getString("ID_ROOT"));

		JLabel driveLabel = new JLabel();
		Loc.setText(driveLabel, driveCB, application.getString("ID_DRIVE"));
		JLabel pathLabel = new JLabel();
		Loc.setText(pathLabel, pathTF, application.getString("ID_PATH"));
		JPanel labels = new JPanel(new GridLayout(2, 1, 0, 5));
		labels.add(driveLabel);
		labels.add(pathLabel);
		JPanel pathPanel = new JPanel(new BorderLayout(2, 0));
		pathPanel.add(pathTF, BorderLayout.CENTER);
		pathPanel.add(browseButton, BorderLayout.EAST);
		JPanel drivePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		drivePanel.add(driveCB);
		JPanel fields = new JPanel(new GridLayout(2, 1, 0, 5));
		fields.add(drivePanel);
		fields.add(pathPanel);
		JPanel mapPanel = new JPanel(new BorderLayout(10, 0));
		mapPanel.add(labels, BorderLayout.WEST);
		mapPanel.add(fields, BorderLayout.CENTER);
		mapPanel.add(rootCB, BorderLayout.SOUTH);

		ifNotExistRB = new JRadioButton(application.getString("ID_MAP_IF_NOT_EXIST"), true);
		forceRB = new JRadioButton(application.getString("ID_MAP_FORCE"));
		reuseRB = new JRadioButton(application.getString("ID_MAP_REUSE"));
		ButtonGroup group = new ButtonGroup();
		JPanel optionPanel = new JPanel(new GridLayout(3, 1));
		optionPanel.setBorder(BorderFactory.createTitledBorder(application.getString("ID_OPTION")));
		JRadioButton[] options = { ifNotExistRB, forceRB, reuseRB };
		for (int i = 0; i < options.length; i++)
		{
			group.add(options[i]);
			optionPanel.add(options[i]);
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
		main.add(mapPanel, BorderLayout.NORTH);
		main.add(optionPanel, BorderLayout.CENTER);
		getContentPane().add(main, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
	}

	/** A mapping needs a path; the next free drive takes no overwrite option. */
	private void updateControls()
	{
		okButton.setEnabled(pathTF.getText().trim().length() > 0);
		boolean next = driveCB.getSelectedIndex() == driveCB.getItemCount() - 1;
		ifNotExistRB.setEnabled(!next);
		forceRB.setEnabled(!next);
		reuseRB.setEnabled(!next);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == okButton)
		{
			int flags = searchFlags;
			if (rootCB.isSelected())
				flags |= 4;
			String drive = "";
			if (driveCB.getSelectedIndex() == driveCB.getItemCount() - 1)
			{
				flags |= 8;
			}
			else
			{
				drive = (String)driveCB.getSelectedItem();
				if (forceRB.isSelected())
					flags |= 0x10;
				else if (reuseRB.isSelected())
					flags |= 0x20;
			}
			m_BuiltMapString = new DriveMapClass(flags, drive, pathTF.getText().trim()).buildMapString();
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
			oes.setFilter("", CONTAINER_CLASSES);
			oes.setSelectionMode(0);
			oes.show();
			ObjectEntry[] selected = oes.getSelectedObjectEntries();
			if (selected != null && selected.length > 0)
			{
				NDSNamespace ns = (NDSNamespace)selected[0].getObjectType().getNamespace();
				pathTF.setText(ns.getUnrootedName(selected[0]));
				updateControls();
			}
		}
		else
		{
			updateControls();
		}
	}
}
