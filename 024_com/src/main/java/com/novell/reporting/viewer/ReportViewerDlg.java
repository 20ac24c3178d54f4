/*
 * Builds a dialog that generates reports through a report engine bean and shows them in a result
 * viewer bean, with menus and a toolbar that share the same action objects. Each of the two
 * constructors first fixes the catalog and log paths, either from a directory object through the
 * console shell or from a given directory and catalog file name. It then calls initCommon, which
 * builds the actions, the layout and the engine, and the engine must already see the catalog path.
 * genReport runs the engine into a temporary result file and, on success, spawnViewer swaps in a
 * new viewer for it; viewReport shows an already saved result file the same way. After every page
 * move enablePageButtons recomputes which navigation controls can be used, and shutdownExit
 * releases both beans before disposing the dialog.
 */
package com.novell.reporting.viewer;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.reporting.common.ContextVerifier;
import com.novell.reporting.common.Helper;
import com.novell.reporting.common.ImageHelper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import jet.bean.JRCatalog;
import jet.bean.JRCatalogException;
import jet.bean.JREngine;
import jet.bean.JRResultViewer;
import jet.universe.ConnectionDesc;

public class ReportViewerDlg extends NDialog implements RstDataProvider
{
    //menu controls
    private JMenuBar menuBar;
    /**
     * The new, open and save menu items are created only when showFileOptions is true, so in file
     * viewing mode these three fields stay null and any code that touches them must check that
     * flag first.
     */
    private JMenuItem newMenuItem;
    private JMenuItem openMenuItem;
    private JMenuItem saveMenuItem;
    private JMenuItem printMenuItem;
    private JMenuItem exportMenuItem;
    private JMenuItem exitMenuItem;
    private JMenuItem helpMenuItem;
    private JMenuItem firstPageMenuItem;
    private JMenuItem prevPageMenuItem;
    private JMenuItem nextPageMenuItem;
    private JMenuItem lastPageMenuItem;
    private JMenuItem gotoPageMenuItem;

    //toolbar and toolbar buttons
    private JToolBar toolBar;
    /**
     * As with the menu items, the new, open and save buttons exist only in NDS mode; createToolBar
     * creates every other button in both modes.
     */
    private JButton newButton;
    private JButton openButton;
    private JButton saveButton;
    private JButton printButton;
    private JButton exportButton;
    private JButton exitButton;
    private JButton helpButton;
    private JButton firstPageButton;
    private JButton prevPageButton;
    private JButton nextPageButton;
    private JButton lastPageButton;
    private JButton gotoPageButton;

    //
    // Action Listeners
    //
    private NewAction newAction;
    private OpenAction openAction;
    private SaveAction saveAction;
    private PrintAction printAction;
    private ExportAction exportAction;
    private ExitAction exitAction;
    private HelpAction helpAction;
    private FirstPageAction firstPageAction;
    private PrevPageAction prevPageAction;
    private NextPageAction nextPageAction;
    private LastPageAction lastPageAction;
    private GotoPageAction gotoPageAction;

    //context passed to us from ConsoleOne
    private Shell shell = null;
    /**
     * Directory object the dialog works on; null when the file system constructor is used, and
     * genReport uses that null to pick the result file suffix.
     */
    private ObjectEntry obj = null;
    /**
     * Single engine bean, created in layoutControls and reused for every generation and export
     * from this dialog; it is pointed at catalogFilePath only once, so that path must be set
     * before layout runs.
     */
    private JREngine engBean = null;
    /**
     * Viewer for the report now shown; null until the first successful genReport or viewReport,
     * and replaced rather than reused on each later one.
     */
    private JRResultViewer viewerBean = null;

    /**
     * Namespace of obj, set only by initPathsForNDS.
     */
    private NDSNamespace ns;
    /**
     * Catalog file name given to the file system constructor; not set in NDS mode, where the
     * catalog name comes from the object instead.
     */
    private String catalogName = null;
    private String catalogDirPath = null;
    private String catalogFilePath = null;
    private String logFilePath = null;
    /**
     * Result file last generated or opened: a TEMP file from genReport or a saved file under the
     * form's folder from viewReport; the save and export actions read it.
     */
    private String rstPath = null;
    /**
     * Form, where text and named query of the last generation; initCommon sets them to empty
     * strings, so the query and open dialogs get a non-null form before any report exists.
     */
    private String form;
    private String query;
    private String queryName;
    /**
     * Read from the viewer right after each report is spawned, and compared with the current page
     * in enablePageButtons.
     */
    private int totalPages;            // total page number of report
    /**
     * Localized pattern that takes the current and total page numbers; built once in
     * layoutControls and formatted on every page change.
     */
    private MessageFormat msgForm;

    //page number display panel
    private JLabel pageLabel;                   // label to display page #

    // indicates if we're in file viewing only mode or NDS mode
    private boolean showFileOptions = true;

    // true until the dialog has been packed around the first viewer
    private boolean needToPack = true;

    // this method is called to perform work which is common to both ctors
    private void initCommon(boolean showFileOptions)
    {
        //save bool
        this.showFileOptions = showFileOptions;

        // initialize persistent member variables
        form = "";
        query = "";
        queryName = "";

        // set up action listeners
        // note that new, open and save are not applicable to file viewing only so don't
        // bother to instantiate
        if (showFileOptions)
        {
            // The actions must exist before layoutControls, because createMenus and createToolBar
            // register them on the items and buttons. Both constructor arguments are this dialog:
            // one serves as the data owner and the other as the parent of child dialogs.
            newAction = new NewAction(this, this);
            openAction = new OpenAction(this, this);
            saveAction = new SaveAction(this, this);
        }
        // The remaining actions apply in both modes.
        printAction    = new PrintAction(this);
        exportAction   = new ExportAction(this);
        exitAction     = new ExitAction(this);
        helpAction    = new HelpAction(this, this);
        firstPageAction = new FirstPageAction(this);
        prevPageAction  = new PrevPageAction(this);
        nextPageAction  = new NextPageAction(this);
        lastPageAction  = new LastPageAction(this);
        gotoPageAction  = new GotoPageAction(this);

        // Builds the menus, toolbar, engine bean and page label; the buttons named below exist
        // only after this call.
        layoutControls();

        // set ourself up as resizable
        //
        setResizable(true);
        setName("ReportViewerDialog");
        C1Hooks.registerWindow(this);

        // set names for the toolbar buttons
        if (showFileOptions)
        {
            // Names are set only on buttons that were created, so in file viewing mode the three
            // file buttons are skipped.
            newButton.setName("newButton");
            openButton.setName("openButton");
            saveButton.setName("saveButton");
        }
        printButton.setName("printButton");
        exportButton.setName("exportButton");
        exitButton.setName("exitButton");
        helpButton.setName("helpButton");
        firstPageButton.setName("firstPageButton");
        prevPageButton.setName("previousPageButton");
        nextPageButton.setName("nextPageButton");
        lastPageButton.setName("lastPageButton");
        gotoPageButton.setName("gotoPageButton");
    }

    //**************************************************************************
    //
    // This section contains routines for layout of the dialog
    //
    //**************************************************************************

    private void layoutControls()
    {
        // Content pane regions: the menu bar and toolbar go in NORTH, the report viewer goes in
        // CENTER once one is spawned, and the page label goes in SOUTH.
        getContentPane().setLayout(new BorderLayout());

        // create the menus
        createMenus();

        // create toolbar
        createToolBar();

        // The menu bar is placed as an ordinary component above the toolbar, with a 3 pixel
        // vertical gap, instead of being installed as the dialog's own menu bar.
        JPanel toolBarMenuPanel = new JPanel(new BorderLayout(0,3));
        toolBarMenuPanel.add(menuBar, BorderLayout.NORTH);
        toolBarMenuPanel.add(toolBar, BorderLayout.SOUTH);
        getContentPane().add(toolBarMenuPanel, BorderLayout.NORTH);

        //add window listener
        //
        this.addWindowListener(new WindowAdapter()
        {
            // Closing the window takes the same path as the Exit action, so both beans are
            // released before dispose.
            public void windowClosing(WindowEvent evt)
            {
                shutdownExit();
            }
        });

        // create our engBean
        engBean = Helper.getEngineBean();
        // The engine gets its home directory and then the catalog path. catalogFilePath must
        // already have been set by initPathsForNDS or initPathsForFiles, which is why both
        // constructors call those first.
        engBean.setReportHome(Helper.getJInfonetHomeDir());

        // we need to give the engBean the path to our catalog file
        engBean.setCatName(catalogFilePath);

        //load the form string for the page number message
        msgForm = new MessageFormat(Viewer.getString("viewRptPgNumFormat"));
        // The page label starts empty; enablePageButtons fills it for the first time after a
        // report is shown.
        JPanel pagePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        pageLabel = new JLabel("");
        pagePanel.add(pageLabel);

        //setup the content pane
        getContentPane().add(pagePanel, BorderLayout.SOUTH);

        //size the dialog
        setSize(new Dimension(900, 700));
    }

    private void spawnViewer(String rstPath)
    {
        // if a viewer bean already exists, then remove and destroy it
        if(viewerBean != null)
        {
            // The old viewer is hidden, told to exit and removed from the content pane before the
            // new one is added, so CENTER holds only the current viewer.
            viewerBean.setVisible(false);
            viewerBean.exit();
            getContentPane().remove(viewerBean);
        }

        // build viewer bean
        viewerBean = new JRResultViewer();
        // The new viewer is kept hidden while its result file path and load flag are set, and it
        // is made visible only after that.
        viewerBean.setVisible(false);
        viewerBean.setBackground(Color.white);
        viewerBean.setName("reportViewerWindow");

        viewerBean.setReportName(rstPath);
        viewerBean.setLoadReport("yes");
        viewerBean.setVisible(true);

        getContentPane().add(viewerBean, BorderLayout.CENTER);

        // Only the first viewer triggers setBounds and pack. needToPack is cleared first, so later
        // reports keep the dialog's current size, including any size the user set by resizing.
        if ( needToPack )
        {
            needToPack = false;
            viewerBean.setBounds(800,600,770,400);
            pack();
        }
    }

    private void initPathsForNDS()
    {
        // set up catalog path and log path
        ns = (NDSNamespace)obj.getObjectType().getNamespace();
        // Example: with catalog directory D:\rc, an unrooted name whose CN is Reports and a caller
        // CN of admin, this gives D:\rc\Reports.cat and D:\rc\TEMP\admin.log on Windows. shell and
        // obj must already be set.
        catalogDirPath = Helper.getRCDirPath(shell, obj);
        catalogFilePath = catalogDirPath + File.separator + Helper.getCN(ns.getUnrootedName(obj)) + ".cat";
        logFilePath = catalogDirPath + File.separator + "TEMP" + File.separator + Helper.getWhoAmICN(shell, obj) + ".log";
    }

    private void initPathsForFiles()
    {
        // this is a bit different, it is already set in the ctor
        catalogFilePath = catalogDirPath + File.separator + catalogName;
        // Unlike NDS mode, the log has a fixed name in the given directory, because no object or
        // shell is available to name it per caller.
        logFilePath = catalogDirPath + File.separator + "NovellReporting.log";
    }

    //*****************************************************************************
    //
    // This section contains the menu/toolbar creation & event routines
    //
    //*****************************************************************************

    private void createMenus()
    {
        // The menus mirror the toolbar: each item shares its Action object with the matching
        // button, so one actionPerformed serves both.
        menuBar = new JMenuBar();

        // File menu
        JMenu fileMenu = new JMenu();
        Loc.setText(fileMenu, Viewer.getString("mnuFileKey"));
        fileMenu.setName("FileMenu");

        // these don't apply if we're just viewing a file
        if (showFileOptions)
        {
            // Only NDS mode gets new, open and save; save starts disabled until
            // setReportActionsEnabled turns it on.
            newMenuItem = new JMenuItem();
            Loc.setText(newMenuItem, Viewer.getString("newKey"));
            newMenuItem.addActionListener(newAction);
            newMenuItem.setName("newMenuItem");
            fileMenu.add(newMenuItem);

            openMenuItem = new JMenuItem();
            Loc.setText(openMenuItem, Viewer.getString("openKey"));
            openMenuItem.addActionListener(openAction);
            openMenuItem.setName("openMenuItem");
            fileMenu.add(openMenuItem);

            fileMenu.addSeparator();

            saveMenuItem = new JMenuItem();
            Loc.setText(saveMenuItem, Viewer.getString("saveKey"));
            saveMenuItem.addActionListener(saveAction);
            saveMenuItem.setEnabled(false);
            saveMenuItem.setName("saveMenuItem");
            fileMenu.add(saveMenuItem);

            fileMenu.addSeparator();
        }

        // Export, print and every page item below start disabled; setReportActionsEnabled and
        // enablePageButtons enable them once a report is generated or opened.
        exportMenuItem = new JMenuItem();
        Loc.setText(exportMenuItem, Viewer.getString("exportMenuItem"));
        exportMenuItem.addActionListener(exportAction);
        exportMenuItem.setEnabled(false);
        exportMenuItem.setName("exportMenuItem");
        fileMenu.add(exportMenuItem);

        fileMenu.addSeparator();

        printMenuItem = new JMenuItem();
        Loc.setText(printMenuItem, Viewer.getString("printKey"));
        printMenuItem.addActionListener(printAction);
        printMenuItem.setEnabled(false);
        printMenuItem.setName("printMenuItem");
        fileMenu.add(printMenuItem);

        fileMenu.addSeparator();

        // Exit and help are never disabled anywhere in this class.
        exitMenuItem = new JMenuItem();
        Loc.setText(exitMenuItem, Viewer.getString("exitKey"));
        exitMenuItem.addActionListener(exitAction);
        exitMenuItem.setName("exitMenuItem");
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        //
        // View menu
        //
        JMenu viewMenu = new JMenu();
        Loc.setText(viewMenu, Viewer.getString("mnuViewKey"));
        viewMenu.setName("ViewMenu");

        firstPageMenuItem = new JMenuItem();
        Loc.setText(firstPageMenuItem, Viewer.getString("firstPageKey"));
        firstPageMenuItem.addActionListener(firstPageAction);
        firstPageMenuItem.setEnabled(false);
        firstPageMenuItem.setName("firstPageMenuItem");
        viewMenu.add(firstPageMenuItem);

        prevPageMenuItem = new JMenuItem();
        Loc.setText(prevPageMenuItem, Viewer.getString("prevPageKey"));
        prevPageMenuItem.addActionListener(prevPageAction);
        prevPageMenuItem.setEnabled(false);
        prevPageMenuItem.setName("previousPageMenuItem");
        viewMenu.add(prevPageMenuItem);

        nextPageMenuItem = new JMenuItem();
        Loc.setText(nextPageMenuItem, Viewer.getString("nextPageKey"));
        nextPageMenuItem.addActionListener(nextPageAction);
        nextPageMenuItem.setEnabled(false);
        nextPageMenuItem.setName("nextPageMenuItem");
        viewMenu.add(nextPageMenuItem);

        lastPageMenuItem = new JMenuItem();
        Loc.setText(lastPageMenuItem, Viewer.getString("lastPageKey"));
        lastPageMenuItem.addActionListener(lastPageAction);
        lastPageMenuItem.setEnabled(false);
        lastPageMenuItem.setName("lastPageMenuItem");
        viewMenu.add(lastPageMenuItem);

        viewMenu.addSeparator();

        // enablePageButtons enables Goto only for reports with more than one page.
        gotoPageMenuItem = new JMenuItem();
        Loc.setText(gotoPageMenuItem, Viewer.getString("gotoPageKey"));
        gotoPageMenuItem.addActionListener(gotoPageAction);
        gotoPageMenuItem.setEnabled(false);
        gotoPageMenuItem.setName("gotoPageMenuItem");
        viewMenu.add(gotoPageMenuItem);

        menuBar.add(viewMenu);

        // Help menu
        //
        JMenu helpMenu = new JMenu();
        Loc.setText(helpMenu, Viewer.getString("mnuHelpKey"));
        helpMenu.setName("HelpMenu");

        helpMenuItem = new JMenuItem();
        Loc.setText(helpMenuItem, Viewer.getString("helpKey"));
        helpMenuItem.addActionListener(helpAction);
        helpMenuItem.setName("helpMenuItem");
        helpMenu.add(helpMenuItem);

        menuBar.add(helpMenu);
    }

    private void createToolBar()
    {
        // Every toolbar button gets this 28 by 26 size as both its preferred and maximum size, so
        // the toolbar layout cannot stretch it.
        Dimension tmpDimension = new Dimension(28, 26);
        toolBar = new JToolBar()
        {
            // Fixed insets give the toolbar 1 pixel above and below and 10 pixels on each side.
            public Insets getInsets()
            {
                return new Insets(1,10,1,10);
            }
        };
        // The toolbar cannot be dragged off and draws no border.
        toolBar.setFloatable(false);
        toolBar.setBorderPainted(false);

        // JToolBar.add(Action) builds the button from the action; the icon, tooltip and size are
        // then set on the returned button.
        exitButton = toolBar.add(exitAction);
        exitButton.setIcon(ImageHelper.getImageIcon("Exit24b.gif"));
        // Tooltips reuse the menu string keys with Loc.removeHotChar applied, so a button's
        // tooltip matches its menu item text.
        exitButton.setToolTipText(Loc.removeHotChar(Viewer.getString("exitKey")));
        exitButton.setFocusPainted(false);
        exitButton.setMaximumSize(tmpDimension);
        exitButton.setPreferredSize(tmpDimension);

        toolBar.addSeparator();

        if (showFileOptions)
        {
            // newAction, openAction and saveAction are non-null only in this branch, matching the
            // condition in initCommon.
            newButton = toolBar.add(newAction);
            newButton.setIcon(ImageHelper.getImageIcon("reportgen.gif"));
            newButton.setToolTipText(Loc.removeHotChar(Viewer.getString("newKey")));
            newButton.setFocusPainted(false);
            newButton.setMaximumSize(tmpDimension);
            newButton.setPreferredSize(tmpDimension);

            openButton = toolBar.add(openAction);
            openButton.setIcon(ImageHelper.getImageIcon("reportopen.gif"));
            openButton.setToolTipText(Loc.removeHotChar(Viewer.getString("openKey")));
            openButton.setFocusPainted(false);
            openButton.setMaximumSize(tmpDimension);
            openButton.setPreferredSize(tmpDimension);

            saveButton = toolBar.add(saveAction);
            saveButton.setIcon(ImageHelper.getImageIcon("Save24.gif"));
            saveButton.setToolTipText(Loc.removeHotChar(Viewer.getString("saveKey")));
            saveButton.setFocusPainted(false);
            saveButton.setMaximumSize(tmpDimension);
            saveButton.setPreferredSize(tmpDimension);
            // Save, print, export and every navigation button start disabled, matching their menu
            // items.
            saveButton.setEnabled(false);

            toolBar.addSeparator();
        }

        printButton = toolBar.add(printAction);
        printButton.setIcon(ImageHelper.getImageIcon("Print24.gif"));
        printButton.setToolTipText(Loc.removeHotChar(Viewer.getString("printKey")));
        printButton.setFocusPainted(false);
        printButton.setMaximumSize(tmpDimension);
        printButton.setPreferredSize(tmpDimension);
        printButton.setEnabled(false);

        exportButton = toolBar.add(exportAction);
        // Export uses its own tooltip key instead of the menu text.
        exportButton.setIcon(uicommon.getImageIcon("List.gif"));
        exportButton.setToolTipText(Viewer.getString("exportToolTip"));
        exportButton.setFocusPainted(false);
        exportButton.setMaximumSize(tmpDimension);
        exportButton.setPreferredSize(tmpDimension);
        exportButton.setEnabled(false);

        toolBar.addSeparator();

        firstPageButton = toolBar.add(firstPageAction);
        firstPageButton.setIcon(uicommon.getImageIcon("DoubleLeftArrow.gif"));
        firstPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("firstPageKey")));
        firstPageButton.setFocusPainted(false);
        firstPageButton.setMaximumSize(tmpDimension);
        firstPageButton.setPreferredSize(tmpDimension);
        firstPageButton.setEnabled(false);

        prevPageButton = toolBar.add(prevPageAction);
        prevPageButton.setIcon(uicommon.getImageIcon("LeftArrow.gif"));
        prevPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("prevPageKey")));
        prevPageButton.setFocusPainted(false);
        prevPageButton.setMaximumSize(tmpDimension);
        prevPageButton.setPreferredSize(tmpDimension);
        prevPageButton.setEnabled(false);

        nextPageButton = toolBar.add(nextPageAction);
        nextPageButton.setIcon(uicommon.getImageIcon("RightArrow.gif"));
        nextPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("nextPageKey")));
        nextPageButton.setFocusPainted(false);
        nextPageButton.setMaximumSize(tmpDimension);
        nextPageButton.setPreferredSize(tmpDimension);
        nextPageButton.setEnabled(false);

        lastPageButton = toolBar.add(lastPageAction);
        lastPageButton.setIcon(uicommon.getImageIcon("DoubleRightArrow.gif"));
        lastPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("lastPageKey")));
        lastPageButton.setFocusPainted(false);
        lastPageButton.setMaximumSize(tmpDimension);
        lastPageButton.setPreferredSize(tmpDimension);
        lastPageButton.setEnabled(false);

        toolBar.addSeparator();

        gotoPageButton = toolBar.add(gotoPageAction);
        gotoPageButton.setIcon(ImageHelper.getImageIcon("GotoLine24.gif"));
        gotoPageButton.setToolTipText(Loc.removeHotChar(Viewer.getString("gotoPageKey")));
        gotoPageButton.setFocusPainted(false);
        gotoPageButton.setMaximumSize(tmpDimension);
        gotoPageButton.setPreferredSize(tmpDimension);
        gotoPageButton.setEnabled(false);

        toolBar.addSeparator();

        helpButton = toolBar.add(helpAction);
        helpButton.setIcon(ImageHelper.getImageIcon("Help24.gif"));
        helpButton.setToolTipText(Loc.removeHotChar(Viewer.getString("helpKey")));
        helpButton.setFocusPainted(false);
        helpButton.setMaximumSize(tmpDimension);
        helpButton.setPreferredSize(tmpDimension);
    }

    // shuts down the viewer and engine beans and closes the dialog
    final void shutdownExit()
    {
        // viewerBean is null if no report was ever shown; engBean is created in layoutControls for
        // every instance, so it needs no check.
        if (viewerBean != null)
        {
            viewerBean.exit();
        }
        // The beans exit before dispose; both the Exit action and the window closing listener come
        // here.
        engBean.exit();
        dispose();
    }

    //****************************************************************************
    //
    // Here lies the action listeners
    //
    //****************************************************************************

    private class NewAction extends AbstractAction
    {
        /**
         * As built in initCommon, owner and hostDlg are the same dialog: owner supplies the state
         * and hostDlg parents the child dialogs.
         */
        ReportViewerDlg owner;
        ReportViewerDlg hostDlg;

        public void actionPerformed(ActionEvent evt)
        {
            // just a double sanity check on connectivity
            if (Helper.connectionMatchesPlatform(owner.shell, owner.obj) == false)
            {
                return;
            }

            // The query dialog starts from the current form, and its results are read from rtqDlg
            // as soon as show returns.
            RunTimeQueryDlg rtqDlg = new RunTimeQueryDlg(hostDlg, owner.shell, owner.obj, owner.engBean, owner.form);
            rtqDlg.show();

            if(rtqDlg.getUserCancellation() == false)
            {
                // Only a dialog that was not cancelled updates the stored form, query text and
                // query name; a null query name makes genReport use the query text as the where
                // portion.
                owner.form = rtqDlg.getFormName();
                owner.query = rtqDlg.getQueryText();
                owner.queryName = rtqDlg.getQueryName();

                // now invoke our analog of the Generate button
                owner.genReport(owner.form, owner.queryName, owner.query);
                hostDlg.repaint();
            }
        }

        public NewAction(ReportViewerDlg owner, ReportViewerDlg hostDlg)
        {
            this.owner = owner;
            this.hostDlg = hostDlg;
        }

    }

    private class OpenAction extends AbstractAction
    {
        ReportViewerDlg owner;
        ReportViewerDlg hostDlg;

        public void actionPerformed(ActionEvent evt)
        {
            // The open dialog starts from the current form. After it closes, a report is viewed
            // only if the dialog was not cancelled and both a form and a report were selected.
            RptOpenDlg openDlg = new RptOpenDlg(hostDlg, owner.shell, owner.obj, owner.form);
            openDlg.show();

            if(openDlg.getUserCancellation() == false)
            {
                // fetch display form and report
                String dispForm = openDlg.getSelectedForm();
                String dispReport = openDlg.getSelectedReport();

                if ((dispForm != null) && (dispReport != null))
                {
                    // dispatch opening request
                    owner.viewReport(dispForm, dispReport);
                    hostDlg.repaint();
                }
            }
            openDlg = null;
        }

        public OpenAction(ReportViewerDlg owner, ReportViewerDlg hostDlg)
        {
            this.owner = owner;
            this.hostDlg = hostDlg;
        }
    }

    private class SaveAction extends AbstractAction
    {
        ReportViewerDlg owner;
        ReportViewerDlg hostDlg;

        public void actionPerformed(ActionEvent evt)
        {
            // dispatch request to save
            RptSaveDlg rptSaveDlg = new RptSaveDlg(hostDlg, owner.shell, owner.obj, owner.form, owner.rstPath);
            // The save dialog gets the current form and rstPath, the path of the result file now
            // shown.
            rptSaveDlg.show();

            // set the dialog title
            Object[] args = {rptSaveDlg.getReportName()};
            // The title is then rebuilt from the name the save dialog reports, using the same
            // caption pattern as genReport and viewReport.
            owner.setTitle(MessageFormat.format(Viewer.getString("dlgCaptionWithName"), args));
            rptSaveDlg = null;
            args = null;
        }

        public SaveAction(ReportViewerDlg owner, ReportViewerDlg hostDlg)
        {
            this.owner = owner;
            this.hostDlg = hostDlg;
        }
    }

    private class PrintAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // Printing is delegated to the current viewer bean.
            owner.viewerBean.printReport();
        }

        PrintAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class ExportAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // The export dialog gets the shared engine and the current result file path; the
            // engine is told to exit once the ExportDlg constructor returns.
            new ExportDlg(owner, owner.engBean, owner.rstPath);
            owner.engBean.exit();
        }

        ExportAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class ExitAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            owner.shutdownExit();
        }

        ExitAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class FirstPageAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // After each move, the label and the enabled states are recomputed from the viewer's
            // new current page.
            owner.viewerBean.firstPage();
            owner.enablePageButtons();
        }

        FirstPageAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class LastPageAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // On the last page, this refresh disables next and last.
            owner.viewerBean.lastPage();
            owner.enablePageButtons();
        }

        LastPageAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class PrevPageAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // Moving back to page 1 disables first and previous again.
            owner.viewerBean.prevPage();
            owner.enablePageButtons();
        }

        PrevPageAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class NextPageAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // Example: on page 2 of 3, next moves to page 3, and the refresh then disables next
            // and last.
            owner.viewerBean.nextPage();
            owner.enablePageButtons();
        }

        NextPageAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class GotoPageAction extends AbstractAction
    {
        ReportViewerDlg owner;

        public void actionPerformed(ActionEvent evt)
        {
            // The goto dialog works on the viewer directly, so the buttons are refreshed after it
            // closes to match the page it left.
            GoToDlg gotoDlg = new GoToDlg(owner, owner.shell, owner.viewerBean);
            gotoDlg.show();
            owner.enablePageButtons();
        }

        GotoPageAction(ReportViewerDlg p)
        {
            owner = p;
        }
    }

    private class HelpAction extends AbstractAction
    {
        ReportViewerDlg owner;
        ReportViewerDlg hostDlg;

        public HelpAction(ReportViewerDlg owner, ReportViewerDlg hostDlg)
        {
            this.owner = owner;
            this.hostDlg = hostDlg;
        }

        public void actionPerformed(ActionEvent evt)
        {
            // Help is launched through the console shell with fixed help identifiers and this
            // dialog.
            owner.shell.launchHelp("novellconsoleone", "viewreport", hostDlg);
        }
    }

    //******************************************************************************
    //
    // Below lies support and display methods
    //
    //******************************************************************************

    public Vector getFormNames(Shell shell, ObjectEntry obj)
    {
        // Delegates to Helper using the caller's shell and object, not this dialog's fields.
        return Helper.getFormNames(shell, obj);
    }

    public Vector getReportNames(Shell shell, ObjectEntry obj, String form)
    {
        return Helper.getReportNames(shell, obj, form);
    }

    public static int setNDSReportingContext(Shell shell, String NDSContext)
    {
        // Static pass-through that returns ContextVerifier's int result unchanged.
        return ContextVerifier.setNDSReportingContext(shell, NDSContext);
    }

    //************************************************************************************
    //
    // Here is the main worker method - this creates a temporary result set based on user
    // input and then displays same to user
    //
    //************************************************************************************

    // generates the report without parameter values
    public void genReport(String formIn, String queryNameIn, String queryIn)
    {
        // Passes null, so setParamValues is never called on the engine for this run.
        genReport(formIn, queryNameIn, queryIn, null);
    }

    // generates the report, passing the given parameter values to the engine
    public void genReport(String formIn, String queryNameIn, String queryIn, String paramValues)
    {
        // set the cursor, it can take a few seconds to run this op
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Both the parent and this dialog show the wait cursor; each branch below restores both
        // before the message box or the display.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // The state is stored before generation, so form, query and queryName hold this request
        // even if generation fails.
        form = formIn;
        query = queryIn;
        queryName = queryNameIn;

        // enable the report actions
        setReportActionsEnabled(true);

        //load the report formatting template
        engBean.setReportName(catalogDirPath + File.separator + form + ".cls");

        // pass in parameter values
        if (paramValues != null)
        {
            // The engine's report is the form's .cls template in the catalog directory; parameter
            // values are handed over only when paramValues is non-null.
            engBean.setParamValues(paramValues);
        }

        // temporary result file for this report
        if (obj != null)
        {
            // Example: catalog directory D:\rc, form Users and caller CN admin give
            // D:\rc\TEMP\TEMP_Users_admin.rst on Windows. In file mode obj is null and the suffix
            // is the literal report, which gives TEMP_Users_report.rst.
            rstPath = catalogDirPath + File.separator + "TEMP" + File.separator + "TEMP_" + form + "_" + Helper.getWhoAmICN(shell, obj) + ".rst";
        }
        else
        {
            rstPath = catalogDirPath + File.separator + "TEMP" + File.separator + "TEMP_" + form + "_" + "report" + ".rst";
        }

        engBean.setResultFile(rstPath);
        // clear any prior query, then set either the where portion or the query name
        engBean.setWherePortion(null);
        // Both query setters are cleared first so that only one of them is in effect: a null
        // queryName selects the where text, and any other value selects the named query.
        engBean.setNamedWherePortion(null);
        if (queryName == null)
        {
            engBean.setWherePortion(query);
        }
        else
        {
            engBean.setNamedWherePortion(queryName);
        }

        // clear prior temp file
        File reportFile = new File(rstPath);
        // Deleting any earlier file at this path makes the existence check after generation
        // reflect this run only; delete just returns false if no file is there.
        reportFile.delete();

        // spawn report generation progress dlg
        GenerateProgressDlg progressDlg = new GenerateProgressDlg(this, engBean);
        // Generation runs through the progress dialog; the status and the result file are examined
        // only after startGen returns.
        progressDlg.startGen();

        // if the report has been created
        //
        reportFile = new File(rstPath);
        String status = engBean.getStatus();
        // The run counts as failed if the engine status starts with Error or the result file is
        // missing; either one alone takes the error branch.
        if (status.startsWith("Error") || !reportFile.exists())
        {
            // turn cursor off
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            String errMsg = Viewer.getString("reportNotGenMsgKey");
            // Message choice: with no throwable the generic message stays, an SQLException gets
            // the SQL message, and any other throwable is formatted from its class name and
            // message.
            Throwable t = engBean.getThrowable();
            if (t != null)
            {
                if (t instanceof SQLException)
                {
                    errMsg = Viewer.getString("sqlErrorMsg");
                }
                else
                {
                    Object[] args = new Object[]{t.getClass().getName(), t.getMessage()};
                    errMsg = MessageFormat.format(Viewer.getString("generateErrorFmt"), args);
                }
            }


            // the report actions only stay enabled if a viewer is showing a report
            setReportActionsEnabled(viewerBean != null);

            // The message box opens only after both cursors have been restored.
            NMsgBox box = new NMsgBox(this, Viewer.getString("reportNotGenTitleKey"), errMsg, 3);
            box.launch();
        }
        else
        {
            // display report just created
            spawnViewer(rstPath);

            // The page count is read once per report from the new viewer and cached for
            // enablePageButtons.
            totalPages = viewerBean.getTotalPageNumber();

            // enable first page, previous page, Go to page etc.
            enablePageButtons();

            // set report name in dialog title
            Object[] args = new Object[]{formIn};
            // The title uses the form name here, while viewReport uses the saved report name.
            setTitle(MessageFormat.format(Viewer.getString("dlgCaptionWithName"), args));

            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // refresh if already shown, otherwise show the dialog
            if (isVisible())
            {
                // In a dialog that is already open, validate lays out the swapped viewer; the
                // first call instead makes the dialog visible.
                validate();
            }
            else
            {
                setVisible(true);
            }
        }

        // The engine is told to exit after either branch; the same bean is configured again on the
        // next run.
        engBean.exit();
    }

    public void viewReport(String formToView, String reportToView)
    {
        // set the cursor, it can take a few seconds to run this op
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Cursor handling is the same as in genReport, but there is no failure branch: the saved
        // file goes straight to a new viewer.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Only form changes here; query and queryName keep their values from the last generation.
        // Example: catalog directory D:\rc, form Users and report Weekly give rstPath
        // D:\rc\Users\Weekly.rst on Windows.
        form = formToView;

        // enable the report actions
        setReportActionsEnabled(true);

        // path of the saved report
        rstPath = catalogDirPath + File.separator + formToView + File.separator + reportToView + ".rst";

        // display the report
        spawnViewer(rstPath);

        // The page count and navigation state are refreshed exactly as after a generated report.
        totalPages = viewerBean.getTotalPageNumber();

        // enable first page, previous page, Go to page etc.
        enablePageButtons();

        // set report name in dialog title
        Object[] args = new Object[]{reportToView};
        setTitle(MessageFormat.format(Viewer.getString("dlgCaptionWithName"), args));

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // refresh if already shown, otherwise show the dialog
        if (isVisible())
        {
            validate();
        }
        else
        {
            setVisible(true);
        }
    }

    private void enablePageButtons()
    {
        // Each call rebuilds the label and every navigation state from the viewer's current page
        // and the cached totalPages, so it must follow any page move or new viewer.
        int currentPage = viewerBean.getCurrentPageNumber();
        Object[] args = new Object[]{new Integer(currentPage), new Integer(totalPages)};
        // Example: page 2 of 5 formats msgForm with 2 and 5 and enables goto, first, previous,
        // next and last.
        pageLabel.setText(msgForm.format(args));

        // Go to is enabled only when there is more than one page.
        if (totalPages > 1)
        {
            gotoPageButton.setEnabled(true);
            gotoPageMenuItem.setEnabled(true);
        }
        else
        {
            gotoPageButton.setEnabled(false);
            gotoPageMenuItem.setEnabled(false);
        }
        // First and previous need a page before the current one, so on page 1 both are disabled.
        if (currentPage > 1)
        {
            firstPageButton.setEnabled(true);
            prevPageButton.setEnabled(true);
            firstPageMenuItem.setEnabled(true);
            prevPageMenuItem.setEnabled(true);
        }
        else
        {
            firstPageButton.setEnabled(false);
            prevPageButton.setEnabled(false);
            firstPageMenuItem.setEnabled(false);
            prevPageMenuItem.setEnabled(false);
        }
        // Next and last need a page after the current one; with totalPages 1 and page 1, every
        // navigation control, goto included, ends up disabled.
        if (currentPage < totalPages)
        {
            nextPageButton.setEnabled(true);
            lastPageButton.setEnabled(true);
            nextPageMenuItem.setEnabled(true);
            lastPageMenuItem.setEnabled(true);
        }
        else
        {
            nextPageButton.setEnabled(false);
            lastPageButton.setEnabled(false);
            nextPageMenuItem.setEnabled(false);
            lastPageMenuItem.setEnabled(false);
        }
    }

    public void setReportActionsEnabled(boolean enable)
    {
        // Save exists only in NDS mode, so its controls are touched only when showFileOptions is
        // true; export and print are toggled in both modes, always as menu item and button
        // together.
        if (showFileOptions)
        {
            saveMenuItem.setEnabled(enable);
            saveButton.setEnabled(enable);
        }

        exportMenuItem.setEnabled(enable);
        exportButton.setEnabled(enable);

        printMenuItem.setEnabled(enable);
        printButton.setEnabled(enable);
    }

    public boolean modifyConnection(String connName, String connURL, String connUser, String connPass, String connDriver)
    {
        // Returns true unless loading, modifying, saving or closing the catalog throws
        // JRCatalogException; an unchanged connection also returns true without writing anything.
        boolean returnValue = true;

        // update the connection stored in the catalog
        JRCatalog catBean = new JRCatalog();

        try
        {
            // load the catalog
            catBean.setReportHome(Helper.getJInfonetHomeDir());
            // A separate catalog bean opens the same catalog file the engine was given.
            catBean.setCatName(catalogFilePath);
            catBean.loadCatalog();

            // fetch the current connection info
            ConnectionDesc catConnDesc = catBean.getConnectionDesc();

            // has the data source info really changed or not?
            if (!connName.equalsIgnoreCase(catConnDesc.strName) ||
                !connURL.equalsIgnoreCase(catConnDesc.strURL) ||
                !connUser.equalsIgnoreCase(catConnDesc.strUser) ||
                (connPass == null ? catConnDesc.strPassword != null : !connPass.equals(catConnDesc.strPassword)) ||
                !connDriver.equalsIgnoreCase(catConnDesc.strDriver))
            {
                // make the modification
                ConnectionDesc condDesc = new ConnectionDesc();
                // Name, URL, user and driver are compared without regard to case and the password
                // exactly; a null password matches only a null stored one. Example: stored user
                // Admin and new user admin, with all else equal, count as no change and nothing is
                // saved.
                condDesc.strName = connName;
                condDesc.strURL = connURL;
                condDesc.strUser = connUser;
                condDesc.strPassword = connPass;
                condDesc.strDriver = connDriver;
                // Only a changed connection is written, and the new descriptor replaces all five
                // values, not just the ones that differ.
                catBean.modifyConnection(condDesc);

                // save it out
                catBean.saveCatalog();
            }

            // all done, kill catBean
            catBean.closeCatalog();
        }
        catch (JRCatalogException e)
        {
            // On failure the catalog is still closed; any exception from that close is ignored, so
            // the method still returns false.
            returnValue = false;
            try
            {
                catBean.closeCatalog();
            }
            catch (Exception ce)
            {
            }
        }

        return returnValue;
    }

    public ObjectEntry getObjectEntry()
    {
        // Null in file viewing mode.
        return obj;
    }

    public String getRstPath()
    {
        return rstPath;
    }

    public Shell getShell()
    {
        // Null in file viewing mode, since only the NDS constructor sets it.
        return shell;
    }

    /**
     * The NDS ctor.
     */
    public ReportViewerDlg(Component parent, Shell shell, ObjectEntry obj)
    {
        super(parent, Viewer.getString("viewerHostDlgCaptionKey"), true);
        this.shell = shell;
        this.obj = obj;
        // shell and obj must be stored before initPathsForNDS reads them, and the paths must be
        // set before initCommon, whose layout hands catalogFilePath to the engine.
        initPathsForNDS();
        initCommon(true);
    }

    /**
     * The file system ctor.
     */
    public ReportViewerDlg(Component parent, String filePath, String fileName)
    {
        super(parent, Viewer.getString("viewerHostDlgCaptionKey"), true);
        // The directory and file name are stored first because initPathsForFiles joins them;
        // initCommon(false) then leaves out the new, open and save controls. Example: directory
        // C:\reports and file sample.cat give catalog C:\reports\sample.cat on Windows.
        catalogDirPath = filePath;
        catalogName = fileName;
        initPathsForFiles();
        initCommon(false);
    }
}
