package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The reporting host: lists the reports registered for the object (snap-ins of the
 * Report.SNAPIN_TYPE scope) by catalog, shows the selected report's description and selection
 * criteria, and runs it in the report viewer on the database it was given or found.
 * <p>
 * The database comes either from the caller (URL, user, password, driver) or from the directory:
 * the object itself when it is a database object, else the database object the object's database
 * attribute names; its server, port, user and password give a jConnect URL to which a report adds
 * its database service name.
 * <p>
 * Report files: the catalog of a report is getCatalogName() + ".cat" and its form
 * getReportName() + ".cls" in the reporting folder of the console ("reporting" under
 * consoleone.app.dir, with the language folder for internationalized catalogs).
 */
public class ReportingDialog extends NDialog implements ActionListener, TreeSelectionListener
{
	/** The database object class and the attribute that names the database object. */
	private static final String DATABASE_CLASS = "zendbDatabase";
	private static final String DATABASE_ATTRIBUTE = "zenlocDatabaseObject";
	private static final String SYBASE_DRIVER = "com.sybase.jdbc.SybDriver";
	private static final String SYBASE_URL = "jdbc:sybase:Tds:";

	private static final int JREPORT_TYPE = 0;

	private static ResourceBundle g_res = ResourceBundle.getBundle( "com.novell.application.zenworks.common.snapins.reporting.Res" );

	private Frame m_parentFrame;
	private ObjectEntry m_objectEntry;
	private Shell m_shell;

	// database settings
	private String m_databaseAlias;
	private String m_databaseURL;
	private boolean m_completeURL;
	private String m_databaseUser;
	private String m_databasePassword;
	private int m_databaseType;
	private String m_serverAddress;
	private String m_port;
	private String m_driver;
	private String m_databaseName;
	private String m_databaseObjectDN;

	/** One of the ZENLicenceValidator *_INSTALLATION values; -1 when the caller gave none. */
	private int m_productType = -1;

	private Vector m_reports = new Vector();
	private Report m_selectedReport;

	private JTree m_tree;
	private JTextArea m_descriptionTA;
	private JPanel m_criteriaPanel;
	private JButton m_runButton;
	private JButton m_closeButton;
	private JButton m_helpButton;

	//-------------------------------------
	//    getReportingDialog
	//-------------------------------------
	/**
	 * The dialog for the object, on the database the directory gives for it.
	 */
	public static ReportingDialog getReportingDialog( Frame parent, ObjectEntry objectEntry, Shell shell )
		throws SPIException
	{
		return getReportingDialog( parent, objectEntry, shell, -1 );
	}

	/**
	 * The dialog for the object limited to the reports of the product type (one of the
	 * ZENLicenceValidator *_INSTALLATION values).
	 */
	public static ReportingDialog getReportingDialog( Frame parent, ObjectEntry objectEntry, Shell shell, int productType )
		throws SPIException
	{
		ReportingDialog dialog = new ReportingDialog( parent, objectEntry, shell );
		dialog.m_productType = productType;
		dialog.readDatabaseObject( DATABASE_ATTRIBUTE );
		dialog.loadReports();
		return dialog;
	}

	/**
	 * The dialog for the object, on the database object that the given attribute of the object
	 * names (or the object itself when it is a database object).
	 */
	public static ReportingDialog getReportingDialogForMultiDB( Frame parent, ObjectEntry objectEntry, Shell shell, String databaseAttribute )
		throws SPIException
	{
		ReportingDialog dialog = new ReportingDialog( parent, objectEntry, shell );
		dialog.readDatabaseObject( databaseAttribute );
		dialog.loadReports();
		return dialog;
	}

	private ReportingDialog( Frame parent, ObjectEntry objectEntry, Shell shell )
	{
		super( parent, g_res.getString( "STR_TITLE" ), false );
		m_parentFrame = parent;
		m_objectEntry = objectEntry;
		m_shell = shell;
		layoutControls();
	}

	//-------------------------------------
	//    ReportingDialog
	//-------------------------------------
	/**
	 * The dialog on the database given: its complete URL, user, password, type, server address,
	 * port, driver, name and directory object.
	 */
	public ReportingDialog( String databaseAlias, Frame parent, ObjectEntry objectEntry, Shell shell,
	                        String url, String user, String password, int databaseType,
	                        String serverAddress, String port, String driver,
	                        String databaseName, String databaseObjectDN )
	{
		this( databaseAlias, parent, objectEntry, shell, url, user, password, databaseType,
		      serverAddress, port, driver, databaseName, databaseObjectDN, -1 );
	}

	/**
	 * As above, limited to the reports of the product type (one of the ZENLicenceValidator
	 * *_INSTALLATION values).
	 */
	public ReportingDialog( String databaseAlias, Frame parent, ObjectEntry objectEntry, Shell shell,
	                        String url, String user, String password, int databaseType,
	                        String serverAddress, String port, String driver,
	                        String databaseName, String databaseObjectDN, int productType )
	{
		this( parent, objectEntry, shell );
		m_databaseAlias = databaseAlias;
		m_productType = productType;
		setDatabase( url, user, password, databaseType, serverAddress, port, driver );
		m_databaseName = databaseName;
		m_databaseObjectDN = databaseObjectDN;
		loadReports();
	}

	/**
	 * The dialog on the database given; the database object is the one the named attribute of
	 * the object points to, and instance the database's name. Declares the directory's
	 * SPIException, which its callers (the network management reporting menus) catch.
	 */
	public ReportingDialog( Frame parent, ObjectEntry objectEntry, Shell shell,
	                        String url, String user, String password, int databaseType,
	                        String serverAddress, String port, String driver,
	                        String databaseAttribute, String instance )
		throws com.novell.admin.common.exceptions.SPIException
	{
		this( parent, objectEntry, shell );
		setDatabase( url, user, password, databaseType, serverAddress, port, driver );
		m_databaseName = instance;
		m_databaseAlias = instance;
		loadReports();
	}

	private void setDatabase( String url, String user, String password, int databaseType,
	                          String serverAddress, String port, String driver )
	{
		m_databaseURL = url;
		m_completeURL = true;
		m_databaseUser = user;
		m_databasePassword = password;
		m_databaseType = databaseType;
		m_serverAddress = serverAddress;
		m_port = port;
		m_driver = driver;
	}

	//-------------------------------------
	//    readDatabaseObject
	//-------------------------------------
	/**
	 * Reads the database settings from the database object: the object itself when it is one,
	 * else the object the attribute names. Without a database object the settings stay empty.
	 */
	private void readDatabaseObject( String databaseAttribute ) throws SPIException
	{
		NDSNamespace ns = (NDSNamespace)m_objectEntry.getObjectType().getNamespace();
		ObjectEntry databaseEntry = m_objectEntry;
		if ( !DATABASE_CLASS.equals( m_objectEntry.getTypeName() ) )
		{
			NSObject nsObj = ns.getDetails( m_objectEntry );
			String dn = CAttribReader.readSTRING( (NDSObjectAttribute)nsObj.getAttribute( databaseAttribute ), null );
			if ( dn == null || dn.length() == 0 )
			{
				return;
			}
			databaseEntry = ns.getObjectEntry( dn );
			if ( databaseEntry == null )
			{
				return;
			}
		}
		NSObject database = ns.getDetails( databaseEntry );
		m_databaseObjectDN = databaseEntry.getName();
		m_databaseAlias = m_shell.getDisplayName( databaseEntry );
		m_serverAddress = CAttribReader.readSTRING( (NDSObjectAttribute)database.getAttribute( "zendbServerName" ), null );
		NDSObjectAttribute port = (NDSObjectAttribute)database.getAttribute( "zendbPort" );
		m_port = port == null ? null : String.valueOf( CAttribReader.readINTEGER( port, null ) );
		m_databaseUser = new String( CAttribReader.readOCTET_STRING( (NDSObjectAttribute)database.getAttribute( "zendbUser" ), null ) );
		m_databasePassword = new String( CAttribReader.readOCTET_STRING( (NDSObjectAttribute)database.getAttribute( "zendbPassword" ), null ) );
		m_driver = SYBASE_DRIVER;
		m_databaseType = 0;
		m_databaseURL = SYBASE_URL + m_serverAddress + ":" + m_port;
		m_completeURL = false;
	}

	/**
	 * The URL the report runs on: the complete URL given, else the database object's URL with the
	 * report's database service name ("?SERVICENAME=..." as it is, a plain name as the service).
	 */
	String getReportURL( Report report )
	{
		if ( m_completeURL || m_databaseURL == null )
		{
			return m_databaseURL;
		}
		String service = report.getDatabaseServiceName();
		if ( service == null || service.length() == 0 )
		{
			return m_databaseURL;
		}
		if ( service.startsWith( "?" ) )
		{
			return m_databaseURL + service;
		}
		return m_databaseURL + "?SERVICENAME=" + service;
	}

	//-------------------------------------
	//    loadReports
	//-------------------------------------
	/**
	 * Loads the reports registered for the object (its type, its namespace, everywhere), gives each the object, the database and the
	 * installed product, initializes it and keeps the valid ones, sorted by catalog and name.
	 */
	private void loadReports()
	{
		Scope[] scopes = {
			new NamespaceTypeScope( Report.SNAPIN_TYPE, m_objectEntry.getNamespaceUniqueID(), m_objectEntry.getTypeName() ),
			new NamespaceScope( Report.SNAPIN_TYPE, m_objectEntry.getNamespaceUniqueID() ),
			new GlobalScope( Report.SNAPIN_TYPE )
		};
		Snapin[] snapins = m_shell.loadSnapins( scopes );
		for ( int i = 0; snapins != null && i < snapins.length; i++ )
		{
			if ( !( snapins[i] instanceof Report ) )
			{
				continue;
			}
			Report report = (Report)snapins[i];
			report.setReportInfo( m_parentFrame, this, m_objectEntry, m_shell );
			report.setDatabaseInfo( getReportURL( report ), m_databaseUser, m_databasePassword, m_driver, m_databaseType );
			if ( m_productType != -1 )
			{
				report.updateValidLicenceInformation( m_productType );
			}
			if ( report.initSnapin( new InitSnapinInfo( m_shell, Report.SNAPIN_TYPE ) ) && report.isReportValid() )
			{
				report.modifyReportName();
				int at = 0;
				while ( at < m_reports.size() && ( (Report)m_reports.elementAt( at ) ).compareTo( report ) <= 0 )
				{
					at++;
				}
				m_reports.insertElementAt( report, at );
			}
			else
			{
				report.shutdownSnapin();
			}
		}
		fillTree();
	}

	/** The loaded reports, by catalog display name and display name. */
	public Report[] getReports()
	{
		Report[] reports = new Report[m_reports.size()];
		m_reports.copyInto( reports );
		return reports;
	}

	//-------------------------------------
	//    layoutControls
	//-------------------------------------
	private void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout( 10, 10 ) );

		m_tree = new JTree( new DefaultMutableTreeNode( g_res.getString( "STR_CATALOG" ) ) );
		m_tree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
		m_tree.addTreeSelectionListener( this );
		m_tree.setName( "reportsTree" );
		JPanel treePanel = new JPanel( new BorderLayout( 0, 5 ) );
		JLabel label = new JLabel();
		Loc.setText( label, m_tree, g_res.getString( "STR_AVAILABLE_REPORTS" ) );
		treePanel.add( label, BorderLayout.NORTH );
		JScrollPane treeScroll = new JScrollPane( m_tree );
		treeScroll.setPreferredSize( new java.awt.Dimension( 260, 320 ) );
		treePanel.add( treeScroll, BorderLayout.CENTER );

		m_descriptionTA = new JTextArea( 4, 30 );
		m_descriptionTA.setEditable( false );
		m_descriptionTA.setLineWrap( true );
		m_descriptionTA.setWrapStyleWord( true );
		m_descriptionTA.setName( "descriptionTextArea" );
		JPanel descriptionPanel = new JPanel( new BorderLayout( 0, 5 ) );
		descriptionPanel.add( new JLabel( g_res.getString( "STR_DESCRIPTION" ) ), BorderLayout.NORTH );
		descriptionPanel.add( new JScrollPane( m_descriptionTA ), BorderLayout.CENTER );

		m_criteriaPanel = new JPanel( new BorderLayout() );
		m_criteriaPanel.setBorder( BorderFactory.createTitledBorder( g_res.getString( "STR_SELECTION_CRITERIA" ) ) );

		JPanel rightPanel = new JPanel( new BorderLayout( 0, 10 ) );
		rightPanel.add( descriptionPanel, BorderLayout.NORTH );
		rightPanel.add( m_criteriaPanel, BorderLayout.CENTER );

		JPanel centerPanel = new JPanel( new GridLayout( 1, 2, 10, 0 ) );
		centerPanel.add( treePanel );
		centerPanel.add( rightPanel );
		getContentPane().add( centerPanel, BorderLayout.CENTER );

		m_runButton = new JButton();
		Loc.setText( m_runButton, g_res.getString( "STR_RUN" ) );
		m_runButton.setEnabled( false );
		m_runButton.setName( "runButton" );
		m_runButton.addActionListener( this );
		m_closeButton = new JButton();
		Loc.setText( m_closeButton, g_res.getString( "STR_CLOSE" ) );
		m_closeButton.setName( "closeButton" );
		m_closeButton.addActionListener( this );
		m_helpButton = new JButton();
		Loc.setText( m_helpButton, g_res.getString( "STR_HELP" ) );
		m_helpButton.setName( "helpButton" );
		m_helpButton.addActionListener( this );
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		buttonPanel.add( m_runButton );
		buttonPanel.add( m_closeButton );
		buttonPanel.add( m_helpButton );
		getContentPane().add( buttonPanel, BorderLayout.SOUTH );

		addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
				close();
			}
		});
		setName( "ReportingDialog" );
	}

	/** One catalog node a catalog display name, the reports under it. */
	private void fillTree()
	{
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_tree.getModel().getRoot();
		DefaultMutableTreeNode catalog = null;
		for ( int i = 0; i < m_reports.size(); i++ )
		{
			final Report report = (Report)m_reports.elementAt( i );
			if ( catalog == null || !catalog.getUserObject().equals( report.getCatalogDisplayName() ) )
			{
				catalog = new DefaultMutableTreeNode( report.getCatalogDisplayName() );
				root.add( catalog );
			}
			catalog.add( new DefaultMutableTreeNode( new ReportNode( report ), false ) );
		}
		( (javax.swing.tree.DefaultTreeModel)m_tree.getModel() ).reload();
		for ( int row = 0; row < m_tree.getRowCount(); row++ )
		{
			m_tree.expandRow( row );
		}
		pack();
		setLocationRelativeTo( m_parentFrame );
	}

	/** A report in the tree, shown by its display name. */
	private static class ReportNode
	{
		final Report report;

		ReportNode( Report report )
		{
			this.report = report;
		}

		public String toString()
		{
			return report.getDisplayName();
		}
	}

	//-------------------------------------
	//    valueChanged
	//-------------------------------------
	public void valueChanged( TreeSelectionEvent event )
	{
		TreePath path = event.getNewLeadSelectionPath();
		Object node = path == null ? null : ( (DefaultMutableTreeNode)path.getLastPathComponent() ).getUserObject();
		selectReport( node instanceof ReportNode ? ( (ReportNode)node ).report : null );
	}

	/** Shows the report's description and selection criteria (null: none selected). */
	public void selectReport( Report report )
	{
		m_selectedReport = report;
		m_criteriaPanel.removeAll();
		m_descriptionTA.setText( report == null ? "" : report.getDescription() );
		if ( report != null )
		{
			JPanel selection = report.layoutSelectionPanel();
			if ( selection != null )
			{
				m_criteriaPanel.add( selection, BorderLayout.NORTH );
			}
			else
			{
				m_criteriaPanel.add( new JLabel( g_res.getString( "STR_NO_SELECTION_CRITERIA" ) ), BorderLayout.NORTH );
			}
		}
		m_runButton.setEnabled( report != null );
		m_criteriaPanel.revalidate();
		m_criteriaPanel.repaint();
	}

	//-------------------------------------
	//    actionPerformed
	//-------------------------------------
	public void actionPerformed( ActionEvent event )
	{
		if ( event.getSource() == m_runButton )
		{
			runReport();
		}
		else if ( event.getSource() == m_closeButton )
		{
			close();
		}
		else if ( event.getSource() == m_helpButton )
		{
			if ( m_selectedReport != null )
			{
				m_selectedReport.showHelp();
			}
			else
			{
				m_shell.launchHelp( "novellconsoleone", this );
			}
		}
		else
		{
			super.actionPerformed( event );
		}
	}

	/**
	 * Runs the selected report once its selection is valid: the viewer points the report's
	 * catalog at the database and generates the form with the report's query and parameters
	 * (a Crystal report's parameters as NAME=value pairs).
	 */
	public ReportViewerDialog runReport()
	{
		Report report = m_selectedReport;
		if ( report == null || !report.validateSelection() )
		{
			return null;
		}
		String params = report.getReportParamValues();
		if ( report.getReportType() != JREPORT_TYPE )
		{
			params = toParamValues( report.getCrystalReportParameters() );
		}
		ReportViewerDialog viewer = new ReportViewerDialog( this, getReportDirectory( report ),
		                                                    report.getCatalogName() + ".cat", m_shell );
		viewer.modifyConnection( m_databaseAlias == null ? "" : m_databaseAlias,
		                         getReportURL( report ) == null ? "" : getReportURL( report ),
		                         m_databaseUser == null ? "" : m_databaseUser,
		                         m_databasePassword, m_driver == null ? "" : m_driver );
		viewer.genReport( report.getReportName(), null, report.getReportQuery(), params );
		return viewer;
	}

	/** "NAME=value,NAME=value"; the values of a parameter with several are joined by ';'. */
	static String toParamValues( ReportParameters[] parameters )
	{
		if ( parameters == null )
		{
			return null;
		}
		StringBuffer values = new StringBuffer();
		for ( int i = 0; i < parameters.length; i++ )
		{
			if ( parameters[i] == null )
			{
				continue;
			}
			if ( values.length() > 0 )
			{
				values.append( ',' );
			}
			values.append( parameters[i].getParameterName() ).append( '=' );
			Vector v = parameters[i].getParameterValues();
			for ( Enumeration e = v == null ? new Vector().elements() : v.elements(); e.hasMoreElements(); )
			{
				values.append( e.nextElement() );
				if ( e.hasMoreElements() )
				{
					values.append( ';' );
				}
			}
		}
		return values.toString();
	}

	/** The reporting folder of the console, with the language folder for internationalized catalogs. */
	String getReportDirectory( Report report )
	{
		String dir = System.getProperty( "consoleone.app.dir" ) + File.separator + "reporting";
		if ( report.isInternationalized( report.getCatalogName() ) )
		{
			dir = dir + File.separator + g_res.getString( "STR_LANGUAGE_DIRECTORY" );
		}
		return dir;
	}

	/** Shuts the reports down and closes the dialog. */
	private void close()
	{
		for ( int i = 0; i < m_reports.size(); i++ )
		{
			( (Report)m_reports.elementAt( i ) ).shutdownSnapin();
		}
		m_reports.removeAllElements();
		dispose();
	}
}
