/*
 * Edits the nfapCIFSShares attribute as a list of share strings, each built from a name, path,
 * comment and connection limit typed into fields below the list. The whole list is stored as one
 * case-ignore list value. readData loads the strings of the first value component into the list,
 * and saveData writes every list entry back as a single value. Add validates the fields, rejects
 * duplicate names and appends a formatted entry. Remove copies the selected entry back into the
 * fields before deleting it, so an entry is edited by removing and re-adding it.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public final class NfapCIFSSharesPanel
   extends AdminPage implements ActionListener
{
   
   /**
    * Field initializers run after super(...) returns, so this reads the object passed to the
    * superclass constructor.
    */
   private ObjectEntry oe = super.nsObj.getObjectEntry();
   private NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
   /**
    * Index 0 holds the rights for nfapCIFSShares, the one name from getHandledAttributeNames;
    * layoutControls needs checkRights to have filled it.
    */
   private Rights[] rights;
   /**
    * Quote that wraps path, name and comment inside each entry; entries are parsed by splitting on
    * it, which is why actionPerformed rejects it inside those fields.
    */
   private static String DELIM = "'";

   private NSizedTextField name;
   private NSizedTextField path;
   private NSizedTextField comment;
   private NIntTextField numConns;

   private NList nfapCIFSShares;
   private JButton addButton;
   private JButton removeButton;

   /**
    * Set by Add or Remove and cleared on read or successful save; saveData writes nothing while it
    * is false.
    */
   private boolean isModified = false;
   /**
    * Null when the object has no such attribute; saveData creates one only if there is at least
    * one entry to store.
    */
   private NDSObjectAttribute nfapCIFSSharesAttrib;

   public NfapCIFSSharesPanel(InitSnapinInfo info,
                              AdminPageSnapin snapin,
                              NSObject object)
   {
      super(info, snapin, object);
   
      setLayout( new BorderLayout(5,5) );
   }

   public boolean killActive()
   {
      return super.killActive();
   }

   public void shutdownSnapin()
   {
      if( nfapCIFSSharesAttrib != null )
         nfapCIFSSharesAttrib.removePropertyChangeListener( this );
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      String[] names = new String[1];
      names[0] = "nfapCIFSShares";
      return names;
   }

   protected void checkRights( ) throws SPIException
   {
      AuthenticationNamespace authNS = (AuthenticationNamespace)ns;
      ObjectEntry identity = authNS.getAuthenticatedIdentity(oe);
      rights = ( (AdminNamespace) ns).getPropertyEffectiveRights( oe,
                                                                 identity,
                                                                 getHandledAttributeNames() );
   }

   protected void layoutControls( )
   {
      //share  name, path, comment and max connections

      name = new NSizedTextField( 12, 12 );
      path = new NSizedTextField( 32, 256 );
      comment = new NSizedTextField( 32, 48 );

      numConns = new NIntTextField( 5, 0L, 10000L );
      nfapCIFSShares = new NList( );
      // Single selection means Remove always acts on exactly the one node getSelectedNode returns.
      nfapCIFSShares.getList().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

      addButton = new JButton( "Add" );
      removeButton = new JButton( "Remove" );

      // Read-only users get disabled controls and no button listeners, so isModified is never set
      // and saveData stays a no-op.
      if( !rights[0].hasWriteRights() )
      {
         name.setEnabled( false );
         name.setEditable( false );
         path.setEnabled( false );
         path.setEditable( false );
         comment.setEnabled( false );
         comment.setEditable( false );

         numConns.setEnabled( false );
         numConns.setEditable( false );
         nfapCIFSShares.setEnabled( false );
         addButton.setEnabled( false );
         removeButton.setEnabled( false );
      }
      else
      {
         // Also puts 0 in the connections field, which the label defines as unlimited.
         resetFields();

         addButton.addActionListener( this );
         removeButton.addActionListener( this );

      }

      JPanel labelsPanel = new JPanel( new GridLayout( 3, 1, 10,10) );
      labelsPanel.add( new JLabel( "Name:" ) );
      labelsPanel.add( new JLabel( "Path:" ) );
      labelsPanel.add( new JLabel( "Comment:" ) );

      JPanel fieldsPanel = new JPanel( new GridLayout( 3, 1, 10,10) );
      fieldsPanel.add( name );
      fieldsPanel.add( path );
      fieldsPanel.add( comment );

      JPanel buttonsPanel = new JPanel( new NVerticalFlowLayout( true, 5 ) );
      buttonsPanel.add( addButton );
      buttonsPanel.add( removeButton );

      JPanel connsPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10,0) );
      connsPanel.add( new JLabel( "Maximum number of connections (0 is unlimited):" ));
      connsPanel.add( numConns );
      
      JPanel southPanel = new JPanel( new BorderLayout( 10, 10) );
      southPanel.add( labelsPanel, BorderLayout.WEST );
      southPanel.add( fieldsPanel, BorderLayout.CENTER );
      southPanel.add( buttonsPanel, BorderLayout.EAST );
      southPanel.add( connsPanel, BorderLayout.SOUTH );
      
      add(nfapCIFSShares, BorderLayout.CENTER );
      add( southPanel, BorderLayout.SOUTH );
   }

   protected void readData()
   {
      // Fields and the modified flag are reset before reloading, so unsaved edits are discarded.
      resetFields();
      isModified = false;

      nfapCIFSShares.removeAllNodes();

      // The listener moves from the old attribute instance to the newly fetched one, so only the
      // current one reports changes.
      if( nfapCIFSSharesAttrib != null )
         nfapCIFSSharesAttrib.removePropertyChangeListener( this );

      nfapCIFSSharesAttrib = 
      (NDSObjectAttribute)super.nsObj.getAttribute("nfapCIFSShares");

      if( nfapCIFSSharesAttrib == null )
         return;

      nfapCIFSSharesAttrib.addPropertyChangeListener(this);
      Enumeration e = nfapCIFSSharesAttrib.getValueComponents( );
      // An attribute with no values leaves the list empty.
      if( !e.hasMoreElements() )
         return;
      //since there is only 1 value go get it.

      ValueList vl = (ValueList)e.nextElement();
      CaseIgnoreListFacade cilf = 
               (CaseIgnoreListFacade)vl.createFacade();
      // Only the first component is read; its strings become list entries in stored order.
      String[] values = cilf.getStrings();
      for( int j = 0; j < values.length; j++ )
      {
         nfapCIFSShares.addNode( values[j] );
      }
   }

   public boolean saveData()
   {
      try
      {
         if( isModified )
         {
            // remove previous value!
            if( nfapCIFSSharesAttrib != null )
                nfapCIFSSharesAttrib.removeAllComponents();

            // The list is the source of truth: each node's text becomes one string of the single
            // new value.
            NListNode[] list = nfapCIFSShares.getNodes( );

            // nothing to save when the list is empty
            if( list.length != 0 )
            {
               String[] values = new String[list.length];

               for( int i = 0; i < values.length; i++ )
                  values[i] = list[i].toString();

               ValueList vl = CaseIgnoreListFacade.createValueList( values );
               // add new value
              if( nfapCIFSSharesAttrib == null )
               {
                  // A new attribute is filled with the value before being added to the object and
                  // listened to.
                  NDSAttributeDefinition attribDef = 
                  (NDSAttributeDefinition)(ns).getAttributeDefinition(oe, 
                                            "nfapCIFSShares");            
                  nfapCIFSSharesAttrib = new NDSObjectAttribute(attribDef);
                  nfapCIFSSharesAttrib.addComponent( vl );
                  super.nsObj.addAttribute( nfapCIFSSharesAttrib );
                  nfapCIFSSharesAttrib.addPropertyChangeListener(this);
               }
               else
                  nfapCIFSSharesAttrib.addComponent( vl );
            }
         }
      }
      catch( SPIException spie )
      {
         // Either failure shows a DATA_NOT_SAVED message and returns false with isModified still
         // set, so the list keeps the unsaved entries.
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
            super.shell,
            spie, shared.getString( "DATA_NOT_SAVED" ) );
         msgBox.setVisible( true );
         return false;
      }
      catch( NamespaceException e )
      {
         NMsgBox msgBox = new NMsgBox(
            super.parentFrame, 
            shared.getString( "DATA_NOT_SAVED" ),
            e.toString(), 
            3);
         msgBox.setVisible( true );
         return false;
      }
      resetFields();
      isModified = false;
      return true;
   }

   private void resetFields()
   {
      name.setText( "" );
      path.setText( "" );
      comment.setText( "" );
      // The connections field returns to 0 rather than blank.
      numConns.setText( "0" );
   }

   public void actionPerformed(ActionEvent e) 
   {
      Object actsrc = e.getSource();

      if( actsrc == addButton )
      {
         String formatedName = name.getText();
         String formatedPath = path.getText();
         String formatedNumConn = numConns.getText();
         String formatedComment = comment.getText();
         // Name and path are required; a bare beep is the only signal of rejection.
         if( formatedName.equals("") ||
             formatedPath.equals(""))
         {
            getToolkit().beep();
            return;
         }
         // value format: 'path' 'name' maxConns 'comment'
         if( formatedPath.indexOf(":") < 0 ||
             formatedPath.indexOf("/") >= 0 ||
             formatedPath.indexOf( DELIM ) >=  0 ||
             formatedName.indexOf( DELIM ) >=  0 ||
             formatedComment.indexOf( DELIM ) >=  0 )
         {
            getToolkit().beep();
            return;
         }
         // test for a duplicate!
         boolean alreadyThere = false;
         // Splitting on the quote yields path, the space between, name, the padded count, comment;
         // e.g. 'VOL1:\data\' 'docs' 5 'Team' gives "VOL1:\data\", " ", "docs", " 5 ", "Team", so
         // the third token is the name. Entries with too few tokens are skipped by the empty
         // catch.
         for( int i = 0; i < nfapCIFSShares.getNumNodes(); i++ )
         {
            NListNode node = nfapCIFSShares.getNodeAt(i);
            StringTokenizer tokenValue = 
                                 new StringTokenizer(node.toString(), DELIM);
            try
            {
                 tokenValue.nextToken(); //skip path
                 tokenValue.nextToken();
                 String thisName = tokenValue.nextToken();

               if( formatedName.equals( thisName ) )
               {
                  alreadyThere = true;
                  getToolkit().beep();
                  break;
               }
               tokenValue.nextToken();
               tokenValue.nextToken();
            }
            catch( Exception ex )
            {
            }
         }

         if( alreadyThere )
            return;

         // an empty number of max users means "unlimited"
         if( formatedNumConn.equals("") )
            formatedNumConn = "0";

         // An empty comment falls back to the share name.
         if( formatedComment.equals("") )
            formatedComment = formatedName;

         // Paths are stored with a trailing backslash; the check stops a path restored by Remove,
         // which already ends in one, from getting a second.
         if( !formatedPath.endsWith("\\") )
            formatedPath = formatedPath + "\\";

         // For example path VOL1:\data, name docs, blank count and blank comment give
         // 'VOL1:\data\' 'docs' 0 'docs'.
         String formatedValue = DELIM+formatedPath+DELIM+" "+DELIM+formatedName+DELIM+" "+formatedNumConn+" "+DELIM+formatedComment+DELIM;

         nfapCIFSShares.addNode( formatedValue );

         resetFields();

         // The property book is told only on the first change, when the flag flips.
         if( !isModified )
         {
            isModified = true;
            propertyBook.setModified( isModified, pageSnapin );
         }
      }
      else
      if( actsrc == removeButton )
      {
         NListNode selectedNode = nfapCIFSShares.getSelectedNode();
         if( selectedNode == null )
            return;
         // Same token order as the duplicate check, with the count trimmed of its spaces; the path
         // keeps its trailing backslash. If a token is missing, the catch leaves the remaining
         // fields unchanged and the node is still removed.
         StringTokenizer tokenValue = 
                              new StringTokenizer(selectedNode.toString(), DELIM);
         try
         {
               path.setText( tokenValue.nextToken() );
               tokenValue.nextToken(); //skip ' ' in-between
               name.setText( tokenValue.nextToken() );
               numConns.setText( tokenValue.nextToken().trim() );
               comment.setText( tokenValue.nextToken( ) );
         }
         catch( Exception ex )
         {
         }

         nfapCIFSShares.removeNode( selectedNode );

         // Same first-change notice to the property book as for Add.
         if( !isModified )
         {
            isModified = true;
            propertyBook.setModified( isModified, pageSnapin );
         }
      }
   }
}
