/*
 * Provides an admin property page that shows and edits one multi-valued directory attribute of the
 * current object, either zenpolPolicy or zenpolAssociation, as a sortable list of references. Each
 * stored value is a path value whose volume slot holds another object's unrooted name and whose
 * path slot holds that object's class name. checkRights must run first, because it sets the modify
 * and self flags that gate every button. readData then loads the list. Add and remove actions
 * change only the list and two pending vectors, m_addedNodes and m_removedNodes. saveData writes
 * those pending values to this object, and syncWithOthers writes the matching back-reference into
 * the counterpart attribute of each referenced object and grants read rights.
 */
package com.novell.application.zfh.admin.snapins.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class derives from AdminPage and implements the Association tab page.
 * We assume that the right count is equal to the number of attributes we're dealing with
 */
public final class AssociationDNPanel extends AdminPage 
											implements ActionListener, ListSelectionListener  
{

	/*========================================================================
	 * Instance Variables
	 *=======================================================================*/
	private JButton         m_addButton;
	/**
	 * Widgets, pending change sets, rights flags and namespace handles below are shared by every
	 * handler; none of them is synchronized, so all access is expected on the Swing event thread.
	 */
	private JButton         m_detailsButton;
	private JButton         m_removeButton;
	/**
	 * Values added since the last readData and not yet removed again; addNodes and removeNode keep
	 * a value out of both this vector and m_removedNodes at the same time, so each vector holds
	 * only real pending changes.
	 */
	private Vector          m_addedNodes;
	/**
	 * Values removed since the last readData that were present when the list was loaded; writeData
	 * and syncWithOthers consume it, and readData clears it.
	 */
	private Vector          m_removedNodes;
	private NList           m_list;
	/**
	 * True when the authenticated user may modify this page's attribute on the current object, as
	 * set by checkRights.
	 */
	private boolean         m_bModify;
	/**
	 * True when the user holds only self rights on the attribute; with m_bModify false this limits
	 * add and remove to the user's own entry.
	 */
	private boolean			m_bSelf;
	/**
	 * The attribute last read by readData, or null when the object has no values; this page is
	 * registered as its property change listener and must detach before it is replaced or shut
	 * down.
	 */
	private NDSObjectAttribute 	m_attrib;
	private String 			m_attrName;
	/**
	 * Name of the reverse attribute on referenced objects; it is assigned only when m_attrName is
	 * one of the two known attribute names.
	 */
	private String 			m_otherAttrName;
	/**
	 * True when this page edits zenpolPolicy; it selects the duplicate rules in existsInList and
	 * the direction of read-right grants in syncWithOthers.
	 */
	private boolean			m_bAddPolicy;
	private ObjectEntry		m_currentUser;
	/**
	 * Unrooted name of the authenticated user, compared against list entries by the self-only add
	 * path.
	 */
	private String			m_currentUserFDN;
	private String			m_titleID;
	/**
	 * Optional class-name masks passed to the object selector; null or empty means no filter.
	 */
	private Vector			m_filter;
	private ObjectEntry		m_oe;
	private NDSNamespace 	m_ns;
	
	/**
	 * Starts true so the first readData loads from the namespace; readData clears it, and only
	 * syncWithOthers sets it again, so later readData calls keep pending edits until a sync has
	 * run.
	 */
	private boolean         m_bWritten = true;

	/*========================================================================
	 * Constructors
	 *=======================================================================*/
   /**
    * Constructor.
    */
   public AssociationDNPanel(InitSnapinInfo initSnapinInfo,
                             AdminPageSnapin parentSnapin, NSObject parentObj, String attrName, String titleID, Vector filter)
   {
      // The base class supplies nsObj, shell, pageSnapin, propertyBook and parentFrame, which the
      // methods below use.
      super(initSnapinInfo, parentSnapin, parentObj);
      
      m_titleID=titleID;
      m_filter=filter;
      m_attrName=attrName;
      // Pairs each attribute with its counterpart so one class serves both directions:
      // zenpolPolicy on this object matches zenpolAssociation on the referenced object, and the
      // reverse.
      if (m_attrName.equals("zenpolPolicy")) {
      	m_bAddPolicy=true;
      	m_otherAttrName="zenpolAssociation";
      } else if (m_attrName.equals("zenpolAssociation")) {
      	m_otherAttrName="zenpolPolicy";
      }

      // Initial capacity only; the vectors grow as needed.
      m_addedNodes = new Vector(10);
      m_removedNodes = new Vector(10);

	  m_list = new NList();
      // Multiple interval selection lets removeButtonPressed delete several entries at once.
      m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

	  m_addButton = new JButton();
      Loc.setText(m_addButton, policypackage.getString("ADD"));

	  m_detailsButton = new JButton();
      Loc.setText(m_detailsButton, policypackage.getString("DETAILS"));
      
      m_removeButton = new JButton();
      Loc.setText(m_removeButton, policypackage.getString("REMOVE"));
      
      // The object entry and its namespace are captured once; the cast requires the object to live
      // in an NDS namespace, and every later lookup goes through m_ns.
      m_oe=nsObj.getObjectEntry();
      m_ns=(NDSNamespace)(m_oe.getObjectType().getNamespace());
			
   }
   
	 /**
	  * Appends the given ValueComponentNode objects to the list and records each value as pending.
	  * Re-adding a value that was removed in this session cancels the removal instead of recording
	  * a new add.
	  */
	 private void addNodes ( Vector objs )
	{
		for ( int i = 0; i < objs.size(); i++ )
		{
			// Every node is expected to be a ValueComponentNode holding a ValueList; a node
			// without a value is skipped for bookkeeping but is still added to the list below.
			ValueList vc = (ValueList)((ValueComponentNode)objs.elementAt(i)).getValueComponent();
			if ( vc == null )
			{
				continue;
			}

         // Vector.contains uses equals, so an equal value created anew counts as the same pending
         // entry.
         if(m_removedNodes.contains(vc))
            m_removedNodes.removeElement(vc);
         else
         {
			   m_addedNodes.addElement(vc);
            // If the attribute doesn't exist yet and we are adding the first item,
            // notify the other pages.
            if(m_attrib == null && m_addedNodes.size() == 1)
            {
               MultiDNPanelEvent e = new MultiDNPanelEvent(pageSnapin,
                  0, m_addedNodes);
               shell.postSnapinEvent(e);
            }
         }
        }
		// The list receives every node in objs, including those skipped above, in one call.
		m_list.addNodes(objs);	
	}

	/**
	 * Removes one node from the list. If its value was added in this session, the pending add is
	 * dropped; otherwise the value is queued for deletion by writeData and syncWithOthers.
	 */
	private void removeNode ( ValueComponentNode n )
	{
		ValueList vc = (ValueList)n.getValueComponent();
		if ( vc != null )
		{
      if(m_addedNodes.contains(vc))//was just added in this dialog
         m_addedNodes.removeElement(vc);
      else
   		m_removedNodes.addElement(vc);
		}
		
		m_list.removeNode(n);
		// Once the list becomes empty, event code 1 is posted with the removed values so other
		// pages can react to the attribute being emptied.
		if(m_list.getNumNodes() == 0)
		{
         MultiDNPanelEvent e = new MultiDNPanelEvent(pageSnapin,
            1,
            m_removedNodes);
         shell.postSnapinEvent(e);
      }

	}
	
   /**
    * Grants read rights between from and to through PolicyUtil, then does the same for every
    * object referenced by the zenpolPolicy attribute of to, so objects reachable through a policy
    * package can also be read.
    */
   private void addReadPackageRights(ObjectEntry from, ObjectEntry to)
   {
      try
      {
         // The direct grant happens first; if it throws, neither the detail read nor the
         // referenced grants are attempted.
         PolicyUtil.addReadRights(shell, from, to);
         // Also grant read rights to the objects referenced by the policy attribute
         NDSObjectAttribute a = (NDSObjectAttribute)
            m_ns.getDetails(to).getAttribute("zenpolPolicy");
         // Without a zenpolPolicy attribute only the direct grant is made.
         if (a == null)
            return;
         Enumeration e = a.getValueComponents();
         while (e.hasMoreElements())
         {
            PathFacade vc = (PathFacade) ((ValueList)e.nextElement()).createFacade();
            // Rooted names are built by prefixing the tree root name and a slash to the unrooted
            // name stored in the value's volume slot, the same scheme used throughout this class.
            ObjectEntry volume =  m_ns.getObjectEntry(
               m_oe.getRoot().getName() + "/" + vc.getVolume());
            PolicyUtil.addReadRights(shell, from, volume);
         }
      }
      catch(SPIException e)
      {
         // Any failure stops the remaining grants and is shown to the user instead of being
         // rethrown, so syncWithOthers continues with the next object.
         NSPIExceptionMsgBox nspiExp = new NSPIExceptionMsgBox(shell, e, policypackage.getString("SOME_NOT_ADDED"));
         nspiExp.setVisible(true);
         this.requestFocus();
      }
	} 

   public void setActive(boolean bActive)
   {
      super.setActive(bActive);

   }

	/**
	 * Handles both button clicks and the keyboard commands registered in layoutControls; the
	 * Delete key sends DELETE, which is routed to the remove handler.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if ( (event.getSource() == m_addButton) || event.getActionCommand().equals("ADD"))
			addButtonPressed();
		else  if ( (event.getSource() == m_detailsButton) || event.getActionCommand().equals("DETAILS"))
			detailsButtonPressed();
		else  if ( (event.getSource() == m_removeButton) || event.getActionCommand().equals("DELETE"))
			removeButtonPressed();
	}

    /**
     * Called on every list selection change so the button states follow the selection.
     */
    public void valueChanged(ListSelectionEvent event) 
    {
       updateButtonStates();
	}

   /**
    * Releases any outstanding resources.
    */
   public void shutdownSnapin()
   {
      // Detaches from the attribute registered by readData before the base class releases its own
      // resources.
      if (m_attrib != null)
         m_attrib.removePropertyChangeListener(this);

      super.shutdownSnapin();
   }

   /**
    * Updates the state of the buttons based on the selection and the list contents
    * Assumes that the list has been regenerated already.
    */
   private void updateButtonStates()
   {
      // Example: with m_bSelf true and m_bModify false, a non-empty list with one selected entry
      // enables all three buttons; with neither flag set, all three are disabled whatever the
      // selection.
      boolean bEnableDetails = false;
      boolean bEnableAdd = false;
      boolean bEnableRemove = false;

      if ( (m_list.getNumNodes() > 0) && (m_list.getNumSelectedNodes() != 0))
      {
         if (m_bModify || m_bSelf)
         {
            bEnableDetails = true;
            bEnableRemove = true;
         }
      }
      
      if (m_bModify || m_bSelf)
         bEnableAdd = true;

      m_addButton.setEnabled(bEnableAdd);
      m_detailsButton.setEnabled(bEnableDetails);
      m_removeButton.setEnabled(bEnableRemove);
   }

	// return index of node if existing. -1 otherwise
	private int existsInList(String cn, String classname) 
	{
	  // Returns the index of a list entry that already refers to cn, or -1. On the policy side it
	  // also checks for an entry of the same class; on the association side it checks whether cn
	  // already references another object of this type. Either case can prompt to replace the old
	  // link, and a yes answer changes the list or the directory right away.
	  int idx=-1;
		  // The loop stops as soon as idx is set, so only the first match by name is reported.
		  for (int i=0; (idx == -1) && (i < m_list.getNumNodes()); i++)
		  {
				ValueComponentNode vcn = (ValueComponentNode)m_list.getNodeAt(i); 
				ValueList vl = (ValueList)vcn.getValueComponent();
				PathFacade refVCAttrib = (PathFacade)vl.createFacade();
				// Names are compared without regard to case.
				if (cn.equalsIgnoreCase(refVCAttrib.getVolume()))
				{
					idx=i;
				} else {
				   // Policy side: an entry with the same class as the candidate counts as a
				   // conflict unless that class allows several policies through
				   // zenpolPluralPolicy.
				   if (m_bAddPolicy) {
						try {
							NDSClassDefinition cls=(NDSClassDefinition)
									(m_ns.getClassDefinition(m_oe, classname));
							if (classname.equals(refVCAttrib.getPath()) && !(cls.isClassUsingAttribute("zenpolPluralPolicy"))) {
							NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
																  policypackage.getString("REPLACE_PACKAGE_PROMPT"), 2);
							int ans = msg.launch();
							// An answer of 8 replaces the existing entry if the user may modify
							// the counterpart attribute of the candidate object; any other answer
							// returns this index, so the caller treats the candidate as already
							// present.
							if ( ans == 8 ) {
									// check if user has rights to modify assoc.
									ObjectEntry ownerVolume = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + cn);
									// Index 0 is taken because a single attribute name is
									// requested.
									NDSPropertyRights ndsRights = (NDSPropertyRights)m_ns.getPropertyEffectiveRights(ownerVolume, m_currentUser,getOtherHandledAttributeNames())[0];
									if (ndsRights.canModify()) {

										// Removing the old node only queues the deletion; nothing
										// is written until saveData and syncWithOthers run.
										removeNode(vcn);

									} else {
										msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
																			   policypackage.getString("NO_ASSOCIATION_RIGHTS"), 2);
													msg.launch();

									}
								} else {
									return i;
								}
							}
				     }	catch (NamespaceException e) {
		              // Errors are shown to the user and the scan continues with the next entry,
		              // leaving idx as it was.
		              NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("ERROR"),
		                                        policypackage.getString("ADD_FAILED"), 3);
		              msg.setVisible(true);
		              this.requestFocus();
					} catch (SPIException e) {
		              NSPIExceptionMsgBox nspiExp = new NSPIExceptionMsgBox(shell, e, policypackage.getString("SOME_NOT_ADDED"));
		              nspiExp.setVisible(true);
		              this.requestFocus();				
					}
				}
			  } 
		  }
	  
	  // Association side, reached only when cn is not already listed and this object's class does
	  // not allow plural policies: the candidate is loaded, and its counterpart attribute is
	  // searched for a reference to another object of this object's class.
	  if ((idx == -1) && !(m_bAddPolicy)) {
		  // we have to check if the pkg-obj has a ref to policy-obj
			try {
				String soType=m_oe.getObjectType().getName();
				NDSClassDefinition cls=(NDSClassDefinition)
						(m_ns.getClassDefinition(m_oe, soType));
				// Classes that use zenpolPluralPolicy skip the check, so such candidates are never
				// treated as conflicts here.
				if (!(cls.isClassUsingAttribute("zenpolPluralPolicy"))) {
				
				// The candidate is read fresh from the namespace, so the check reflects the stored
				// state and not this page's pending edits.
				ObjectEntry pkgobj = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + cn);
				NSObject pko = m_ns.getDetails(pkgobj);
				NDSObjectAttribute attrib = (NDSObjectAttribute)pko.getAttribute(m_otherAttrName);
				if (attrib != null) {
		            Enumeration e = attrib.getValueComponents();
		            while (e.hasMoreElements())
		            {
		               ValueList vl = (ValueList)(e.nextElement());
					   PathFacade refVCAttrib = (PathFacade)vl.createFacade();
		               if (soType.equals(refVCAttrib.getPath()))
		               {
		            	   // check if user has rights to modify assoc.

		            	   ObjectEntry ownerVolume = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + refVCAttrib.getVolume());
		            	   NSObject ownerObj = m_ns.getDetails(ownerVolume); 
			               // Rights are checked on this page's attribute of the object the
			               // candidate already points to, since replacing the link means editing
			               // that object.
			               NDSPropertyRights ndsRights = (NDSPropertyRights)m_ns.getPropertyEffectiveRights(ownerVolume, m_currentUser, getHandledAttributeNames())[0];
			               if (ndsRights.canModify()) {
				            	// A reference back to this object itself is not a conflict and
				            	// produces no prompt.
				            	if ( !( m_ns.getUnrootedName(m_oe).equals(refVCAttrib.getVolume()))) {
					            	NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
											                      policypackage.getString("REPLACE_PACKAGE_PROMPT"), 2);
					            	int ans = msg.launch();
									// An answer of 8 removes both sides of the old link, on the
									// candidate and on its current owner, and writes both objects
									// at once, before the user saves this page. Any other answer
									// sets idx to 0 so the caller skips the candidate.
									if ( ans == 8 ) {
										// The owner's attribute holds values built from the
										// candidate's unrooted name and class name, so an equal
										// value is rebuilt here to remove it.
										ValueList valcomp = PathFacade.createValueList(0, cn, classname);
										NDSObjectAttribute attrib2 = (NDSObjectAttribute)ownerObj.getAttribute(m_attrName);
										// Without that attribute on the owner, neither object is
										// changed.
										if ( attrib2 != null ) {
											attrib.removeComponent(vl);
											attrib2.removeComponent(valcomp);
											m_ns.update(pko);
											m_ns.update(ownerObj);
										}
										
									} else {
										idx=0;
									}
				            	}
			               } else {
							NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
																policypackage.getString("NO_ASSOCIATION_RIGHTS"), 2);
										msg.launch();
			               }
		               }
		            }
				}
				}
			} catch (NamespaceException e) {
				// A failure or veto is reported and idx keeps its value, so the caller adds the
				// candidate normally unless a match was already found.
				NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("ERROR"),
                                          policypackage.getString("ADD_FAILED"), 3);
				msg.setVisible(true);
				this.requestFocus();				
			} catch (SnapinVetoException e) { 
				NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
                        				   policypackage.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				this.requestFocus();						
			} catch (SPIException e) {
	              NSPIExceptionMsgBox nspiExp = new NSPIExceptionMsgBox(shell, e, policypackage.getString("SOME_NOT_ADDED"));
	              nspiExp.setVisible(true);
	              this.requestFocus();				
			}
		}  // if (idx == -1)
	 return idx;
	}

	/**
	 * <p>Processes the Add button.</p>
	 */
	private void addButtonPressed ( )
	{
		// The original cursor is saved so each exit path can restore it after the wait cursor.
		Cursor cursor = getCursor();
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);
		try
		{
			ObjectEntry response[]=new ObjectEntry[1];
			// With only self rights, the one allowed choice is the authenticated user, so no
			// selector dialog opens.
			if (!m_bModify && m_bSelf) // No modify, but also need to check if self is added twice
			{
			  // The user's own name is checked together with this object's class name; a match
			  // shows a message and ends the add.
			  int st=existsInList(m_currentUserFDN, m_oe.getObjectType().getName());
			  if (st != -1) {
		      		setCursor(cursor);
				      NMsgBox msgBox = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
                			  policypackage.getString("SELF_EXISTS"),
                			   1);
                      msgBox.setVisible(true);
              		  m_list.getList().requestFocus();
          		      return ;
			  	}
			  	
			  	setCursor(cursor);
			  	NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
						  policypackage.getString("CAN_ONLY_ADD_SELF"), 2);
             	int ans=msg.launch();				
				// Any answer other than 8 cancels the add.
				if (ans != 8)
				{
					return;
				}
				m_oe.getRoot().getName();
				// The response array is filled with the current user so the shared loop below
				// handles both paths the same way.
				response[0]=m_currentUser;
			} else {
				// Add any Object, get objectlist
				ObjectEntrySelector dlg = null;
	            // default to current position as starting point for searches
	            ObjectEntry selectedTLO = nsObj.getObjectEntry();
	            // The selector starts at this object if it is a container, otherwise at its
	            // parent.
	            if(!selectedTLO.getObjectType().isContainer())
	                selectedTLO = selectedTLO.getParent();                              
	            // The filter vector is copied into a string array of masks; an empty search string
	            // is passed with them.
	            if(m_filter != null && !m_filter.isEmpty()){
	               String masks[] = new String[m_filter.size()];
	               m_filter.copyInto(masks);
		           dlg = new ObjectEntrySelector(parentFrame, selectedTLO);
		           	dlg.setFilter("", masks);
	            }else{
	               dlg = new ObjectEntrySelector(parentFrame, selectedTLO);
	            }
	            
				dlg.setSelectionMode(2);
				// The tree root cannot be picked, which keeps the root-name prefixing below
				// meaningful.
				dlg.setRootSelectable(false);

				setCursor(cursor);
				dlg.show();

				// Return user to table.
				m_list.getList().requestFocus();
				response=dlg.getSelectedObjectEntries();
			}
			// A null result from the selector means the dialog was cancelled and nothing changes.
			if ( (response) == null )
			{		//Cancel
				return;
			}

			setCursor(hourglassCursor);
			
			// Collects only the new, non-duplicate nodes; nothing is added to the list until every
			// selection has been checked.
			Vector membersVector=new Vector(response.length);
			boolean bUniqueItemsAdded = false;			
			for(int i=0; i < response.length; i++)
			{
				// The stored value pairs the selected object's unrooted name with its class name,
				// matching what readData and existsInList expect.
				String cn=m_ns.getUnrootedName(response[i]);
				ValueList valcomp = PathFacade.createValueList(0, cn, response[i].getObjectType().getName());
				ValueComponentNode vcn = new ValueComponentNode(cn, valcomp);
				vcn.setIcon(shell.getDisplayIcon(response[i]));
	
			    // check if user has rights to modify assoc.
				ObjectEntry ownerVolume = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + cn);
			    // Rights are checked on the selected object's counterpart attribute, because
			    // syncWithOthers will later write the back-reference there.
			    NDSPropertyRights ndsRights = (NDSPropertyRights)m_ns.getPropertyEffectiveRights(ownerVolume, m_currentUser,getOtherHandledAttributeNames())[0];
			    if (ndsRights.canModify()) {

					// existsInList may show prompts and change the list or the directory as a side
					// effect before the result is known.
					int idx = existsInList(cn, response[i].getObjectType().getName());
					if(idx == -1) {
						bUniqueItemsAdded = true;
						membersVector.addElement(vcn);
					}
			   } else {
						NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
												  policypackage.getString("NO_ASSOCIATION_RIGHTS"), 2);
						int ans = msg.launch();
						// An answer of 2 abandons the whole add, dropping any nodes already
						// collected for this call.
						if ( ans == 2 ) {
							setCursor(cursor);
							return;
						}
				}
			}

			// The list, pending vectors and modified flag change only if at least one new node was
			// found.
			if (bUniqueItemsAdded) {
				addNodes(membersVector);
				m_list.slowSort();
				m_list.repaint();
				m_list.setSelectedIndex(0);
				// Marking the page as modified is what leads the property book to call saveData
				// later.
				propertyBook.setModified(true, pageSnapin); //has been modified
				updateButtonStates();
			}
		}
		catch(SPIException e)
		{
	  		setCursor(cursor);
			// Notify of the exception
			NSPIExceptionMsgBox exceptionMsg = new NSPIExceptionMsgBox(this.shell, e, policypackage.getString("SOME_NOT_ADDED"));
		    exceptionMsg.setVisible(true);
			requestFocus();
			return;
	    }
		setCursor(cursor);
	}


  /**
   * <p>Processes the Details button, which just shows the
   * details of the selected object.</p>
   */
	private void detailsButtonPressed ( )
	{
		// Shows the details of the first selected entry only, resolving it to a rooted object
		// entry in the shell.
		Cursor cursor = getCursor();
		Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourglassCursor);
		m_list.getSelectedNodes();
		// The index check keeps the selection inside the current list bounds.
		if ( (m_list.getNumNodes() > 0) && (m_list.getNumSelectedNodes() > 0) && (m_list.getNumNodes() > m_list.getSelectedIndex()) )
		{
			//load the details
			ValueComponentNode vcn = (ValueComponentNode)m_list.getSelectedNodes()[0];
			ValueList vl = (ValueList)vcn.getValueComponent();
			PathFacade aw = (PathFacade) vl.createFacade();			     
			DefaultObjectEntryCollection collection;
			try
			{                                                                                                        
	        	// The same root-name prefix used elsewhere turns the stored unrooted name into a
	        	// lookup key.
	        	ObjectEntry obj = m_ns.getObjectEntry(
		           m_oe.getRoot().getName() + "/" + aw.getVolume());
	                                          
	            collection = new DefaultObjectEntryCollection(obj);
	            shell.showDetails(collection, false);
			}
			catch(SPIException e)
			{
                // Ignore if the item doesn't exist.
                if(e instanceof UniqueSPIException)
                {
                    int code = ((UniqueSPIException)e).getErrorCode();
                    // Error code -614 is not reported; all other lookup or display errors are
                    // shown.
                    if(code != -614)
                    {
       					NSPIExceptionMsgBox exceptionMsg = new NSPIExceptionMsgBox(shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
					    exceptionMsg.setVisible(true);			                   
                    }
                }
                else
                {
					NSPIExceptionMsgBox exceptionMsg = new NSPIExceptionMsgBox(shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
                    exceptionMsg.setVisible(true);			                   
               }
				
		    }
		}
		setCursor(cursor);
	}


	/**
	 * <p>Removes all of the selected values from the list.</p>
	 */
	private void removeButtonPressed ()
	{
		// The index to select after removal defaults to 0 when nothing is selected.
		int selIdx = 0;
		int selIndices[] = m_list.getList().getSelectedIndices();
		if ( selIndices.length > 0 )
    {
			// Example: selected indices 2, 3 and 4 give 4 minus 2, which is 2, so the entry that
			// moves into the first removed slot gets selected.
			selIdx = selIndices[selIndices.length-1] - (selIndices.length-1);
		}

		// Self-only users may remove exactly one selected entry, and only when its label equals
		// their own unrooted name; every other case shows a message and removes nothing.
		if ( !m_bModify && m_bSelf) 
	    {
			// Only delete if the selected entry is the authenticated user
			NListNode[] nodes = m_list.getSelectedNodes();
			if ( nodes.length == 1) {
				// The node label is the unrooted name given when the node was created, so toString
				// can be compared directly.
				if (m_ns.getUnrootedName(m_currentUser).equals(((ValueComponentNode)nodes[0]).toString())) {
				    this.propertyBook.setModified(true, this.pageSnapin);	
					removeNode((ValueComponentNode)nodes[0]);
					m_list.slowSort();
					m_list.repaint();
					
					updateButtonStates();
				} else {
			        	NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
								                      policypackage.getString("CAN_ONLY_DELETE_SELF"), 3);
			        	msg.setVisible(true);
  				        m_list.getList().requestFocus();		        		
			    }
			} else {
	        	NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("INFORMATION"),
						                      policypackage.getString("CAN_ONLY_DELETE_SELF"), 3);
	        	msg.setVisible(true);
				m_list.getList().requestFocus();		        		
			}
			return;
		}
		// All selected nodes are removed one at a time through removeNode, which records each
		// pending deletion.
		if ( (m_list.getNumNodes() > 0) && (m_list.getNumNodes() > m_list.getSelectedIndex()) )
		{
			NListNode[] nodes = m_list.getSelectedNodes();
			for ( int i = 0; i < nodes.length; i++ )
			{
				removeNode((ValueComponentNode)nodes[i]);
			}
		    this.propertyBook.setModified(true, this.pageSnapin);	
		    // Update the display
            m_list.slowSort();
			m_list.repaint();
		}
		updateButtonStates();
		// If the computed index is now past the end, it steps back one. Example: removing the last
		// of 5 entries leaves 4, so index 4 becomes 3.
		if ( selIdx == m_list.getNumNodes() )
		{
			selIdx--;
		}
		m_list.setSelectedIndex(selIdx);
	}
	

	/**
	 * Wraps this page's attribute name in a one-element array for the namespace rights queries.
	 */
	public String[] getHandledAttributeNames()
	{
		String temp[] = new String[1];
		temp[0] = m_attrName;
		return temp;
	}

	/**
	 * Wraps the counterpart attribute name the same way, for rights checks on referenced objects.
	 */
	public String[] getOtherHandledAttributeNames()
	{
		String temp[] = new String[1];
		temp[0] = m_otherAttrName;
		return temp;
	}
	
	/**
	 * Resolves the authenticated user and their effective rights on this page's attribute.
	 * Failures propagate to the caller, and the flags stay unset.
	 */
	protected void checkRights() throws SPIException
	{
        // Get the current user
   	    m_currentUser = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
		m_currentUserFDN=m_ns.getUnrootedName(m_currentUser);
		
	    // Index 0 is the entry for the single requested attribute.
	    NDSPropertyRights ndsRights = (NDSPropertyRights)m_ns.getPropertyEffectiveRights(m_oe, m_currentUser, getHandledAttributeNames())[0];		
		m_bModify = ndsRights.canModify();
		// Self rights allow adding or removing only the user's own entry, as enforced in
		// addButtonPressed and removeButtonPressed.
		m_bSelf = ndsRights.hasSelfRights();
	}

   /**
    * Does layout of panel components and initialization of resources
    */
   protected void layoutControls()
   {
      setLayout(new BorderLayout());

      JPanel mainPanel = new JPanel(new BorderLayout(0, 5));

      // The selection listener keeps the button states in step with the list.
      m_list.getList().addListSelectionListener(this);

      JLabel label = new JLabel();
      // The label text comes from the title key given to the constructor and is tied to the list,
      // so its mnemonic focuses the list.
      Loc.setText(label, m_list.getList(),policypackage.getString(m_titleID));

		mainPanel.add(label, BorderLayout.NORTH);
		mainPanel.add(m_list, BorderLayout.CENTER);

      JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

      m_addButton.addActionListener(this);
	  m_detailsButton.addActionListener(this);
      m_removeButton.addActionListener(this);

		  // Insert, Enter and Delete send the same command names that actionPerformed checks, and
		  // they work while any child of this page has focus.
		  registerKeyboardAction(this, "ADD",
		                         KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0),
		                         JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		  registerKeyboardAction(this, "DETAILS",
		                         KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
		                         JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		  registerKeyboardAction(this, "DELETE",
		                         KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
		                         JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

	  // Buttons are laid out right-aligned in the order Details, Add, Remove.
	  rightPanel.add(m_detailsButton);
      rightPanel.add(m_addButton);
      rightPanel.add(m_removeButton);

      add(mainPanel, BorderLayout.CENTER);
      add(rightPanel, BorderLayout.SOUTH);
   }

	public boolean saveData()
	{
		// Always reports success; errors inside writeData are shown as dialogs instead. The
		// reverse references are written separately by syncWithOthers.
		writeData();	// Write the results to the namespace
        return true;
	}

	/**
	 * <p>Reads the passed-in attributes into the local list.</p>
	 */
	protected void readData()
	{
		// While m_bWritten is false the list and pending vectors are kept as they are, so repeated
		// calls do not discard unsaved edits.
		if (!m_bWritten)
		{
				updateButtonStates();
				return;  // All data is still valid
		}

		m_bWritten = false;

		// Just remove the additional and removed nodes.  We will resync
		//   with the namespace or get the attribute again below...
		m_addedNodes.removeAllElements();
		m_removedNodes.removeAllElements();

		// Detaches from the previous attribute before replacing it, so this page never listens to
		// two attributes at once.
		if ( m_attrib != null )
			m_attrib.removePropertyChangeListener(this);
		m_attrib = (NDSObjectAttribute)nsObj.getAttribute(m_attrName);

		// With no attribute, the list is left as it is and only the buttons are updated.
		if ( m_attrib == null )
		{
			updateButtonStates();
			return;
		}

		// Get the attributes from objects
		m_attrib.addPropertyChangeListener(this);
		// Collects each stored value together with the unrooted name in its volume slot, keeping
		// both vectors in the same order.
		Enumeration e = m_attrib.getValueComponents();
		Vector cnVector = new Vector();
		Vector vcVector = new Vector();
        Vector valueComponents = new Vector();
		while(e.hasMoreElements())
		{
		   ValueList vc = (ValueList)e.nextElement();
		   PathFacade aw = (PathFacade)vc.createFacade();
		   String cn=aw.getVolume();
		   cnVector.addElement(cn);
           vcVector.addElement(vc);
		}
		
		try {
			// get all object types for given FDN's
            ObjectType types[] = new ObjectType[cnVector.size()];
            String cnArray[] = new String[cnVector.size()];
            cnVector.copyInto(cnArray);
			m_ns.getObjectType(m_oe, cnArray);
			for (int i=0; i < cnVector.size(); i++) {
                // create a node
                ValueComponentNode vcn=new ValueComponentNode((String)cnVector.elementAt(i), (ValueComponent)vcVector.elementAt(i));
                // get fully initialized ObjectEntry for the icon
                ObjectEntry oe = m_ns.getObjectEntry(cnArray[i]);
				vcn.setIcon(shell.getDisplayIcon(oe));
				valueComponents.addElement(vcn);

			}
		} catch (SPIException ex) {
            NSPIExceptionMsgBox exMsg = new NSPIExceptionMsgBox(shell, ex, policypackage.getString("INVALID_ENTRY_ERROR"));
            exMsg.setVisible(true);
			requestFocus();
			return;			
		} 
        // The list is replaced, sorted, and the first entry is selected so Details and Remove can
        // work at once.
        m_list.setNodes(valueComponents);
		m_list.slowSort();
		m_list.setSelectedIndex( 0 );
		updateButtonStates();
	}

	/**
      * <p>Checks the difference between the two lists and writes the
      * changes to the eDir.</p>
      *
	  */
	private void writeData()
	{
		// Writes pending changes to this object's own attribute; the loops over a one-element name
		// array run once per value.
		String[] attrList = new String[1];
		attrList[0] = m_attrName;

		// Each added value is written with its own update call, so one failure does not stop the
		// other values.
		for(int i = 0; i < m_addedNodes.size(); i++)
		{
			try
			{
				boolean bAddVal = false;
				ValueList vc = (ValueList)m_addedNodes.elementAt(i);
				for(int j = 0; j < attrList.length; j++)
				{
                    
					NDSObjectAttribute ndsAttr = (NDSObjectAttribute)nsObj.getAttribute(attrList[j]);
					// A missing attribute is created from its schema definition with the value as
					// its first component.
					if ( ndsAttr == null )
					{	// Attribute doesn't exist
						bAddVal = true;
                        NDSAttributeDefinition attrDef = (NDSAttributeDefinition)(m_ns.getAttributeDefinition(m_oe,attrList[j]));
						ndsAttr = new NDSObjectAttribute(attrDef);
						ndsAttr.addComponent(vc);
						nsObj.addAttribute(ndsAttr);
					}
					else
					{
						try
						{
							if ((ndsAttr != null) && (vc != null))
							{
								// Values already stored are skipped, so saving twice does not add
								// duplicates or extra writes.
								if(ndsAttr.contains(vc) == false) {
									bAddVal = true;
									ndsAttr.addComponent(vc);
								}
							}
						}
						catch ( Exception ex )
						{ 
						}
					}
				}
				// If information has been modified write it to the directory
				// and update the list of objects in the attribute
				if ( bAddVal )
				{
					try
					{
						// The update runs only when the local object actually changed.
						m_ns.update(nsObj);
					}
					catch(SPIException e)
					{
                      // Ignore if entry exists
                      boolean bIgnore = false;
                      if(e instanceof UniqueSPIException)                         
                      {
                          int code = ((UniqueSPIException)e).getErrorCode();
                          // Error codes -614 and -602 are not reported; any other update error is
                          // shown and the loop goes on.
                          bIgnore = (code == -614 || code == -602);
                      }
                      if(!bIgnore)
                      {
                          NSPIExceptionMsgBox exceptionMsg 
                            = new NSPIExceptionMsgBox(this.shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
                          exceptionMsg.setVisible(true);
                          this.requestFocus();
                      }
					}
				}
			}
			catch(SPIException e)
			{
				// Errors while building the attribute are reported unless they are
				// UniqueSPIException code -614.
				if(!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode() != -614)
				{
	         			NSPIExceptionMsgBox exceptionMsg = new NSPIExceptionMsgBox(this.shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
					exceptionMsg.setVisible(true);
	                		this.requestFocus();
					}
			}
			catch(NamespaceException ne)
			{
				// A NamespaceException is turned into AdminError, which ends writeData and skips
				// all remaining values, including removals.
				throw new AdminError(2, this.getClass());
			}
			catch(SnapinVetoException sve)
			{ 
				NMsgBox msgBox = new NMsgBox(parentFrame, 
 	                                             policypackage.getString("INFORMATION"), 
                                                 policypackage.getString("OPERATION_VETOED"),
                                                 1);
    	    		msgBox.setVisible(true);
				requestFocus();
			}
		}

		// Each removed value is deleted from the attribute only if it is still present, and then
		// written with its own update.
		for(int i = 0; i < m_removedNodes.size(); i++)
		{
			try{
				boolean bRemoveVal = false;
				ValueList vc = (ValueList)m_removedNodes.elementAt(i);
				for(int j = 0; j < attrList.length; j++)
				{
					NDSObjectAttribute ndsAttr = (NDSObjectAttribute)nsObj.getAttribute(attrList[j]);
					if(ndsAttr != null){
						if(ndsAttr.contains(vc))
						{
							bRemoveVal = true;
							ndsAttr.removeComponent(vc);
						}
					}
				}
				if(bRemoveVal)
				{
					try
					{
						m_ns.update(nsObj);
					}
					catch(SPIException spiEx)
					{
						// Ignore attr doesn't exist, i.e. making no changes
                        if(!(spiEx instanceof UniqueSPIException) || ((UniqueSPIException)spiEx).getErrorCode() != -602)
                        {
                          NSPIExceptionMsgBox exceptionMsg 
                            = new NSPIExceptionMsgBox(this.shell, spiEx, policypackage.getString("RELATIONS_NOT_CORRECT"));
                          exceptionMsg.setVisible(true);
                          this.requestFocus();
                        }
                    }
                }
			}
			catch(SnapinVetoException sve)
		    { 
		       NMsgBox msgBox = new NMsgBox(parentFrame, 
		                                    policypackage.getString("INFORMATION"), 
                                            policypackage.getString("OPERATION_VETOED"),
                                            1);
	    		   msgBox.setVisible(true);
				   this.requestFocus();
		    }
		}
	}
	
	/**
	 * Writes the reverse side of each pending change: every added object gets a reference back to
	 * this object in its counterpart attribute, plus read rights, and every removed object loses
	 * that reference. The pending vectors are not cleared here; the next readData clears them and
	 * reloads.
	 */
	public void syncWithOthers() {
		// Setting the flag first makes the next readData reload from the namespace, even if this
		// method stops early.
		m_bWritten = true;
		String[] attrList = new String[1];
		attrList[0] = m_otherAttrName;
		// An empty counterpart name cannot be written, so AdminError is thrown before any object
		// is touched.
		if (m_otherAttrName.length() == 0)
			throw new AdminError(4, this.getClass());		
		// create ValueList
		ValueList valcomp = PathFacade.createValueList(0, m_ns.getUnrootedName(m_oe), m_oe.getObjectType().getName());		
		for(int i = 0; i < m_addedNodes.size(); i++) {
			try {
				boolean bAddVal = false;
				PathFacade pathfacade = (PathFacade)(((ValueList)m_addedNodes.elementAt(i)).createFacade());
				// The referenced object is resolved through the tree root and loaded fresh, so its
				// other values are kept when it is updated.
				ObjectEntry pkgobj = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + pathfacade.getVolume());
				NSObject pko = m_ns.getDetails(pkgobj);
				for(int j = 0; j < attrList.length; j++) {
					NDSObjectAttribute ndsAttr = (NDSObjectAttribute)pko.getAttribute(attrList[j]);
					if ( ndsAttr == null )
					{	// Attribute doesn't exist
						bAddVal = true;
                          // The attribute definition is looked up in the context of this object
                          // and used to create the missing attribute on the referenced one.
                          NDSAttributeDefinition attrDef = (NDSAttributeDefinition)(m_ns.getAttributeDefinition(m_oe,attrList[j]));
						ndsAttr = new NDSObjectAttribute(attrDef);
						ndsAttr.addComponent(valcomp);
						pko.addAttribute(ndsAttr);
					} else {
						try
						{
							if ((ndsAttr != null) && (valcomp != null))
							{
								// A back-reference that is already present is not added again.
								if(ndsAttr.contains(valcomp) == false) {
									bAddVal = true;
									ndsAttr.addComponent(valcomp);
								}
							}
						}
						catch ( Exception ex ) {
						}
					}
				}
				if ( bAddVal )	{
					try
					{
						m_ns.update(pko);
					}
					catch(SPIException e)
					{
                        // An update failure is reported unless it is UniqueSPIException code -614.
                        if(!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode() != -614)
                        {
                           NSPIExceptionMsgBox exceptionMsg
                              = new NSPIExceptionMsgBox(this.shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
                           exceptionMsg.setVisible(true);
                           this.requestFocus();
                        }
					}
				}
				// Read rights are granted even when no update was needed. The order of the two
				// arguments depends on which side this page edits.
				if (m_bAddPolicy)
              		addReadPackageRights(m_oe, pkgobj);
				else
				  addReadPackageRights(pkgobj, m_oe);
			}
			catch(SPIException e) {
				if(!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode() != -614)
				{
	         		NSPIExceptionMsgBox exceptionMsg 
					  = new NSPIExceptionMsgBox(this.shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
					exceptionMsg.setVisible(true);
	                this.requestFocus();
				} 
			}
			catch(NamespaceException ne) {
				// A NamespaceException becomes AdminError, ending the sync and skipping the
				// removal pass.
				throw new AdminError(2, this.getClass());				
			}
			catch(SnapinVetoException sve) { 
				NMsgBox msgBox = new NMsgBox(parentFrame, 
     	                                     policypackage.getString("INFORMATION"), 
                                             policypackage.getString("OPERATION_VETOED"),
                                             1);
        	    msgBox.setVisible(true);
				this.requestFocus();
			}
		} // for m_addedNodes

	//  update values in removed nodes
	for(int i = 0; i < m_removedNodes.size(); i++) {
		try {
			boolean bRemoveVal = false;
			// For each removed value, the referenced object is reloaded and the back-reference to
			// this object is taken out of its counterpart attribute.
			PathFacade pathfacade = (PathFacade)((((ValueList)m_removedNodes.elementAt(i))).createFacade());
			ObjectEntry pkgobj = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + pathfacade.getVolume());
			NSObject pko = m_ns.getDetails(pkgobj);
			for(int j = 0; j < attrList.length; j++) {
				NDSObjectAttribute ndsAttr = (NDSObjectAttribute)pko.getAttribute(attrList[j]);
				if(ndsAttr != null){
					// Objects that no longer hold the back-reference are left as they are, without
					// an update.
					if(ndsAttr.contains(valcomp))
					{
						bRemoveVal = true;
						ndsAttr.removeComponent(valcomp);
					}
				}
			}
			if(bRemoveVal) {
				try {
					m_ns.update(pko);
				}
				catch(SPIException spiEx) {
					// Error code -602 is not reported during removal; other update errors are
					// shown.
					if(!(spiEx instanceof UniqueSPIException) || ((UniqueSPIException)spiEx).getErrorCode() != -602)
					{
          					NSPIExceptionMsgBox exceptionMsg
							 = new NSPIExceptionMsgBox(this.shell, spiEx, policypackage.getString("RELATIONS_NOT_CORRECT"));
                          exceptionMsg.setVisible(true);
                          this.requestFocus();
					}
				}
			}
		}
		catch(SPIException e) {
			// Errors while resolving or reading the object are reported with the same -602
			// exception, and the loop goes on.
			if(!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode() != -602)
			{
         			NSPIExceptionMsgBox exceptionMsg = new NSPIExceptionMsgBox(this.shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
				exceptionMsg.setVisible(true);
                		this.requestFocus();
				}
		}					
		catch(SnapinVetoException sve) { 
			// A vetoed change is reported for that object only, and the loop continues with the
			// next removed value.
			NMsgBox msgBox = new NMsgBox(parentFrame, 
     	                                     policypackage.getString("INFORMATION"), 
                                         policypackage.getString("OPERATION_VETOED"),
                                         1);
        	msgBox.setVisible(true);			
			this.requestFocus();
			
		}
	}
  }
}
