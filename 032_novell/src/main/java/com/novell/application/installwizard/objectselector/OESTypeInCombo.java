package com.novell.application.installwizard.objectselector;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Binds a combo box of object type names to a SelectorListView. Selecting an item sets the filter
 * manager's current type and refreshes the view. Key navigation replaces the immediate refresh
 * with a delayed one.
 */
class OESTypeInCombo 
{
	/* ivars */
	JComboBox						m_objectType;
	TypeThreader					m_typeThreader;
	SelectorListView				m_parent;
	TypeItemListener				m_itemListener;

	// last selected untranslated type; used to skip a refresh when the same type
	// is selected again
	String							m_lastValidSelection = null;

	/**
	 * Maps each displayed combo item to its untranslated type. Every item added in fillObjectTypes
	 * is put here with itself as the value. The item listener looks up the selection here, so an
	 * item missing from this map gives a null type.
	 */
	Hashtable						m_untranslatedObjectTypes = new Hashtable();
	
	// indicates use of key navigation to select combo box (up, down, from jump from first letter thru key surfing)
	// and thus cancels the immediate refresh from getChildren() in the item listener since key surfing goes thru
	// each item. The refresh is delayed until the final desired item is selected.
	boolean							m_keyNavigation = false; 

/// <p>
/// This is the ITEM LISTENER that is attached to the combo box.

	class TypeItemListener implements ItemListener
	{
		public void itemStateChanged (ItemEvent e)
		{
			boolean freshNeeded = true;

			// if my item is deselected. I'm not interested here.
			if ( e.getStateChange()==ItemEvent.DESELECTED )
				return;

			String typeSelect = (String)m_untranslatedObjectTypes.get(m_objectType.getSelectedItem());

			// a state change of -1 comes from fillObjectTypes and does not track the selection
			if ( e.getStateChange()!=-1 )
			{
				// Selecting the same type again leaves freshNeeded false, so the view is not
				// refreshed twice for one type.
				if ( m_lastValidSelection == null )
					freshNeeded = true;
				else if ( m_lastValidSelection.equals(typeSelect) )
					freshNeeded = false;
				else
					freshNeeded = true;

			// changing value so track it
				m_lastValidSelection = typeSelect;
			}

			// this occurs for all types combo box command.
			if ( typeSelect.equals(Resources.getString("OESAvailableTypesKey")) ||
				typeSelect.equals(Resources.getString("OESSelectableTypesKey")) )
			{
				// Both header items mean "no single type", so the current type is cleared rather
				// than set to the header text.
				m_parent.m_filterManager.setCurrentSelectedType(null);
			}

			// this will occur for single type filter.
			else
			{
				m_parent.m_filterManager.setCurrentSelectedType(typeSelect);
			}

			// this occurs when key thru the list which avoids refresh until final selection
			if (m_keyNavigation)
			{
				// At most one delayed refresh is pending. Each new key stops the previous one, so
				// only the last selection within 300 ms gets refreshed.
				if (m_typeThreader != null)
				{
					m_typeThreader.stop();
					m_typeThreader = null;
				}
			// let's do a background task that delays the refresh...but still allows user
			// to key thru list
				m_typeThreader = new TypeThreader(OESTypeInCombo.this);
				m_typeThreader.start();
				// Reset here so that a later mouse selection refreshes at once.
				m_keyNavigation = false;	// turn this off for future
			}

			// otherwise refresh right away if the selection changed
			else if (freshNeeded)
				m_parent.getChildren();
		}
	}
	
/// <p>
/// This is the KEY LISTENER that is attached to the combo box.
	class TypeKeyListener implements KeyListener
	{
		JComboBox			m_choice;
		SelectorListView	m_selectorListView;
		/**
		 * Index of the last letter jump; getTypeDownSelection steps from it and falls back to it.
		 */
		int					m_lastSelection = 0;
		public TypeKeyListener(JComboBox choice, SelectorListView parent)
		{
			m_choice = choice;
			m_selectorListView = parent;
		}

		public void keyPressed (KeyEvent e)
		{
			// up and down keys only flag key navigation; enter and tab resend the
			// selection; other keys jump to an item starting with that letter
			int keyCode = e.getKeyCode();
			// Up and down only set the flag and return without dispatching. A selection change
			// they cause goes through the delayed refresh path.
			switch(keyCode)
			{
	   			case KeyEvent.VK_UP:
	      			m_keyNavigation = true;
					return;
	   			// Enter and tab re-send the current item. With an unchanged type this refreshes
	   			// only if m_keyNavigation is set.
	   			case KeyEvent.VK_ENTER:
	   			case KeyEvent.VK_TAB:
	      			break;
   				case KeyEvent.VK_DOWN:
		      		m_keyNavigation = true;
   					return;
	   			default:
					// Any other key is treated as a letter. For VK_A to VK_Z and VK_0 to VK_9, the
					// key code equals the character.
					m_lastSelection = getTypeDownSelection(m_choice, keyCode);
					// setSelectedIndex notifies the item listener before the flag below is set. A
					// changed type is therefore refreshed at once.
					m_choice.setSelectedIndex(m_lastSelection);
					m_keyNavigation = true;
			}

// let's get the item listener to do another go at it
			ItemEvent expandType = new ItemEvent(m_choice, ItemEvent.ITEM_STATE_CHANGED, m_choice, ItemEvent.SELECTED);
			m_choice.dispatchEvent(expandType);
		}
		
		public void keyReleased (KeyEvent e)
		{
		}
		public void keyTyped (KeyEvent e)
		{
		}

		/**
		 * Cycles through the items whose first letter matches the key, ignoring case. Example:
		 * items 2, 3 and 4 match and the last selection is 0. Successive presses give 2, 3, 4,
		 * then wrap to 2. Stepping by one assumes the matching items are adjacent.
		 */
		private int getTypeDownSelection(JComboBox type, int keyPress)
		{
			char upperKeyPress = Character.toUpperCase((char)keyPress);
			int startFind = -1;
			int endFind = -1;
			for(int x=0; x < type.getItemCount(); x++)
			{
				if (upperKeyPress == Character.toUpperCase(((String)type.getItemAt(x)).charAt(0)))
				{
					startFind = x;
					break;
				}
			}

			for(int x=type.getItemCount()-1; x >= 0; x--)
			{
				if (upperKeyPress == Character.toUpperCase(((String)type.getItemAt(x)).charAt(0)))
				{
					endFind = x;
					break;
				}
			}

			// No item matches, so the selection is left unchanged.
			if (startFind == -1 && endFind == -1)
			{
				return m_lastSelection;
			}

			if (startFind == endFind)
			{
				return startFind;
			}

			// Outside the matching run, or at its end, restart at the first match.
			if (m_lastSelection < startFind || m_lastSelection >=endFind)
				return startFind;

			return ++m_lastSelection;
		}
	} // TypeKeyListener


	/**
	 * Must run before fillObjectTypes, which calls m_itemListener directly.
	 */
	void init(JComboBox objectType, SelectorListView parent)
	{
		// remember the parent; the listeners use it to refresh
		m_parent = parent;
		
		// remember the combo box
		m_objectType = objectType;
		// attach the Item listener
		m_itemListener = new TypeItemListener();
		m_objectType.addItemListener(m_itemListener);
		m_objectType.addKeyListener(new TypeKeyListener(m_objectType, parent));
	}
	
/// <p>
/// Ctrl+I and Ctrl+U in the list step the type filter to the next or previous type of the
/// combo box; the item listener then refreshes the list. Nothing happens at either end.

	void goNextRelevantObjectType()
	{
		int index = m_objectType.getSelectedIndex();
		if ( index + 1 < m_objectType.getItemCount() )
			m_objectType.setSelectedIndex( index + 1 );
	}

	void goPreviousRelevantObjectType()
	{
		int index = m_objectType.getSelectedIndex();
		if ( index > 0 )
			m_objectType.setSelectedIndex( index - 1 );
	}

/// <p>
/// This fills the Combo Box with list of object types. Reselects the last valid
/// selection if it is still available, otherwise selects the first item. Finally
/// calls on the item listener directly for the selected type.

	protected void fillObjectTypes()
	{
		// Type names to list. Selectable filter types take priority over all object types.
		Array types = new Array();
		// Captured before the combo is emptied and refilled. Selection events raised by refilling
		// update m_lastValidSelection.
		String selectedObjectType = null;
		boolean reselectObjectType = false;
		String rootNSID = null;
		
// depending on what filtering is available, fill the objects with appropriate
// types.

		// set the available types for the filter
		if ( m_parent.m_filterManager.getSelectableFilterTypes() != null )
		{
			ObjectType[] objType = m_parent.m_filterManager.getSelectableFilterTypes();
			
			String[] str = new String[objType.length];
			
			for ( int i=0; i<objType.length; i++ )
			{
				String sType = (objType[i]).getName();
				str[i] = sType;
				types.add(str[i]);
			}
		}
		else
		{
			ObjectType[] objType = m_parent.m_filterManager.getAllObjectTypes();
			
			if (objType != null)
			{
				String[] str = new String[objType.length];
				
				for ( int i=0; i<objType.length; i++ )
				{
					String sType = (objType[i]).getName();
					str[i] = sType;
					types.add(str[i]);
				}
			}
		}
		
		// if the last valid selection exists and it exists in the current list then
		// use it as selected item
		if ( m_lastValidSelection != null )
		{
			// The remembered type is reselected only if it is still among all object types.
			if ( m_parent.m_filterManager.isTypeInAllTypesArray(m_lastValidSelection) )
				selectedObjectType = m_lastValidSelection;
		}
			
		if ( selectedObjectType != null )
		{
			if ( m_parent.m_filterManager.isTypeInAllTypesArray(selectedObjectType) )
				reselectObjectType = true;
		}

		// clear the old objectType
		m_objectType.removeAllItems();

		// Used to sort the names, then the header is inserted at index 0 so it always stays first.
		NList tmpList = new NList();
		
		// reinitialize the translations
		m_untranslatedObjectTypes = new Hashtable();
		
		NamespaceSnapin nsOwner = m_parent.m_filterManager.getAllObjectTypesNamespace();
		
		if ( nsOwner !=null )
			rootNSID = nsOwner.getUniqueID();
		
		String name = null;

		if (types.size() != 0)
		{
			for (int each=0; each < types.size(); each++)
			{
				name = (String)types.at(each);
				tmpList.addNode(name);
				m_untranslatedObjectTypes.put(name, name);
			}
			tmpList.slowSort();
		}

		// If the header resource cannot be read, a literal header is used so the combo still has a
		// first item.
		try
		{
			if ( m_parent.m_filterManager.getSelectableFilterTypesLength() == 0 )
			{
					String availableTypesStr = Resources.getString("OESAvailableTypesKey");
					tmpList.insertNodeAt(new NListNode(availableTypesStr), 0);
					m_untranslatedObjectTypes.put(availableTypesStr, availableTypesStr);
			}
			else
			{
					String selectableTypesStr = Resources.getString("OESSelectableTypesKey");
					tmpList.insertNodeAt(new NListNode(selectableTypesStr), 0);
					m_untranslatedObjectTypes.put(selectableTypesStr, selectableTypesStr);
			}
		}
		catch (Exception e)
		{
					String availableTypesStr = "All Types [resource missing]";
					tmpList.insertNodeAt(new NListNode(availableTypesStr), 0);
					m_untranslatedObjectTypes.put(availableTypesStr, availableTypesStr);
		}
		
	// kill painting, fill list, select last or default, select something
		m_objectType.setVisible(false);

		JLabel label = null;
		for( int i=0; i < tmpList.getNumNodes(); i++ )
		{
			label = (JLabel)tmpList.getNodeAt(i);
			m_objectType.addItem(label.getText());
		}

		// Without a remembered type, index 0 selects the header.
		if ( reselectObjectType )
			m_objectType.setSelectedItem(selectedObjectType);
		else
			m_objectType.setSelectedIndex(0);

		// The direct call below passes state -1. freshNeeded then stays true, so the view
		// refreshes even when the type is unchanged.
		m_objectType.setVisible(true);

		// call the item listener directly instead of dispatching the event
		m_itemListener.itemStateChanged(new ItemEvent(m_objectType,
													ItemEvent.ITEM_STATE_CHANGED,
													(String)m_untranslatedObjectTypes.get(m_objectType.getSelectedItem()),
													-1));
	}

/// <p>
/// This Thread creates a 300 ms delay before refreshing the children and repainting.
/// It is started while keys are being surfed, therefore the refresh is delayed
/// until the final object is selected.

	static class TypeThreader extends Thread
	{
		private final OESTypeInCombo combo;

		TypeThreader(OESTypeInCombo combo)
		{
			this.combo = combo;
		}

	/// </p>
	/// Waits 300 ms, then refreshes the children and repaints the view.

		public void run()
		{
			try
			{
				// An interrupt ends the wait early and the refresh still runs.
				sleep(300);
			}
			catch (InterruptedException e)
			{
			}

			// refresh the children and redraw the view
			combo.m_parent.getChildren();
			((Container)combo.m_parent).invalidate();
			((Component)combo.m_parent).repaint();
		}
	}

} // OESTypeInCombo
