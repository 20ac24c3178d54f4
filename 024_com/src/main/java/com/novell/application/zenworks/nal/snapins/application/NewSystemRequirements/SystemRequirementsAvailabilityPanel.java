/*
 * Builds and runs a Swing editor for an application's system requirements: an ordered table of
 * requirement rows joined by AND/OR operators, with optional groups, and a read-only text area
 * showing the combined formula. The panel works in one of two modes, chosen by the constructor:
 * inside a wizard, or inside a property book page with a snapin and a main panel. Neither
 * constructor builds any widgets, so layoutControls must run before any method that touches the
 * table, buttons or menus. Buttons, popup menus and Ctrl shortcuts all reach actionPerformed,
 * which hands menu commands to handleMenuItems. There, a per-type dialog method returns a new
 * node, addToTable inserts it, and setModified refreshes the table and formula and marks the host
 * page dirty. Rows can also be replaced from an .AOT/.AXT file or from legacy requirement data
 * held by a SystemReqLegacyDlg.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One object acts as the action, selection, mouse and key listener for its own table, buttons,
 * menu items and check box, so every handler must first work out which source fired.
 */
public final class SystemRequirementsAvailabilityPanel extends JPanel
		implements ActionListener, ListSelectionListener, MouseListener,
		KeyListener {
	/**
	 * Created in layoutControls and null before then; row indexes used throughout this class are
	 * indexes into this table, including the child rows of groups.
	 */
	private SystemReqTable table;
	private JButton m_legacyButton,
			fileButton, addButton, modifyButton, deleteButton;
	/**
	 * Not editable; its text is always rebuilt from the table by updateFormula and never read
	 * back.
	 */
	private JTextArea m_formula;

	JPopupMenu fileMenu;
	JMenuItem findMenuItem, findNextMenuItem, importMenuItem;

	JPopupMenu addMenu;
	JMenuItem appMenuItem, diskMenuItem, envMenuItem, memMenuItem,
			osMenuItem, procMenuItem, groupMenuItem, connSpeedMenuItem,
			remoteMenuItem, terminalServerMenuItem, clientMenuItem,
			regMenuItem, fileExistsMenuItem, fileVersionMenuItem,
			fileDateMenuItem, fileSizeMenuItem;

	/**
	 * Its state is saved and loaded alongside the rows, through setShowIconsAlwaysChecked and
	 * isShowIconsAlwaysChecked, and toggling it marks the page modified.
	 */
	JCheckBox m_showAlways;

	JPopupMenu m_legacyMenu;
	JMenuItem m_editLegacy, m_importLegacy;

	SystemReqLegacyDlg m_legacyDlg;

	/**
	 * Set by setModified, setModifiedWithoutResetRenderer and the show-icons check box; cleared
	 * only by setToUnchanged.
	 */
	private boolean modified; // indicates if the data has been changed

	private Shell shell;

	private boolean paintCalled = false;

	/**
	 * Case flag from the last accepted search dialog, used by every later find-next until a new
	 * search is accepted.
	 */
	private boolean matchCase = false;

	/**
	 * Row at which the next find-next starts: one past the last match, or 0 after a search finds
	 * nothing.
	 */
	private int searchIndex = 0;

	/**
	 * Last accepted search text, also used to prefill the search dialog.
	 */
	private String searchString = "";

	/**
	 * Non-null only in wizard mode; getPopupDirection and layoutControls test it to choose between
	 * wizard and property-book behaviour.
	 */
	private NWizard m_wizard;

	/**
	 * Non-null only in property-book mode; together with m_snapin it is the target of the dirty
	 * notification sent by the setModified methods.
	 */
	private PropertyBook m_propertyBook;

	/**
	 * Owner for message boxes and dialogs, and the component whose cursor shows the wait state
	 * during file import.
	 */
	private Component m_parentComponent = null;

	private AdminPageSnapin m_snapin = null;

	/**
	 * Asked to fix focus after edits, cancels and modifications; null in wizard mode, so those
	 * calls are skipped there.
	 */
	private SystemReqSnapinPanel m_mainPanel = null;

	/**
	 * Wizard mode: the property book, snapin and main panel stay null, so modifications only set
	 * the local flag and no host page is notified.
	 */
	public SystemRequirementsAvailabilityPanel(Shell pShell, NWizard wizard) {
		m_wizard = wizard;
		modified = false;
		shell = pShell;
		m_parentComponent = pShell.getShellFrame();
	}

	/**
	 * Property-book mode: dialogs are owned by the property book's component, and changes are
	 * reported to the book through the given snapin.
	 */
	public SystemRequirementsAvailabilityPanel(Shell pShell,
			PropertyBook pBook, AdminPageSnapin snapin,
			SystemReqSnapinPanel mainPanel) {
		m_propertyBook = pBook;
		m_parentComponent = pBook.getComponent();
		modified = false;
		shell = pShell;
		m_snapin = snapin;
		m_mainPanel = mainPanel;
	}

	/**
	 * Records that painting has happened at least once, then paints normally.
	 */
	public void paint(Graphics g) {
		if (!paintCalled) {
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Runs the command for a menu item or its keyboard shortcut; a shortcut arrives with a null
	 * source match and its command string in cmd, which is never null because actionPerformed
	 * replaces null with an empty string.
	 */
	private void handleMenuItems(Object src, String cmd) {
		SystemReqNode result = null;

		// Each branch fires either for a click on the menu item itself or for the matching
		// shortcut command. Shortcuts for the file and add menus are honoured only while their
		// button is enabled. The legacy commands are not checked against any button, though the
		// import legacy shortcut is honoured only while its menu item is enabled.
		if (src == findMenuItem || fileButton.isEnabled() && cmd.equals("FIND")) {
			findPressed();
		} else if (src == findNextMenuItem || fileButton.isEnabled()
				&& cmd.equals("FINDNEXT")) {
			findNextPressed();
		} else if (src == importMenuItem || fileButton.isEnabled()
				&& importMenuItem.isEnabled() && cmd.equals("IMPORT")) {
			importPressed();
		} else if (src == m_editLegacy || cmd.equals("EDIT_LEGACY")) {
			editLegacy();
		} else if (src == m_importLegacy || m_importLegacy.isEnabled()
				&& cmd.equals("IMP_LEGACY")) {
			importLegacy();
		}

		// Add Button drop down list menu items
		else if (src == appMenuItem || addButton.isEnabled()
				&& cmd.equals("APP")) {
			result = appPressed();
		} else if (src == diskMenuItem || addButton.isEnabled()
				&& cmd.equals("DISK")) {
			result = diskPressed();
		} else if (src == envMenuItem || addButton.isEnabled()
				&& cmd.equals("ENV")) {
			result = envPressed();
		} else if (src == memMenuItem || addButton.isEnabled()
				&& cmd.equals("MEM")) {
			result = memPressed();
		} else if (src == remoteMenuItem || addButton.isEnabled()
				&& cmd.equals("REMOTE")) {
			result = remoteAccessPressed();
		} else if (src == terminalServerMenuItem || addButton.isEnabled()
				&& cmd.equals("TERMINAL")) {
			result = terminalServerPressed();
		} else if (src == clientMenuItem || addButton.isEnabled()
				&& cmd.equals("CLIENT32")) {
			result = client32Pressed();
		} else if (src == osMenuItem || addButton.isEnabled()
				&& cmd.equals("OS")) {
			result = osPressed();
		} else if (src == procMenuItem || addButton.isEnabled()
				&& cmd.equals("PROC")) {
			result = procPressed();
		} else if (src == regMenuItem || addButton.isEnabled()
				&& cmd.equals("REG")) {
			result = regPressed();
		} else if (src == fileExistsMenuItem || addButton.isEnabled()
				&& cmd.equals("FEXIST")) {
			result = fileExistPressed();
		} else if (src == fileVersionMenuItem || addButton.isEnabled()
				&& cmd.equals("FVERSION")) {
			result = fileVersionPressed();
		} else if (src == fileDateMenuItem || addButton.isEnabled()
				&& cmd.equals("FDATE")) {
			result = fileDatePressed();
		} else if (src == fileSizeMenuItem || addButton.isEnabled()
				&& cmd.equals("FSIZE")) {
			result = fileSizePressed();
		} else if (src == connSpeedMenuItem || addButton.isEnabled()
				&& cmd.equals("CONNSPEED")) {
			result = connSpeedPressed();
		} else if (src == groupMenuItem || addButton.isEnabled()
				&& cmd.equals("FGROUP")) {
			result = addNewGroup();
		}

		// Each add method returns null when its dialog is cancelled or fails, so only accepted
		// requirements reach the table.
		if (result != null) {
			addToTable(result);
		}

		// Runs after every command, cancelled or not, so a table that has just gained its first
		// row gets that row selected.
		fixRowFocus();
	}

	/**
	 * Asks ZenApp which way the add menu should open, measured against the wizard when there is
	 * one and otherwise against the property book, for a menu placed at the bottom-left corner of
	 * the add button.
	 */
	private int getPopupDirection(Dimension d) {
		int direction = 0;

		if (m_wizard != null) {
			direction = ZenApp.ComputePopupDirection(m_wizard, addButton,
					new Point(0, d.height), addMenu.getPreferredSize());
		} else {
			direction = ZenApp.ComputePopupDirection(m_propertyBook, addButton,
					new Point(0, d.height), addMenu.getPreferredSize());
		}

		return direction;
	}

	/**
	 * Central dispatcher for the panel's own controls and the HOME and END key bindings; anything
	 * it does not recognise, including all menu items and Ctrl shortcuts, goes to handleMenuItems.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		// A null action command becomes an empty string so the equals checks in handleMenuItems
		// cannot fail on it.
		String cmd = (e.getActionCommand() == null) ? (new String("")) : e
				.getActionCommand();

		if (src == fileButton) {
			Dimension d = fileButton.getSize();
			findMenuItem.requestFocus();
			// The file menu always opens directly below its button, at the button's height.
			fileMenu.show(fileButton, 0, d.height);
		} else if (src == addButton) {
			Dimension d = addButton.getSize();
			appMenuItem.requestFocus();

			// direction 2: the menu fits below the button
			if (getPopupDirection(d) == 2) {
				addMenu.show(addButton, 0, d.height);
			} else {
				// A negative y offset equal to the menu's preferred height places the menu's
				// bottom edge at the top of the add button, so it opens upward.
				addMenu.show(addButton, 0, -addMenu.getPreferredSize().height);
			}
		} else if (src == m_legacyButton) {
			Dimension d = m_legacyButton.getSize();
			m_editLegacy.requestFocus();
			m_legacyMenu.show(m_legacyButton, 0, d.height);
		} else if (src == modifyButton) {
			modifyPressed();
		}

		else if (src == deleteButton) {
			deletePressed();
		} else if (src == m_showAlways) {
			if ((m_propertyBook != null) && (m_snapin != null)) {
				m_propertyBook.setModified(true, m_snapin);
			}

			modified = true;
		} else if (e.getActionCommand().equals("HOME")) {
			if (table.getRowCount() > 0) {
				table.getSelectionModel().setSelectionInterval(0, 0);

				Rectangle cellRect = table.getCellRect(0, 0, true);

				if (cellRect != null) {
					table.scrollRectToVisible(cellRect);
				}
			}
		} else if (e.getActionCommand().equals("END")) {
			if (table.getRowCount() > 0) {
				table.getSelectionModel().setSelectionInterval(
						table.getRowCount() - 1, table.getRowCount() - 1);

				Rectangle cellRect = table.getCellRect(
						table.getRowCount() - 1, 0, true);

				if (cellRect != null) {
					table.scrollRectToVisible(cellRect);
				}
			}
		} else {
			handleMenuItems(src, cmd);
		}
	}

	/**
	 * Builds every widget, menu and key binding; it must be called once before the panel is used,
	 * since the table, buttons and menu items referenced by the other methods are created only
	 * here.
	 */
	public void layoutControls() {
		KeyStroke stroke = null;
		char hotChar;
		this.setLayout(new BorderLayout(0, 5));

		JPanel centerPanel = new JPanel(new BorderLayout(0, 1));
		// The table is given this panel, and this panel listens for its selection, mouse and key
		// events: selection changes, double-click editing and the Ctrl+Space and Space handling in
		// keyTyped.
		table = new SystemReqTable(this);
		table.addListSelectionListener(this);
		table.addMouseListener(this);
		table.addKeyListener(this);

		// Keyboard action for the HOME key
		KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
		// HOME and END are bound only while the table has focus and arrive in actionPerformed
		// under those command strings.
		table.registerKeyboardAction(this, "HOME", homeStroke,
				JComponent.WHEN_FOCUSED);

		// Keyboard action for the END key
		KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
		table.registerKeyboardAction(this, "END", endStroke,
				JComponent.WHEN_FOCUSED);

		JLabel header = new JLabel();
		Loc.setText(header, table,
				application.getString("ID_AddReqControlAvail"));
		centerPanel.add(header, BorderLayout.NORTH);

		JScrollPane scroller = new JScrollPane(table);
		// The viewport and the surrounding panel use the table background colour, so the empty
		// space below short tables matches the rows.
		scroller.getViewport().setBackground(
				UIManager.getColor("Table.background"));

		JPanel whitePanel = new JPanel(new BorderLayout());
		whitePanel.setBackground(UIManager.getColor("Table.background"));
		whitePanel.add(scroller, BorderLayout.CENTER);

		centerPanel.add(whitePanel, BorderLayout.CENTER);

		this.add(centerPanel, BorderLayout.CENTER);

		JPanel southPanel = new JPanel(new BorderLayout(0, 5));

		m_legacyButton = new JButton("",
				uicommon.getImageIcon("ScrollDown.gif"));
		m_legacyButton.addActionListener(this);
		Loc.setText(m_legacyButton, application.getString("ID_A_LEGACY"));
		m_legacyButton.setHorizontalTextPosition(AbstractButton.LEFT);
		m_legacyButton.setMargin(new Insets(1, 1, 1, 1));

		fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		fileButton.addActionListener(this);
		Loc.setText(fileButton, application.getString("ID_A_FILE"));
		fileButton.setHorizontalTextPosition(AbstractButton.LEFT);
		fileButton.setMargin(new Insets(1, 1, 1, 1));

		addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener(this);
		Loc.setText(addButton, application.getString("ID_A_ADD"));
		addButton.setHorizontalTextPosition(AbstractButton.LEFT);
		addButton.setMargin(new Insets(1, 1, 1, 1));

		modifyButton = new JButton("");
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
		modifyButton.setMargin(new Insets(1, 1, 1, 1));

		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
		deleteButton.setMargin(new Insets(1, 1, 1, 1));

		// GridLayout with a nonzero row count derives its columns from the number of components,
		// so all buttons share one row of equal-width cells whether three or five are added.
		JPanel buttonGrid = new JPanel(new GridLayout(1, 4, 5, 0));

		// In wizard mode the legacy and file buttons are left out of the layout, leaving only add,
		// modify and delete visible.
		if (m_wizard == null) {
			buttonGrid.add(m_legacyButton);
			buttonGrid.add(fileButton);
		}

		buttonGrid.add(addButton);
		buttonGrid.add(modifyButton);
		buttonGrid.add(deleteButton);

		JPanel southSouthPanel = new JPanel(new BorderLayout(0, 1));

		m_showAlways = new JCheckBox(
				application.getString("ID_SHOW_ICON_ALWAYS"));

		JPanel showAlwaysPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		showAlwaysPanel.add(m_showAlways);
		southSouthPanel.add(showAlwaysPanel, BorderLayout.NORTH);

		m_showAlways.addActionListener(this);

		JPanel buttonFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonFlow.add(buttonGrid);
		southSouthPanel.add(buttonFlow, BorderLayout.CENTER);

		southPanel.add(southSouthPanel, BorderLayout.CENTER);

		m_formula = new JTextArea();

		// The formula area is given fewer rows in the wizard than on a property page.
		if (m_wizard != null)
			m_formula.setRows(4);
		else
			m_formula.setRows(6);

		// Gives the read-only formula area the button background instead of the usual text-field
		// colour.
		m_formula.setBackground(addButton.getBackground());
		m_formula.setEditable(false);
		m_formula.setLineWrap(true);

		JScrollPane scroller2 = new JScrollPane(m_formula);

		southPanel.add(scroller2, BorderLayout.NORTH);

		this.add(southPanel, BorderLayout.SOUTH);

		// file drop down list
		fileMenu = new JPopupMenu();
		// Each popup menu's invoker is set to the button that opens it.
		fileMenu.setInvoker(fileButton);

		findMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_A_FIND_ETC")));
		findMenuItem.addActionListener(this);

		// Loc.getHotChar reads the mnemonic marked in the localized label, and Loc.removeHotChar
		// above strips the marker from the text shown on the item.
		hotChar = Loc.getHotChar(application.getString("ID_A_FIND_ETC"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			// Each shortcut is bound on the center panel for the whole focused window, so it works
			// while the menu is closed; it arrives in actionPerformed with its command string,
			// here FIND. The same stroke is shown on the menu item as its accelerator.
			centerPanel.registerKeyboardAction(this, "FIND", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			findMenuItem.setAccelerator(stroke);
		}

		fileMenu.add(findMenuItem);
		findNextMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_FIND_A_NEXT_ETC")));
		findNextMenuItem.addActionListener(this);
		// Find-next uses the fixed F3 key, not a localized hot character.
		stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
		centerPanel.registerKeyboardAction(this, "FINDNEXT", stroke,
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		findNextMenuItem.setAccelerator(stroke);
		fileMenu.add(findNextMenuItem);
		importMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_A_IMPORT_ETC")));
		importMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "IMPORT", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			importMenuItem.setAccelerator(stroke);
		}

		fileMenu.add(importMenuItem);
		// Heavyweight popup windows are requested for all three menus.
		fileMenu.setLightWeightPopupEnabled(false);
		fileMenu.pack();

		// add button drop down list
		addMenu = new JPopupMenu();
		addMenu.setInvoker(addButton);
		addMenu.setLightWeightPopupEnabled(false);
		appMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__Applications")));
		appMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__Applications"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "APP", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			appMenuItem.setAccelerator(stroke);
		}

		remoteMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_REMOTE_A_CCESS")));
		remoteMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID_REMOTE_A_CCESS"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "REMOTE", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			remoteMenuItem.setAccelerator(stroke);
		}

		terminalServerMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__TERMINAL_SERVER")));
		terminalServerMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__TERMINAL_SERVER"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "TERMINAL", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			terminalServerMenuItem.setAccelerator(stroke);
		}

		clientMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_Cl_ient32")));
		clientMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID_Cl_ient32"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "CLIENT32", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			clientMenuItem.setAccelerator(stroke);
		}

		diskMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__DiskSpace")));
		diskMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__DiskSpace"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "DISK", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			diskMenuItem.setAccelerator(stroke);
		}

		envMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__EnvVariables")));
		envMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__EnvVariables"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "ENV", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			envMenuItem.setAccelerator(stroke);
		}

		memMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__Memory")));
		memMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__Memory"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "MEM", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			memMenuItem.setAccelerator(stroke);
		}

		connSpeedMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__ConnSpeed")));
		connSpeedMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__ConnSpeed"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "CONNSPEED", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			connSpeedMenuItem.setAccelerator(stroke);
		}

		osMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__OperatingSystem")));
		osMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__OperatingSystem"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "OS", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			osMenuItem.setAccelerator(stroke);
		}

		procMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__Processor")));
		procMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__Processor"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "PROC", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			procMenuItem.setAccelerator(stroke);
		}

		regMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__Registry")));
		regMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__Registry"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "REG", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			regMenuItem.setAccelerator(stroke);
		}

		fileExistsMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_File_Existence")));
		fileExistsMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID_File_Existence"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "FEXIST", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			fileExistsMenuItem.setAccelerator(stroke);
		}

		fileVersionMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_File_Version")));
		fileVersionMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID_File_Version"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "FVERSION", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			fileVersionMenuItem.setAccelerator(stroke);
		}

		fileDateMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_File_Date")));
		fileDateMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID_File_Date"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "FDATE", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			fileDateMenuItem.setAccelerator(stroke);
		}

		fileSizeMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_File_Size")));
		fileSizeMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID_File_Size"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "FSIZE", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			fileSizeMenuItem.setAccelerator(stroke);
		}

		groupMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__GroupItem")));
		groupMenuItem.addActionListener(this);

		hotChar = Loc.getHotChar(application.getString("ID__GroupItem"));

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "FGROUP", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			groupMenuItem.setAccelerator(stroke);
		}

		// add button drop down list menu items
		addMenu.add(appMenuItem);
		addMenu.add(clientMenuItem);
		addMenu.add(connSpeedMenuItem);
		addMenu.add(diskMenuItem);
		addMenu.add(envMenuItem);
		addMenu.add(fileDateMenuItem);
		addMenu.add(fileExistsMenuItem);
		addMenu.add(fileSizeMenuItem);
		addMenu.add(fileVersionMenuItem);
		addMenu.add(groupMenuItem);
		addMenu.add(memMenuItem);
		addMenu.add(osMenuItem);
		addMenu.add(procMenuItem);
		addMenu.add(regMenuItem);
		addMenu.add(remoteMenuItem);
		addMenu.add(terminalServerMenuItem);

		// LEGACY drop down list
		m_legacyMenu = new JPopupMenu();
		m_legacyMenu.setInvoker(m_legacyButton);
		m_legacyMenu.setLightWeightPopupEnabled(false);

		m_editLegacy = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_LEGACY_EDIT")));

		// fixed accelerator keys for the legacy menu items
		hotChar = 113;

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "EDIT_LEGACY", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			m_editLegacy.setAccelerator(stroke);
		}

		m_editLegacy.addActionListener(this);

		m_importLegacy = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_LEGACY_IMPORT")));

		hotChar = 119;

		if (hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, ActionEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "IMP_LEGACY", stroke,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
			m_importLegacy.setAccelerator(stroke);
		}

		m_importLegacy.addActionListener(this);
		// Enabled by setLegacyDialog once there is legacy data to import
		m_importLegacy.setEnabled(false);

		m_legacyMenu.add(m_editLegacy);
		m_legacyMenu.add(m_importLegacy);
	}

	/**
	 * Opens the search dialog prefilled with the previous text; on OK it stores the new text and
	 * case flag and searches from the first row, and on cancel it only refreshes.
	 */
	private void findPressed() {
		SearchDlg dlg = new SearchDlg(m_parentComponent, searchString);

		if (dlg.launch() == SearchDlg.ID_OK) {
			searchString = dlg.getName();
			matchCase = dlg.matchCase();
			search(0);
		} else {
			doCancel();
		}
	}

	/**
	 * Continues from the row after the last match, reusing the stored text and case flag without
	 * showing the dialog.
	 */
	private void findNextPressed() {
		search(searchIndex);
	}

	/**
	 * Linear search from row start over every node in table order, including group children, for
	 * the first row whose type, subject, operator or value contains the search text.
	 */
	private void search(int start) {
		Vector nodes = table.getAllNodes();
		boolean found = false;

		for (int i = start; i < nodes.size(); i++) {
			SystemReqNode node = (SystemReqNode) nodes.elementAt(i);

			String type = node.getType();
			String subject = node.getSubject();
			String operator = node.getOperator();
			String value = node.getValue();
			String search = searchString;

			// For a case-insensitive search both the fields and the search text are upper-cased
			// before the substring test; null fields, as in new groups, are skipped instead of
			// compared.
			if (matchCase == false) {
				if (type != null) {
					type = type.toUpperCase();
				}

				if (subject != null) {
					subject = subject.toUpperCase();
				}

				if (operator != null) {
					operator = operator.toUpperCase();
				}

				if (value != null) {
					value = value.toUpperCase();
				}

				search = search.toUpperCase();
			}

			if (((type != null) && (type.indexOf(search) != -1))
					|| ((subject != null) && (subject.indexOf(search) != -1))
					|| ((operator != null) && (operator.indexOf(search) != -1))
					|| ((value != null) && (value.indexOf(search) != -1))) {
				// For example, a match at row 3 selects row 3, scrolls to it and sets searchIndex
				// to 4, so the next find-next begins below it.
				searchIndex = i + 1;
				found = true;
				table.getSelectionModel().setSelectionInterval(i, i);

				Rectangle cellRect = table.getCellRect(i, 0, true);

				if (cellRect != null) {
					table.scrollRectToVisible(cellRect);
				}

				break;
			}
		}

		// With no match from start to the end of the list, searchIndex goes back to 0 so the next
		// find-next wraps to the top; the panel beeps and shows a "finished searching" message.
		if (!found) {
			searchIndex = 0;
			Toolkit.getDefaultToolkit().beep();

			NMsgBox msg = new NMsgBox(
					m_parentComponent,
					application.getString("ID_SYSREQ_MENU"),
					application.getString("ID_FINISHED_SEARCHING"),
					1);
			msg.show();
		}
	}

	/**
	 * Reads a full requirement tree from the stream; when it yields data, the rows replace the
	 * table contents and the show-icons flag is copied to the check box, otherwise the table is
	 * left as it was.
	 */
	private void setupTableFromStream(DataInputStream ds) {
		SystemRequirementsValues sysReqValues = new SystemRequirementsValues(
				shell);
		SysReqTreeData data = sysReqValues.readSystemRequirements(ds);

		if (data != null) {
			setTableData(data.getNodes());
			setShowIconsAlwaysChecked(data.isShowIcons());
		}
	}

	/**
	 * The extension check ignores case. Files ending in neither .AOT nor .AXT are ignored.
	 * File-not-found and other I/O errors are reported in a message box, and the wait cursor is
	 * restored in every case.
	 */
	public void loadImageValues(String fileName) {
		// The old cursor is kept so it can be put back at the end, after a successful read or
		// after an error message.
		Cursor oldCursor = m_parentComponent.getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		m_parentComponent.setCursor(newCursor);

		if (fileName != null) {
			try {
				String fileNameCaps = fileName.toUpperCase();
				if (fileNameCaps.endsWith(".AOT")) {
					FileInputStream stream = new FileInputStream(fileName);
					DataInputStream ds = new DataInputStream(stream);
					setupTableFromStream(ds);

					stream.close();
					ds.close();
					setModified();
					m_parentComponent.setCursor(oldCursor);
				}

				else if (fileNameCaps.endsWith(".AXT")) {
					// An .AXT file is first converted into a temporary file with an .aot suffix,
					// and that file is then read exactly like a direct .AOT import.
					String tempFile = AotConversionFuncs.getTempFileName();
					tempFile = tempFile + ".aot";

					// Call the conversion funct.
					AxtFileOperations axtOps = new AxtFileOperations(this);

					// call this routine to do the conversion
					axtOps.nwappConvertAXTtoAOT(fileName, tempFile, null);
					FileInputStream stream = new FileInputStream(tempFile);
					DataInputStream ds = new DataInputStream(stream);
					setupTableFromStream(ds);

					stream.close();
					ds.close();
					// The temporary file is deleted only after it has been read and the streams
					// closed.
					new File(tempFile).delete();
					setModified();
				}
			} catch (AxtSignatureException e) {
				String message = e.getMessage();
				e.printStackTrace();

				NMsgBox msg = new NMsgBox(
						m_parentComponent,
						application.getString("ERROR"),
						application.getString("ID_ERROR_IMPORTING_APP_FILES_KEY")
								+ "\n" + message, 3);

				msg.show();
			} catch (AxtException e) {
				String message = e.getMessage();
				e.printStackTrace();

				NMsgBox msg = new NMsgBox(
						m_parentComponent,
						application.getString("ERROR"),
						application.getString("ID_ERROR_IMPORTING_APP_FILES_KEY")
								+ "\n" + message, 3);

				msg.show();
			} catch (IOException e) {
				NMsgBox msg = new NMsgBox(
						m_parentComponent,
						application.getString("ERROR"),
						application.getString("ID_ERROR_IMPORTING_APP_FILES_KEY")
								+ "\n" + e.getMessage(), 3);

				msg.show();
			}
		}

		m_parentComponent.setCursor(oldCursor);
	}

	/**
	 * Repeats the open dialog while the user approves it without a selected file, showing an error
	 * each time; it stops after one import or when the dialog is closed any other way.
	 */
	private void importPressed() {
		NalFileChooser chooser = null;
		chooser = new NalFileChooser();
		chooser.addChoosableFileFilter(NALFileFilter.AXT);
		chooser.addChoosableFileFilter(NALFileFilter.AOT);
		chooser.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);

		for (;;) {
			int returnVal = chooser.showOpenDialog();

			// 0: the dialog was approved
			if (returnVal == NalFileChooser.APPROVE_OPTION) {
				File file = chooser.getSelectedFile();

				if (file != null) {
					loadImageValues(file.toString());
					break;
				} else {
					NMsgBox msg = new NMsgBox(
							m_parentComponent,
							application.getString("ERROR"),
							application.getString("ID_INVALID_IMPORT_FILE_KEY"),
							3);

					msg.show();
				}
			} else {
				break;
			}
		}
	}

	/**
	 * Replaces every table row with requirements converted from the legacy dialog's data, asking
	 * for confirmation first when the table already has rows.
	 */
	public void importLegacy() {
		Vector currentData = table.getAllNodes();
		boolean proceed = true;

		// The warning is shown only when rows would be lost, and the import goes ahead only if the
		// pressed button equals 8; with an empty table it proceeds without asking.
		if ((currentData != null) && (currentData.size() > 0)) {
			NMsgBox msg = new NMsgBox(
					m_parentComponent,
					application.getString("WARNING"),
					application.getString("ID_LEGACY_SYS_IMPORT_WARNING"),
					0);

			msg.show();

			if (msg.getPressedButton() == 8) {
				proceed = true;
			} else {
				proceed = false;
			}
		}

		if (proceed) {
			// m_legacyDlg must already have been set through setLegacyDialog, or this call fails.
			Vector legacyData = m_legacyDlg.getTableData();

			// The table is emptied before conversion; currentData is reused to collect the new
			// top-level nodes in order.
			table.removeAllNodes();
			currentData = new Vector();
			boolean showIcons = false;
			SystemReqNode OSGroup = null;

			for (int i = 0; i < legacyData.size(); i++) {
				SystemReqNode newNode = new SystemReqNode();

				com.novell.application.zenworks.nal.snapins.application.SystemReqNode oldNode = (com.novell.application.zenworks.nal.snapins.application.SystemReqNode) legacyData
						.get(i);

				// Registry requirements become RegSystemReqNode with type, key name, value name,
				// value data and operator copied; other types copy type, operator, subject and
				// value.
				if (oldNode.getType().equals(
						application.getString("ID_RegistryData"))) {
					newNode = new RegSystemReqNode();

					com.novell.application.zenworks.nal.snapins.application.RegSystemReqNode tempRegNode = (com.novell.application.zenworks.nal.snapins.application.RegSystemReqNode) oldNode;

					newNode.setType(tempRegNode.getType());
					((RegSystemReqNode) newNode).setKeyName(tempRegNode
							.getKeyName());
					((RegSystemReqNode) newNode).setValueData(tempRegNode
							.getValueData());
					((RegSystemReqNode) newNode).setValueName(tempRegNode
							.getValueName());
					newNode.setOperator(oldNode.getOperator());
				} else {
					newNode.setType(oldNode.getType());
					newNode.setOperator(oldNode.getOperator());
					newNode.setSubject(oldNode.getSubject());
					newNode.setValue(oldNode.getValue());
				}

				// The check box ends up selected if at least one legacy entry has its show value
				// set, even when the others do not.
				if (oldNode.getShowAnyways().equals(
						SystemRequirementsValues.showVal)) {
					showIcons = true;
				}

				// Every node after the first top-level entry is joined with AND; the first keeps
				// the default operator.
				if (currentData.size() > 0) {
					newNode.setLogicalOperator(SystemReqNode.AND_OPERATOR);
				}

				// legacy OS requirements are collected into one OR group
				if (newNode.getType().equals(
						application.getString("ID_OsVersion"))) {
					// The old combined NT/2000/XP platform name is rewritten to the two-system
					// name.
					if (newNode.getSubject().equals("Windows NT/2000/XP")) {
						newNode.setSubject("Windows 2000/XP");
					}

					if (OSGroup == null) {
						OSGroup = new SystemReqNode();
						OSGroup.setType("Group 1");

						if (currentData.size() > 0) {
							OSGroup.setLogicalOperator(SystemReqNode.AND_OPERATOR);
						}

						OSGroup.setIsGroup(true);
						currentData.add(OSGroup);
					}

					else {
						newNode.setLogicalOperator(SystemReqNode.OR_OPERATOR);
					}

					if (OSGroup.getGroupSize() < 1) {
						newNode.setLogicalOperator(SystemReqNode.NO_OPERATOR);
					}

					OSGroup.addToGroup(newNode);
				}

				else {
					currentData.add(newNode);
				}
			}

			setShowIconsAlwaysChecked(showIcons);

			// Rows are added top-level node by top-level node, each group immediately followed by
			// its members, so the table order matches the group structure.
			for (int i = 0; i < currentData.size(); i++) {
				SystemReqNode currentNode = (SystemReqNode) currentData.get(i);
				table.addNode(currentNode);

				if (currentNode.isGroup()) {
					for (int j = 0; j < currentNode.getGroupSize(); j++) {
						table.addNode(currentNode.getGroupNode(j));
					}
				}
			}

			setModified();
		}
	}

	/**
	 * Opens the legacy editor; on OK with changes it marks the page modified and enables legacy
	 * import. It returns null in every case and adds no row.
	 */
	public SystemReqNode editLegacy() {
		SystemReqNode result = null;

		// The dialog's list is copied before launch, so on cancel the list itself is put back,
		// undoing added or removed entries. Vector.clone is shallow, so the copy holds the same
		// node objects.
		Vector originalData = (Vector) m_legacyDlg.getTableData().clone();

		if (m_legacyDlg.launch() == SystemReqLegacyDlg.ID_OK) {
			if (m_legacyDlg.isModified()) {
				setModified();
				m_importLegacy.setEnabled(true);
			} else {
				doCancel();
			}
		} else {
			m_legacyDlg.setTableData(originalData);
			doCancel();
		}

		return result;
	}

	public SystemReqLegacyDlg getLegacyDlg() {
		return m_legacyDlg;
	}

	/**
	 * Stores the dialog that holds legacy data and enables legacy import only if that data is
	 * non-empty; it must be called after layoutControls, which creates the import menu item.
	 */
	public void setLegacyDialog(SystemReqLegacyDlg dlg) {
		m_legacyDlg = dlg;

		Vector data = m_legacyDlg.getTableData();

		if ((data != null) && (data.size() > 0)) {
			m_importLegacy.setEnabled(true);
		} else {
			m_importLegacy.setEnabled(false);
		}
	}

	/**
	 * Looks up the object currently selected in the shell's tree through its NDS namespace and
	 * passes it to the application picker. If the lookup throws, an error box is shown and null is
	 * returned. On OK the node's subject is the chosen application and its value is empty.
	 */
	public SystemReqNode appPressed() {
		NSObject nsObj;
		try {
			ObjectEntry oe = shell.getTreeSelection();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			nsObj = ns.getDetails(oe);
		} catch (SPIException e) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
					application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			return null;
		}

		SystemReqNode result = null;
		SystemReqAppDlg dlg = new SystemReqAppDlg(shell, this,
				shell.getShellFrame(), nsObj, "",
				SystemRequirementsValues.installed);

		if (dlg.launch() == SystemReqAppDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeApp,
					dlg.getApp(), dlg.getOperator(), "");
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Disk-space requirement: the dialog opens on the Windows system directory drive with "greater
	 * than or equal"; on OK the drive, operator and amount become the node's subject, operator and
	 * value.
	 */
	public SystemReqNode diskPressed() {
		SystemReqNode result = null;
		SystemReqDiskDlg dlg = new SystemReqDiskDlg(shell, this,
				SystemRequirementsValues.driveWinSysDirValue,
				SystemRequirementsValues.greaterThanEqual, "");

		if (dlg.launch() == SystemReqDiskDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeDisk,
					dlg.getDrive(), dlg.getOperator(), dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Environment-variable requirement: on OK the variable name, operator and value entered become
	 * the node; it defaults to "equal" with empty fields.
	 */
	public SystemReqNode envPressed() {
		SystemReqNode result = null;
		SystemReqEnvDlg dlg = new SystemReqEnvDlg(shell, this, "",
				SystemRequirementsValues.equal, "");

		if (dlg.launch() == SystemReqEnvDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeEnv,
					dlg.getName(), dlg.getOperator(), dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Memory requirement: the subject is always the localized RAM label and only the operator and
	 * amount come from the dialog.
	 */
	public SystemReqNode memPressed() {
		SystemReqNode result = null;
		SystemReqMemDlg dlg = new SystemReqMemDlg(shell, this,
				SystemRequirementsValues.greaterThanEqual, "");

		if (dlg.launch() == SystemReqMemDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeMem,
					application.getString("ID_Ram"), dlg.getOperator(),
					dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Connection-speed requirement: the subject is the fixed localized kilobits-per-second label,
	 * with operator and value from the dialog.
	 */
	public SystemReqNode connSpeedPressed() {
		SystemReqNode result = null;
		SystemReqConnectionSpeedDlg dlg = new SystemReqConnectionSpeedDlg(
				shell, this, SystemRequirementsValues.greaterThanEqual, "");

		if (dlg.launch() == SystemReqConnectionSpeedDlg.ID_OK) {
			result = new SystemReqNode(
					SystemRequirementsValues.typeConnSpeedAccess,
					application.getString("ID_KiloBit_Sec"), dlg.getOperator(),
					dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Operating-system requirement: the dialog starts on the "Windows 98" platform with "greater
	 * than or equal"; the chosen platform becomes the subject and the version the value.
	 */
	public SystemReqNode osPressed() {
		SystemReqNode result = null;
		SystemReqOSDlg dlg = new SystemReqOSDlg(shell, this, "Windows 98",
				SystemRequirementsValues.greaterThanEqual, "");

		if (dlg.launch() == SystemReqOSDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeOS,
					dlg.getPlatform(), dlg.getOperator(), dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Processor requirement: the subject is the fixed localized processor label, and the processor
	 * type chosen in the dialog is stored as the value.
	 */
	public SystemReqNode procPressed() {
		SystemReqNode result = null;
		SystemReqProcessorDlg dlg = new SystemReqProcessorDlg(shell, this,
				SystemRequirementsValues.greaterThanEqual,
				SystemRequirementsValues.procPentium);

		if (dlg.launch() == SystemReqProcessorDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeProc,
					application.getString("ID_Processor"), dlg.getOperator(),
					dlg.getType_2());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Remote-access, authentication, terminal-server and client requirements store only the
	 * dialog's subject; operator and value are left empty when the node is created.
	 */
	public SystemReqNode remoteAccessPressed() {
		SystemReqNode result = null;
		SystemReqRemoteAccessDlg dlg = new SystemReqRemoteAccessDlg(shell,
				this, SystemRequirementsValues.lessThan, "");

		if (dlg.launch() == SystemReqRemoteAccessDlg.ID_OK) {
			result = new SystemReqNode(
					SystemRequirementsValues.typeRemoteAccess, dlg.getSubject(),
					"", "");
		} else {
			doCancel();
		}

		return result;
	}

	public SystemReqNode AuthRequirementPressed() {
		SystemReqNode result = null;
		SystemReqAuthDlg dlg = new SystemReqAuthDlg(shell, this,
				SystemRequirementsValues.lessThan);

		if (dlg.launch() == SystemReqAuthDlg.ID_OK) {
			result = new SystemReqNode(
					SystemRequirementsValues.typeAuthenticationAccess,
					dlg.getSubject(), "", "");
		} else {
			doCancel();
		}

		return result;
	}

	public SystemReqNode terminalServerPressed() {
		SystemReqNode result = null;
		SystemReqTerminalServerDlg dlg = new SystemReqTerminalServerDlg(shell,
				this, SystemRequirementsValues.lessThan, "");

		if (dlg.launch() == SystemReqTerminalServerDlg.ID_OK) {
			result = new SystemReqNode(
					SystemRequirementsValues.typeTerminalServer,
					dlg.getSubject(), "", "");
		} else {
			doCancel();
		}

		return result;
	}

	public SystemReqNode client32Pressed() {
		SystemReqNode result = null;
		SystemReqClientDlg dlg = new SystemReqClientDlg(shell, this,
				SystemRequirementsValues.lessThan, "");

		if (dlg.launch() == SystemReqClientDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeClient32,
					dlg.getSubject(), "", "");
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Registry requirement: builds a RegSystemReqNode from the key name, value name, value data
	 * and operator, defaulting the operator to "exists".
	 */
	public SystemReqNode regPressed() {
		SystemReqNode result = null;
		SystemReqRegDlg dlg = new SystemReqRegDlg(shell, this,
				SystemRequirementsValues.exists, "", "", "");

		if (dlg.launch() == SystemReqRegDlg.ID_OK) {
			result = new RegSystemReqNode(SystemRequirementsValues.typeReg,
					dlg.getOperator(), dlg.getKeyName(), dlg.getValueName(),
					dlg.getValueData());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * File requirements (existence, version, date, size) all use the chosen file as the subject;
	 * existence keeps the value empty, while the others store the operator and value from their
	 * dialog.
	 */
	public SystemReqNode fileExistPressed() {
		SystemReqNode result = null;
		SystemReqFileExistDlg dlg = new SystemReqFileExistDlg(shell, this, "",
				SystemRequirementsValues.exists);

		if (dlg.launch() == SystemReqFileExistDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeFileExist,
					dlg.getFile(), dlg.getOperator(), "");
		} else {
			doCancel();
		}

		return result;
	}

	public SystemReqNode fileVersionPressed() {
		SystemReqNode result = null;
		SystemReqFileVerDlg dlg = new SystemReqFileVerDlg(shell, this, "",
				SystemRequirementsValues.greaterThanEqual, "");

		if (dlg.launch() == SystemReqFileVerDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeFileVer,
					dlg.getFile(), dlg.getOperator(), dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	public SystemReqNode fileDatePressed() {
		SystemReqNode result = null;
		SystemReqFileDateDlg dlg = new SystemReqFileDateDlg(shell, this, "",
				SystemRequirementsValues.on, "");

		if (dlg.launch() == SystemReqFileDateDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeFileDate,
					dlg.getFile(), dlg.getOperator(), dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	public SystemReqNode fileSizePressed() {
		SystemReqNode result = null;
		SystemReqFileSizeDlg dlg = new SystemReqFileSizeDlg(shell, this, "",
				SystemRequirementsValues.greaterThanEqual, "");

		if (dlg.launch() == SystemReqFileSizeDlg.ID_OK) {
			result = new SystemReqNode(SystemRequirementsValues.typeFileSize,
					dlg.getFile(), dlg.getOperator(), dlg.getValue());
		} else {
			doCancel();
		}

		return result;
	}

	/**
	 * Creates an empty group row with no dialog, so it is never null; type and subject are both
	 * the localized group name, and operator and value are null.
	 */
	public SystemReqNode addNewGroup() {
		SystemReqNode result = null;

		result = new SystemReqNode(application.getString("ID_GROUP_NAME"),
				application.getString("ID_GROUP_NAME"), null, null);

		result.setIsGroup(true);

		return result;
	}

	/**
	 * The null check matters because JPanel's constructor calls updateUI, which calls this method
	 * before layoutControls has created the text area or the table.
	 */
	public void updateFormula() {
		if (m_formula != null) {
			m_formula.setText(getFormula());
		}
	}

	/**
	 * Joins the formula text of each top-level row in order, passing each row the row after it;
	 * child rows add nothing here themselves.
	 */
	private String getFormula() {
		int size = table.getNumNodes();
		StringBuffer result = new StringBuffer();

		if (size > 0) {
			for (int i = 0; i < size; i++) {
				SystemReqNode currentNode = table.getNodeAt(i);
				SystemReqNode nextNode = table.getNodeAt(i + 1);

				if (currentNode.getParentNode() == null) {
					result.append(currentNode.getFormula(nextNode));
				}

				// When the row after this one has the same parent and a different logical
				// operator, and this row's operator is not NO_OPERATOR, everything built so far is
				// wrapped in parentheses. For example A, B with AND, C with OR gives the text for
				// A and B in parentheses, then C appended.
				if ((nextNode != null)
						&& (nextNode.getParentNode() == currentNode
								.getParentNode())
						&& (currentNode.getLogicalOperator() != SystemReqNode.NO_OPERATOR)
						&& (nextNode.getLogicalOperator() != currentNode
								.getLogicalOperator())) {
					result.append(")");
					result.insert(0, "(");
				}
			}
		}

		return result.toString();
	}

	/**
	 * Inserts a new node directly after the selected top-level row, or after the whole group when
	 * that row is a group, and otherwise appends it.
	 */
	public void addToTable(SystemReqNode node) {
		int[] currentSelection = table.getSelectedRows();
		boolean insertedIntoTable = false;

		if ((currentSelection != null) && (currentSelection.length > 0)) {
			int selectedRowIndex = currentSelection[0];
			SystemReqNode selectedNode = table.getNodeAt(selectedRowIndex);

			if (selectedNode.getParentNode() == null) {
				// For example, a selected group at row 2 with getGroupAndSubGroupSize() of 3 puts
				// the new node at row 6, below the last nested member, while a plain row 2 puts it
				// at row 3.
				if (selectedNode.isGroup()) {
					selectedRowIndex = selectedRowIndex
							+ selectedNode.getGroupAndSubGroupSize() + 1;
				} else {
					selectedRowIndex++;
				}

				table.insertNodeAt(node, selectedRowIndex++);
				insertedIntoTable = true;
			}
		}

		// With no selection, or with a child row inside a group selected, the node goes to the end
		// of the table instead of into that group.
		if (!insertedIntoTable) {
			table.addNode(node);
		}

		setModified();
	}

	/**
	 * When the table has exactly one row, as after the first addition, that row is selected and
	 * scrolled into view; with any other row count the selection is left alone.
	 */
	public void fixRowFocus() {
		if (table.getRowCount() == 1) {
			table.getSelectionModel().setSelectionInterval(
					table.getRowCount() - 1, table.getRowCount() - 1);

			Rectangle cellRect = table.getCellRect(table.getRowCount() - 1, 0,
					true);

			if (cellRect != null) {
				table.scrollRectToVisible(cellRect);
			}
		}

		enableControls();
	}

	/**
	 * Edits the selected row in place with the dialog for its type, prefilled from the node; it
	 * does nothing when zero or several rows are selected. On OK the node is updated and the page
	 * marked modified; on cancel only the view is refreshed.
	 */
	private void modifyPressed() {
		SystemReqNode[] nodes = table.getSelectedNodes();

		if (nodes.length == 1) {
			if (nodes[0].getType().equals(SystemRequirementsValues.typeDisk)) {
				SystemReqDiskDlg dlg = new SystemReqDiskDlg(shell, this,
						nodes[0].getSubject(), nodes[0].getOperator(),
						nodes[0].getValue());

				if (dlg.launch() == SystemReqDiskDlg.ID_OK) {
					nodes[0].setSubject(dlg.getDrive());
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType()
					.equals(SystemRequirementsValues.typeEnv)) {
				SystemReqEnvDlg dlg = new SystemReqEnvDlg(shell, this,
						nodes[0].getSubject(), nodes[0].getOperator(),
						nodes[0].getValue());

				if (dlg.launch() == SystemReqEnvDlg.ID_OK) {
					nodes[0].setSubject(dlg.getName());
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeFileDate)) {
				SystemReqFileDateDlg dlg = new SystemReqFileDateDlg(shell,
						this, nodes[0].getSubject(), nodes[0].getOperator(),
						nodes[0].getValue());

				if (dlg.launch() == SystemReqFileDateDlg.ID_OK) {
					nodes[0].setSubject(dlg.getFile());
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeFileExist)) {
				SystemReqFileExistDlg dlg = new SystemReqFileExistDlg(shell,
						this, nodes[0].getSubject(), nodes[0].getOperator());

				if (dlg.launch() == SystemReqFileExistDlg.ID_OK) {
					nodes[0].setSubject(dlg.getFile());
					nodes[0].setOperator(dlg.getOperator());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeFileVer)) {
				SystemReqFileVerDlg dlg = new SystemReqFileVerDlg(shell, this,
						nodes[0].getSubject(), nodes[0].getOperator(),
						nodes[0].getValue());

				if (dlg.launch() == SystemReqFileVerDlg.ID_OK) {
					nodes[0].setSubject(dlg.getFile());
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeFileSize)) {
				SystemReqFileSizeDlg dlg = new SystemReqFileSizeDlg(shell,
						this, nodes[0].getSubject(), nodes[0].getOperator(),
						nodes[0].getValue());

				if (dlg.launch() == SystemReqFileSizeDlg.ID_OK) {
					nodes[0].setSubject(dlg.getFile());
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType()
					.equals(SystemRequirementsValues.typeOS)) {
				SystemReqOSDlg dlg = new SystemReqOSDlg(shell, this, nodes[0]
						.getSubject(), nodes[0].getOperator(), nodes[0]
						.getValue());

				if (dlg.launch() == SystemReqOSDlg.ID_OK) {
					nodes[0].setSubject(dlg.getPlatform());
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeProc)) {
				SystemReqProcessorDlg dlg = new SystemReqProcessorDlg(shell,
						this, nodes[0].getOperator(), nodes[0].getValue());

				if (dlg.launch() == SystemReqProcessorDlg.ID_OK) {
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getType_2());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType()
					.equals(SystemRequirementsValues.typeReg)) {
				RegSystemReqNode regNode = (RegSystemReqNode) nodes[0];
				SystemReqRegDlg dlg = new SystemReqRegDlg(shell, this, regNode
						.getOperator(), regNode.getKeyName(), regNode
						.getValueName(), regNode.getValueData());

				if (dlg.launch() == SystemReqRegDlg.ID_OK) {
					regNode.setOperator(dlg.getOperator());
					regNode.setKeyName(dlg.getKeyName());
					regNode.setValueName(dlg.getValueName());
					regNode.setValueData(dlg.getValueData());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType()
					.equals(SystemRequirementsValues.typeMem)) {
				SystemReqMemDlg dlg = new SystemReqMemDlg(shell, this, nodes[0]
						.getOperator(), nodes[0].getValue());

				if (dlg.launch() == SystemReqMemDlg.ID_OK) {
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeRemoteAccess)) {
				SystemReqRemoteAccessDlg dlg = new SystemReqRemoteAccessDlg(
						shell, this, nodes[0].getSubject(), nodes[0].getValue());

				if (dlg.launch() == SystemReqRemoteAccessDlg.ID_OK) {
					nodes[0].setSubject(dlg.getSubject());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeTerminalServer)) {
				SystemReqTerminalServerDlg dlg = new SystemReqTerminalServerDlg(
						shell, this, nodes[0].getSubject(), nodes[0].getValue());

				if (dlg.launch() == SystemReqTerminalServerDlg.ID_OK) {
					nodes[0].setSubject(dlg.getSubject());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeClient32)) {
				SystemReqClientDlg dlg = new SystemReqClientDlg(shell, this,
						nodes[0].getSubject(), nodes[0].getValue());

				if (dlg.launch() == SystemReqClientDlg.ID_OK) {
					nodes[0].setSubject(dlg.getSubject());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeConnSpeedAccess)) {
				SystemReqConnectionSpeedDlg dlg = new SystemReqConnectionSpeedDlg(
						shell, this, nodes[0].getOperator(), nodes[0].getValue());

				if (dlg.launch() == SystemReqConnectionSpeedDlg.ID_OK) {
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].getType().equals(
					SystemRequirementsValues.typeAuthenticationAccess)) {
				SystemReqAuthDlg dlg = new SystemReqAuthDlg(shell, this,
						nodes[0].getSubject());

				if (dlg.launch() == SystemReqAuthDlg.ID_OK) {
					nodes[0].setSubject(dlg.getSubject());
					nodes[0].setValue(dlg.getValue());
					setModified();
				} else {
					doCancel();
				}
			} else if (nodes[0].isGroup()) {
				doCancel();
			} else {
				// A type matching none of the branches above is edited as an application
				// requirement, which needs the current tree selection's details just as appPressed
				// does.
				NSObject nsObj;
				try {
					ObjectEntry oe = shell.getTreeSelection();
					NDSNamespace ns = (NDSNamespace) oe.getObjectType()
							.getNamespace();
					nsObj = ns.getDetails(oe);
				} catch (SPIException e) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
							shell,
							e,
							application
									.getString("ID_SOME_NOT_ADDED_TO_LIST"));
					msg.setVisible(true);
					return;
				}

				SystemReqAppDlg dlg = new SystemReqAppDlg(shell, this, shell
						.getShellFrame(), nsObj, nodes[0].getSubject(),
						nodes[0].getOperator());

				if (dlg.launch() == SystemReqAppDlg.ID_OK) {
					nodes[0].setOperator(dlg.getOperator());
					nodes[0].setSubject(dlg.getApp());
					setModified();
				} else {
					doCancel();
				}
			}

			// The highest selected index is selected again after the edit, so the edited row stays
			// selected and visible after the table has been redrawn.
			int sel = table.getSelectionModel().getMaxSelectionIndex();
			table.clearSelection();
			table.getSelectionModel().setSelectionInterval(sel, sel);

			Rectangle cellRect = table.getCellRect(sel, 0, true);

			if (cellRect != null) {
				table.scrollRectToVisible(cellRect);
			}

			enableControls();
		}

		// Focus is handed back to the main panel even when nothing was edited.
		if (m_mainPanel != null) {
			m_mainPanel.doFixFocus();
		}
	}

	/**
	 * Removes every selected row; for a group it also removes the row at the group's index once
	 * for each entry counted by getGroupAndSubGroupSize before removing the group row.
	 */
	private void deletePressed() {
		int[] indexes = table.getSelectedRows();

		if (indexes.length <= 0)
			return;

		// Rows are removed from the highest selected index down, so lower indexes still to be
		// processed keep pointing at the same rows.
		for (int i = indexes.length - 1; i >= 0; i--) {
			SystemReqNode currentNode = table.getNodeAt(indexes[i]);

			if (currentNode.isGroup()) {
				int groupSize = currentNode.getGroupAndSubGroupSize();

				if (groupSize > 0) {
					int groupItemsPosition = indexes[i] + 1;

					for (int j = groupItemsPosition; j < groupItemsPosition
							+ groupSize; j++) {
						table.removeNode(indexes[i]);
					}
				}
			}

			// A removed child row is also taken out of its parent's member list, so the group no
			// longer counts it in its sizes or formula.
			if (currentNode.getParentNode() != null) {
				currentNode.getParentNode().removeFromGroup(currentNode);
			}

			table.removeNode(indexes[i]);
		}

		// After a multi-row delete, or when the deleted row was the last one, the new last row is
		// scrolled into view.
		if ((indexes.length != 1) || (indexes[0] >= table.getRowCount())) {
			table.getSelectionModel().setSelectionInterval(
					table.getRowCount() - 1, table.getRowCount() - 1);

			Rectangle cellRect = table.getCellRect(table.getRowCount() - 1, 0,
					true);

			if (cellRect != null) {
				table.scrollRectToVisible(cellRect);
			}
		}

		// Any open cell editor is dropped and the selection cleared before the page is marked
		// modified and redrawn.
		table.removeEditor();
		table.clearSelection();
		enableControls();
		setModified();
	}

	private void enableControls() {
	}

	/**
	 * Replaces all rows with the given list and refreshes the table and formula; a null list
	 * leaves the table unchanged.
	 */
	public void setTableData(Vector data) {
		if (data != null) {
			table.setNodes(data);
			updateUI();
		}
	}

	/**
	 * Like setModified but leaves the table's renderer and UI alone, refreshing only the formula
	 * text, for changes that do not need the rows redrawn.
	 */
	public void setModifiedWithoutResetRenderer() {
		if ((m_propertyBook != null) && (m_snapin != null)) {
			m_propertyBook.setModified(true, m_snapin);
		}

		modified = true;
		updateFormula();

		if (m_mainPanel != null) {
			m_mainPanel.doFixFocus();
		}
	}

	/**
	 * Marks this panel, and in property-book mode the host page, as changed, then resets the
	 * renderer and redraws the table and formula; every accepted edit, addition, deletion and
	 * import ends here.
	 */
	public void setModified() {
		if ((m_propertyBook != null) && (m_snapin != null)) {
			m_propertyBook.setModified(true, m_snapin);
		}

		table.resetRenderer();
		modified = true;
		updateUI();

		if (m_mainPanel != null) {
			m_mainPanel.doFixFocus();
		}
	}

	/**
	 * Path taken after a cancelled dialog: redraw and return focus, without changing the modified
	 * flag.
	 */
	public void doCancel() {
		updateUI();

		if (m_mainPanel != null) {
			m_mainPanel.doFixFocus();
		}
	}

	public boolean isModified() {
		return modified;
	}

	/**
	 * Clears only the local flag; it does not tell the property book that the page is clean.
	 */
	public void setToUnchanged() {
		modified = false;
	}

	/**
	 * Runs from JPanel's own constructor before table exists, hence the null check; later calls
	 * also refresh the table and formula.
	 */
	public void updateUI() {
		super.updateUI();

		if (table != null) {
			table.updateUI();
		}

		updateFormula();
	}

	public void valueChanged(ListSelectionEvent e) {
		enableControls();
	}

	/**
	 * A double-click anywhere on the table edits the selected row, with the same single-selection
	 * rule as the modify button.
	 */
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() > 1) {
			modifyPressed();
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Conversion helper for .AXT import; it stores the panel it is given, and its progress
	 * callback ignores all of its arguments.
	 */
	private static class AxtFileOperations extends AotConversionFuncs {
		private final SystemRequirementsAvailabilityPanel panel;

		public AxtFileOperations(
				SystemRequirementsAvailabilityPanel panel) {
			this.panel = panel;
		}

		/**
		 * Returns 0 for every progress report.
		 */
		public int callbackFunc(Component extraData, int entriesRead,
				int currPos, int totalSize) {
			return 0;
		}
	}

	public SystemReqTable getTable() {
		return table;
	}

	public boolean isShowIconsAlwaysChecked() {
		return m_showAlways.isSelected();
	}

	public void setShowIconsAlwaysChecked(boolean checked) {
		m_showAlways.setSelected(checked);
	}

	/**
	 * Ctrl+Space switches the selected row's logical operator between AND and OR in the table's
	 * combo box, leaving NO_OPERATOR rows unchanged, then returns focus to the table. A plain
	 * Space on a selected group row asks the table to add to that group.
	 */
	public void keyTyped(KeyEvent e) {
		if (e.isControlDown() && (e.getKeyChar() == ' ')) {
			boolean isAnd = false;
			int logicalOperator = table.getSelectedLogicalOperator();

			if (logicalOperator == SystemReqNode.OR_OPERATOR) {
				logicalOperator = SystemReqNode.AND_OPERATOR;
				isAnd = true;
			} else if (logicalOperator == SystemReqNode.AND_OPERATOR) {
				logicalOperator = SystemReqNode.OR_OPERATOR;
				isAnd = false;
			}

			// logicalOperator still holds NO_OPERATOR only when the row had it to begin with, so
			// only rows that already had AND or OR are switched.
			if (logicalOperator != SystemReqNode.NO_OPERATOR) {
				table.setComboBox(table.getSelectedRow(), isAnd);
			}

			table.grabFocus();
		} else if (e.getKeyChar() == ' ') {
			SystemReqNode[] currentNodes = table.getSelectedNodes();

			if ((currentNodes != null) && (currentNodes.length > 0)
					&& currentNodes[0].isGroup()) {
				table.pressAddToGroup(table.getSelectedRow());
			}
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
