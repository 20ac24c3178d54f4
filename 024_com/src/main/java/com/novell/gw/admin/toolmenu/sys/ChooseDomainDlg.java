package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

/* 
	ChooseDomainDlg.java
	
	Description:  For selecting a GroupWise domain.
	
 */

public class ChooseDomainDlg extends NDialog implements ActionListener
{
	/**
	 * Dialog for picking a domain directory or its wpdomain.db file and connecting to it. It stays
	 * open until the connection succeeds or the user cancels. The shell is taken from MainShell
	 * and is the parent of the error boxes.
	 */
	private Shell shell;

	// Constants
	private static final long serialVersionUID = 1L;

	// Member variables

	// Whether a warning is shown when the dialog is cancelled
	private boolean showCancelWarning = false;
	private JLabel headerLabel;
	private FileCombo fileCombo;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private String prevDomPath;

	/**
	 * Constructor accepting only a Frame and a bool for modality.
	 * 
	 * @param parent		Parent frame
	 * @param modal			Indicates whether the dialog is modal or not
	 */
	public ChooseDomainDlg(Frame parent, boolean modal)
	{
		// Passing null means no previous domain path is put into the combo.
		this(parent, modal, null);
	}

	/**
	 * ChooseDomainDlg constructor.
	 * 
	 * @param parent		Parent frame.
	 * @param modal			flag for modal/non-modal.
	 * @param prevDomPath	Path to previously attached domain.
	 */
	public ChooseDomainDlg(Frame parent, boolean modal, String prevDomPath)
	{
		super(parent, Resource2.getString("GWAdmin"), modal);

		shell = MainShell.getInstance();

		this.prevDomPath = prevDomPath;

		initComponents();
		pack();
		// add extra height beyond the packed size
		int height = getHeight();
		// initComponents must run before pack so the packed height covers every row. Width is then
		// fixed at 400 and 40 pixels are added, so a packed height of 200 gives a 400 x 240
		// dialog.
		height = height + 40;
		setSize(400, height);
	}

	/**
	 * Initialize the dialog.
	 */
	private void initComponents()
	{
		// Get the content pane
		Container pane = getContentPane();
		pane.setLayout(new GridBagLayout());
		GridBagConstraints gbc;

		// Initialize header label
		headerLabel = new JLabel();
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		pane.add(headerLabel, gbc);

		// Initialize other labels
		JLabel domPathLbl = new JLabel(Loc.removeHotChar(Resource2.getString("DomainPath")));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		// gridx 0 with the default relative gridy puts each later component on its own row in a
		// single column.
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 0, 0, 0);
		pane.add(domPathLbl, gbc);

		// Initialize file combo
		JFileChooser jfc = new UncFileChooser();
		NConeFactory.novellJFileChooser(jfc, domPathLbl.getText(), "");
		jfc.setDialogTitle(Resource2.getString("SelectDomPrompt"));
		// Directories are selectable as well as files, because connectToDomain accepts a domain
		// directory or its wpdomain.db.
		jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		jfc.setFileHidingEnabled(false);
		jfc.setMultiSelectionEnabled(false);
		jfc.setFileFilter(new DomFilter());

		fileCombo = new FileCombo(true);
		fileCombo.setFileChooser(jfc);

		// Set the home domain if one was provided
		if (prevDomPath != null)
			fileCombo.setText(prevDomPath);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Make sure that the proper JLabel is associated with the text field
		JLabel relation = new JLabel(Loc.removeHotChar(Resource2
				.getString("DomainPath")));
		// This label is never added to the pane. It only serves makeRelation with the combo's text
		// field.
		NConeFactory.makeRelation(relation, fileCombo.getTextField());
		pane.add(fileCombo, gbc);

		WrapLabel prompt = new WrapLabel(Resource2.getString("EnterDomainPath"));
		prompt.setFont(getFont());	// Make prompt label same font
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		// Only the prompt has vertical weight, so it takes the extra 40 pixels added in the
		// constructor.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10, 0, 0, 0);
		pane.add(prompt, gbc);

		// Initialize ok/cancel buttons
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));

		okButton = Resource2.getButton("OKKey");
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton = Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 0, 0, 0);
		pane.add(buttonPanel, gbc);
		// Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);

		addWindowListener(
			new WindowAdapter()
			{
				public void windowOpened(WindowEvent we)
				{
					fileCombo.requestFocus();
				}
			});
	}

	/**
	 * Override for the client area insets so we can add extra space around the edge.
	 */
	public Insets getInsets()
	{
		// Adds 10 pixels on every side, so a frame top inset of 25 becomes 35.
		Insets superInsets = super.getInsets();
		Insets myInsets = new Insets(
			superInsets.top + 10, superInsets.left + 10, superInsets.bottom + 10, superInsets.right + 10);
		return myInsets;
	}

	/**
	 * A file filter for choosing domain locations.
	 */
	private class DomFilter extends FileFilter
	{
		/**
		 * Null is rejected. Directories are always shown so the user can navigate. The only file
		 * shown is wpdomain.db, matched in any case.
		 */
		public boolean accept(File file)
		{
			if (file != null)
			{
				if (file.isDirectory())
					return true;
				else
				{
					if (file.getName().equalsIgnoreCase("wpdomain.db"))
						return true;
				}
			}
			return false;
		}

		public String getDescription()
		{
			return Resource2.getString("DomainFileFilter");
		}
	}

	/**
	 * Turns on or off the warning message that appears when cancel is clicked.
	 * @param warn
	 */
	public void setShowCancelWarning(boolean warn)
	{
		showCancelWarning = warn;
	}

	public void setHeaderText(String text)
	{
		headerLabel.setText(text);
	}

	public void setFilePath(String path)
	{
		fileCombo.setText(path);
	}

	/**
	 * Attempt to connect to this domain.
	 * 
	 * @returns		True if attach is successful.
	 */
	private boolean connectToDomain()
	{
		// If Path throws, the raw text stays the local path and the UNC path stays null, so the
		// parent directory is used below.
		String fileName = fileCombo.getText();
		String fileUNCPath = null;
		
		try
		{
			// resolve the entered path to a local path and a UNC path
			Path dbPath = new Path(fileName, CommonStatic.getLinuxMountPoint());
			fileName = dbPath.getLocalPath();		// local system path
			fileUNCPath = dbPath.getPathTryUnc();	// domain path on server
		}
		catch (PathException pe)
		{
			Debug.traceException(pe);
		}

		Debug.trace("ChooseDomainDlg.connectToDomain>" +
				"filePath = " + fileName);
		Debug.trace("ChooseDomainDlg.connectToDomain>" +
				"fileUNCPath = " + fileUNCPath);
		
		// make sure the domain database can be read and written
		File domFile = new File(fileName);
		// A directory stands for the wpdomain.db inside it.
		if (domFile.isDirectory())
			domFile = new File(domFile, "wpdomain.db");
		// The file must exist, be named wpdomain.db in any case, and be both readable and
		// writable. Otherwise an error box is shown and false is returned.
		if (domFile.isFile() && domFile.getName().equalsIgnoreCase("wpdomain.db") && domFile.canRead() && domFile.canWrite())
		{
			// determine the UNC path to the domain directory to use
			String domPath = null;
			// A trailing wpdomain.db is cut off, keeping the separator. For example,
			// \\srv\vol\dom\wpdomain.db becomes \\srv\vol\dom\.
			if (fileUNCPath != null && fileUNCPath.length() > 0)
			{
				// strip off any 'wpdomain.db' in path
				if (fileUNCPath.regionMatches(true, fileUNCPath.length() - "wpdomain.db".length(), "wpdomain.db", 0, "wpdomain.db".length()))
					domPath = fileUNCPath.substring(0, fileUNCPath.length() - "wpdomain.db".length());
				else
					domPath = fileUNCPath;
			}
			else
			{
				// Without a UNC path, the local directory holding the database is used.
				domPath = domFile.getParent();
			}
			Debug.trace("ChooseDomainDlg.connectToDomain > New Domain: " + domPath);
			// connect to the new domain
			return GWServiceSnapin.connectToDomain(domPath);
		}
		else
		{
			// can't access the domain database
			NMsgBox error = new NMsgBox(shell.getShellFrame(), 
					Resource2.getString("DBError"), 
					Resource2.getString("OpeningDBError"), 
					3);
			error.launch();
			// The dialog stays open so the path can be corrected.
			return false;
		}
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		if (source == okButton)
		{
			if (connectToDomain())
				dispose(); // dispose on success; otherwise, leave onscreen
		}
		else if (source == cancelButton)
		{			
			// The dialog is disposed first, and the optional warning is then parented to the shell
			// frame, not to this dialog.
			dispose();
			if (showCancelWarning)
			{
				NMsgBox error = new NMsgBox(shell.getShellFrame(), 
						Resource2.getString("GWAdmin"), 
						Resource2.getString("UnableToOpenDB"), 
						3);
				error.launch();
			}
		}
		else if (source == helpButton)
			shell.launchHelp("novellgwadmin", "", this);		
	}
}
