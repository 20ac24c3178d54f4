/*
 * Editor for one text-change rule held in a TextChangeTreeNode. setNode builds the controls on
 * first use, then loads the node's values into them; the action and key listeners push each user
 * edit back into the node and mark the parent TextFilePanel modified. A CardLayout shows the
 * search card for mode 1 and the plain new-text card for the other modes. Private get/set pairs
 * translate between combo indexes and the node's numeric codes. m_writeChanges is lowered while
 * the code itself sets control values, so loading a node or mirroring text does not write back
 * into the node.
 */
package com.novell.application.servman.admin.ssp.classes.component.textfile;

import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

public class ChangePanel extends JPanel
	implements ActionListener, KeyListener
{
	private TextChangeTreeNode		m_activeNode;
	private JPanel					m_optionsPanel;
	private JComboBox				m_mode;
	private JComboBox				m_searchType;
	private JTextField				m_searchText;
	private JComboBox				m_actionType;
	private JCheckBox				m_caseSensitive;
	private JCheckBox				m_findAll;
	private JLabel					m_newSearchTextLabel;
	private NTextArea				m_newText;
	private NTextArea				m_newSearchText;
	/**
	 * When false, listener callbacks leave the node untouched and do not mark the parent modified.
	 */
	private boolean					m_writeChanges;
	/**
	 * Guards layoutControls so the controls are built only once.
	 */
	private boolean					m_initialized;
	private TextFilePanel			m_parent;
	
	private final static String		TEXT_CARD = "text";
	private final static String		SEARCH_CARD = "search";

	/**
	 * No controls are built here; layoutControls is deferred until the first setNode.
	 */
	public ChangePanel(TextFilePanel parent)
	{
		m_parent = parent;
		m_writeChanges = true;
		m_initialized = false;
	}
	
	//-----------------------------------------------------------------------------
	// Panel class methods
	//-----------------------------------------------------------------------------
	
	void layoutControls() throws Exception
 	{
		GridBagConstraints	gbc;
		JComponent			scroll;
		JLabel				label;
		int					rowLabels = 0;
		int					rowSearchLabels;
	
		// setNode calls this on every node change, so later calls must return at once.
		if ( m_initialized )
			return;

		m_initialized = true;

		setLayout(new GridBagLayout());

		// create the controls

		String modeChoices[] = {Res.getString("SEARCH_FILE"), Res.getString("PREPEND_FILE"), Res.getString("APPEND_FILE")};

		m_mode = new JComboBox(modeChoices);
		m_newText = new NTextArea();
		String searchTypeChoices[] =
		{
			Res.getString("SUB_STRING"),
			Res.getString("WHOLE_WORD"),
			Res.getString("START_LINE"),
			Res.getString("END_LINE"),
			Res.getString("ENTIRE_LINE")
		};
		m_searchType = new JComboBox(searchTypeChoices);
		m_searchText = new JTextField();
		m_newSearchText = new NTextArea();

		String actionTypeChoices[] =
		{
			Res.getString("DELETE_LINES_AFTER"),
			Res.getString("DELETE_LINES_BEFORE"),
			Res.getString("PREPEND_NO_MATCH"),
			Res.getString("APPEND_NO_MATCH"),
			Res.getString("REPLACE_STRING"),
			Res.getString("REPLACE_WORD"),
			Res.getString("REPLACE_LINE"),
			Res.getString("APPEND_LINE"),
			Res.getString("PREPEND_LINE"),
			Res.getString("ADD_WORD_BEFORE"),
			Res.getString("ADD_WORD_AFTER"),
			Res.getString("ADD_LINE_BEFORE"),
			Res.getString("ADD_LINE_AFTER"),
			Res.getString("DELETE_STRING"),
			Res.getString("DELETE_WORD"),
			Res.getString("DELETE_LINE")
		};
		m_actionType = new JComboBox(actionTypeChoices);

		// layout the controls

		gbc = NGridBag.getConstraints(0, 0, rowLabels);

		label = new JLabel(Res.getString("CHANGE_MODE"));
		Loc.setText(label, m_mode, Res.getString("CHANGE_MODE"));
		add(label, gbc);

		// The label and its combo use the same rowLabels value; the post-increment moves the next
		// pair down one row.
		gbc = NGridBag.getConstraints(1, 2, rowLabels++);
		m_mode.setLightWeightPopupEnabled(false);
		add(m_mode, gbc);

		// place the options panel and create the 2 cards used in it

		gbc = NGridBag.getConstraints(0, 1, rowLabels);
		gbc.insets = NGridBag.INSETS_NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// Both cards live in this panel; validateState picks which one is visible.
		m_optionsPanel = new JPanel(new CardLayout());
		add(m_optionsPanel, gbc);

		JPanel textPanel = new JPanel(new GridBagLayout());
		m_optionsPanel.add(textPanel, TEXT_CARD);

		JPanel searchPanel = new JPanel(new GridBagLayout());
		m_optionsPanel.add(searchPanel, SEARCH_CARD);

		// new text controls

		gbc = NGridBag.getConstraints(0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		label = new JLabel (Res.getString ("NEW_STRING"));
		Loc.setText(label, m_newText, Res.getString("NEW_STRING"));
		textPanel.add(label, gbc);

		gbc = NGridBag.getConstraints(3, 1);
		scroll = new JScrollPane(m_newText);
		scroll.setBorder(new BevelBorder(BevelBorder.LOWERED));
		textPanel.add(scroll, gbc);

		// search type or changes control

		rowSearchLabels = 0;
		gbc = NGridBag.getConstraints(0, 0, rowSearchLabels);
		label = new JLabel (Res.getString("SEARCH_TYPE"));
		Loc.setText(label, m_searchType, Res.getString("SEARCH_TYPE"));
		searchPanel.add(label, gbc);

		gbc = NGridBag.getConstraints(1, 2, rowSearchLabels++);
		m_searchType.setLightWeightPopupEnabled(false);
		searchPanel.add(m_searchType, gbc);

		gbc = NGridBag.getConstraints(0, 0, rowSearchLabels);
		label = new JLabel (Res.getString("STRING_SEARCH"));
		Loc.setText(label, m_searchText, Res.getString("STRING_SEARCH"));
		searchPanel.add(label, gbc);

		gbc = NGridBag.getConstraints(1, 2, rowSearchLabels++);
		searchPanel.add(m_searchText, gbc);

		gbc = NGridBag.getConstraints(0, 0, rowSearchLabels++);
		gbc.gridx = 1;
		m_caseSensitive = new JCheckBox();
		Loc.setText(m_caseSensitive, Res.getString("CASE_SENSITIVE"));
		searchPanel.add(m_caseSensitive, gbc);

		gbc = NGridBag.getConstraints(0, 0, rowSearchLabels++);
		gbc.gridx = 1;
		m_findAll = new JCheckBox();
		Loc.setText(m_findAll, Res.getString("FIND_ALL"));
		searchPanel.add(m_findAll, gbc);

		gbc = NGridBag.getConstraints(0, 0, rowSearchLabels);
		label = new JLabel (Res.getString("RESULT_ACTION"));
		Loc.setText(label, m_actionType, Res.getString("RESULT_ACTION"));
		searchPanel.add(label, gbc);
		
		// These constraints are kept through the two local class declarations and used for
		// m_actionType further down.
		gbc = NGridBag.getConstraints(1, 2, rowSearchLabels++);
		m_actionType.setLightWeightPopupEnabled(false);
	     
		// keeps the combo box tool tip in step with the selected action
	  	class ItemEventListener implements ItemListener
	  	{
	  		JComboBox		myParent;
	  		
	  		public ItemEventListener(JComboBox parent)
	  		{
	  			myParent = parent;
	  			String localTipText = (String)(myParent.getSelectedItem());
	  			myParent.setToolTipText(localTipText);
	  		}
	  		
			public void itemStateChanged(ItemEvent e) 
			{
	  			String localTipText = (String)(myParent.getSelectedItem());
	  			myParent.setToolTipText(localTipText);
			}
	
		}
	  	
		class MyMenuRenderer extends JLabel implements ListCellRenderer 
		{
			JComboBox		myParent;
			
			public MyMenuRenderer(JComboBox parent) 
			{
				super();
				setOpaque(true);
				myParent = parent;
			}
	
			/**
			 * Besides drawing the entry, sets the popup list's tooltip to its selected value;
			 * selected rows use the UIManager combo selection colours, others the combo's own
			 * colours.
			 */
			public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				this.setText(value.toString());
	  			String localTipText = (String)(list.getSelectedValue());
	  			list.setToolTipText(localTipText);
				this.setBackground(isSelected
				    ? UIManager.getColor("ComboBox.selectionBackground")
				    : myParent.getBackground());
				this.setForeground(isSelected
				    ? UIManager.getColor("ComboBox.selectionForeground")
				    : myParent.getForeground());
				return this;
			}

		}				
	  
	    m_actionType.addItemListener(new ItemEventListener(m_actionType));	      
	    m_actionType.setRenderer(new MyMenuRenderer(m_actionType));

		// Placed with the constraints computed before the local classes.
		searchPanel.add(m_actionType, gbc);

		gbc = NGridBag.getConstraints(0, 0, rowSearchLabels);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		m_newSearchTextLabel = new JLabel (Res.getString ("NEW_STRING"));
		Loc.setText(m_newSearchTextLabel, m_newSearchText, Res.getString("NEW_STRING"));
		searchPanel.add(m_newSearchTextLabel, gbc);

		// Same row as its label; REMAINDER lets the text area take the rest of the width.
		gbc = NGridBag.getConstraints(3, 1, rowSearchLabels);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		scroll = new JScrollPane(m_newSearchText);
		scroll.setBorder(new BevelBorder(BevelBorder.LOWERED));
		searchPanel.add(scroll, gbc);

		// add the listeners

		m_mode.addActionListener(this);
		m_searchType.addActionListener(this);
		m_actionType.addActionListener(this);
		m_caseSensitive.addActionListener(this);
		m_findAll.addActionListener(this);
		// Text edits are picked up through key releases, so setText calls from code do not reach
		// keyReleased.
		m_newText.addKeyListener(this);
		m_searchText.addKeyListener(this);
		m_newSearchText.addKeyListener(this);
	}

	public void setNode(TextChangeTreeNode node)
	{
		try
		{
			layoutControls();

			// The node is assigned only after layoutControls, so listeners fired during layout see
			// no active node.
			m_activeNode = node;

			// Setting the combos fires actionPerformed; with writes off the node is not changed
			// and the parent is not marked modified, but validateState still runs for mode and
			// action changes, so the right card appears.
			m_writeChanges = false;
			setMode(node.getChangeType());
			setSearchType(node.getSearchType());
			m_searchText.setText(node.getSearchString());
			setFlags(node.getFlags());
			setActionType(node.getActionType());
			m_newText.setText(node.getNewString());
			// Both new-string areas hold the same text; which one is visible depends on the mode.
			m_newSearchText.setText(node.getNewString());
			m_writeChanges = true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void validateState()
	{
		CardLayout cl = ( CardLayout ) m_optionsPanel.getLayout();
		
		// Action codes 10–14 sit at combo indexes 13, 14, 15, 0 and 1, the entries whose keys
		// begin with DELETE, so the new-string field is disabled for them. In the text card its
		// enabled state is left as it was.
		if ( 1 == getMode() )
		{
			// Show the search options card
			boolean newStringEnabled = true;
			cl.show( m_optionsPanel, SEARCH_CARD );
			switch ( getActionType() )
			{
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				{
					// Disable the New String field
					newStringEnabled = false;
					break;
				}
			}
			m_newSearchTextLabel.setEnabled( newStringEnabled );
			m_newSearchText.setEnabled( newStringEnabled );
		}
		else
		{
			cl.show( m_optionsPanel, TEXT_CARD );
		}
	}

	private int getMode()
	{
		// Index 0, and also no selection (-1), give mode 1; indexes 1 and 2 give 2 and 3.
		int mode = 1;
		switch (m_mode.getSelectedIndex())
		{
			case 1:
			mode = 2;
			break;

			case 2:
			mode = 3;
			break;
		}

		return mode;
	}

	private void setMode(int mode)
	{
		// Inverse of getMode; any code other than 2 or 3 selects index 0.
		int selection = 0;

		switch(mode)
		{
			case 2:
			selection = 1;
			break;

			case 3:
			selection = 2;
			break;
		}

		m_mode.setSelectedIndex(selection);
	}

	private int getSearchType()
	{
		// Codes are the combo index plus one, from 1 to 5; no selection gives 1.
		int searchType = 1;
		switch (m_searchType.getSelectedIndex())
		{
			case 1:
			searchType = 2;
			break;

			case 2:
			searchType = 3;
			break;

			case 3:
			searchType = 4;
			break;
			
			case 4:
			searchType = 5;
			break;
		}
		return searchType;
	}

	private void setSearchType(int type)
	{
		// Inverse of getSearchType; unknown codes select index 0.
		int selection = 0;

		switch (type)
		{
			case 2:
			selection = 1;
			break;
			
			case 3:
			selection = 2;
			break;
			
			case 4:
			selection = 3;
			break;
			
			case 5:
			selection = 4;
			break;
		}

		m_searchType.setSelectedIndex(selection);
	}

	/**
	 * Bit 1 is case sensitivity and bit 4 is find-all; no other bit is ever set here.
	 */
	private int getFlags()
	{
		int flags = 0;

		// case sensitive flag
		if (m_caseSensitive.isSelected())
		{
			flags |= 1;
		}

		// find all flag
		if (m_findAll.isSelected())
		{
			flags |= 4;
		}

		return flags;
	}

	private void setFlags(int flags)
	{
		// Other bits are ignored, so flags 6 check only find-all and a later checkbox click writes
		// back 4 or 5, not 6.
		m_caseSensitive.setSelected((flags & 1) != 0);
		m_findAll.setSelected((flags & 4) != 0);
	}

	private int getActionType()
	{
		// The mapping is not in order: indexes 0–3 give codes 13–16 and indexes 4–15 give codes
		// 1–12, so index 6 yields 3.
		int actionType = 13; 

		switch (m_actionType.getSelectedIndex())
		{
			case 1:
			actionType = 14;
			break;

			case 2:
			actionType = 15;
			break;

			case 3:
			actionType = 16;
			break;

			case 4:
			actionType = 1;
			break;

			case 5:
			actionType = 2;
			break;

			case 6:
			actionType = 3;
			break;

			case 7:
			actionType = 4;
			break;

			case 8:
			actionType = 5;
			break;

			case 9:
			actionType = 6;
			break;

			case 10:
			actionType = 7;
			break;

			case 11:
			actionType = 8;
			break;

			case 12:
			actionType = 9;
			break;

			case 13:
			actionType = 10;
			break;

			case 14:
			actionType = 11;
			break;

			case 15:
			actionType = 12;
			break;
		}

		return actionType;
	}

	private void setActionType(int type)
	{
		// Inverse of getActionType. Code 13 has no case because it maps to index 0, the default,
		// which also catches any unknown code.
		int selection = 0;

		switch (type)
		{
			case 1:
			selection = 4;
			break;

			case 2:
			selection = 5;
			break;

			case 3:
			selection = 6;
			break;

			case 4:
			selection = 7;
			break;

			case 5:
			selection = 8;
			break;

			case 6:
			selection = 9;
			break;

			case 7:
			selection = 10;
			break;

			case 8:
			selection = 11;
			break;

			case 9:
			selection = 12;
			break;

			case 10:
			selection = 13;
			break;

			case 11:
			selection = 14;
			break;

			case 12:
			selection = 15;
			break;

			case 14:
			selection = 1;
			break;

			case 15:
			selection = 2;
			break;

			case 16:
			selection = 3;
			break;

		}

		m_actionType.setSelectedIndex(selection);
	}
	
	private void setModified()
	{
		// Delegates to the owning TextFilePanel.
		m_parent.setModified();
	}
	
	//-----------------------------------------------------------------------------
	// Action Listener class methods
	//-----------------------------------------------------------------------------

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

		// Writes need an active node and writes enabled; any event that passes this check marks
		// the parent modified.
		if (m_activeNode != null && m_writeChanges)
		{
			if (source == m_mode)
			{
				m_activeNode.setChangeType(getMode());
			}
			else if (source == m_searchType)
			{
				m_activeNode.setSearchType(getSearchType());
			}
			else if (source == m_actionType)
			{
				m_activeNode.setActionType(getActionType());
			}
			else if (source == m_caseSensitive || source == m_findAll)
			{
				m_activeNode.setFlags(getFlags());
			}
			
			setModified();
		}
		
		// Runs outside the write check, so the card and field states also follow values set during
		// setNode.
		if ( ( source == m_mode ) || ( source == m_actionType ) )
		{
			validateState();
		}
	}

	//-----------------------------------------------------------------------------
	// Key Listener class methods
	//-----------------------------------------------------------------------------

	public void keyTyped(KeyEvent ke)
	{
	}

	/**
	 * Only keyReleased acts, since by then the field's text already includes the typed character.
	 */
	public void keyPressed(KeyEvent ke)
	{
	}

	public void keyReleased(KeyEvent ke)
	{
		Object source = ke.getSource();

		// Any released key marks the parent modified, even one that does not change the text.
		if (m_activeNode != null && m_writeChanges)
		{
			if (source == m_searchText)
			{
				m_activeNode.setSearchString(m_searchText.getText());
			}
			else if (source == m_newText)
			{
				String newString = m_newText.getText();

				m_activeNode.setNewString(newString);

				// Writes are lowered around the mirroring setText so the copy into the other area
				// is not treated as a user edit.
				m_writeChanges = false;
				m_newSearchText.setText(newString);
				m_writeChanges = true;
			}
			else if (source == m_newSearchText)
			{
				String newString = m_newSearchText.getText();

				m_activeNode.setNewString(newString);

				m_writeChanges = false;
				m_newText.setText(newString);
				m_writeChanges = true;
			}

			setModified();
		}
	}
}
