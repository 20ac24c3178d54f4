/*
 * A modal Swing dialog that edits one preboot task. The constructor keeps the task passed in and
 * builds one of two control sets, chosen by the task's type: a custom execute task with network
 * drive mapping fields, or any other type, which gets an image DN field with a directory browser.
 * It then fills the controls from the task and computes their enabled state. Checkbox actions,
 * drive combo item changes and key releases in the text fields rerun enableControls or
 * enableOKButton, which gray out the network fields while drive mapping is unchecked and enable OK
 * only when the required fields are non-empty. OK copies the original task, writes the controls
 * into the copy and exposes it through GetPrebootTask; cancel and ESC leave that result null.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

/**
 * Provides dialog to allow editing of a single PrebootTask.
 */
public final class PrebootTaskDialog extends JDialog implements  ActionListener, KeyListener, ItemListener
{
	/**
	 * Widgets are created only in layoutControls, and only the set for the task's type: a custom
	 * task gets the description, network, source file, parameter and checkbox controls, while any
	 * other type gets only imageDNLabel, imageDNTF and imageBrowseButton. The other set stays
	 * null, so code that touches a widget must sit behind the same type test.
	 */
	private JLabel typeLabel;
	private JLabel typeContentsLabel;
	private JLabel descriptionLabel;
	private JTextField descriptionTF;
	private JLabel nbiLabel;
	private JTextField nbiTF;
	private JLabel dapLabel;
	private JTextField dapTF;
	private NCheckBox mapDriveCB;
	private JLabel userLabel;
	private JTextField userTF;
	private JLabel passwordLabel;
	private JTextField passwordTF;
	private NCheckBox passwordPromptCB;
	private JLabel domainLabel;
	private JTextField domainTF;
	private JLabel driveLabel;
	private JComboBox driveComboBox;
	private JLabel uncShareLabel;
	private JTextField uncShareTF;
	private JButton uncShareBrowse;
	private JLabel imageDNLabel;
	private JTextField imageDNTF;
    private JButton imageBrowseButton;
	private JLabel sourceFileLabel;
	private JTextField sourceFileTF;
	private JButton sourceFileBrowse;
	private JLabel paramsLabel;
	private JTextField paramsTF;
	private JLabel fullParamsLabel;
	private JLabel successCodesLabel;
	private JTextField successCodesTF;
	private NCheckBox rebootCB;
	private NCheckBox assumeSuccessCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

    /// Parent for browse dialogs
    Frame dlgOwner;

    /// Edit field values
    private String nbi;
    private String dap;
    private String user;
    private String password;
    private String domain;
    private String drive;
    /**
     * Written by browseShare with the trimmed \\server\share text it also puts into uncShareTF.
     */
    private String uncShare;
    private String imageDN;
    private String sourceFile;
    private String params;

	/// Edited result and the task originally passed in
	private com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.PrebootTask m_task;
	/**
	 * Its m_type decides which controls exist. layoutControls, enableControls, enableOKButton and
	 * okPressed all read it, so it must already be set when layoutControls runs.
	 */
	private com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.PrebootTask m_originalTask;

	/**
	 * Used only to launch help from the Help button.
	 */
	private Shell shell;
	/**
	 * Anchor for the image browser: it supplies the NDS namespace, the tree root name used to
	 * resolve the typed DN, and the fallback starting container.
	 */
	private ObjectEntry oe;

	/**
	 * Constructor
	 *@param caption string containing caption of the dialog.
	 *@param task task to edit.
	 */
	public PrebootTaskDialog(Frame owner, Shell shell, String caption, ObjectEntry oe, com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.PrebootTask task)
	{
		// Call base constructor (defaults to modal dialog)
		super(owner, caption, true);
        // Stored before layoutControls, because the layout branches on this task's type.
        m_originalTask = task;

		// A null caption falls back to the resource-based title instead of leaving the dialog
		// untitled.
		if (caption == null)
		{
			this.setTitle(ZPResourceManager.getString("RES_PREBOOT_TASK_DLG_CAPTION"));
		}

        dlgOwner = owner;

		this.oe = oe;
		this.shell = shell;

		// Layout all the dialog controls
		layoutControls();

		// Stays null until OK is accepted, so a cancelled dialog hands back null from
		// GetPrebootTask.
		m_task = null;

		// Fill the fields from the task
		initializeFields(task);

		// Recompute control state from the filled fields
		enableControls();
    }

	/** Initialize form fields based on data contained in the task that
	 *  we are editing.
	 *@param task task to edit
	 */
	private void initializeFields(com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.PrebootTask task)
	{
		// With a null task the controls keep the state layoutControls gave them.
		if (task == null)
		{
			// Nothing I can do
			return;
		}

		// Common control -- type
		typeContentsLabel.setText(com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.PrebootTask.getTypeString(task.m_type));

		// Execute task
		if (task.m_type == PrebootTask.TASK_TYPE_CUSTOM)
		{
			// Map drive checkbox
			if ((task.m_flags & PrebootTask.FLAGS_CONNECT_TO_NETWORK) != 0)
			{
				// Checkboxes are only ever turned on here. A clear flag bit leaves the checkbox as
				// it was created. setSelected fires no ActionEvent, which is why the constructor
				// calls enableControls after filling.
				mapDriveCB.setSelected(true);
			}

			descriptionTF.setText(task.m_description);
			nbiTF.setText(task.m_nbi);
			dapTF.setText(task.m_dap);
			domainTF.setText(task.m_netDomain);
			userTF.setText(task.m_netUsername);
			passwordTF.setText(task.m_netPassword);

			// Password prompt checkbox
			if ((task.m_flags & PrebootTask.FLAGS_PASSWORD_PROMPT) != 0)
			{
				passwordPromptCB.setSelected(true);
			}

			// Drive combo box
			int index = 4; // Letter N = index 4 in drive combo box
			// A null or empty stored letter keeps the default index 4, which is "N:" in the
			// J:-through-Z: list.
			if (task.m_netDriveLetter != null && task.m_netDriveLetter.length() > 0)
			{
				// The combo holds J: at index 0, so the index is the letter's distance from 'J'.
				// For example "L:" gives 'L' - 'J' = 2, and "N:" gives 4. okPressed stores the
				// selected item text, such as "N:", so the first character round-trips.
				index = (int)task.m_netDriveLetter.charAt(0) - (int)'J';
			}
			// Selecting an index fires an item event. The combo listener is registered at the end
			// of layoutControls, after every control exists, so enableControls can run here.
			driveComboBox.setSelectedIndex(index);

			uncShareTF.setText(task.m_netUNCShare);
			sourceFileTF.setText(task.m_sourceFile);
			paramsTF.setText(task.m_parameters);
			successCodesTF.setText(task.m_successCodes);

			// Reboot checkbox
			if ((task.m_flags & PrebootTask.FLAGS_REBOOT) != 0)
			{
				rebootCB.setSelected(true);
			}

			// Assume success checkbox
			if ((task.m_flags & PrebootTask.FLAGS_ASSUME_SUCCESS) != 0)
			{
				assumeSuccessCB.setSelected(true);
			}

		}
		else
		{
			// For every type other than custom, only the image DN is shown and edited.
			imageDNTF.setText(task.m_imageDN);
		}
	}

	/** Layout all the dialog controls
	 */
	protected void layoutControls()
	{
		// Constants for grid
		// NOTE -- the weightx of the label always will be 25. (constraints.weightx = 25.0;)

		// Grid constants for height/width
		final int GRID_INDENT_WIDTH         = 1;
		// Layout uses four columns: 0 is the left margin, 1 the indent, 2 the edit fields and 3
		// the browse buttons.
		final int GRID_LABEL_WIDTH          = 1;
		final int GRID_EDIT_WIDTH           = 1;
		final int GRID_BROWSE_WIDTH         = 1;
		// 1 + 1 + 1 = 3 columns, so indented rows span from the indent column through the browse
		// column.
		final int GRID_INDENTED_FULL_WIDTH  = GRID_INDENT_WIDTH + GRID_EDIT_WIDTH + GRID_BROWSE_WIDTH;
		// 1 + 1 + 1 + 1 = 4, the whole grid, used by the full-width checkboxes and the parameters
		// label.
		final int GRID_FULL_WIDTH           = GRID_INDENT_WIDTH + GRID_LABEL_WIDTH + GRID_EDIT_WIDTH + GRID_BROWSE_WIDTH;

		// Grid constants for x position
		final int GRID_X_LEFTMARGIN         = 0x0000;
		final int GRID_X_INDENT             = 0x0001;
		final int GRID_X_EDIT               = 0x0002;
		final int GRID_X_BROWSE             = 0x0003;

		// Base height of the indented net property block
		final int GRID_HEIGHT_PROPERTY      = 0x0005;

		// All rows go into this one panel. The OK/Cancel/Help row is added last, below whichever
		// branch's controls were built.
		JPanel panel = new JPanel();

		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		GridBagLayout gridbag = new GridBagLayout();
		panel.setLayout(gridbag);
		GridBagConstraints constraints = new GridBagConstraints();
		// One constraints object is reused for every component. This works because
		// GridBagLayout.setConstraints stores a copy, but every relevant field must be reassigned
		// before each setConstraints call.
		constraints.insets = new Insets(4, 4, 4, 4);

		getContentPane().setLayout(new BorderLayout());

		// Row counter, advanced after each row so the rows stack in creation order.
		int gridy = 0x0000;

		// Type of this task -- static stuff
		typeLabel = new JLabel();
		constraints.gridx = GRID_X_LEFTMARGIN;
		constraints.gridy = gridy;
		// Unindented labels span the margin and indent columns (width 2), so their fields in
		// column 2 line up with the indented network fields.
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		// Labels use weightx 25 and fields 75, so extra width goes mostly to the field column.
		constraints.weightx = 25.0;
		constraints.weighty = 5.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(typeLabel, constraints);
		panel.add(typeLabel);

		typeContentsLabel = new JLabel();
		constraints.gridx = GRID_X_EDIT;
		constraints.gridy = gridy;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 75.0;
        constraints.weighty = 5.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(typeContentsLabel, constraints);
		Loc.setText(typeLabel,typeContentsLabel, ZPResourceManager.getString("RES_PREBOOT_WORK_TYPE_LABEL"));
		panel.add(typeContentsLabel);

		gridy += 1;

		// Controls that are only valid for the "execute" type
		if (m_originalTask.m_type == PrebootTask.TASK_TYPE_CUSTOM)
		{
			// Description edit control
			descriptionLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 2;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(descriptionLabel, constraints);
			panel.add(descriptionLabel);

			descriptionTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			// This field's weight of 175 is larger than the other fields' 75, which pulls more of
			// the extra width into the edit column.
			constraints.weightx = 175.0;
			constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(descriptionTF, constraints);
		    Loc.setText(descriptionLabel,descriptionTF, ZPResourceManager.getString("RES_PREBOOT_WORK_DESC_LABEL"));
            descriptionTF.addKeyListener(this);
			panel.add(descriptionTF);

			gridy += 1;

			nbiLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 2;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(nbiLabel, constraints);
			panel.add(nbiLabel);

			nbiTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(nbiTF, constraints);
		    Loc.setText(nbiLabel,nbiTF, ZPResourceManager.getString("RES_PREBOOT_WORK_NBI_LABEL"));
            nbiTF.addKeyListener(this);
            panel.add(nbiTF);

			gridy += 1;

			dapLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 2;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(dapLabel, constraints);
			panel.add(dapLabel);

			dapTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(dapTF, constraints);
		    Loc.setText(dapLabel,dapTF, ZPResourceManager.getString("RES_PREBOOT_WORK_DAP_LABEL"));
            dapTF.addKeyListener(this);
            panel.add(dapTF);

			gridy += 1;

			// Map Drive checkbox -- Span all columns
			mapDriveCB = new NCheckBox();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			// Spans all four columns, so the checkbox sits flush left above the indented network
			// block it controls.
			constraints.gridwidth = GRID_FULL_WIDTH;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(mapDriveCB, constraints);
		    Loc.setText(mapDriveCB,mapDriveCB, ZPResourceManager.getString("RES_PREBOOT_WORK_MAP_DRIVE"));
            mapDriveCB.addActionListener(this);
		    panel.add(mapDriveCB);

			gridy += 1;

			// Create a blank panel in the left-hand column to make the
			// net information indented
			JPanel blankPanel = new JPanel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			// Spans GRID_HEIGHT_PROPERTY + 1 = 6 rows. That equals the six indented rows that
			// follow (user, password, prompt, domain, drive, UNC share), so column 0 stays empty
			// beside them and produces the indent.
			constraints.gridheight = GRID_HEIGHT_PROPERTY + 1;
			constraints.weightx = 10.0;
            // Its weighty of 100 against 5 on every other row gives most of any extra dialog
            // height to the indented block.
            constraints.weighty = 100.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(blankPanel, constraints);
			panel.add(blankPanel);

			// Indented User edit field
			userLabel = new JLabel();
			// Indented labels start in column 1 with width 1, next to the blank panel.
			constraints.gridx = GRID_X_INDENT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(userLabel, constraints);
			panel.add(userLabel);

			userTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(userTF, constraints);
		    Loc.setText(userLabel,userTF, ZPResourceManager.getString("RES_PREBOOT_WORK_USER_LABEL"));
            userTF.addKeyListener(this);
            panel.add(userTF);

			gridy += 1;

			// Indented Password edit field
			passwordLabel = new JLabel();
			constraints.gridx = GRID_X_INDENT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(passwordLabel, constraints);
			panel.add(passwordLabel);

			passwordTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(passwordTF, constraints);
		    Loc.setText(passwordLabel,passwordTF, ZPResourceManager.getString("RES_PREBOOT_WORK_PASSWORD_LABEL"));
            passwordTF.addKeyListener(this);
            panel.add(passwordTF);

			gridy += 1;

			// Indented Password prompt checkbox
			passwordPromptCB = new NCheckBox();
			constraints.gridx = GRID_X_INDENT;
			constraints.gridy = gridy;
			// Three columns starting at the indent, so the prompt checkbox lines up with the
			// indented labels.
			constraints.gridwidth = GRID_INDENTED_FULL_WIDTH;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(passwordPromptCB, constraints);
		    Loc.setText(passwordPromptCB,passwordPromptCB, ZPResourceManager.getString("RES_PREBOOT_WORK_PASSWORD_PROMPT"));
            passwordPromptCB.addActionListener(this);
		    panel.add(passwordPromptCB);

			gridy += 1;

			// Indented Domain edit field
			domainLabel = new JLabel();
			constraints.gridx = GRID_X_INDENT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(domainLabel, constraints);
			panel.add(domainLabel);

			domainTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(domainTF, constraints);
		    Loc.setText(domainLabel,domainTF, ZPResourceManager.getString("RES_PREBOOT_WORK_DOMAIN_LABEL"));
            domainTF.addKeyListener(this);
            panel.add(domainTF);

			gridy += 1;

			// Indented Drive letter combo box
			driveLabel = new JLabel();
			constraints.gridx = GRID_X_INDENT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(driveLabel, constraints);
			panel.add(driveLabel);

			driveComboBox = new JComboBox();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(driveComboBox, constraints);
		    Loc.setText(driveLabel,driveComboBox, ZPResourceManager.getString("RES_PREBOOT_WORK_DRIVE_LABEL"));
            panel.add(driveComboBox);
			// The drive combo's row is finished here. The list is filled afterwards, which does
			// not affect the grid.
			gridy += 1;

			// Populate the drive letter combo with J: through Z:
			driveComboBox.setMaximumRowCount(17);
			// J through Z is 17 letters, matching the maximum row count, so the whole list shows
			// without scrolling. Item i is the letter 'J' + i, which initializeFields relies on.
			for (char curDriveLetter = 'J'; curDriveLetter <= 'Z'; curDriveLetter++)
			{
				driveComboBox.addItem( new String( (new StringBuffer()).append(curDriveLetter).append(":").toString() ) );
			}

			// Indented UNC share edit box
			uncShareLabel = new JLabel();
			constraints.gridx = GRID_X_INDENT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(uncShareLabel, constraints);
			panel.add(uncShareLabel);

			uncShareTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(uncShareTF, constraints);
		    Loc.setText(uncShareLabel,uncShareTF, ZPResourceManager.getString("RES_PREBOOT_WORK_UNCSHARE_LABEL"));
            uncShareTF.addKeyListener(this);
            panel.add(uncShareTF);

			uncShareBrowse = new JButton(uicommon.getImageIcon("context.gif"))
			{
				/**
				 * @see java.awt.Component#getMinimumSize()
				 */
				public Dimension getMinimumSize()
				{
					// Forces the browse button to the text-field row height and widens it to at
					// least EDIT_CONTAINER_MIN_WIDTH.
					Dimension min = super.getMinimumSize();
					min.height = PrebootWorkTableEditor.EDIT_TEXT_FIELD_HEIGHT;
					if (min.width < PrebootWorkTableEditor.EDIT_CONTAINER_MIN_WIDTH)
					{
						min.width = PrebootWorkTableEditor.EDIT_CONTAINER_MIN_WIDTH;
					}
					// After the clamp, the width is always one more than the larger of the natural
					// width and the constant.
					min.width++;
					return min;
				}
			};
			constraints.gridx = GRID_X_BROWSE;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 5.0;
			constraints.weighty = 5.0;
			// With no fill and CENTER anchor, the button keeps its own size in the browse column
			// instead of stretching.
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.CENTER;
		    uncShareBrowse.addActionListener(this);
			gridbag.setConstraints ( uncShareBrowse, constraints );
			panel.add ( uncShareBrowse );

			gridy += 1;

			// Source file
			sourceFileLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 2;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(sourceFileLabel, constraints);
			panel.add(sourceFileLabel);

			sourceFileTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(sourceFileTF, constraints);
		    Loc.setText(sourceFileLabel,sourceFileTF, ZPResourceManager.getString("RES_PREBOOT_WORK_SOURCEFILE_LABEL"));
            sourceFileTF.addKeyListener(this);
            panel.add(sourceFileTF);

			gridy += 1;

			// Params
			paramsLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 2;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(paramsLabel, constraints);
			panel.add(paramsLabel);

			paramsTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(paramsTF, constraints);
		    Loc.setText(paramsLabel,paramsTF, ZPResourceManager.getString("RES_PREBOOT_WORK_PARAMS_LABEL"));
            paramsTF.addKeyListener(this);
		    panel.add(paramsTF);

			gridy += 1;

			// Full parameters label -- Span all columns
			fullParamsLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = GRID_FULL_WIDTH;
			constraints.gridheight = 1;
			constraints.weightx = 100.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(fullParamsLabel, constraints);
			panel.add(fullParamsLabel);

			gridy += 1;

			// Success codes edit field
			successCodesLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 2;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(successCodesLabel, constraints);
			panel.add(successCodesLabel);

			successCodesTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(successCodesTF, constraints);
		    Loc.setText(successCodesLabel,successCodesTF, ZPResourceManager.getString("RES_PREBOOT_WORK_SUCCESSCODES_LABEL"));
            successCodesTF.addKeyListener(this);
            panel.add(successCodesTF);

			gridy += 1;

			// Reboot checkbox
			rebootCB = new NCheckBox();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = GRID_FULL_WIDTH;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(rebootCB, constraints);
		    Loc.setText(rebootCB,rebootCB, ZPResourceManager.getString("RES_PREBOOT_WORK_REBOOT"));
            rebootCB.addActionListener(this);
		    panel.add(rebootCB);

			gridy += 1;

			// Assume success checkbox
			assumeSuccessCB = new NCheckBox();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = GRID_FULL_WIDTH;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(assumeSuccessCB, constraints);
		    Loc.setText(assumeSuccessCB,assumeSuccessCB, ZPResourceManager.getString("RES_PREBOOT_WORK_ASSUME_SUCCESS"));
            assumeSuccessCB.addActionListener(this);
		    panel.add(assumeSuccessCB);

			gridy += 1;
		}
		else
		{
			// Controls specific to the image-push task
			// Image DN edit field
			imageDNLabel = new JLabel();
			constraints.gridx = GRID_X_LEFTMARGIN;
			constraints.gridy = gridy;
			constraints.gridwidth = 2;
			constraints.gridheight = 1;
			constraints.weightx = 25.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(imageDNLabel, constraints);
			panel.add(imageDNLabel);

			imageDNTF = new JTextField();
			constraints.gridx = GRID_X_EDIT;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75.0;
            constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(imageDNTF, constraints);
		    Loc.setText(imageDNLabel,imageDNTF, ZPResourceManager.getString("RES_PREBOOT_WORK_IMAGEDN_LABEL"));
            imageDNTF.addKeyListener(this);
            panel.add(imageDNTF);

            imageBrowseButton = new JButton(uicommon.getImageIcon("context.gif"))
			{
				/**
				 * @see java.awt.Component#getMinimumSize()
				 */
				public Dimension getMinimumSize()
				{
					Dimension min = super.getMinimumSize();
					min.height = PrebootWorkTableEditor.EDIT_TEXT_FIELD_HEIGHT;
					if (min.width < PrebootWorkTableEditor.EDIT_CONTAINER_MIN_WIDTH)
					{
						min.width = PrebootWorkTableEditor.EDIT_CONTAINER_MIN_WIDTH;
					}
					min.width++;
					return min;
				}
			};
			constraints.gridx = GRID_X_BROWSE;
			constraints.gridy = gridy;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 5.0;
			constraints.weighty = 5.0;
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.WEST;
 			gridbag.setConstraints(imageBrowseButton, constraints);
			panel.add(imageBrowseButton);
            imageBrowseButton.addActionListener(this);

			gridy += 1;
		}

        // Right-aligned flow with 10-pixel gaps between the three buttons.
        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));

		okButton = new JButton (ZPResourceManager.getString ("RES_OK") )
		{
			public void paintComponent(Graphics g)
			{
				super.paintComponent(g);
			}
		};
        okButton.addActionListener(this);
        buttonPanel.add(okButton);

		cancelButton = new JButton (ZPResourceManager.getString ("RES_CANCEL") )
		{
			public void paintComponent(Graphics g)
			{
				super.paintComponent(g);
			}
		};
        cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton = new JButton(){
		};
		helpButton.addActionListener(this);
		Loc.setText(helpButton, ZPResourceManager.getString ("RES_HELP"));
		buttonPanel.add(helpButton);

		// The button row spans the indent and edit columns on the row after the last control.
		constraints.gridx = 1;
		constraints.gridy = gridy;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 100.0;
        constraints.weighty = 5.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		panel.add(buttonPanel);

		getContentPane().add(panel);

		// Register the ESC key to cancel the current parameter
		// and the ENTER key to accept the current parameter
		KeyStroke keyStroke;

		// Bound WHEN_IN_FOCUSED_WINDOW, so ESC reaches actionPerformed with command "ESC" from any
		// focused control in the dialog.
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
  		buttonPanel.registerKeyboardAction(this, "ESC",
		        keyStroke,
		        JComponent.WHEN_IN_FOCUSED_WINDOW);

		// ENTER arrives as command "ENTER" and goes through the same enabled-OK test as a click on
		// OK.
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		buttonPanel.registerKeyboardAction(this, "ENTER",
		        keyStroke,
		        JComponent.WHEN_IN_FOCUSED_WINDOW);

		// pack sizes the dialog to the preferred layout. The width is then widened relative to
		// that.
		pack();

		java.awt.Dimension dim = getSize();
		// Width grows by half, for example a packed width of 400 becomes 600. Height is unchanged.
		dim.width = (dim.width * 3) / 2;
		setSize(dim);

		// Only custom tasks have the combo. It is hooked up only now, after the buttons exist,
		// because enableControls touches cancelButton and okButton and would otherwise be reached
		// by selection events fired while the combo was being filled.
		if (driveComboBox != null)
		{
			driveComboBox.addItemListener(this);
		}

		// Set initial enabled state of controls
		enableControls();
	}
	/**
	 * Method that handles OK button click.  Copies the edited
	 * fields into a new task.
	 */
	private void okPressed()
	{
		// Create a task to hold the edited fields
		m_task = new PrebootTask(m_originalTask);

        // Execute task controls
		if (m_originalTask.m_type == PrebootTask.TASK_TYPE_CUSTOM)
		{
			// Each flag is set or cleared on its own, so flag bits that the dialog has no checkbox
			// for keep whatever value the copied task carried.
			if (mapDriveCB.isSelected())
			{
				m_task.m_flags |= PrebootTask.FLAGS_CONNECT_TO_NETWORK;
			}
			else
			{
				m_task.m_flags &= ~PrebootTask.FLAGS_CONNECT_TO_NETWORK;
			}

			// General execute controls
			m_task.m_description = descriptionTF.getText();
			// Text fields are copied as typed. An empty field yields an empty string, not null.
			m_task.m_nbi = nbiTF.getText();
			m_task.m_dap = dapTF.getText();

			// Net information
			m_task.m_netUsername = userTF.getText();
			m_task.m_netPassword = passwordTF.getText();
			if (passwordPromptCB.isSelected())
			{
				m_task.m_flags |= PrebootTask.FLAGS_PASSWORD_PROMPT;
			}
			else
			{
				m_task.m_flags &= ~PrebootTask.FLAGS_PASSWORD_PROMPT;
			}

			// Reboot flag
			if (rebootCB.isSelected())
			{
				m_task.m_flags |= PrebootTask.FLAGS_REBOOT;
			}
			else
			{
				m_task.m_flags &= ~PrebootTask.FLAGS_REBOOT;
			}

			// Assume success flag
			if (assumeSuccessCB.isSelected())
			{
				m_task.m_flags |= PrebootTask.FLAGS_ASSUME_SUCCESS;
			}
			else
			{
				m_task.m_flags &= ~PrebootTask.FLAGS_ASSUME_SUCCESS;
			}

			m_task.m_netDomain = domainTF.getText();
			// Stores the item text, such as "N:", including the colon.
			m_task.m_netDriveLetter = (String)driveComboBox.getSelectedItem();
			m_task.m_netUNCShare = uncShareTF.getText();
			m_task.m_sourceFile = sourceFileTF.getText();
			m_task.m_parameters = paramsTF.getText();
			m_task.m_successCodes = successCodesTF.getText();
		}
		else
		{
			// Push-image task
			m_task.m_imageDN = imageDNTF.getText();
		}

		// Hide and dispose the dialog
		setVisible(false);
		// Hiding releases a caller blocked in the modal setVisible(true). The result is already in
		// m_task by then.
		dispose();
	}

    /**
	 * Implements the ActionListener for the buttons.
	 *@param e ActionEvent to handle.
	 */
	public void actionPerformed( ActionEvent e )
	{
		// One listener serves the buttons, the checkboxes, both browse buttons and the ESC/ENTER
		// bindings. The branches are tested in order, and the first match wins.
		Object o = e.getSource();

        // Cancel and ESC close without creating m_task, so GetPrebootTask keeps returning null.
        if ((o == cancelButton) || (e.getActionCommand().equals("ESC")))
        {
			setVisible(false);
			dispose();
    	}
		else if (o == okButton ||
			    (e.getActionCommand().equals("ENTER")) )
		{
			// Handle the OK button
			if (okButton.isEnabled())
			{
				// The enabled test matters for ENTER: the key binding fires even while OK is
				// disabled, and this keeps a task with empty required fields from being accepted.
				okPressed();
			}
		}
		else if (o == helpButton)
		{
	      // Help is routed through the console shell given to the constructor.
	      shell.launchHelp("novellzfdimaging", "NOT_IMPLEMENTED_YET", this);
		}
		else if (o == passwordPromptCB)
		{
			// Password prompt checkbox
			enableControls();
		}
		else if (o == rebootCB)
		{
			// Reboot checkbox
			enableControls();
		}
		else if (o == assumeSuccessCB)
		{
			// Assume success checkbox
			enableControls();
		}
		else if (o == mapDriveCB)
		{
			// Map drive checkbox
			enableControls();
		}
		else if (o == imageBrowseButton)
		{
            // Browses the directory tree for a workstation image object and puts its unrooted name
            // into the image DN field.
            ObjectEntry[] items = new ObjectEntry[1];
            NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
            ObjectEntry startEntry;

            // An empty field starts the browser in the container of the object being edited.
            if (imageDNTF.getText().equals(""))
            {
                startEntry = oe.getParent();
            }
            else
            {
                try
                {
                    // The typed DN is unrooted, so it is prefixed with the tree root name and "/"
                    // to look it up. Browsing then starts in that object's parent container. A
                    // failed lookup falls back to the edited object's parent.
                    startEntry = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName() + "/" + imageDNTF.getText()).getParent();
                }
                catch (SPIException ex)
                {
                    startEntry = oe.getParent();
                }
            }

            String filter[] = new String[1];
            // Only objects of this class are listed in the browser.
            filter[0] = "zenimgWorkstationImage";

            ObjectEntrySelector browser =
                new ObjectEntrySelector(dlgOwner, startEntry);
                // One object may be picked, and the tree root itself cannot be chosen.
                browser.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                browser.setRootSelectable(false);
                browser.setFilter("", filter);
                browser.show();

            // The selection is read right after show(); a null result means nothing was chosen.
            items = browser.getSelectedObjectEntries();

            // Leaves the field unchanged when nothing was selected.
            if (items == null)
                return;

            // Writes the unrooted name, the same form the lookup above prefixes with the root name
            // on the next browse.
            imageDNTF.setText(ns.getUnrootedName(items[0]));

			// Refresh control state
			enableControls();
        }
		else if (o == uncShareBrowse)
		{
            // Bring up a file dialog that only lets the user select
            // a UNC share
            browseShare();
        }
		else if (o == sourceFileBrowse)
		{
            // Bring up a file dialog to allow the user to
            // select a UNC file path
            browseSourceFile();
        }
    }

	private void enableOKButton()
	{
		// Imaging tasks need a non-empty image DN. Every other type needs both a description and
		// an NBI value. Whitespace counts as content.
		boolean bEnabled = false;
		// Image task
		if (m_originalTask.m_type == PrebootTask.TASK_TYPE_IMAGING)
		{
			// Without this check, a task with no image DN could be accepted.
			if (imageDNTF.getText().length() > 0)
			{
				bEnabled = true;
			}
		}
		else if (
			(descriptionTF.getText().length() > 0) &&
 			(nbiTF.getText().length() > 0))
		{
			// This branch reads descriptionTF and nbiTF, which exist only for custom tasks.
			bEnabled = true;
		}

		okButton.setEnabled(bEnabled);
	}

	// Update the enabled state of the controls and the OK button
	private void enableControls()
	{
		// Cancel stays available in every state, so the dialog can always be closed.
		cancelButton.setEnabled(true);

		// Imaging tasks have no network controls, so only the OK state is recomputed for them.
		if (m_originalTask.m_type != PrebootTask.TASK_TYPE_IMAGING)
		{
			if (mapDriveCB.isSelected())
			{
				// Map drive is TRUE -> Enable additional info
				userLabel.setEnabled(true);
				userTF.setEnabled(true);
				passwordLabel.setEnabled(true);
				passwordTF.setEnabled(true);
				passwordPromptCB.setEnabled(true);
				domainLabel.setEnabled(true);
				domainTF.setEnabled(true);
				driveLabel.setEnabled(true);
				driveComboBox.setEnabled(true);
				uncShareLabel.setEnabled(true);
				uncShareTF.setEnabled(true);

				// Password prompt checkbox disables the password
				// edit field
				if (passwordPromptCB.isSelected())
				{
					// When the password is prompted for, the stored password field is grayed out.
					// Its text is still saved by okPressed.
					passwordLabel.setEnabled(false);
					passwordTF.setEnabled(false);
				}
				else
				{
					passwordLabel.setEnabled(true);
					passwordTF.setEnabled(true);
				}
			}
			else
			{
				// Map drive is FALSE -> Disable additional info
				userLabel.setEnabled(false);
				userTF.setEnabled(false);
				passwordLabel.setEnabled(false);
				passwordTF.setEnabled(false);
				passwordPromptCB.setEnabled(false);
				domainLabel.setEnabled(false);
				domainTF.setEnabled(false);
				driveLabel.setEnabled(false);
				driveComboBox.setEnabled(false);
				uncShareLabel.setEnabled(false);
				uncShareTF.setEnabled(false);
			}
		}

		// Enable the OK button if other edit boxes are non-empty
		enableOKButton();
	}

  	/**
  	 * Only key release is handled, because by then the field's text includes the keystroke.
  	 */
  	public void keyPressed(KeyEvent keyEvent) {}

  	/**
  	 * Every release in any text field rechecks the required fields. Typing the last missing
  	 * character enables OK immediately, and deleting one disables it.
  	 */
  	public void keyReleased(KeyEvent keyEvent)
    {
		// Revalidate the OK button state
		enableOKButton();

		if (fullParamsLabel != null)
		{
		}
  	}

  	public void keyTyped(KeyEvent keyEvent) {}

	/** Called to handle enable/disable state of controls based on
	 *  checkboxes, field values, etc.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		// Fired by the drive combo's selection changes; it reruns the same state computation as
		// the checkboxes.
		enableControls();
    }

	// ************************************************************
	//                         ACCESSORS
	// ************************************************************
	public com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.PrebootTask GetPrebootTask()
	{
		// Null until OK has been accepted. After OK it is a copy of the original task with the
		// edited values written into it.
		return m_task;
	}

    /**
     * Bring up a browser to allow a person to pick a UNC share.
     * The \\server\share part of the selection is displayed in
     * the share edit box.
     */
    private void browseShare()
    {
        // Bring up a folder browse dialog with which to pick the share
        String startingFolder = uncShareTF.getText();
        // An empty share field starts the folder browser at network places.
        if (startingFolder.length() == 0)
        {
            startingFolder = NalFileChooser.CLSID_NETWORK_PLACES;
        }
		NalFileChooser dlg = new NalFileChooser(startingFolder);
        dlg.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY);
        // Repeats until a UNC folder is chosen or the chooser is dismissed, so a non-UNC choice
        // never reaches the share field.
        while (true)
        {
		    if ((dlg.showOpenDialog()) != NalFileChooser.APPROVE_OPTION)
            {
                // User pressed close button
                return;
            }

			// Convert the selected file (filename only) to a usable string
            File f = dlg.getSelectedFile();
            String fileName = f.toString();
            // Only paths starting with two backslashes are accepted as shares.
            if (fileName.startsWith("\\\\"))
            {
                // Keep only the \\server\share part of the path
				int index = fileName.indexOf("\\", 0x0002);
				// The search for the third backslash runs only if a second one was found. For
				// "\\srv\share\dir", the backslashes are at 5 and 11, which trims to
				// "\\srv\share".
				if (index >= 0)
				{
					index = fileName.indexOf("\\", (index + 1));
				}
				// Either search can miss. Selecting "\\srv\share" itself, or just "\\srv", keeps
				// the whole string.
				if (index < 0)
				{
					// The share itself was selected
					index = fileName.length();
				}
				// Updates both the field and the uncShare member.
				uncShare = fileName.substring(0, index);
                uncShareTF.setText(uncShare);
                return;
            }
            else
            {
                // Non-UNC name choosen
				String message = MessageFormat.format (
                    ZENImgWorkstationImage.getString("RES_NOT_A_SHARE"),
                    new String[] {fileName});
				// The message names the rejected path. It then falls through to reopen the
				// chooser.
				JOptionPane.showMessageDialog(this,
                    message,
                    ZENImgWorkstationImage.getString ("RES_INVALID_SHARE_CAPTION"),
                    JOptionPane.ERROR_MESSAGE);

				// Refresh control state
				enableControls();
                // Reopens the chooser with the same starting folder.
                continue;
            }
        }
    }

    /**
     * Bring up a browser to allow a person to pick the source file.
     * A UNC selection is split into the share and the path relative
     * to the share; both are displayed in their edit boxes.
     */
    private void browseSourceFile()
    {
		// May not yet be a selection, but there could be the base
		// value for it in the other dialog fields.  If so, use
		// that as our initial guess...otherwise browse the
		// network places
		String uncShare = uncShareTF.getText();
		// The local uncShare shadows the field, so this method changes only the text boxes, not
		// the member.
		String fileName = sourceFileTF.getText();
		// The first guess is the share alone. It is extended below only when the file text looks
		// relative.
		String startingFile = uncShare;

		// Only attempt to prepend the UNC share box in the case when:
		//  *) The text contents of the field is >= 2 letters
		//  *) The second letter is NOT ':'
		if ((fileName != null) &&
			(fileName.length() >= 2) &&
			(fileName.charAt(1) != ':'))
		{
			// A relative path such as "tools\setup.exe" with share "\\srv\apps" gives
			// "\\srv\apps\tools\setup.exe". A drive-form entry like "C:\x" has ':' as its second
			// character and skips this step.
			startingFile = startingFile + "\\" + fileName;
			File f = new File(startingFile);
			// If the combined path does not exist, it falls back to the share alone, and if that
			// does not exist either, to network places.
			if (!f.exists())
			{
				// Whoops.  Bad guess, so try
				// browsing using only the UNC share
				startingFile = uncShare;

				// If that also doesn't exist, assume we
				// will have to browse the network places
				f = new File(startingFile);
				if (!f.exists())
				{
					startingFile = NalFileChooser.CLSID_NETWORK_PLACES;
				}
			}
		}
        // Covers an empty share field with no usable relative path.
        if (startingFile.length() == 0)
        {
          startingFile = NalFileChooser.CLSID_NETWORK_PLACES;
        }
        NalFileChooser dlg = new NalFileChooser(startingFile);
        // Single file selection with the show-all filter, since the source can be any file type.
        dlg.setFileSelectionMode(NalFileChooser.FILES_ONLY);
        dlg.setMultiSelectionEnabled(false);
        dlg.setShowAllFilter(true);
        // Dismissing the chooser leaves both fields unchanged.
        if ((dlg.showOpenDialog()) != NalFileChooser.APPROVE_OPTION)
        {
            // User pressed close button
            return;
        }

		// Convert the selected file to a usable string
		File f = dlg.getSelectedFile();
		// A UNC result is split into share and relative path. A drive-form result such as
		// "N:\tools\setup.exe" drops its first three characters to give "tools\setup.exe", and the
		// drive letter is not copied into the combo. Anything else is stored whole.
		fileName = f.toString();

		// Two types of filenames could be selected:
		//  *) Filenames that start with "\\" require
		//     messing with UNC share names.
		//  *) Filenames that start with a drive letter
		//     (of form <drive letter>:<path>)
		if (fileName.startsWith("\\\\"))
		{
			// Split the path into the \\server\share part and
			// the path relative to the share
			int index = fileName.indexOf("\\", 0x0002);
			// For "\\srv\apps\tools\setup.exe", the backslashes are at 5 and then 10, so the share
			// becomes "\\srv\apps".
			index = fileName.indexOf("\\", (index + 1));
			uncShare = fileName.substring(0, index);
			uncShareTF.setText(uncShare);
			// The remainder after the share's closing backslash, "tools\setup.exe" in the example,
			// becomes the source file relative to the share.
			sourceFileTF.setText(fileName.substring(index + 1));
		}
		else if (
			(fileName.length() >= 3) &&
			(fileName.charAt(1) == ':'))
		{
			// Include only the part of the file that excludes
			// the drive letter
			sourceFileTF.setText(fileName.substring(3));
		}
		else
		{
			// Don't know how to handle.  Not a UNC share, but
			// it is not a part of a mapped drive either
			sourceFileTF.setText(f.toString());
		}

		// Refresh OK button
		enableControls();
    }
}
