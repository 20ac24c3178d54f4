/*
 * Provides a console property page for a multicast session object that edits the workstations
 * taking part in the session and the image-selection rules that admit others. readData loads the
 * session's attributes into two list models; buttons and dialogs edit those models and mark the
 * page modified; saveData writes them back and records the saved workstation names. commit
 * compares those names with the baseline from the first read, skips the current master, and
 * updates session information and imaging flags on each added or removed workstation. checkRights
 * must precede layoutControls, and saveData must precede commit, since each later step reads state
 * the earlier one sets.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver.zenimgNCPServer;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.CIStringList;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionAttribute;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionAttributeCreatorReaderModifier;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionDialog;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionExpression;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself as the action listener of all five buttons and the selection listener of both
 * lists, so every button click and selection change comes back through actionPerformed and
 * valueChanged.
 */
public final class MulticastParticipationPage extends AdminPage implements KeyListener, ActionListener, ListSelectionListener, ListDataListener
{
	/**
	 * Effective rights on the handled attributes, filled by checkRights; only entry 0 is read, by
	 * enableControls, which cannot run while this is still null.
	 */
	private Rights	rights[]			= null;
	/**
	 * Entry of the session object this page edits, taken once from nsObj in the constructor.
	 */
	private ObjectEntry		oe;
	/**
	 * Namespace of that entry, cast to NDS; used for unrooted names, attribute definitions and
	 * every workstation update made in commit.
	 */
	private NDSNamespace	ns;

	//UI Variables
	private JLabel 		m_includeWSLabel;
	/**
	 * Shows the unrooted names held in m_wsListModel; single selection, so the remove button
	 * always acts on exactly one entry.
	 */
	private JList 		m_includeWSList;
    /**
     * Add and remove act on m_wsListModel only; the directory changes wait until saveData and
     * commit run.
     */
    private JButton   	m_addWSButton;
    private JButton   	m_removeWSButton;
	private JLabel 		m_includeRulesLabel;
	private JList 		m_includeRulesList;
    private JButton   	m_addRuleButton;
    private JButton   	m_removeRuleButton;
    private JButton   	m_modifyRuleButton;

    /**
     * Models behind the two lists; the rule model also builds the ImageSelectionAttribute that
     * saveData stores.
     */
    MulticastWSListModel m_wsListModel;
    MulticastRuleListModel m_ruleListModel;
	/**
	 * Attribute objects last read from nsObj; null means the object had no such attribute at read
	 * time, which steers saveData between doing nothing, deleting, creating and rewriting.
	 */
	NDSObjectAttribute m_wsListAttrib;
	NDSObjectAttribute m_wsRulesAttrib;
	NDSObjectAttribute m_masterAttrib;
	
	/**
	 * Removed and added are rebuilt by each commit from the difference between the original and
	 * latest lists.
	 */
	CIStringList m_removedWS;
	CIStringList m_addedWS;
	/**
	 * Workstation names present when the page first read the object; commit replaces it with
	 * m_latestWS after applying the changes.
	 */
	CIStringList m_originalWS;
	/**
	 * Names saveData wrote or kept for the workstation list, rebuilt on every save; commit reads
	 * it, so it is null until the first save.
	 */
	CIStringList m_latestWS;
	/**
	 * First value of zenimgMcastServer, read in readData; stays null if the attribute is absent.
	 */
	String m_server;
	/**
	 * Unrooted name of the session object, compared ignoring case with the session recorded on
	 * each workstation.
	 */
	String m_session;
	/**
	 * Unrooted name of the master workstation, or null when the master value is absent or not of
	 * type 0; it is refused when adding and skipped by commit.
	 */
	String m_currentMasterWS;

	/**
	 * Reset in the constructor and set true at the end of commit.
	 */
	boolean m_bCommitted = false;

	public MulticastParticipationPage(final InitSnapinInfo snapinInfo, final AdminPageSnapin snapin,
					final NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		// Caches the entry and its namespace once; checkRights looks them up again into locals
		// instead of using these fields.
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) (oe.getObjectType().getNamespace());
			
		m_bCommitted = false;
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	/**
	 * Enables or disables the controls based on the write rights of the
	 * current user and the current list selections.
	 */
	private void enableControls()
	{
		// Only the first rights entry decides. Without write rights every control is disabled
		// regardless of selection; with them the add buttons are always on and remove or modify
		// need a selection, so an empty rule list leaves remove and modify disabled.
		boolean      bCanModify = rights[0].hasWriteRights();
		
		if (bCanModify)
		{
			m_includeWSLabel.setEnabled(true);
			m_includeWSList.setEnabled(true);
	    	m_addWSButton.setEnabled(true);
	    	if (m_includeWSList.getSelectedIndex() >= 0)
	    		m_removeWSButton.setEnabled(true);
	    	else
	    		m_removeWSButton.setEnabled(false);
			m_includeRulesLabel.setEnabled(true);
			m_includeRulesList.setEnabled(true);
	    	m_addRuleButton.setEnabled(true);
	    	if (m_includeRulesList.getSelectedIndex() >= 0)
	    	{
	    		m_removeRuleButton.setEnabled(true);
	    		m_modifyRuleButton.setEnabled(true);
	    	}
	    	else
	    	{
	    		m_removeRuleButton.setEnabled(false);
	    		m_modifyRuleButton.setEnabled(false);
	    	}
		}
		else
		{
			m_includeWSLabel.setEnabled(false);
			m_includeWSList.setEnabled(false);
	    	m_addWSButton.setEnabled(false);
	    	m_removeWSButton.setEnabled(false);
			m_includeRulesLabel.setEnabled(false);
			m_includeRulesList.setEnabled(false);
	    	m_addRuleButton.setEnabled(false);
		    m_removeRuleButton.setEnabled(false);
    		m_modifyRuleButton.setEnabled(false);
		}
	}

    public void actionPerformed(ActionEvent e)
	{
		Object 				     src = e.getSource();

		if (src == m_addRuleButton)
		{
			addPressed();
		}
		else if (src == m_modifyRuleButton)
		{
			// Modify is enabled only with a selection, so the index is normally 0 or more; the
			// dialog edits the rule at that index in place.
			int index = m_includeRulesList.getSelectedIndex();
	    	launchDetails(index);
	    	
	    	// enabled buttons
	    	enableControls();
		}
		else if (src == m_removeRuleButton)
		{
    		// The range check guards against an index outside the model; after removing, the
    		// selection moves to the item that took the removed one's place, or to the new last
    		// item.
    		int selectedItem = m_includeRulesList.getSelectedIndex();
    		if ((selectedItem >= 0) && (selectedItem < m_ruleListModel.getSize()))
    		{
	    		m_ruleListModel.remove(selectedItem);
	    		
	    		//mark page dirty
	    		super.propertyBook.setModified(true, super.pageSnapin);
    		
    			int itemCount = m_ruleListModel.getSize();
    			// Example: three rules with index 2 selected; after removal the size is 2, equal
    			// to the index, so the selection drops to 1. Removing index 0 of three keeps index
    			// 0, now the former second rule. An emptied list gets no selection.
    			if (selectedItem == itemCount)
    				selectedItem--;
    			
    			if (itemCount > 0)
	    			m_includeRulesList.setSelectedIndex(selectedItem);
    			
    			// disable/enable buttons
    			enableControls();		
    		}
		}
		else if (src == m_addWSButton)
		{
			addWSPressed();
		}
		else if (src == m_removeWSButton)
		{
   			// Same removal and reselection steps as for rules, applied to the workstation list;
   			// the workstation itself is untouched until saveData and commit run.
   			int selectedItem = m_includeWSList.getSelectedIndex();
    		if ((selectedItem >= 0) && (selectedItem < m_wsListModel.getSize()))
    		{
	    		m_wsListModel.remove(selectedItem);
	    		
	    		//mark page dirty
	    		super.propertyBook.setModified(true, super.pageSnapin);
    		
    			int itemCount = m_wsListModel.getSize();
    			if (selectedItem == itemCount)
    				selectedItem--;

    			if (itemCount > 0)
	    			m_includeWSList.setSelectedIndex(selectedItem);
    			
    			// disable/enable buttons
    			enableControls();		
    		}
		}

	}

	/**
	 * Re-evaluates which controls are enabled, the same as valueChanged.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		//disable/enable buttons
		enableControls();
	}
	
	/**
	 * Returns the names of the attributes handled by this page.
	 * 
	 * @return String[]
	 */
	public String[] getHandledAttributeNames()
	{
		// The order of these names is the order of names checkRights passes to the namespace, and
		// enableControls reads only the first rights entry returned.
		String attrs[] = new String[2];
		
		attrs[0] = "zenimgMcastWSRules";
		attrs[1] = "zenimgMcastWSList";
		
		return attrs;
	}
	
	/**
	 * Retrieves the effective <b>Rights<b> of the current user on the
	 * handled attributes from the <b>Namespace<b>.
	 * 
	 * @throws SPIException
	 */
	protected void checkRights()throws SPIException
	{
		// Looks up the authenticated user for this entry and asks the namespace for that user's
		// effective rights on the two handled attributes; must run before layoutControls, since
		// enableControls dereferences the result.
		ObjectEntry              oe     = super.nsObj.getObjectEntry();
		NDSNamespace             ns     = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry              currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		String                   attrs[] = getHandledAttributeNames();

		rights  = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attrs);
	}

	
	/**
	 * Sets up all of the controls that make up the user interface for the page.
	 */
	protected void layoutControls()
	{
		// Lays out the workstation label at row 0, list at 1, buttons at 2, then the rules label
		// at 4, list at 5 and buttons at 6. The vertical weights sum to 100 (5, 35 and 10 per
		// group), so the two lists take most of any added height.
		GridBagLayout		gridbag = new GridBagLayout();
		GridBagConstraints	c = new GridBagConstraints();
		
		setLayout(gridbag);
		
		// participating list
		int row = 0;
        m_includeWSLabel = new JLabel();
        c.gridx=0;
        c.gridy=row;
        c.gridwidth=5;
        c.gridheight=1;
        c.weightx=100.0;
        c.weighty=5;
        c.fill=GridBagConstraints.NONE;
        c.anchor=GridBagConstraints.WEST;
        
        gridbag.setConstraints(m_includeWSLabel,c);
        this.add(m_includeWSLabel);
        
        row++;
        // participating list
        m_wsListModel = new MulticastWSListModel();
        m_includeWSList = new JList(m_wsListModel);
        
        m_includeWSList.addListSelectionListener(this);
        m_includeWSList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // The list is wrapped in a scroll pane, and the pane, not the list, receives the
        // constraints and is added to the page.
        JScrollPane     pane = new JScrollPane(m_includeWSList);
        c.gridx=0;
        c.gridy=row;
        c.gridwidth=5;
        c.gridheight=1;
        c.weightx=100.0;
        c.weighty=35.0;
        c.fill=GridBagConstraints.BOTH;
        c.anchor=GridBagConstraints.WEST;
        
        gridbag.setConstraints(pane,c);
        
		Loc.setText(m_includeWSLabel, m_includeWSList, zenimgMulticastSession.getString("RES_INCLUDE_WS_LABEL"));
        
        this.add(pane);
        
        row++;
        // action buttons for the participating ws
        JPanel		buttonPanel = new JPanel(new FlowLayout( FlowLayout.RIGHT, 10, 2 ) );
        
        // Each button overrides getPreferredSize to take the width of the add-rule button, so all
        // five buttons are equally wide. While the add-rule button has width 0, a temporary button
        // carrying the add-rule text supplies the width instead; the height stays the button's
        // own.
        m_addWSButton = new JButton() {
		    
	        public Dimension getPreferredSize()
	        {
                Dimension       prefSize = super.getPreferredSize();
                Dimension 		size     = m_addRuleButton.getSize();
                
                if (size.width <= 0)
                {
                    JButton     button = new JButton();
                    
        			Loc.setText(  button, zenimgMulticastSession.getString("RES_ADD_RULE"));
                    size = button.getPreferredSize();
                }
                
                prefSize.width = size.width;
                return prefSize;
            }
		
		};
		m_addWSButton.addActionListener(this);
		Loc.setText(m_addWSButton, zenimgMulticastSession.getString("RES_ADD_WS"));
		
		buttonPanel.add(m_addWSButton);
	    
		// Same width rule as the add-workstation button.
		m_removeWSButton = new JButton() {
		    
	        public Dimension getPreferredSize()
	        {
                Dimension       prefSize = super.getPreferredSize();
                Dimension 		size     = m_addRuleButton.getSize();
                
                if (size.width <= 0)
                {
                    JButton     button = new JButton();
                    
        			Loc.setText(  button, zenimgMulticastSession.getString("RES_ADD_RULE"));
                    size = button.getPreferredSize();
                }
                
                prefSize.width = size.width;
                return prefSize;
            }
		
		};
		m_removeWSButton.addActionListener(this);
		
		Loc.setText(m_removeWSButton, zenimgMulticastSession.getString("RES_REMOVE_WS"));

		buttonPanel.add(m_removeWSButton);
	    
        c.gridx=0;
        c.gridy=row;
        c.gridwidth=1;
        c.gridheight=1;
        c.weightx=100.0;
        c.weighty=10.0;  
        c.fill=GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, c);
		this.add(buttonPanel);
		
		// Skips to row 4, leaving row 3 empty; GridBagLayout gives an empty row no height, so the
		// gap only affects ordering.
		row = row + 2;
		// Rules label
        m_includeRulesLabel = new JLabel();
        c.gridx=0;
        c.gridy=row;
        c.gridwidth=5;
        c.gridheight=1;
        c.weightx=100.0;
        c.weighty=5;
        c.fill=GridBagConstraints.NONE;
        c.anchor=GridBagConstraints.WEST;
        
        gridbag.setConstraints(m_includeRulesLabel,c);
        this.add(m_includeRulesLabel);
        
        row++;
        // rule list
        m_ruleListModel = new MulticastRuleListModel();
        m_ruleListModel.addListDataListener(this);
        m_includeRulesList = new JList(m_ruleListModel);
        
        m_includeRulesList.addListSelectionListener(this);
        m_includeRulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        pane = new JScrollPane(m_includeRulesList);
        c.gridx=0;
        c.gridy=row;
        c.gridwidth=5;
        c.gridheight=1;
        c.weightx=100.0;
        c.weighty=35.0;
        c.fill=GridBagConstraints.BOTH;
        c.anchor=GridBagConstraints.WEST;
        
        gridbag.setConstraints(pane,c);
        
		Loc.setText(m_includeRulesLabel, m_includeRulesList, zenimgMulticastSession.getString("RES_INCLUDE_RULES_LABEL"));
        
        this.add(pane);
        
        row++;
        // button panel for ADD, REMOVE, MODIFY
        buttonPanel = new JPanel(new FlowLayout( FlowLayout.RIGHT, 10, 2 ) );
        
        // The reference width for all five buttons; its own override also follows its current size
        // once it has been laid out, and the temporary button before that.
        m_addRuleButton = new JButton() {
		    
	        public Dimension getPreferredSize()
	        {
                Dimension       prefSize = super.getPreferredSize();
                Dimension 		size     = m_addRuleButton.getSize();
                
                if (size.width <= 0)
                {
                    JButton     button = new JButton();
                    
        			Loc.setText(  button, zenimgMulticastSession.getString("RES_ADD_RULE"));
                    size = button.getPreferredSize();
                }
                
                prefSize.width = size.width;
                return prefSize;
            }
	            
		    };
		m_addRuleButton.addActionListener(this);
		Loc.setText(m_addRuleButton, zenimgMulticastSession.getString("RES_ADD_RULE"));
		
		buttonPanel.add(m_addRuleButton);
	    
		m_removeRuleButton = new JButton() {
		    
	        public Dimension getPreferredSize()
	        {
                Dimension       prefSize = super.getPreferredSize();
                Dimension 		size     = m_addRuleButton.getSize();
                
                if (size.width <= 0)
                {
                    JButton     button = new JButton();
                    
        			Loc.setText(  button, zenimgMulticastSession.getString("RES_ADD_RULE"));
                    size = button.getPreferredSize();
                }
                
                prefSize.width = size.width;
                return prefSize;
            }
		    
		    };
		m_removeRuleButton.addActionListener(this);
		
		Loc.setText(m_removeRuleButton, zenimgMulticastSession.getString("RES_REMOVE_RULE"));

		buttonPanel.add(m_removeRuleButton);
	    
		m_modifyRuleButton = new JButton() {
		
	        public Dimension getPreferredSize()
	        {
                Dimension       prefSize = super.getPreferredSize();
                Dimension 		size     = m_addRuleButton.getSize();
                
                if (size.width <= 0)
                {
                    JButton     button = new JButton();
                    
        			Loc.setText(  button, zenimgMulticastSession.getString("RES_ADD_RULE"));
                    size = button.getPreferredSize();
                }
                
                prefSize.width = size.width;
                return prefSize;
            }
		    
		    };
		m_modifyRuleButton.addActionListener(this);
		Loc.setText(m_modifyRuleButton, zenimgMulticastSession.getString("RES_MODIFY_RULE"));
		
        buttonPanel.add(m_modifyRuleButton);
        
        
        c.gridx=0;
        c.gridy=row;
        c.gridwidth=1;
        c.gridheight=1;
        c.weightx=100.0;
        c.weighty=10.0;  
        c.fill=GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, c);
		this.add(buttonPanel);
        
		
        //Setting the state of buttons based on rights
        enableControls();          
	}
	
	/**
	 * Reads the data from the <b>Namespace<b> and uses it to set the state
	 * of all of the controls.
	 */
	protected void readData() 
	{
		// True only when no baseline exists yet, so only the first read fills m_originalWS.
		boolean    bFirstRead = false;
		
		// The session name is the object's own unrooted name; addWSPressed compares it with the
		// session recorded on each workstation.
		m_session = ns.getUnrootedName(oe);
		
		NDSObjectAttribute svrAttr = (NDSObjectAttribute) super.nsObj.getAttribute ("zenimgMcastServer");
		if (svrAttr != null)
		{
			for (java.util.Enumeration valueSet = svrAttr.getValueComponents(); valueSet.hasMoreElements();)
			{
				// only the first value is used
				m_server = valueSet.nextElement().toString();
				break;
			}
		}
		
		m_wsRulesAttrib = (NDSObjectAttribute) super.nsObj.getAttribute ("zenimgMcastWSRules");
		if (m_wsRulesAttrib != null)
		{
			// The helper parses the stored rule attribute; the model is cleared first so a re-read
			// replaces rather than appends, and the first rule is selected so modify and remove
			// are ready.
			ImageSelectionAttribute attr = ImageSelectionAttributeCreatorReaderModifier.read(m_wsRulesAttrib);
			if (m_ruleListModel.getSize() > 0)
				m_ruleListModel.clear();
			m_ruleListModel.load(attr);
			
			if (m_ruleListModel.getSize() > 0)
				m_includeRulesList.setSelectedIndex(0);

		}

		// The baseline of workstations is captured only on the first read, so later re-reads
		// refresh the list; commit moves the baseline to the list it has just applied.
		if (m_originalWS == null)
		{
			bFirstRead = true;
			m_originalWS = new CIStringList();
		}
		
		// The workstation model is cleared on every read, even when the attribute is now missing,
		// so the list shows only what the object currently holds.
		if (m_wsListModel.size() > 0)
			m_wsListModel.clear();
		
		// Detaches the listener from the previously read attribute before replacing it, so a
		// re-read leaves no listener on the old object.
		if (m_wsListAttrib != null)
			m_wsListAttrib.removePropertyChangeListener(this);
		m_wsListAttrib = (NDSObjectAttribute) super.nsObj.getAttribute ("zenimgMcastWSList");
		if (m_wsListAttrib != null)
		{
			String			wsName;
	
			for (java.util.Enumeration valueSet = m_wsListAttrib.getValueComponents(); valueSet.hasMoreElements();)
			{
				wsName = valueSet.nextElement().toString();
				
				m_wsListModel.addElement(wsName);
				// Names enter the baseline only on the first read; on later reads the baseline
				// keeps the names last committed.
				if (bFirstRead)
					m_originalWS.add(wsName);
			}

			m_wsListAttrib.addPropertyChangeListener(this);
			if (m_wsListModel.getSize() > 0)
				m_includeWSList.setSelectedIndex(0);
		}
		
		// Refreshes the master so addWSPressed can refuse it.
		readCurrentMaster();
		
        //repaint/revalidate the UI
        enableControls();          
	}
	
	/**
	 * Writes the data on the form out to the <b>Namespace<b>.
	 * 
	 * @return boolean
	 */
	public boolean saveData()
	{
		// save image selection rules
		int		itemCount = m_ruleListModel.getSize();
		
		// An empty rule list deletes the attribute, but only if it existed at read time; with no
		// attribute there is nothing to remove.
		if (itemCount == 0)
		{	//remove the attribute if no selection rules
			if (m_wsRulesAttrib != null)
			{
				try 
				{
					super.nsObj.deleteAttribute("zenimgMcastWSRules");
				}
				catch (NamespaceException ne)
				{
					throw new AdminError(2, this.getClass());
				}
			}
		}
		else
		{
			try 
			{
				// The rule model builds the value and the helper stores it under
				// zenimgMcastWSRules. Namespace and component errors become AdminError codes 2 and
				// 3; SPI and I/O errors show a message, restore focus and return false before the
				// workstation list is touched.
				ImageSelectionAttribute attr = m_ruleListModel.getImageSelectionAttribute();
				ImageSelectionAttributeCreatorReaderModifier.save(super.nsObj, attr, "zenimgMcastWSRules");
			}
			catch (NamespaceException e)
			{
				throw new AdminError(2, this.getClass());
			}
			catch (com.novell.admin.ns.ComponentCreationException cce)
			{
				throw new AdminError(3, this.getClass());					
			}
			catch(com.novell.admin.common.exceptions.SPIException e)
			{
				NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(super.shell, 
											e, zenimgMulticastSession.getString("RES_DATA_NOT_SAVED"));
				dialog.setVisible(true);
				fixFocus();
				return false;
			}
			catch(java.io.IOException e)
			{
				JOptionPane.showMessageDialog(super.parentFrame,
						zenimgMulticastSession.getString("RES_DATA_NOT_SAVED"));
				fixFocus();
				return false;
			}
		}
		
		// workstation list
		m_latestWS = new CIStringList();
		
		// m_latestWS is rebuilt before any branch, so an empty list leaves it empty and commit
		// then treats every baseline workstation except the master as removed; for example
		// baseline [A, B] with the list cleared makes commit remove A and B.
		itemCount = m_wsListModel.getSize();
		
		if (itemCount == 0)
		{	//remove the attribute if zero values
			if (m_wsListAttrib != null)
			{
				try 
				{
					super.nsObj.deleteAttribute("zenimgMcastWSList");
				}
				catch (NamespaceException ne)
				{
					throw new AdminError(2, this.getClass());
				}
			}
		}
		else if (m_wsListAttrib == null)
		{	//create the new attribute for workstation list
			// No attribute was read, so one is built from the schema definition, filled with one
			// distinguished-name value per list entry in list order, and added to the object.
			try
			{
				NDSAttributeDefinition retrievedDef = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgMcastWSList");
	
				m_wsListAttrib = new NDSObjectAttribute(retrievedDef);

				Syntax dnSyntax = (Syntax)NDSSyntax.SYN_DIST_NAME;
			
				for (int i = 0; i < itemCount; i++)
				{
					ValueComponent vc = dnSyntax.createValueComponent(m_wsListModel.getElementAt(i));
					m_wsListAttrib.addComponent(vc);

					m_latestWS.add((String)m_wsListModel.getElementAt(i));
				}
				
				//add this ws list attribute to the model
				super.nsObj.addAttribute(m_wsListAttrib);
			}
			catch (NamespaceException ne)
			{
				throw new AdminError(2, this.getClass());
			}
			catch(com.novell.admin.common.exceptions.SPIException spi)
			{
		        NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox(super.shell, 
		        							spi, zenimgMulticastSession.getString("RES_INVALID_ENTRY_ERROR")); //pass in NSPI object
		        dialog.setVisible(true);
		        fixFocus();
		        // Clearing the reference makes a later save take this create path again.
		        m_wsListAttrib = null;
		        return false;

			}
			catch (com.novell.admin.ns.ComponentCreationException cce)
			{
				throw new AdminError(3, this.getClass());					
			}
		}
		else if (m_wsListAttrib.getAttributeDefinition().isReadOnly() )
		{
			// read-only attribute, keep its current values as the latest list
			for (java.util.Enumeration valueSet = m_wsListAttrib.getValueComponents(); valueSet.hasMoreElements();)
				m_latestWS.add(valueSet.nextElement().toString());
		}
		else
		{
			// The existing attribute is emptied and refilled in list order, so its values mirror
			// the list; each name becomes a distinguished-name value and is recorded in
			// m_latestWS.
			try 
			{
				// remove all values from this ws list attribute
				m_wsListAttrib.removeAllComponents();
				
				Syntax dnSyntax = (Syntax)NDSSyntax.SYN_DIST_NAME;
			
				//and add again from the data from the UI
				for (int i = 0; i < itemCount; i++)
				{
					ValueComponent vc = dnSyntax.createValueComponent(m_wsListModel.getElementAt(i));
					m_wsListAttrib.addComponent(vc);
					m_latestWS.add((String)m_wsListModel.getElementAt(i));
				}
			}
			catch (NamespaceException e)
			{
				throw new AdminError(2, this.getClass());
			}
			catch (com.novell.admin.ns.ComponentCreationException cce)
			{
				throw new AdminError(3, this.getClass());					
			}
		}
		
		// Reached only when the rules and the workstation list were both stored or removed without
		// a reported failure.
		return true;
	}
    
	
	
    /*--------------------------------------------------------------------------*/
    /* Private methods                                                          */
    /*--------------------------------------------------------------------------*/

	private void addPressed()
	{
        // A null initial expression opens the dialog for a new rule; the result is read after
        // setVisible returns, and a null result leaves the list and the modified flag unchanged.
        ImageSelectionDialog dlg = new ImageSelectionDialog(super.parentFrame, super.shell, 
        										zenimgMulticastSession.getString("RES_MCAST_RULE_DIALOG_CAPTION"), 
        										null,
        										oe, ns);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        fixFocus();
        ImageSelectionExpression expression = dlg.getExpression();
        if (expression != null)
        {
    		m_ruleListModel.add(expression);
    		
    		//mark page dirty
    		super.propertyBook.setModified(true, super.pageSnapin);
        }
	}
		
	/**
	 * Opens the rule dialog preloaded with the expression at index and, if it returns one,
	 * replaces the entry at that same index and marks the page modified.
	 */
	private void launchDetails(int index)
	{
		// get old expression
		ImageSelectionExpression expression = m_ruleListModel.getExpressionAt(index);
		ImageSelectionDialog dlg = new ImageSelectionDialog(super.parentFrame, super.shell, 
										zenimgMulticastSession.getString("RES_MCAST_RULE_DIALOG_MODIFY_CAPTION"),
										expression,
										oe, ns);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
        fixFocus();
		expression = dlg.getExpression();
		if (expression != null)
		{
	    	m_ruleListModel.modify(index, expression);
	    	
	    	//mark page dirty
	    	super.propertyBook.setModified(true, super.pageSnapin);

		}
	}
    
    private void addWSPressed() 
    {
        // The browser opens at the session object's container, shows only objects passing the
        // Workstation filter, allows several at once and cannot select its root; a null selection
        // ends without change.
        ObjectEntry 			startEntry = oe.getParent();
        ObjectEntrySelector    	browser;
        String         			filter[] = new String[1];
        
        filter[0] = "Workstation";
		browser = new ObjectEntrySelector(super.parentFrame, startEntry);
    	browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        browser.setRootSelectable(false);
		browser.setFilter("", filter);
		browser.show();
		fixFocus();
		
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		if (items == null)
			return;
		
		// Each chosen workstation is judged on its own, so some can be added while others are
		// refused.
		for (int i = 0; i < items.length; i++)
		{
	    	//check if this WS is in the master
	    	if (m_currentMasterWS != null && m_currentMasterWS.equalsIgnoreCase(ns.getUnrootedName(items[i])))
	    	{
		    	JOptionPane.showMessageDialog(super.parentFrame,
				    	ns.getUnrootedName(items[i]) +
						"\n\n" + zenimgMulticastSession.getString("RES_ERROR_WS_IS_MASTER"),
				    	zenimgMulticastSession.getString("RES_ERROR_WS_IS_MASTER_CAPTION"), 
				    	JOptionPane.INFORMATION_MESSAGE);
				fixFocus();
	    	
	    		continue;
	    	}
			
			// is there a session property in this workstation? if so, does it match this session?
			PathFacade pf = zenimgMulticastSession.getSessionInfoFromWS(ns, ns.getUnrootedName(items[i]));
			boolean    bSave = true;
			if (pf != null)
			{
				String oldWSSession = zenimgMulticastSession.getSession(pf);
				String oldWSServer = zenimgMulticastSession.getServer(pf);
				int    oldWSType = zenimgMulticastSession.getType(pf);
				
				// Refused only when the record names both a session and a server and that session
				// differs from this one ignoring case; type 1 picks the master message, any other
				// type the participant message. A record naming this same session, or lacking a
				// server, is accepted.
				if (oldWSSession != null && oldWSServer != null)
				if (! oldWSSession.equalsIgnoreCase(m_session) )
				{
					// if this is a master warn the user
		    		if (oldWSType == 1)
		    		{	//display error
				    	JOptionPane.showMessageDialog(super.parentFrame,
						    	ns.getUnrootedName(items[i]) +
								"\n\n" + zenimgMulticastSession.getString("RES_ERROR_WS_IS_MASTER2") + 
								"\n\n   " + zenimgMulticastSession.getString("RES_MCAST_SESSION_NAME_LABEL") + "  " + oldWSSession +
								"\n   " + zenimgMulticastSession.getString("RES_MCAST_SERVER_LABEL") + "  " + oldWSServer,
						    	zenimgMulticastSession.getString("RES_ERROR_WS_IS_MASTER_CAPTION"), 
						    	JOptionPane.INFORMATION_MESSAGE);
		    			fixFocus();
	    		}
	    		else
	    		{	//display error
				    	JOptionPane.showMessageDialog(super.parentFrame,
						    	ns.getUnrootedName(items[i]) +
								"\n\n" + zenimgMulticastSession.getString("RES_ERROR_WS_IS_PARTICIPANT") + 
								"\n\n   " + zenimgMulticastSession.getString("RES_MCAST_SESSION_NAME_LABEL") + "  " + oldWSSession +
								"\n   " + zenimgMulticastSession.getString("RES_MCAST_SERVER_LABEL") + "  " + oldWSServer,
						    	zenimgMulticastSession.getString("RES_ERROR_WS_IS_MASTER_CAPTION"), 
						    	JOptionPane.INFORMATION_MESSAGE);
			    		fixFocus();
	    		}
	    		
	    		bSave = false;
				} 
			}
			
			// Accepted names are appended as unrooted names and the page is marked modified; the
			// workstations themselves change only in commit.
			if (bSave)
			{
	    		m_wsListModel.addElement(ns.getUnrootedName(items[i]));
	    		
				//mark page dirty
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
    }
	
	/**
	 * Example: baseline [A, B, M], latest [B, C] and master M give removed [A] and added [C]; M
	 * would not be removed even though the list dropped it. Additions run before removals, and
	 * afterwards the baseline becomes the latest list, so a second commit without a new save finds
	 * no changes.
	 */
	public void commit()
	{
		// re-read the master so it is excluded from the changes below
		readCurrentMaster();
	
		// workstations removed from the list
		m_removedWS = new CIStringList();
		// Both nested scans compare ignoring case, so names differing only in case count as the
		// same workstation.
		int length = m_originalWS.size();
		for (int i = 0; i < length; i++)
		{
			String ws = m_originalWS.elementAt(i);
			boolean bFoundWS = false;
			
			int latestLength = m_latestWS.size(); 
			for (int j = 0; j < latestLength; j++)
			{
				String latestWS = m_latestWS.elementAt(j);
				if (latestWS.equalsIgnoreCase(ws))
				{
					bFoundWS = true;
					break;
				}
			}
			if (!bFoundWS)
			{	//skip the current master
				if ( (m_currentMasterWS == null) || (! ws.equalsIgnoreCase(m_currentMasterWS)) )
					m_removedWS.add(ws);
			}
		}
		
		// workstations added to the list
		m_addedWS = new CIStringList();
		length = m_latestWS.size();
		for (int i = 0; i < length; i++)
		{
			String ws = m_latestWS.elementAt(i);
			boolean bFoundWS = false;
			
			int origLength = m_originalWS.size(); 
			for (int j = 0; j < origLength; j++)
			{
				String origWS = m_originalWS.elementAt(j);
				if (origWS.equalsIgnoreCase(ws))
				{
					bFoundWS = true;
					break;
				}
			}
			if (!bFoundWS)
			{	//skip the current master
				if ( (m_currentMasterWS == null) || (! ws.equalsIgnoreCase(m_currentMasterWS)) )
					m_addedWS.add(ws);
			}
		}		
		
		//process changes to participating workstation list
		addWSInfo();
		
		// removals
		removeWSInfo();
		
		// The baseline now shares the same list object as m_latestWS; saveData assigns a new list
		// on its next run, which separates the two again.
		m_originalWS = m_latestWS;
		
		m_bCommitted = true;
	}
	
	private void removeWSInfo()
	{
		// Each removed workstation has this session's record cleared and its imaging flag set with
		// arguments 0 and 1; this runs whether or not the session is enabled.
		for (int i = 0; i < m_removedWS.size(); i++)
		{
			zenimgMulticastSession.removeSessionInfoFromWS(
					m_removedWS.elementAt(i), 
					m_session, m_server, ns, super.shell);

            Workstation.setImagingFlag(
            	m_removedWS.elementAt(i), 
            	0, 
            	1, 
            	ns);
		}
	}
	
	private void addWSInfo()
	{
		//the imaging flags are only set in the workstation when the session is enabled
		boolean bEnabled = zenimgNCPServer.isSessionEnabled(ns, m_server, m_session);
		
		for (int i = 0; i < m_addedWS.size(); i++)
		{
			// Each added workstation receives this session's server and session names; its imaging
			// flag is set, with arguments 1 and 7, only when the session is enabled.
			zenimgMulticastSession.addSessionInfoToWS(m_addedWS.elementAt(i), m_server, m_session, false, ns, super.shell);

			//if the session is enabled enable the attributes in the ws
			if (bEnabled)
	            Workstation.setImagingFlag(
	            	m_addedWS.elementAt(i), 
	            	1, 
	            	7, 
	            	ns);
		}
	}
	
	/**
	 * Detaches the listeners that readData and readCurrentMaster attached.
	 */
	public void shutdownSnapin() 
	{
		super.shutdownSnapin();

		if (m_wsListAttrib != null)
		{
			m_wsListAttrib.removePropertyChangeListener(this);
		}
		if (m_masterAttrib != null)
		{
			m_masterAttrib.removePropertyChangeListener(this);
		}
	}

	//Reads the current master workstation from the session object
	private void readCurrentMaster()
	{	//read master attribute ... 
		// Starts from null so a missing attribute, or a first value whose type is not 0, leaves no
		// master.
		m_currentMasterWS = null;
		if (m_masterAttrib != null)
			m_masterAttrib.removePropertyChangeListener(this);
		m_masterAttrib = (NDSObjectAttribute) super.nsObj.getAttribute ("zenimgMcastMaster");
		if (m_masterAttrib != null)
		{
			for (java.util.Enumeration valueSet = m_masterAttrib.getValueComponents(); valueSet.hasMoreElements();)
			{
				// Only the first value is examined; it is read as a path record whose volume part
				// is taken as the master name when its type is 0.
				ValueList vlist = (ValueList)valueSet.nextElement();
				PathFacade pathFacade = (PathFacade)vlist.createFacade();
				if (pathFacade.getType() == 0L)
					m_currentMasterWS = pathFacade.getVolume();
				break;
			}
			// The listener is reattached to the newly read attribute object after the old one was
			// detached above.
			m_masterAttrib.addPropertyChangeListener(this);
		}
	
	}
	
    /*--------------------------------------------------------------------------*/
    /* unused listener callbacks                                                */
    /*--------------------------------------------------------------------------*/

    public void keyPressed(KeyEvent e)
	{
	}
    
    public void keyReleased(KeyEvent e)
	{
	}
    
    public void keyTyped(KeyEvent e)
	{
	}

	public void contentsChanged(ListDataEvent e)
	{
	}

	public void intervalAdded(ListDataEvent e)
	{
	}

	public void intervalRemoved(ListDataEvent e)
	{
	}

	/**
	 * Called for both lists; selecting a rule, for example, enables its remove and modify buttons.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		//disable/enable buttons
		enableControls();
	}

}
