package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.zfh.browser.PathBrowser;
import com.novell.application.zfh.ui.BrowseButton;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.application.zfh.util.FileItem;
import com.novell.application.zfh.util.PathString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

// This class is also a dialog, used for creating or editing source path information

final class AppFilesDlg extends NDialog implements KeyListener, ActionListener
{
	/**
	 * Width of both text fields, in columns.
	 */
	private static final int DEF_TEXT_WIDTH = 32;								// default text field width

	private ValidTextField m_srcPathTF;
	private BrowseButton m_srcPathBrowseBtn;
	/**
	 * Guards against opening a second path browser while one is still open. It is set before the
	 * browse call and cleared after it returns.
	 */
	private boolean m_srcPathBrowseBtnPressed = false;

	private ValidTextField m_srcFilesTF;
	private BrowseButton m_srcFilesBrowseBtn;
	private boolean m_srcFilesBrowseBtnPressed = false;

	private JCheckBox m_srcIncludeSubirectoriesBtn;
	private JButton m_closeButton;
	private JButton m_cancelButton;

	/**
	 * Must be set through setData before show, because readData reads it without a null check.
	 * applyDialog writes the edited values back into this same object.
	 */
	private FileItem m_fileInfo;

		/**
		 * Constructor that merely sets up the dialog with title but no data
		 */
	public AppFilesDlg(Component parent, String title)
	{
		// The dialog is modal, so show blocks until applyDialog or cancelDialog disposes it.
		super(parent, title, true);		// We are modal dialog
		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5, 10));
		JPanel mainPanel = new JPanel(new BorderLayout(5, 0));	// For positioning
		JPanel topPanel = new JPanel(new BorderLayout(0, 5));		// For positioning

		JPanel labelPanel = new JPanel(new GridLayout(3, 1, 5, 5));	// For labels
		JPanel fieldPanel = new JPanel(new GridLayout(3, 1, 5, 5));	// For text fields
		JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 5, 5));	// For buttons

			// Source path
		JLabel pathLabel = new JLabel();
		m_srcPathTF = new ValidTextField(DEF_TEXT_WIDTH);
		// Backslash and colon stay allowed so a path like \\server\share can be typed. The files
		// field below forbids them instead and allows quotes and wildcards.
		m_srcPathTF.setInvalidChars("/*?\"<>|");
		Loc.setText(pathLabel, m_srcPathTF, application.getString("PATH_LABEL"));
		m_srcPathBrowseBtn = new BrowseButton();
		labelPanel.add(pathLabel);
		fieldPanel.add(m_srcPathTF);
		buttonPanel.add(m_srcPathBrowseBtn);

			// Files or subdirectories
		JLabel filesLabel = new JLabel();
		m_srcFilesTF = new ValidTextField(DEF_TEXT_WIDTH);
		// Names entered here must not contain a path, only file names, quoted names or wildcards.
		m_srcFilesTF.setInvalidChars("\\/:<>|");
		Loc.setText(filesLabel, m_srcFilesTF, application.getString("FILES_LABEL"));
		m_srcFilesBrowseBtn = new BrowseButton();
		labelPanel.add(filesLabel);
		fieldPanel.add(m_srcFilesTF);
		buttonPanel.add(m_srcFilesBrowseBtn);	

			// Include subdirectories check box
		m_srcIncludeSubirectoriesBtn = new JCheckBox(application.getString("INCLUDESUBDIRECTORIES_LABEL"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(80, 20);
			}
			public Dimension getMinimumSize()
			{
				return new Dimension(80, 20);
			}
		};
		// The label and button columns hold only two entries each, so the checkbox takes the third
		// row with nothing beside it.
		fieldPanel.add(m_srcIncludeSubirectoriesBtn);
	
			// Description label
		JLabel descriptionLabel = new JLabel(application.getString("SOURCEDESCRIPTION_LABEL"));

			// Bottom panel has the action buttons (OK, Cancel,)
		JPanel footerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		m_closeButton = new JButton(UIRes.getString("okKey"));	// default is OK button
		footerPanel.add(m_closeButton);
		// Starts disabled; readData calls enableControls once the fields are filled.
		m_closeButton.setEnabled(false);

		m_cancelButton = new JButton(UIRes.getString("cancelKey"));
		footerPanel.add(m_cancelButton);
			
			// Layout
		topPanel.add(descriptionLabel, BorderLayout.NORTH);
		mainPanel.add(labelPanel, BorderLayout.WEST);
		mainPanel.add(fieldPanel, BorderLayout.CENTER);
		mainPanel.add(buttonPanel, BorderLayout.EAST);
		topPanel.add(mainPanel, BorderLayout.SOUTH);
			
		getContentPane().add(topPanel, BorderLayout.NORTH);
		getContentPane().add(footerPanel, BorderLayout.SOUTH);
		// The dialog size comes from the fixed getPreferredSize below, 500 by 180.
		pack();

			// Set component names
		m_srcFilesTF.setName("Files");
		m_srcFilesBrowseBtn.setName("SourceFilesBrowse");
		m_srcPathTF.setName("Path");
		m_srcPathBrowseBtn.setName("SourcePathBrowse");
		m_srcIncludeSubirectoriesBtn.setName("Subdirectories");

			// Listener setup
		m_srcFilesTF.addKeyListener(this);
		m_srcFilesBrowseBtn.addActionListener(this);
		m_srcPathTF.addKeyListener(this);
		m_srcPathBrowseBtn.addActionListener(this);
		m_srcIncludeSubirectoriesBtn.addActionListener(this);
		m_closeButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
	}
	
	/**
	 * @param fileInfo The FileItem object with the information
	 */
	public void setData(FileItem fileInfo)
	{
		m_fileInfo = fileInfo;
	}

	/**
	 * Fills the display text boxes with the data held in m_fileInfo.
	 */
	private void readData()
	{
		m_srcPathTF.setText(m_fileInfo.m_srcPath);
		m_srcFilesTF.setText(m_fileInfo.m_srcFiles);
		m_srcIncludeSubirectoriesBtn.setSelected(m_fileInfo.m_includeSubdirectories);
		
		enableControls();
	}

	/**
	 * Subclass of NDialog. Called to set up and display dialog.
	 */
	public void show()
	{
		// Fields must be filled before super.show, because a modal show does not return until the
		// dialog closes.
		readData();
		super.show();
	}
	
	/**
	 * Fixed preferred size of the dialog.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(500, 180);
	}
	
	public Dimension getMinimumSize()
	{
		return new Dimension(500, 180);
	}
		
	/**
	 * ActionListener override
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

			// Apply
		if (source == m_closeButton) 
		{
			applyDialog();	
		}
			// Cancel
		else if (source == m_cancelButton)
		{
			cancelDialog();
		}
			// Browse for source path
		else if (source == m_srcPathBrowseBtn)
		{
			if (!m_srcPathBrowseBtnPressed)
			{
				m_srcPathBrowseBtnPressed = true;
				srcPathBrowseBtnPressed();
				m_srcPathBrowseBtnPressed = false;
			}
		}
			// Browse for source files
		else if (source == m_srcFilesBrowseBtn)
		{
			// Same re-entry guard as for the path browser.
			if (!m_srcFilesBrowseBtnPressed)
			{
				m_srcFilesBrowseBtnPressed = true;
				srcFilesBrowseBtnPressed();
				m_srcFilesBrowseBtnPressed = false;
			}
		}
			// All other checkbox stuff
		else if (source == m_srcIncludeSubirectoriesBtn)
		{
		}
		else
			super.actionPerformed(e);
	}

	/**
	 * KeyListener override
	 */
	public void keyReleased(KeyEvent e)
	{
		// Handled on release, so the text already includes the key just typed. Escape cancels from
		// either text field.
		int keyCode = e.getKeyCode();
		Object source = e.getSource();

			// Escape key press
		if (keyCode == KeyEvent.VK_ESCAPE)
			cancelDialog();

			// Enter key press
		else if ((source == m_srcPathTF) || (source == m_srcFilesTF))
		{
			// Enter applies only when both fields hold non-blank text; otherwise it just refreshes
			// the OK button.
			if (m_srcPathTF.getText().trim() == null || m_srcPathTF.getText().trim().length() <= 0 || (m_srcFilesTF.getText().trim() == null) || (m_srcFilesTF.getText().trim().length() <= 0))
				enableControls();
				// Enter key press ==> Enter key press is aka OK button 
			else if (keyCode == KeyEvent.VK_ENTER)
				applyDialog();
				
			else	// Other key press will enable the buttons
				enableControls();
		}
	}

	/**
	 * KeyListener overrides
	 */
	public void keyPressed(KeyEvent e)
	{
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * Called when the OK button or the Enter key is pressed
	 */
	private void applyDialog()
	{
		if (validateData())
		{
			// File drops any trailing separator, so exactly one backslash ends the stored path,
			// e.g. "\\srv\share" and "\\srv\share\" both become "\\srv\share\".
			File srcFile = new File(m_srcPathTF.getText().trim());
			String srcFilePath = srcFile.getPath();
			m_fileInfo.m_srcPath = new StringBuffer().append(srcFilePath).append("\\").toString();
			// Stored as typed, without trimming, unlike the path.
			m_fileInfo.m_srcFiles = m_srcFilesTF.getText();
			m_fileInfo.m_includeSubdirectories = m_srcIncludeSubirectoriesBtn.isSelected();
	
			// The caller tells apply from cancel by this value: 1 here, 2 in cancelDialog.
			setPressedButton(1);
			this.dispose();
		}
	}

	/**
	 * Called when either the Cancel button is pressed
	 */
	private void cancelDialog()
	{
		setPressedButton(2);
		this.dispose();
	}

	/**
	 * Called when Browse button for source is pressed.
	 * Allows selection of a UNC path from the source server.
	 *
	 */
	private void srcPathBrowseBtnPressed()
	{
		// The original cursor is kept so it can be restored once the browser closes.
		Cursor c = getCursor();
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);
		
			// First get the path
		PathBrowser browser = new PathBrowser(m_srcPathTF.getText().trim());

		browser.setDialogTitle(application.getString("SELECT_SOURCE_PATH_TITLE"));
		browser.setDialogClass(PathBrowser.USE_DIR_BROWSER_DIALOG);	
		browser.setPathMustExistEnabled(true);

		if (browser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
		{
			m_srcPathTF.setText(browser.getSelectedFilePath());

	 		enableControls();	// Update state of buttons
		}

		setCursor(c);
	}

	/**
	 * Called when Browse button for source files is pressed.
	 * Allows selection of one or more files from the source server.
	 * There is only one path at the end of this selection process and that is what
	 * is put in the source path text field.
	 */
	private void srcFilesBrowseBtnPressed()
	{
		File[] fileList = null;
		Cursor c = getCursor();

		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);
		
			// First get the path
		PathBrowser browser = new PathBrowser(m_srcPathTF.getText().trim());

		browser.setDialogTitle(application.getString("SELECT_SOURCE_FILES_TITLE"));
			// only want to see and be able to choose files.
		browser.setDialogClass(PathBrowser.USE_FILE_BROWSER_DIALOG);	

			// We want to allow user to select multiple files
		browser.setMultiSelectionEnabled(true);

		if (browser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
		{
			fileList = browser.getSelectedFiles();
	
				// Did the user select anything?
			if (fileList.length != 0)
			{
				StringBuffer fileNames = new StringBuffer();

					// Build files string
				for (int i = 0; i < fileList.length; i++)
				{
					// Each name is wrapped in quotes, giving e.g. "a.txt" "b.txt", which is the
					// form validateData's quote scan accepts.
					fileNames.append('"');	// just in case that file names have spaces
					fileNames.append(fileList[i].getName());
					fileNames.append('"');
					
					if (i + 1 < fileList.length)
						fileNames.append(' ');
					
						// At the last file, extract the current directory and
						// copy it to the correct place in the dialog
					else
					{
							// The user can select multiple files so we need to get rid of the filename
							// from the path
						int lastBackSlash = fileList[i].getPath().length() - fileList[i].getName().length() - 1;
						// Only the last file's folder is used, so every selected file is taken to
						// share it. Example: "\\srv\share\a.txt" has length 17 and name length 5,
						// so 17-5-1 = 11, giving "\\srv\share".
						String currDir = fileList[i].getPath().substring(0, lastBackSlash);
						m_srcPathTF.setText(currDir);
					}
				}

					// Update data
				m_srcFilesTF.setText(fileNames.toString());

					// This makes sure the OK button in the dialog is enabled
				enableControls();
			}
		}
		setCursor(c);
	}

	/**
	 * Validate settings and data and display messages if there is any error
	 */
	private boolean validateData()
	{
		// Checks run in order and the first failure wins. Focus goes to the offending field and
		// exactly one message box is shown.
		boolean ok = true;
		String errorMessage = null;
		String path = m_srcPathTF.getText().trim();

			// Screen out empty source path
		if (path == null || path.length() <= 0)
		{
			errorMessage = "SOURCE_PATH_EMPTY_ERROR";
			m_srcPathTF.requestFocus();
			ok = false;
		}

			// Source path *must* be UNC path or IP Address path
		if (ok && !PathString.isUNCPath(path) && !PathString.isIPAddressPath(path))
		{
			errorMessage = "SOURCE_PATH_NOT_UNC_ERROR";
			m_srcPathTF.requestFocus();
			ok = false;
		}
		
			// Does UNC path make sense? If the path is of the form \\XXXX\, it must either be
			// an IP address path (don't check this) or a UNC path which means server is valid, but
			// not the share name
		if (ok)
		{
			// A path that passes the UNC or IP test but yields no server part is refused with the
			// same message as a non-UNC path.
			PathString pathString = new PathString(path);
			pathString.removeLast();	// Get rid of '\'
			String server = pathString.removeLast();	// If not UNC path, we have an empty server
			
			if (server == null || server.length() == 0)
			{
				errorMessage = "SOURCE_PATH_NOT_UNC_ERROR";
				m_srcPathTF.requestFocus();
				ok = false;
			}
		}

			// Check the files to determine when valid
		if (ok)
		{
			String file = m_srcFilesTF.getText().trim();
			boolean done = false;

				// Must be defined
			if (file == null || file.length() == 0)
			{
				errorMessage = "NO_SOURCE_FILES_ERROR";
				m_srcFilesTF.requestFocus();
				ok = false;
				done = true;
			}
				// This is kind of tricky - we could have one filename contained in quotes or multiple filenames
				// contained in quotes. If the quoted filenames are multiple, a space separates them.
			int startIndex = 0;

			// Only quoting is checked: every opening quote needs a closing one. Unquoted text,
			// such as a.txt or *.*, passes unchanged, while "a.txt" "b fails.
			while (!done)
			{
					// Is a filename contained in quotes?
				startIndex = file.indexOf('"', startIndex);

					// No more contained filenames, we are done
				if (startIndex == -1)
					break;
				startIndex++;	// Move past quote
		
					// Get end quote
				int endIndex = file.indexOf('"', startIndex);
				if (endIndex == -1)	// Oops - we got started and didn't find the ending quote
				{
					errorMessage = "SOURCE_FILE_INVALID_ERROR";
					m_srcFilesTF.requestFocus();
					ok = false;
					break;
				}
				// The next search starts right after the closing quote, so the separating space is
				// skipped.
				startIndex = endIndex + 1; // Move past end quote and overwrite space
				if (startIndex >= file.length())	// End of data
					break;
			}
		}
			// We have an error, bring up message box
		if (!ok)
			new NMsgBox(this, application.getString("VALIDATION_ERROR_TITLE_STRING"), application.getString(errorMessage), 3).setVisible(true);

		return ok;
	}

	/**
	 * Enables/disables the OK button depending on whether path and files are filled in.
	 * 
	 */
	public void enableControls()
	{
		// Only checks for non-blank text. Format rules are left to validateData when OK is
		// pressed.
		if ((m_srcPathTF.getText().trim() != null) && (m_srcPathTF.getText().trim().length() > 0) && (m_srcFilesTF.getText().trim() != null) && (m_srcFilesTF.getText().trim().length() > 0))
			m_closeButton.setEnabled(true);
		else
			m_closeButton.setEnabled(false);
	}
}
