package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.snapins.application.application;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/* This is the dialog for modifying or setting the values for the launcher configuration
 * settings.  The settings have either True/False, Yes/No or and NDialog button states.  
 * A "nodes" parameter is used to define the defaults for the settings and a "editNodes"
 * parameter is used to obtain the current values.  
 */

public class LCEditDlg extends NDialog implements ActionListener, KeyListener {

    /* Constants */
	public static final int ID_CANCEL = 0;
	public static final int ID_OK	   = 1;

	/* These are the categories the Settings can be narrowed down to.  
	 * These coordinate to a set of strings in the bundle.
	 */
	private final String USER	 	  = application.getString("ID_userKey");
	private final String LAUNCHER	  = application.getString("ID_windowKey");   //Launcher
	private final String EXPLORER	  = application.getString("ID_explorerKey");
	private final String WORKSTATION  = application.getString("ID_workstationKey");
	private final String BROWSER	  = application.getString("ID_BROWSER");

	private JTabbedPane tabPane;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private LCSettingPanel userSettingsPanel;
	private LCSettingPanel launcherSettingsPanel;
	private LCSettingPanel explorerSettingsPanel;
	private LCSettingPanel browserSettingsPanel;
	private LCSettingPanel wsSettingsPanel;
	private int rval;
	private Shell shell;
	private ObjectEntry oe;
	private final LCNode[] defaultNodes;
	private LCNode[] nodes;
	private Vector editNodes;
	private LCNode initNode;

/**
* LCEditDlg.
* 
* @param parent The parent of the dialog
* @param theNodes An array of the possible settings and their default values
* @param theEditNodes The initial settings that are used to be displayed
* @param oe ObjectEntry 
* @param s Shell instance
*/
public LCEditDlg(Component parent, LCNode[] theNodes, Vector theEditNodes, ObjectEntry oe, Shell s)
{
	this(parent, theNodes, theEditNodes, oe, s, null);
}

/**
* LCEditDlg with an initially selected node.
* 
* @param selNode The node to display as the selected node.  
*/
public LCEditDlg(Component parent, LCNode[] theNodes, Vector theEditNodes, ObjectEntry oe, Shell s, LCNode selNode)
{
	super(parent, application.getString("ID_launcherConfigCaptionKey"), true);

	shell = s;
	defaultNodes = theNodes;
	editNodes = theEditNodes;
	this.oe = oe;
	initNode = selNode;

	// nodes must be built before layoutControls, which slices it into the tabs. pack() comes last
	// so it sizes the finished layout.
	initNodes();
	layoutControls();
	pack();
}

/**
* Launches the modal dialog.
* 
* @return
* Returns ID_OK if OK button is clicked otherwise CANCEL
*/
public int launch()
{
	// The dialog is modal, so show() returns only after it is closed. rval is still ID_CANCEL (0)
	// if it was closed without OK.
	show();

	return rval;
}

/**
* Returns a Vector of the LCNode's that have been edited.  The nodes we be
* non-null values.  Null value means the node was not edited.
* 
* @return
* Returns the list of the LCNodes that have been editted; the list is empty
* if no changes have been made.
*/
public Vector getModifiedNodes()
{
	// The panels get the same LCNode instances as nodes, so a value they set shows up here. A
	// value copied in from editNodes counts too, even if nobody changed it.
	Vector v = new Vector(10);

	for (int i = 0; i < nodes.length; i++)
	{
		if (nodes[i].getValue() != null)
			v.addElement(nodes[i]);
	}

	return v;
}

public void actionPerformed(ActionEvent e)
{
	Object src = e.getSource();
	boolean bDispOfDlg = true;
	
	if (src == okButton)
	{
		rval = ID_OK;
	}
	else if (src == cancelButton)
	{
		rval = ID_CANCEL;
	}
	else if (src == helpButton)
	{
	   int  index = 0;
	   boolean bUser = false;
	
	   index = tabPane.getSelectedIndex();
	   String szTitle = tabPane.getTitleAt( index );
	   // A "User" object gets the ual help topics. Any other object type gets the cal topics.
	   bUser = oe.getObjectType().getName().equals( "User" );
	   // The help topic is chosen by tab title, compared against the same bundle strings used to
	   // name the tabs.
	   if ( szTitle.equals( USER ))
	   {
		   if(bUser)
			   shell.launchHelp("novellzfdappman", "ualconfigeduser", this);
		   else
				   shell.launchHelp("novellzfdappman", "calconfigeduser", this);				  
	   }
	   else if ( szTitle.equals( LAUNCHER ))
	   {
		   if(bUser)
			   shell.launchHelp("novellzfdappman", "ualconfigedlauncher", this);
		   else
				shell.launchHelp("novellzfdappman", "calconfigedlauncher", this);				   
	   }	
	   else if ( szTitle.equals( EXPLORER ))
	   {
		   if(bUser)
			   shell.launchHelp("novellzfdappman", "ualconfigedexplorer", this);
		   else
				shell.launchHelp("novellzfdappman", "calconfigedexplorer", this);				   
	   }	
	   else if( szTitle.equals( BROWSER ))
	   {
		   if(bUser)
		   shell.launchHelp("novellzfdappman", "ualconfigedbrowser", this);
		   else
				shell.launchHelp("novellzfdappman", "calconfigedbrowser", this);				   
	   }
	   else if ( szTitle.equals( WORKSTATION ))
	   {
		   if(bUser)
		   shell.launchHelp("novellzfdappman", "wsapapp", this);
		   else
				shell.launchHelp("novellzfdappman", "calconfigedws", this);		   
	   }
	   // Help keeps the dialog open. Only OK and Cancel dispose it, and neither one copies any
	   // values.
	   bDispOfDlg= false;
	}

	if (bDispOfDlg == true)
	    dispose();
}

	public void keyReleased(KeyEvent e)
	{

		Object src = e.getSource();

	}

	public void keyTyped(KeyEvent e) {}

	public void keyPressed(KeyEvent e) {}
/**
* Layout the controls for this dialog
*/
private void layoutControls()
{
	int USER_INIT_NODE = 0;
	int LAUNCHER_INIT_NODE = 1;
	int EXPLORER_INIT_NODE = 2;
	int BROWSER_INIT_NODE = 3;
	int WORKSTATION_INIT_NODE = 4;
	// With no initial node this stays USER, so the User panel gets its first row selected.
	int iInitNodeType = USER_INIT_NODE;
	// The tab positions set below follow the order the tabs are added: User, Launcher, Explorer,
	// Browser, Workstation.
	int iStartTab = 0;
	int iStartIndex = 0;
    LCSettingPanel selSettingPanel = null;
	setLayout(new BorderLayout(0, 10));

	tabPane = new JTabbedPane(SwingConstants.TOP);

	String objectTypeName = oe.getObjectType().getName();
    boolean fContainer = oe.getObjectType().isContainer();

	// Only create tabs that need to be displayed
   boolean fShowUser     = objectTypeName.equals( "User" ) || fContainer;
   boolean fShowLauncher = objectTypeName.equals( "User" ) || fContainer;
   boolean fShowExplorer = objectTypeName.equals( "User" ) || fContainer;
   boolean fShowWS       = objectTypeName.equals( "Workstation" ) || fContainer;
   boolean fShowBrowser  = objectTypeName.equals( "User" ) || fContainer;

	int current = 0;

	// nodes must arrive in a fixed order, and each tab takes the next slice of it. User is 0-22
	// (23 nodes), Launcher 23-28, Explorer 29-31, Browser 32 and Workstation 33-42. So nodes needs
	// at least 33 entries, or 43 when the Workstation tab is shown.
	LCNode[] userNodes = new LCNode[23];
	for (int i = 0; i < userNodes.length; i++)
	{
		// The initial node is found by name. If several nodes share that name, the last match
		// wins.
		if (( initNode != null ) && ( nodes[current].getName().equals( initNode.getName() )) )
		{
            iInitNodeType = USER_INIT_NODE;
            iStartTab = 0;
            iStartIndex = i;
		}
      	userNodes[i] = nodes[current];
		current++;
	}

	LCNode[] launcherNodes = new LCNode[6];
	for (int i = 0; i < launcherNodes.length; i++)
	{
		if (( initNode != null ) && ( nodes[current].getName().equals( initNode.getName() )) )
		{
             iInitNodeType = LAUNCHER_INIT_NODE;
             iStartTab = 1;
             iStartIndex = i;
		}
		launcherNodes[i] = nodes[current];
		current++;
	}

	LCNode[] explorerNodes = new LCNode[3];
	for (int i = 0; i < explorerNodes.length; i++)
	{
		if (( initNode != null ) && ( nodes[current].getName().equals( initNode.getName() )) )
		{
            iInitNodeType = EXPLORER_INIT_NODE;
            iStartTab = 2;
            iStartIndex = i;
		}
		explorerNodes[i] = nodes[current];
		current++;
	}

	LCNode[] browserNodes = new LCNode[1];
	for (int i = 0; i < browserNodes.length; i++)
	{
		if (( initNode != null ) && ( nodes[current].getName().equals( initNode.getName() )) )
		{
            iInitNodeType = BROWSER_INIT_NODE;
            iStartTab = 3;
            iStartIndex = i;
		}
		browserNodes[i] = nodes[current];
		current++;
	}

	int iCurrTab = 0;

	if ( fShowUser )
	{
		userSettingsPanel = new LCSettingPanel(userNodes, USER);
		tabPane.add( USER, userSettingsPanel );
		if ( iInitNodeType == USER_INIT_NODE )
		   selSettingPanel = userSettingsPanel;
		iCurrTab++;
	}

	if ( fShowLauncher )
	{
		launcherSettingsPanel = new LCSettingPanel(launcherNodes, LAUNCHER);
		tabPane.add( LAUNCHER, launcherSettingsPanel );
		if ( iInitNodeType == LAUNCHER_INIT_NODE )
		   selSettingPanel = launcherSettingsPanel;
		iCurrTab++;
	}

	if ( fShowExplorer )
	{
		explorerSettingsPanel = new LCSettingPanel(explorerNodes, EXPLORER);
		tabPane.add( EXPLORER, explorerSettingsPanel );
		if ( iInitNodeType == EXPLORER_INIT_NODE )
		   selSettingPanel = explorerSettingsPanel;
		iCurrTab++;
   	}

	if ( fShowBrowser )
	{
		browserSettingsPanel = new LCSettingPanel(browserNodes, BROWSER);
		tabPane.add( BROWSER, browserSettingsPanel );
		if ( iInitNodeType == BROWSER_INIT_NODE )
		   selSettingPanel = browserSettingsPanel;
		iCurrTab++;
   	}

	if ( fShowWS )
	{
		LCNode[] workstationNodes = new LCNode[10];
		for (int i = 0; i < workstationNodes.length; i++)
		{
		   if (( initNode != null ) && ( nodes[current].getName().equals( initNode.getName() )) )
		   {
			   iInitNodeType = WORKSTATION_INIT_NODE;
				// A Workstation object shows only the Workstation tab, so that tab sits at
				// position 0. A container shows all five, so it sits at position 4.
				if ( objectTypeName.equals( "Workstation" ) )
		          iStartTab = 0;
				else
		         iStartTab = 4;
			   iStartIndex = i;
		   }

			workstationNodes[i] = nodes[current];
			current++;
		}

		wsSettingsPanel = new LCSettingPanel(workstationNodes, WORKSTATION);
		if ( iInitNodeType == WORKSTATION_INIT_NODE )
		   selSettingPanel = wsSettingsPanel;
		iCurrTab++;
		tabPane.add( WORKSTATION, wsSettingsPanel );
	}
   else
   {
	  // Skips the 10 workstation nodes so that current still ends at 43.
	  current += 10;
   }
	
	add(tabPane, BorderLayout.CENTER);

	JPanel gridPanel = new JPanel(new GridLayout(1, 3, 10, 0));
	JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

	// buttons
	okButton = new JButton(application.getString("ID_OK"));
	okButton.addActionListener(this);
	gridPanel.add(okButton);

	cancelButton = new JButton(application.getString("ID_CANCEL"));
	cancelButton.addActionListener(this);
	gridPanel.add(cancelButton);

	helpButton = new JButton(application.getString("ID_HELP"));
	helpButton.addActionListener(this);
	gridPanel.add(helpButton);

	buttonPanel.add(gridPanel);

	add(buttonPanel, BorderLayout.SOUTH);

    // First set the active pane to the initial panel
	tabPane.setSelectedIndex( iStartTab );
	// Then set the active node within that pane to the initial node
	if ( selSettingPanel != null )
       selSettingPanel.setSelectedIndex( iStartIndex );
}

/**
* Sets up the nodes, "this.nodes", for display and editing.  
*/
private void initNodes()
{
	// method clones the default list, then updates
	// that list's values to the values from editNodes

	nodes = new LCNode[defaultNodes.length];

	for (int i = 0; i < defaultNodes.length; i++)
	{
		// The clones keep the caller's default nodes untouched by edits.
		nodes[i] = (LCNode)defaultNodes[i].clone();
	}

	for (int i = 0; i < editNodes.size(); i++)
	{
		LCNode node = (LCNode)editNodes.elementAt(i);
		// Edit entries are matched by name. Unknown names are ignored, and a matching entry
		// overwrites the value, even with null.
		for (int j = 0; j < nodes.length; j++)
		{
			if (node.getName().equals(nodes[j].getName()))
				nodes[j].setValue(node.getValue());
		}
	}
}
}
