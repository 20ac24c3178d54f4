/*
 * Property page that shows where an application object was copied from, the copies made of it and
 * the distributions that list it, and that can cross-link the application and its copies through
 * their site lists. checkRights sets the ns field, which saveData and updateSiteList later rely
 * on, so it has to run before either. readData fills the field and both lists, and it runs again
 * when F5 is pressed. The link button runs linkSiteList, which edits the loaded objects in memory
 * through updateSiteList and collects them in appObjects. saveData then writes each collected
 * object back through the namespace.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.NListRendererNoSelect;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 * This panel displays the source application, the replicated applications
 * and the distributions of an application object.
 */
public final class AppDistributionRelatedPanel extends AdminPage
			implements ActionListener, ListSelectionListener
{
	private String treeName;
	private NDSNamespace ns;
	private ObjectEntry oe;
	private JTextField parentTF;
	private NSObject nsObj;
	private NList nlstChildList;
	private NList nlstDistsList;
	private JButton jbtnLinkApp;

	/**
	 * Effective rights, one entry per handled attribute and in the same order as the attributes
	 * array; readData refreshes it on every read.
	 */
	private Rights[] rights = null;
	/**
	 * Objects to write back on save. linkSiteList clears it, and updateSiteList adds each object
	 * whose site list it changes.
	 */
	private Vector appObjects = null;

	/**
 	* The constructor for a AppDistributionRelatedPanel object.
* @param info The info object
* @param pageSnapin The page snapin object.
* @param nsObj The nsObj to use for this application object.
 	*/
	public AppDistributionRelatedPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
		this.parentFrame = super.parentFrame;
		this.propertyBook = super.propertyBook;
		this.pageSnapin = super.pageSnapin;
		this.appObjects = new Vector();
		this.nsObj = nsObj;
	}
	
	/**
	 * Order matters: rights[i] matches attributes[i], so readData's check of rights[0] is a check
	 * of read rights on the same-tree origin attribute.
	 */
	String[] attributes = { "zenappstedOriginSameTree", "zenappstedOriginOtherTree", 
								"zenappstedApplicationCopies", "zenappstedApplicationCopies2", 
								"zentedDistributionList"};
	
	public String[] getHandledAttributeNames()
	{
		return attributes;
	}

	/**
	 * Reads the effective rights of the authenticated identity
	 * on the handled attributes of the ObjectEntry.
	 */
	protected void checkRights()
		throws SPIException
	{
		// Caches the entry, tree name and namespace in fields; ns stays in use after this method,
		// because saveData and updateSiteList call it.
		oe = nsObj.getObjectEntry();
		treeName = oe.getRoot().getName();
		
		/* Get namespace and possibly the authenticated identity: */
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry authID = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

		/* Get read and write capabilities of attributes */
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, authID, getHandledAttributeNames());

	}

	/**
	 * Layout the dialog components
	 */
	protected void layoutControls()
	{
		// Source field on top, and both lists in the centre.
		setLayout(new BorderLayout(10, 10));

		JLabel parentLabel = new JLabel();
		
		// Parent details
		parentTF = new JTextField();
		// The label is tied to parentTF, so its mnemonic targets the field.
		Loc.setText(parentLabel, parentTF, ApplicationRes.getString("SOURCE_APPLICATION_LABEL"));
		parentTF.setEditable(false);
		// Matches the panel colour so the read-only field does not look editable.
		parentTF.setBackground(getBackground());
		parentTF.setCaretPosition (0);
				
		JPanel parentPanel = new JPanel(new BorderLayout(0,0));
		parentPanel.add(parentLabel, BorderLayout.NORTH);
		parentPanel.add(parentTF, BorderLayout.CENTER);
		this.add(parentPanel, BorderLayout.NORTH);
		
		// One column of equal-height rows, so the copies list and the distributions list share the
		// centre space evenly.
		JPanel listsPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		
		listsPanel.add(getChildrenListPanel());
  		listsPanel.add(getDistsListPanel());

  		this.add(listsPanel, BorderLayout.CENTER);
		// F5 refreshes the page
		registerKeyboardAction(this, "REFRESH", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);	
	}

	/**
	 * Both lists register this listener, but a selection changes nothing; the no-select renderers
	 * also keep rows from showing as selected.
	 */
	public void valueChanged(ListSelectionEvent ac)
	{
	}

	/** 
   	* Create the list panel 
   	*/
	protected JPanel getChildrenListPanel()
	{
		JPanel listPanel = new JPanel(new BorderLayout());

		// replicated applications list
		JPanel childrenListPanel = new JPanel(new BorderLayout());
		childrenListPanel.setBorder(new TitledBorder(new EtchedBorder(),ApplicationRes.getString("REPLICATED_APPLICATIONS_LABEL")));
		nlstChildList = new NList();
		nlstChildList.getList().addListSelectionListener(this);
		nlstChildList.setMinimumSize(new Dimension(608, 84));
	    	nlstChildList.setPreferredSize(new Dimension(608, 84));
	    	nlstChildList.setMaximumSize(new Dimension(608, 84));
		NListRendererNoSelect renderer = new NListRendererNoSelect();
		nlstChildList.setCellRenderer(renderer);

		JPanel insetPanel = new JPanel(new BorderLayout());
		insetPanel.setBorder(new EmptyBorder(0, 5, 0, 5)); //top left bottom right
		
		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.setBorder(new EmptyBorder( 0, 0, 0, 5 ));

		JPanel buttonPanel0 = new JPanel( new BorderLayout() );
		buttonPanel0.setBorder( new EmptyBorder( 5, 0, 5, 0 ) );  // top left bottom right
		
		JPanel buttonPanel = new JPanel( new GridLayout( 1, 0, 5, 1 ) );
		jbtnLinkApp = new JButton();
		Loc.setText(jbtnLinkApp, ApplicationRes.getString("LINK_UP"));
		jbtnLinkApp.addActionListener(this);
		buttonPanel.add(jbtnLinkApp);
		buttonPanel0.add(buttonPanel, BorderLayout.EAST );
		
		innerPanel.add(buttonPanel0, BorderLayout.SOUTH);
		innerPanel.add(nlstChildList, BorderLayout.CENTER);
		insetPanel.add(innerPanel, BorderLayout.CENTER);
	
		childrenListPanel.add(insetPanel, BorderLayout.CENTER);
	
		listPanel.add(childrenListPanel, BorderLayout.CENTER);	
		
		return listPanel;
	}
	
	/** 
   	* Create the list panel 
	*/
	protected JPanel getDistsListPanel()
	{
		JPanel listPanel = new JPanel(new BorderLayout());

		//distribution list
		JPanel distListPanel = new JPanel(new BorderLayout());
		distListPanel.setBorder(new TitledBorder(new EtchedBorder(),ApplicationRes.getString("DISTRIBUTIONS_LABEL")));
		nlstDistsList = new NList();
		nlstDistsList.getList().addListSelectionListener(this);
		nlstDistsList.setMinimumSize(new Dimension(608, 84));
	    	nlstDistsList.setPreferredSize(new Dimension(608, 84));
	    	nlstDistsList.setMaximumSize(new Dimension(608, 84));

		NListRendererNoSelect renderer = new NListRendererNoSelect();
		nlstDistsList.setCellRenderer(renderer);

		JPanel insetPanel = new JPanel(new BorderLayout());
		insetPanel.setBorder(new EmptyBorder(0, 5, 0, 5)); //top left bottom right
			
		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.setBorder(new EmptyBorder( 0, 0, 0, 5 ));
			
		innerPanel.add(nlstDistsList, BorderLayout.CENTER);
		
		insetPanel.add(innerPanel, BorderLayout.CENTER);

		distListPanel.add(insetPanel, BorderLayout.CENTER);
		listPanel.add(distListPanel, BorderLayout.CENTER);
		
		return listPanel;
	}

	
	/**
 	 * Listen for button presses and do the appropriate action.
 	 */
	public void actionPerformed(ActionEvent e) 
	{
		// link the site lists of the application and its copies
		if (e.getSource() == jbtnLinkApp)
		{
			linkSiteList();

		}

		// Not an else: the F5 keyboard action registered in layoutControls sends "REFRESH" here,
		// and that reloads the page.
		if ( e.getActionCommand().equals( "REFRESH" ) )
		{
			readData();
		}
	}

	/**
	 * Called by the framework when the page is shown.
	 * Fills in the Components based on the ObjectEntry.
	 */
	protected void readData()
	{
		try
		{
			// Reads rights again rather than reusing checkRights' result, so a refresh picks up
			// rights that have changed since.
			ObjectEntry OE = nsObj.getObjectEntry();
			NDSNamespace NS = (NDSNamespace)OE.getObjectType().getNamespace();
			ObjectEntry auth = ((AuthenticationNamespace)NS).getAuthenticatedIdentity(OE);
			rights = ((AdminNamespace)NS).getPropertyEffectiveRights(OE, auth, getHandledAttributeNames());

		// fill parent panel
			if(rights[0].hasReadRights())
			{

				// Without read rights on the first handled attribute, the field and both lists
				// keep whatever they already hold.
				NDSObjectAttribute parent = (NDSObjectAttribute) nsObj.getAttribute("zenappstedOriginSameTree");
				if (parent != null)
				{
					Enumeration enumAttributeValues = parent.getValueComponents();
					ValueList value = null;
					if(enumAttributeValues.hasMoreElements())
					{
						value = (ValueList)enumAttributeValues.nextElement();
						// A same-tree origin arrives as a value list; only the first element of
						// the first value is shown.
						parentTF.setText(((StringValue)value.getElementAt(0)).getValue());
					}
				}
				else
				{
					// Falls back to the other-tree origin only when the same-tree attribute is
					// absent; its components are plain string values, not lists.
					parent = (NDSObjectAttribute) nsObj.getAttribute("zenappstedOriginOtherTree");
					
					if (parent != null)
					{
						Enumeration enumAttributeValues = parent.getValueComponents();
						if(enumAttributeValues.hasMoreElements())
						{
							parentTF.setText(((StringValue)enumAttributeValues.nextElement()).getValue());
						}
					}
				}
								
				//fill children list panel
				nlstChildList.removeAllNodes();
				ImageIcon icon = uicommon.getImageIcon("App_Application.gif");
				String nl = System.getProperty("line.separator");

				// Copies are read from two attributes: this one holds value lists (first element
				// shown), the second holds plain strings.
				NDSObjectAttribute child = (NDSObjectAttribute) nsObj.getAttribute("zenappstedApplicationCopies");
				if (child != null)
				{
					Enumeration enumAttributeValues = child.getValueComponents();
					ValueList conDef = null;
					String str = null;
					while (enumAttributeValues.hasMoreElements())
					{
						conDef = (ValueList) enumAttributeValues.nextElement();
						str = ((StringValue)(conDef.getElementAt(0))).getValue();
						nlstChildList.addNode(new NListNode(str, icon));
					}
				}

				child = (NDSObjectAttribute) nsObj.getAttribute("zenappstedApplicationCopies2");
				if (child != null)
				{
					Enumeration enumAttributeValues = child.getValueComponents();
					String str = null;
					while (enumAttributeValues.hasMoreElements())
					{
						str = ((StringValue)enumAttributeValues.nextElement()).getValue();
						nlstChildList.addNode(new NListNode(str, icon));
					}
				}

				// Linking needs at least one copy, so the button is disabled when neither copy
				// attribute gave a node.
				if(nlstChildList.getNumNodes() > 0)
				{
					jbtnLinkApp.setEnabled(true);
				}
				else
				{
					jbtnLinkApp.setEnabled(false);
				}

		
			
				// fill distributions panel
				nlstDistsList.removeAllNodes();
				icon = uicommon.getImageIcon("zentedDistribution2.gif");
				// Distribution entries use the same value-list shape as the copies attribute, and
				// only the first element is shown.
				child = (NDSObjectAttribute) nsObj.getAttribute("zentedDistributionList");
				if (child != null)
				{
					Enumeration enumAttributeValues = child.getValueComponents();
					ValueList conDef = null;
					String str = null;
					while (enumAttributeValues.hasMoreElements())
					{
						conDef = (ValueList) enumAttributeValues.nextElement();
						str = ((StringValue)(conDef.getElementAt(0))).getValue();
						nlstDistsList.addNode(new NListNode(str, icon));
					}
				}
			}
		}
		catch (SPIException spie)
		{
			// Any namespace failure in the block stops the fill partway and reports it in a
			// dialog.
			new NSPIExceptionMsgBox(shell, spie, ApplicationRes.getString("INVALID_ENTRY_ERROR")).setVisible(true);
		}
	}

	/**
 	* Called by the framework to tell us to save our data.
 	*/
	public boolean saveData()
	{
	    NActivityBox activityBox1 = null;

	    try 
	    {
			activityBox1 = new NActivityBox(parentFrame, ApplicationRes.getString("PLEASE_WAIT"));
			activityBox1.showImmediately();
						
			int i = 0;
			// Empty when linkSiteList has not run or has changed nothing; the method then just
			// shows and closes the wait box and returns true.
			int size = appObjects.size();

			NSObject p;

			for (i = 0; i < size; i++)
			{
				p = (NSObject)appObjects.elementAt(i);

				((AdminNamespace)ns).update(p);
			}

			activityBox1.dispose();

	    } 
		catch (SPIException ex)
		{
			if (activityBox1 != null)
			{
				activityBox1.dispose();
			}
			NSPIExceptionMsgBox spieDlg = new NSPIExceptionMsgBox( this.shell, ex );
			spieDlg.setVisible( true );
		   // A namespace failure leaves the page unsaved and reports false to the framework;
		   // objects after the failing one are not written.
		   return false;
		}
		catch(SnapinVetoException ex)
		{
			if (activityBox1 != null)
			{
				activityBox1.dispose();
			}
		   // A veto is turned into an AdminError, so this path throws instead of returning.
		   throw new AdminError(3, this.getClass());
		}
		
		return true;
	}

	/**
	 * Collects this application and its same-tree copies (the second copy attribute is not read
	 * here), then adds every other name in that set to each member's site list. Changes stay in
	 * memory until saveData.
	 */
	private void linkSiteList()
	{		
		Vector v = new Vector();

		// Change the cursor to an hour glass
		Cursor previousCursor = getCursor();
		setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

		ObjectEntry oe = nsObj.getObjectEntry();	
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	
		// The unrooted name of this object is the first entry of v, so index 0 is always the
		// application itself.
		String parent = ns.getUnrootedName(oe);
		System.out.println("parent is " + parent);
		
		v.addElement(parent);
			
		// Only objects changed by the latest link run are saved; objects collected by an earlier
		// click are dropped.
		appObjects.removeAllElements();

		NDSObjectAttribute child = (NDSObjectAttribute) nsObj.getAttribute("zenappstedApplicationCopies");
			
		if (child != null)
		{
			Enumeration enumAttributeValues = child.getValueComponents();
			ValueList conDef = null;
			while (enumAttributeValues.hasMoreElements())
			{
				conDef = (ValueList) enumAttributeValues.nextElement();
				v.addElement(((StringValue)(conDef.getElementAt(0))).getValue());
			}
		}

		int cnt = 0;
		boolean update = false;
		
		try {
			// Copy names are resolved from the tree root by their names.
			ObjectEntry root = ((AdminNamespace)ns).getObjectEntry(null, oe.getRoot().getName());
			NSObject obj;
			int len = v.size();
			int i = 0;
			int j = 0;

			// add every other application of the set to the site list of each application
			for(i = 0; i < len; i++)
			{
				// Each member is fetched fresh from the namespace, so its site list starts from
				// stored data rather than from an earlier in-memory edit.
				obj = ((AdminNamespace)ns).getDetails(NamespaceUtils.getObjectEntry(root, (String)v.elementAt(i)));
				cnt = 0;
	
				// Adds the names after i, so cnt ends as len - i - 1. For example, with len 3 and
				// i = 1, this adds v[2] and cnt is 1.
				for (j = i+1; j < len; j++)
				{		
					updateSiteList((String)v.elementAt(j), obj);
					cnt++;
				}

				// True whenever the set has more than one member; with only the application
				// itself, both loops are empty and nothing is marked modified.
				if (cnt > 0 || len - cnt - 1 > 0)
					update = true;
		
				// The bound len - cnt - 1 equals i, so this adds the names before i. Together with
				// the first loop, every name except v[i] is added (for i = 1, v[0] is added here).
				for (j = 0; j < len - cnt -1; j++)
				{
					updateSiteList((String)v.elementAt(j), obj);
				}
			}
		}
		catch(SPIException ex)
		{
			// Change the cursor back
			setCursor( previousCursor );
			// A failure ends the loop; site lists already edited stay queued, and update may
			// already be true.
			TEDUtil.error(ex);
		}

		// Marking the page modified makes the framework offer a save, which writes the appObjects
		// queue.
		if (update == true)
		{
			propertyBook.setModified(true, pageSnapin);
		}
		// Change the cursor back
		setCursor( previousCursor );
	}
	
	/**
	 * Appends one typed name to obj's site list and queues obj for saving. Failures are reported
	 * and swallowed, so the caller's loop continues.
	 */
	private void updateSiteList(String parent, NSObject obj) 
	{
		// Read again on each call, because an earlier call may have added the attribute to this
		// same object.
		NDSObjectAttribute referenceList = (NDSObjectAttribute) obj.getAttribute("App:Site List");

		try
		{
			ValueList vl = TypedNameFacade.createValueList(parent, 0L, 0L);

			// With no site list yet, the attribute is built from its schema definition and holds
			// only this value.
			if (referenceList == null)
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(obj.getObjectEntry(), "App:Site List");
				ObjectAttribute a = new NDSObjectAttribute(def);
				a.addComponent(vl);
				obj.addAttribute(a);
				
				appObjects.addElement(obj);
	
			}
			else
			{
				referenceList.addComponent(vl);
				// The contains check keeps an object that gets several names from being queued,
				// and written, more than once.
				if (!appObjects.contains(obj))
				{
					appObjects.addElement(obj);
				}
			}
		}
		catch (SPIException ex)
		{
			TEDUtil.error(ex);
		}
		
		catch (NamespaceException e) 
		{
			TEDUtil.error(e);
		}
	}
	
}
