/*
 * A property page that shows an application object's legacy system requirements as rows in a
 * table, lets the administrator add, edit, delete, search and import rows, and writes them back
 * into three directory attributes. The constructor creates a SystemRequirementsValues helper;
 * setupPanel builds the table, buttons, popup menus and shortcuts; readData then fills the table
 * through that helper. The add, modify, delete and import handlers change table rows and set the
 * modified flag, and saveData uses that flag to decide whether to call saveLegacyData.
 * saveLegacyData turns each row into a binary filter record, an application typed name, or
 * platform bits. The helper also keeps the attribute handles that saveLegacyData creates or
 * updates, so later saves modify them instead of creating them again.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterClient32Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterDiskEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterEnvironmentEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterFileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterOSVersionEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterProcessorEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRAMEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRegistryEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRemoteAccessEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterTerminalServerEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.application.zenworks.nal.common.util.NALUtil;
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A single actionPerformed handles events from the buttons, the menu items and the registered
 * keystrokes, and it tells them apart by event source or action command. Selection events from the
 * table arrive through valueChanged, and double clicks on the table arrive through mouseClicked.
 */
public final class SystemRequirementsAvailabilityPanel extends AdminPage implements ActionListener,
        ListSelectionListener, MouseListener {
//-----------------------------------
//Instance variables
//-----------------------------------

    // Table, custom component.
    private SystemReqTable table;

    // Reads and writes the system requirement attributes
    private SystemRequirementsValues systemRequirementsValues;

    // The File button at the bottom right to hold operations for file menu options.
    private JButton fileButton;

    // The Add button at the bottom right to hold operations for add menu options.
    private JButton addButton;

    // The Modify button at the bottom
    private JButton modifyButton;

    // The Delete button at the bottom
    private JButton deleteButton;

    //File menu
    JPopupMenu fileMenu;

    // Find context menu item
    JMenuItem findMenuItem;

    // Find Next context menu item
    JMenuItem findNextMenuItem;

    // Import context menu item
    JMenuItem importMenuItem;

    // Add menu
    JPopupMenu addMenu;

    // Applications context menu item
    JMenuItem appMenuItem;

    // DiskSpace context menu item
    JMenuItem diskMenuItem;

    // Environment Variables context menu item
    JMenuItem envMenuItem;

    // Memory context menu item
    JMenuItem memMenuItem;

    // Operating System context menu item
    JMenuItem osMenuItem;

    // Processor context menu item
    JMenuItem procMenuItem;

    // Remote Access context menu item
    JMenuItem remoteMenuItem;

    // Terminal Server Access context menu item
    JMenuItem terminalServerMenuItem;
    
    // Client Access context menu item
    JMenuItem clientMenuItem;
    
    // Registry context menu item
    JMenuItem regMenuItem;

    // File Exist context menu item
    JMenuItem fileExistsMenuItem;

    // File Version context menu item
    JMenuItem fileVersionMenuItem;

    // File Date context menu item
    JMenuItem fileDateMenuItem;

    // File Size context menu item
    JMenuItem fileSizeMenuItem;

    // Indicates whether or not a property has been changed
    private boolean modified;

    // Access Rights
    private Rights[] rights;
    /**
     * Holds whether the current user can write App:Inventory. checkRights sets it from the first
     * effective-rights entry.
     */
    private boolean writeInv;
    /**
     * Holds whether the current user can write App:Inventory Applications. checkRights sets it
     * from the second effective-rights entry.
     */
    private boolean writeAppInv;

    /**
     * The authenticated identity that checkRights looks up from the object's namespace before it
     * asks for effective rights.
     */
    private ObjectEntry currentUser;

    /**
     * The console shell taken from the snap-in info. It is passed to the values helper and to
     * every requirement dialog this panel opens.
     */
    private Shell shell;

    /**
     * Set to true on the first paint call and never cleared afterwards.
     */
    private boolean paintCalled = false;

    /**
     * Case option from the last accepted Find dialog. When it is false, search upper-cases both
     * the row fields and the search text before comparing them.
     */
    private boolean matchCase = false;

    /**
     * Row index where the next Find Next starts. A match sets it to the matched row plus one, and
     * a search that finds nothing resets it to 0, so the next search wraps to the top.
     */
    private int searchIndex = 0;

    /**
     * Last text accepted in the Find dialog. It pre-fills the dialog the next time, and Find Next
     * searches for it again.
     */
    private String searchString = "";

    /**
     * Static, so every panel instance shares it, and each constructor replaces it. The static
     * saveLegacyData uses it to parse file-date row values, so those values must be in the long
     * date style of the default locale.
     */
    private static DateFormat dateTimeFormat;

//-----------------------------------
//Constructors
//-----------------------------------

    /**
     * This is the only constructor Used when admin creates this panel.
     */
    public SystemRequirementsAvailabilityPanel(InitSnapinInfo initSnapinInfo, AdminPageSnapin pageSnapin, NSObject obj) {
        // The superclass receives the snap-in info, the page snap-in and the directory object, and
        // the rest of the class relies on it for nsObj, propertyBook, pageSnapin and application.
        super(initSnapinInfo, pageSnapin, obj);

        // The long date style must match the text the file-date rows hold, because saveLegacyData
        // parses row values with this format. A value it cannot parse is skipped when saving.
        dateTimeFormat = DateFormat.getDateInstance(DateFormat.LONG);
        // A new panel has nothing to save until a row is added, changed, deleted or imported.
        modified = false;
        // The shell is kept before the helper is built, because the helper's constructor receives
        // it.
        shell = initSnapinInfo.getShell();

        //create class which gets and sets values
        systemRequirementsValues = new SystemRequirementsValues(shell);

    }

//-----------------------------------
// Public Methods
//-----------------------------------

    /**
     * This method is called every time the user changes to this panel.
     *
     * @param firstTimeShown is true only if this is the first time this panel
     * has been shown since the property dialog was shown.
     */
    public void setActive(boolean firstTimeShown) {
        // Delegates to the superclass without adding any refresh of its own; the table keeps
        // whatever readData and the handlers put in it.
        super.setActive(firstTimeShown);
    }

    /**
     * This method draws the component. All drawing functionality occurs here.
     *
     * @param g is the graphics context on which the drawing is done.
     */
    public void paint(Graphics g) {
        // Only flips the flag on the first call; all drawing is left to the superclass.
        if (!paintCalled) {
            paintCalled = true;
        }
        // Every paint call, including the first, still reaches the superclass paint.
        super.paint(g);
    }

    /**
     * This method is called by the admin library every time another panel is
     * selected.
     *
     * @return the result of the superclass
     */
    public boolean killActive() {
        // Returns the superclass answer unchanged, so leaving this page does no validation of the
        // rows.
        return super.killActive();
    }


    /**
     * This actionPerformed method is called when the user clicks on a button.
     *
     * @param e is the action event raised by the user selecting something.
     */
    public void actionPerformed(ActionEvent e) {
        // Buttons and menu items are recognised by comparing this source with the stored component
        // references.
        Object source = e.getSource();
        // A null command becomes an empty string, so the equals tests in the menu branches below
        // can run on events that carry no command.
        String command = ((e.getActionCommand() == null) ? new String("") : e.getActionCommand());

        // File button: the menu opens directly under the button, offset down by the button's
        // height.
        if (source == fileButton) {
            Dimension size = fileButton.getSize();
            // Focus is requested on the first menu item before the menu appears.
            findMenuItem.requestFocus();
            fileMenu.show(fileButton, 0, size.height);
            fixFocus();
        } else if (source == addButton) {
            Dimension size = addButton.getSize();
            appMenuItem.requestFocus();
            // ComputePopupDirection is given the property book, the button, the point under the
            // button and the menu size. A result of 2 opens the menu below the button; any other
            // result moves it up by its own preferred height, so its bottom edge meets the top of
            // the button.
            if (ZenApp.ComputePopupDirection(propertyBook, addButton, new Point(0, size.height), addMenu
                    .getPreferredSize()) == 2) {
                // pops below the button
                addMenu.show(addButton, 0, size.height);
            } else {
                // pops above the button
                addMenu.show(addButton, 0, -addMenu.getPreferredSize().height);
            }
            // Runs after the add menu has been shown, whichever direction was chosen.
            fixFocus();
        } else if (source == modifyButton) {
            // Modify acts only when exactly one row is selected; modifyPressed checks this.
            modifyPressed();
        } else if (source == deleteButton) {
            // Delete removes every selected row.
            deletePressed();
        } else if (source == findMenuItem || (fileButton.isEnabled() && command.equals("FIND"))) {
            // Each menu branch accepts two kinds of event. The first is a click on the menu item
            // itself. The second is the matching command string from a keystroke registered on the
            // north panel, which is honoured only while the owning button is enabled.
            findPressed();
        } else if (source == findNextMenuItem || (fileButton.isEnabled() && command.equals("FINDNEXT"))) {
            // Find Next carries on from the row after the last match, or from row 0 after a failed
            // search.
            findNextPressed();
        } else if (source == importMenuItem || (fileButton.isEnabled() && importMenuItem.isEnabled() && command.equals("IMPORT"))) {
            // A keystroke import needs both the File button and the Import item to be enabled,
            // which is one condition more than Find has.
            importPressed();
        } else if (source == appMenuItem || (addButton.isEnabled() && command.equals("APP"))) {
            // Every add branch sorts the table after the handler returns, so a new row moves to
            // its sorted place. The handler's own selection of a lone first row happens before
            // this sort.
            appPressed();
            // The sort runs even when the dialog was cancelled.
            table.sort();
        } else if (source == diskMenuItem || (addButton.isEnabled() && command.equals("DISK"))) {
            diskPressed();
            table.sort();
        } else if (source == envMenuItem || (addButton.isEnabled() && command.equals("ENV"))) {
            envPressed();
            table.sort();
        } else if (source == memMenuItem || (addButton.isEnabled() && command.equals("MEM"))) {
            memPressed();
            table.sort();
        } else if (source == remoteMenuItem || (addButton.isEnabled() && command.equals("REMOTE"))) {
            remoteAccessPressed();
            table.sort();
        } else if (source == terminalServerMenuItem || (addButton.isEnabled() && command.equals("TERMINAL"))) {
            terminalServerPressed();
            table.sort();
        } else if (source == clientMenuItem || (addButton.isEnabled() && command.equals("CLIENT32"))) {
            client32Pressed();
            table.sort();
        } else if (source == osMenuItem || (addButton.isEnabled() && command.equals("OS"))) {
            osPressed();
            table.sort();
        } else if (source == procMenuItem || (addButton.isEnabled() && command.equals("PROC"))) {
            procPressed();
            table.sort();
        } else if (source == regMenuItem || (addButton.isEnabled() && command.equals("REG"))) {
            regPressed();
            table.sort();
        } else if (source == fileExistsMenuItem || (addButton.isEnabled() && command.equals("FEXIST"))) {
            fileExistPressed();
            table.sort();
        } else if (source == fileVersionMenuItem || (addButton.isEnabled() && command.equals("FVERSION"))) {
            fileVersionPressed();
            table.sort();
        } else if (source == fileDateMenuItem || (addButton.isEnabled() && command.equals("FDATE"))) {
            fileDatePressed();
            table.sort();
        } else if (source == fileSizeMenuItem || (addButton.isEnabled() && command.equals("FSIZE"))) {
            fileSizePressed();
            table.sort();
        } else if (e.getActionCommand().equals("HOME")) {
            // An empty table is ignored. Otherwise the first row is selected and scrolled into
            // view.
            if (table.getRowCount() > 0) {
                table.getSelectionModel().setSelectionInterval(0, 0);
                Rectangle rect = table.getCellRect(0, 0, true);
                if (rect != null) {
                    table.scrollRectToVisible(rect);
                }
            }
        } else if (e.getActionCommand().equals("END")) {
            // END selects the last row, index row count minus one. For example, with 5 rows it
            // selects row 4 and scrolls to that row's first cell.
            if (table.getRowCount() > 0) {
                table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
                Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
                if (rect != null) {
                    table.scrollRectToVisible(rect);
                }
            }
        }
    }


    /**
     * This method is called when the admin library is being shutdown.
     */
    public void shutdownSnapin() {
        // Passes shutdown to the superclass; the panel holds nothing of its own to release.
        super.shutdownSnapin();
    }


    /**
     * This method is called by the admin library to determine the list of
     * Attributes to be read and fed to readData() method.
     *
     * @return Returns the array of attribute name-stings.
     */
    public String[] getHandledAttributeNames() {
        // These are the same three names that checkRights queries and that saveLegacyData creates
        // or modifies. Keep all three lists in step if an attribute is added.
        String[] ret = new String[3];
        ret[0] = "App:Inventory";
        ret[1] = "App:Inventory Applications";
        ret[2] = "App:Platform";

        return ret;
    }


    /**
     * This method is called by the admin library to determine if the user has
     * rights to edit the attributes.
     *
     * @throws SPIException
     */
    protected void checkRights() throws SPIException {
        //Get a reference to the ObjectEntry
        ObjectEntry oe = nsObj.getObjectEntry();

        //Get the authenticated user
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        // The cast assumes the object lives in an NDS namespace; any other namespace type throws
        // ClassCastException here.
        currentUser = ns.getAuthenticatedIdentity(oe);

        // The order matters, because the rights array returned below is read by position: 0 is
        // Inventory, 1 is Inventory Applications, 2 is Platform.
        String[] attribs = new String[3];

        attribs[0] = "App:Inventory";
        attribs[1] = "App:Inventory Applications";
        attribs[2] = "App:Platform";

        // Returns one Rights entry per requested attribute, for the authenticated user on this
        // object.
        rights = ns.getPropertyEffectiveRights(oe, currentUser, attribs);

        // Only the first two entries are read; the App:Platform right at index 2 is stored in the
        // array but never copied to a flag.
        writeInv = rights[0].hasWriteRights();
        writeAppInv = rights[1].hasWriteRights();
    }


    /**
     * Sets up the panel controls.
     */
    public void setupPanel() {
        // Builds all the controls; the table and buttons exist only after this call, and readData
        // and every handler depend on them.
        layoutControls();
    }


    /**
     * Lays out the panel controls in the correct positions.
     */
    protected void layoutControls() {
        //create a vertical arrangement of two panels
        setLayout(new BorderLayout(0, 5));

        //create first panel
        JPanel northPanel = new JPanel(new BorderLayout(0, 1));

        //create System Requirements table
        table = new SystemReqTable();
        // Selection changes call valueChanged, which runs enableControls.
        table.addListSelectionListener(this);
        // Mouse events come to this panel; only a double click acts, by opening the modify dialog.
        table.addMouseListener(this);

        // HOME and END are bound with WHEN_FOCUSED, so they act only while the table has keyboard
        // focus.
        KeyStroke k = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
        table.registerKeyboardAction(this, "HOME", k, JComponent.WHEN_FOCUSED);
        k = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
        table.registerKeyboardAction(this, "END", k, JComponent.WHEN_FOCUSED);

        // create table label
        JLabel tableLabel = new JLabel();
        // Loc.setText ties the label to the table, so the label's hot character moves focus to the
        // table.
        Loc.setText(tableLabel, table, application.getString("ID_AddReqControlAvail_LEGACY"));
        northPanel.add(tableLabel, BorderLayout.NORTH);
        //create scrollpane
        JScrollPane scrollPane = new JScrollPane(table);
        // The viewport and the wrapping panel both take the table background colour, so the empty
        // area below the last row matches the rows.
        scrollPane.getViewport().setBackground(UIManager.getColor("Table.background"));
        JPanel bkgPanel = new JPanel(new BorderLayout());
        bkgPanel.setBackground(UIManager.getColor("Table.background"));
        bkgPanel.add(scrollPane, BorderLayout.CENTER);
        //add scrollpane to panel
        northPanel.add(bkgPanel, BorderLayout.CENTER);
        add(northPanel, BorderLayout.CENTER);

        //create second panel
        JPanel southPanel = new JPanel(new BorderLayout(0, 5));

        //create File button
        fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
        // All four buttons send their clicks to actionPerformed, which matches them by reference.
        fileButton.addActionListener(this);
        Loc.setText(fileButton, application.getString("ID_A_FILE"));
        // Text left of the icon puts the drop-down arrow image on the right side of the File and
        // Add buttons.
        fileButton.setHorizontalTextPosition(JButton.LEFT);
        fileButton.setMargin(new Insets(1, 1, 1, 1));

        //create Add button
        addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
        addButton.addActionListener(this);
        Loc.setText(addButton, application.getString("ID_A_ADD"));
        addButton.setHorizontalTextPosition(JButton.LEFT);
        addButton.setMargin(new Insets(1, 1, 1, 1));

        //create Modify button
        modifyButton = new JButton("");
        modifyButton.addActionListener(this);
        Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
        modifyButton.setMargin(new Insets(1, 1, 1, 1));

        //create Delete button
        deleteButton = new JButton();
        deleteButton.addActionListener(this);
        Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
        deleteButton.setMargin(new Insets(1, 1, 1, 1));

        //create new panel for file, add, modify, and delete buttons
        JPanel buttonsPanel = new JPanel(new GridLayout(1, 4, 5, 0));
        //add buttons to panel
        buttonsPanel.add(fileButton);
        // A one-row grid with 5-pixel gaps gives the four buttons equal widths, in the order File,
        // Add, Modify, Delete.
        buttonsPanel.add(addButton);
        buttonsPanel.add(modifyButton);
        buttonsPanel.add(deleteButton);

        //create another new panel for justifying above panel
        JPanel rightBtnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        //add buttons panel to right button panel
        rightBtnPanel.add(buttonsPanel);
        //add right button panel to panel
        southPanel.add(rightBtnPanel, BorderLayout.NORTH);

        //add panel to panel
        add(southPanel, BorderLayout.SOUTH);

        //*******
        //File menu
        //*******
        KeyStroke stroke = null;
        // Reused for each menu label's hot character while the menus are built.
        char ch;
        fileMenu = new JPopupMenu();
        // The invoker is set ahead of time, although actionPerformed also passes the button when
        // it shows the menu.
        fileMenu.setInvoker(fileButton);

        // "Find..." menu item
        findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
        // Every menu item reports to actionPerformed with its own reference as the event source.
        findMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_A_FIND_ETC"));
        // Loc.getHotChar returns (char) -1 when the label has no hot character, and then no Ctrl
        // shortcut is made. Otherwise the character is upper-cased so that it works as a key code.
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // Registered on the north panel with WHEN_IN_FOCUSED_WINDOW, so Ctrl plus the hot
            // character sends "FIND" to actionPerformed while the window is focused, even when the
            // menu is closed. The accelerator on the item only shows the same keystroke in the
            // menu.
            northPanel.registerKeyboardAction(this, "FIND", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            findMenuItem.setAccelerator(stroke);
        }
        fileMenu.add(findMenuItem);

        // "Find Next" menu item
        findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
        findNextMenuItem.addActionListener(this);
        // Find Next always uses F3, whatever the localized label holds.
        stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
        // The command "FINDNEXT" must match the string tested in actionPerformed.
        northPanel.registerKeyboardAction(this, "FINDNEXT", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
        findNextMenuItem.setAccelerator(stroke);
        fileMenu.add(findNextMenuItem);

        // "Import" menu item
        importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
        importMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            northPanel.registerKeyboardAction(this, "IMPORT", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            importMenuItem.setAccelerator(stroke);
        }
        fileMenu.add(importMenuItem);

        // A heavyweight popup can draw on top of heavyweight components in the property book,
        // which a lightweight popup cannot.
        fileMenu.setLightWeightPopupEnabled(false);
        // Packing now gives the menu its preferred size before it is first shown.
        fileMenu.pack();

        //*******
        //Add menu
        //*******
        addMenu = new JPopupMenu();
        addMenu.setInvoker(addButton);
        // The add menu is also heavyweight. Its preferred size is used to decide whether it opens
        // above or below the button.
        addMenu.setLightWeightPopupEnabled(false);

        // "Applications" menu item
        appMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Applications")));
        // Every add item below follows the same steps: the label without its hot marker, an action
        // listener, and a Ctrl shortcut made from the hot character, if there is one, with a
        // command string. Each command must match its branch in actionPerformed, such as "APP",
        // "DISK" or "FSIZE".
        appMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__Applications"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            northPanel.registerKeyboardAction(this, "APP", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            appMenuItem.setAccelerator(stroke);
        }
        addMenu.add(appMenuItem);

        // "Remote Access" menu item
        remoteMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_REMOTE_A_CCESS")));
        remoteMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_REMOTE_A_CCESS"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "REMOTE" is honoured by actionPerformed only while the Add button is enabled.
            northPanel.registerKeyboardAction(this, "REMOTE", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            remoteMenuItem.setAccelerator(stroke);
        }
        addMenu.add(remoteMenuItem);

        // "Terminal Server Access" menu item
        terminalServerMenuItem = new JMenuItem(Loc.removeHotChar(application
                .getString("ID__TERMINAL_SERVER")));
        terminalServerMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__TERMINAL_SERVER"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "TERMINAL" is the command for the terminal server branch.
            northPanel.registerKeyboardAction(this, "TERMINAL", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            terminalServerMenuItem.setAccelerator(stroke);
        }
        addMenu.add(terminalServerMenuItem);

        // "Client32" menu item
        clientMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_Cl_ient32")));
        clientMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_Cl_ient32"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "CLIENT32" is the command for the Client32 branch.
            northPanel.registerKeyboardAction(this, "CLIENT32", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            clientMenuItem.setAccelerator(stroke);
        }
        addMenu.add(clientMenuItem);

        // "DiskSpace" menu item
        diskMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__DiskSpace")));
        diskMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__DiskSpace"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "DISK" is the command for the disk space branch.
            northPanel.registerKeyboardAction(this, "DISK", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            diskMenuItem.setAccelerator(stroke);
        }
        addMenu.add(diskMenuItem);

        // "Environment Variables" menu item
        envMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__EnvVariables")));
        envMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__EnvVariables"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            northPanel.registerKeyboardAction(this, "ENV", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            envMenuItem.setAccelerator(stroke);
        }
        addMenu.add(envMenuItem);

        // "Memory" menu item
        memMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Memory")));
        memMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__Memory"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            northPanel.registerKeyboardAction(this, "MEM", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            memMenuItem.setAccelerator(stroke);
        }
        addMenu.add(memMenuItem);

        // "OS" menu item
        osMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__OperatingSystem")));
        osMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__OperatingSystem"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "OS" is the command for the operating system branch.
            northPanel.registerKeyboardAction(this, "OS", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            osMenuItem.setAccelerator(stroke);
        }
        addMenu.add(osMenuItem);

        // "Processor" menu item
        procMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Processor")));
        procMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__Processor"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            northPanel.registerKeyboardAction(this, "PROC", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            procMenuItem.setAccelerator(stroke);
        }
        addMenu.add(procMenuItem);

        // "Registry" menu item
        regMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Registry")));
        regMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID__Registry"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "REG" is the command for the registry branch, which creates RegSystemReqNode rows.
            northPanel.registerKeyboardAction(this, "REG", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            regMenuItem.setAccelerator(stroke);
        }
        addMenu.add(regMenuItem);

        // File Existence menu item
        fileExistsMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Existence")));
        fileExistsMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_File_Existence"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "FEXIST" is the command for the file existence branch.
            northPanel.registerKeyboardAction(this, "FEXIST", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            fileExistsMenuItem.setAccelerator(stroke);
        }
        addMenu.add(fileExistsMenuItem);

        // File Version menu item
        fileVersionMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Version")));
        fileVersionMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_File_Version"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "FVERSION" is the command for the file version branch.
            northPanel.registerKeyboardAction(this, "FVERSION", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            fileVersionMenuItem.setAccelerator(stroke);
        }
        addMenu.add(fileVersionMenuItem);

        // File Date menu item
        fileDateMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Date")));
        fileDateMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_File_Date"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "FDATE" is the command for the file date branch.
            northPanel.registerKeyboardAction(this, "FDATE", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            fileDateMenuItem.setAccelerator(stroke);
        }
        addMenu.add(fileDateMenuItem);

        // File Size menu item
        fileSizeMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Size")));
        fileSizeMenuItem.addActionListener(this);
        ch = Loc.getHotChar(application.getString("ID_File_Size"));
        if (ch != (char) -1) {
            ch = Character.toUpperCase(ch);
            stroke = KeyStroke.getKeyStroke(ch, ActionEvent.CTRL_MASK);
            // "FSIZE" is the last shortcut; the add menu is not packed after this, unlike the file
            // menu.
            northPanel.registerKeyboardAction(this, "FSIZE", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            fileSizeMenuItem.setAccelerator(stroke);
        }
        addMenu.add(fileSizeMenuItem);
    }


    /*****************************************************************************
     * Reads System Requirements for the legacy application.
     *
     * @param nsObj is an NDS object
     * @param table is a System Requirements table
     * @param sh is a shell that handles the UI
     * @param sysReqValues is the values of the System Requirements
     *****************************************************************************/
    public static void readLegacyData(NSObject nsObj, SystemReqTable table, Shell sh,
            SystemRequirementsValues sysReqValues) {
        // The whole read is done by the values helper, which fills the table from the object's
        // attributes. The shell argument is not used here.
        sysReqValues.readSystemRequirements(nsObj, table);
    }


    /**
     * This method is called by the admin framework to fill in the panel.
     */
    public void readData() {
        // A wait cursor is shown during the read and the previous cursor is put back afterwards.
        Cursor oldCursor = propertyBook.getComponent().getCursor();
        Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        propertyBook.getComponent().setCursor(waitCursor);

        // Passes the instance fields to the static reader, so the same reading code can serve a
        // caller that has no panel.
        readLegacyData(nsObj, table, shell, systemRequirementsValues);

        // The cursor is restored only if the read returns normally.
        propertyBook.getComponent().setCursor(oldCursor);

        // After loading, Add, Modify and Delete are all enabled, even when the table is empty.
        enableControls();
    }


    /*****************************************************************************
     * Saves System Requirements for the legacy application.
     *
     * @param nsObj is an NDS object
     * @param table is a System Requirements table
     * @param sh is a shell that handles the UI
     * @param listener Admin's callback so that attributes can be added to the
     * list of attributes
     * @param sysReqValues is the values of the System Requirements
     * @throws SPIException
     *****************************************************************************/
    public static void saveLegacyData(NSObject nsObj, SystemReqTable table, Shell sh,
            PropertyChangeListener listener, SystemRequirementsValues sysReqValues) throws SPIException {
        // Collects one TypedName for each application row; these go to App:Inventory Applications,
        // not into the stream.
        Vector vec = new Vector();
        boolean invAttribAdd = false;
        // iFlags and iSubType are reset for every row, but iPlatformFlags is not, so it ends up as
        // the OR of the bits from all OS rows.
        int iFlags = 0, iSubType = 0, iPlatformFlags = 0;

        try {
            // All non-application rows are written as binary records into this buffer, which
            // becomes the App:Inventory value.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            Entry entry = new Entry();
            // Entry.StampStream writes to the stream before any row record, so its output leads
            // the App:Inventory value even when the table has no such rows.
            entry.StampStream(dos);
            SystemReqNode snode = null;

            String sDriveName;
            FilterDiskEntry dentry;
            FilterEnvironmentEntry eentry;
            FilterFileEntry fentry;
            int iCode;
            FilterOSVersionEntry osentry;
            TypedName typedName;
            FilterProcessorEntry pentry;
            FilterRegistryEntry rentry;
            String sSampleStr;
            FilterRAMEntry memEntry;
            FilterRemoteAccessEntry rfEntry;
            FilterTerminalServerEntry terminalEntry;
            FilterClient32Entry client32Entry;

            // Rows are encoded in table order, which is the sorted order after each add.
            for (int i = 0; i < table.getRowCount(); i++) {
                snode = table.getNodeAt(i);

                iSubType = 0;
                iFlags = 0;

                // The show-anyway choice sets bit 0x10000000, which is combined with the
                // comparison bits chosen below.
                if (snode.getShowAnyways().equals(SystemRequirementsValues.showVal)) {
                    iFlags |= 0x10000000;
                }

                // Disk space row. The three special-directory display values are swapped for
                // tokens such as %*WINSYSDIR%, and any other drive text is written unchanged.
                if (snode.getType().equals(SystemRequirementsValues.typeDisk)) {
                    invAttribAdd = true;

                    sDriveName = snode.getSubject();
                    if (sDriveName.equals(SystemRequirementsValues.driveWinSysDirValue)) {
                        sDriveName = "%*WINSYSDIR%";
                    } else if (sDriveName.equals(SystemRequirementsValues.driveWinDirValue)) {
                        sDriveName = "%*WINDIR%";
                    } else if (sDriveName.equals(SystemRequirementsValues.driveTempDirValue)) {
                        sDriveName = "%*TEMPDIR%";
                    }

                    // The comparison bits are equal 0x4, less than 0x10, less than or equal 0x20,
                    // greater than 0x40, and anything else 0x80. For example,
                    // greater-than-or-equal with show-anyway set gives 0x10000000 | 0x80 =
                    // 0x10000080.
                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThan)) {
                        iFlags |= 0x10;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThanEqual)) {
                        iFlags |= 0x20;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThan)) {
                        iFlags |= 0x40;
                    } else {
                        iFlags |= 0x80;
                    }

                    // The value must be a decimal integer. A non-numeric value throws
                    // NumberFormatException, which the IOException catch does not catch, so it
                    // leaves the method before any attribute is written.
                    dentry = new FilterDiskEntry(1, iFlags, iSubType, Integer
                            .valueOf(snode.getValue()).intValue(), sDriveName
                            .getBytes());

                    // Each record writes itself to the shared DataOutputStream, directly after the
                    // previous record.
                    dentry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeEnv)) {
                    invAttribAdd = true;

                    // Environment row. The comparisons (equal 0x4, not equal 0x8, contains 0x100,
                    // does not contain 0x200) use code 2. Exists (0x1) and the fallback not-exists
                    // (0x2) use code 1.
                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iCode = 2;
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.notEqual)) {
                        iCode = 2;
                        iFlags |= 0x8;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.contains)) {
                        iCode = 2;
                        iFlags |= 0x100;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.doesNotContain)) {
                        iCode = 2;
                        iFlags |= 0x200;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.exists)) {
                        iCode = 1;
                        iFlags |= 0x1;
                    } else {
                        iCode = 1;
                        iFlags |= 0x2;
                    }

                    // Both the variable name and the value are stored as bytes in the platform
                    // default charset.
                    eentry = new FilterEnvironmentEntry(iCode, iFlags, iSubType,
                            snode.getSubject().getBytes(), snode.getValue().getBytes());

                    eentry.Write(dos);

                } else if (snode.getType().equals(SystemRequirementsValues.typeFileDate)) {
                    invAttribAdd = true;

                    // File date row. The operators use the same bit positions as the numeric
                    // comparisons: on 0x4, before 0x10, on or before 0x20, after 0x40, and
                    // otherwise 0x80.
                    if (snode.getOperator().equals(SystemRequirementsValues.on)) {
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.before)) {
                        iFlags |= 0x10;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.onOrBefore)) {
                        iFlags |= 0x20;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.after)) {
                        iFlags |= 0x40;
                    } else {
                        iFlags |= 0x80;
                    }

                    try {
                        // The row value must be in the shared long date format, or parse throws
                        // ParseException.
                        Date d = dateTimeFormat.parse(snode.getValue());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(d);
                        //Set the hour/minute/second to the "middle" of the day
                        calendar.set(Calendar.HOUR_OF_DAY, 12);
                        // The time is pinned to 12:12:12 local time, so the stored instant falls
                        // in the middle of the chosen day instead of at midnight.
                        calendar.set(Calendar.MINUTE, 12);
                        calendar.set(Calendar.SECOND, 12);

                        d = calendar.getTime();

                        // Milliseconds since the epoch are divided by 1000 and cast to int, giving
                        // whole seconds; a date past the int range would wrap.
                        int iTime = (int) (d.getTime() / 1000);

                        // In FilterFileEntry the first argument selects the check: 1 existence, 2
                        // version, 3 date, 4 size. For a date check only the seconds field is
                        // filled in.
                        fentry = new FilterFileEntry(3, iFlags, iSubType,
                                0, 0, 0, 0, iTime, 0, snode.getSubject().getBytes());

                        fentry.Write(dos);
                    } catch (ParseException e) {
                        System.out.println("ParseException e");
                    }
                } else if (snode.getType().equals(SystemRequirementsValues.typeFileExist)) {
                    invAttribAdd = true;

                    // File existence row. Exists sets 0x1 and not-exist sets 0x2; any other
                    // operator leaves only the show-anyway bit, if that is set.
                    if (snode.getOperator().equals(SystemRequirementsValues.exists)) {
                        iFlags |= 0x1;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.notExist)) {
                        iFlags |= 0x2;
                    }

                    fentry = new FilterFileEntry(1, iFlags, iSubType, 0, 0, 0,
                            0, 0, 0, snode.getSubject().getBytes());

                    // Existence records carry the file name only, with every numeric field 0.
                    fentry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeFileVer)) {
                    invAttribAdd = true;

                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThan)) {
                        iFlags |= 0x10;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThanEqual)) {
                        iFlags |= 0x20;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThan)) {
                        iFlags |= 0x40;
                    } else {
                        iFlags |= 0x80;
                    }

                    //handle the value field now
                    StringTokenizer token = new StringTokenizer(snode.getValue(), ".");
                    // Version parts that are missing default to -1, and an "x" part also becomes
                    // -1. For example, "5.x.2" gives major 5, minor -1, revision 2, build -1.
                    // Tokens after the fourth are ignored.
                    String sMajor = "-1", sMinor = "-1", sRevision = "-1", sBuild = "-1";

                    if (token.hasMoreTokens()) {
                        sMajor = token.nextToken();
                        if (sMajor.equals("x")) {
                            sMajor = "-1";
                        }
                    }

                    if (token.hasMoreTokens()) {
                        sMinor = token.nextToken();
                        if (sMinor.equals("x")) {
                            sMinor = "-1";
                        }
                    }

                    if (token.hasMoreTokens()) {
                        sRevision = token.nextToken();
                        if (sRevision.equals("x")) {
                            sRevision = "-1";
                        }
                    }

                    if (token.hasMoreTokens()) {
                        sBuild = token.nextToken();
                        if (sBuild.equals("x")) {
                            sBuild = "-1";
                        }
                    }

                    // Any part that is neither a number nor "x" throws NumberFormatException here
                    // and ends the save, unlike the OS branch, which checks each part first.
                    fentry = new FilterFileEntry(2, iFlags, iSubType, Integer
                            .valueOf(sMajor).intValue(), Integer
                            .valueOf(sMinor).intValue(), Integer
                            .valueOf(sRevision).intValue(), Integer
                            .valueOf(sBuild).intValue(), 0, 0, snode.getSubject().getBytes());

                    fentry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeFileSize)) {
                    invAttribAdd = true;

                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThan)) {
                        iFlags |= 0x10;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThanEqual)) {
                        iFlags |= 0x20;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThan)) {
                        iFlags |= 0x40;
                    } else {
                        iFlags |= 0x80;
                    }

                    // File size takes a decimal integer from the value into the first numeric
                    // field; a non-numeric size throws, just as disk space does.
                    fentry = new FilterFileEntry(4, iFlags, iSubType, Integer
                            .valueOf(snode.getValue()).intValue(), 0, 0, 0, 0, 0,
                            snode.getSubject().getBytes());

                    fentry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeOS)) {
                    // OS row. Only the exact subject "Windows NT/2000/XP" maps to OS 3 with
                    // platform bit 4, and only "Windows 3.x" maps to OS 1 with bit 1. Every other
                    // subject, such as the dialog default "Windows 98", gives OS 2 with bit 2.
                    String sOS = snode.getSubject();
                    invAttribAdd = true;
                    int iOS;

                    if (sOS.equals(("Windows NT/2000/XP"))) {
                        iOS = 3;
                        // Bits build up across rows; for example, an NT row plus a 3.x row leave
                        // iPlatformFlags at 4 | 1 = 5.
                        iPlatformFlags |= 4;
                    } else if (sOS.equals("Windows 3.x")) {
                        iOS = 1;
                        iPlatformFlags |= 1;
                    } else {
                        iOS = 2;
                        iPlatformFlags |= 2;
                    }

                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThan)) {
                        iFlags |= 0x10;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThanEqual)) {
                        iFlags |= 0x20;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThan)) {
                        iFlags |= 0x40;
                    } else {
                        iFlags |= 0x80;
                    }

                    //handle the value field now
                    StringTokenizer token = new StringTokenizer(snode.getValue(), ".");
                    // Each part is checked with a trial parse, and anything non-numeric, including
                    // "x", becomes -1. For example, "4.abc" gives 4, -1, -1, -1, so the
                    // constructor call below cannot throw on these parts.
                    String sMajor = "-1", sMinor = "-1", sRevision = "-1", sBuild = "-1";

                    if (token.hasMoreTokens()) {
                        sMajor = token.nextToken();
                        try {
                            Integer.valueOf(sMajor).intValue();
                        } catch (Exception e) {
                            System.out.println("A Valid number was not entered");
                            sMajor = "-1";
                        }

                        if (sMajor.equals("x")) {
                            sMajor = "-1";
                        }
                    }

                    if (token.hasMoreTokens()) {
                        sMinor = token.nextToken();
                        try {
                            Integer.valueOf(sMinor).intValue();
                        } catch (Exception e) {
                            System.out.println("A Valid number was not entered");
                            sMinor = "-1";
                        }

                        if (sMinor.equals("x")) {
                            sMinor = "-1";
                        }
                    }

                    if (token.hasMoreTokens()) {
                        sRevision = token.nextToken();
                        try {
                            Integer.valueOf(sRevision).intValue();
                        } catch (Exception e) {
                            System.out.println("A Valid number was not entered");
                            sRevision = "-1";
                        }

                        if (sRevision.equals("x")) {
                            sRevision = "-1";
                        }
                    }

                    if (token.hasMoreTokens()) {
                        sBuild = token.nextToken();
                        try {
                            Integer.valueOf(sBuild).intValue();
                        } catch (Exception e) {
                            System.out.println("A Valid number was not entered");
                            sBuild = "-1";
                        }

                        if (sBuild.equals("x")) {
                            sBuild = "-1";
                        }
                    }

                    // The argument order differs from the file version record: build comes first,
                    // then the OS code, major, minor and revision.
                    osentry = new FilterOSVersionEntry(1, iFlags, Integer.valueOf(
                            sBuild).intValue(), iOS, Integer.valueOf(
                            sMajor).intValue(), Integer.valueOf(sMinor).intValue(),
                            Integer.valueOf(sRevision).intValue());

                    osentry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeProc)) {
                    // Processor row. The processor name is in the value, not the subject, and it
                    // maps to 1 through 6 for the six known constants; any other value maps to 7.
                    String sProc = snode.getValue();
                    invAttribAdd = true;
                    int iProc;

                    if (sProc.equals(SystemRequirementsValues.proc386)) {
                        iProc = 1;
                    } else if (sProc.equals(SystemRequirementsValues.proc486)) {
                        iProc = 2;
                    } else if (sProc.equals(SystemRequirementsValues.procPentium)) {
                        iProc = 3;
                    } else if (sProc.equals(SystemRequirementsValues.procPentiumPro)) {
                        iProc = 4;
                    } else if (sProc.equals(SystemRequirementsValues.procPentiumII)) {
                        iProc = 5;
                    } else if (sProc.equals(SystemRequirementsValues.procPentiumIII)) {
                        iProc = 6;
                    } else {
                        iProc = 7;
                    }

                    // Processors take the full comparison set, including not-equal 0x8, which the
                    // disk, memory and file-size rows do not offer.
                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.notEqual)) {
                        iFlags |= 0x8;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThan)) {
                        iFlags |= 0x10;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThanEqual)) {
                        iFlags |= 0x20;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThan)) {
                        iFlags |= 0x40;
                    } else {
                        iFlags |= 0x80;
                    }

                    pentry = new FilterProcessorEntry(1, iFlags, iSubType,
                            iProc);

                    pentry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeReg)) {
                    //Value comparisons use subtype 3; existence checks use 1 (key) or 2 (value)
                    iSubType = 0;
                    invAttribAdd = true;

                    // Registry row. Each of the six comparison operators sets subtype 3, meaning
                    // the value data is compared. Exists (0x1) and the fallback (0x2) leave the
                    // subtype at 0 for the decision below.
                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iFlags |= 0x4;
                        iSubType = 3;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.notEqual)) {
                        iFlags |= 0x8;
                        iSubType = 3;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThan)) {
                        iFlags |= 0x10;
                        iSubType = 3;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThanEqual)) {
                        iFlags |= 0x20;
                        iSubType = 3;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThan)) {
                        iFlags |= 0x40;
                        iSubType = 3;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThanEqual)) {
                        iFlags |= 0x80;
                        iSubType = 3;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.exists)) {
                        iFlags |= 0x1;
                    } else {
                        iFlags |= 0x2;
                    }

                    String sKeyName, sValueName, sValueData;
                    // Every registry-type row must be a RegSystemReqNode, as regPressed creates
                    // it; a plain node of that type would throw ClassCastException here.
                    RegSystemReqNode rnode = (RegSystemReqNode) snode;
                    sKeyName = rnode.getKeyName();
                    sValueName = rnode.getValueName();
                    sValueData = rnode.getValueData();

                    // With a non-empty value name, an existence check becomes subtype 2 and a
                    // comparison stays 3. Without a value name the subtype is forced to 1 even
                    // when a comparison operator was chosen. For example, "equal" with an empty
                    // value name is saved as subtype 1.
                    if (sValueName != null && !sValueName.equals("")) {
                        if (iSubType == 0) {
                            iSubType = 2;
                        }
                    } else {
                        iSubType = 1;
                    }

                    if (iSubType == 3) {
                        // Data that begins with a double quote is treated as a string: the first
                        // and last characters are removed and the result is stored as data type 1.
                        // For example, "\"abc\"" becomes abc.
                        if (sValueData.startsWith("\"")) {
                            // quoted string data
                            sSampleStr = sValueData.substring(1, sValueData.length() - 1);
                            rentry = new FilterRegistryEntry(iSubType, iFlags, 0,
                                    1, sKeyName.getBytes(),
                                    sValueName.getBytes(), sSampleStr.getBytes());
                        } else //it must be binary data
                        {
                            //strip the two-character prefix before the hex digits
                            sSampleStr = sValueData.substring(2, sValueData.length());

                            rentry = new FilterRegistryEntry(iSubType, iFlags, 0,
                                    3, sKeyName.getBytes(),
                                    sValueName.getBytes(), NALUtil.hexStringToByteArray(sSampleStr));
                        }
                    } else {
                        // Subtypes 1 and 2 store the value data as plain bytes with data type 1.
                        rentry = new FilterRegistryEntry(iSubType, iFlags, 0, 1,
                                sKeyName.getBytes(), sValueName.getBytes(), sValueData.getBytes());
                    }

                    rentry.Write(dos);

                } else if (snode.getType().equals(SystemRequirementsValues.typeMem)) {
                    // Memory row. It uses the same five numeric comparison bits, and the value
                    // must be a decimal integer.
                    invAttribAdd = true;

                    if (snode.getOperator().equals(SystemRequirementsValues.equal)) {
                        iFlags |= 0x4;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThan)) {
                        iFlags |= 0x10;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.lessThanEqual)) {
                        iFlags |= 0x20;
                    } else if (snode.getOperator().equals(SystemRequirementsValues.greaterThan)) {
                        iFlags |= 0x40;
                    } else {
                        iFlags |= 0x80;
                    }

                    memEntry = new FilterRAMEntry(1, iFlags, iSubType,
                            Integer.valueOf(snode.getValue()).intValue());
                    memEntry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeRemoteAccess)) {
                    // Remote access row. Only the subject matters: the remote-connection choice
                    // sets 0x4, the LAN choice clears it, and the operator and value are not used.
                    String sRemoteItem = snode.getSubject();

                    if (sRemoteItem.equals(SystemRequirementsValues.remoteConnection)) {
                        iFlags |= 0x4;
                    } else if (sRemoteItem.equals(SystemRequirementsValues.lanConnection)) {
                        iFlags &= ~0x4;
                    }

                    rfEntry = new FilterRemoteAccessEntry(1, iFlags,
                            iSubType, 0);
                    rfEntry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeTerminalServer)) {
                    // Terminal server row. The required choice sets 0x4 and not-required clears
                    // it, following the same pattern as remote access.
                    String sTerminalItem = snode.getSubject();

                    if (sTerminalItem.equals(SystemRequirementsValues.terminalServerRequired)) {
                        iFlags |= 0x4;
                    } else if (sTerminalItem.equals(SystemRequirementsValues.terminalServerNotRequired)) {
                        iFlags &= ~0x4;
                    }

                    terminalEntry = new FilterTerminalServerEntry(1,
                            iFlags, iSubType, 0);
                    terminalEntry.Write(dos);
                } else if (snode.getType().equals(SystemRequirementsValues.typeClient32)) {
                    // Client row. The client32 choice sets 0x4 and the other client choice clears
                    // it.
                    String sClientItem = snode.getSubject();

                    if (sClientItem.equals(SystemRequirementsValues.client32)) {
                        iFlags |= 0x4;
                    } else if (sClientItem.equals(SystemRequirementsValues.xtierClient)) {
                        iFlags &= ~0x4;
                    }

                    client32Entry = new FilterClient32Entry(1, iFlags,
                            iSubType, 0);
                    client32Entry.Write(dos);
                } else {
                    // Any type not matched above is handled as an application row. Installed sets
                    // 0x1, and anything else sets 0x2. The row becomes a typed name instead of a
                    // stream record.
                    if (snode.getOperator().equals(SystemRequirementsValues.installed)) {
                        iFlags |= 0x1;
                    } else {
                        iFlags |= 0x2;
                    }

                    typedName = new TypedName(snode.getSubject(), iFlags, iSubType);

                    vec.addElement(typedName);
                }
            }

            //****************************************
            //Time to write attributes out to the tree
            TypedName[] tnApps = new TypedName[vec.size()];
            // Copies the collected application names into an array, in table order, for the
            // attribute calls below.
            for (int i = 0; i < vec.size(); i++) {
                tnApps[i] = (TypedName) vec.elementAt(i);
            }

            // The applications attribute is created only when there is at least one application
            // row. Once it exists it is always modified, even with an empty array, which leaves it
            // holding no applications.
            if (sysReqValues.appInvAttrib == null && (vec.size() > 0)) {
                sysReqValues.appInvAttrib = CAttribCreator.createMultiTypedName(nsObj,
                        "App:Inventory Applications", tnApps, listener);
            } else if (sysReqValues.appInvAttrib != null) {
                CAttribModifier.modifyMultiTypedName(sysReqValues.appInvAttrib, tnApps);
            }

            // App:Inventory is always written, even if only the StampStream output is in the
            // buffer. The handle is kept in the helper, so the next save modifies it instead of
            // creating it.
            if (sysReqValues.invAttrib == null) {
                sysReqValues.invAttrib = CAttribCreator.createSTREAM(nsObj,
                        "App:Inventory", baos.toByteArray(), listener);
            } else {
                CAttribModifier.modifySTREAM(sysReqValues.invAttrib, baos.toByteArray());
            }

            // App:Platform is always written; with no OS rows it receives 0.
            if (sysReqValues.appPlatformAttrib == null) {
                sysReqValues.appPlatformAttrib = CAttribCreator.createINTEGER(nsObj,
                        "App:Platform", iPlatformFlags, listener);
            } else {
                CAttribModifier.modifyINTEGER(sysReqValues.appPlatformAttrib, iPlatformFlags);
            }
        } catch (IOException io) //only catch for the DataOutputStream
        {
        }
    }


    /**
     * This method is called by the admin framework to save the data when the Ok
     * or apply button is pressed and the data is changed.
     *
     * @return Returns true if all editable field values were sent to the
     * namespace objects, returns false if an error was encountered.
     */
    public boolean saveData() {
        // Without changes nothing is written, and the method still reports success.
        if (modified) {
            try {
                // The panel itself is passed as the PropertyChangeListener, through its AdminPage
                // base type, for the attribute create calls.
                saveLegacyData(nsObj, table, shell, this, systemRequirementsValues);
            } catch (SPIException spi) {
                // On failure the error dialog is shown and false is returned before modified is
                // cleared, so the next save tries again.
                NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spi, application
                        .getString("DATA_NOT_SAVED"));
                msgBox.setVisible(true);
                fixFocus();
                return false;
            }
        }
        // Cleared only after a successful save or when there was nothing to save.
        modified = false;
        return true;
    }


    /**
     * Opens the search dialog filled with the previous text. Only on OK are the new text and case
     * option stored, and the search then starts from row 0.
     */
    private void findPressed() {
        SearchDlg dlg = new SearchDlg(propertyBook.getComponent(), searchString);
        if (dlg.launch() == SearchDlg.ID_OK) {
            searchString = dlg.getName();
            matchCase = dlg.matchCase();
            search(0);
        }
        // Runs whether the dialog was accepted or cancelled.
        fixFocus();
    }


    private void findNextPressed() {
        // Resumes at the stored index. Before any Find the search text is empty, and indexOf("")
        // returns 0, so the first row from that index with any non-null field is selected.
        search(searchIndex);
    }


    /**
     * Finds the first row at or after index where any of the five fields contains the search text.
     * For example, with matchCase off, "win" matches the subject "Windows 3.x" because both are
     * upper-cased first.
     */
    private void search(int index) {
        //search through all of the columns for an occurrence of the searchString
        Vector nodes = table.getAllNodes();
        SystemReqNode node;
        boolean found = false;
        // The copies below are upper-cased only when matchCase is off; the node fields themselves
        // are not changed.
        String showAnyways, type, subject, operator, value, search;

        for (int i = index; i < nodes.size(); i++) {
            node = (SystemReqNode) nodes.elementAt(i);
            showAnyways = node.getShowAnyways();
            type = node.getType();
            subject = node.getSubject();
            operator = node.getOperator();
            value = node.getValue();
            search = searchString;

            // Each field is checked for null before it is upper-cased and before the match test.
            if (!matchCase) {
                if (showAnyways != null) {
                    showAnyways = showAnyways.toUpperCase();
                }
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

            if ((showAnyways != null && showAnyways.indexOf(search) != -1)
                    || (type != null && type.indexOf(search) != -1)
                    || (subject != null && subject.indexOf(search) != -1)
                    || (operator != null && operator.indexOf(search) != -1)
                    || (value != null && value.indexOf(search) != -1)) {
                // The next Find Next starts one row past this match, so repeated F3 presses move
                // down through the matches.
                searchIndex = i + 1;
                found = true;
                table.getSelectionModel().setSelectionInterval(i, i);
                Rectangle rect = table.getCellRect(i, 0, true);
                if (rect != null) {
                    table.scrollRectToVisible(rect);
                }
                break;
            }
        }

        // When no row matches from the start index to the end, the index returns to 0, the toolkit
        // beeps and a finished message appears, so the next Find Next starts at the top.
        if (!found) {
            searchIndex = 0;
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            toolkit.beep();
            NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application
                    .getString("ID_SYSREQ_MENU_LEGACY"), application.getString("ID_FINISHED_SEARCHING"),
                    1);
            msgBox.show();
            fixFocus();
        }
    }


    /**
     * Imports requirement rows from a file. An .AOT file is read directly; an .AXT file is first
     * converted into a temporary .aot file and then read the same way.
     */
    private void importPressed() {
        File file = null;
        Cursor oldCursor = propertyBook.getComponent().getCursor();
        NalFileChooser fileChooser = null;
        fileChooser = new NalFileChooser();
        try {
            // The chooser offers AXT and AOT filters and allows only files.
            fileChooser.addChoosableFileFilter(NALFileFilter.AXT);
            fileChooser.addChoosableFileFilter(NALFileFilter.AOT);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

            // The dialog is shown again only after an error message for a null selection, or when
            // the chosen name ends in neither extension. Cancel returns at once.
            do {
                int returnVal = fileChooser.showOpenDialog();
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    file = fileChooser.getSelectedFile();
                    if (file != null) {
                        oldCursor = propertyBook.getComponent().getCursor();
                        Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
                        propertyBook.getComponent().setCursor(waitCursor);

                        // The name is upper-cased so that the extension test ignores case; for
                        // example, "setup.aot" matches ".AOT".
                        String szFileName = file.toString().toUpperCase();

                        if (szFileName.endsWith(".AOT")) {
                            FileInputStream fis = new FileInputStream(file);
                            DataInputStream dis = new DataInputStream(fis);

                            try {
                                // The helper reads inventory records from the file and adds them
                                // to the table.
                                systemRequirementsValues.readInventoryEntries(dis, table);
                            } finally {
                                // Both streams are closed even if reading throws, and the
                                // exception then goes on to the catches below.
                                fis.close();
                                dis.close();
                            }

                            fixFocus();

                            // The page and the panel are both marked as changed, so saveData will
                            // write the imported rows.
                            propertyBook.setModified(true, pageSnapin);

                            propertyBook.getComponent().setCursor(oldCursor);
                            modified = true;
                            return;
                        } else if (szFileName.endsWith(".AXT")) {
                            // The converted output goes to a temporary name with a .aot suffix.
                            String szFile = AotConversionFuncs.getTempFileName();
                            szFile += ".aot";

                            AxtFileOperations nwappFileOperations = new AxtFileOperations(this);
                            try {
                                // Converts the AXT file into the temporary AOT file; the third
                                // argument is passed as null.
                                nwappFileOperations.nwappConvertAXTtoAOT(file.toString(), szFile, null);

                                FileInputStream fis = new FileInputStream(szFile);
                                DataInputStream dis = new DataInputStream(fis);

                                try {
                                    systemRequirementsValues.readInventoryEntries(dis, table);
                                } finally {
                                    fis.close();
                                    dis.close();
                                }
                            } finally {
                                // The temporary file is deleted in a finally block, so it is
                                // removed whether conversion or reading succeeds or fails.
                                new File(szFile).delete();
                            }

                            propertyBook.setModified(true, pageSnapin);

                            propertyBook.getComponent().setCursor(oldCursor);
                            modified = true;
                            return;
                        }
                    } else {
                        NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application
                                .getString("ERROR"), application.getString("ID_INVALID_IMPORT_FILE_KEY"),
                                3);
                        msgBox.show();
                        fixFocus();
                    }
                } else {
                    // user terminated dialog without selecting a file, so bail out
                    return;
                }
            } while (true);
        } catch (AxtSignatureException axtSignatureException) {
            // Both Axt catches print the stack trace and show the import error text with the
            // exception message on a new line.
            String szException = axtSignatureException.getMessage();
            axtSignatureException.printStackTrace();
            NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                    (application.getString("ID_ERROR_IMPORTING_APP_FILES_KEY")) + "\n" + szException,
                    3);
            msgBox.show();
        } catch (AxtException axtException) {
            String szException = axtException.getMessage();
            axtException.printStackTrace();
            NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                    (application.getString("ID_ERROR_IMPORTING_APP_FILES_KEY")) + "\n" + szException,
                    3);
            msgBox.show();
        } catch (IOException io) {
            // On an I/O failure the saved cursor is put back before the error dialog is shown.
            propertyBook.getComponent().setCursor(oldCursor);
            NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                    (application.getString("ID_ERROR_IMPORTING_APP_FILES_KEY")) + "\n" + io.getMessage(),
                    3);
            msgBox.show();
            fixFocus();
        }
    }


    /*
     * We extend AotConversionFuncs to get access to
     * the conversion function nwappConvertAXTtoAOT
     */
    private static class AxtFileOperations extends AotConversionFuncs {
        /**
         * The panel that created this converter instance.
         */
        private final SystemRequirementsAvailabilityPanel panel;

        public AxtFileOperations(SystemRequirementsAvailabilityPanel panel) {
            this.panel = panel;
        }


        /**
         * Ignores the progress figures that the conversion reports and returns 0 on every call.
         */
        public int callbackFunc(Component parentMainDlg, int numProcessed, int currentPosition, int totalSize) {
            return 0;
        }
    }

    /**
     * Adds an application requirement.
     */
    private void appPressed() {
        // The dialog opens with show-anyway on, no application chosen, and the installed operator.
        SystemReqAppDlg dlg = new SystemReqAppDlg(shell, this, parentFrame, nsObj, SystemRequirementsValues.showVal,
                "", SystemRequirementsValues.installed);

        // A row is added only on OK; the value column of an application row is empty.
        if (dlg.launch() == SystemReqAppDlg.ID_OK) {
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeApp, dlg.getApp(), dlg.getOperator(), "");
            table.addNode(node);

            // The local flag decides whether saveData writes anything; the property book flag is
            // the page-level change mark, and the handler sets both.
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        // When the table holds exactly one row, it is selected and scrolled to, so Modify and
        // Delete have a target. This also happens after a cancel when one row already existed.
        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        // Re-enables the buttons after the dialog closes, whatever its result.
        enableControls();
    }


    /**
     * Adds a disk space requirement.
     */
    private void diskPressed() {
        // Disk dialog defaults: show-anyway on, the Windows system directory as the drive,
        // greater-than-or-equal, and an empty size.
        SystemReqDiskDlg dlg = new SystemReqDiskDlg(shell, this, SystemRequirementsValues.showVal,
                SystemRequirementsValues.driveWinSysDirValue, SystemRequirementsValues.greaterThanEqual, "");
        if (dlg.launch() == SystemReqDiskDlg.ID_OK) {
            // The drive becomes the subject and the size the value. saveLegacyData later swaps
            // special-directory subjects for their tokens.
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeDisk, dlg.getDrive(), dlg.getOperator(), dlg.getValue());
            table.addNode(node);
            modified = true;

            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds an environment variable requirement.
     */
    private void envPressed() {
        // Environment dialog defaults: show-anyway on, an empty name, the equal operator, and an
        // empty value.
        SystemReqEnvDlg dlg = new SystemReqEnvDlg(shell, this, SystemRequirementsValues.showVal, "",
                SystemRequirementsValues.equal, "");
        if (dlg.launch() == SystemReqEnvDlg.ID_OK) {
            // The variable name becomes the subject and the compared text the value.
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeEnv, dlg.getName(), dlg.getOperator(), dlg.getValue());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a memory requirement.
     */
    private void memPressed() {
        // Memory dialog defaults: show-anyway on, greater-than-or-equal, and an empty amount.
        SystemReqMemDlg dlg = new SystemReqMemDlg(shell, this, SystemRequirementsValues.showVal,
                SystemRequirementsValues.greaterThanEqual, "");
        if (dlg.launch() == SystemReqMemDlg.ID_OK) {
            // The subject is the localized "ID_Ram" text, the same for every memory row; only the
            // operator and value come from the dialog.
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeMem, application.getString("ID_Ram"), dlg.getOperator(), dlg
                            .getValue());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds an operating system requirement.
     */
    private void osPressed() {
        // The default platform "Windows 98" is not one of the two exact strings that
        // saveLegacyData tests, so it is saved as OS code 2.
        SystemReqOSDlg dlg = new SystemReqOSDlg(shell, this, SystemRequirementsValues.showVal,
                "Windows 98", SystemRequirementsValues.greaterThanEqual, "");
        if (dlg.launch() == SystemReqOSDlg.ID_OK) {
            // The platform becomes the subject and the dotted version text the value.
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeOS, dlg.getPlatform(), dlg.getOperator(), dlg.getValue());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a processor requirement.
     */
    private void procPressed() {
        // Processor dialog defaults: greater-than-or-equal and the Pentium constant.
        SystemReqProcessorDlg dlg = new SystemReqProcessorDlg(shell, this, SystemRequirementsValues.showVal,
                SystemRequirementsValues.greaterThanEqual, SystemRequirementsValues.procPentium);
        if (dlg.launch() == SystemReqProcessorDlg.ID_OK) {
            // The subject is the localized processor label, and the processor choice from
            // getType_2 is the value that saveLegacyData maps to codes 1 through 7.
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeProc, application.getString("ID_Processor"), dlg
                            .getOperator(), dlg.getType_2());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a remote access requirement.
     */
    private void remoteAccessPressed() {
        // The operator argument given to the dialog is not stored in the row. The new row has
        // empty operator and value, and only the subject is used when saving.
        SystemReqRemoteAccessDlg dlg = new SystemReqRemoteAccessDlg(shell, this,
                SystemRequirementsValues.showVal, SystemRequirementsValues.lessThan, "");
        if (dlg.launch() == SystemReqRemoteAccessDlg.ID_OK) {
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeRemoteAccess, dlg.getSubject(), "", "");
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a terminal server requirement.
     */
    private void terminalServerPressed() {
        // Stores only the subject and show-anyway choice, like remote access.
        SystemReqTerminalServerDlg dlg = new SystemReqTerminalServerDlg(shell, this,
                SystemRequirementsValues.showVal, SystemRequirementsValues.lessThan, "");
        if (dlg.launch() == SystemReqTerminalServerDlg.ID_OK) {
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeTerminalServer, dlg.getSubject(), "", "");
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a Client32 requirement.
     */
    private void client32Pressed() {
        // Stores only the subject and show-anyway choice; saveLegacyData turns the subject into
        // bit 0x4 set or cleared.
        SystemReqClientDlg dlg = new SystemReqClientDlg(shell, this, SystemRequirementsValues.showVal,
                SystemRequirementsValues.lessThan, "");
        if (dlg.launch() == SystemReqClientDlg.ID_OK) {
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeClient32, dlg.getSubject(), "", "");
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a registry requirement.
     */
    private void regPressed() {
        // Registry dialog defaults: show-anyway on, the exists operator, and an empty key, value
        // name and data.
        SystemReqRegDlg dlg = new SystemReqRegDlg(shell, this, SystemRequirementsValues.showVal,
                SystemRequirementsValues.exists, "", "", "");
        if (dlg.launch() == SystemReqRegDlg.ID_OK) {
            // A RegSystemReqNode carries the key name, value name and value data separately.
            // saveLegacyData casts registry rows to this class to read them.
            RegSystemReqNode node = new RegSystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeReg, dlg.getOperator(), dlg.getKeyName(), dlg
                            .getValueName(), dlg.getValueData());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a file existence requirement.
     */
    private void fileExistPressed() {
        // File existence dialog defaults: an empty file and the exists operator.
        SystemReqFileExistDlg dlg = new SystemReqFileExistDlg(shell, this, SystemRequirementsValues.showVal,
                "", SystemRequirementsValues.exists);
        if (dlg.launch() == SystemReqFileExistDlg.ID_OK) {
            // The file path becomes the subject and the value stays empty.
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeFileExist, dlg.getFile(), dlg.getOperator(), "");
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a file version requirement.
     */
    private void fileVersionPressed() {
        SystemReqFileVerDlg dlg = new SystemReqFileVerDlg(shell, this, SystemRequirementsValues.showVal,
                "", SystemRequirementsValues.greaterThanEqual, "");
        if (dlg.launch() == SystemReqFileVerDlg.ID_OK) {
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeFileVer, dlg.getFile(), dlg.getOperator(), dlg.getValue());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a file date requirement.
     */
    private void fileDatePressed() {
        // File date dialog defaults: an empty file and the on operator. The date value must later
        // parse in the long date format.
        SystemReqFileDateDlg dlg = new SystemReqFileDateDlg(shell, this, SystemRequirementsValues.showVal,
                "", SystemRequirementsValues.on, "");
        if (dlg.launch() == SystemReqFileDateDlg.ID_OK) {
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeFileDate, dlg.getFile(), dlg.getOperator(), dlg.getValue());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Adds a file size requirement.
     */
    private void fileSizePressed() {
        // File size dialog defaults: an empty file and greater-than-or-equal. The size must be a
        // decimal integer for saving to work.
        SystemReqFileSizeDlg dlg = new SystemReqFileSizeDlg(shell, this, SystemRequirementsValues.showVal,
                "", SystemRequirementsValues.greaterThanEqual, "");
        if (dlg.launch() == SystemReqFileSizeDlg.ID_OK) {
            SystemReqNode node = new SystemReqNode(dlg.getShowAnyways(),
                    SystemRequirementsValues.typeFileSize, dlg.getFile(), dlg.getOperator(), dlg.getValue());
            table.addNode(node);
            modified = true;
            propertyBook.setModified(true, pageSnapin);
        }

        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        fixFocus();

        enableControls();
    }


    /**
     * Edits the single selected row in place by reopening the dialog for that row's type, filled
     * with its current fields. With zero or several rows selected it does nothing, and after an
     * edit the table is not re-sorted.
     */
    private void modifyPressed() {
        SystemReqNode[] nodes = table.getSelectedNodes();

        // The whole edit, including the reselect and focus steps below, runs only for exactly one
        // selected row.
        if (nodes.length == 1) {
            if (nodes[0].getType().equals(SystemRequirementsValues.typeDisk)) {
                SystemReqDiskDlg dlg = new SystemReqDiskDlg(shell, this, nodes[0].getShowAnyways(),
                        nodes[0].getSubject(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqDiskDlg.ID_OK) {
                    // Fields are copied back only on OK; on cancel the row is unchanged, but the
                    // reselect below still runs.
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getDrive());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeEnv)) {
                SystemReqEnvDlg dlg = new SystemReqEnvDlg(shell, this, nodes[0].getShowAnyways(), nodes[0]
                        .getSubject(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqEnvDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getName());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeFileDate)) {
                SystemReqFileDateDlg dlg = new SystemReqFileDateDlg(shell, this, nodes[0].getShowAnyways(),
                        nodes[0].getSubject(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqFileDateDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getFile());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeFileExist)) {
                SystemReqFileExistDlg dlg = new SystemReqFileExistDlg(shell, this, nodes[0].getShowAnyways(),
                        nodes[0].getSubject(), nodes[0].getOperator());
                if (dlg.launch() == SystemReqFileExistDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getFile());
                    nodes[0].setOperator(dlg.getOperator());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeFileVer)) {
                SystemReqFileVerDlg dlg = new SystemReqFileVerDlg(shell, this, nodes[0].getShowAnyways(),
                        nodes[0].getSubject(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqFileVerDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getFile());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeFileSize)) {
                SystemReqFileSizeDlg dlg = new SystemReqFileSizeDlg(shell, this, nodes[0]
                        .getShowAnyways(), nodes[0].getSubject(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqFileSizeDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getFile());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeOS)) {
                SystemReqOSDlg dlg = new SystemReqOSDlg(shell, this, nodes[0].getShowAnyways(), nodes[0]
                        .getSubject(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqOSDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getPlatform());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeProc)) {
                // The processor dialog is given the operator and the value, and the processor
                // choice goes back into the value.
                SystemReqProcessorDlg dlg = new SystemReqProcessorDlg(shell, this, nodes[0]
                        .getShowAnyways(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqProcessorDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getType_2());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeReg)) {
                // Registry rows are edited through their RegSystemReqNode fields instead of
                // subject and value.
                RegSystemReqNode regNode = (RegSystemReqNode) nodes[0];
                SystemReqRegDlg dlg = new SystemReqRegDlg(shell, this, regNode.getShowAnyways(), regNode
                        .getOperator(), regNode.getKeyName(), regNode.getValueName(), regNode.getValueData());
                if (dlg.launch() == SystemReqRegDlg.ID_OK) {
                    regNode.setShowAnyways(dlg.getShowAnyways());
                    regNode.setOperator(dlg.getOperator());
                    regNode.setKeyName(dlg.getKeyName());
                    regNode.setValueName(dlg.getValueName());
                    regNode.setValueData(dlg.getValueData());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeMem)) {
                SystemReqMemDlg dlg = new SystemReqMemDlg(shell, this, nodes[0].getShowAnyways(), nodes[0]
                        .getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqMemDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeRemoteAccess)) {
                // The row's operator, which is empty for rows added here, is passed in the
                // dialog's second position, and the result updates subject and value but not the
                // operator.
                SystemReqRemoteAccessDlg dlg = new SystemReqRemoteAccessDlg(shell, this, nodes[0]
                        .getShowAnyways(), nodes[0].getOperator(), nodes[0].getValue());
                if (dlg.launch() == SystemReqRemoteAccessDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getSubject());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeTerminalServer)) {
                SystemReqTerminalServerDlg dlg = new SystemReqTerminalServerDlg(shell, this, nodes[0]
                        .getShowAnyways(), nodes[0].getSubject(), nodes[0].getValue());
                if (dlg.launch() == SystemReqTerminalServerDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getSubject());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else if (nodes[0].getType().equals(SystemRequirementsValues.typeClient32)) {
                SystemReqClientDlg dlg = new SystemReqClientDlg(shell, this, nodes[0].getShowAnyways(),
                        nodes[0].getSubject(), nodes[0].getValue());
                if (dlg.launch() == SystemReqClientDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setSubject(dlg.getSubject());
                    nodes[0].setValue(dlg.getValue());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            } else {
                // Any type not listed above is edited as an application row.
                SystemReqAppDlg dlg = new SystemReqAppDlg(shell, this, parentFrame, nsObj, nodes[0]
                        .getShowAnyways(), nodes[0].getSubject(), nodes[0].getOperator());
                if (dlg.launch() == SystemReqAppDlg.ID_OK) {
                    nodes[0].setShowAnyways(dlg.getShowAnyways());
                    nodes[0].setOperator(dlg.getOperator());
                    nodes[0].setSubject(dlg.getApp());
                    modified = true;
                    propertyBook.setModified(true, pageSnapin);
                }
            }

            // The edited row is cleared and then selected again, which fires selection events, and
            // through valueChanged those call enableControls.
            int index = table.getSelectionModel().getMaxSelectionIndex();
            table.clearSelection();
            table.getSelectionModel().setSelectionInterval(index, index);
            Rectangle rect = table.getCellRect(index, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }

            fixFocus();

            enableControls();
        }
    }


    /**
     * Removes every selected row, then sets the selection and marks the page changed.
     */
    private void deletePressed() {
        int[] indexes = table.getSelectedRows();

        if (indexes.length <= 0) {
            return;
        }

        // Rows are removed from the highest index down, so the lower indexes stay valid; for
        // example, selected rows [1, 3] are removed as 3 and then 1.
        for (int i = indexes.length - 1; i >= 0; i--) {
            table.removeNode(indexes[i]);
        }

        // After a multi-row delete, or when the deleted single row was the last one, the new last
        // row is selected. A single delete in the middle keeps the selection as the table leaves
        // it.
        if (indexes.length != 1 || indexes[0] >= table.getRowCount()) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (rect != null) {
                table.scrollRectToVisible(rect);
            }
        }

        enableControls();
        // Marked as changed even when the table is now empty, so saveLegacyData will write empty
        // values.
        propertyBook.setModified(true, pageSnapin);
        modified = true;
    }


    /**
     * Turns on Add, Modify and Delete whatever the selection and the rights flags are; nothing
     * here disables them.
     */
    private void enableControls() {
        addButton.setEnabled(true);
        modifyButton.setEnabled(true);
        deleteButton.setEnabled(true);
    }

    // ****************************************************************************
    // ListSelectionListener methods
    // ****************************************************************************

    public void valueChanged(ListSelectionEvent e) {
        // Each selection change runs enableControls.
        enableControls();
    }

    // ****************************************************************************
    // MouseListener methods
    // ****************************************************************************

    public void mousePressed(MouseEvent e) {
        // do nothing
    }


    public void mouseReleased(MouseEvent e) {
        // do nothing
    }


    public void mouseEntered(MouseEvent e) {
        // do nothing
    }


    public void mouseExited(MouseEvent e) {
        // do nothing
    }


    /**
     * A double click, or any click count above one, opens the modify dialog for the selected row.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() > 1) {
            modifyPressed();
        }
    }

    /**
     * Returns the table's node vector for code outside this panel.
     */
    public Vector getTableData() {
        return table.getAllNodes();
    }

    /**
     * Replaces the table's nodes without changing the modified flag, so a save after this writes
     * only if something else set the flag.
     */
    public void setTableData(Vector tableData) {
        table.setNodes(tableData);
    }

    /**
     * Reports the local change flag, which is set by adds, edits, deletes and imports and cleared
     * by a successful saveData.
     */
    public boolean isModified() {
        return modified;
    }
}
