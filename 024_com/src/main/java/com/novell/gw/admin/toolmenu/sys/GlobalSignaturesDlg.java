/*
 * Shows the current system's global signature names in a list and lets the user create, edit and
 * delete them, or open the default-signature settings. rebuildList fills listModel from the
 * directory context, valueChanged enables buttons from the list selection, and actionPerformed
 * handles each button. Create and edit both open the modal GlobalSigConfigDlg: create passes a
 * null name and edit passes the selected one, and only a newly created name is added to listModel.
 * Deletion removes each entry from the directory first and drops it from listModel only after that
 * call succeeds. listModel is also handed to GlobalSignaturesSettingsDlg as its source of names.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.GwList;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Manages editing/managing the list of GW Global Signatures Settings.
 */
public class GlobalSignaturesDlg
				   extends JDialog
				   implements ActionListener, ListSelectionListener
{
	/**
	 * Edit, delete and settings start disabled, and only valueChanged enables them.
	 */
	private JButton 			   closeButton, editButton, deleteButton,
								   helpButton, createButton, settingsButton;
	private AlphaListModel		   listModel;
	private GwList				   signatureList;
	/**
	 * This one directory context serves every list fetch and deletion in this dialog.
	 */
	private GwDirContext		   ictx = GWServiceSnapin.getInitialContext();

	/**
	 * Constructor
	 */
	public GlobalSignaturesDlg(Frame parent)
	{
		// Initialize the dialog.
		super(parent, Resource2.getString("GlobSignatureListTitle"), true);
		// The list model and listeners are created here, so this must run before rebuildList
		// writes into listModel.
		initDialog();
		
		// Build the list of signatures.
		rebuildList();

		// pack it up...pack it up.
		pack();
		// The fixed size set after pack replaces the packed size.
		setSize(350, 250);
	}

	/**
	 * Initialize the dialog.
	 */
	private void initDialog()
	{
		String s;
		Container panel = getContentPane();
		JPanel buttons;

		panel.setLayout(new GridBagLayout());

		s = Resource2.getString("GlobSignatures");

		// add the signatures list.
		JLabel nameLabel = new JLabel(s);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = constraints.WEST;
		constraints.weightx = 1;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(nameLabel, constraints);
		signatureList = new GwList();
	 	signatureList.getAccessibleContext().setAccessibleName(nameLabel.getText());
		listModel = new AlphaListModel();
		signatureList.setModel(listModel);
		JScrollPane scroller = new JScrollPane(signatureList);

		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(0, 5, 5, 0);
		panel.add(scroller, constraints);
		signatureList.addListSelectionListener(this);

		// A double-click edits only when editButton is enabled, so it follows the single-selection
		// rule set in valueChanged.
		signatureList.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() == 2 && editButton.isEnabled())
					launchHtmlEditor( (String)signatureList.getSelectedValue() );
			}
		});

		// build up a panel to contain the buttons.
		buttons = new JPanel();
		// One column with any number of rows stacks the buttons vertically beside the list.
		buttons.setLayout(new GridLayout(0, 1, 5, 5));

		buttons.add(closeButton = Resource2.getButton("CloseKey"));
		closeButton.addActionListener(this);
		buttons.add(createButton = Resource2.getButton("CreateKey"));
		createButton.addActionListener(this);
		buttons.add(editButton = Resource2.getButton("EditKey"));
		editButton.setEnabled(false);
		editButton.addActionListener(this);
		buttons.add(deleteButton = Resource2.getButton("DeleteKey"));
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);
		buttons.add(settingsButton = Resource2.getButton("SettingsKey"));
		settingsButton.setEnabled(false);
		settingsButton.addActionListener(this);
		buttons.add(helpButton = Resource2.getButton("HelpKey"));
		helpButton.addActionListener(this);

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.gridx = 1;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(5, 5, 5, 5);
		panel.add(buttons, constraints);

		// set the default button.
		getRootPane().setDefaultButton(createButton);

		// Focus goes to the list when the window opens, so keyboard selection works at once.
		addWindowListener(new WindowAdapter()
			{
				public void windowOpened(WindowEvent e)
				{
					signatureList.requestFocus();
				}
			});
	}


	/**
	 * Fill the list of global signatures.
	 */
	public void rebuildList()
	{

		try {
			// Clearing first lets this run again without duplicate entries. On NamingException the
			// list is left empty or partly filled and the error is traced and shown to the user.
			listModel.removeAllElements();
			// A null array from the context is treated as having no signatures.
			String[] sigList = ictx.getGWGlobalSignatureList();
			if (sigList != null) {
				for ( String sig : sigList ) {
					listModel.addElement(sig);
				}
			}
		}
		catch (NamingException ne) {
			Debug.traceException(ne);
			ErrorUtils.showError(this, ne);
		}
	}


	/*
	** launchHtmlEditor () called to launch the dialog used to
	** create/edit a Global Signature Record.
	*/

	private void launchHtmlEditor(String name)
	{
		// The cursor is saved and restored afterward because GlobalSigConfigDlg is modal:
		// setVisible blocks until it closes. The wait cursor therefore covers both its
		// construction, which loads the signature text, and the time it is shown.
		Cursor oldCursor = getCursor();

		setCursor(WC.WAIT_CURSOR);
		GlobalSigConfigDlg dlg = new GlobalSigConfigDlg(this, name);
		dlg.setLocationRelativeTo( this );
		dlg.setVisible(true);
		setCursor(oldCursor);
	}


	/**  ListSelectionListener */

	public void valueChanged(ListSelectionEvent e)
	{
		// The selection counts as single only when its lowest and highest indexes match. For
		// example, rows 2 and 4 give min 2 and max 4, so edit is off while delete stays on.
		// settingsButton depends only on the list having entries, not on what is selected.
		int minIndex = signatureList.getMinSelectionIndex();
		boolean hasSelection = (minIndex != -1);
		boolean isSingleSelect = hasSelection && minIndex == signatureList.getMaxSelectionIndex();

		editButton.setEnabled(isSingleSelect);
		deleteButton.setEnabled(hasSelection);
		settingsButton.setEnabled(listModel.getSize() > 0);
	}

	/**  ActionListener */

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if ( source == closeButton ) {
			// Close the dialog.
			dispose();
		}
		else if ( source == createButton ) {

			// Create a signature
			GlobalSigConfigDlg dlg = new GlobalSigConfigDlg(this, null);

			dlg.setLocationRelativeTo( this );
			// showDlg blocks until the modal dialog closes. It returns the name only when OK
			// stored the signature, and null on cancel, in which case nothing is added.
			String name = dlg.showDlg();

			if (name != null)
				listModel.addElement(name);
		}
		else if ( source == editButton ) {
			launchHtmlEditor( (String)signatureList.getSelectedValue() );
		}
		else if ( source == deleteButton ) {
			// Ask for confirmation before deleting.
			NMsgBox msgBox = new NMsgBox(this, Resource2.getString("GWAdmin"),
									     Resource2.getString("ObjDelConfirm"),
											0);
			// Deletion goes ahead only when the box returns 8; any other result leaves both the
			// list and the directory unchanged.
			if (msgBox.launch() == 8) {
				int maxIndex = signatureList.getMaxSelectionIndex();
				int minIndex = signatureList.getMinSelectionIndex();
				
				String sigToRemove;

				// The loop walks from the highest selected index down, so removing row i never
				// shifts the rows still to be visited, and isSelectedIndex skips any gaps. With
				// rows 1 and 3 selected, row 3 is removed, row 2 is skipped, then row 1 is
				// removed.
				for (int i = maxIndex; i >= minIndex; i--) {
					if (signatureList.isSelectedIndex(i)) {
						try {
							sigToRemove = (String)listModel.elementAt(i);
							if (sigToRemove != null) {
								ictx.deleteGWGlobalSignature(sigToRemove);
								listModel.remove(i);
							}
						}
						catch(NamingException ne) {
							// A failed delete keeps that entry in the list, and the loop goes on
							// with the next lower index.
							ErrorUtils.showError(this, ne);
						}
					}
				}
			}

		}
		else if ( source == settingsButton ) {

			// Let the user choose the default global signature.
			GlobalSignaturesSettingsDlg dlg = new GlobalSignaturesSettingsDlg(this, listModel);

			// The settings dialog reads names from this same listModel, so creations and deletions
			// made here appear there.
			dlg.setLocationRelativeTo( this );
			dlg.showDlg();
		}
		else if(source == helpButton)
			MainShell.getInstance().launchHelp("novellgwadmin", "globsigdlg", this);
	}
}
