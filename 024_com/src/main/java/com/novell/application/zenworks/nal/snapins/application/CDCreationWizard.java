/*
 * Runs a three-page Swing wizard that collects application objects from the directory tree, lets
 * the user set association flags for each one, takes a target folder, an availability period and
 * an autorun choice, and then passes everything to a native routine that builds the virtual CD.
 * The outer object holds the state the pages share: the association table, the location field, the
 * days spinner, the summary text area and the values copied out of them. All pages are built in
 * order before the wizard is shown, and each reaches that shared state through its cdWizard
 * reference. Finishing starts ExportThread, which packs node names and flag bits into parallel
 * arrays, calls the native method, reports failures and disposes the wizard. Progress and cancel
 * pass through callbackFunc and the synchronized stop state.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.MultiAppCacheException;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.AppError;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NalMessageDlg;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableColumnModel;

/**
 * Holds the wizard and the state its pages share; the constructor builds and shows everything, so
 * a caller only creates an instance.
 */
public class CDCreationWizard
{
    /**
     * Console shell, used as the parent frame for dialogs and browsers and to launch context help.
     */
    private Shell shell = null;
    /**
     * Entries passed in by the caller. The app page drains this enumeration into a Vector, then
     * replaces it with a fresh enumeration over the possibly enlarged list and drains that again
     * while filling the table.
     */
    private Enumeration objectEntries = null;

    private NWizard wizard = null;

    private AppSelectPage appSelPage = null;
    private LocSelectPage locSelPage = null;
    private SummaryPage summaryPage = null;

    private Image image = null;

    /**
     * Set once, from the first application added to the table, and later passed to the native
     * call.
     */
    private String treeName = null; // tree name

    // Progress variables
    private ProgressPanel progressPanel;
    /**
     * Counts the CacheStart statuses seen by callbackFunc. Starting at zero gives the first app a
     * slot offset of 0, the second an offset of 100, and so on.
     */
    private int iCurrAppNum = 0;

    private int stopState; // Current state for native callback. Set to non-zero by user cancel

    /**
     * Number of days the cached apps may run without the CD. -1 is the unlimited case, and the
     * location page's nextPage is the only code that changes it.
     */
    private int iDaysToDisassoc = -1;

    /**
     * Copied from the autorun check box in the location page's nextPage; it stays true until that
     * runs.
     */
    private boolean createAutorun = true;

    /**
     * Created by AppSelectPage. Its row order is the order of the names and flag words sent to the
     * native call.
     */
    private WizAssocTable assocTable = null;

    /**
     * Native entry point. apps and appLocationFlags are parallel arrays with one entry per table
     * row, and the flags are packed by buildLocationFlags. Failures arrive as the two declared
     * exception types, which ExportThread handles separately.
     */
    public native void nwappsaCreateCDEx(String treeName, String targetDir, String[] apps, int[] appLocationFlags, int daysAvailable, boolean autorun)
    throws ZenAppExceptions, MultiAppCacheException;

    public CDCreationWizard(Shell shell, Enumeration objectEntries)
    {
        this.shell = shell;
        this.objectEntries = objectEntries;

        // Get the wizard image
        image = NALCommonUI.getImage("CDcreate.gif");

        // Zero means keep going; the Cancel override below is the only place in this class that
        // sets it to 1.
        setStopState(0);

        // The anonymous subclass intercepts the Cancel button and raises the stop state before the
        // base wizard handles the click, so the new value is already in place when callbackFunc
        // next reads it.
        wizard = new NWizard(shell.getShellFrame(), application.getString("ID_CreateCdWizard"), image, true)
        {
            public void actionPerformed(ActionEvent e)
            {
                if (e.getSource() == cancelButton)
                {
                    setStopState(1);
                }

                super.actionPerformed(e);
            }
        };

        wizard.setWizardPageSize(new Dimension(430, 300));

        // Page order matters. LocSelectPage.nextPage writes into ntaApps, which only SummaryPage
        // creates, and reads assocTable, which AppSelectPage creates. All three pages exist before
        // show is called.
        appSelPage = new AppSelectPage(this, wizard);
        locSelPage = new LocSelectPage(this, wizard);
        summaryPage = new SummaryPage(this, wizard);

        wizard.addPage(appSelPage);
        wizard.addPage(locSelPage);
        wizard.addPage(summaryPage);

        wizard.show();
    }

    /**
     * Widgets created by the location and summary pages. They are kept on the outer object so that
     * other pages and ExportThread can read them.
     */
    private NTextField ntfCDLoc = null;
    private NALTitledPanel ntpDaysValid = null;
    private IntegerSpinner spinDaysValid = null;
    private TextArea ntaApps = null; // List of applications

    /**
     * Synchronized together with setStopState because the Cancel handler writes from the event
     * thread while callbackFunc may read from the export thread; the shared lock makes the write
     * visible to the reader.
     */
    public synchronized int getStopState()
    {
        return stopState;
    }

    public synchronized void setStopState(int stopState)
    {
        this.stopState = stopState;
    }

    /**
     * Progress callback. A CacheStart status moves to the next app's 100-wide slot, and the bar
     * value is the slot start plus CurrValue. With three apps the maximum is 300, and the second
     * app at CurrValue 40 shows 140. Any other status only moves the bar within the current slot.
     * TotalValue and extraData are not read. The return value is the stop state: 0 until Cancel is
     * pressed, then 1.
     */
    public int callbackFunc(Component extraData, String szStatus, int CurrValue, int TotalValue)
    {
        if (szStatus.equals("CacheStart"))
        {
            iCurrAppNum++;
        }

        progressPanel.setValue((iCurrAppNum - 1) * 100 + CurrValue);

        return getStopState();
    }

    /**
     * First page. It lists the chosen applications with one check column per association flag,
     * offers to add dependent applications, and lets the user add, delete and toggle entries.
     */
    public static class AppSelectPage extends NWizardPage implements ActionListener, MouseListener, MouseMotionListener, KeyListener {
        // Components
        JButton jbtnAdd;
        JButton jbtnDelete;
        private JLabel m_mouseOverText;
        TableColumnModel m_columnModel;
        /**
         * Column index under the mouse at the last move event, or -1 when the pointer is past
         * every column.
         */
        int m_col;
        
        private final CDCreationWizard cdWizard;
        
        /**
         * Linear search by exact name equality. It compares an unrooted directory name against the
         * rows already in the table.
         */
        public boolean AssocNodeVectorContains( Vector vApps, String appName )
        {
            boolean bRetVal = false;
            
            for ( int i=0; i< vApps.size(); i++ )
            {
                AssociationsNode node = (AssociationsNode)vApps.get(i);
                if ( node.getName().equals(appName))
                {
                    bRetVal = true;
                    break;                    
                }
            }
            return bRetVal;
        }
        
        /**
         * Matches entries by full name rather than by reference, so two distinct instances for the
         * same object count as one.
         */
        public boolean OEVectorContains( Vector v, ObjectEntry oe )
        {
            boolean bRetVal = false;
            
            for ( int i=0; i< v.size(); i++ )
            {
                ObjectEntry voe = (ObjectEntry)v.get(i);
                if ( voe.getFullName().equals(oe.getFullName())) 
                {
                    bRetVal = true;
                    break;
                }
            }
            return bRetVal;
        }
        
        public AppSelectPage(CDCreationWizard cdWizard, NWizard wizard)
        {
            super(wizard);
            this.cdWizard = cdWizard;

            m_col = 0;

            // Copy the apps to a Vector (so we can walk through for dependent apps)
            Vector vAppsToCache = new Vector(); 
            // Drains the caller's enumeration. After this it is exhausted, which is why it is
            // replaced further down.
            while (cdWizard.objectEntries.hasMoreElements())
            {
                vAppsToCache.add(cdWizard.objectEntries.nextElement());
            }

            // Add the dependent apps that are not already in apps of interest.
            // Get the dependent app distinguished names by looking into App Object's attribute
            Vector vDepAppDNs = new Vector();
            Vector vDepAppOEs = new Vector();
            try
            {
                // Only apps in the original selection are scanned. Dependents go into vDepAppOEs,
                // not into the list being walked, so dependents of dependents are not reached. A
                // dependent is offered once, and only if it is not already selected.
                for ( int i=0; i < vAppsToCache.size(); i++ )
                {
                    ObjectEntry oe = (ObjectEntry) vAppsToCache.get(i); 
                    // Each entry is read through its own namespace, and its dependent DNs are
                    // resolved against that entry's root.
                    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
                    NSObject nsObj = ns.getDetails(oe);
                    vDepAppDNs = ZenApp.getDependantApps(nsObj);
                    for (int j = 0; j < vDepAppDNs.size(); j++)
                    {
                        ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), (String)vDepAppDNs.get(j));
                        if ( ! OEVectorContains( vAppsToCache, otherOE ) )
                        {
                            if ( ! OEVectorContains( vDepAppOEs, otherOE ) )
                            {
                                vDepAppOEs.add(otherOE);
                            }
                        }
                    }                    
                }
            }
            catch (SPIException spi)
            {
                // If we get an exception, throw this away.
                spi.printStackTrace();
                // Any directory failure discards the partial list, so no dependents are offered;
                // the originally selected apps still go into the table.
                vDepAppOEs.clear();
            }
                        
            // If there are any dep apps, put up a box asking if the user would like to add them.
            if (vDepAppOEs.size() > 0)
            {
                NMsgBox dlg = new NMsgBox(wizard, application.getString("ID_CD_ADD_DEP_APPS_TITLE"), application.getString("ID_CD_ADD_DEP_APPS_PROMPT"), 0);
                dlg.show();
                // Dependents are appended only when the dialog reports button code 8. Any other
                // result keeps just the original selection.
                if (dlg.getPressedButton() == 8)
                {
                    vAppsToCache.addAll( vDepAppOEs );
                }
            }
                        
            // Now, copy the apps back into the enumeration
            cdWizard.objectEntries = vAppsToCache.elements();                
            
            setLayout(new BorderLayout(0, 5));

            // Stored on the outer object because LocSelectPage and ExportThread read the table
            // from there.
            cdWizard.assocTable = new WizAssocTable();
            cdWizard.assocTable.addMouseListener(this);
            cdWizard.assocTable.addMouseMotionListener(this);
            // To handle only space key in JTable, the tab key will be handled
            // by JTable itself.
            cdWizard.assocTable.addKeyListener(this);
            JScrollPane scroller = new JScrollPane(cdWizard.assocTable);
            scroller.getViewport().setBackground(UIManager.getColor("Table.background"));
            // The header also reports mouse motion, so the column hint updates while the pointer
            // is over the column titles.
            cdWizard.assocTable.getTableHeader().addMouseMotionListener(this);
            m_columnModel = cdWizard.assocTable.getColumnModel();
            // HOME and END are bound as keyboard actions. They arrive in actionPerformed with
            // those strings as the action command.
            KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
            cdWizard.assocTable.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);
            KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
            cdWizard.assocTable.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);

            JPanel whitePanel = new JPanel(new BorderLayout());
            whitePanel.setBackground(UIManager.getColor("Table.background"));
            whitePanel.add(scroller, BorderLayout.CENTER);

            JPanel colNamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            // A fixed caption plus a second label that mouseMoved rewrites with the meaning of the
            // hovered column.
            JLabel m_mouseOverTextLabel = new JLabel(application.getString("ID_ASSOCIATION_COL_NAME"));
            m_mouseOverText = new JLabel("");
            colNamePanel.add(m_mouseOverTextLabel);
            colNamePanel.add(m_mouseOverText);
            whitePanel.add(colNamePanel, BorderLayout.SOUTH);

            JPanel buttonPanel = new JPanel(new BorderLayout());
            JPanel gridPanel = new JPanel(new GridLayout(1, 0, 1, 0));

            jbtnAdd = new JButton(application.getString("ID_ADD"));
            jbtnAdd.addActionListener(this);

            jbtnDelete = new JButton(application.getString("ID_DELETE"));
            jbtnDelete.addActionListener(this);

            gridPanel.add(jbtnAdd);
            gridPanel.add(jbtnDelete);

            buttonPanel.add(gridPanel, BorderLayout.EAST);
            buttonPanel.add(new JLabel(application.getString("ID_clickNextKey")), BorderLayout.WEST);

            add(new JLabel(application.getString("ID_AppToAddToVirtualCd")), BorderLayout.NORTH);
            add(whitePanel, BorderLayout.CENTER);
            add(buttonPanel, BorderLayout.SOUTH);

            // Add each node
            ObjectEntry oe = null;
            // Second pass over the merged list. addNodeToTable drops anything that is not an
            // application object, so the table can end up shorter than the list.
            while (cdWizard.objectEntries.hasMoreElements())
            {
                oe = (ObjectEntry)cdWizard.objectEntries.nextElement();
                addNodeToTable(oe);
            }

            // Sets Next from the row count, so an empty or fully rejected selection leaves Next
            // disabled.
            enableControls();
        }

        /**
         * Turns one directory entry into a table row. Non-application types return silently, and a
         * failed details lookup shows an error and skips the entry. The default association
         * attribute is decoded bit by bit into the row's check boxes. A missing attribute or a
         * value of 0 is treated as 1, which sets only the app launcher column. For example, 0x105
         * sets app launcher (1), start menu (4) and force cache (0x100).
         */
        public void addNodeToTable(ObjectEntry oe)
        {
            ObjectType objType = null;
            String objName = null;
            String objTypeName = null;
            AssociationsNode node = null;
            NDSNamespace ns = null;
            NSObject nsobj = null;
            NDSObjectAttribute defAssocFlagsAttrib = null;
            int defAssocFlags = 1;

            objType = oe.getObjectType();
            objTypeName = objType.getName();
            if (!objTypeName.equals("App:Application"))
            {
                return;
            }

            // Get the tree name
            if (null == cdWizard.treeName)
            {
                // The first application added decides the tree name; later entries do not change
                // it.
                cdWizard.treeName = ZenApp.getTreeName(oe);
            }

            ns = (NDSNamespace)objType.getNamespace();
            // The unrooted name is what the row shows, what AssocNodeVectorContains matches
            // against and what ExportThread sends to the native call.
            objName = ns.getUnrootedName(oe);

            try
            {
                nsobj = ns.getDetails(oe);
            }
            catch (SPIException exc)
            {
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(cdWizard.shell, exc, application.getString("ID_NotAddedToList"));
                msg.setVisible(true);
                return;
            }

            defAssocFlagsAttrib = (NDSObjectAttribute)nsobj.getAttribute("App:Default Association Flags");

            if (null != defAssocFlagsAttrib)
            {
                defAssocFlags = CAttribReader.readINTEGER(defAssocFlagsAttrib, null);

                // If for some reason these are not set, default them to 1
                if (0 == defAssocFlags)
                {
                    defAssocFlags = 1;
                }
            }
            else
            {
                defAssocFlags = 1;
            }
            
            // Add the name to the main list
            node = new AssociationsNode( objName, objTypeName, (defAssocFlags & 2) > 0, // Force run
                    (defAssocFlags & 1) > 0, // App launcher
                    (defAssocFlags & 4) > 0, // Start menu
                    (defAssocFlags & 8) > 0, // Desktop
                    (defAssocFlags & 0x20) > 0, // System tray
                    (defAssocFlags & 0x80) > 0, // Start bar
                    (defAssocFlags & 0x100) > 0, // Force cache
                    AssociationsNode.ID_NA, // Disconnectable
                    0, // Number bitmaps
                    0  // Current bitmap
                    );

            // Disconnectable status decides whether the force cache column can be toggled in
            // toggleAssociation.
            node.setDisconnectable(ZenApp.appIsDisconnectable(nsobj, objName));

            cdWizard.assocTable.addNode(node);

            objType = null;
            objName = null;
            objTypeName = null;
            node = null;
            ns = null;
            nsobj = null;
            defAssocFlagsAttrib = null;
        }

        public void enableControls()
        {
            // Next shall be enabled only if there is a node
            wizard.setNextButton(cdWizard.assocTable.getNumNodes() > 0);
        }

        /**
         * Handles the Add and Delete buttons and the HOME and END keyboard actions, then refreshes
         * Next in every case.
         */
        public void actionPerformed(ActionEvent e)
        {
            Object src = e.getSource();

            if (src == jbtnAdd)
            {
                String[] objectTypes = { "App:Application" };

                ObjectEntrySelector browser = new ObjectEntrySelector(cdWizard.shell.getShellFrame());
                browser.setFilter("", objectTypes);
                browser.setSelectionMode(2);
                browser.setRootSelectable(false);
                browser.show();

                ObjectEntry[] items = browser.getSelectedObjectEntries();
                // A null result means nothing was chosen, so the table and Next stay as they were.
                if (items == null)
                  return;
                
                // These are the apps currently in the Association table. The new apps
                // will be appended to it, but they might already have dep apps in the list.
                Vector vAppsInTable = cdWizard.assocTable.getAllNodes();
                
                // Copy the apps to a Vector (so we can walk through for dependent apps)
                Vector vAppsToCache = new Vector();
                for (int i=0; i<items.length; i++)
                {
                    vAppsToCache.add(items[i]);
                }

                // Add the dependent apps that are not already in apps of interest.
                // Get the dependent app distinguished names by looking into App Object's attribute
                try
                {
                    // Same dependency scan as in the constructor, with one extra filter: a
                    // dependent already shown in the table, matched by unrooted name, is not
                    // offered again. Here an exception skips the prompt but keeps the user's
                    // picks, which are still added below.
                    Vector vDepAppDNs = new Vector();
                    Vector vDepAppOEs = new Vector();
                    for ( int i=0; i < vAppsToCache.size(); i++ )
                    {
                        ObjectEntry oe = (ObjectEntry) vAppsToCache.get(i); 
                        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
                        NSObject nsObj = ns.getDetails(oe);
                        vDepAppDNs = ZenApp.getDependantApps(nsObj);
                        for (int j = 0; j < vDepAppDNs.size(); j++)
                        {
                            ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), (String)vDepAppDNs.get(j));
                            String unrootedName = ns.getUnrootedName(otherOE);
                            if ( ! OEVectorContains( vAppsToCache, otherOE ) )
                            {
                                if ( ! OEVectorContains( vDepAppOEs, otherOE ) )
                                {
                                    if ( ! AssocNodeVectorContains( vAppsInTable, unrootedName ) )
                                        vDepAppOEs.add(otherOE);
                                }
                            }
                        }                    
                    }
                    
                    // If there are any dep apps, put up a box asking if the user would like to add them.
                    if (vDepAppOEs.size() > 0)
                    {
                        NMsgBox dlg = new NMsgBox(wizard, application.getString("ID_CD_ADD_DEP_APPS_TITLE"), application.getString("ID_CD_ADD_DEP_APPS_PROMPT"), 0);
                        dlg.show();
                        if (dlg.getPressedButton() == 8)
                        {
                            vAppsToCache.addAll( vDepAppOEs );
                        }
                    }
                }
                catch (SPIException spi)
                {
                    // If we get an exception, throw this away.
                    spi.printStackTrace();
                }
                
                // Adds the picked apps and any accepted dependents in list order; addNodeToTable
                // filters each one.
                for (int i=0; i<vAppsToCache.size(); i++)
                {
                    addNodeToTable((ObjectEntry)vAppsToCache.get(i));
                }
            }
            else if (src == jbtnDelete)
            {
                // getSelectedRows lists rows in ascending order, so the loop below removes from
                // the highest index down. This way a removal never shifts a row still waiting to
                // be removed. With rows 1 and 3 selected, row 3 goes first; removing row 1 first
                // would move the old row 3 to index 2.
                int[] indexes = cdWizard.assocTable.getSelectedRows();

                for (int i = indexes.length - 1; i >= 0; i--)
                {
                    cdWizard.assocTable.removeNode(indexes[i]);
                }
            }
            else if (e.getActionCommand().equals("HOME"))
            {
                // The guard stops an empty table from selecting row 0. Otherwise the first row is
                // selected and scrolled into view.
                if (cdWizard.assocTable.getRowCount() > 0)
                {
                    cdWizard.assocTable.getSelectionModel().setSelectionInterval(0, 0);
                    Rectangle cellRect = cdWizard.assocTable.getCellRect(0, 0, true);
                    if (cellRect != null)
                    {
                        cdWizard.assocTable.scrollRectToVisible(cellRect);
                    }
                }
            }
            else if (e.getActionCommand().equals("END"))
            {
                if (cdWizard.assocTable.getRowCount() > 0)
                {
                    // The last row is getRowCount()-1; with five rows, row 4 is selected and
                    // scrolled into view.
                    cdWizard.assocTable.getSelectionModel().setSelectionInterval(cdWizard.assocTable.getRowCount()-1, cdWizard.assocTable.getRowCount()-1);
                    Rectangle cellRect = cdWizard.assocTable.getCellRect(cdWizard.assocTable.getRowCount()-1, 0, true);
                    if (cellRect != null)
                    {
                        cdWizard.assocTable.scrollRectToVisible(cellRect);
                    }
                }
            }

            // Runs after every branch, so Next tracks the row count after adds and deletes.
            enableControls();
        }

        public void help()
        {
            // Launch context sensitive help
            cdWizard.shell.launchHelp("novellzfdappman", "createcdaddapp", wizard);
        }

        // Toggle the association
        private boolean toggleAssociation(AssociationsNode node, int col)
        {
            // No node to toggle
            if (node == null)
            {
                return false;
            }

            // Column indexes follow the same order as the hover labels in mouseMoved. The method
            // returns true only when a flag changed, so callers repaint only then. Column 6 flips
            // force cache only for disconnectable rows. Any other index, including -1 when no
            // column is selected, changes nothing.
            switch (col)
            {
            case 0: // Force run
                node.setForceRun(!node.isForceRun());
                return true;

            case 1: // App launcher
                node.setAppLauncher(!node.isAppLauncher());
                return true;

            case 2: // Start menu
                node.setStartMenu(!node.isStartMenu());
                return true;

            case 3: // Desktop
                node.setDesktop(!node.isDesktop());
                return true;

            case 4: // System tray
                node.setSystemTray(!node.isSystemTray());
                return true;

            case 5: // Start bar
                node.setStartBar(!node.isStartBar());
                return true;

            case 6: // Force cache
                if (node.isDisconnectable()) // Only disconnectable apps can be force cached
                {
                    node.setForceCache(!node.isForceCache());
                    return true;
                }
                else
                {
                    return false;
                }

            default:
                return false;
            }
        }

        // MouseListener //
        public void mousePressed(MouseEvent e)
        {
            // Uses the table's selected row and column at the moment of the press, so which cell
            // flips depends on the table's own selection handling.
            Object src = e.getSource();

            if (src == cdWizard.assocTable)
            {
                if (toggleAssociation(cdWizard.assocTable.getSelectedNode(), cdWizard.assocTable.getSelectedColumn()))
                {
                    cdWizard.assocTable.repaint(); // Refresh the UI
                }
            }
        }

        public void mouseClicked(MouseEvent e)
        {

        }

        public void mouseEntered(MouseEvent e)
        {

        }

        public void mouseExited(MouseEvent e)
        {

        }

        public void mouseReleased(MouseEvent e)
        {

        }

        // / MouseListener //

        // MouseMotionListener //
        public void mouseDragged(MouseEvent e)
        {
        }

        public void mouseMoved(MouseEvent e)
        {
            // getColumnIndexAtX returns -1 beyond the last column. No branch matches that value,
            // so the hint keeps its previous text.
            m_col = m_columnModel.getColumnIndexAtX(e.getX());

            if (m_col == 0)
            {
                m_mouseOverText.setText(application.getString("ID_forceRunKey"));
            }
            else if (m_col == 1)
            {
                m_mouseOverText.setText(application.getString("ID_App_launcherKey"));
            }
            else if (m_col == 2)
            {
                m_mouseOverText.setText(application.getString("ID_startMenuKey"));
            }
            else if (m_col == 3)
            {
                m_mouseOverText.setText(application.getString("ID_desktopKey"));
            }
            else if (m_col == 4)
            {
                m_mouseOverText.setText(application.getString("ID_sysTrayKey"));
            }
            else if (m_col == 5)
            {
                m_mouseOverText.setText(application.getString("ID_Quick Launch"));
            }
            else if (m_col == 6)
            {
                m_mouseOverText.setText(application.getString("ID_Force_Cache"));
            }
        }

        // / MouseMotionListener //

        public void keyPressed(KeyEvent e)
        {
        }

        public void keyTyped(KeyEvent e)
        {
        }

        /**
         * Space toggles the selected cell on key release, following the same rules as a mouse
         * press.
         */
        public void keyReleased(KeyEvent e)
        {
            Object src = e.getSource();

            if (src == cdWizard.assocTable)
            {
                if (e.getKeyCode() == KeyEvent.VK_SPACE)
                {
                    if (toggleAssociation(cdWizard.assocTable.getSelectedNode(), cdWizard.assocTable.getSelectedColumn()))
                    {
                        cdWizard.assocTable.repaint(); // Refresh the UI
                    }
                }
            }
        }
        
        
    } // end class AppSelectPage

    /**
     * Second page. It takes the target folder, the optional availability period and the autorun
     * option. On Next it copies them into the outer object and builds the summary text.
     */
    static class LocSelectPage extends NWizardPage implements ActionListener, KeyListener
    {
        JButton jbtnBrowse;
        JLabel jlblDays;
        JCheckBox jcbCreateAutoRun;
        private final CDCreationWizard cdWizard;

        public LocSelectPage(CDCreationWizard cdWizard, NWizard wizard)
        {
            super(wizard);
            this.cdWizard = cdWizard;
            
            jbtnBrowse = null;
            jlblDays = null;
            jcbCreateAutoRun = null;

            setLayout(new BorderLayout());

            add(getMiscInfoPanel(), BorderLayout.NORTH);
        }

        /**
         * Builds the page and creates the outer object's location field, days panel and spinner.
         * enableControls, nextPage and ExportThread read these later, so this must run before any
         * of them.
         */
        public JPanel getMiscInfoPanel()
        {
            // Create a Days Valid Titled Panel
            cdWizard.ntpDaysValid = new NALTitledPanel(new BorderLayout(), application.getString("ID_CdRemovedDis"), false);
            cdWizard.ntpDaysValid.addActionListener(this);

            // Text field
            cdWizard.ntfCDLoc = new NTextField();
            cdWizard.ntfCDLoc.addKeyListener(this);

            cdWizard.spinDaysValid = new IntegerSpinner("30", 1, 0L, 65535L);
            cdWizard.spinDaysValid.setBorder(new EmptyBorder(5, 0, 5, 0));
            cdWizard.spinDaysValid.addKeyListener(this);

            // A fixed 20 by 20 preferred size keeps the icon button small and square beside the
            // text field in the horizontal box.
            jbtnBrowse = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(20, 20);
                }
            };

            jbtnBrowse.addActionListener(this);

            // Build the upper panel
            // This is the panel for location selection
            // It is added to the NORTH
            Box locBox = Box.createVerticalBox();

            JPanel lblPanel = new JPanel(new BorderLayout(0, 0));
            lblPanel.add(new JLabel(application.getString("ID_SelectDirForVirtCD")), BorderLayout.NORTH);
            locBox.add(lblPanel);

            // Build the path panel
            JPanel locPanel = new JPanel(new BorderLayout());

            Box pathBox = Box.createHorizontalBox();

            // Build the "Browse" row
            pathBox.add(cdWizard.ntfCDLoc);
            pathBox.add(Box.createHorizontalStrut(5));
            pathBox.add(jbtnBrowse);
            locBox.add(pathBox);

            // Put the location in the panel
            locPanel.add(locBox, BorderLayout.SOUTH);

            // Days valid
            Box validDaysBox = Box.createHorizontalBox();
            validDaysBox.add(Box.createHorizontalStrut(30));
            validDaysBox.add(cdWizard.spinDaysValid);
            validDaysBox.add(Box.createHorizontalGlue());

            jlblDays = new JLabel(application.getString("ID_days"));

            validDaysBox.add(jlblDays);
            validDaysBox.add(Box.createHorizontalStrut(10));
            validDaysBox.add(Box.createHorizontalGlue());

            cdWizard.ntpDaysValid.add(validDaysBox, BorderLayout.WEST);

            // The spinner's width is the pixel width of "99999" in the panel's font plus 50; its
            // own preferred height is kept.
            FontMetrics fm = cdWizard.ntpDaysValid.getFontMetrics(cdWizard.ntpDaysValid.getFont());
            int daysWidth = fm.stringWidth("99999");
            cdWizard.spinDaysValid.setPreferredSize(new Dimension(daysWidth + 50, cdWizard.spinDaysValid.getPreferredSize().height));

            JPanel southPanel = new JPanel(new BorderLayout(10, 10));
            southPanel.add(cdWizard.ntpDaysValid, BorderLayout.NORTH);
            
            // Starts checked, matching the default of createAutorun.
            jcbCreateAutoRun = new JCheckBox(application.getString("ID_CREATE_AUTORUN"), true);
            southPanel.add(jcbCreateAutoRun, BorderLayout.SOUTH);

            JPanel mainPanel = new JPanel(new BorderLayout(10, 10));
            mainPanel.add(locPanel, BorderLayout.NORTH);
            mainPanel.add(southPanel, BorderLayout.SOUTH);
            return mainPanel;
        }

        /**
         * The days label and spinner follow the titled panel's selection. Next needs only
         * non-empty location text; whether the folder exists is checked in nextPage.
         */
        public void enableControls()
        {
            jlblDays.setEnabled(cdWizard.ntpDaysValid.isSelected());
            cdWizard.spinDaysValid.setEnabled(cdWizard.ntpDaysValid.isSelected());

            boolean allowNext = cdWizard.ntfCDLoc.getText().length() > 0;

            wizard.setNextButton(allowNext);
        }

        /**
         * Refreshes the controls on entry, so Next reflects the current text whichever direction
         * the user arrived from.
         */
        public int onActivate(int direction)
        {
            enableControls();

            return super.onActivate(direction);
        }

        public void help()
        {
            // Launch context sensitive help
            cdWizard.shell.launchHelp("novellzfdappman", "createcdseldir", wizard);
        }

        /**
         * Browse picks a single folder and creates it through ZenApp.CreateDirectory; only after
         * that does its absolute path go into the field. If creation fails, an error is shown and
         * the field is left unchanged. Toggling the days panel only refreshes the controls.
         */
        public void actionPerformed(ActionEvent e)
        {
            // EditBox browse
            if (e.getSource() == jbtnBrowse)
            {
                // "Get Path" here
                NalFileChooser pathDlg = new NalFileChooser();

                // Set attribs here
                pathDlg.setMultiSelectionEnabled(false);

                // Can only select a folder as destination
                pathDlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

                pathDlg.showOpenDialog();

                File pathFile = pathDlg.getSelectedFile();

                if (null != pathFile)
                {
                    String path = pathDlg.getSelectedFile().getAbsolutePath();

                    pathDlg = null;

                    try
                    {
                        ZenApp.CreateDirectory(this, new File(path));
                    }
                    catch (IOException ioExc)
                    {
                        NMsgBox dlg = new NMsgBox(this,
                                application.getString("ERROR"),
                                application.getString("ID_DirCouldNotBeCreated"),
                                3);
                        dlg.show();
                        return;
                    }

                    cdWizard.ntfCDLoc.setText(path);
                    enableControls();
                }
            }
            else if (e.getSource() == cdWizard.ntpDaysValid)
            {
                enableControls();
            }

        }

        /**
         * Checks the folder and prepares the summary. If the text is not an existing directory, an
         * error is shown, focus returns to the field, and the method returns one less than the
         * base result. Otherwise the days value (or -1 when the panel is off) and the autorun
         * choice are stored on the outer object. ntaApps is then rebuilt from empty with the
         * location, the days and each row's name, so going back and forward again does not repeat
         * lines.
         */
        public int nextPage()
        {
            // Make sure path exists
            File f = new File(cdWizard.ntfCDLoc.getText());

            if (f.exists() && f.isDirectory())
            {
                // Path is valid
            }
            else
            {
                NMsgBox msg = new NMsgBox(cdWizard.shell.getShellFrame(), application.getString("ERROR"), application.getString("ID_NoSelectedPath"), 3);
                msg.show();

                cdWizard.ntfCDLoc.requestFocus();
                return super.nextPage() - 1;
            }

            // Stuff the panel
            cdWizard.ntaApps.setText("");
            cdWizard.ntaApps.append(application.getString("ID_VirtualCdLoc") + cdWizard.ntfCDLoc.getText() + "\n\n");

            cdWizard.ntaApps.append(application.getString("ID_NumDaysAppRunWithoutCd"));

            if (cdWizard.ntpDaysValid.isSelected())
            {
                cdWizard.ntaApps.append(cdWizard.spinDaysValid.getIntValue() + "\n\n");
                cdWizard.iDaysToDisassoc = cdWizard.spinDaysValid.getIntValue();
            }
            else
            {
                cdWizard.ntaApps.append(application.getString("ID_unlimited") + "\n\n");
                cdWizard.iDaysToDisassoc = -1;
            }
            
            cdWizard.createAutorun = jcbCreateAutoRun.isSelected();

            cdWizard.ntaApps.append(application.getString("ID_AppToCacheOnCD") + "\n");

            for (int i = 0; i < cdWizard.assocTable.getNumNodes(); i++)
            {
                cdWizard.ntaApps.append(cdWizard.assocTable.getNodeAt(i).getName() + "\n");
            }

            return super.nextPage();
        }

        public void keyTyped(KeyEvent e)
        {
        }

        /**
         * Press and release both refresh the controls. The release sees the text after the key has
         * changed it, so Next follows typing and deletion.
         */
        public void keyPressed(KeyEvent e)
        {
            enableControls();
        }

        public void keyReleased(KeyEvent e)
        {
            enableControls();
        }
    } // end class LocSelectPage

    /**
     * Last page. It shows the text built by the location page and, on finish, replaces itself with
     * a progress panel and starts the export.
     */
    public static class SummaryPage extends NWizardPage
    {
        private final CDCreationWizard cdWizard;

        public SummaryPage(CDCreationWizard cdWizard, NWizard wizard)
        {
            super(wizard);
            this.cdWizard = cdWizard;

            setLayout(new BorderLayout());

            add(getMiscSummary(), BorderLayout.NORTH);
            add(getListPanel(), BorderLayout.CENTER);

            // Last label
            JPanel southPanel = new JPanel(new BorderLayout());
            southPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
            southPanel.add(new NWrapLabel(application.getString("ID_ClickFinishToCreateVirtCD")), BorderLayout.NORTH);

            add(southPanel, BorderLayout.SOUTH);
        }

        /**
         * Returns an empty two-column grid; the summary lines are shown in ntaApps instead.
         */
        public JPanel getMiscSummary()
        {
            // The summary information panel.
            JPanel mainPanel = new JPanel(new GridLayout(0, 2, 5, 5));
            Font origFont = getFont();
            Font summFont = new Font(origFont.getName(), origFont.getStyle() | Font.BOLD,
                    origFont.getSize());

            return mainPanel;
        }

        /**
         * Creates the read-only summary area that LocSelectPage fills. The two overrides keep it
         * out of keyboard focus traversal.
         */
        public JPanel getListPanel()
        {
            cdWizard.ntaApps = new TextArea()
            {
                public boolean isManagingFocus()
                {
                    return false;
                }

                public boolean isFocusTraversable()
                {
                    return false;
                }
            };

            cdWizard.ntaApps.setEditable(false);
            cdWizard.ntaApps.setBackground(uicommon.bgColor);
            
            new JScrollPane(cdWizard.ntaApps);

            JPanel mainPanel = new JPanel(new BorderLayout());
            mainPanel.add(cdWizard.ntaApps, BorderLayout.CENTER);

            return mainPanel;
        }

        public int onActivate(int direction)
        {
            return super.onActivate(direction);
        }

        /**
         * Replaces the page content with a progress panel, starts the export thread and returns
         * false. The panel's maximum is set later by ExportThread, and the wizard is disposed at
         * the end of ExportThread.run. The wait cursor is not reset here.
         */
        public boolean finish()
        {
            Cursor oldCursor = getCursor();
            Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);

            setCursor(newCursor);

            Image image = NALCommonUI.getImageAsync("migrateAnimation.gif");

            cdWizard.progressPanel = new ProgressPanel(image, application.getString("ID_exporting__Key"), "");

            cdWizard.progressPanel.setMinimum(0);

            removeAll();

            add(cdWizard.progressPanel, BorderLayout.CENTER);
            revalidate();
            repaint();

            ExportThread exportThread = new ExportThread(cdWizard);
            exportThread.start();

            return false;
        }

        public void help()
        {
            // Launch context sensitive help
            cdWizard.shell.launchHelp("novellzfdappman", "createcdsum", wizard);
        }

    } // end class SummaryPage

    /**
     * Runs the native export off the event thread, as a daemon at one step below normal priority,
     * so this thread alone does not keep the JVM running.
     */
    static class ExportThread extends Thread
    {
        private final CDCreationWizard cdWizard;

        public ExportThread(CDCreationWizard cdWizard)
        {
            this.cdWizard = cdWizard;

            this.setPriority(Thread.NORM_PRIORITY - 1);
            this.setDaemon(true);
        }

        public void run()
        {

            // Snapshot of the table when the thread starts. Names and flag words share indexes, so
            // row i maps to apps[i] and appLocFlags[i].
            int iNumApps = cdWizard.assocTable.getNumNodes();

            String[] apps = new String[iNumApps];
            int[] appLocFlags = new int[iNumApps];

            // One 100-unit slot per app, matching the arithmetic in callbackFunc.
            cdWizard.progressPanel.setMaximum(iNumApps * 100);

            for (int i = 0; i < iNumApps; i++)
            {
                apps[i] = cdWizard.assocTable.getNodeAt(i).getName();
                appLocFlags[i] = buildLocationFlags(cdWizard.assocTable.getNodeAt(i));
            }

            // Check to see if the paths ends with a slash
            String path = null;

            try
            {
                // Strips a single trailing platform separator. Where the separator is "/",
                // "/media/cd/" becomes "/media/cd", while "/media/cd//" keeps one slash.
                if (cdWizard.ntfCDLoc.getText().endsWith(System.getProperties().getProperty("file.separator")))
                {
                    path = cdWizard.ntfCDLoc.getText().substring(0, cdWizard.ntfCDLoc.getText().length() - 1);
                }
                else
                {
                    path = cdWizard.ntfCDLoc.getText();
                }

                // Blocks this thread, not the event thread, for as long as the native call runs.
                cdWizard.nwappsaCreateCDEx(cdWizard.treeName, path, apps, appLocFlags, cdWizard.iDaysToDisassoc, cdWizard.createAutorun);
            }
            catch (MultiAppCacheException e)
            {
                // Per-app failures. The dialog starts with the general header and adds one "name:
                // message" paragraph for each AppError.
                String errorHeader = application.getString("ID_ErrorCachingApp");
                String errorTitle = application.getString("ERROR");
                NalMessageDlg dlg = new NalMessageDlg(cdWizard.wizard, errorTitle, false);
                dlg.setMessage(errorHeader);
                for (Enumeration appErrors = e.getAppErrors(); appErrors.hasMoreElements(); )
                {
                    AppError ae = (AppError)appErrors.nextElement();
                    dlg.appendToMessage("\n\n" + ae.getAppName() + ": "
                            + ae.getErrorMessage());
                }
                dlg.pack();
                dlg.show();
            }
            catch (ZenAppExceptions e)
            {
                // Error code 53310 gets its own message (cannot find autorun). Any other code gets
                // the general caching error message.
                if (e.getErrorCode() == 53310)
                {
                    NMsgBox msg = new NMsgBox(cdWizard.shell.getShellFrame(), application.getString("ERROR"), application.getString("ID_CannotFindAutorun"), 3);
                    msg.setVisible(true);
                }
                else
                {
                    // Lists every app that was sent, one per line after the header.
                    String message = application.getString("ID_ErrorCachingApp");
                    for (int i = 0; i < apps.length; i++)
                    {
                        message += "\n" + apps[i];
                    }
                    NMsgBox msg = new NMsgBox(cdWizard.shell.getShellFrame(), application.getString("ERROR"), message, 3);
                    msg.setVisible(true);
                }
            }

            // Reached after success and after either caught exception, so the wizard closes in all
            // three cases.
            cdWizard.wizard.dispose();

        } // End run

        /**
         * Packs a row's check boxes into the same bit layout that addNodeToTable decodes; bits
         * 0x10 and 0x40 are never set. App launcher, desktop and force cache give 1 | 8 | 0x100 =
         * 0x109, which is 265.
         */
        public int buildLocationFlags(AssociationsNode node)
        {
            int appFlags = 0;

            if (node.isAppLauncher())
            {
                appFlags |= 1;
            }

            if (node.isForceRun())
            {
                appFlags |= 2;
            }

            if (node.isStartMenu())
            {
                appFlags |= 4;
            }

            if (node.isDesktop())
            {
                appFlags |= 8;
            }

            if (node.isSystemTray())
            {
                appFlags |= 0x20;
            }

            if (node.isStartBar())
            {
                appFlags |= 0x80;
            }

            if (node.isForceCache())
            {
                appFlags |= 0x100;
            }

            return appFlags;
        }

    } // end class ExportThread

} // end class CDCreationWizard
