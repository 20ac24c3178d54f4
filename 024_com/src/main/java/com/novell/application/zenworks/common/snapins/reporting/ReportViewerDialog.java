/*
 * Builds a dialog that runs a report engine bean to turn a class file, a catalog and parameter
 * values into a result file, then shows that file in a viewer bean with page navigation, print and
 * export. The constructor creates the actions, and init lays out the menus, toolbar, viewer and
 * page label and points the engine at the catalog under the given directory. A caller then uses
 * genReport, which writes the result under rptDir's TEMP folder, shows the dialog and enables
 * controls according to the outcome. Each page action moves the viewer and then calls
 * enablePageButtons, so the label, buttons and menu items match the current and total page.
 * modifyConnection separately rewrites the catalog's connection when it differs, and closing by
 * window or exit action releases both beans before disposing.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.snapins.reporting.images.ImageLoader;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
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

public class ReportViewerDialog extends NDialog
{
	/**
	 * Created once in init and reused by every genReport call and by export; its exit is called
	 * after each of those.
	 */
	private JREngine engBean = null;
	private JRResultViewer viewerBean = null;
	/**
	 * Directory holding the catalog, the class files, the log and the TEMP folder for result
	 * files.
	 */
	private String rptDir = null;
	/**
	 * Given as report home to both the engine and the catalog bean; unlike the other paths it is a
	 * fixed backslash-separated relative path, not joined with File.separator.
	 */
	private String reportHome = "..\\reporting\\jinfonet";
	private String catalogPath = null;
	private String catalogName = null;
	/**
	 * Path of the latest result file; null until genReport has run once.
	 */
	private String rstPath;

	private JMenuBar menuBar;
	private JToolBar toolBar;

	private Shell shell;
	/**
	 * form, query and queryName are set on each genReport call; they start as empty strings, not
	 * null.
	 */
	private String form;
	private String query;
	private String queryName;
	/**
	 * Read from the viewer only after a successful generation and used by enablePageButtons for
	 * every later page move.
	 */
	private int totalPages;

	/**
	 * Each action is shared by a menu item and a toolbar button, so both controls run the same
	 * handler.
	 */
	private PrintAction printAction;
	private ExportAction exportAction;
	private ExitAction exitAction;
	private HelpAction helpAction;
	private FirstPageAction firstPageAction;
	private PrevPageAction prevPageAction;
	private NextPageAction nextPageAction;
	private LastPageAction lastPageAction;
	private GotoPageAction gotoPageAction;

	/**
	 * Kept as fields so enablePageButtons and setReportActionsEnabled can switch each item
	 * together with its button.
	 */
	private JMenuItem printMenuItem;
	private JMenuItem exportMenuItem;
	private JMenuItem exitMenuItem;
	private JMenuItem helpMenuItem;
	private JMenuItem firstPageMenuItem;
	private JMenuItem prevPageMenuItem;
	private JMenuItem nextPageMenuItem;
	private JMenuItem lastPageMenuItem;
	private JMenuItem gotoPageMenuItem;

	private JButton printButton;
	private JButton exportButton;
	private JButton exitButton;
	private JButton helpButton;
	private JButton firstPageButton;
	private JButton prevPageButton;
	private JButton nextPageButton;
	private JButton lastPageButton;
	private JButton gotoPageButton;

	/**
	 * Formats the current and total page numbers into pageLabel; arguments 0 and 1 are the current
	 * page and the total.
	 */
	private MessageFormat msgForm;
	private JLabel pageLabel;
	/**
	 * Loaded once for the class and used for every title, label, tooltip and message; a missing
	 * key throws MissingResourceException at the call that asks for it.
	 */
	private static ResourceBundle g_res = ResourceBundle.getBundle( "com.novell.application.zenworks.common.snapins.reporting.Res" );

	/**
	 * Stores the directory, catalog file name and shell; catalog is a bare file name joined to dir
	 * in init, and shell is used for help, export and go-to.
	 */
	public ReportViewerDialog( Component parent, String dir, String catalog, Shell shell )
	{
		super( parent, g_res.getString( "STR_VIEWER_TITLE" ), true );
		rptDir = dir;
		catalogName = catalog;
		this.shell = shell;

		form = "";
		query = "";
		queryName = "";

		// actions
		printAction = new PrintAction( this );
		exportAction = new ExportAction( this );
		exitAction = new ExitAction( this );
		helpAction = new HelpAction( this );
		firstPageAction = new FirstPageAction( this );
		prevPageAction = new PrevPageAction( this );
		nextPageAction = new NextPageAction( this );
		lastPageAction = new LastPageAction( this );
		gotoPageAction = new GotoPageAction( this );

		// The actions must exist before init, because createMenus and createToolBar attach them;
		// the buttons are null until init, so the setName calls below must follow it.
		init();

		setResizable( true );
		pack(); 
		setName( "ReportViewerDialog" );

		printButton.setName( "printButton" );
		exportButton.setName( "exportButton" );
		exitButton.setName( "exitButton" );
		helpButton.setName( "helpButton" );
		firstPageButton.setName( "firstPageButton" );
		prevPageButton.setName( "previousPageButton" );
		nextPageButton.setName( "nextPageButton" );
		lastPageButton.setName( "lastPageButton" );
		gotoPageButton.setName( "gotoPageButton" );
	}

	/**
	 * Stacks the menu bar and toolbar in a panel at the top of the content pane, puts the viewer
	 * in the centre and the page label at the bottom, then configures the engine bean.
	 */
	private void init()
	{
		getContentPane().setLayout( new BorderLayout() );

		createMenus();
		createToolBar();

		JPanel panel = new JPanel( new BorderLayout( 0, 3 ) );
		panel.add( menuBar, BorderLayout.NORTH );
		panel.add( toolBar, BorderLayout.SOUTH );

		getContentPane().add( panel, BorderLayout.NORTH );

		// Closing the window goes through shutdownExit, so both beans are released just as with
		// the exit action.
		addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
				shutdownExit();
			}
		});

		// Paths are joined with the platform's separator, and the same pattern is used for the log,
		// class and result files below.
		catalogPath = new StringBuffer().append( rptDir ).append( File.separator ).append( catalogName ).toString();
		System.out.println( new StringBuffer().append( "catalogPath = " ).append( catalogPath ).toString() );

		// This java bean generate a result file by a class file, catalog file and parameter values
		engBean = new JREngine();
		engBean.setReportHome( reportHome );
		engBean.setCatName( catalogPath ); 
		engBean.setShowInfoLevel( 4 | 1 );
		// The log file sits next to the catalog in rptDir.
		engBean.setLogFile( new StringBuffer().append( rptDir ).append( File.separator ).append( "Reporting.log" ).toString() ); 

		// This java bean view a result file in graphic format
		viewerBean = new JRResultViewer();
		// BorderLayout resets position and size when it lays out the centre component, so these
		// bounds only last until the first layout.
		viewerBean.setBounds( 800, 600, 770, 400 );  //You can set the init size
		viewerBean.setBackground( Color.white );
		viewerBean.setName( "reportViewerWindow" );
		getContentPane().add( viewerBean, BorderLayout.CENTER );

		msgForm = new MessageFormat( g_res.getString( "KEY_VIEWER_HOST_PGNUM_FORM" ) );
		JPanel pagePanel = new JPanel( new FlowLayout( FlowLayout.CENTER ) );
		// Stays empty until the first successful genReport calls enablePageButtons.
		pageLabel = new JLabel( "" );
		pagePanel.add( pageLabel );
		getContentPane().add( pagePanel, BorderLayout.SOUTH );

		setSize( new Dimension( 900, 700 ) );
		// pack resizes the window to its components' preferred sizes, replacing the 900 by 700
		// size set just before.
		pack();
	}

	/**
	 * Builds the File, View and Help menus; every item except exit and help starts disabled and is
	 * enabled by genReport or enablePageButtons.
	 */
	private void createMenus()
	{
		menuBar = new JMenuBar();

		JMenu mainMenu = new JMenu( g_res.getString( "KEY_MNU_FILE" ) );

		mainMenu.setName( "FileMenu" );

		// Each label comes from the bundle with its hot character removed, and that character
		// becomes the second argument, the item's mnemonic.
		exportMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "exportKey" ) ), Loc.getHotChar( g_res.getString( "exportKey" ) ) );
		exportMenuItem.addActionListener( exportAction );
		exportMenuItem.setEnabled( false );
		exportMenuItem.setName( "exportMenuItem" );
		mainMenu.add( exportMenuItem );

		mainMenu.addSeparator();

		printMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_PRINT" ) ), Loc.getHotChar( g_res.getString( "KEY_PRINT" ) ) );
		printMenuItem.addActionListener( printAction );
		printMenuItem.setEnabled( false );
		printMenuItem.setName( "printMenuItem" );
		mainMenu.add( printMenuItem );

		mainMenu.addSeparator();

		exitMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_EXIT" ) ), Loc.getHotChar( g_res.getString( "KEY_EXIT" ) ) );
		exitMenuItem.addActionListener( exitAction );
		exitMenuItem.setName( "exitMenuItem" );
		mainMenu.add( exitMenuItem );

		menuBar.add( mainMenu );


		JMenu viewMenu = new JMenu( g_res.getString( "KEY_MNU_VIEW" ) );

		viewMenu.setName( "ViewMenu" );

		firstPageMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_FIRST_PAGE" ) ), Loc.getHotChar( g_res.getString( "KEY_FIRST_PAGE" ) ) );
		firstPageMenuItem.addActionListener( firstPageAction );
		firstPageMenuItem.setEnabled( false );
		firstPageMenuItem.setName( "firstPageMenuItem" );
		viewMenu.add( firstPageMenuItem );

		prevPageMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_PREV_PAGE" ) ), Loc.getHotChar( g_res.getString( "KEY_PREV_PAGE" ) ) );
		prevPageMenuItem.addActionListener( prevPageAction );
		prevPageMenuItem.setEnabled( false );
		prevPageMenuItem.setName( "previousPageMenuItem" );
		viewMenu.add( prevPageMenuItem );

		nextPageMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_NEXT_PAGE" ) ), Loc.getHotChar( g_res.getString( "KEY_NEXT_PAGE" ) ) );
		nextPageMenuItem.addActionListener( nextPageAction );
		nextPageMenuItem.setEnabled( false );
		nextPageMenuItem.setName( "nextPageMenuItem" );
		viewMenu.add( nextPageMenuItem );

		lastPageMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_LAST_PAGE" ) ), Loc.getHotChar( g_res.getString( "KEY_LAST_PAGE" ) ) );
		lastPageMenuItem.addActionListener( lastPageAction );
		lastPageMenuItem.setEnabled( false );
		lastPageMenuItem.setName( "lastPageMenuItem" );
		viewMenu.add( lastPageMenuItem );

		viewMenu.addSeparator();

		gotoPageMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_GOTO_PAGE" ) ), Loc.getHotChar( g_res.getString( "KEY_GOTO_PAGE" ) ) );
		gotoPageMenuItem.addActionListener( gotoPageAction );
		gotoPageMenuItem.setEnabled( false );
		gotoPageMenuItem.setName( "gotoPageMenuItem" );
		viewMenu.add( gotoPageMenuItem );

		menuBar.add( viewMenu );


		JMenu helpMenu = new JMenu( g_res.getString( "KEY_MNU_HELP" ) );

		helpMenu.setName( "HelpMenu" );

		helpMenuItem = new JMenuItem( Loc.removeHotChar( g_res.getString( "KEY_HELP" ) ), Loc.getHotChar( g_res.getString( "KEY_HELP" ) ) );
		helpMenuItem.addActionListener( helpAction );
		helpMenuItem.setName( "helpMenuItem" );
		helpMenu.add( helpMenuItem );

		menuBar.add( helpMenu );
	}

	/**
	 * Adds one button per action, with an icon, a tooltip from the same bundle key as the menu
	 * item, and the same fixed size for every button; only exit and help start enabled.
	 */
	private void createToolBar()
	{
		Dimension size = new Dimension( 28, 26 );

		// Overrides getInsets to give fixed padding of 1 above and below and 10 on each side.
		toolBar = new JToolBar()
		{
			public Insets getInsets()
			{
				return new Insets( 1, 10, 1, 10 );
			}
		};
		toolBar.setFloatable( false );
		toolBar.setBorderPainted( false );

		exitButton = toolBar.add( exitAction );
		exitButton.setIcon( new ImageIcon( ImageLoader.getImage( "Exit24b.gif" ) ) );
		exitButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_EXIT" ) ) );
		exitButton.setFocusPainted( false );
		exitButton.setMaximumSize( size );
		exitButton.setPreferredSize( size );

		toolBar.addSeparator();

		printButton = toolBar.add( printAction );
		printButton.setIcon( new ImageIcon( ImageLoader.getImage( "Print24.gif" ) ) );
		printButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_PRINT" ) ) );
		printButton.setFocusPainted( false );
		printButton.setMaximumSize( size );
		printButton.setPreferredSize( size );
		printButton.setEnabled( false );

		exportButton = toolBar.add( exportAction );
		// Some icons come from ImageLoader and others from uicommon.getImageIcon.
		exportButton.setIcon( uicommon.getImageIcon( "List.gif" ) );
		exportButton.setToolTipText( Loc.removeHotChar( g_res.getString( "exportKey" ) ) );
		exportButton.setFocusPainted( false );
		exportButton.setMaximumSize( size );
		exportButton.setPreferredSize( size );
		exportButton.setEnabled( false );

		toolBar.addSeparator();

		firstPageButton = toolBar.add( firstPageAction );
		firstPageButton.setIcon( uicommon.getImageIcon( "DoubleLeftArrow.gif" ) );
		firstPageButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_FIRST_PAGE" ) ) );
		firstPageButton.setFocusPainted( false );
		firstPageButton.setMaximumSize( size );
		firstPageButton.setPreferredSize( size );
		firstPageButton.setEnabled( false );

		prevPageButton = toolBar.add( prevPageAction );
		prevPageButton.setIcon( uicommon.getImageIcon( "LeftArrow.gif" ) );
		prevPageButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_PREV_PAGE" ) ) );
		prevPageButton.setFocusPainted( false );
		prevPageButton.setMaximumSize( size );
		prevPageButton.setPreferredSize( size );
		prevPageButton.setEnabled( false );

		nextPageButton = toolBar.add( nextPageAction );
		nextPageButton.setIcon( uicommon.getImageIcon( "RightArrow.gif" ) );
		nextPageButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_NEXT_PAGE" ) ) );
		nextPageButton.setFocusPainted( false );
		nextPageButton.setMaximumSize( size );
		nextPageButton.setPreferredSize( size );
		nextPageButton.setEnabled( false );

		lastPageButton = toolBar.add( lastPageAction );
		lastPageButton.setIcon( uicommon.getImageIcon( "DoubleRightArrow.gif" ) );
		lastPageButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_LAST_PAGE" ) ) );
		lastPageButton.setFocusPainted( false );
		lastPageButton.setMaximumSize( size );
		lastPageButton.setPreferredSize( size );
		lastPageButton.setEnabled( false );

		toolBar.addSeparator();

		gotoPageButton = toolBar.add( gotoPageAction );
		gotoPageButton.setIcon( new ImageIcon( ImageLoader.getImage( "GotoLine24.gif" ) ) );
		gotoPageButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_GOTO_PAGE" ) ) );
		gotoPageButton.setFocusPainted( false );
		gotoPageButton.setMaximumSize( size );
		gotoPageButton.setPreferredSize( size );
		gotoPageButton.setEnabled( false );

		toolBar.addSeparator();

		helpButton = toolBar.add( helpAction );
		helpButton.setIcon( new ImageIcon( ImageLoader.getImage( "Help24.gif" ) ) );
		helpButton.setToolTipText( Loc.removeHotChar( g_res.getString( "KEY_HELP" ) ) );
		helpButton.setFocusPainted( false );
		helpButton.setMaximumSize( size );
		helpButton.setPreferredSize( size );
	}

	// Releases the report beans and closes the dialog
	final void shutdownExit()
	{
		// Called from both the window-closing listener and ExitAction; the viewer is released
		// before the engine, then the dialog is disposed.
		viewerBean.exit();
		engBean.exit();
		dispose();
	}

	/**
	 * Loads the catalog at catalogPath, set in init, compares its connection description with the
	 * given values, rewrites and saves it only when they differ, and closes it in either case.
	 */
	public void modifyConnection( String strName, String strURL, String strUser, String strPassword, String strDriver )
	{
		// This java bean modify a Catalog definition
		JRCatalog bean2 = new JRCatalog();
		try
		{
			bean2.setReportHome( reportHome );
			bean2.setCatName( catalogPath );
			bean2.loadCatalog();
			ConnectionDesc conDesc = bean2.getConnectionDesc();

			// The catalog is rewritten only when name, URL, user or driver differ, compared
			// ignoring case, or the password differs. A null strName, strURL, strUser or
			// strDriver throws NullPointerException, which is not caught here.
			if ( !( ( strName.equalsIgnoreCase( conDesc.strName ) ) &&
					( strURL.equalsIgnoreCase( conDesc.strURL ) ) &&
					( strUser.equalsIgnoreCase( conDesc.strUser ) ) &&
					( strPassword == null ? conDesc.strPassword == null : strPassword.equals( conDesc.strPassword ) ) &&
							( strDriver.equalsIgnoreCase( conDesc.strDriver ) ) ) )
		{
				// For example, a stored user "ADMIN" against a given "admin", all else equal,
				// leaves the catalog untouched, while a password differing only in case is
				// rewritten.
				ConnectionDesc conDescNew = new ConnectionDesc();
				conDescNew.strName = strName;
				conDescNew.strURL = strURL;
				conDescNew.strUser = strUser;
				conDescNew.strPassword = strPassword;
				conDescNew.strDriver = strDriver;
				bean2.modifyConnection( conDescNew );
				bean2.saveCatalog();
			}

			bean2.closeCatalog();
		}
		catch ( JRCatalogException e )
		{
			System.out.println( e );
			// An error from this second close is ignored, so the already printed exception is the
			// only report.
			try { bean2.closeCatalog(); } catch ( Exception ce ) {}
		}
	}

	/**
	 * replicaName names both the class file and the result file; a null queryID makes NWQL the raw
	 * where portion, otherwise queryID is used as a named where portion; parmValues is passed to
	 * the engine as given.
	 */
	public void genReport( String replicaName, String queryID, String NWQL, String parmValues  )
	{
		form = replicaName;
		query = NWQL;
		queryName = queryID;
		// Print and export are disabled here and enabled only once generation succeeds.
		setReportActionsEnabled( false );

		// The engine reads the class file and writes the result file under rptDir. With rptDir
		// "C:\r" and form "A" these are "C:\r\A.cls" and "C:\r\TEMP\TEMP_A_report.rst" on Windows.
		engBean.setReportName( new StringBuffer().append( rptDir ).append( File.separator ).append( form ).append( ".cls" ).toString() );	//Class & Script File

		engBean.setParamValues( parmValues );
		rstPath = new StringBuffer().append( rptDir ).append( File.separator ).append( "TEMP" ).append( File.separator ).append( "TEMP_" ).append( form ).append( "_report.rst" ).toString();
		engBean.setResultFile( rstPath ); //Set Result File, format is *.rst

		// Both where portions are cleared first so a setting from an earlier call cannot carry
		// over; exactly one of them is then set.
		engBean.setWherePortion( null ); 
		engBean.setNamedWherePortion( null ); 

		// Only a null queryID selects the raw query; any other value, even an empty string, is
		// used as a named where portion.
		if ( queryName == null )
		{
			engBean.setWherePortion( query ); 
		}
		else
		{
			engBean.setNamedWherePortion( queryName );
		}

		// Deleting the old result first means the existence check below cannot be met by a stale
		// file left from an earlier run; delete just returns false if there is no file.
		File fHandle = new File( rstPath );
		fHandle.delete();
		// The check below reads the engine status and the result file as soon as startGen returns.
		new GenerateProgressDlg( this, engBean ).startGen();
		fHandle = new File( rstPath );
		// check for failure
		if ( engBean.getStatus().startsWith( "Error" ) || !fHandle.exists() )
		{
			// On failure print and export stay disabled, and the page label and navigation
			// controls keep their state from the previous report.
			new NMsgBox( this, g_res.getString( "KEY_REPORT_NOT_GEN_TITLE" ), g_res.getString( "KEY_REPORT_NOT_GEN_MSG" ), 3 ).launch();
		}
		else
{
			// The viewer releases the previous result before it is pointed at the new file and
			// told to load it.
			viewerBean.exit();
			viewerBean.setReportName( rstPath ); //Set result report file path and name
			viewerBean.setLoadReport( "yes" ); 
			// The total is read once here; the page actions only read the current page again.
			totalPages = viewerBean.getTotalPageNumber();
			enablePageButtons();
			setReportActionsEnabled( true );
		}

		// The first call shows the dialog; later calls only re-validate the layout of the visible
		// dialog.
		if ( isVisible() )
			validate();
		else
			setVisible( true );
		// The engine is released after every run, success or failure; the next call reuses the
		// same bean with fresh settings.
		engBean.exit();
	}

	/**
	 * Example: with 5 pages, page 1 enables go-to, next and last but not first or previous; page 5
	 * enables go-to, first and previous only; a single page disables all five.
	 */
	private void enablePageButtons()
	{
		int currentPage = viewerBean.getCurrentPageNumber();
		Object[] msgArgs = {
			new Integer( currentPage ),
			new Integer( totalPages )
		};

		pageLabel.setText( msgForm.format( msgArgs ) );

		// Go-to is enabled only when there is more than one page.
		if ( totalPages > 1 )
		{
			gotoPageButton.setEnabled( true );
			gotoPageMenuItem.setEnabled( true );
		}
		else
		{
			gotoPageButton.setEnabled( false );
			gotoPageMenuItem.setEnabled( false );
		}

		if ( currentPage > 1 )
		{
			firstPageButton.setEnabled( true );
			prevPageButton.setEnabled( true );
			firstPageMenuItem.setEnabled( true );
			prevPageMenuItem.setEnabled( true );
		}
		else
		{
			firstPageButton.setEnabled( false );
			prevPageButton.setEnabled( false );
			firstPageMenuItem.setEnabled( false );
			prevPageMenuItem.setEnabled( false );
		}

		if ( currentPage < totalPages )
		{
			nextPageButton.setEnabled( true );
			lastPageButton.setEnabled( true );
			nextPageMenuItem.setEnabled( true );
			lastPageMenuItem.setEnabled( true );
		}
		else
		{
			nextPageButton.setEnabled( false );
			lastPageButton.setEnabled( false );
			nextPageMenuItem.setEnabled( false );
			lastPageMenuItem.setEnabled( false );
		}
	}

	/**
	 * Switches print and export together in the menu and toolbar, leaving page navigation to
	 * enablePageButtons.
	 */
	public void setReportActionsEnabled( boolean enable )
	{
		exportMenuItem.setEnabled( enable );
		printMenuItem.setEnabled( enable );
		printButton.setEnabled( enable );
		exportButton.setEnabled( enable );
	}

	public void help()
	{
		// Help opens through the shell passed to the constructor, with this dialog as the parent.
		shell.launchHelp( "novellconsoleone", this );
	}

	/**
	 * Each action is a static nested class holding its dialog in owner, and reaches the dialog's
	 * private fields through it.
	 */
	private static class PrintAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private PrintAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Print is enabled only after a successful generation, so the viewer has a report
			// loaded here.
			owner.viewerBean.printReport();
		}
	}

	private static class ExportAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private ExportAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Export works from the current result file. rstPath is set only by genReport, and
			// export stays disabled until genReport has made a result.
			new ExportDlg( owner, owner.engBean, owner.rstPath, owner.shell );
			// The engine is released again once the ExportDlg constructor returns, as at the end
			// of genReport.
			owner.engBean.exit();
		}
	}

	private static class ExitAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private ExitAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Same path as closing the window, so the beans are released and the dialog disposed.
			owner.shutdownExit();
		}
	}

	private static class FirstPageAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private FirstPageAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Each navigation action moves the viewer first and then refreshes, so the label and
			// controls show the new page; in the other order they would show the old one.
			owner.viewerBean.firstPage();
			owner.enablePageButtons();
		}
	}

	private static class LastPageAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private LastPageAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Moves to the final page, after which next and last become disabled.
			owner.viewerBean.lastPage();
			owner.enablePageButtons();
		}
	}

	private static class PrevPageAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private PrevPageAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Moves back one page; on page 2 this leaves first and previous disabled.
			owner.viewerBean.prevPage();
			owner.enablePageButtons();
		}
	}

	private static class NextPageAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private NextPageAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Moves forward one page; reaching totalPages disables next and last.
			owner.viewerBean.nextPage();
			owner.enablePageButtons();
		}
	}

	private static class GotoPageAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private GotoPageAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// enablePageButtons runs once show returns and reads whatever page the viewer is on
			// then.
			new GoToDlg( owner, owner.viewerBean, owner.shell ).show();
			owner.enablePageButtons();
		}
	}

	private static class HelpAction extends AbstractAction
	{
		private final ReportViewerDialog owner;

		private HelpAction( ReportViewerDialog owner )
		{
			this.owner = owner;
		}

		public void actionPerformed( ActionEvent event )
		{
			// Delegates to help, the same call the Help menu item makes through this action.
			owner.help();
		}
	}
}
