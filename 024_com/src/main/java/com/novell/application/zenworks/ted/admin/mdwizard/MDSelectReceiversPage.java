/*
 * Implements the wizard page that loads an exported distribution file and lets the user pick its
 * receivers. When the page is entered at step 0, onActivate clears the previous state and reads
 * the channel and distribution names from the archive's META-INF\distInfo entry. It resolves those
 * names in the wizard's namespace and stores them in the shared model. buildTreeProxies turns the
 * distributor's zentedSubscriberList values into a proxy tree through addNode, using the interval
 * table and the orphan list as shared state, while the channel's subscribers fill the list below
 * the tree. nextPage merges the selections from both controls into one receiver vector, hands it
 * to the model and moves on to the summary page.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ui.ZENTree;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class defines the page where the user can select the receivers.
 */

public class MDSelectReceiversPage extends NWizardPage implements ListSelectionListener, TreeSelectionListener
{
	private MDWizardDataModel model;
	private ZENTree tree;
	/**
	 * Maps each entry's interval number, boxed as a Long, to the tree node made for it, so that
	 * later entries can find their parent by level number.
	 */
	private Hashtable table;
	/**
	 * Holds facades whose parent level was not yet in the table when they were read;
	 * buildTreeProxies tries them again once all entries are known.
	 */
	private Vector orphans;
	/**
	 * Root of the proxy tree. It is created with the placeholder name ERROR and renamed to the
	 * distributor's FDN in onActivate.
	 */
	private MDReceiverTreeNode root;
	private Shell shell;
	/**
	 * Set in onActivate before buildTreeProxies runs, because addNode resolves proxy names through
	 * this namespace.
	 */
	private NDSNamespace ns;
	/**
	 * Its tree root's name is the prefix addNode puts in front of every proxy name, so it must be
	 * set before the tree is built.
	 */
	private ObjectEntry distributionOE;
	private NList list;
	private JLabel listLabel;
	

	public MDSelectReceiversPage( MDWizard wizard, MDWizardDataModel model, Shell shell )
	{
		super( wizard );
		this.model = model;
		this.shell = shell;
		
		table = new Hashtable( 10 );
	    orphans = new Vector( 10 );
		
		setLayout( new BorderLayout( 0, 10 ) );
		
		add( new NWrapLabel( TEDSnapins.getString( "selectReceiversIntroKey" ), false ), BorderLayout.NORTH );
		
		JPanel panel = new JPanel( new GridLayout( 2, 1, 0, 10 ) );
		
		//Setup tree of proxies
		JPanel treePanel = new JPanel( new BorderLayout( 0, 2 ) );
		JLabel treeLabel = new JLabel();
		
        root = new MDReceiverTreeNode( MDReceiverTreeNode.DISTRIBUTOR, "ERROR", null );
        tree =  new ZENTree( root );
        tree.setRootVisible( true );
        tree.addTreeSelectionListener( this ); 
        // Discontiguous selection lets the user pick several proxies across branches; nextPage
        // reads every selected path.
        tree.getSelectionModel().setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        tree.setCellRenderer( new MDTreeCellRenderer() );
		
        treePanel.add( new JScrollPane( tree ), BorderLayout.CENTER );
        
		Loc.setText( treeLabel, tree, TEDSnapins.getString("availableProxiesKey") );	
		treePanel.add( treeLabel, BorderLayout.NORTH );
		
		panel.add( treePanel );
		
		//Setup list of subscribers
		JPanel listPanel = new JPanel( new BorderLayout( 0, 2 ) );		
		listLabel = new JLabel();
				
		list = new NList();
		list.getList().addListSelectionListener(this);
		// Several subscribers can be selected at once, and nextPage collects all of them.
		list.getList().getSelectionModel().setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		// The label is set again in onActivate with the channel's full name appended.
		Loc.setText( listLabel, list, TEDSnapins.getString("subscribersToChannelKey"));
		
		listPanel.add( listLabel, BorderLayout.NORTH );
		listPanel.add( list, BorderLayout.CENTER );
				
		panel.add( listPanel );
		
		add( panel, BorderLayout.CENTER );
		
		add( new NWrapLabel( TEDSnapins.getString("clickNextKey"), true ), BorderLayout.SOUTH );
	}
	
	
	/**
	 * This method is used to set up the node to be added.
	 * 
	 *  @param interval the facade of the interval to add
	 */
	
	private void addNode( TypedNameFacade interval ) throws SPIException
	{
		// The stored object name is resolved as a path under the distribution entry's tree root,
		// so the full name is the root's name, a slash and that object name.
		ObjectEntry oe = ((AdminNamespace)ns).getObjectEntry( distributionOE.getRoot().getName() + "/" + interval.getObject() );
		
		MDReceiverTreeNode node = new MDReceiverTreeNode( MDReceiverTreeNode.PROXY,
		                                                  interval.getObject(),
		                                                  oe );
		
		// The node is registered before it is placed, so even a node kept as an orphan can be
		// found by its interval number in the later pass.
		table.put( new Long( interval.getInterval() ), node);
		
		// Level 0 puts the node directly under the distributor root; any other level is taken as
		// the interval number of its parent.
		if ( interval.getLevel() == 0 )
		{
			System.out.println("About to add node = " +node.getName() + " type = " + node.getType() );
			tree.addNode( root, node );
		} 
		else 
		{
			MDReceiverTreeNode parent =
				(MDReceiverTreeNode)table.get(new Long(interval.getLevel()));
			if ( parent != null )
			{
				System.out.println("About to add node = " +node.getName() + " type = " + node.getType() );
				tree.addNode( parent, node );
			} 
			else 
			{
				// The parent has not been read yet. Only the facade is kept here, and its node is
				// looked up again from the table later.
				orphans.addElement( interval );
			}
		}
	}

	/**
	 * This method is used to search the tree to see if a node with the given name
	 * is already in the tree.
	 */
	private MDReceiverTreeNode findParentInTree( MDReceiverTreeNode parent, String name ) 
	{
		// The distributor root never counts as a match, even if its name is the one sought. The
		// search goes depth first through the children and returns the first match, or null.
		if ( parent.getType() != MDReceiverTreeNode.DISTRIBUTOR && parent.getName().equals(name) )
		{
			return parent;
		}
	
		for ( Enumeration e = parent.children();e.hasMoreElements(); ) 
		{
			MDReceiverTreeNode n = (MDReceiverTreeNode)e.nextElement();
			MDReceiverTreeNode np = findParentInTree( n, name );
			if ( np != null ) 
			{
				return np;
			}
		}
		return null;
	}

	/**
	 * Walks the subtree and detaches leaf nodes of type PROXY. It recurses into any child that
	 * still has children, and leaves that are not proxies stay.
	 */
	private void removeOrphanProxies( MDReceiverTreeNode r )
	{
		for ( Enumeration e = r.children();e.hasMoreElements(); )
		{
			MDReceiverTreeNode n = (MDReceiverTreeNode)e.nextElement();
			if ( n.isLeaf() )
			{
				if ( n.getType() == MDReceiverTreeNode.PROXY )
				{
					System.out.println("About to remove "+ n.getName() );
					n.removeFromParent();
				}
			}
			else
				removeOrphanProxies(n);
		}
	}

	/**
	 * Reads the channel and distribution from the selected file and fills
	 * the tree of proxies and the list of subscribers.
	 */
	public int onActivate( int step )
	{
		// Work is done only for step 0. Everything is cleared first, so entering the page again
		// does not duplicate nodes, table entries or orphans from the previous file.
		if ( step == 0 )
		{
			//Cleanup everything ...
			root.removeAllChildren();
			list.removeAllNodes();
			table.clear();
			orphans.removeAllElements();
				
			((MDWizard)wizard).setCursor( Cursor.getPredefinedCursor( java.awt.Cursor.WAIT_CURSOR) );
				
			//Obtain the Channel and Distributor names
			File file = new File(model.getPath());
				
			Zip64File zip64 = null;
			InputStream zip64stream = null;
			
			try
			{
			    Zip64Entry distInfoEnt = null;
			    
			    try
			    {
			       zip64 = new Zip64File( file );
				   // Any failure while opening the archive is only printed. The entry stays null,
				   // so the invalid-file message below handles it.
				   distInfoEnt = zip64.getEntry( "META-INF\\distInfo" );

			    }
			    catch( Exception ioe )
			    {
			    	ioe.printStackTrace();
			    }
					
			    if ( distInfoEnt == null )
			    {
			        NMsgBox msgBox = new NMsgBox(this,
			                                     TEDSnapins.getString("mdWizardCaptionKey"),
			                                     TEDSnapins.getString("invalidExportedDistFile"),
			                                     3);
				  
			        msgBox.show();
			        ((MDWizard)wizard).setCursor( Cursor.getPredefinedCursor( java.awt.Cursor.DEFAULT_CURSOR ) );
			        
			        // Sends the wizard back to the open-path page so that another file can be
			        // chosen.
			        return MDWizardDataModel.OPEN_PATH_PAGE;
			    }
		
		    	zip64stream = zip64.getInputStream( distInfoEnt );
		    	// The entry holds two fixed-size blocks of MAX_DN_SIZE (512) bytes: the channel
		    	// FDN first, then the distribution FDN.
		    	byte buffer[]= new byte[MDWizardDataModel.MAX_DN_SIZE];
					
		    	readBlock( zip64stream, buffer );
		    	// trim drops the zero padding, because each zero byte decodes to a character not
		    	// above a space.
		    	String channelFDN = new String(buffer).trim();
		    
		    	readBlock( zip64stream, buffer );
		    	String distributionFDN = new String(buffer).trim();
					
		    	//Figure out the Channel and Distribution DNs and
		    	//Build the Subscriber list for the Channel/Distributor
				ns = ((MDWizard)wizard).getNamespace();
		    	ObjectEntry channelOE = ((AdminNamespace)ns).getObjectEntry(channelFDN);
					
				// Setup the list of subscribers
		    	Loc.setText(listLabel, list, TEDSnapins.getString("subscribersToChannelKey") + " ( "+channelOE.getFullName()+" ) ");		
                    
		    	//Setup the TEDDistributor used to build the tree
		    	distributionOE = ((AdminNamespace)ns).getObjectEntry(distributionFDN);
		    	TEDDistribution dist = new TEDDistribution(distributionOE);
		    	TEDDistributor distributor = dist.getDistributor();
				
	        	model.setChannel( channelOE );
	        	model.setDistribution( distributionOE );
		
		    	TEDChannel channel = new TEDChannel(channelOE);
				
		    	// Without a distributor the tree keeps only its root, and the root keeps its
		    	// placeholder name.
		    	if ( distributor != null ) buildTreeProxies(distributor);

		    	TEDSubscriberNode[] subscribers = channel.getSubscribers();
		    	ImageIcon subscriberIcon = uicommon.getImageIcon("zentedSubscriber2.gif");
		    	if (subscribers != null)
		    	{
	        		for(int i = 0; i < subscribers.length; i++)
	        		{
	        			// Only TEDSubscriber instances go into the list; other TEDSubscriberNode
	        			// kinds are skipped.
	        			if (subscribers[i] instanceof TEDSubscriber )
	        			{
	        				list.addNode(new MDReceiverListNode(this, subscribers[i], subscriberIcon));
	               		}
	        		}
	      		}
                    
	      		//Name the tree root after the distributor
	            if (distributor != null )
	            {
	           		root.setName(((TEDObject)distributor).getFDN());
	           		// changeNode makes the tree show the new root name.
	           		tree.changeNode(root);
	            } 

	            else
	            {
	               	System.out.println("Distributor is NULL!!!");
	            }
			}
		    catch( FileNotFoundException fnfe )
		    {
		        fnfe.printStackTrace();
			          
			    NMsgBox msgBox = new NMsgBox(this,
			                               TEDSnapins.getString("errorKey"),
			                               TEDSnapins.getString("mdFileErrorKey"),
			                               3);			                                                               
			    msgBox.show();
	            
	            ((MDWizard)wizard).setCursor( Cursor.getPredefinedCursor( java.awt.Cursor.DEFAULT_CURSOR ) );

			    return MDWizardDataModel.OPEN_PATH_PAGE;	
		    }
		    catch( IOException ioe )
		    {
		       ioe.printStackTrace();

		       NMsgBox msgBox = new NMsgBox(this,
		                                  TEDSnapins.getString("errorKey"),
		                                  TEDSnapins.getString("mdFileErrorKey"),
		                                  3);			                                                               
		       msgBox.show();
	            
		    	((MDWizard)wizard).setCursor( Cursor.getPredefinedCursor( java.awt.Cursor.DEFAULT_CURSOR ) );

	    	   	return MDWizardDataModel.OPEN_PATH_PAGE;
		    }
		    catch( SPIException spie )
		    {
		       new NSPIExceptionMsgBox(shell, spie,
		                		    TEDSnapins.getString("mdErrorReadingObjectsKey") ).setVisible(true);

		       ((MDWizard)wizard).setCursor( Cursor.getPredefinedCursor( java.awt.Cursor.DEFAULT_CURSOR ) );
			          
			   // A namespace error closes the whole wizard instead of returning to the path page.
			   wizard.dispose();
		    }
			finally
			{			                
			   try
			   {
		            // The stream comes from the archive, so it is closed only when the archive was
		            // opened.
		            if (zip64 != null )
		            {
		               zip64.close();
		               TEDUtil.close( zip64stream );
		            }
			   } catch (IOException ignore) {}
			}
	         
			tree.expandAll();		
			//Fix the wait cursor
			((MDWizard)wizard).setCursor( Cursor.getPredefinedCursor( java.awt.Cursor.DEFAULT_CURSOR ) );
		}
		return super.onActivate( step );
	}

	/**
	 * Collects the selected proxies and subscribers and saves them to the
	 * data model.
	 */
	public int nextPage()
	{
		//Build a vector of the selected nodes ...
		Vector receivers = new Vector( 10 );
		
		// Each selected path's last node becomes a receiver as it is, except the distributor root.
		// A null result, meaning nothing is selected in the tree, is skipped.
		TreePath[]paths = tree.getSelectionPaths();
		if ( paths != null )
		{		
			for ( int i=0; i<paths.length; i++ )
			{			
				MDReceiverTreeNode node = (MDReceiverTreeNode)paths[i].getLastPathComponent();
				if ( node.getType() != MDReceiverTreeNode.DISTRIBUTOR )
					receivers.addElement( node );			
			}
		
		}
		
		NListNode[] subscribers = list.getSelectedNodes();
		
				
		for ( int i=0; i < subscribers.length; i++ )
		{
			if ( subscribers[i] != null )
			{
				TEDObject tedObj = ((MDReceiverListNode)subscribers[i]).getSubscriber();
				
				// Each selected subscriber becomes a SUBSCRIBER node named by its DN, which is
				// then matched by name against the receivers already collected from the tree.
				MDReceiverTreeNode node = new MDReceiverTreeNode( MDReceiverTreeNode.SUBSCRIBER, tedObj.getDN(), tedObj.getObjectEntry() );
				
				//Check to see if this node is already in the list.  This is a custom made search function because 
				//the Vector contains objects of type MDReceiverTreeNode, not Strings. 
				MDReceiverTreeNode foundNode = null;
				for ( int j = 0; j < receivers.size(); j++ )
				{
				    MDReceiverTreeNode curNode = (MDReceiverTreeNode)receivers.elementAt(j);
				    if ( curNode.getName().equals( node.getName() ))
				    {
				    	foundNode = curNode;
				    	break;
				    }
				}
				
				// For example, with proxy A selected in the tree and a subscriber whose DN is also
				// A selected in the list, the tree node itself is changed to BOTH and no second
				// receiver is added.
				if ( foundNode != null )
				{
					foundNode.setType( MDReceiverTreeNode.BOTH );
				}
				else
				{
					receivers.addElement( node );
				}				
			}
		}
		
		// With nothing selected, the user is told to pick a subscriber and -1 is returned instead
		// of a page constant.
		if ( receivers.size() == 0 )
		{
			NMsgBox msgBox =
				new NMsgBox(wizard.getWizardParent(), 
				TEDSnapins.getString( "informationKey"), 
				TEDSnapins.getString( "mustSelectSubscriberKey"), 
				1); 
			msgBox.show();
			return -1;
		}
				
		
		model.setReceivers( receivers );
		
		return MDWizardDataModel.SUMMARY_PAGE;
	}
	
	/**
	 * This function takes a distributor and builds a tree of the proxies
	 * associated with the subscribers.
	 */
	private void buildTreeProxies(final TEDDistributor distributor)
	{
		try
		{
			// Each value of the distributor's zentedSubscriberList attribute is read as a typed
			// name whose interval and level numbers place it in the tree.
			NDSObjectAttribute distRef = (NDSObjectAttribute)
				((TEDObject)(distributor)).
				 getNSObject().getAttribute("zentedSubscriberList");

			if ( distRef != null )
			{
				for ( Enumeration e = distRef.getValueComponents();e.hasMoreElements(); ) 
				{
					ValueList v = (ValueList)e.nextElement();
					//Break up the values from the list				
					TypedNameFacade intv = (TypedNameFacade)v.createFacade();			
										
					addNode( intv );
				}
	    
				//check for orphans 
				for ( int i = 0; i < orphans.size(); i++ )
				{
					TypedNameFacade iv = (TypedNameFacade)orphans.elementAt(i); 
					MDReceiverTreeNode parent = (MDReceiverTreeNode)table.get(
						new Long(iv.getLevel()));
					if ( parent != null )
					{
						MDReceiverTreeNode node = (MDReceiverTreeNode)table.get(new Long(iv.getInterval()));
				    
						if ( node != null )
						{
							System.out.println("About to add node = " +node.getName() + " type = " + node.getType());
							tree.addNode( parent, node );
						}
					}
				}
		  }
	  }
	  catch (SPIException spie)
	  {
		  // A namespace error here is only printed, and the nodes added so far remain.
		  spie.printStackTrace();
	  }
	}
	
	
	/**
	 * Reads until the buffer is full or the stream ends, because a single read call may return
	 * fewer bytes than requested.
	 */
	private static void readBlock( InputStream in, byte[] buffer ) throws IOException
	{
		int off = 0;
		while ( off < buffer.length )
		{
			int n = in.read( buffer, off, buffer.length - off );
			if ( n < 0 )
				break;
			off += n;
		}
		// Zeroes the rest of the buffer after a short read. The buffer is reused for both names,
		// so a second block ending after 300 bytes would otherwise keep bytes 300 to 511 of the
		// channel name.
		Arrays.fill( buffer, off, buffer.length, (byte)0 );
	}

	public void help()
	{
		((MDWizard)wizard).launchHelp( "ted.manual.dist.import.channel" );
	}
			

	/**
	 * Tree selection changes are only logged; the selection is read later in nextPage.
	 */
	public void valueChanged( TreeSelectionEvent event )
	{
		System.out.println("Tree valueChanged");

	}


	/**
	 * List selection changes are only logged; nextPage reads the selected nodes itself.
	 */
	public void valueChanged( ListSelectionEvent event )
	{		
		System.out.println("LIST valueChanged");
		
	}
	
	private static class MDReceiverListNode extends NListNode
	{
		private TEDSubscriberNode sub;
		private final MDSelectReceiversPage page;
		
		public MDReceiverListNode(final MDSelectReceiversPage page, TEDSubscriberNode sub, ImageIcon icon )
		{
			// The list entry is labelled with the subscriber's DN, which nextPage later uses as
			// the receiver's name.
			super( ((TEDObject) sub).getDN(), icon );
			this.page = page;
			this.sub = sub;
		}
		
		public TEDSubscriberNode getSubscriber()
		{
			return sub;
		}
	}	
}
