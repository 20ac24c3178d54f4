/*
 * Builds and runs the main diagnostics window for one workstation. The constructor stores the
 * connection details and restores saved window geometry, and createUIComponents must be called
 * next. That method connects to the diagnostics server through a TreeHandlerForDiagnostics, then
 * builds the menus, navigation tree, split pane and status bar. If the connection fails, an error
 * is shown and the frame is disposed before any UI exists. The tree handler owns the connection
 * and answers tree selection, mouse clicks and the Edit and View menu actions. Closing the window
 * or choosing Exit saves size, position and divider location to DiagUI.ser and closes the
 * connection.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.UserChoice;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.utils.MessageDialog;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsException;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.StatusSplitBar;
import com.novell.zenworks3x.desktop.common.ui.ZenworksAboutDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreeSelectionModel;

public class DiagnosticsUI extends JFrame {
	static final int TABLESIZE = 40;
	public String helpContext = "diagnosticsmain";
	private static final String FILENAME = "DiagUI.ser";
	/**
	 * Defaults for frame size and divider position; read() overwrites them when DiagUI.ser loads,
	 * and createUIComponents clamps width and height to the screen.
	 */
	private int width = 850;
	private int height = 450;
	private int dividerLocation = 150;
	/**
	 * Saved window position; it stays null when no settings were read, and createUIComponents then
	 * centers the frame.
	 */
	private Point location = null;
	/**
	 * Always this frame, set in the constructor, so inner handlers can pass it as an owner without
	 * qualifying this.
	 */
	private DiagnosticsUI diagnosticsUIRef;
	private String diagServerIPAddress;

	/**
	 * "Launching" message dialog, run on its own thread while the window is built and stopped just
	 * before the frame is shown.
	 */
	public MessageDialog dlg;

	private JPanel mainPanel;
	private JSplitPane splitPane;
	private JScrollPane treePane;
	private JScrollPane tablePane;

	// GUI Components
	private Container c;
	private JTable table;
	private String[] headerStrings;
	private int[] headerWidths;
	private DefaultTableCellRenderer[] renderers;
	private JTree tree;
	private DiagnosticsNode diagnosticsNode;
	private DiagnosticsImageNode mainNode;
	private DiagnosticsTableSorter tableModel;
	private TreeHandlerForDiagnostics treeHandler;
	private ImageLocation imaLoc;

	// Tool bar panel items
	private JToolBar toolBarPanel;
	private JButton ftpButton;
	private JButton chatButton;
	private JButton remoteControlButton;
	private JButton remoteExecuteButton;
	private JButton remoteRebootButton;
	private JButton pingAgentButton;
	private JButton pingWorkStnButton;
	private JButton printButton;
	private JButton helpButton;

	// Menu bar items
	private JMenuBar menuBar;
	private JMenu fileMenu;
	private JMenu editMenu;
	private JMenu viewMenu;
	private JMenu helpMenu;
	private JMenuItem helpTopicsMenuItem;
	private JMenuItem aboutDiagnosticsMenuItem;
	private JMenuItem connectMenuItem;
	private JMenuItem refreshMenuItem;
	private JMenuItem trusteesMenuItem;
	private JMenuItem remoteControlMenuItem;
	private JMenu actionsMenu;
	private JMenuItem printMenuItem;
	private JMenuItem printSetupMenuItem;
	private JMenuItem exitMenuItem;
	/**
	 * Package-private rather than private, so other classes in this package can reach these Edit
	 * menu items.
	 */
	JMenuItem copyMenuItem;
	JMenuItem selectAllMenuItem;
	JMenuItem clearAllMenuItem;

	private JMenuItem fileTransferMenuItem;
	private JMenuItem chatMenuItem;
	private JMenuItem remoteExecuteMenuItem;
	private JMenuItem remoteRestartMenuItem;
	private JMenu pingMenu;
	private JMenuItem rcAgentMenuItem;
	private JMenuItem workStnMenuItem;

	// Status panel item
	private JPanel statusPanel;

	private String wsDN;
	private String treeName;
	private String adminName;
	private String ipAddress;
	private int osType;
	private int protocol;
	private String ipxAddress;

	/**
	 * Only stores the arguments and restores saved geometry; no component exists until
	 * createUIComponents runs. The last argument is kept as protocol.
	 */
	public DiagnosticsUI(String address, int type, String admin, String tree,
			String ws, int port) {
		ipAddress = address;
		osType = type;
		adminName = admin;
		treeName = tree;
		wsDN = ws;
		protocol = port;
		diagnosticsUIRef = this;
		read();

	}

	public void createUIComponents() {
		treeHandler = new TreeHandlerForDiagnostics(diagnosticsUIRef);
		treeHandler.setDiagnosticsServer(ipAddress);
		try {
			// The connection is opened before any component is built, so a failure leaves nothing
			// half-constructed on screen.
			treeHandler.getConnection();
		} catch (DiagnosticsException e) {
			JOptionPane.showMessageDialog(null,
					Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),
					Bundle.getStrValue("Key_String_WindowCaption"),
					JOptionPane.ERROR_MESSAGE);
			System.out.println("Could not connect");
			// After dispose, createUIComponents returns with splitPane and the other components
			// still null.
			this.dispose();
			return;
		}
		// The ImageLocation constructor fills the static icons used on the following lines;
		// without it, ImageLocation.diagnosticsIcon would still be null.
		imaLoc = new ImageLocation();
		dlg = new MessageDialog(Bundle.getStrValue("Key_String_WindowCaption")
				+ " [" + wsDN + "]", // dialog title
				Bundle.getStrValue("Key_String_Launching"), // text message
				ImageLocation.diagnosticsIcon);
		// The dialog runs on a separate thread so it can show progress while this method keeps
		// building the frame.
		new Thread(dlg).start();

		c = this.getContentPane();
		c.setLayout(new BorderLayout());

		mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setBorder(new EtchedBorder());

		setIconImage(ImageLocation.diagnosticsIcon.getImage());
		// Root of the navigation tree; it receives osType along with its label and icon.
		diagnosticsNode = new DiagnosticsNode(Bundle
				.getStrValue("Key_String_Diagnostics"),
				ImageLocation.diagnosticsIcon, osType);

		menuBar = new JMenuBar();
		setJMenuBar(menuBar);

		fileMenu = new JMenu(Bundle.getKeyValue("Key_String_FileMenu"));
		fileMenu.setMnemonic(KeyEvent.VK_F);

		editMenu = new JMenu(Bundle.getKeyValue("Key_String_EditMenu"));
		editMenu.setMnemonic(KeyEvent.VK_E);

		viewMenu = new JMenu(Bundle.getKeyValue("Key_String_ViewMenu"));
		viewMenu.setMnemonic(KeyEvent.VK_V);

		helpMenu = new JMenu(Bundle.getKeyValue("Key_String_HelpMenu"));
		helpMenu.setMnemonic(KeyEvent.VK_H);

		exitMenuItem = new JMenuItem(
				Bundle.getKeyValue("Key_String_ExitMenuItem"), KeyEvent.VK_X);
		exitMenuItem.addActionListener(new ExitHandler());

		copyMenuItem = new JMenuItem(
				Bundle.getKeyValue("Key_String_CopyMenuItem"), KeyEvent.VK_C);
		copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				ActionEvent.CTRL_MASK));
		copyMenuItem.addActionListener(new CopyHandler());
		// Copy, Select All and Clear All all start disabled.
		copyMenuItem.setEnabled(false);

		selectAllMenuItem = new JMenuItem(
				Bundle.getKeyValue("Key_String_SelectAllMenuItem"), KeyEvent.VK_A);
		selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				ActionEvent.CTRL_MASK));
		selectAllMenuItem.addActionListener(new SelectAllHandler());
		selectAllMenuItem.setEnabled(false);

		clearAllMenuItem = new JMenuItem(
				Bundle.getKeyValue("Key_String_ClearAllMenuItem"), KeyEvent.VK_L);
		clearAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L,
				ActionEvent.CTRL_MASK));
		clearAllMenuItem.addActionListener(new ClearAllHandler());
		clearAllMenuItem.setEnabled(false);

		fileMenu.add(exitMenuItem);

		refreshMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_RefreshMenuItem"), KeyEvent.VK_R);
		refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5,
				0));

		helpTopicsMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_DiagsHelpMenuItem"), KeyEvent.VK_T);

		aboutDiagnosticsMenuItem = new JMenuItem(Bundle
				.getStrValue("Key_String_AboutDiagnosticsMenuItem"),
				KeyEvent.VK_A);

		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		menuBar.add(viewMenu);
		menuBar.add(helpMenu);

		editMenu.add(copyMenuItem);
		editMenu.add(selectAllMenuItem);
		editMenu.add(clearAllMenuItem);
		viewMenu.add(refreshMenuItem);
		helpMenu.add(helpTopicsMenuItem);
		helpMenu.add(aboutDiagnosticsMenuItem);

		tree = new JTree(diagnosticsNode);
		tree.setBorder(new EtchedBorder());
		tree.getSelectionModel()
				.setSelectionMode(
						TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setCellRenderer(new DiagnosticsTreeCellRenderer());
		// Adds 15 pixels to each tree row's default height.
		tree.setRowHeight(tree.getRowHeight() + 15);
		treePane = new JScrollPane(tree);
		// A 2x2 minimum lets the divider be dragged until the tree is almost hidden.
		treePane.setMinimumSize(new Dimension(2, 2));

		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setLeftComponent(treePane);
		// An empty panel fills the right side until the tree handler, given this split pane below,
		// works with it.
		splitPane.setRightComponent(new JPanel());
		splitPane.setContinuousLayout(true);
		// Either the default of 150 or the value restored by read().
		splitPane.setDividerLocation(dividerLocation);

		mainPanel.add("Center", splitPane);
		c.add("Center", mainPanel);

		// The tree handler needs both the tree and the split pane before it is registered for
		// selection and mouse events.
		treeHandler.setTree(tree);
		treeHandler.setSplitPane(splitPane);

		tree.addTreeSelectionListener(treeHandler);
		tree.addMouseListener(treeHandler);

		refreshMenuItem.addActionListener(new RefreshActionHandler());
		addWindowListener(new WindowHandler(this));
		helpTopicsMenuItem.addActionListener(new HelpHandler());
		aboutDiagnosticsMenuItem.addActionListener(new AboutHandler());
		// F1 fires on key release anywhere in the focused window, not only when the tree has
		// focus.
		tree.registerKeyboardAction(new HelpHandler(), KeyStroke
				.getKeyStroke(KeyEvent.VK_F1, 0, true),
				JComponent.WHEN_IN_FOCUSED_WINDOW);

		Component panel = new StatusSplitBar(Bundle
				.getStrValue("Key_String_AdminName")
				+ "  " + adminName, Bundle.getStrValue("Key_String_TreeName")
				+ "  " + treeName).getPanel();
		panel.setSize(500, 8);
		c.add("South", panel);

		Dimension currentScreenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();
		// An oversized dimension is cut to screen size minus 100. On a 1024-wide screen, a saved
		// width of 1000 exceeds 974 and becomes 924; a width of 950 is kept.
		if (width > (currentScreenSize.width - 50))
			width = currentScreenSize.width - 100;
		if (height > (currentScreenSize.height - 50))
			height = currentScreenSize.height - 100;
		setSize(width, height);

		// With no saved position the frame is centered: a 1280x1024 screen and an 850x450 frame
		// give (215, 287).
		if (location == null) {
			Dimension localDimension = Toolkit.getDefaultToolkit()
					.getScreenSize();
			setLocation((localDimension.width - getSize().width) / 2,
					(localDimension.height - getSize().height) / 2);
		} else {
			setLocation(location);
		}
		// The launching dialog is stopped before the frame appears, so the two are not shown
		// together.
		dlg.stopThread();
		setVisible(true);
		// Selecting row 0 (the root) is queued on the event thread after the frame is shown, so
		// the tree handler's selection listener runs once the window is visible.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				System.out.println("Now executing hilight run");
				tree.setSelectionRow(0);
			}
		});

	}

	public static void main(String[] args) {
		// Expects six arguments in order: address, OS type, admin name, tree name, workstation DN
		// and port. The second and sixth must parse as integers.
		DiagnosticsUI mainDiag = new DiagnosticsUI(args[0],
				Integer.parseInt(args[1]), args[2], args[3], args[4], Integer
						.parseInt(args[5]));

		mainDiag.createUIComponents();

	}

	/**
	 * Restores size, divider and location from DiagUI.ser in the working directory. Any missing
	 * file or read error is ignored and leaves the defaults in place.
	 */
	private void read() {
		FileInputStream fis = null;
		ObjectInputStream ois;

		try {
			fis = new FileInputStream(FILENAME);
			ois = new ObjectInputStream(fis);
			UserChoice userChoice = (UserChoice) ois.readObject();

			width = userChoice.getFrameWidth();
			height = userChoice.getFrameHeight();
			dividerLocation = userChoice.getDividerLocation();
			location = userChoice.getLocation();

		} catch (FileNotFoundException fe) {

		} catch (IOException e) {

		} catch (ClassNotFoundException e) {

		} finally {
			try {
				if (fis != null)
					fis.close();
			} catch (IOException e1) {
			}
		}
	}

	/**
	 * Writes the current divider location, frame size and position to DiagUI.ser. It reads
	 * splitPane, so it needs a completed createUIComponents, and write errors are ignored.
	 */
	private void save() {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(FILENAME);
			oos = new ObjectOutputStream(fos);

			UserChoice userChoice = new UserChoice();
			userChoice.setDividerLocation(splitPane.getDividerLocation());
			userChoice.setFrameSize(this.getSize().width,
					this.getSize().height);
			userChoice.setLocation(getLocation());
			oos.writeObject(userChoice);
		} catch (IOException e) {

		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e1) {
			}
		}
	}

	public void setIPXAddress(String ipx) {
		System.out.println("IPXAddress " + ipx);
		this.ipxAddress = ipx;
	}

	/**
	 * Copy is disabled before the tree handler clears anything.
	 */
	class ClearAllHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			System.out.println("CancelAll");
			copyMenuItem.setEnabled(false);
			treeHandler.clearAll();
		}
	}

	class SelectAllHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			System.out.println("SelectAll");
			treeHandler.selectAll();
		}
	}

	class CopyHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			System.out.println("Copy");
			treeHandler.copyFromTable();
		}
	}

	/**
	 * Help opens the topic named by helpContext, which is public and starts as "diagnosticsmain".
	 */
	class HelpHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			@SuppressWarnings("unused")
			String lang = Locale.getDefault().getLanguage();
			System.out
					.println("helpContext(diagnosticsUI):" + helpContext);
			DesktopService.launchHelp("novellzenrmgt",
					helpContext);
		}
	}

	class RefreshActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			System.out.println("In Refresh");
			treeHandler.processTreeEvents();
		}
	}

	/**
	 * Same shutdown sequence as WindowHandler.windowClosing. Size and location still hold after
	 * dispose, so save() records the final geometry before the connection is closed.
	 */
	class ExitHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			setVisible(false);
			dispose();
			save();
			System.out.println("ExitHandler: Closing connection");
			treeHandler.closeConnection();
		}
	}

	/** Listens to the window events. */
	public static class WindowHandler extends WindowAdapter {

		private final DiagnosticsUI ui;

		public WindowHandler(DiagnosticsUI diagnosticsUI) {
			ui = diagnosticsUI;
		}

		/**
		 * Being a nested class, the handler can reach the private save() and treeHandler of the
		 * frame it was given.
		 */
		public void windowClosing(WindowEvent event) {
			ui.setVisible(false);
			ui.dispose();
			ui.save();
			System.out.println("WindowHandler: Closing connection");
			ui.treeHandler.closeConnection();
		}
	}

	class AboutHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			new ZenworksAboutDialog(diagnosticsUIRef,"Diagnostics32").setVisible(true);
		}
	}
}
