/*
 * A Swing frame that shows two file listings side by side, index 0 on the left for the operator
 * station and index 1 on the right for the target station. It lets the user browse, open, rename,
 * delete, create folders, cut, copy, paste and transfer files between the two sides. The list
 * models are only sized to each FileListing's file count, and FTPListCellRenderer draws the rows
 * from the fileListing array. The static selectedList picks the listing an action works on; mouse,
 * key, focus and selection handlers keep it in step with the list the user touched, and
 * verifyAndUpdateSelection hands the JList indices to that listing just before an operation. After
 * each operation the affected side is reloaded through changeDirectory on its current path, and
 * window geometry is read from a serialized UserChoice before the components are built and written
 * back when the frame closes.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import com.novell.zenworks.desktop.ftp.UserChoice;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks3x.desktop.common.ui.ZenworksAboutDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.MissingResourceException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One frame serves the session: the constructor stores itself in the static fileTransferUIRef,
 * which every error dialog and the properties and about dialogs use as their parent.
 */
public class FileTransferUI extends JFrame {

	/**
	 * Static, so shared by all instances. The two file counts mirror the latest getNumFiles() of
	 * each side and are what the list models are sized to after every reload.
	 */
	private static int leftListIndex, rightListIndex, noOfFilesInLeftList,
			noOfFilesInRightList;

	/**
	 * Created in the constructor before the frame icon is taken from ImageLocation's static icons.
	 */
	private ImageLocation iLocation;

	/**
	 * Two entries are used: 0 is the left listing and 1 the right one; cleanUp treats entry 1 as a
	 * RemoteFileListing when logging out.
	 */
	private FileListing[] fileListing;
	/**
	 * Static frame reference used as the parent of the dialogs; the constructor sets it and
	 * WindowHandler sets it again each time the window is activated.
	 */
	public static FileTransferUI fileTransferUIRef;
	/**
	 * Set by cutAction and copyAction so Paste stays enabled in disableUIItems and in the popup
	 * menu; transferFiles clears both, and pasteAction clears both after pasting a cut whose
	 * source folder is shown on the other side.
	 */
	private boolean isCut, isCopy;

	// GUI Components
	private Container c;
	private JSplitPane splitPane;
	private JMenuBar menuBar;
	private JToolBar toolBar;
	private JMenu fileMenu, editMenu, helpMenu, viewMenu;
	private JMenuItem newFolderMenuItem, propertiesMenuItem, renameMenuItem,
			deleteMenuItem, exitMenuItem, openMenuItem, openWithMenuItem,
			cutMenuItem, copyMenuItem, pasteMenuItem, transferRightMenuItem,
			transferLeftMenuItem, selectAllMenuItem, cancelAllMenuItem,
			refreshMenuItem, helpTopicsMenuItem, aboutFTPMenuItem;
	private JButton openButton, openWithButton, propertiesButton,
			renameButton, deleteButton, newFolderButton, cutButton,
			copyButton, pasteButton, transferRightButton, transferLeftButton,
			helpButton;
	/**
	 * Static editor command. read() restores it from the saved UserChoice and save() writes it
	 * back, while openAction assigns a fixed command just before each launch.
	 */
	public static String defaultTool;

	private JList leftList, rightList;

	private JComboBox leftField, rightField;

	private JLabel operatorStationLabel, targetStationLabel;

	private JButton leftDirUpButton, rightDirUpButton;

	private JPanel mainPanel, leftMainPanel, rightMainPanel, leftTopPanel,
			rightTopPanel, leftTextButtonPanel, rightTextButtonPanel;

	private JScrollPane leftListPane, rightListPane;

	/**
	 * Created in the constructor after createUIComponents; enableUIItems calls clearStatus on it,
	 * so enableUIItems must not run before this field is set.
	 */
	private StatusBar statusBar;

	/**
	 * One model per side, indexed like fileListing. Only setSize is applied, which pads with null
	 * entries, so each row's text comes from the FTPListCellRenderer that is given the fileListing
	 * array.
	 */
	private DefaultListModel[] model = { new DefaultListModel(),
			new DefaultListModel() };

	// Constants
	private static final String FILENAME = "FtpUIEnv.ser";

	// UserChoice
	private int height = 500;

	/**
	 * The 700 by 500 defaults are kept when read() finds no saved choice; showPopupMenu later
	 * overwrites width with the current frame width, but only the constructor applies this field
	 * to the frame.
	 */
	private int width = 700;

	/**
	 * Default divider position in pixels; read() may replace it and createUIComponents applies it,
	 * so read() has to run first.
	 */
	private int dividerLocation = 350;

	/**
	 * Saved frame position, or null when read() found none; null makes the constructor compute a
	 * position from the screen size.
	 */
	private Point location = null;

	// Index of the list the user works in: 0 is the left list, 1 the right one

	static int selectedList = -1;

	/**
	 * Side index of a combo box action to replay: when it is not -1, a single left click seen by a
	 * MouseHandler calls comboBoxAction with it, and comboBoxAction resets it to -1 so the replay
	 * happens once.
	 */
	private int iWorkAround = -1;

	/**
	 * Static server connection taken from the selected remote file in openAction just before that
	 * file is received into a temporary local copy.
	 */
	public static ServerCommunication sc;

	public static File tmp_file;

	/**
	 * Shown during directory changes and up-button navigation, then replaced by default_cursor.
	 */
	Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);

	Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);

	/**
	 * Lets paint give the left list keyboard focus on the first paint only.
	 */
	private boolean firstTime = true;

	// Constructor
	// Sets the default L&F and loads the GUI.

	public FileTransferUI(FileListing[] remoteFileListing)
			throws FileTransferException {

		// The title joins localized pieces with the workstation and administrator names held in
		// static fields of FileTransferClient.
		this.setTitle(Bundle.getStrValue("Key_String_Title_String")
				+ FileTransferClient.workStnDN
				+ Bundle.getStrValue("Key_String_Title_String_By")
				+ FileTransferClient.adminName);

		// The look and feel is set before any component is created so they all pick it up; if the
		// class is unavailable the default look and feel stays and only a message is printed.
		try {
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Look and feel not supported");
		}

		// Must run before createUIComponents and before the size and location are applied, since
		// it supplies dividerLocation, width, height and location.
		read();

		// Published before the listings receive their frame reference and before any dialog can
		// appear.
		fileTransferUIRef = this;
		fileListing = remoteFileListing;
		// Both listings must already be loaded: their file counts size the models before the lists
		// are built.
		noOfFilesInLeftList = fileListing[0].getNumFiles();
		noOfFilesInRightList = fileListing[1].getNumFiles();
		fileListing[0].setFrameReference(fileTransferUIRef);
		fileListing[1].setFrameReference(fileTransferUIRef);

		model[0].setSize(noOfFilesInLeftList);

		model[1].setSize(noOfFilesInRightList);

		c = this.getContentPane();
		c.setLayout(new BorderLayout());

		iLocation = new ImageLocation();

		setIconImage(ImageLocation.fileTransferIcon.getImage());

		// Builds the menus, toolbar, combo boxes and lists from the listings; a
		// FileTransferException from the listings propagates out of the constructor.
		createUIComponents();

		setJMenuBar(menuBar);
		// BorderLayout string constraints: toolbar at the top, the split pane in the centre, and
		// the status bar added later at the bottom.
		c.add("North", toolBar);
		c.add("Center", mainPanel);

		// Without a saved position the corner is placed a quarter of the way into the screen;
		// getSize() is still zero here because setSize comes later, so a 1024 by 768 screen gives
		// (256, 192).
		if (location == null) {

			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((screenSize.width - getSize().width) / 4,
					(screenSize.height - getSize().height) / 4);
		} else {
			setLocation(location);
		}

		// Applied after the location, with the saved size or the 700 by 500 default.
		setSize(width, height);
		statusBar = new StatusBar();
		c.add("South", statusBar.statusPanel);

		// add tool tips
		addToolTips();
		// The renderers receive the listings and a side index, since the models hold no elements
		// of their own.
		leftList.setCellRenderer(new FTPListCellRenderer(fileListing, 0));
		rightList.setCellRenderer(new FTPListCellRenderer(fileListing, 1));
		// The combo boxes show each listing's path before registerActionHandlers adds their
		// listeners, so this selection cannot start a directory change.
		leftField.setSelectedItem(fileListing[0].getPath());
		rightField.setSelectedItem(fileListing[1].getPath());
		// Closing the window runs cleanUp; activation refreshes fileTransferUIRef.
		this.addWindowListener(new WindowHandler(this));

		registerActionHandlers();
		// With neither list selected, enableUIItems changes no item, so all items keep the enabled
		// state they were created with; Paste is then switched off because no cut or copy has
		// happened in this frame yet.
		enableUIItems();
		pasteMenuItem.setEnabled(false);
		pasteButton.setEnabled(false);

	}

	// sets the tool tips for the toolbar buttons

	public void addToolTips() {
		// Toolbar tooltips reuse the localized strings of the matching menu item labels.
		openButton.setToolTipText(Bundle.getStrValue("Key_String_Open"));
		openWithButton.setToolTipText(Bundle
				.getStrValue("Key_String_OpenWith"));
		propertiesButton.setToolTipText(Bundle
				.getStrValue("Key_String_Properties"));
		renameButton.setToolTipText(Bundle.getStrValue("Key_String_Rename"));
		deleteButton.setToolTipText(Bundle.getStrValue("Key_String_Delete"));
		newFolderButton.setToolTipText(Bundle
				.getStrValue("Key_String_NewFolder"));
		cutButton.setToolTipText(Bundle.getStrValue("Key_String_Cut"));
		copyButton.setToolTipText(Bundle.getStrValue("Key_String_Copy"));
		pasteButton.setToolTipText(Bundle.getStrValue("Key_String_Paste"));
		transferRightButton.setToolTipText(Bundle
				.getStrValue("Key_String_Upload"));
		transferLeftButton.setToolTipText(Bundle
				.getStrValue("Key_String_Download"));
		helpButton.setToolTipText(Bundle.getStrValue("Key_String_HelpMenu"));

		// The up-button tooltips come from a second bundle; getFSBundle is called first, and a
		// missing bundle is only logged.
		try {
			Bundle.getFSBundle();
		} catch (MissingResourceException mre) {
			System.out.println("alex :in FileListingUI "
					+ "getFSBundle() not available");
		}

		try {
			// A missing key or an unavailable bundle leaves the up buttons without tooltips
			// instead of failing construction.
			leftDirUpButton.setToolTipText(Bundle
					.FSgetStrValue("Key_String_leftDirUp"));
			rightDirUpButton.setToolTipText(Bundle
					.FSgetStrValue("Key_String_rightDirUp"));
		} catch (MissingResourceException mre) {
			System.out.println("alex :in FileListingUI"
					+ " MissingResourceException");
		} catch (NullPointerException npe) {
			System.out.println("alex :NullPointerException:"
					+ " resource bundle not available");
		}
	}

	// Called by various actions to change the current directory.
	// It sets the new path on the selected FileListing and refreshes the
	// matching list and combo box.

	private void changeDirAction(String path) {
		// deselect the selected item

		try {
			// Before leaving a folder, when the right list has a selection, the server is asked to
			// cwd into the resolved target path; a false reply shows a permission error and
			// returns with nothing changed. The check depends on the right list's selection, not
			// on selectedList, and is skipped when that list has nothing selected.
			if (!rightList.isSelectionEmpty()) {
				// We are trying to move away from this directory
				FileIfc file = fileListing[1].getFile(rightList
						.getSelectedIndex());

				// A FileTransferException from the check is ignored and the change goes ahead, as
				// it also does after an ArrayIndexOutOfBoundsException while looking up the
				// selected file.
				try {
					// Send the cwd command to server to verify if we have
					// proper permission to move away from the current
					// directory
					boolean reply = file.SendCommandAndGetReply("cwd",
							(fileListing[1].getFullPathName(path)));

					if (!reply) {
						JOptionPane.showMessageDialog(
								fileTransferUIRef,
								Bundle
										.getStrValue("Key_String_Permission_Denied_To_MoveTo_Directory"),
								Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
						return;
					}

				} catch (FileTransferException e) {
					// ignore the exception here

				}

			}

		} catch (ArrayIndexOutOfBoundsException ae) {
			// ignore the exception

		}

		// The wait cursor stays up until the listing is reloaded and the items are recomputed.
		this.setCursor(wait_cursor);
		// A non-null path means the list moves somewhere, so that side's up button is re-enabled;
		// DirUpActionHandler disables it when there is no parent.
		if (path != null && selectedList == 0)
			leftDirUpButton.setEnabled(true);

		if (path != null && selectedList == 1)
			rightDirUpButton.setEnabled(true);

		// The path is resolved against the listing's current folder by getFullPathName and stored;
		// the folder contents are reloaded only below by updateLeftList or updateRightList.
		// selectedList must be 0 or 1 here.
		fileListing[selectedList].setPath(
				fileListing[selectedList].getFullPathName(path));

		if (selectedList == 0) {
			// The command is swapped to 'dont call changedir' while the combo box is updated,
			// because TextFieldsHandler only runs comboBoxAction for 'call changedir'; this keeps
			// setSelectedItem from starting a second directory change.
			leftField.setActionCommand("dont call changedir");
			leftField.setSelectedItem(fileListing[selectedList].getPath());
			leftField.setActionCommand("call changedir");
		} else if (selectedList == 1) {
			rightField.setActionCommand("dont call changedir");
			rightField.setSelectedItem(fileListing[selectedList].getPath());
			rightField.setActionCommand("call changedir");
		}

		// After the reload a multiple selection is cut down to the first row, and the items are
		// enabled for a folder with files or disabled for an empty one.
		if (selectedList == 0) {

			updateLeftList();

			// Enable the proper component when changing directories
			if (leftList.getSelectedIndices().length > 1) {
				leftList.setSelectedIndex(0);
			}

			if ((fileListing[0].getNumFiles()) != 0)
				enableUIItems();
			else
				disableUIItems();

		} else {

			updateRightList();

			// Enable the proper component when changing directories
			if (rightList.getSelectedIndices().length > 1) {
				rightList.setSelectedIndex(0);
			}

			if ((fileListing[1].getNumFiles()) != 0)
				enableUIItems();
			else
				disableUIItems();

		}

		Debug
				.myPrint("FileTransferUI",
						"changeDirAction",
						"At the end of changeDirAction disableUIItems is called");
		// The status line is cleared because any earlier message belonged to the previous folder.
		statusBar.clearStatus();

		this.setCursor(default_cursor);

	}

	// Logs out of the remote listing, closes the frame and saves user choices
	// in a serialized object

	public void cleanUp() {

		// Force logout from the remote listing

		try {
			((RemoteFileListing) fileListing[1]).logout();
		} catch (Exception e) {
			// ignore the exception
		}

		// The logout above swallows every exception, a failed cast included, so hiding, disposing
		// and saving still happen. cleanUp runs on window closing, on Exit and after each caught
		// FatalException.
		setVisible(false);

		dispose();
		// save() runs after dispose and still reads the size, location and divider of the disposed
		// frame.
		save();
	}

	// Clears any selections made in either list.

	public void clearAll() {
		leftList.clearSelection();
		rightList.clearSelection();
		statusBar.clearStatus();
	}

	// Called when user enters pathnames in combo boxes. It verifies if a file
	// exists
	// and changes the directory as required in the appropriate List.

	private void comboBoxAction(int listIndex) {
		// Both selections are cleared and the items disabled first, because the list contents are
		// about to change.
		leftList.clearSelection();
		rightList.clearSelection();
		disableUIItems();

		// Clears any pending replay so a later click does not repeat this action.
		iWorkAround = -1;

		// The left side is local and is checked with java.io.File before changing; the right
		// side's text goes straight to changeDirAction.
		if (listIndex == 0) {

			String path = (String) leftField.getSelectedItem();
			System.out
					.println("combobox action gets path as " + path);

			selectedList = 0;

			if (path != null) {

				// An entry that starts with two backslashes and ends with ')' is cut down to the
				// text between the first '(' and the first ')': for example '\\srv\vol (G:)'
				// becomes 'G:', which the next step turns into 'G:\'.
				if ((path.startsWith("\\\\")) && (path.endsWith(")"))) {
					// The combox box has selected a UNC path

					// Use the part between the parentheses as the path
					int stPos = path.indexOf("(");
					path = path.substring(stPos + 1, path.indexOf(")"));

				}

				// A bare two-character drive such as 'C:' gets a trailing backslash so File refers
				// to the drive root rather than that drive's current directory.
				if (path.length() == 2)
					path = new StringBuffer().append(path).append("\\")
							.toString();

				File destPath = null;
				try {
					destPath = new File(path);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// A path still starting with two backslashes is a UNC path: if it is not a
				// directory an error is shown and the combo box and path fall back to the current
				// folder; otherwise the static LocalFileListing.isUNCPath flag is raised.
				if (path.startsWith("\\\\")) {

					if (!destPath.isDirectory()) {
						JOptionPane
								.showMessageDialog(
										fileTransferUIRef,
										Bundle
												.getStrValue("Key_String_Directory")
												+ path
												+ Bundle
														.getStrValue("Key_String_Not_Exists_Or_MayBe_Volume")
												+ "\n"
												+ Bundle
														.getStrValue("Key_String_Enter_Valid_Directory"),
										Bundle.getStrValue("Key_String_Title_RemoteManagement"),
										JOptionPane.ERROR_MESSAGE);
						leftField.setSelectedItem(fileListing[selectedList]
								.getPath());
						path = fileListing[selectedList].getPath();
					} else {
						// Mark the path as a UNC path for LocalFileListing

						LocalFileListing.isUNCPath = true;

					}

				} else if (!destPath.isDirectory()) {
					JOptionPane.showMessageDialog(
							fileTransferUIRef,
							Bundle.getStrValue("Key_String_Directory") + path
									+ Bundle.getStrValue("Key_String_Does_Not_Exist")
									+ "\n"
									+ Bundle.getStrValue("Key_String_Enter_Valid_Directory"),
									Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
					leftField
							.setSelectedItem(fileListing[selectedList].getPath());
					path = fileListing[selectedList].getPath();

				} else {

					// Normal path
					LocalFileListing.isUNCPath = false;

				}

				// Called even after an invalid entry; the path then equals the current folder, so
				// this reloads it.
				changeDirAction(path);

			}// if path is not null

		} // if(listIndex==0)

		// Both selections were cleared at the top, so changeDirAction's cwd permission check does
		// not run for a path typed here.
		if (listIndex == 1) {
			String path = (String) rightField.getSelectedItem();
			selectedList = 1;
			if (path != null) {
				changeDirAction(path);
			}
		}
	}

	// Called when Edit->Copy menuItem is selected
	// It calls copyFilesToClipboard on the appropriate FileListing object.

	public void copyAction() {
		// verifyAndUpdateSelection first hands the selected indices to the listing. pasteAction
		// later reads the clipboard through the static FileListing.getClipboard(), and
		// transferFiles relies on this to paste into the other side.
		if (verifyAndUpdateSelection()) {
			fileListing[selectedList].copyFilesToClipboard();
			isCopy = true;
			pasteMenuItem.setEnabled(true);
			pasteButton.setEnabled(true);
		}
	}

	// The createUIComponents method creates the menu bar, the sub-menus,
	// the toolbar and the panels holding both file lists.

	public void createUIComponents() throws FileTransferException {

		menuBar = new JMenuBar();
		fileMenu = new JMenu(Bundle.getStrValue("Key_String_FileMenu"));
		// Each mnemonic is the first character of a localized string, so translations choose their
		// own keys.
		fileMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_F"))
				.charAt(0));
		editMenu = new JMenu(Bundle.getStrValue("Key_String_EditMenu"));
		editMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_E"))
				.charAt(0));
		helpMenu = new JMenu(Bundle.getStrValue("Key_String_HelpMenu"));
		helpMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_H"))
				.charAt(0));
		viewMenu = new JMenu(Bundle.getStrValue("Key_String_viewMenu"));
		viewMenu.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_V"))
				.charAt(0));

		newFolderMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_NewFolder"));
		newFolderMenuItem.setMnemonic((Bundle
				.getStrValue("Key_String_Mnemonic_W")).charAt(0));
		propertiesMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Properties"));
		propertiesMenuItem.setMnemonic((Bundle
				.getStrValue("Key_String_Mnemonic_P")).charAt(0));
		renameMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Rename"));
		renameMenuItem.setMnemonic((Bundle
				.getStrValue("Key_String_Mnemonic_R")).charAt(0));
		deleteMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Delete"));
		deleteMenuItem.setMnemonic((Bundle
				.getStrValue("Key_String_Mnemonic_D")).charAt(0));
		openMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Open"));
		openMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_O"))
				.charAt(0));
		openWithMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_OpenWith"));
		openWithMenuItem
				.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_E"))
						.charAt(0));
		// Exit uses a fixed X mnemonic; Cut uses T as its mnemonic and Ctrl+X as its accelerator.
		exitMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_Exit"),
				KeyEvent.VK_X);
		cutMenuItem = new JMenuItem(
				Bundle.getStrValue("Key_String_Cut"), KeyEvent.VK_T);

		cutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,
				KeyEvent.CTRL_MASK));

		copyMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Copy"));
		copyMenuItem.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_C"))
				.charAt(0));
		copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				KeyEvent.CTRL_MASK));
		pasteMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Paste"));
		pasteMenuItem.setMnemonic((Bundle
				.getStrValue("Key_String_Mnemonic_P")).charAt(0));
		pasteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V,
				KeyEvent.CTRL_MASK));
		transferRightMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Upload"), KeyEvent.VK_U);

		transferRightMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				KeyEvent.VK_U, KeyEvent.CTRL_MASK));

		// Download has N as its mnemonic and Ctrl+D as its accelerator; Upload above uses U for
		// both.
		transferLeftMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Download"), KeyEvent.VK_N);
		transferLeftMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				KeyEvent.VK_D, KeyEvent.CTRL_MASK));
		selectAllMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_SelectAll"));
		selectAllMenuItem.setMnemonic((Bundle
				.getStrValue("Key_String_Mnemonic_S")).charAt(0));
		selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				KeyEvent.CTRL_MASK));
		cancelAllMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_CancelAll"));
		cancelAllMenuItem.setMnemonic((Bundle
				.getStrValue("Key_String_Mnemonic_A")).charAt(0));
		// Cancel All is bound to Alt+C, while Ctrl+C is Copy's accelerator.
		cancelAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				KeyEvent.ALT_MASK));
		refreshMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Refresh"));
		refreshMenuItem
				.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_R"))
						.charAt(0));
		// Refresh uses F5 with no modifier.
		refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5,
				0));

		helpTopicsMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_HelpTopics"), KeyEvent.VK_T);

		aboutFTPMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_AboutFTP"));
		aboutFTPMenuItem
				.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_A"))
						.charAt(0));

		fileMenu.addSeparator();
		fileMenu.add(openMenuItem);
		fileMenu.add(openWithMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(newFolderMenuItem);
		fileMenu.addSeparator();

		fileMenu.add(deleteMenuItem);
		fileMenu.add(renameMenuItem);
		fileMenu.add(propertiesMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(transferRightMenuItem);
		fileMenu.add(transferLeftMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(exitMenuItem);

		editMenu.add(cutMenuItem);
		editMenu.add(copyMenuItem);
		editMenu.add(pasteMenuItem);
		editMenu.addSeparator();
		editMenu.add(selectAllMenuItem);
		editMenu.add(cancelAllMenuItem);

		viewMenu.add(refreshMenuItem);
		helpMenu.add(helpTopicsMenuItem);
		helpMenu.addSeparator();
		helpMenu.add(aboutFTPMenuItem);

		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		menuBar.add(viewMenu);
		menuBar.add(helpMenu);

		toolBar = new JToolBar();

		openButton = new JButton(ImageLocation.openIcon);
		openWithButton = new JButton(ImageLocation.openWithIcon);
		propertiesButton = new JButton(ImageLocation.propertiesIcon);
		renameButton = new JButton(ImageLocation.renameIcon);
		deleteButton = new JButton(ImageLocation.deleteIcon);
		newFolderButton = new JButton(ImageLocation.newFolderIcon);
		cutButton = new JButton(ImageLocation.cutIcon);

		copyButton = new JButton(ImageLocation.copyIcon);
		pasteButton = new JButton(ImageLocation.pasteIcon);
		transferRightButton = new JButton(ImageLocation.TransferRightIcon);
		transferLeftButton = new JButton(ImageLocation.TransferLeftIcon);
		helpButton = new JButton(ImageLocation.helpIcon);
		toolBar = new JToolBar();
		toolBar.add(transferRightButton);
		toolBar.add(transferLeftButton);
		// A label of spaces separates the transfer, file and clipboard button groups.
		toolBar.add(new JLabel("    "));
		toolBar.add(openButton);
		toolBar.add(openWithButton);
		toolBar.add(propertiesButton);
		toolBar.add(renameButton);
		toolBar.add(deleteButton);
		toolBar.add(newFolderButton);
		toolBar.add(new JLabel("    "));
		toolBar.add(cutButton);
		toolBar.add(copyButton);
		toolBar.add(pasteButton);

		// Clicking the toolbar does not request focus, so the list the user was working in keeps
		// it.
		toolBar.setRequestFocusEnabled(false);

		// The divider starts where read() left it, or at 350 pixels.
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setDividerLocation(dividerLocation);
		mainPanel = new JPanel();
		// A one-row GridLayout lets the split pane fill the panel; the 'Center' string has no
		// effect in this layout.
		mainPanel.setLayout(new GridLayout(1, 0));
		mainPanel.add("Center", splitPane);
		operatorStationLabel = new JLabel(Bundle
				.getStrValue("Key_String_OperatorStation"));
		targetStationLabel = new JLabel(Bundle
				.getStrValue("Key_String_TargetStation"));
		// Each combo box is seeded with the listing's relevant directories and is editable, so
		// typed paths reach comboBoxAction through TextFieldsHandler.
		String[] f = fileListing[0].getRelevantDirectories();

		leftField = new JComboBox(f);
		leftField.setEditable(true);

		f = fileListing[1].getRelevantDirectories();

		rightField = new JComboBox(f);
		rightField.setEditable(true);

		leftList = new JList(model[0]);
		rightList = new JList(model[1]);
		leftListPane = new JScrollPane(leftList);
		rightListPane = new JScrollPane(rightList);

		leftDirUpButton = new JButton(ImageLocation.dirUPIcon);
		leftDirUpButton.setMargin(new Insets(1, 1, 1, 1));
		rightDirUpButton = new JButton(ImageLocation.dirUPIcon);
		rightDirUpButton.setMargin(new Insets(1, 1, 1, 1));

		leftMainPanel = new JPanel();
		rightMainPanel = new JPanel();

		leftMainPanel.setLayout(new BorderLayout());
		leftTopPanel = new JPanel();
		// Each side's top area has two rows: the station label, then the path combo box with its
		// up button on the right.
		leftTopPanel.setLayout(new GridLayout(2, 1));
		leftTextButtonPanel = new JPanel();
		rightTextButtonPanel = new JPanel();
		leftTextButtonPanel.setLayout(new BorderLayout());
		leftTextButtonPanel.add("Center", leftField);
		leftTextButtonPanel.add("East", leftDirUpButton);
		leftTopPanel.add(operatorStationLabel);
		leftTopPanel.add(leftTextButtonPanel);
		leftMainPanel.add("North", leftTopPanel);
		// The list is placed in its own new scroll pane here.
		leftMainPanel.add("Center", new JScrollPane(leftList));

		rightMainPanel.setLayout(new BorderLayout());
		rightTopPanel = new JPanel();
		rightTopPanel.setLayout(new GridLayout(2, 1));
		rightTextButtonPanel.setLayout(new BorderLayout());
		rightTextButtonPanel.add("Center", rightField);
		rightTextButtonPanel.add("East", rightDirUpButton);
		rightTopPanel.add(targetStationLabel);
		rightTopPanel.add(rightTextButtonPanel);
		rightMainPanel.add("North", rightTopPanel);
		rightMainPanel.add("Center", new JScrollPane(rightList));

		// Continuous layout redraws both sides while the divider is dragged.
		splitPane.setLeftComponent(leftMainPanel);
		splitPane.setRightComponent(rightMainPanel);
		splitPane.setContinuousLayout(true);
		mainPanel.add("Center", splitPane);

		// Explicit Tab order: left combo, left up button, left list, right combo, right up button,
		// right list, then the toolbar.
		leftField.setNextFocusableComponent(leftDirUpButton);
		leftDirUpButton.setNextFocusableComponent(leftList);
		leftList.setNextFocusableComponent(rightField);
		rightField.setNextFocusableComponent(rightDirUpButton);
		rightDirUpButton.setNextFocusableComponent(rightList);
		rightList.setNextFocusableComponent(toolBar);

	}

	// Called when Edit->Cut menuItem is selected
	// It calls cutFilesToClipboard on the appropriate FileListing object.

	public void cutAction() {
		// Same as copyAction, but the cut flag lets pasteAction clear both flags after the paste
		// when the source folder is shown on the other side.
		if (verifyAndUpdateSelection()) {
			fileListing[selectedList].cutFilesToClipboard();
			isCut = true;
			pasteMenuItem.setEnabled(true);
			pasteButton.setEnabled(true);
		}
	}

	// Called when File->Delete menuItem is selected
	// It calls Delete on the appropriate FileListing object.

	public void deleteAction() {

		// Delete works on the indices pushed by verifyAndUpdateSelection. A FatalException reports
		// the server down and cleans up; other transfer errors restore the default cursor and show
		// their message. The side is reloaded in every case.
		if (verifyAndUpdateSelection()) {
			try {

				fileListing[selectedList].delete();
			} catch (FatalException fte) {
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
						.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			} catch (FileTransferException fe) {
				this.setCursor(default_cursor);
				JOptionPane.showMessageDialog(fileTransferUIRef, fe
						.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			}

			// The lowest previously selected row is reselected after the reload; when that row no
			// longer exists in the shorter list, nothing ends up selected and the items are
			// disabled, e.g. deleting the last of five rows leaves four rows and no selection.
			int listSelectionIndex = 0;

			if (selectedList == 0) {

				updateLeftList();
				listSelectionIndex = leftList.getMinSelectionIndex();
				leftList.clearSelection();

				leftList.setSelectedIndex(listSelectionIndex);

				if (leftList.getSelectedIndex() != -1)
					enableUIItems();
				else
					disableUIItems();

			} else {

				updateRightList();
				listSelectionIndex = rightList.getMinSelectionIndex();
				rightList.clearSelection();

				rightList.setSelectedIndex(listSelectionIndex);

				if (rightList.getSelectedIndex() != -1)
					enableUIItems();
				else
					disableUIItems();

			}
			statusBar.clearStatus();
		}
	}

	// disables the subset of menu items and buttons based on certain conditions
	// For instance, we can disable some of the menu items as we cannot get view
	// or open a folder

	public void disableSubSetOfUIItems() {
		// Turns off only the single-item actions and New Folder, leaving cut, copy, paste, delete
		// and the transfers as they are.
		openMenuItem.setEnabled(false);
		openWithMenuItem.setEnabled(false);
		renameMenuItem.setEnabled(false);
		propertiesMenuItem.setEnabled(false);
		newFolderMenuItem.setEnabled(false);
		openButton.setEnabled(false);
		openWithButton.setEnabled(false);
		renameButton.setEnabled(false);
		propertiesButton.setEnabled(false);
		newFolderButton.setEnabled(false);
	}

	// disables UI items.
	// The UI items are always enabled or disabled as a set.

	public void disableUIItems() {

		// Turns off every file action in the menus and toolbar; the up buttons, the help button,
		// Exit, Refresh and the Help menu are not touched.
		System.out.println("Robin - Entered Disable UI items");
		openMenuItem.setEnabled(false);
		openWithMenuItem.setEnabled(false);
		renameMenuItem.setEnabled(false);
		propertiesMenuItem.setEnabled(false);
		newFolderMenuItem.setEnabled(false);

		cutMenuItem.setEnabled(false);
		copyMenuItem.setEnabled(false);
		pasteMenuItem.setEnabled(false);
		transferRightMenuItem.setEnabled(false);
		transferLeftMenuItem.setEnabled(false);

		deleteMenuItem.setEnabled(false);
		selectAllMenuItem.setEnabled(false);
		cancelAllMenuItem.setEnabled(false);

		openButton.setEnabled(false);
		openWithButton.setEnabled(false);

		propertiesButton.setEnabled(false);
		renameButton.setEnabled(false);
		deleteButton.setEnabled(false);
		newFolderButton.setEnabled(false);
		cutButton.setEnabled(false);
		copyButton.setEnabled(false);
		pasteButton.setEnabled(false);
		transferRightButton.setEnabled(false);
		transferLeftButton.setEnabled(false);

		// Paste is the one exception: it comes back on while a cut or copy is pending, so the
		// clipboard can still be pasted after the selection is cleared.
		if (isCut || isCopy) {
			pasteMenuItem.setEnabled(true);
			pasteButton.setEnabled(true);
		} else {

			pasteMenuItem.setEnabled(false);
			pasteButton.setEnabled(false);
		}

	}

	// enables UI items.
	// The UI items are always enabled or disabled as a set.

	public void enableUIItems() {

		// Tracks whether a multiple selection holds a folder, which rules out Open With.
		boolean is_one_of_multiselection_a_Directory = false;

		int[] fileIndices;

		// The left list wins when both have a selection; with no selection in either list, or an
		// empty listing, nothing below runs and every item keeps its state. The branch taken also
		// sets selectedList, which later actions rely on.
		statusBar.clearStatus();

		if (!leftList.isSelectionEmpty() && fileListing[0].getNumFiles() != 0) {

			selectedList = 0;
			newFolderButton.setEnabled(true);
			newFolderMenuItem.setEnabled(true);
			selectAllMenuItem.setEnabled(true);
			// Left-side files can only be uploaded, so Download is off.
			transferLeftButton.setEnabled(false);
			transferLeftMenuItem.setEnabled(false);

			// When every row is selected, e.g. five of five files, Select All is turned off and
			// Cancel All on; otherwise the reverse.
			if (leftList.getSelectedIndices().length == fileListing[0]
					.getNumFiles()) {
				cancelAllMenuItem.setEnabled(true);
				selectAllMenuItem.setEnabled(false);
			} else {
				cancelAllMenuItem.setEnabled(false);
				selectAllMenuItem.setEnabled(true);
			}

			// With several rows the single-item actions are off; Open With is turned back on below
			// only if no selected row is a folder.
			if (leftList.getSelectedIndices().length > 1) {
				openMenuItem.setEnabled(false);
				openWithMenuItem.setEnabled(false);
				renameMenuItem.setEnabled(false);
				propertiesMenuItem.setEnabled(false);

				openButton.setEnabled(false);
				openWithButton.setEnabled(false);

				propertiesButton.setEnabled(false);
				renameButton.setEnabled(false);

				fileIndices = leftList.getSelectedIndices();

				System.out.println("fileIndices " + fileIndices.length);

				// isDirectory(int) reads the listing chosen by selectedList, which was set to 0
				// above; the loop stops at the first folder.
				for (int i = 0; i < leftList.getSelectedIndices().length; i++) {

					is_one_of_multiselection_a_Directory = isDirectory(fileIndices[i]);

					if (is_one_of_multiselection_a_Directory) {
						break;
					}
				}

				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);
				transferRightMenuItem.setEnabled(true);

				deleteMenuItem.setEnabled(true);

				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferRightButton.setEnabled(true);

				deleteButton.setEnabled(true);

				if (is_one_of_multiselection_a_Directory) {
					openWithMenuItem.setEnabled(false);
					openWithButton.setEnabled(false);
				} else {

					openWithMenuItem.setEnabled(true);
					openWithButton.setEnabled(true);
				}

			} else if (leftList.getSelectedIndices().length == 1) {

				openMenuItem.setEnabled(true);
				openWithMenuItem.setEnabled(true);
				renameMenuItem.setEnabled(true);
				propertiesMenuItem.setEnabled(true);

				openButton.setEnabled(true);
				propertiesButton.setEnabled(true);
				renameButton.setEnabled(true);
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);
				transferRightMenuItem.setEnabled(true);

				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferRightButton.setEnabled(true);
				deleteMenuItem.setEnabled(true);
				deleteButton.setEnabled(true);

				if (isDirectory()) {
					openWithMenuItem.setEnabled(false);
					openWithButton.setEnabled(false);
				} else {
					openWithButton.setEnabled(true);
					openWithMenuItem.setEnabled(true);
				}

			}

		} else if (!rightList.isSelectionEmpty()
				&& fileListing[1].getNumFiles() != 0) {

			// Mirror of the left branch for the right list, except that Upload is off and Download
			// on.
			selectedList = 1;
			newFolderButton.setEnabled(true);
			newFolderMenuItem.setEnabled(true);
			selectAllMenuItem.setEnabled(true);
			transferRightButton.setEnabled(false);
			transferRightMenuItem.setEnabled(false);

			if (rightList.getSelectedIndices().length == fileListing[1]
					.getNumFiles()) {
				cancelAllMenuItem.setEnabled(true);
				selectAllMenuItem.setEnabled(false);
			} else {
				cancelAllMenuItem.setEnabled(false);
				selectAllMenuItem.setEnabled(true);
			}

			if ((rightList.getSelectedIndices().length) > 1) {
				openMenuItem.setEnabled(false);
				openWithMenuItem.setEnabled(false);
				renameMenuItem.setEnabled(false);
				propertiesMenuItem.setEnabled(false);

				openButton.setEnabled(false);
				openWithButton.setEnabled(false);

				propertiesButton.setEnabled(false);
				renameButton.setEnabled(false);

				if (!is_one_of_multiselection_a_Directory) {

					fileIndices = rightList.getSelectedIndices();

					for (int i = 0; i < rightList.getSelectedIndices().length; i++) {

						is_one_of_multiselection_a_Directory = isDirectory(fileIndices[i]);

						if (is_one_of_multiselection_a_Directory) {
							break;
						}
					}

				}

				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);

				deleteMenuItem.setEnabled(true);

				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferLeftButton.setEnabled(true);
				transferLeftMenuItem.setEnabled(true);
				deleteButton.setEnabled(true);

				if (is_one_of_multiselection_a_Directory) {
					openWithMenuItem.setEnabled(false);
					openWithButton.setEnabled(false);
				} else {

					openWithMenuItem.setEnabled(true);
					openWithButton.setEnabled(true);
				}

			} else if ((rightList.getSelectedIndices().length) == 1) {
				openMenuItem.setEnabled(true);
				renameMenuItem.setEnabled(true);
				propertiesMenuItem.setEnabled(true);

				openButton.setEnabled(true);
				propertiesButton.setEnabled(true);
				renameButton.setEnabled(true);
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);

				cutButton.setEnabled(true);
				copyButton.setEnabled(true);
				transferLeftMenuItem.setEnabled(true);
				transferLeftButton.setEnabled(true);
				deleteMenuItem.setEnabled(true);
				deleteButton.setEnabled(true);

				if (isDirectory()) {
					openWithButton.setEnabled(false);
					openWithMenuItem.setEnabled(false);
				} else {
					openWithButton.setEnabled(true);
					openWithMenuItem.setEnabled(true);
				}
			}
		}

	}

	// This invokes the double click action initiated via the mouse on the file
	// list

	public void handleDoubleClick(MouseEvent e) {

		// The remote listing is reloaded first and its model resized, so the row index is read
		// against the current remote contents; a failure there is ignored.
		int index = -1;
		boolean isDir = false;

		Debug.myPrint("FileTransferUI","handleDoubleClick","At the begin");
		try {
			// Refresh the remote listing

			fileListing[1].changeDirectory(fileListing[1].getPath());
			noOfFilesInRightList = fileListing[1].getNumFiles();
			model[1].setSize(noOfFilesInRightList);

		}

		catch (FileTransferException fe) {
			// ignore the exception
		}

		// The index comes from the list named by selectedList; with -1 or no selection nothing
		// happens.
		if (selectedList == 0) {
			index = leftList.getSelectedIndex();
		}

		
		if (selectedList == 1) {
			index = rightList.getSelectedIndex();
		}

		if (index != -1) {
			Debug.myPrint("FileTransferUI","handleDoubleClick","selectedIndex "
					+ index);

			FileIfc file = fileListing[selectedList].getFile(index);
			Debug.myPrint("FileTransferUI","handleDoubleClick", "selected File path"+file.getPathName());
			// If getType fails, the error is shown and isDir stays false, so the item is then
			// handed to openAction.
			try {
				isDir = file.getType();
			} catch (FatalException fte) {
				fte.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
						.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			} catch (FileTransferException fe) {
				fe.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, fe
						.getMessage(), Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			}

			// A folder is entered by name relative to the current path; a file goes through
			// openAction, which prefers the right list's selection.
			if (isDir) {
				changeDirAction(file.getName());
			} else {
				openAction();
			}
		}

	}

	// Checks if the selected item is a folder

	public boolean isDirectory() {
		// Returns false whenever the file cannot be found or its type cannot be read; errors are
		// printed or shown in dialogs, and a FatalException also runs cleanUp.
		boolean isDir = false;

		FileIfc file = null;
		try {
			if (selectedList == 0)
				file = fileListing[selectedList].getFile(leftList
						.getSelectedIndex());
			else if (selectedList == 1)
				file = fileListing[selectedList].getFile(rightList
						.getSelectedIndex());

		} catch (Exception e) {
			e.printStackTrace();
		}

		if ((file != null))
			try {
				isDir = file.getType();
			} catch (FatalException fte) {
				fte.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
						.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			} catch (FileTransferException fe) {
				fe.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, fe
						.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			}

		return isDir;
	}

	// Returns whether the file is a folder or not

	public boolean isDirectory(int index) {
		// The caller must set selectedList to the side the index belongs to; with -1 no file is
		// looked up and the result is false.
		boolean isDir = false;

		FileIfc file = null;
		if (selectedList == 0)
			file = fileListing[selectedList].getFile(index);
		else if (selectedList == 1)
			file = fileListing[selectedList].getFile(index);

		try {

			if ((file != null))
				isDir = file.getType();

		} catch (FatalException fte) {
			fte.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
					.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			cleanUp();
		} catch (FileTransferException fe) {
			fe.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		}
		return isDir;
	}

	// Called when File->Open menuItem is selected
	// Folders are entered. A local file on the console is opened in the default
	// text editor; a remote file is first received into a temporary file.
	// If the editor cannot be launched, a ViewPanel is shown.

	public void openAction() {
		// Open reloads the remote listing first, then acts on the right list's selection if there
		// is one, otherwise on the left list's, whatever selectedList holds.
		Debug.myPrint("FileTransferUI","openAction", "At the begin");

		boolean isDir = false;

		try {
			fileListing[1].changeDirectory(fileListing[1].getPath());
			noOfFilesInRightList = fileListing[1].getNumFiles();
			model[1].setSize(noOfFilesInRightList);
		}

		catch (FileTransferException fe) {
			// ignore the exception
		}

		if (!rightList.isSelectionEmpty()) {

			FileIfc file = fileListing[1].getFile(rightList.getSelectedIndex());

			String path = file.getPathName();

			try

			{
				isDir = file.getType();
			} catch (FatalException fte) {
				fte.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
						.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			} catch (FileTransferException fe) {
				Debug.myPrint("FileTransferUI","Robin's openAction", "FileTransferException");
				fe.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, fe
						.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			}

			// A folder is entered; a remote file is first received into a temporary local copy and
			// then opened.
			if (isDir) {
				changeDirAction(file.getName());
			} else {
				sc = file.GetServerCommunication();
				
				String fileNameTemp;
				try {
					try {

						// os.name is only logged; neither the temporary path nor the tool depends
						// on it.
						String osName = System.getProperty("os.name");

						System.out.println("Os of given Machine " + osName);

						// The tool restored by read() is replaced by this fixed command before
						// every launch, and save() later writes this value.
						defaultTool = "notepad.exe";

						// The copy is written as a '~'-prefixed base name at the root of drive C:
						// a remote file named report.txt is received as c:\~report.txt.
						fileNameTemp = new String("c:\\~"
								+ new File(file.getName()).getName());

						if (osName.equalsIgnoreCase("Windows 95")
								|| osName.equalsIgnoreCase("Windows 98")) {

						} else if (osName.equalsIgnoreCase("Windows NT")
								|| osName.equalsIgnoreCase("Windows 2000")) {
							System.out.println("thisFilegetName is  "						+ file.getName());
							System.out.println("fileNameTemp is  "						+ fileNameTemp);
						}
						
						try {

							// The status object carries the remote path, the temporary file name,
							// a station label and the file size; a failed receive shows its
							// message and returns before anything is launched.
							TransferStatus status = new TransferStatus(file
									.getPathName(), fileNameTemp, Bundle
									.getStrValue("Key_String_OperatorStation"), file
									.getSize(), true);

							System.out.println("fileName Temp  " + fileNameTemp);
							sc.recv(status);
												
						} catch (FileTransferException fte) {
							JOptionPane.showMessageDialog(fileTransferUIRef, fte
									.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						
						// If the command cannot be started, the IOException leads to a ViewPanel
						// on the remote path name instead.
						Runtime.getRuntime().exec(
								defaultTool + "  " + fileNameTemp);

					} catch (IOException ioe) {
						ViewPanel v = new ViewPanel(path);
						v.show();
						System.out.println(ioe);
					}
				}

				catch (Exception e) {
					// Any other exception from this branch is reported in a dialog.
					JOptionPane.showMessageDialog(fileTransferUIRef, e
							.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				}

			}
		} else if (!leftList.isSelectionEmpty()) { 

			// Open a file from the operator station list

			FileIfc file = fileListing[0].getFile(leftList.getSelectedIndex());
			// A local file needs no copy: the tool is launched directly on its path, with the same
			// ViewPanel fallback.
			String path = file.getPathName();

			try {
				isDir = file.getType();
			} catch (FatalException fte) {
				fte.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
						.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			} catch (FileTransferException fe) {
				fe.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, fe
						.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			}

			if (isDir) {
				changeDirAction(file.getName());
			} else {
				try {
					try {
						String osName = System.getProperty("os.name");
						System.out.println("Os of given Machine " + osName);

						defaultTool = "notepad.exe";
						Runtime.getRuntime().exec(
								defaultTool + "  " + path);

					} catch (IOException ioe) {
						ViewPanel v = new ViewPanel(path);
						v.show();
						System.out.println(ioe);
					}
				}

				catch (Exception e) {
					JOptionPane.showMessageDialog(fileTransferUIRef, e
							.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				}

			}
		}

	}

	/**
	 * The first paint hands focus to the left list; FocusEventHandler then selects its first row
	 * if nothing is selected.
	 */
	public void paint(Graphics g) {
		if (firstTime) {
			leftList.requestFocus();
			firstTime = false;
		}
		super.paint(g);
	}

	// Called when Edit->Paste menuItem is selected
	// it calls pasteFilesFromClipboard on the appropriate FileListing object.
	// It reloads the folders and updates the lists if the target folder is the
	// folder from where the cut operation happened

	private void pasteAction() {

		// otherSelection is the side opposite the paste target.
		int otherSelection = (selectedList == 0) ? 1 : 0;

		try {
			// Files are pasted into the listing of selectedList, which is then reloaded even if
			// the paste failed.
			fileListing[selectedList].pasteFilesFromClipboard();
		} catch (FatalException fte) {
			fte.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
					.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			cleanUp();
		} catch (FileTransferException fe) {
			fe.printStackTrace();
			JOptionPane.showMessageDialog(fileTransferUIRef, fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		}

		if (selectedList == 0)
			updateLeftList();
		else
			updateRightList();

		Clipboard clipboard = FileListing.getClipboard();

		// If the clipboard's source path is the folder shown on the other side and the clipboard
		// holds a cut, the files have moved away from it, so both sides are reloaded; for example
		// cutting from C:\a on the left and pasting on the right reloads the left list too.
		if (clipboard.getPath().compareTo(fileListing[otherSelection].getPath()) == 0) {
			if (clipboard.isCut()) {
				try {
					fileListing[otherSelection].changeDirectory(fileListing[otherSelection].getPath());
				} catch (FatalException fte) {
					fte.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
							.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
					cleanUp();
				} catch (FileTransferException fe) {
					fe.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, fe
							.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				}

				// updateList also disables the items; enableUIItems below recomputes them from the
				// selection.
				updateList();
				// Only a completed cut clears the flags here; after a copy they stay set, so the
				// same clipboard can be pasted again.
				if (isCut) {
					isCut = false;
					isCopy = false;
				}
			}
		}
		enableUIItems();

		statusBar.clearStatus();
	}

	// To read Selected UI choices by the client and restores on
	// application start
	// if for some reason, if past data cant be retreived, application goes
	// with defaults.

	private void read() {

		// FILENAME is a relative path, so the settings file is looked up in the process's working
		// directory. A missing file, unreadable stream or unknown class leaves the defaults
		// untouched.
		FileInputStream fis = null;
		try {

			fis = new FileInputStream(FILENAME);
			ObjectInputStream ois = new ObjectInputStream(fis);
			UserChoice uc = (UserChoice) ois.readObject();
			width = uc.getFrameWidth();
			height = uc.getFrameHeight();
			dividerLocation = uc.getDividerLocation();
			location = uc.getLocation();
			defaultTool = uc.getToolToLaunch();

		}
		// Defaults are used if it cant find FileNotFound,
		// IO or class Not found exceptions can be thrown.

		catch (FileNotFoundException fe) {
		} catch (java.io.IOException ioe) {
		} catch (ClassNotFoundException cnfe) {
		} finally {
			try {
				if (fis != null)
					fis.close();
			} catch (IOException ioe) {
			}
		}
	}

	// Registers all action listeners

	public void registerActionHandlers() {
		// A JMenu fires item events when it is selected and deselected, so opening File or Edit
		// recomputes which items are enabled.
		fileMenu.addItemListener(new FileMenuActionHandler());
		editMenu.addItemListener(new EditMenuActionHandler());

		newFolderMenuItem.addActionListener(new CreateDirActionHandler());
		propertiesMenuItem.addActionListener(new PropertiesActionHandler());
		renameMenuItem.addActionListener(new RenameActionHandler());
		deleteMenuItem.addActionListener(new DeleteActionHandler());
		exitMenuItem.addActionListener(new ExitHandler());

		openMenuItem.addActionListener(new ViewHandler());
		openWithMenuItem.addActionListener(new OpenWithHandler());

		cutMenuItem.addActionListener(new CutActionHandler());
		copyMenuItem.addActionListener(new CopyActionHandler());
		pasteMenuItem.addActionListener(new PasteActionHandler());

		transferRightMenuItem.addActionListener(new TransferActionHandler());
		// Both transfer menu items share one handler class and are told apart by action command;
		// the toolbar buttons are matched by source.
		transferRightMenuItem.setActionCommand("TransferRight");

		transferLeftMenuItem.addActionListener(new TransferActionHandler());
		transferLeftMenuItem.setActionCommand("TransferLeft");

		selectAllMenuItem.addActionListener(new selectAllHandler());
		cancelAllMenuItem.addActionListener(new cancelAllHandler());

		refreshMenuItem.addActionListener(new RefreshHandler());

		helpTopicsMenuItem.addActionListener(new HelpHandler());

		aboutFTPMenuItem.addActionListener(new AboutHandler());

		openButton.addActionListener(new ViewHandler());
		openWithButton.addActionListener(new OpenWithHandler());

		propertiesButton.addActionListener(new PropertiesActionHandler());
		renameButton.addActionListener(new RenameActionHandler());

		deleteButton.addActionListener(new DeleteActionHandler());

		newFolderButton.addActionListener(new CreateDirActionHandler());

		cutButton.addActionListener(new CutActionHandler());

		copyButton.addActionListener(new CopyActionHandler());
		pasteButton.addActionListener(new PasteActionHandler());
		transferRightButton.addActionListener(new TransferActionHandler());
		transferLeftButton.addActionListener(new TransferActionHandler());

		// MouseHandler is attached to both lists, both combo boxes and both up buttons, so clicks
		// outside the lists clear the status and can replay a pending combo box action.
		leftList.addMouseListener(new MouseHandler(this));
		rightList.addMouseListener(new MouseHandler(this));

		leftDirUpButton.addActionListener(new DirUpActionHandler());
		// The up buttons start with 'call changedir'; the Enter key switches them to 'dont call
		// changedir', after which the next up action only switches them back.
		leftDirUpButton.setActionCommand("call changedir");
		rightDirUpButton.addActionListener(new DirUpActionHandler());
		rightDirUpButton.setActionCommand("call changedir");

		leftField.addActionListener(new TextFieldsHandler());
		// The combo box command doubles as a guard that changeDirAction flips while it sets the
		// selection itself.
		leftField.setActionCommand("call changedir");
		rightField.addActionListener(new TextFieldsHandler());
		rightField.setActionCommand("call changedir");

		leftList.addKeyListener(new KeyEventHandler(this));
		rightList.addKeyListener(new KeyEventHandler(this));
		rightField.addKeyListener(new KeyEventHandler(this));
		leftField.addKeyListener(new KeyEventHandler(this));

		// Every selection change, including ones made in code, reloads the remote listing and
		// recomputes the items through ListHandler.
		leftList.addListSelectionListener(new ListHandler());
		rightList.addListSelectionListener(new ListHandler());

		// Focus goes to the editor component inside an editable combo box, not to the combo box
		// itself, so the focus listeners are attached there.
		rightField.getEditor().getEditorComponent().addFocusListener(new FocusEventHandler(this));
		leftField.getEditor().getEditorComponent().addFocusListener(new FocusEventHandler(this));
		leftList.addFocusListener(new FocusEventHandler(this));
		rightList.addFocusListener(new FocusEventHandler(this));
		rightField.addMouseListener(new MouseHandler(this));
		leftField.addMouseListener(new MouseHandler(this));

		leftDirUpButton.addMouseListener(new MouseHandler(this));
		rightDirUpButton.addMouseListener(new MouseHandler(this));

	}

	
	//Saves user preferences for next session 

	private void save() {
		// Written to the same relative FILENAME that read() uses; IO errors are ignored.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(FILENAME);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			UserChoice uc = new UserChoice();
			Debug.myPrint("FileTransferUI","save","location ->" + location
					+ "dividerLocation ->" + splitPane.getDividerLocation()
					+ "Width " + getSize().width + "Height " + getSize().height
					+ "Location " + this.getLocation() + "defaultTool "
					+ defaultTool + "\n");
			uc.setDividerLocation(splitPane.getDividerLocation());
			// The stored size never falls below 700 by 400: if either dimension is smaller, both
			// are replaced, so an 800 by 350 frame is saved as 700 by 400.
			if (getSize().width >= 700 && getSize().height >= 400)
				uc.setFrameSize(getSize().width, getSize().height);
			else
				uc.setFrameSize(700, 400);
			uc.setLocation(this.getLocation());
			uc.setToolToLaunch(defaultTool);
			oos.writeObject(uc);
		} catch (IOException ioe) {
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (IOException ioe) {
			}
		}
	}

	// Called when Edit->SelectAll menuItem is selected

	private void selectAllAction() {
		// Selects rows 0 to size-1 of the active list; with an empty model the interval is (0,
		// -1), which selects nothing. enableUIItems then switches Select All off and Cancel All on
		// when all rows are selected.
		Debug.myPrint("FileTransferUI","selectallhandler");
		cancelAllMenuItem.setEnabled(true);

		if (selectedList == 0) {
			leftList.setSelectionInterval(0, model[selectedList].getSize() - 1);
		}
		if (selectedList == 1) {
			rightList.setSelectionInterval(0, model[selectedList].getSize() - 1);
		}
		enableUIItems();

	}

	// Shows the pop up menu option depending on the panel

	public void showPopupMenu(MouseEvent event) {

		// The width field is overwritten with the current frame width; half of it plus 25 gives
		// the x offset used for the right list's popup, e.g. 700 / 2 + 25 = 375.
		width = fileTransferUIRef.getWidth();

		int width_File_Listing = width / 2;
		int x_Coordinate_Of_Right_FileListingWindow = 25;

		int x_Offset_From_File_Listing_CentreAxis = width_File_Listing
				+ x_Coordinate_Of_Right_FileListingWindow;

		// Only the two lists get a popup, and the one clicked becomes the active side.
		if (event.getSource() == leftList) {
			selectedList = 0;
		} else if (event.getSource() == rightList) {
			selectedList = 1;
		} else
			return;

		// A new popup with new items and listeners is built on every call; these locals shadow the
		// menu bar fields of the same names, and disableUIItems or enableUIItems below update the
		// menu bar copies.
		JPopupMenu pm = new JPopupMenu();
		JMenuItem openMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Open"));

		JMenuItem openWithMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_OpenWith"));
		JMenuItem deleteMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Delete"));
		JMenuItem renameMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Rename"));
		JMenuItem cutMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Cut"));
		JMenuItem copyMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Copy"));
		JMenuItem pasteMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Paste"));
		JMenuItem transferLeftMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Download"));
		JMenuItem transferRightMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Upload"));
		JMenuItem propertiesMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_Properties"));
		JMenuItem newFolderMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_NewFolder"));

		pm.add(openMenuItem);
		pm.add(openWithMenuItem);
		pm.addSeparator();
		pm.add(cutMenuItem);
		pm.add(copyMenuItem);
		pm.add(pasteMenuItem);
		pm.add(transferLeftMenuItem);
		pm.add(transferRightMenuItem);
		pm.addSeparator();
		pm.add(deleteMenuItem);
		pm.add(renameMenuItem);
		pm.addSeparator();
		pm.add(newFolderMenuItem);
		pm.addSeparator();
		pm.add(propertiesMenuItem);

		// Transfer is only offered toward the other side.
		if (selectedList == 0)
			transferLeftMenuItem.setEnabled(false);
		if (selectedList == 1)
			transferRightMenuItem.setEnabled(false);

		// With no selection on the clicked side, only New Folder stays available in the popup, and
		// the menu bar items are disabled as well.
		if (leftList.isSelectionEmpty() && selectedList == 0) {
			openMenuItem.setEnabled(false);
			openWithMenuItem.setEnabled(false);
			renameMenuItem.setEnabled(false);
			propertiesMenuItem.setEnabled(false);
			cutMenuItem.setEnabled(false);
			copyMenuItem.setEnabled(false);
			pasteMenuItem.setEnabled(false);
			deleteMenuItem.setEnabled(false);
			transferRightMenuItem.setEnabled(false);
			disableUIItems();
		} else if (rightList.isSelectionEmpty() && selectedList == 1) {
			openMenuItem.setEnabled(false);
			openWithMenuItem.setEnabled(false);
			renameMenuItem.setEnabled(false);
			propertiesMenuItem.setEnabled(false);
			cutMenuItem.setEnabled(false);
			copyMenuItem.setEnabled(false);
			pasteMenuItem.setEnabled(false);
			transferLeftMenuItem.setEnabled(false);
			deleteMenuItem.setEnabled(false);
			disableUIItems();
		} else if (selectedList == 0) {
			// Several rows: single-item entries are off and the menu bar items are recomputed.
			if (leftList.getSelectedIndices().length > 1) {
				openWithMenuItem.setEnabled(false);
				openMenuItem.setEnabled(false);
				renameMenuItem.setEnabled(false);
				deleteMenuItem.setEnabled(true);
				propertiesMenuItem.setEnabled(false);
				enableUIItems();

			}

			// One row: all item entries are on, with Open With only for a file.
			if (leftList.getSelectedIndices().length == 1) {
				openMenuItem.setEnabled(true);
				openWithMenuItem.setEnabled(true);
				renameMenuItem.setEnabled(true);
				propertiesMenuItem.setEnabled(true);
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);
				transferRightMenuItem.setEnabled(true);
				deleteMenuItem.setEnabled(true);
				if (isDirectory()) {
					openWithMenuItem.setEnabled(false);
				} else
					openWithMenuItem.setEnabled(true);

				enableUIItems();
			}
		} else if (selectedList == 1) {
			if (rightList.getSelectedIndices().length > 1) {
				openWithMenuItem.setEnabled(false);
				openMenuItem.setEnabled(false);
				renameMenuItem.setEnabled(false);
				propertiesMenuItem.setEnabled(false);

				enableUIItems();
			}

			if (rightList.getSelectedIndices().length == 1) {
				// For the right list, enableUIItems runs before the remaining popup entries are
				// set; Open With is then decided by isDirectory.
				openWithMenuItem.setEnabled(false);
				renameMenuItem.setEnabled(true);
				propertiesMenuItem.setEnabled(true);

				enableUIItems();

				openMenuItem.setEnabled(true);
				cutMenuItem.setEnabled(true);
				copyMenuItem.setEnabled(true);

				transferLeftMenuItem.setEnabled(true);

				deleteMenuItem.setEnabled(true);
				if (isDirectory()) {
					openWithMenuItem.setEnabled(false);
				} else
					openWithMenuItem.setEnabled(true);

			}
		}
		// Paste in the popup follows the pending cut or copy, whatever the selection.
		if (!isCut && !isCopy)
			pasteMenuItem.setEnabled(false);
		else
			pasteMenuItem.setEnabled(true);
		// The popup first appears at the click point; a click more than 100 pixels right or 150
		// pixels down moves it to frame x plus the offset above, or plus 150 for the left list,
		// and frame y plus 150. A 700-wide frame at (100, 50) puts the right list's popup at (475,
		// 200).
		pm.show((Component) event.getSource(), event.getX(), event.getY());
		if ((event.getX() > 100) || (event.getY() > 150)) {
			// Away from the upper left corner of a list, the popup menu is
			// moved to a fixed position relative to the frame
			if (event.getSource() == rightList)
				pm.setLocation(
						(int) (this.getLocation().getX() + x_Offset_From_File_Listing_CentreAxis),
						(int) (this.getLocation().getY() + 150));
			else
				pm.setLocation((int) (this.getLocation().getX() + 150),
						(int) (this.getLocation().getY() + 150));
		}

		// Listeners are attached after show; an item can only be chosen in a later event, by which
		// time they are in place.
		openMenuItem.addActionListener(new ViewHandler());
		openWithMenuItem.addActionListener(new OpenWithHandler());
		cutMenuItem.addActionListener(new CutActionHandler());
		copyMenuItem.addActionListener(new CopyActionHandler());
		pasteMenuItem.addActionListener(new PasteActionHandler());

		transferRightMenuItem.addActionListener(new TransferActionHandler());
		transferRightMenuItem.setActionCommand("TransferRight");
		transferLeftMenuItem.addActionListener(new TransferActionHandler());
		transferLeftMenuItem.setActionCommand("TransferLeft");
		deleteMenuItem.addActionListener(new DeleteActionHandler());
		renameMenuItem.addActionListener(new RenameActionHandler());
		newFolderMenuItem.addActionListener(new CreateDirActionHandler());
		propertiesMenuItem.addActionListener(new PropertiesActionHandler());
	}

	// Called when a transfer button or menu item is used.
	// Copies the selection and pastes it into the list given by listToTransfer.

	public void transferFiles(int listToTransfer) {
		// Transfer is copy then paste: the selection is copied from the active side, selectedList
		// is switched to the target and pasteAction pastes there. Any nonzero target counts as 1.
		// Afterwards selectedList is set to the side opposite the target, e.g. an upload to 1 ends
		// with selectedList 0.
		if (!verifyAndUpdateSelection()) {
			return;
		}

		// copy the files
		copyAction();

		selectedList = (listToTransfer == 0) ? 0 : 1;
		// pastefiles
		isCopy = false;
		// Clearing both flags means that, after a transfer, later disableUIItems calls switch
		// Paste off again even though copyAction switched it on.
		isCut = false;
		pasteAction();

		System.out.println("Sam : After paste action");
		selectedList = (listToTransfer == 0) ? 1 : 0;
	}

	// Updates the left list after various actions.
	// Internally it calls changeDirectory on the FileListing class. The result
	// is then
	// reflected on the list model.

	private void updateLeftList() {
		// Reloads the left listing by changing to its current path, resizes the model to the new
		// count and repaints; the model is resized even when the reload failed.
		try {
			fileListing[0].changeDirectory(fileListing[0].getPath());
			Debug
					.myPrint("FileTransferUI",
							"updateLeftList",
							"Path of console " + fileListing[0].getPath()
									+ "\n" + "Path of target stn "
									+ fileListing[1].getPath() + "\n");
		} catch (FatalException fte) {

			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
					.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			cleanUp();
		} catch (FileTransferException fe) {
			JOptionPane.showMessageDialog(fileTransferUIRef, fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		}

		noOfFilesInLeftList = fileListing[0].getNumFiles();
		model[0].setSize(noOfFilesInLeftList);
		repaint();
		Debug.myPrint("FileTransferUI","updateLeftList","Number of files --Left list  "
				+ fileListing[0].getNumFiles()
				+ "  Number of files --Right list  "
				+ fileListing[1].getNumFiles() + "\n");
	}

	// During copy and cut operation, both the lists need to be updated.
	// this method updates both the lists.

	private void updateList() {

		try {

			Debug
					.myPrint("FileTransferUI",
							"updateList",
							"Path of console " + fileListing[0].getPath()
									+ "\n" + "Path of target stn "
									+ fileListing[1].getPath() + "\n");

			// selectedList is set to each side before its reload and ends at 0 when both succeed;
			// an error on the right side leaves it at 1.
			selectedList = 1;
			fileListing[1].changeDirectory(fileListing[1].getPath());
			selectedList = 0;
			fileListing[0].changeDirectory(fileListing[0].getPath());
		} catch (FatalException fte) {
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
					.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			cleanUp();
		} catch (FileTransferException fe) {
			JOptionPane.showMessageDialog(fileTransferUIRef, fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		}

		noOfFilesInLeftList = fileListing[0].getNumFiles();
		noOfFilesInRightList = fileListing[1].getNumFiles();
		model[0].setSize(noOfFilesInLeftList);
		model[1].setSize(noOfFilesInRightList);
		// Items are disabled after both reloads; callers recompute them afterwards.
		disableUIItems();
		repaint();
		Debug.myPrint("FileTransferUI","updateList","Number of files --Left list  "
				+ fileListing[0].getNumFiles()
				+ "  Number of files --Right list  "
				+ fileListing[1].getNumFiles() + "\n");
	}

	// Updates the right list after various actions.
	// Internally it calls changeDirectory on the FileListing class. The result
	// is then
	// reflected on the list model.

	private void updateRightList() {
		try {
			fileListing[1].changeDirectory(fileListing[1].getPath());
			Debug
					.myPrint("FileTransferUI",
							"updateRightList",
							"Path of console " + fileListing[0].getPath()
									+ "\n" + "Path of target stn "
									+ fileListing[1].getPath() + "\n");
		} catch (FatalException fte) {
			JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
					.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			cleanUp();
		} catch (FileTransferException fe) {
			JOptionPane.showMessageDialog(fileTransferUIRef, fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
		}

		// Right-side counterpart of updateLeftList: the right model follows the reloaded count
		// even after an error.
		noOfFilesInRightList = fileListing[1].getNumFiles();

		model[1].setSize(noOfFilesInRightList);
		repaint();
		Debug.myPrint("FileTransferUI","updateRightList","Number of files --Left list  "
				+ fileListing[0].getNumFiles()
				+ "  Number of files --Right list  "
				+ fileListing[1].getNumFiles() + "\n");
	}

	// confirms the selection made by the user, which is used by various
	// actions.

	private boolean verifyAndUpdateSelection() {
		// The left list's indices are used only when selectedList is 0 and it has a selection;
		// otherwise the right list's indices are taken if it has any. Returns true only when
		// indices were found, after handing them to fileListing[selectedList] for the operation
		// that follows.
		int[] listSelectedIndices = null;
		boolean returnValue = false;

		if ((selectedList == 0) && leftList.getSelectedIndices().length != 0) {
			listSelectedIndices = leftList.getSelectedIndices();

		} else if (rightList.getSelectedIndices().length != 0) {
			listSelectedIndices = rightList.getSelectedIndices();

		}

		returnValue = ((listSelectedIndices != null) && (listSelectedIndices.length > 0));

		if (returnValue) {
			fileListing[selectedList].setSelectedIndices(listSelectedIndices);
		}
		return returnValue;
	}

	// The KeyEventHandler does the processing of various key stroke events from
	// the user.

	static class KeyEventHandler extends KeyAdapter {
		/**
		 * Static nested class that holds the frame it serves.
		 */
		private final FileTransferUI frame;

		KeyEventHandler(FileTransferUI w) {
			frame = w;
		}

		public void keyPressed(KeyEvent e) {

			// A key pressed in a list makes that side active and clears the other side's
			// selection; keys in the combo boxes leave selectedList as it is.
			if (e.getSource() == frame.leftList) {
				selectedList = 0;
				frame.rightList.clearSelection();

			} else if (e.getSource() == frame.rightList) {
				frame.leftList.clearSelection();
				selectedList = 1;
			}

			// Tab is let through unchanged, Delete deletes the selection and Enter opens it.
			switch (e.getKeyCode()) {
			case KeyEvent.VK_TAB:
				break;
			case KeyEvent.VK_DELETE:
				frame.deleteAction();
				break;

			case KeyEvent.VK_ENTER:
				// Before opening, both up buttons get 'dont call changedir', so the next up-button
				// action only restores their commands instead of moving up.
				frame.rightDirUpButton.setActionCommand("dont call changedir");
				frame.leftDirUpButton.setActionCommand("dont call changedir");
				frame.openAction();
				break;
			}

			// The modifiers must equal CTRL_MASK exactly, so Ctrl+Shift+X does not cut.
			if (e.getKeyCode() == KeyEvent.VK_X
					&& e.getModifiers() == KeyEvent.CTRL_MASK) {
				frame.cutAction();

			} else if (e.getKeyCode() == KeyEvent.VK_V
					&& e.getModifiers() == KeyEvent.CTRL_MASK) {

			}

		}

	}

	/**
	 * Reloads the remote listing on every selection change, so a selection is not made on outdated
	 * contents, then recomputes the items; a reload failure is ignored.
	 */
	class ListHandler implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {

			Debug
					.myPrint("FileTransferUI", "ListselectionListener ",
							"valuechanged");
			try {
				// Refresh the remote listing so that the selection
				// is not being made on an outdated list.

				fileListing[1].changeDirectory(fileListing[1].getPath());
				noOfFilesInRightList = fileListing[1].getNumFiles();
				model[1].setSize(noOfFilesInRightList);
			}

			catch (FileTransferException fe) {
				// ignore the exception
			}

			enableUIItems();

		}
	}

	// A single right click shows the popup menu, a single left click
	// repeats a pending combo box action, and a double left click opens the
	// selected file or folder.

	public static class MouseHandler extends MouseAdapter {
		/**
		 * Static nested class that holds the frame whose lists it watches.
		 */
		private final FileTransferUI frame;

		public MouseHandler(FileTransferUI w) {
			frame = w;
		}

		int listNumber;

		public void mouseClicked(MouseEvent e) {

			// Clicking a list makes it the active side and clears the other list; a click
			// elsewhere only clears the status.
			if (e.getSource() == frame.leftList) {
				selectedList = 0;
				frame.rightList.clearSelection();
			} else if (e.getSource() == frame.rightList) {
				frame.leftList.clearSelection();
				selectedList = 1;
			} else {
				frame.statusBar.clearStatus();
			}

			// One right click opens the popup, one left click replays a pending combo box action,
			// and a left double click goes to handleDoubleClick.
			if (e.getClickCount() == 1 && SwingUtilities.isRightMouseButton(e)) {
				frame.showPopupMenu(e);
			}

			else if (e.getClickCount() == 1
					&& SwingUtilities.isLeftMouseButton(e)) {

				if (frame.iWorkAround != -1) {
					frame.comboBoxAction(frame.iWorkAround);
				}
			} else if (e.getClickCount() == 2
					&& SwingUtilities.isLeftMouseButton(e)) {
				frame.handleDoubleClick(e);
			}

			// After any click on a list New Folder is enabled, since CreateDirActionHandler needs
			// only an active side, not a selection.
			if (e.getSource() == frame.leftList
					|| e.getSource() == frame.rightList) {
				frame.newFolderButton.setEnabled(true);
				frame.newFolderMenuItem.setEnabled(true);
			}

		} // mouseClicked

		/**
		 * Pressing already sets the active side and recomputes the items, before the click is
		 * reported.
		 */
		public void mousePressed(MouseEvent e) {
			// Pressing on a list makes it the selected list.

			if (e.getSource() == frame.leftList) {
				selectedList = 0;
				frame.rightList.clearSelection();
				frame.enableUIItems();
			} else if (e.getSource() == frame.rightList) {
				frame.leftList.clearSelection();
				selectedList = 1;
				frame.enableUIItems();
			} else {
				frame.statusBar.clearStatus();
			}
		}
	}

	/**
	 * Open from the menu bar, the toolbar and the popup all lead to openAction.
	 */
	class ViewHandler implements ActionListener {
		boolean isDir;

		public void actionPerformed(ActionEvent e) {
			Debug.myPrint("FileTransferUI","ViewHandler","openAction is called" );
			openAction();
		}
	}

	// Views the selected files through the appropriate FileListing object

	class OpenWithHandler implements ActionListener {
		/**
		 * Pushes the selection to the active listing and asks it to view the files; a
		 * FatalException reports the server down and cleans up, other errors show their message.
		 */
		public void actionPerformed(ActionEvent e) {

			if (verifyAndUpdateSelection()) {
				try {
					fileListing[selectedList].view();
				} catch (FatalException fte) {
					fte.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
							.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
					cleanUp();
				} catch (FileTransferException fe) {
					fe.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, fe
							.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

	// The handlers for Edit->Cut and Edit->Copy and Edit->Paste

	class CutActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			cutAction();

		}
	}

	class CopyActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			copyAction();

		}
	}

	class PasteActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			pasteAction();
		}
	}

	// The handler for both upload and download

	class TransferActionHandler implements ActionListener {
		/**
		 * The buttons are matched by source first, the menu items by action command: upload
		 * targets side 1, download side 0.
		 */
		public void actionPerformed(ActionEvent e) {

			if ((e.getSource() == transferRightButton)
					|| e.getActionCommand().equals("TransferRight"))
				transferFiles(1);

			else if ((e.getSource() == transferLeftButton)
					|| e.getActionCommand().equals("TransferLeft")) {
				transferFiles(0);
			}
		}
	}

	// The delete action handler handles both File->Delete

	class DeleteActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			deleteAction();
		}
	}

	// The rename action handler handles both File->Rename

	class RenameActionHandler implements ActionListener {
		/**
		 * After renaming, the active side is reloaded and the items recomputed, even when the
		 * rename failed.
		 */
		public void actionPerformed(ActionEvent e) {

			if (verifyAndUpdateSelection())

			{
				try {
					fileListing[selectedList].rename();

				} catch (FatalException fte) {
					fte.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
							.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
					cleanUp();
				} catch (FileTransferException fe) {
					fe.printStackTrace();
					JOptionPane.showMessageDialog(fileTransferUIRef, fe
							.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				}

				if (selectedList == 0) {
					updateLeftList();
					enableUIItems();
				} else {
					updateRightList();
					enableUIItems();
				}

			}
		}
	}

	// The makeDirectory action handler handles both File->New->NewDirectory

	class CreateDirActionHandler implements ActionListener {
		/**
		 * Does nothing until some side has been made active; makeDirectory is called on that
		 * listing, then the side is reloaded and its lowest selected row reselected.
		 */
		public void actionPerformed(ActionEvent e) {
			int listSelectionIndex = 0;
			if (selectedList == -1) {
				return;
			}
			try {
				fileListing[selectedList].makeDirectory();
			} catch (FatalException fte) {
				fte.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
						.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			} catch (FileTransferException fe) {
				fe.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, fe
						.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			}

			if (selectedList == 0) {
				updateLeftList();
				listSelectionIndex = leftList.getMinSelectionIndex();
				leftList.clearSelection();
				leftList.setSelectedIndex(listSelectionIndex);
				enableUIItems();

			} else {
				updateRightList();
				listSelectionIndex = rightList.getMinSelectionIndex();
				rightList.clearSelection();
				rightList.setSelectedIndex(listSelectionIndex);
				enableUIItems();
			}
		}
	}

	// The properties action handler handles both File->Properties

	class PropertiesActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			// The indices are read before verifyAndUpdateSelection, and only the first one is
			// used, so properties are shown for one file.
			int[] listSelectedIndices;

			if (selectedList == 0) {
				listSelectedIndices = leftList.getSelectedIndices();
			} else {
				listSelectedIndices = rightList.getSelectedIndices();
			}

			if (verifyAndUpdateSelection()) {
				// Properties are only shown when the listing is not brief

				if (!fileListing[selectedList].isBrief()) {

					// PropertiesDialog receives name, size as text, date, time and type; if any of
					// these calls throws, no dialog is shown.
					PropertiesDialog pd = null;
					FileIfc file = fileListing[selectedList]
							.getFile(listSelectedIndices[0]);

					try {
						pd = new PropertiesDialog(fileTransferUIRef, file
								.getName(), file.getSize() + "", file.getDate(),
								file.getTime(), file.getType());

					} catch (FatalException fte) {
						fte.printStackTrace();
						JOptionPane
								.showMessageDialog(
										fileTransferUIRef,
										Bundle
												.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"),
										JOptionPane.ERROR_MESSAGE);
						cleanUp();
					} catch (FileTransferException fe) {
						fe.printStackTrace();
						JOptionPane.showMessageDialog(fileTransferUIRef, fe
								.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),
								JOptionPane.ERROR_MESSAGE);
					}

					if (pd != null)
						pd.setVisible(true);

				}

			}
		}
	}

	// DirUpActionHandler handles the 'up' buttons, which move a list to its
	// parent directory

	class DirUpActionHandler implements ActionListener {
		int selectedListIndex;

		public void actionPerformed(ActionEvent e) {

			setCursor(wait_cursor);

			// The button pressed chooses the side; getParentPath returns null at the top of the
			// hierarchy.
			if (e.getSource() == leftDirUpButton) {
				selectedList = 0;

			} else if (e.getSource() == rightDirUpButton) {
				selectedList = 1;

			}
			String path = fileListing[selectedList].getParentPath();

			if (path != null) {

				// If the command is "call changedir", change the directory;
				// otherwise (set by the Enter key) only reset the command

				String actionCommand = (
						(JButton) e.getSource()).getActionCommand();

				// 'call changedir' moves up; any other command, set by the Enter key, only resets
				// both buttons to 'call changedir'.
				if (actionCommand.equals("call changedir"))
					changeDirAction(path);

				else {
					rightDirUpButton.setActionCommand("call changedir");
					leftDirUpButton.setActionCommand("call changedir");
				}

			} else {

				// buttons have to be disabled if the user wants to navigate
				// beyond the available hierarchy

				if (e.getSource() == leftDirUpButton) {
					// At the top the pressed button is disabled; changeDirAction re-enables it
					// after the next move into a path.
					leftDirUpButton.setEnabled(false);
				} else if (e.getSource() == rightDirUpButton) {
					rightDirUpButton.setEnabled(false);
				}
			}

			setCursor(default_cursor);
		}
	}

	// TextFieldsHandler handles the actions of the path combo boxes

	class TextFieldsHandler implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			// An editable combo box fires an action both when an item is chosen and when Enter is
			// pressed in its editor; either way comboBoxAction runs only while the command is
			// 'call changedir'.
			if (e.getSource() == leftField) {

				// Only change the directory when the command is
				// "call changedir"

				if ((leftField.getActionCommand()).equals("call changedir"))
					comboBoxAction(0);

			} else if (e.getSource() == rightField) {

				if ((rightField.getActionCommand()).equals("call changedir"))
					comboBoxAction(1);

			}
		}
	}

	class selectAllHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			selectAllAction();

		}

	}

	class cancelAllHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			// Clearing a list fires ListHandler; with no selection left, enableUIItems changes no
			// item.
			if (selectedList == 0) {
				leftList.clearSelection();
			}
			if (selectedList == 1) {
				rightList.clearSelection();
			}
		}
	}

	class ExitHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Exit runs the same cleanUp as closing the window.
			FileTransferUI.this.cleanUp();
		}
	}

	// Handler which handles refresh action

	class RefreshHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			Debug.myPrint("FileTransferUI","In refresh","A the begin");
			try {
				// Reloads both listings and resizes both models; selectedList ends at 1 when both
				// reloads succeed.
				selectedList = 0;
				fileListing[0].changeDirectory(fileListing[0].getPath());
				noOfFilesInLeftList = fileListing[0].getNumFiles();
				model[0].setSize(noOfFilesInLeftList);
				selectedList = 1;
				fileListing[1].changeDirectory(fileListing[1].getPath());

				noOfFilesInRightList = fileListing[1].getNumFiles();

				model[1].setSize(noOfFilesInRightList);
				// Each combo box is refilled from getRelevantDirectories and then given back the
				// text it showed before; an editable combo box keeps that text even when it is not
				// among the new items.
				String path = (String) leftField.getSelectedItem();
				String[] f = fileListing[0].getRelevantDirectories();
				int l = f.length;

				leftField.removeAllItems();
				for (int i = 0; i < l; i++) {
					leftField.insertItemAt(f[i], i);
				}
				leftField.setSelectedItem(path);
				path = (String) rightField.getSelectedItem();
				f = fileListing[1].getRelevantDirectories();

				l = f.length;
				rightField.removeAllItems();
				for (int i = 0; i < l; i++) {
					rightField.insertItemAt(f[i], i);
				}
				rightField.setSelectedItem(path);

				// Selecting the first left row fires ListHandler and makes the left side active
				// through enableUIItems.
				leftList.setSelectedIndex(0);
				enableUIItems();

			} catch (FatalException fte) {
				fte.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, Bundle
						.getStrValue("Key_String_Server_Is_Down"),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
				cleanUp();
			} catch (FileTransferException fe) {
				fe.printStackTrace();
				JOptionPane.showMessageDialog(fileTransferUIRef, fe
						.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
			}

		}
	}

	// The helpHandler displays the help topics of FTP client

	class HelpHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Opens the help topic through DesktopService with fixed book and topic identifiers.
			DesktopService.launchHelp("novellzenrmgt","File_Transfer");
		}
	}

	// The AboutHandler displays the about information

	class AboutHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Shows the about dialog, parented on the current frame.
			ZenworksAboutDialog aboutFTP = new ZenworksAboutDialog(
					fileTransferUIRef, "FTP32");

			aboutFTP.setVisible(true);
		}
	}

	// Enables and disables menu options in File Menu

	class FileMenuActionHandler implements ItemListener {
		/**
		 * Runs when the File menu is opened or closed, so its items match the current selection.
		 */
		public void itemStateChanged(ItemEvent e) {
			enableUIItems();
		}
	}

	// the editMenuActionHandler enables file operations in the Edit menu.

	class EditMenuActionHandler implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			enableUIItems();
		}
	}

	// WindowHandler extends WindowAdaptor and handles 'activated' and 'closing'
	// events. Closing the window cleans up the frame.

	public static class WindowHandler extends WindowAdapter {
		private final FileTransferUI frame;

		public WindowHandler(FileTransferUI w) {
			frame = w;
		}

		/**
		 * The event source is this frame, so activation makes it the static reference used by the
		 * dialogs.
		 */
		public void windowActivated(WindowEvent e) {
			fileTransferUIRef = (FileTransferUI) e.getSource();

		}

		/**
		 * Closing runs cleanUp, which hides and disposes the frame and saves its settings.
		 */
		public void windowClosing(WindowEvent e) {
			frame.cleanUp();
		}
	}

	// The handler for focusEvents

	static class FocusEventHandler extends FocusAdapter {

		private final FileTransferUI frame;

		FocusEventHandler(FileTransferUI w) {
			frame = w;
		}

		public void focusGained(FocusEvent e) {

			// Focus in a combo box editor makes that side active; all selections are then cleared
			// and the items disabled except New Folder, so actions only follow a list selection.
			Object o = e.getSource();

			if (o == frame.leftField.getEditor().getEditorComponent()) {
				selectedList = 0;
			}

			else if (o == frame.rightField.getEditor().getEditorComponent()) {
				selectedList = 1;
			}

			else if (o == frame.leftList) {
				// Focus in a list selects its first row if nothing is selected, which fires
				// ListHandler and enables the items; the return skips the clearing below.
				if (frame.leftList.getSelectedIndex() == -1)
					frame.leftList.setSelectedIndex(0);
				return;
			} else if (o == frame.rightList) {
				if (frame.rightList.getSelectedIndex() == -1)
					frame.rightList.setSelectedIndex(0);
				return;
			}

			frame.disableUIItems();
			frame.leftList.clearSelection();
			frame.rightList.clearSelection();
			frame.newFolderMenuItem.setEnabled(true);
			frame.newFolderButton.setEnabled(true);

		}

		public void focusLost(FocusEvent e) {

		}
	}
}
