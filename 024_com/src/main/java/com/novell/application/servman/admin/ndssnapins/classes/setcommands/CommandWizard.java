package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTreeNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;
import com.novell.utility.nmsgbox.NMsgBox;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The set commands wizard: the first page picks the server (its agent's address), the second shows
 * the server's set command categories and, opened, their commands, gathered from the server's agent
 * (NetWareInterfaceXMLRPC.GetCategories and GetParams). Finish adds the selected commands to the
 * caller's list (commands[0]), each after the last one of its category, skipping those already
 * listed; the list stays grouped by category, as the set command page builds its tree from it.
 * Set parameter requirements in the list (a software package's) give way to their commands.
 */
public class CommandWizard extends NWizard
{
    private static final String HANDLER = "NetWareInterfaceXMLRPC.";

    private Vector[] commands;
    private boolean successful = false;

    public CommandWizard( Shell shell, Vector serverList, Vector[] commands )
    {
        super( shell.getShellFrame(), Res.getString( "WIZARD_TITLE" ), null, true );
        this.commands = commands;
        setWizardPageSize( ( Dimension )Res.bundle.getObject( "WIZARD_SIZE" ) );
        addPage( new CommandWizardSelectServerPage( this, serverList, shell.getShellFrame(), shell, new Vector() ) );
        addPage( new CommandSelectPage( this ) );
    }

    /** Shows the wizard until it is finished or cancelled. */
    public void run()
    {
        successful = ( launch() == 0 );
    }

    public boolean isSuccessful()
    {
        return successful;
    }

    /** Reads one command of the agent's GetParams answer (keyed by its field names). */
    static SetCommandsEntry toEntry( String category, Hashtable param )
    {
        SetCommandsEntry entry = new SetCommandsEntry();
        entry.commandName = ( String )param.get( "rParameterName" );
        entry.commandDescription = ( String )param.get( "rParameterDescription" );
        entry.commandValueString = ( String )param.get( "rCurrentValueString" );
        entry.commandValueInt = ( ( Integer )param.get( "rCurrentValueInt" ) ).intValue();
        entry.commandType = ( ( Integer )param.get( "rType" ) ).intValue();
        entry.commandFlag = ( ( Integer )param.get( "rFlags" ) ).intValue();
        entry.commandCategory = ( ( Integer )param.get( "rCategory" ) ).intValue();
        entry.commandLowerLimit = ( ( Integer )param.get( "rLowerLimit" ) ).intValue();
        entry.commandUpperLimit = ( ( Integer )param.get( "rUpperLimit" ) ).intValue();
        entry.commandCategoryName = category;
        return entry;
    }

    /**
     * Adds the entry after the last listed command of its category (at the end when none is);
     * false, leaving the list as it is, when a command of that name is listed already.
     */
    static boolean addCommand( Vector list, SetCommandsEntry entry )
    {
        int after = -1;
        for ( int i = 0; i < list.size(); i++ )
        {
            SetCommandsEntry listed = ( SetCommandsEntry )list.elementAt( i );
            if ( listed.commandName.equalsIgnoreCase( entry.commandName ) )
                return false;
            if ( listed.commandCategoryName.equals( entry.commandCategoryName ) )
                after = i;
        }
        if ( after == -1 )
            list.addElement( entry );
        else
            list.insertElementAt( entry, after + 1 );
        return true;
    }

    /** The categories and commands of the chosen server. */
    private class CommandSelectPage extends NWizardPage implements TreeWillExpandListener
    {
        private NTreeNode top = new NTreeNode( "" );
        private JTree tree;
        private SignedXmlRpcClient client;
        private String loadedFrom;

        CommandSelectPage( NWizard wizard )
        {
            super( wizard );
            tree = new JTree( new DefaultTreeModel( top ) );
            tree.setRootVisible( false );
            tree.setShowsRootHandles( true );
            tree.setCellRenderer( new CommandTreeCellRenderer() );
            ToolTipManager.sharedInstance().registerComponent( tree );
            tree.getSelectionModel().setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION );
            tree.addTreeWillExpandListener( this );
            add( new JLabel( Res.getString( "TREE_TITLE" ) ), BorderLayout.NORTH );
            add( new JScrollPane( tree ), BorderLayout.CENTER );
        }

        /** Asks the chosen server for its categories, once a server. */
        public int onActivate( int direction )
        {
            String address = CommandWizardSelectServerPage.getIPAddress() + ":" + CommandWizardSelectServerPage.getPort();
            if ( !address.equals( loadedFrom ) )
            {
                top.removeAllChildren();
                ( ( DefaultTreeModel )tree.getModel() ).reload();
                loadedFrom = null;
                if ( Integer.parseInt( CommandWizardSelectServerPage.getPort() ) <= 0 )
                {
                    new NMsgBox( this, Res.getString( "ERROR" ), Res.getString( "AGENT_NOT_FOUND" ), 3 ).setVisible( true );
                    return super.onActivate( direction );
                }
                try
                {
                    client = new SignedXmlRpcClient( "http://" + address + "/", CommandWizardSelectServerPage.isSecure() );
                    Vector params = new Vector();
                    params.addElement( new Integer( 0 ) );
                    Vector categories = ( Vector )client.execute( HANDLER + "GetCategories", params );
                    for ( int i = 0; i < categories.size(); i++ )
                    {
                        NTreeNode category = new NTreeNode( ( String )categories.elementAt( i ) );
                        // a placeholder child until the category is opened
                        category.add( new NTreeNode( "" ) );
                        top.add( category );
                    }
                    ( ( DefaultTreeModel )tree.getModel() ).reload();
                    loadedFrom = address;
                }
                catch ( Exception e )
                {
                    new NMsgBox( this, Res.getString( "ERROR" ), Res.getString( "NOCATEGORIES" ) + " " + e.getMessage(), 3 ).setVisible( true );
                }
            }
            return super.onActivate( direction );
        }

        /** Opening a category asks the server for its commands, the first time. */
        public void treeWillExpand( TreeExpansionEvent event )
        {
            NTreeNode category = ( NTreeNode )event.getPath().getLastPathComponent();
            if ( category.getChildCount() != 1 || ( ( NTreeNode )category.getChildAt( 0 ) ).getData() != null )
                return;
            category.removeAllChildren();
            try
            {
                Vector params = new Vector();
                params.addElement( category.getUserObject() );
                Vector commandParams = ( Vector )client.execute( HANDLER + "GetParams", params );
                for ( int i = 0; i < commandParams.size(); i++ )
                {
                    SetCommandsEntry entry = toEntry( ( String )category.getUserObject(), ( Hashtable )commandParams.elementAt( i ) );
                    category.add( new NTreeNode( entry.commandName, null, entry ) );
                }
            }
            catch ( Exception e )
            {
                new NMsgBox( this, Res.getString( "ERROR" ), Res.getString( "NOPARAMETERS" ) + " " + e.getMessage(), 3 ).setVisible( true );
            }
            ( ( DefaultTreeModel )tree.getModel() ).nodeStructureChanged( category );
        }

        public void treeWillCollapse( TreeExpansionEvent event )
        {
        }

        /** Adds the selected commands to the caller's list; with none selected the wizard stays. */
        public boolean finish()
        {
            TreePath[] paths = tree.getSelectionPaths();
            Vector selected = new Vector();
            for ( int i = 0; paths != null && i < paths.length; i++ )
            {
                Object data = ( ( NTreeNode )paths[i].getLastPathComponent() ).getData();
                if ( data instanceof SetCommandsEntry )
                    selected.addElement( data );
            }
            if ( selected.isEmpty() )
            {
                new NMsgBox( this, Res.getString( "ERROR" ), Res.getString( "NO_SELECTIONS" ), 3 ).setVisible( true );
                return false;
            }
            if ( commands[0] == null )
                commands[0] = new Vector();
            // the package's requirements hand in their set parameter requirements: their commands
            for ( int i = 0; i < commands[0].size(); i++ )
            {
                if ( commands[0].elementAt( i ) instanceof SetParamRequirementEntry )
                    commands[0].setElementAt( ( ( SetParamRequirementEntry )commands[0].elementAt( i ) ).m_SetCommand, i );
            }
            for ( Enumeration e = selected.elements(); e.hasMoreElements(); )
                addCommand( commands[0], ( SetCommandsEntry )e.nextElement() );
            return true;
        }
    }
}
