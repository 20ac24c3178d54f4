/*
 * Implements a property page that lists environment variables (name, value and separator
 * character) in a table and stores them as one stream-valued directory attribute. readData decodes
 * that stream through readEnvVariablesEntries into table rows, and saveData encodes the rows back
 * only when the modified flag is set, creating the attribute if the object had none. The button
 * row, the drop-down File menu and the key bindings all reach actionPerformed, which dispatches to
 * add, modify, delete, find, find-next and import, and each of these editing actions marks the
 * page modified. The write right computed by checkRights decides through enableControls which
 * controls stay usable. Duplicate names met while reading or importing are settled by a dialog
 * whose answers are kept in applyToAll and replaceValue across entries.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.EnvironmentEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.DuplicateEntryDlg;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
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
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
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
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is the page for setting Environment Variables. 
 */
public final class EnvironmentVariablesPanel extends AdminPage implements ActionListener, ListSelectionListener,
        MouseListener {

    /**
     * Holds one EnvironmentVariablesNode per row; created in layoutControls, so every handler and
     * readData assume layoutControls has already run.
     */
    private EnvironmentVariablesTable table;
    private JButton fileButton;
    private JButton addButton;
    private JButton modifyButton;
    private JButton deleteButton;
    /**
     * Drop-down shown under fileButton; holds Find, Find Next, a separator and Import.
     */
    JPopupMenu fileMenu;
    JMenuItem findMenuItem;
    JMenuItem findNextMenuItem;
    JMenuItem importMenuItem;
    /**
     * Set by add, modify, delete and a successful import; while it is false saveData writes
     * nothing and just returns true.
     */
    private boolean modified;

    /**
     * The single attribute this page reads and writes; the same name is reported by
     * getHandledAttributeNames and used for the rights query.
     */
    protected String attrName = "App:Environment Settings";
    /**
     * Stream attribute last fetched from nsObj; null while the object has no value, in which case
     * saveData creates it and keeps the result here so later saves modify it instead.
     */
    private NDSObjectAttribute attrib;
    private Rights rights[];
    /**
     * Effective write right on attrName; it stays false until checkRights runs, which keeps add,
     * import, modify and delete disabled.
     */
    private boolean write;
    private ObjectEntry currentUser;
    private boolean paintCalled = false;
    /**
     * Case rule chosen in the search dialog, reused by Find Next.
     */
    private boolean matchCase = false;
    /**
     * Row where Find Next resumes: one past the last hit, or 0 after a search that found nothing.
     */
    private int searchIndex = 0;

    /**
     * Last search text, offered again as the default in the next Find dialog.
     */
    private String searchString = "";

    /** Apply to all setting */
    private boolean applyToAll = false;

    /** Replace value setting */
    private boolean replaceValue = false;

    /**
     * Returned by duplicateValueFound when the user cancels; readEnvVariablesEntries then stops
     * reading.
     */
    public static int ID_CANCEL = 0;

    /**
     * Returned by duplicateValueFound when the user confirms a choice.
     */
    public static int ID_OK = 1;

    /**
     * Creates a new environment variables property page
     * 
     * @param snapinInfo
     *            A reference to the interface that contains methods to get
     *            information
     * @param snapin
     *            The snapin object to which this page belongs
     * @param obj
     *            The remote object that the snapin represents
     */
    public EnvironmentVariablesPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj) {
        super(snapinInfo, snapin, obj);
        
        modified = false;
    }

    /**
     * Called when the Snapin page is first displayed.
     * 
     * @param isFirstTimeShown
     *            true if first time shown
     */
    public void setActive(boolean isFirstTimeShown) {
        super.setActive(isFirstTimeShown);
    }

    public void paint(Graphics g) {
        if (!paintCalled) {
            paintCalled = true;
        }
        super.paint(g);
    }

    /**
     * Called to allow the page to verify data. Return false if the data on the
     * page is not valid and focus should remain on this page.
     * 
     * @return true if ok to leave page
     */
    public boolean killActive() {
        return super.killActive();
    }

    /**
     * Process actionPerformed events for this dialog.
     * 
     * @param e
     *            The ActionEvent received
     */
    public void actionPerformed(ActionEvent e) {
        // Checks the event source first; only if no known component sent it does it fall back to
        // the command strings bound to keystrokes in layoutControls.
        Object src = e.getSource();		
		String cmd = e.getActionCommand();

        if (src == fileButton) {
            Dimension size = fileButton.getSize();
            findMenuItem.requestFocus();
            // The popup opens at y = button height, so it drops down directly below the File
            // button.
            fileMenu.show(fileButton, 0, size.height);
            fixFocus();
        } 
        else if (src == addButton) {
            addPressed();
        } 
        else if (src == modifyButton) {
            modifyPressed();
        } 
        else if (src == deleteButton) {
            deletePressed();
        }
        else if (src == findMenuItem) {
            findPressed();
        } 
        else if (src == findNextMenuItem) {
            findNextPressed();
        } 
        else if (src == importMenuItem) {
            importPressed();
        } 
        
		else if ( (fileButton.isEnabled() && importMenuItem.isEnabled()) && ((cmd != null) && (cmd.equals("IMPORT")))) {
			// Reached from the Ctrl shortcut registered on centerPanel; the two isEnabled checks
			// keep keyboard import off whenever the menu path is disabled, for example when
			// enableControls disabled Import for lack of write rights.
			importPressed();
        } 
		
        else if (fileButton.isEnabled() && e.getActionCommand().equals("FINDNEXT")) {
            // F3 binding; like Find it only runs while the File button is enabled.
            findNextPressed();
        } 

        else if (fileButton.isEnabled() && e.getActionCommand().equals("FIND")) {
            findPressed();
        } 
        else if (e.getActionCommand().equals("HOME")) {
            // HOME: selects row 0 and scrolls it into view; an empty table is left untouched.
            if (table.getRowCount() > 0) {
                table.getSelectionModel().setSelectionInterval(0, 0);
                Rectangle cellRect = table.getCellRect(0, 0, true);
                if (cellRect != null) {
                    table.scrollRectToVisible(cellRect);
                }
            }
        } 
        else if (e.getActionCommand().equals("END")) {
            if (table.getRowCount() > 0) {
                // END: selects the last row, index rowCount - 1; with 5 rows, row 4 is selected
                // and scrolled to.
                table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
                Rectangle cellRect = table.getCellRect(table.getRowCount() - 1, 0, true);
                if (cellRect != null) {
                    table.scrollRectToVisible(cellRect);
                }
            }
        }
    }

    /**
     * Called when the snapin should shutdown. The snapin should do any clean up
     * of resources that may be needed.
     */
    public void shutdownSnapin() {
        // attrib is non-null only if readData found the attribute or saveData created it; the
        // listener added in readData is removed before the base class shuts down.
        if (attrib != null) {
            attrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    /**
     * Returns the names of the attributes handled by this page.
     * 
     * @return String array of attributes
     */
    public String[] getHandledAttributeNames() {
        String[] attributes = new String[1];
        attributes[0] = attrName;
        return attributes;
    }

    /**
     * This method determines if the user has authority to modify the attribute
     * 
     * @exception com.novell.admin.common.exceptions.SPIException
     *                Throws exceptions defined by the namespace. In this case,
     *                the exception comes from a namespace's
     *                getPropertyEffectiveRights method.
     */
    protected void checkRights() throws SPIException {
        // Both casts require the object's namespace to be the directory namespace that also
        // implements AuthenticationNamespace; any other type throws ClassCastException here.
        ObjectEntry objectEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) objectEntry.getObjectType().getNamespace();
        currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(objectEntry);
        String[] attributes = new String[1];
        attributes[0] = attrName;
        // The result has one entry per requested attribute, so index 0 is the right for attrName.
        rights = ns.getPropertyEffectiveRights(objectEntry, currentUser, attributes);
        write = rights[0].hasWriteRights();
    }

    /**
     * Performs initial layout of controls on this dialog.
     */
    protected void layoutControls() {
        setLayout(new BorderLayout(0, 5));

        JPanel centerPanel = new JPanel(new BorderLayout(0, 1));

        // Selection changes call valueChanged, which re-runs enableControls; double clicks reach
        // mouseClicked and open the editor.
        table = new EnvironmentVariablesTable();
        table.addListSelectionListener(this);
        table.addMouseListener(this);
		
		// HOME and END are bound WHEN_FOCUSED, so they act only while the table has focus and
		// arrive in actionPerformed as the commands "HOME" and "END".
		KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
		table.registerKeyboardAction(this, "HOME", keyStroke, JComponent.WHEN_FOCUSED);		
		
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
		table.registerKeyboardAction(this, "END", keyStroke, JComponent.WHEN_FOCUSED);		
		
        JLabel header = new JLabel();
        Loc.setText(header, table, application.getString("ID_ENVIRONMENT_VARIABLES"));
        centerPanel.add(header, BorderLayout.NORTH);

        JScrollPane scroller = new JScrollPane(table);
        // The viewport and the wrapping panel take the table background, so the area below the
        // last row matches the rows.
        scroller.getViewport().setBackground(UIManager.getColor("Table.background"));

        JPanel whitePanel = new JPanel(new BorderLayout());
        whitePanel.setBackground(UIManager.getColor("Table.background"));
        whitePanel.add(scroller, BorderLayout.CENTER);

        centerPanel.add(whitePanel, BorderLayout.CENTER);

        add(centerPanel, BorderLayout.CENTER);
		
        JPanel southPanel = new JPanel(new BorderLayout(0, 5));

        // Text is placed left of the scroll-down icon so the button reads as a drop-down.
        fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
        fileButton.addActionListener(this);
        Loc.setText(fileButton, application.getString("ID_A_FILE"));
        fileButton.setHorizontalTextPosition(SwingConstants.LEFT);
        fileButton.setMargin(new Insets(1, 1, 1, 1));

        addButton = new JButton("");
        addButton.addActionListener(this);
        Loc.setText(addButton, application.getString("ID_A_ADD"));
        addButton.setHorizontalTextPosition(SwingConstants.LEFT);
        addButton.setMargin(new Insets(1, 1, 1, 1));

        modifyButton = new JButton("");
        modifyButton.addActionListener(this);
        Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
        modifyButton.setMargin(new Insets(1, 1, 1, 1));

        deleteButton = new JButton();
        deleteButton.addActionListener(this);
        Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
        deleteButton.setMargin(new Insets(1, 1, 1, 1));
        // One row of four equal-width buttons 5 pixels apart, pushed to the right edge by the
        // FlowLayout that wraps it.
        JPanel buttonGrid = new JPanel(new GridLayout(1, 4, 5, 0));
        buttonGrid.add(fileButton);
        buttonGrid.add(addButton);
        buttonGrid.add(modifyButton);
        buttonGrid.add(deleteButton);
        
        JPanel buttonFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonFlow.add(buttonGrid);
       
        southPanel.add(buttonFlow, BorderLayout.NORTH);
        add(southPanel, BorderLayout.SOUTH);

        //
        // Configure the "Find..." popup menu and hook up
        // the hierarchy.
        //

        fileMenu = new JPopupMenu();
        fileMenu.setInvoker(fileButton);

        findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
        findMenuItem.addActionListener(this);
        // A return of (char) -1 is treated as no hot character in the localized label, and then no
        // Ctrl shortcut is set up for Find.
        char c = Loc.getHotChar(application.getString("ID_A_FIND_ETC"));
        if (c != (char) -1) {
            // getKeyStroke(char, int) resolves to the key-code overload, and letter key codes
            // equal the upper-case characters; for example 'f' becomes 'F', which is 70, the code
            // for the F key.
            c = Character.toUpperCase(c);
        }
        KeyStroke keyStrokeFind;
        if (c != (char) -1) {
            keyStrokeFind = KeyStroke.getKeyStroke(c, KeyEvent.CTRL_MASK);
            // Registered on centerPanel WHEN_IN_FOCUSED_WINDOW, so Ctrl plus the hot letter works
            // from anywhere in the window; the menu item also displays the same keystroke.
            centerPanel.registerKeyboardAction(this, "FIND", keyStrokeFind, JComponent.WHEN_IN_FOCUSED_WINDOW);
            findMenuItem.setAccelerator(keyStrokeFind);
        }
        fileMenu.add(findMenuItem);

        findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
        findNextMenuItem.addActionListener(this);

        // F3 is bound unconditionally, because Find Next takes no hot character from its label.
        KeyStroke keyStrokeFindNext = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
        centerPanel.registerKeyboardAction(this, "FINDNEXT", keyStrokeFindNext, JComponent.WHEN_IN_FOCUSED_WINDOW);
        findNextMenuItem.setAccelerator(keyStrokeFindNext);
        fileMenu.add(findNextMenuItem);

        fileMenu.addSeparator();

        importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
        importMenuItem.addActionListener(this);

        // Same hot-character handling as Find, producing Ctrl plus the upper-cased letter for the
        // "IMPORT" command.
        c = Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"));
        if (c != (char) -1) {
            c = Character.toUpperCase(c);
        }
        KeyStroke keyStrokeImport;
        if (c != (char) -1) {
            keyStrokeImport = KeyStroke.getKeyStroke(c, KeyEvent.CTRL_MASK);
            centerPanel.registerKeyboardAction(this, "IMPORT", keyStrokeImport, JComponent.WHEN_IN_FOCUSED_WINDOW);
            importMenuItem.setAccelerator(keyStrokeImport);
        }
        fileMenu.add(importMenuItem);

        // Makes the popup use a heavyweight window; pack sizes it before its first display.
        fileMenu.setLightWeightPopupEnabled(false);
        fileMenu.pack();
    }

    /**
     * Called to read the data to be displayed on this page
     */
    protected void readData() {
        // Let the dialog register to hear changes for the attribute.
        // Also, let them have a stationary reference to the attribute.
        // There are a number of places where this could be null (object
        // is being created). Also, we can't be sure that if it was null
        // that it isn't null now.

        table.removeAllNodes();

        // Null while the object has no stored value yet; the table then stays empty and saveData
        // later creates the attribute.
        attrib = (NDSObjectAttribute) nsObj.getAttribute(attrName);
        if (attrib != null) {

            try {
                DataInputStream stream;

                // readSTREAM may return null, so only a non-null stream is wrapped and decoded.
                InputStream in = CAttribReader.readSTREAM(attrib, null);
                
				if (in != null) {
					stream = new DataInputStream(in);
				} else {
					stream = null;
				}
                
                    if (stream != null) {
                        
                        readEnvVariablesEntries(stream);
                        
                        stream.close();
                        stream = null;
                    }
                
            } 
            catch (SPIException spi) {
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, application.getString("ERROR"));
                msg.setVisible(true);
                fixFocus();
            } 
            catch (IOException e) {
            }
            
            // Registered after the read attempt whether or not it threw, so shutdownSnapin can
            // remove it whenever attrib is set.
            attrib.addPropertyChangeListener(this);
        }

        // Runs even without an attribute, so the buttons always match write rights and the current
        // selection.
        enableControls();

    }

    /**
     * Read a stream containing environment variable entries
     */
    private void readEnvVariablesEntries(DataInputStream stream) {
        // One Entry is reused as the header buffer for every record.
        Entry entry = new Entry();
        boolean continueLooping = true;

        //Change cursor
        Cursor oldCursor = propertyBook.getComponent().getCursor();
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
        propertyBook.getComponent().setCursor(newCursor);

        try {
            Entry.VerifyStream(stream);
            // Ends when the data runs out (EOFException, treated as the normal end), on any other
            // IOException, or when the user cancels a duplicate prompt.
            while (continueLooping) {
                boolean entryAdded = false;
                entry.Read(stream);
                // Only records of type 24 become rows; every other record is passed over with Skip
                // so the next header read starts at the next record.
                switch (entry.GetType()) {
                case 24: // environment entry
                    EnvironmentEntry envEntry = new EnvironmentEntry(entry);
                    envEntry.Read(stream);
                    EnvironmentVariablesNode node;
                    // Subtype 1 carries no separator and becomes an empty sepChar; any other
                    // subtype turns m_SepChar into a one-character string, so ';' gives ";".
                    // saveData writes subtype 1 for an empty separator and 2 otherwise.
                    if (envEntry.GetSubType() == 1) {
                        node = new EnvironmentVariablesNode(envEntry.m_Name, envEntry.m_Value, "");
                    } 
                    else {
                        node = new EnvironmentVariablesNode(envEntry.m_Name, envEntry.m_Value, (new Character(
                                (char) envEntry.m_SepChar)).toString());
                    }
                    
                    boolean nameExists = false;
                    EnvironmentVariablesNode currNode;
                    // Its return value is not used; the loop reads rows by index instead.
                    table.getAllNodes();
                    int rowCount = table.getRowCount();
                    if (rowCount != 0) {
                        String currName;
                        String enteredName = envEntry.m_Name;
                        for (int k = 0; k < rowCount; k++) {
                            currNode = table.getNodeAt(k);
                            currName = currNode.getName();
                            // Names are compared case-insensitively, so "PATH" and "Path" count as
                            // the same variable.
                            nameExists = enteredName.equalsIgnoreCase(currName);
                            if (nameExists) {
                                
                                // After the user ticks apply-to-all, later duplicates in the same
                                // read are not prompted for and reuse the stored replaceValue;
                                // applyToAll is cleared when this method ends, replaceValue is
                                // not.
                                if (!applyToAll) {
                                    String widShort = "";
                                    
                                    //Prompt user
                                    String currSource = currNode.getValue();
                                    String newSource = envEntry.m_Value;
                                    // The variable name goes in as the first argument and the
                                    // target as an empty string; the dialog shows the existing and
                                    // the incoming value.
                                    int result = duplicateValueFound(envEntry.m_Name, widShort, currSource, newSource);
                                    // Cancel ends the whole read; rows already added or replaced
                                    // stay in the table.
                                    if (result == ID_CANCEL) {
                                        continueLooping = false;
                                        break;
                                    }
                                }

                                //Replace value if specified
                                if (replaceValue) {
                                    // Row k is replaced in its place in the list of nodes.
                                    // entryAdded then stops the node from being appended a second
                                    // time below.
                                    table.removeNode(k);
                                    table.addNode(node);
                                }
                                
                                // Set both when the row was replaced and when it was kept, so a
                                // duplicate the user chose to keep drops the incoming entry.
                                entryAdded = true;
                                break;
                            }
                        }
                    }
                    else {
                        table.addNode(node);
                        entryAdded = true;
                    }
                    // entryAdded is true when the table was empty or a duplicate row was replaced
                    // or kept. Then no row is added here.
                    if (!entryAdded) {
                        // Reached only when the table had rows and no name matched, so the new
                        // variable is appended.
                        table.addNode(node);
                    }
                    break;

                default:
                    entry.Skip(stream);
                    break;
                }
            }
        } 
        catch (EOFException eof) {
        } 
        catch (IOException e) {
            // Any other read failure is shown with the exception text; rows decoded before it stay
            // in the table.
            NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                    e.toString(), 3);
            msg.show();
            fixFocus();
        }
        
        //reset the apply to all setting
        applyToAll = false;

        //Reset the cursor
        propertyBook.getComponent().setCursor(oldCursor);
    }

    /**
     * Called to store the data on the page
     * 
     * @return true if data was properly stored.
     */
    public boolean saveData() {
        // Unmodified pages write nothing and report success.
        if (modified) {
            try {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                EnvironmentVariablesNode node;
                EnvironmentEntry envEntry;
                DataOutputStream stream = new DataOutputStream(byteStream);

                new Entry();
                // Written ahead of the records; readEnvVariablesEntries calls Entry.VerifyStream
                // on the stream before it reads any record.
                Entry.StampStream(stream);
                for (int i = 0; i < table.getRowCount(); i++) {
                    node = table.getNodeAt(i);
                    // An empty separator is stored as subtype 1 with separator 0; otherwise
                    // subtype 2 stores only the first character, so a sepChar of ";" is written as
                    // ';'.
                    if (node.getSepChar().equals("")) {
                        envEntry = new EnvironmentEntry(1, 0, 0, node.getName(), node
                                .getValue());
                    } else {
                        envEntry = new EnvironmentEntry(2, 0, node.getSepChar().charAt(0),
                                node.getName(), node.getValue());
                    }
                    envEntry.Write(stream);
                }

                // With no attribute yet, it is created with the encoded bytes and kept in attrib,
                // so the next save modifies it instead of creating it again.
                if (attrib == null) {
                    attrib = CAttribCreator.createSTREAM(nsObj, attrName, byteStream.toByteArray(), null);
                } else {
                    CAttribModifier.modifySTREAM(attrib, byteStream.toByteArray());
                }
                
            } 
            catch (SPIException spi) {
                // A namespace failure shows the error and returns false, telling the caller the
                // data was not stored.
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, application.getString("DATA_NOT_SAVED"));
                msg.setVisible(true);
                fixFocus();
                return false;
            } 
            catch (IOException ioexc) {
            }
        }
        return true;
    }

    /**
     * Present an environment variables search dialog
     */
    private void findPressed() {
        SearchDlg dlg = new SearchDlg(propertyBook.getComponent(), searchString);

        // Only OK updates the search text and case rule and restarts at row 0; Cancel leaves the
        // previous search and position unchanged.
        if (dlg.launch() == SearchDlg.ID_OK) {
            searchString = dlg.getName();
            matchCase = dlg.matchCase();
            search(0);
        }

        fixFocus();
    }

    /**
     * Find the next environment variables entry
     */
    private void findNextPressed() {
        // Resumes one row past the previous hit, or at row 0 after a search that ended without
        // one.
        search(searchIndex);
    }

    /**
     * Search the environment variables list, beginning with the given index.
     */
    private void search(int i) {
        // Node indexes are used directly as row indexes for selection and scrolling, so this list
        // must be in table row order.
        Vector nodes = table.getAllNodes();
        boolean found = false;
        
        for (; i < nodes.size(); i++) {
            EnvironmentVariablesNode node = (EnvironmentVariablesNode) nodes.elementAt(i);
            String name = node.getName();
            String value = node.getValue();
            String sepChar = node.getSepChar();
            String search = searchString;
            // Without match case, the fields and the search text are all upper-cased, so "path"
            // finds "PATH".
            if (!matchCase) {
                name = name.toUpperCase();
                if (value != null) {//make upper case
                    value = value.toUpperCase();
                }
                if (sepChar != null) {//make upper case
                    sepChar = sepChar.toUpperCase();
                }
                search = search.toUpperCase();
            }
            
            // Search name, value and separator char;
            if ((name != null && name.indexOf(search) != -1) || (value != null && value.indexOf(search) != -1) || 
                    (sepChar != null && sepChar.indexOf(search) != -1) ) {
                // A hit at row 2 stores 3, so the next Find Next starts at row 3.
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
        
        // With no hit between the start row and the end, searchIndex goes back to 0 so the next
        // Find Next starts again from the top, after a beep and a message.
        if (!found) {
            // Done Searching msg box ...
            searchIndex = 0;
            Toolkit.getDefaultToolkit().beep();
            NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ID_ENVIRONMENT_VARIABLES"),
                    application.getString("ID_FINISHED_SEARCHING"), 1);
            msg.show();
            fixFocus();
        }
    }

    /**
     * Present an environment variables file selection dialog
     */
    private void importPressed() {
        boolean failed = false;
        String message = "";

        // Starts in the working directory, offers AXT and AOT filters and accepts files only.
        NalFileChooser chooser = new NalFileChooser(System.getProperty("user.dir"));
        chooser.addChoosableFileFilter(NALFileFilter.AXT);
        chooser.addChoosableFileFilter(NALFileFilter.AOT);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        try{
            int returnVal;
            // The dialog is shown again only when it was approved but returned no file; every
            // other outcome breaks out of the loop.
            while (true) {

                returnVal = chooser.showOpenDialog();
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    
                    File file = chooser.getSelectedFile();
                    if (file != null) {
                        String fileName = file.toString();
                        String upperName = fileName.toUpperCase();
                        // The extension test is case-insensitive, so "env.aot" and "ENV.AOT" are
                        // both read directly.
                        if (upperName.endsWith(".AOT")) {                            
                            FileInputStream stream = new FileInputStream(fileName);
                            DataInputStream ds = new DataInputStream(stream);
                            // Imported entries go through the same duplicate handling as readData
                            // and are appended to the rows already in the table.
                            readEnvVariablesEntries(ds);
                            stream.close();
                            ds.close();
                            break;
                        }
                        else if (upperName.endsWith(".AXT")) {
                            // An AXT file is first converted into a temporary file with an .aot
                            // suffix and then read like an AOT file; the finally block deletes
                            // that file even if conversion or reading throws.
                            String tempFile = AotConversionFuncs.getTempFileName();
                            tempFile += ".aot";
                            // A new converter is built for each AXT import and given this panel.
                            AxtFileOperations axtOps = new AxtFileOperations(this);
                            try {
                                axtOps.nwappConvertAXTtoAOT(fileName, tempFile, null);
                                
                                FileInputStream stream = new FileInputStream(tempFile);
                                DataInputStream ds = new DataInputStream(stream);
                                readEnvVariablesEntries(ds);
                                stream.close();
                                ds.close();
                            }
                            finally {
                                new File(tempFile).delete();
                            }
                            break;
                        }
                        else {
                            // Any other extension shows an error and ends the import without
                            // reading.
                            NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                                    application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
                            msg.show();
                            fixFocus();
                            break;
                        }                        
                    }
                    else {
                        NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                                application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
                        msg.show();
                        fixFocus();
                    }
                }
                else {
                    break;
                }
            }
        }
        catch (AxtSignatureException e) {
            failed = true;
            message = e.getMessage();
            e.printStackTrace();
        }
        catch (AxtException e) {
            failed = true;
            message = e.getMessage();
            e.printStackTrace();
        }
        catch (FileNotFoundException e) {
            // FileNotFoundException extends IOException, so this catch must stay ahead of the
            // IOException one; it shows its own message and leaves failed false.
            NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                    application.getString("ID_fileNotFoundKey"), 3);
            msg.show();
            fixFocus();
        }
        catch (IOException e) {
            failed = true;
            message = e.getMessage();
            e.printStackTrace();
            
        }

        // The exception's message is appended on a new line under the localized import-error text.
        if (failed) {
            NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), 
                    application.getString("ID_errorImportingIconsShortcutsKey") + "\n" + message, 3);
            msg.show();
        }
        fixFocus();

        // Every run that did not set failed, including a cancelled chooser, marks the page
        // modified so saveData rewrites the attribute.
        if (!failed) {
            propertyBook.setModified(true, pageSnapin);
            modified = true;
        }
    }

    /**
     * Present an environment variables editor dialog in order to create a new
     * entry
     */
    private void addPressed() {
        // Opens the editor with empty name, value and separator.
        EnvironmentVariablesEditDlg dlg = new EnvironmentVariablesEditDlg(this, "", "", "");
        if (dlg.launch() == EnvironmentVariablesEditDlg.ID_OK) {
            boolean nameExists = false;
            EnvironmentVariablesNode currNode;
            EnvironmentVariablesNode node = new EnvironmentVariablesNode(dlg.getName(), dlg.getValue(), dlg
                    .getSepChar());
            table.getAllNodes();
            int rowCount = table.getRowCount();
            // Check for duplicate names
            if (rowCount != 0) {
                String currName;
                String enteredName;
                for (int k = 0; k < rowCount; k++) {
                    currNode = table.getNodeAt(k);
                    currName = currNode.getName();
                    enteredName = dlg.getName();
                    nameExists = enteredName.equalsIgnoreCase(currName);
                    if (nameExists) {
                        NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                                application.getString("ID_DUPLICATE_VARIABLE"), 3);
                        msg.show();
                        fixFocus();

                        break;
                    }
                }
                if (!nameExists) {
                    table.addNode(node);
                }
            } else {
                table.addNode(node);
            }
        }
        // When the table holds exactly one row afterwards, for example after adding to an empty
        // table, row 0 is selected and scrolled into view.
        if (table.getRowCount() == 1) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle cellRect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (cellRect != null) {
                table.scrollRectToVisible(cellRect);
            }
        }
        fixFocus();
        enableControls();
        // Runs whatever the dialog returned, so even a cancelled Add marks the page modified.
        propertyBook.setModified(true, pageSnapin);
        modified = true;
    }

    /**
     * Present an environment variables editor dialog in order to edit an
     * existing entry
     */
    private void modifyPressed() {
        EnvironmentVariablesNode[] nodes;
        EnvironmentVariablesEditDlg dlg;
        int sel;

        nodes = table.getSelectedNodes();
        // Acts only with exactly one selected row; enableControls enables Modify only then, but a
        // double click can call this with any selection.
        if (nodes.length != 1) {
            return;
        }

        dlg = new EnvironmentVariablesEditDlg(this, nodes[0].getName(), nodes[0].getValue(), nodes[0].getSepChar());
        if (dlg.launch() == EnvironmentVariablesEditDlg.ID_OK) {
            // The selected node object is updated in place through its setters.
            nodes[0].setName(dlg.getName());
            nodes[0].setValue(dlg.getValue());
            nodes[0].setSepChar(dlg.getSepChar());
        }

        // The highest selected index is cleared and selected again so the edited row stays
        // selected and is scrolled into view.
        sel = table.getSelectionModel().getMaxSelectionIndex();
        table.clearSelection();
        table.getSelectionModel().setSelectionInterval(sel, sel);
        Rectangle cellRect = table.getCellRect(sel, 0, true);
        if (cellRect != null) {
            table.scrollRectToVisible(cellRect);
        }

        enableControls();
        propertyBook.setModified(true, pageSnapin);
        modified = true;
    }

    /**
     * Delete one or more selected environment variables entries
     */
    private void deletePressed() {
        int[] indexes = table.getSelectedRows();
        // Rows are removed from the highest index down so each removal leaves the indexes still to
        // remove unchanged; with rows 1 and 3 selected, row 3 goes first, then row 1.
        for (int i = indexes.length - 1; i >= 0; i--) {
            table.removeNode(indexes[i]);
        }

        // After deleting one row that still has a row at its index, the table's selection is left
        // as it is; otherwise, for example after a multi-row delete or removing the last row, the
        // new last row is selected.
        if (!(indexes.length == 1 && indexes[0] < table.getRowCount())) {
            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
            Rectangle cellRect = table.getCellRect(table.getRowCount() - 1, 0, true);
            if (cellRect != null) {
                table.scrollRectToVisible(cellRect);
            }
        }

        enableControls();
        propertyBook.setModified(true, pageSnapin);
        modified = true;
    }

    /**
     * Enable/disable controls on this page
     */
    private void enableControls() {
        // Only disables Add and Import; nothing here enables them again, so with write rights they
        // keep their current state.
        if (!write) {
            addButton.setEnabled(false);
			importMenuItem.setEnabled(false);
        }
        // Modify needs exactly one selected row and Delete at least one; both also need a
        // non-empty table and write rights.
        modifyButton.setEnabled(table.getRowCount() > 0 && write && table.getSelectedRows().length == 1);
        deleteButton.setEnabled(table.getRowCount() > 0 && write && table.getSelectedRows().length >= 1);
    }

    public void valueChanged(ListSelectionEvent e) {
        enableControls();
    }

    public void mouseClicked(MouseEvent e) {
        // A double click with write rights opens the editor; modifyPressed itself ignores it
        // unless exactly one row is selected.
        if (write && e.getClickCount() > 1) {
            modifyPressed();
            return;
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
     * Asks the user how to handle a duplicate variable (pops up
     * DuplicateEntryDlg).
     * 
     * @return ID_OK if the user confirmed, ID_CANCEL otherwise
     */
    private int duplicateValueFound(String fileName, String target, String existingSource, String source) {
        // The first parameter receives the variable name from readEnvVariablesEntries; the values
        // are the existing and incoming ones.
        DuplicateEntryDlg dlg = new DuplicateEntryDlg(propertyBook.getComponent(), fileName, target, existingSource,
                source);
        if (dlg.launch() == DuplicateEntryDlg.ID_OK) {
            // Apply-all is only ever switched on here; readEnvVariablesEntries clears it when its
            // read ends.
            if (dlg.isApplyAll()) {
                applyToAll = true;
            }

            // replaceValue takes the dialog's choice on every confirmed prompt; Cancel leaves both
            // flags unchanged.
            if (dlg.isReplaceValue()) {
                replaceValue = true;
            } else {
                replaceValue = false;
            }
            return ID_OK;
        } 
        else {
            return ID_CANCEL;
        }
    }

    /**
     * Convert import files from the AXT format to the AOT format
     */
    private static class AxtFileOperations extends AotConversionFuncs {
        private final EnvironmentVariablesPanel panel;

        /**
         * Sole constructor
         * 
         * @param panel
         *            Environment variables panel
         */
        public AxtFileOperations(EnvironmentVariablesPanel panel) {
            this.panel = panel;
        }

        /**
         * A callback function implementation that the underlying AXT translator
         * requires for its operation
         * 
         * @param extraData
         *            Application data
         * @param entriesRead
         *            Number of entries read
         * @param currPos
         *            Current position in the list
         * @param totalSize
         *            Total number of entries
         * @return Zero
         */
        public int callbackFunc(Component extraData, int entriesRead, int currPos, int totalSize) {
            // Returns 0 for each call without reading its arguments.
            return 0;
        }
    }
}
