/*
 * Edits a registry value shown on the string card, holding a condition combo (Create or Delete)
 * and a data text field. setTreeNode builds the controls the first time it runs, loads the node's
 * flags and data, and resets the target of later edits. Combo changes write the flags back to the
 * node and key releases write the text back, and both go through the owning RegistryPanel to flag
 * the page modified. m_writeChanges stays false while values are being loaded, so filling the
 * controls is not taken as a user edit.
 */
package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.application.console.widgets.NTextField;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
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

public class StringPanel extends JPanel implements ActionListener, KeyListener
{
	private RegValueTreeNode     m_regNode;
	private JComboBox            m_condition;
	private NTextField              m_data;
	/**
	 * Makes layoutControls build the controls only once, so they are reused across nodes.
	 */
	private boolean              m_initialized;
	/**
	 * False only inside setTreeNode, so the action event that setSelectedIndex may fire during
	 * loading does not write the flags back.
	 */
	private boolean              m_writeChanges;
	private RegistryPanel        m_parent;

	public StringPanel( RegistryPanel parent )
	{
		m_parent = parent;
		m_initialized = false;
		m_writeChanges = true;
	}
	public void layoutControls() throws Exception
	{
		if( m_initialized )
		{
			return;
		}
		m_initialized = true;
		setLayout( new GridBagLayout() );
		int row = 0;
		String[] conditionStrings = {Res.getString("CREATE_ALWAYS"),
								CommonRes.getString( "DELETE") };


		m_condition = new JComboBox(conditionStrings);
		m_data      = new NTextField();


		//Row 1 - Configure Settings
        GridBagConstraints gbc1 = NGridBag.getConstraints   (0, 0, row);
		JLabel conditionLabel = new JLabel(CommonRes.getString( "ALT_CONDITION_LABEL" ));

        Loc.setText(conditionLabel,m_condition,CommonRes.getString( "ALT_CONDITION_LABEL" ));
		add (conditionLabel, gbc1);

        GridBagConstraints gbc2 = NGridBag.getConstraints(1, 2, row);
		m_condition.setLightWeightPopupEnabled(false);
		add (m_condition, gbc2);

		row += 1; // Next Row

		GridBagConstraints dataConstraint = NGridBag.getConstraints   (0, 0, row);
        JLabel dataLabel = new JLabel(Res.getString( "DATA_LABEL") );
        Loc.setText(dataLabel,m_data,Res.getString( "DATA_LABEL") );
		add (dataLabel, dataConstraint);

		GridBagConstraints dataConstraint1 = NGridBag.getConstraints   (1, 2, row);
		add (m_data, dataConstraint1);

        // add a filler panel at the bottom to make everything pin to top
		add (new JLabel(), NGridBag.getConstraints   (0, 3, ++row));

		m_condition.addActionListener(this);
        m_data.addKeyListener( this );

	}

	/**
	 * A layout error is printed and loading goes on without stopping.
	 */
	public void setTreeNode( RegValueTreeNode newNode )
	{
		try
		{
			layoutControls();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		m_regNode = newNode;
		m_writeChanges = false;
		setCondition( m_regNode.getFlags() );
		m_data.setText( m_regNode.getDataString() );
		m_writeChanges = true;
	}
	
	/**
	 * Index 1 (Delete) maps to flag 4, and index 0 or anything else maps to 1 (Create).
	 */
	protected int getCondition()
	{
		switch( m_condition.getSelectedIndex())
		{
			case 1:
			return 4;
			case 0:
			default:
			return 1;
		}
	}
	
	/**
	 * Inverse of getCondition: flag 4 selects Delete, and any other value, such as 1, selects
	 * Create.
	 */
	public void setCondition( int val )
	{
        int index;
		switch( val )
		{
			case 4:
			index = 1;
			break;
			case 1:
            default:
			index = 0;
			break;
		}
		m_condition.setSelectedIndex( index );
	}
		
	private void setModified()
	{
		m_parent.setModified();
	}
	
	public void actionPerformed( ActionEvent event )
	{
		if( m_regNode != null && m_writeChanges )
		{
			m_regNode.setFlags( getCondition() );
			setModified();
		}
	}
	/**
	 * Copies the whole field text into the node on every key release, arrow keys included; the
	 * page is flagged modified even when no node is loaded.
	 */
	public void keyReleased(  KeyEvent ev )
	{
		if( m_regNode != null && m_writeChanges )
		{
			m_regNode.setData( m_data.getText() );
		}
		setModified();
	}

	public void keyTyped(  KeyEvent ev ){}

	public void keyPressed(  KeyEvent ev ){}

	
}
