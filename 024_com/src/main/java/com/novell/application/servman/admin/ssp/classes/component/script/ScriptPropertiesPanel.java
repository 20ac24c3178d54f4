package com.novell.application.servman.admin.ssp.classes.component.script;

import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

/**
 * The ScriptPropertiesPanel is displayed within the pane window
 *
 */

public class ScriptPropertiesPanel extends JPanel implements ActionListener, KeyListener
{
	/** script entry */
	private ScriptEntry m_scriptEntry;
	/** script type */
	private JComboBox m_type;
	/** script */
	private NTextArea m_script;
	/** the parent Script panel */
	private ScriptPanel m_parent;
	/** whether or not to write the changes to the model */
	private boolean m_writeChanges;
	/** if the panel has been initialized */
	private boolean m_initialized;
	
	/** target platform: 2 is Windows, 3 is Unix, anything else the default script types */
	protected int platform;

	/**
	 * Constructor for the ScriptPropertiesPanel class
	 * 
	 * @param parent The parent panel or component that displayed
	 */
	public ScriptPropertiesPanel(ScriptPanel parent)
	{
		// get a handle to the parent panel
    	m_parent = parent;
		
		// Platform 0 selects the default three-entry type list.
		platform = 0;

    	// whether or not to write the changes
    	m_writeChanges = true;

    	m_initialized = false;
	}

	/**
	 * Sets the platform
	 * 
	 * @param platform The platform to set
	 */
	public void setPlatform(int platform)
	{
		// Call before the first setEntry: the type list is built once from the platform then,
		// while a later change alters the index mapping but not the list.
		this.platform = platform;
	}

	/**
	 * Creates and lays out the controls, only on the first call
	 * 
	 */
	private void layoutControls() throws Exception
	{
		// only want to call the initialization once
		if (m_initialized)
			return;

		// Set before any control is built, so layout is never attempted twice.
		m_initialized = true;

		// create the form
		String[] types = new String[] { Res.getString("NCF"), Res.getString("NETBASIC"), Res.getString("PERL") };
		// The order of each list must match the index mapping in getScriptType and setScriptType.
		if (platform == 3)
			types = new String[] { Res.getString("SHELL_SCRIPT"), Res.getString("PERL") };
		else if (platform == 2)
			types = new String[] { Res.getString("BATCH") };
		m_type = new JComboBox(types);
		m_script = new NTextArea();
		
		// layout the items on the panel
		setLayout(new GridBagLayout());

		int rows = 0;

		// script types drop-down list
		GridBagConstraints gridBag = NGridBag.getConstraints(0, 0, rows);

		JLabel l = new JLabel(Res.getString("SCRIPT_TYPE"));
		Loc.setText(l, m_type, Res.getString("SCRIPT_TYPE"));
		add(l, gridBag);

		m_type.setLightWeightPopupEnabled(false);
		add(m_type, gridBag);

		rows++;

		// add the script text field
		gridBag = NGridBag.getConstraints(0, 0, rows);
		gridBag.anchor = GridBagConstraints.NORTHWEST;
		
		l = new JLabel(Res.getString("SCRIPT_TEXT"));
		Loc.setText(l, m_script, Res.getString("SCRIPT_TEXT"));
		add(l, gridBag);

		gridBag = NGridBag.getConstraints(3, 1, rows);
		JScrollPane sPane = new JScrollPane(m_script);
		sPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		add(sPane, gridBag);

		// Listeners are attached last; they ignore events until an entry has been set.
		m_type.addActionListener(this);
		m_script.addKeyListener(this);
	}

	/**
	 * Sets the script entry GUI with the given data
	 * 
	 * @param scriptEntry The given data to use to set the gui
	 */
	public void setEntry(ScriptEntry scriptEntry)
	{
		try
		{
			// layout all the controls first
			layoutControls();

			// save the reference for later use
			m_scriptEntry = scriptEntry;

			// Writes are off while loading, so the action event from setSelectedIndex neither
			// rewrites the subtype nor marks the panel modified.
			m_writeChanges = false;
			// An unknown subtype shows index 0 but is kept in the entry until the user picks a
			// type.
			setScriptType(((Entry) m_scriptEntry).m_iSubType);
			m_script.setText(m_scriptEntry.m_Script);
			m_writeChanges = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the type of script for the selected combo box index
	 * 
	 * @return The type of script
	 */
	private int getScriptType()
	{
		// Index to subtype: platform 3 maps 0 to 1 and 1 to 3; platform 2 always gives 1;
		// otherwise 0, 1, 2 give 1, 2, 3. So PERL is 3 both at Unix index 1 and at default index
		// 2.
		int index = m_type.getSelectedIndex();
		
		if (platform == 3)
		{
			switch (index)
			{
			case 1: return 3;
			default: return 1;
			}
		}
		else if (platform == 2)
		{
			switch (index)
			{
			default: return 1;
			}
		}
		
		switch (index)
		{
		case 1: return 2;
		case 2: return 3;
		default: return 1;
		}
	}

	/**
	 * Selects the combo box index for the type of script
	 * 
	 * @param script_type The type of script
	 */
	private void setScriptType(int script_type)
	{
		// Inverse of getScriptType; any subtype not listed for the platform falls back to index 0,
		// e.g. subtype 2 on platform 3.
		int i = 0;
	
		if (platform == 3)
		{
			switch (script_type)
			{
			case 1:	i = 0;	break;
			case 3:	i = 1;	break;
			default:		break;
			}
		}
		else if (platform == 2)
		{
			switch (script_type)
			{
			case 1:	i = 0;	break;
			default:		break;
			}
		}
		else
		{
			switch (script_type)
			{
			case 1:	i = 0;	break;
			case 2:	i = 1;	break;
			case 3:	i = 2;	break;
			default:		break;
			}
		}

		m_type.setSelectedIndex(i);
	}

	// ActionListener Interface ============================================
    
	/**
	 * Listens for Action events (combo/choice box/button chosen)
	 * 
	 * @param e The action generated that is being listened for
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Nothing is written before an entry exists or while setEntry is loading it.
		if ((m_scriptEntry != null) && m_writeChanges)
		{ 
			((Entry) m_scriptEntry).m_iSubType = getScriptType();
			m_parent.setModified();
		}
	}

	// KeyListener Interface ============================================
    
	/**
	 * Listens for Key Pressed events
	 * 
	 * @param e The KeyEvent that is being listened for
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Listens for Key Released events
	 * 
	 * @param e The KeyEvent that is being listened for
	 */
	public void keyReleased(KeyEvent e)
	{
		if ((m_scriptEntry != null) && m_writeChanges)
		{ 
			// The whole text is copied on each key release; only key releases update the entry.
			m_scriptEntry.m_Script = m_script.getText();
			m_parent.setModified();
		}
	}

	/**
	 * Listens for Key Typed events
	 * 
	 * @param e The KeyEvent that is being listened for
	 */
	public void keyTyped(KeyEvent e)
	{
	}
}
