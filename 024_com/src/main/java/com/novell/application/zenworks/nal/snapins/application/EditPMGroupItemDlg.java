/*
 * Modal dialog that shows one Program Manager group item held in an IconsShortcutsNode and writes
 * the edits back to it. The constructor builds the controls, copies the node's values into them,
 * sets which controls are enabled, then sizes the window. While the dialog is open, key releases,
 * combo actions and the three browse buttons call enableControls, so OK is enabled only when the
 * required fields are filled. Pressing OK copies every field back into the node through writeData
 * and closes the dialog; launch then returns ID_OK, and any other way out leaves ID_CANCEL.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageChooserDlg;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * Dialog for editing a Program Manager group item.
 */
public class EditPMGroupItemDlg extends NDialog
	implements ActionListener, KeyListener
{
	/**
	 * Result codes returned by launch: ID_CANCEL unless the OK button closed the dialog.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	
	/**
	 * Starts at ID_CANCEL; only the OK branch of actionPerformed sets ID_OK, so closing by Cancel
	 * or any other route reports cancel.
	 */
	private int rval = ID_CANCEL;
	
	private JComboBox iconOptionCB;
	private NTextField iconNameTF;
	private JComboBox programGroupCB;
	
	private JLabel targetFileLabel;
	private NTextField targetFileTF;
	private JButton targetBrowseButton;
	
	private JLabel paramLabel;
	private NTextField paramTF;
	
	private JLabel startLabel;
	private NTextField startTF;
	private JButton startBrowseButton;
	
	private JLabel iconFilenameLabel;
	private NTextField iconFilenameTF;
	private JButton iconFilenameBrowseButton;

	private JLabel iconIndexLabel;
	private NIntTextField iconIndexTF;
	
	private JLabel runLabel;
	private JComboBox runCB;
	
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	/**
	 * These localized strings are both the items of the option and run combo boxes and the values
	 * that readData, writeData and enableControls compare against, so an item's text decides what
	 * it means.
	 */
	private final String CREATE_ALWAYS = application.getString("ID_CREATE_ALWAYS_KEY");
	private final String CREATE_IF_DNE = application.getString("ID_CREATE_IF_DNE_KEY");
	private final String DELETE = application.getString("ID_DELETE");
	private final String NORMAL_WINDOW = application.getString("ID_NORMAL_WINDOW_KEY");
	private final String MINIMIZED_WINDOW = application.getString("ID_MIN_WINDOW_KEY");
	
	private boolean paintCalled = false;

	/**
	 * Kept as the owner of the "no icons found" message box.
	 */
	private Component parent;
	
	private IconsShortcutsNode node;
    private Shell shell;

	/**
	 * Order matters: layoutControls creates every field that readData and enableControls use, and
	 * readData runs before enableControls so the enabled state reflects the loaded values; pack
	 * comes last so the window fits the filled controls.
	 */
	public EditPMGroupItemDlg(Component c, IconsShortcutsNode theNode, Shell s)
	{
		super(c, application.getString("ID_programManagerGroupItemKey"), true);
		
		this.shell = s;
		this.parent = c;
		this.node = theNode;
		
		this.layoutControls();
		this.readData();
		this.enableControls();
		this.pack();
	}
	
	/**
	 * The dialog is built as modal, so show blocks until actionPerformed disposes it; rval is read
	 * only after that.
	 */
	public int launch()
	{
		this.show();
		return rval;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == this.okButton)
		{
			// rval is set and the node updated before dispose, so launch sees ID_OK only with the
			// node already written.
			rval = ID_OK;
			this.writeData();
			this.dispose();
		}
		else if (src == cancelButton)
		{
			rval = ID_CANCEL;
			this.dispose();
		}
		else if (src == this.helpButton)
		{
			helpPressed();
		}
		else if (src == this.iconOptionCB)
		{
			this.enableControls();
		}
		else if (src == programGroupCB)
		{
			this.enableControls();
		}
		else if (src == targetBrowseButton)
		{
			// Each chooser opens in the JVM working directory, not at the path already in the
			// field.
			NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
			dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
			dlg.addChoosableFileFilter(NALFileFilter.EXE);
			
			if (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
				File f = dlg.getSelectedFile();
				targetFileTF.setText(f.toString());
				enableControls();
				// Returns focus to the target field with the caret at position 0, so the start of
				// a long path is what shows.
				targetFileTF.requestFocus();
				targetFileTF.selectAll();
				targetFileTF.setCaretPosition(0);
			}
		}
		else if (src == startBrowseButton)
		{
			NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
			dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			if (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
				File f = dlg.getSelectedFile();
				startTF.setText(f.toString());
				enableControls();
			}
		}
		else if (src == iconFilenameBrowseButton)
		{
			NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
			dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
			dlg.addChoosableFileFilter(NALFileFilter.EXEDLL);
			
			if (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
				File f = dlg.getSelectedFile();
				// Upper-casing makes the extension test case-insensitive: "C:\Apps\Tool.exe"
				// becomes "C:\APPS\TOOL.EXE" and matches ".EXE".
				String name = f.toString().toUpperCase();
				
				// A chosen name that does not exist or is not an .exe or .dll leaves both icon
				// fields as they were; enableControls still runs below.
				if (f.exists() && (name.endsWith(".DLL") || name.endsWith(".EXE")))
				{
					ImageConverter converter = new ImageConverter(this);
					Image[] images = converter.getImagesFromFile(f.toString());
					if (images.length > 0)
					{
						// Path and index 0 are stored before the picker opens, so cancelling the
						// picker still keeps this file with its first icon.
						iconFilenameTF.setText(f.toString());
						iconIndexTF.setText((new Integer(0)).toString());
						
						ImageChooserDlg idlg = new ImageChooserDlg(this, images, f.toString(), 0, converter);
						if (idlg.launch() == ImageChooserDlg.ID_OK)
						{
							iconFilenameTF.setText(idlg.getPath());
							iconIndexTF.setText((new Integer(idlg.getIndex())).toString());
						}
					}
					else
					{
						NMsgBox msg = new NMsgBox(parent, application.getString("ID_INFORMATION"), 
												  application.getString("ID_noIconsFoundKey"), 3);
						msg.show();
					}
				}
				
				this.enableControls();
			}
		}
	}

	
	/** 
	 * @see java.awt.Component#paint
	 */
	public void paint(Graphics g)
	{
		if (paintCalled == false)
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	/**
	 * Uses keyReleased because the field text already includes the typed character by then, so the
	 * OK check sees the new value.
	 */
	public void keyReleased(KeyEvent e)
	{
		this.enableControls();
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
	/**
	 * Starts by enabling everything, then narrows. With Delete chosen, every item detail is
	 * disabled and OK needs only a non-empty icon name and a program group. Otherwise the index
	 * field is enabled only when an icon file is named, and OK also needs a target. Example:
	 * Create Always, name "Calc", a group chosen, empty target leaves OK disabled.
	 */
	private void enableControls()
	{
		// The option combo holds only the three strings added in layoutControls, so the cast
		// always holds.
		String str = (String)iconOptionCB.getSelectedItem();
		
		targetFileLabel.setEnabled(true);
		targetFileTF.setEnabled(true);
		targetBrowseButton.setEnabled(true);
		
		paramLabel.setEnabled(true);
		paramTF.setEnabled(true);
		
		startLabel.setEnabled(true);
		startTF.setEnabled(true);
		startBrowseButton.setEnabled(true);
		
		iconFilenameLabel.setEnabled(true);
		iconFilenameTF.setEnabled(true);
		iconFilenameBrowseButton.setEnabled(true);

		iconIndexLabel.setEnabled(true);
		iconIndexTF.setEnabled(true);
		
		runLabel.setEnabled(true);
		runCB.setEnabled(true);
		
		if (str.equals(DELETE))
		{
			targetFileLabel.setEnabled(false);
			targetFileTF.setEnabled(false);
			targetBrowseButton.setEnabled(false);
			
			paramLabel.setEnabled(false);
			paramTF.setEnabled(false);
			
			startLabel.setEnabled(false);
			startTF.setEnabled(false);
			startBrowseButton.setEnabled(false);
			
			iconFilenameLabel.setEnabled(false);
			iconFilenameTF.setEnabled(false);
			iconFilenameBrowseButton.setEnabled(false);

			iconIndexLabel.setEnabled(false);
			iconIndexTF.setEnabled(false);
			
			runLabel.setEnabled(false);
			runCB.setEnabled(false);
			
			// The icon name length test appears twice; the outcome is the same as testing it once.
			if ((iconNameTF.getText().length() > 0) && 
				(iconNameTF.getText().length() > 0) &&
				programGroupCB.getSelectedItem() != null)
			{
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}
		}
		else
		{
			if (iconFilenameTF.getText().length() > 0)
			{
				iconIndexLabel.setEnabled(true);
				iconIndexTF.setEnabled(true);
			}
			else
			{
				iconIndexLabel.setEnabled(false);
				iconIndexTF.setEnabled(false);
			}

			if ((iconNameTF.getText().length() > 0) &&
				(iconNameTF.getText().length() > 0) &&
				programGroupCB.getSelectedItem() != null &&
				targetFileTF.getText().length() > 0)
			{
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}
		}
	}
	
	protected void helpPressed()
	{
		shell.launchHelp("novellzfdappman", "doiconpmgi", this);
	}
	
	/**
	 * Sub type 1 means create: flag bit 4 selects the "if it does not exist" option, otherwise
	 * "always"; every other sub type shows Delete. Example: sub type 1 with flags 5 has bit 4 set,
	 * so CREATE_IF_DNE is selected. With a null node the first item of each combo and empty fields
	 * remain.
	 */
	private void readData()
	{
		if (this.node != null)
		{
			int type = node.getSubType();
			
			switch(type)
			{
				case 1:
					int flags = node.getFlags();
					if ((flags & 4) != 0)
					{
						iconOptionCB.setSelectedItem(CREATE_IF_DNE);
					}
					else 
					{
						iconOptionCB.setSelectedItem(CREATE_ALWAYS);
					}
					break;
				default:
					iconOptionCB.setSelectedItem(DELETE);
					break;
			}
			
			iconNameTF.setText(node.getName());
			// The group combo is editable, so a location missing from the fetched list is still
			// shown.
			programGroupCB.setSelectedItem(node.getLocation());
			targetFileTF.setText(node.getTarget());
			paramTF.setText(node.getParams());
			startTF.setText(node.getStart());
			iconFilenameTF.setText(node.getIconFile());
			iconIndexTF.setIntValue(node.getIndex());
			// The show command is used as an index into the two run items, so it must be 0 or 1;
			// JComboBox.setSelectedIndex throws IllegalArgumentException for any other value
			// except -1.
			runCB.setSelectedIndex(node.getShowCommand());
		}
	}

	/**
	 * Reverses readData's mapping. Delete sets sub type 2 and clears bits 1 and 4; Create Always
	 * sets sub type 1, sets bit 1 and clears bit 4; the remaining option sets sub type 1, clears
	 * bit 1 and sets bit 4. Every other flag bit is kept: flags 20 with Create Always becomes 20|1
	 * = 21, then 21&~4 = 17.
	 */
	private void writeData()
	{
		String str;
		str = (String)iconOptionCB.getSelectedItem();
		
		if (str.equals(DELETE))
		{
			node.setSubType(2);
			int flags = node.getFlags();
			flags &= ~1;
			flags &= ~4;
			node.setFlags(flags);
		}
		else if (str.equals(CREATE_ALWAYS))
		{
			node.setSubType(1);
			int flags = node.getFlags();
			flags |= 1;
			flags &= ~4;
			node.setFlags(flags);
		}
		else 
		{
			node.setSubType(1);
			int flags = node.getFlags();
			flags &= ~1;
			flags |= 4;
			node.setFlags(flags);
		}
		
		// All fields are copied even for Delete, when most of them are disabled, so the node keeps
		// whatever they hold.
		node.setName(iconNameTF.getText());
		node.setLocation((String)programGroupCB.getSelectedItem());
		node.setTarget(targetFileTF.getText());
		node.setParams(paramTF.getText());
		node.setStart(startTF.getText());
		node.setIconFile(iconFilenameTF.getText());
		// The value stays within the 0 to 999999 range set when the field is created.
		node.setIndex(iconIndexTF.getIntValue());
		// Index 0 is the normal window and 1 the minimized window, following the order the items
		// are added in layoutControls.
		node.setShowCommand(runCB.getSelectedIndex());
	}
	
	/**
	 * Lays out the sections top to bottom with separators: the option, the name and group, the
	 * target, parameters and start folder, the icon file and index, and the run mode. The OK,
	 * Cancel and Help buttons sit at the bottom right.
	 */
	private void layoutControls()
	{
		this.setLayout(new BorderLayout(0, 10));
		
		// ---------- The Center Pane
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 15));
		
		JLabel iconOptionLabel = new JLabel();
		iconOptionCB = new JComboBox();
		iconOptionCB.addItem(CREATE_ALWAYS);
		iconOptionCB.addItem(CREATE_IF_DNE);
		iconOptionCB.addItem(DELETE);
		Loc.setText(iconOptionLabel, iconOptionCB, application.getString("ID_iconOptionKey"));
		centerPanel.add(NALUtil.createPanel(iconOptionLabel, iconOptionCB));
		
		centerPanel.add(new LineLabel());
		
		JPanel p1 = new JPanel(new BorderLayout(0, 5));
		JLabel iconNameLabel = new JLabel();
		iconNameTF = new NTextField(20);
		Loc.setText(iconNameLabel, iconNameTF, application.getString("ID_iconNameKey"));
		p1.add(NALUtil.createPanel(iconNameLabel, iconNameTF), BorderLayout.NORTH);

		JLabel programGroupLabel = new JLabel();
		// The group list comes from zSnapLib; the combo is made editable so a group name can also
		// be typed.
		Object obj[] = zSnapLib.nwappGetProgramGroupList();
		programGroupCB = new JComboBox(obj);
		programGroupCB.setEditable(true);
		Loc.setText(programGroupLabel, programGroupCB, application.getString("ID_programGroupKey"));
		p1.add(NALUtil.createPanel(programGroupLabel, programGroupCB), BorderLayout.SOUTH);

		centerPanel.add(p1);
		
		centerPanel.add(new LineLabel());
		
		JPanel p2 = new JPanel(new GridLayout(3, 1, 0, 5));

		targetFileLabel = new JLabel();
		targetFileTF = new NTextField(20);
		Loc.setText(targetFileLabel, targetFileTF, application.getString("ID_targetFileKey"));
		// Each browse button overrides its preferred size to a 20x20 square sized for the folder
		// icon.
		targetBrowseButton = new JButton(NALCommonUI.getImageIcon("Folder.gif")) 
							 {
								 public Dimension getPreferredSize(){
									 return new Dimension(20, 20);
								 }
							 };
		targetBrowseButton.addActionListener(this);
		JPanel targetPanel = new JPanel(new BorderLayout(2, 0));
		targetPanel.add(targetFileTF, BorderLayout.CENTER);
		targetPanel.add(targetBrowseButton, BorderLayout.EAST);
		p2.add(NALUtil.createPanel(targetFileLabel, targetPanel));
		
		paramLabel = new JLabel();
		paramTF = new NTextField(20);
		Loc.setText(paramLabel, paramTF, application.getString("ID_parametersKey"));
		p2.add(NALUtil.createPanel(paramLabel, paramTF));

		startLabel = new JLabel();
		startTF = new NTextField(20);
		Loc.setText(startLabel, startTF, application.getString("ID_startInKey"));
		JPanel startPanel = new JPanel(new BorderLayout(2, 0));
		startBrowseButton = new JButton(NALCommonUI.getImageIcon("Folder.gif")) 
		  					{
							   public Dimension getPreferredSize(){
								   return new Dimension(20, 20);
							   }
		                    };
		startBrowseButton.addActionListener(this);
		startPanel.add(startTF, BorderLayout.CENTER);
		startPanel.add(startBrowseButton, BorderLayout.EAST);
		p2.add(NALUtil.createPanel(startLabel, startPanel));
		
		centerPanel.add(p2);
		
		centerPanel.add(new LineLabel());
		
		iconFilenameLabel = new JLabel();
		iconFilenameTF = new NTextField(20);
		Loc.setText(iconFilenameLabel, iconFilenameTF, application.getString("ID_iconFilenameKey"));
		iconFilenameBrowseButton = new JButton(NALCommonUI.getImageIcon("Folder.gif")) 
		                           {
									  public Dimension getPreferredSize(){
										 return new Dimension(20, 20);
									  }
		                           };
		iconFilenameBrowseButton.addActionListener(this);
		JPanel p3 = new JPanel(new BorderLayout(0, 5));
		JPanel iconFilenamePanel = new JPanel(new BorderLayout(2, 0));
		iconFilenamePanel.add(iconFilenameTF, BorderLayout.CENTER);
		iconFilenamePanel.add(iconFilenameBrowseButton, BorderLayout.EAST);
		p3.add(NALUtil.createPanel(iconFilenameLabel, iconFilenamePanel), BorderLayout.NORTH);

		JPanel indexPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
		iconIndexLabel = new JLabel();
		// Five columns wide; it accepts values from 0 to 999999.
		iconIndexTF = new NIntTextField(5, 0L, 999999L);
		Loc.setText(iconIndexLabel, iconIndexTF, application.getString("ID_iconIndexKey"));
		indexPanel.add(iconIndexLabel);
		indexPanel.add(iconIndexTF);
		// An empty label is passed in place of a caption for the index row.
		p3.add(NALUtil.createPanel(new JLabel(""), indexPanel), BorderLayout.SOUTH);
		centerPanel.add(p3);

		centerPanel.add(new LineLabel());

		JPanel p4 = new JPanel(new BorderLayout(0, 5));
		runLabel = new JLabel();
		runCB = new JComboBox();
		runCB.addItem(NORMAL_WINDOW);
		runCB.addItem(MINIMIZED_WINDOW);
		Loc.setText(runLabel, runCB, application.getString("ID_runKey"));
		p4.add(NALUtil.createPanel(runLabel, runCB), BorderLayout.NORTH);
		centerPanel.add(p4);
		
		this.add(centerPanel, BorderLayout.CENTER);

		// -------------- The Buttom Pane
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		
		JPanel gridPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);
		
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		
		helpButton = new JButton(application.getString("ID_HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);
		
		buttonPanel.add(gridPanel);		
		
		this.add(buttonPanel, BorderLayout.SOUTH);
		
		// Listeners are attached only after every control exists. Adding the first item to an
		// empty JComboBox selects it and fires an action event, which would otherwise call
		// enableControls while later fields were still null. Only the name, group, target and icon
		// file fields get key listeners because only they affect what enableControls decides.
		iconOptionCB.addActionListener(this);
		iconFilenameTF.addKeyListener(this);
		iconNameTF.addKeyListener(this);
		programGroupCB.addActionListener(this);
		programGroupCB.addKeyListener(this);
		targetFileTF.addKeyListener(this);
	}
	
	/**
	 * Thin lowered-bevel separator between sections; its preferred height is 3 pixels and its
	 * preferred width is 0, so the surrounding layout sets how wide it appears.
	 */
	private class LineLabel extends JLabel
	{
		public LineLabel()
		{
			super();
			this.setBorder(new BevelBorder(BevelBorder.LOWERED));
		}
		public Dimension getPreferredSize()
		{
			return new Dimension(0, 3);
		}
	}
}
