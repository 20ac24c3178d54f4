package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This page manages the SNMP trap targets of the SNMP trap policy.
 *
 */
public final class SnmpTrapPolicyPanel extends AdminPage implements ActionListener, KeyListener,
   ListSelectionListener
{
   /**
    * The only attribute this page reads and writes. It is also the only name returned by
    * getHandledAttributeNames, so rights[0] refers to it.
    */
   public static final String TARGETS = "zenlocSNMPTargets";

   private JButton addButton = null;
   private JButton removeButton = null;
	private NList list = null;
	private NDSObjectAttribute targetAttrib = null;
	Schedule schedule = null;
   private Rights[] rights;
   private boolean canModify = false;
   private boolean canRead   = false;

	/**
	 *  Constructor for the SnmpTrapPolicyPanel object
	 *
	 * @param  initInfo Description of the Parameter
	 * @param  snapin   Description of the Parameter
	 * @param  obj      Description of the Parameter
	 */
   public SnmpTrapPolicyPanel(InitSnapinInfo initInfo,
                               AdminPageSnapin snapin,
                               NSObject obj)
   {
      super(initInfo, snapin, obj);
   }


	/**
   * Utility method to remove references for this panel.
   *
   * @return void
   */
   public void shutdownSnapin()
   {
      // The listener is registered only once the attribute exists, in readData or addPressed, so
      // the attribute may still be null here.
      if (targetAttrib != null)
         targetAttrib.removePropertyChangeListener(this);

      super.shutdownSnapin();
   }

	/**
	 * Tell the namespace to read the catalog for these attribute names
	 *
	 * @return		An array of names of attributes for this page in the property book
	 */
   public String[] getHandledAttributeNames()
   {
      // A single-entry array. checkRights reads index 0 of the returned rights as the entry for
      // TARGETS.
      String[] attributes = new String[1];  
      attributes[0] = TARGETS;
      return (attributes);
   }

   /**
	 * Determine if the current user has rights to modify or even access these attributes
	 */
   protected void checkRights()
      throws SPIException
   {
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		// Only TARGETS is requested, so rights[0] below holds that attribute's rights.
		rights =
			((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, getHandledAttributeNames());

		//set boolean variables that can be queried later when processing
		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();
   }

	/**
   * Returns the insets of the dialog.
   *
   * @return    The insets dialog.
   */
   public Insets getInsets()
   {
      return new Insets(10, 10, 10, 10);
   }


	/**
   * layout the screen
   *
   * @return void
   */
   protected void layoutControls()
   {
      //Create a Panel and add Controls required

      list = new NList();
      addButton = new JButton();
      Loc.setText(addButton, SnmpTrapPolicy.getString("ADD"));
      removeButton = new JButton();
      Loc.setText(removeButton, SnmpTrapPolicy.getString("REMOVE"));

		JLabel label = new JLabel(SnmpTrapPolicy.getString("SNMP_TARGETS_LABEL"));
		Loc.setText(label, list, SnmpTrapPolicy.getString("SNMP_TARGETS_LABEL"));

      list.getList().addKeyListener(this);
      list.getList().addListSelectionListener(this);

      addButton.addActionListener(this);
      removeButton.addActionListener(this);

      this.setLayout(new BorderLayout());
      JPanel trapPanel = new JPanel(new BorderLayout(10, 10));

      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridLayout(0, 1, 10, 10));
      buttonPanel.add(addButton);
      buttonPanel.add(removeButton);

      JPanel eastPanel = new JPanel(new BorderLayout());
      eastPanel.add(buttonPanel, BorderLayout.NORTH);

      trapPanel.add(label, BorderLayout.NORTH);
      trapPanel.add(list, BorderLayout.CENTER);
      trapPanel.add(eastPanel, BorderLayout.EAST);

      this.add(trapPanel, BorderLayout.CENTER);

      //Set the state for read/write/modify
      if (!canModify || !canRead)
      {
         // Editing needs both read and write rights. Lacking either, the list and both buttons
         // start disabled.
         list.setEnabled(false);
         addButton.setEnabled(false);
         removeButton.setEnabled(false);
      }
   }

	/**
   * Called on init for any Page Book page to have the page read the fields it
   * manages from the object.
   *
   * @return    void
   */
   protected void readData()
   {
		if (canRead)
		{
			// Clearing first keeps a repeated read from listing each target twice.
			list.removeAllNodes();
			//Get the SNMP targets for this policy  
			targetAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(getHandledAttributeNames()[0]);
			
			if (targetAttrib != null) 
		   {
				// This is the listener that shutdownSnapin removes.
				targetAttrib.addPropertyChangeListener(this);
				//Display the addresses
				Enumeration valueSet = targetAttrib.getValueComponents();
				ValueList vl = null; 
				   
				while (valueSet.hasMoreElements()) 
				{		
					// Each value of the attribute is handled as a ValueList of components.
					vl = (ValueList)valueSet.nextElement();							
					addAddress(vl); 
				}
				
				// The list is sorted once after all values are added, not after each insertion.
				list.sort();
			}
			
			// This runs even when the attribute is absent, so a user who may modify can add the
			// first target.
			updateButtonStates();
		}
   }

	/**
	 * Method addAddress adds a ValueList object to the list.
	 *
	 *	@param		vl    a ValueList object.
	 *
	 * 	@return		void 
	 */
	 private void addAddress(ValueList vl)
	 {
		// This text is shown when the value has no HexValue component. If several are present, the
		// last one wins.
		String display = "??"; 
		Enumeration e = vl.getComponents();
					
		while (e.hasMoreElements()) 
		{
			Object o = e.nextElement();
			if (o instanceof HexValue) 
			{
				// The bytes are decoded with the platform default charset, the same one getBytes
				// uses in addPressed.
				display = new String(((HexValue)o).getValue()); 				
			}	
		}
		
		// The node keeps the ValueList, so a removal can pass the same component back to the
		// attribute.
		list.addNode(new ValueComponentNode(display, vl));
	 }

	/**
   * Called on close or any other Page Book page switch. The attributes are
   * already changed in the object as the list is edited.
   *
   * @return    true
   */
   public boolean saveData()
   {
      // Nothing is left to write here: addPressed and removePressed change the attribute while the
      // list is edited.
      return true;
   }

	/**
   * Before we leave...
	 */
   public boolean killActive()
   {
      return super.killActive();
   }

	/**
	 * Handle key released events.
	 *
	 * @param		e 
	 *
	 * @return	void 
	 */
	 public void keyReleased(KeyEvent e)
	 {
		// Insert and Delete act only while the matching button is enabled, so the keyboard follows
		// the same rights and selection rules as the buttons.
		if (e.getSource() == list.getList())
		{
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_INSERT)
			{
				if (addButton.isEnabled())
				{
					addPressed();
				}
			}
			else if (code == KeyEvent.VK_DELETE)
			{
				if (removeButton.isEnabled())
				{
					removePressed();
				}
			}
		}
	 }

	/**
	 *
	 * @param		e 
	 *
	 * @return	void
	 */
	 public void keyTyped(KeyEvent e)
	 {
	 }

	/**
	 *
	 * @param		e 
	 *
	 * @return	void
	 */
	 public void keyPressed(KeyEvent e)
	 {
	 }

	/** 
	 *	action handler
	 *
	 * @param		e 
	 *
	 * @return	void
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Only the two buttons register this listener, so the source is always a JButton.
		JButton hitButton = (JButton)e.getSource();
		if (hitButton == addButton)
		{
			addPressed();
		}
		else if (hitButton == removeButton)
		{
			removePressed();
		}
	}

	/**
	 *
	 * @param		e
	 *
	 * @return	void
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		updateButtonStates();
	}

	/**
	 *  Add button was pressed. Add a new IP or DNS Host name.
	 */
	private void addPressed()
	{
		try
		{
			AddUrlDlg dlg = new AddUrlDlg(super.propertyBook.getComponent(),
					SnmpTrapPolicy.getString("DIALOG_TITLE"), true);
			dlg.show();
			fixFocus();

			// When this is null, neither the list nor the attribute is touched.
			String dlgString = dlg.getNetworkAddress();
         if (dlgString != null)
         {
            super.propertyBook.setModified(true, super.pageSnapin);
				// Prepend the SNMP
				String netAddress = new StringBuffer("SNMP://").append(dlgString).toString();

				//Check for duplicates
				if (!duplicate(netAddress, list)) 
				{
					// add the ValueComponent to the list also
					Vector v = new Vector(2);
					v.addElement(new Long(13L));
					v.addElement(netAddress.getBytes());
					ValueComponent comp =
                  ((Syntax)NDSSyntax.SYN_NET_ADDRESS).createValueComponent(v);
					// The same component object is shown in the list and stored in the attribute.
					addAddress((ValueList)comp);

					boolean needToAddAttribute = false;

					// With no existing value, a new attribute is built from its definition. It is
					// attached to the object only after it holds its first component.
					if (targetAttrib == null)
					{
						needToAddAttribute = true;
						// init the local attribute we are going to modify
						ObjectEntry oe = super.nsObj.getObjectEntry();
						NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
						NDSAttributeDefinition def =
                     (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,
                     TARGETS);
						targetAttrib = new NDSObjectAttribute(def);
						targetAttrib.addPropertyChangeListener(this);
					}

					targetAttrib.addComponent(comp);

					if (needToAddAttribute)
					{
						// The attribute is added only once. Later adds reuse targetAttrib, which
						// is no longer null.
						super.nsObj.addAttribute(targetAttrib);
					}

					list.sort();

					list.repaint();
					updateButtonStates();
				}
			}
		}
		catch (NamespaceException e)
		{
			// Namespace failures are rethrown as AdminError.
			throw new AdminError(2, this.getClass());
		}
		catch (SPIException se)
		{
		}
		catch (ComponentCreationException ce)
		{
			ce.printStackTrace();
		}
	}

	/**
	 * Check for duplicate entries in the list
	 *
	 * @param		address 
	 * @param		list 
	 *
	 * @return		boolean true if the address is already in the list (ignoring case)
	 */
	 private boolean duplicate(String address, NList list)
	 {
		ListModel data = list.getList().getModel();
		if (data != null)
		{
			int size = data.getSize();
			for (int i = 0; i < size; i++)
			{
				if (((ValueComponentNode)data.getElementAt(i)).toString().equalsIgnoreCase(address))
					return true;
			}
			return false;
		}
		else
		{
			return false;
		}
	 }

	/**
	 *  Remove the selected targets from the list. The Remove button will be disabled if there is nothing
	 *  in the list to remove.
	 */
	private void removePressed()
	{
	   // Proceeds only when the list has nodes and the selected index is below the node count.
	   if (list.getNumNodes() > 0 && list.getNumNodes() > list.getSelectedIndex())
		{
			NListNode[] selectedNodes = list.getSelectedNodes();
			int i, size;
			size = selectedNodes.length;
      	for (i=0;i<size;i++)
			{
				// Each selected node leaves both the list and the attribute, which keeps the two
				// in step.
				list.removeNode(selectedNodes[i]);
				targetAttrib.removeComponent(
					((ValueComponentNode)selectedNodes[i]).getValueComponent());
			}

			list.sort();
      	list.repaint();
		}
		updateButtonStates();
      // The page is marked modified after every removal attempt.
      super.propertyBook.setModified(true, super.pageSnapin);
   }

	/**
   * Set the enable state for the window control buttons.
   *
   * @return    void
   */
   private void updateButtonStates()
   {
      // We don't want to enable buttons if the user can't modify
      if (canModify)
      {
         // Add needs only write rights. Remove also needs at least one non-null selected node.
         addButton.setEnabled(true);

			NListNode[] selectedNodes = list.getSelectedNodes();
	      if (selectedNodes == null || selectedNodes.length == 0)
	      {
	         removeButton.setEnabled(false);
	      }
	      else
	      {
				boolean enabled = false;
				for (int i=0; i<selectedNodes.length; i++)
				{
					if (selectedNodes[i] != null)
					{
						enabled = true;
						break;
					}
				}
				removeButton.setEnabled(enabled);
			}

         //Set the focus
         list.requestFocus();
      }
   }
}
