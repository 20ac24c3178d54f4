/*
 * Lets the user enter a time interval as a number in a NumericTextField plus a unit from a combo
 * box, where units are codes: 0 hours, 1 minutes, 2 days, 3 weeks. The default constructor offers
 * hours and minutes with two digits. Edits in the field and selections in the combo box both
 * become ChangeEvents sourced from this panel and sent to listeners added with addChangeListener.
 * setInterval and the getters work by unit code.
 */
package com.novell.application.zfh.ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public class TimeIntervalPanel extends JPanel
						implements ActionListener, ChangeListener
{
    private static final int	DEF_DIGITS = 2;

    private NumericTextField	m_textField;
    private JComboBox			m_unitsList;
    private DefaultComboBoxModel m_unitsModel;
    private EventListenerList 	m_changeListeners;
    /**
     * Unit codes to offer, in combo order; codes other than 0 to 3 are skipped by buildUnitsModel.
     */
    private int[]				m_unitsItems = { 0, 1 };
    private int					m_numDigits;
    
    public TimeIntervalPanel()
    {
        this( null, DEF_DIGITS );
    }
    
    /**
     * Both fields must be set before layoutControls, which builds the controls from m_numDigits
     * and m_unitsItems; a null unitsItems keeps hours and minutes.
     */
    public TimeIntervalPanel( int[] unitsItems, int numDigits )
    {
        super( new FlowLayout( FlowLayout.LEFT ) );
        
        m_changeListeners = new EventListenerList();
        
        if ( unitsItems != null )
            m_unitsItems = unitsItems;
        
        m_numDigits = numDigits;
        
        layoutControls();
    }
    
    public int getIntervalNum() { return m_textField.getIntValue(); }
    public int getIntervalUnits()
    {
        // Returns the unit code of the selected item, not its index in the list.
        return ( (ListItem) m_unitsList.getSelectedItem() ).m_itemID;
    }
    
    /**
     * Looks the unit up by code, not position: with units {1, 0}, code 0 is at index 1. If the
     * code isn't listed it returns false and changes neither control.
     */
    public boolean setInterval( int intervalNum, int intervalUnits )
    {
        boolean bResult = false;
        int     unitsListIndex = -1;
        ListItem    item;
        
        // Find the units list index that matches the given units
        // and use it to select the units for the list.
        for ( int index = 0; index < m_unitsModel.getSize(); index++ )
        {
            item = (ListItem) m_unitsModel.getElementAt( index );
            if ( item.m_itemID == intervalUnits )
            {
                unitsListIndex = index;
                break;
            }
        }
        
        // If the desired units are available then set the interval number.
        if ( unitsListIndex != -1 )
        {
            m_textField.setIntValue( intervalNum );
            m_unitsList.setSelectedIndex( unitsListIndex );
            bResult = true;
        }
        
        return bResult;
    }
    
    public void requestFocus() { m_textField.requestFocus(); }
    
    public void setEnabled( boolean bEnable )
    {
    	m_textField.setEnabled( bEnable );
		m_unitsList.setEnabled( bEnable );
    }
    
    private void layoutControls()
    {
        // Create the controls.
        m_textField = new NumericTextField( m_numDigits, true );
		m_textField.setLowerBound( 1 );
        m_unitsModel = buildUnitsModel();
		m_unitsList = new JComboBox( m_unitsModel );
		// Uses a heavyweight popup for the list instead of a lightweight one.
		m_unitsList.setLightWeightPopupEnabled( false );
		
		// Include the controls.
		add( m_textField );
		add( m_unitsList );
		
		// Listen for events on the controls.
		m_textField.addChangeListener( this );
		m_unitsList.addActionListener( this );
    }
    
    public void actionPerformed( ActionEvent actionEvent )
    {
        // Propagate the combo-box change event.
        if ( actionEvent.getSource() == m_unitsList )
            fireChangedEvent();
    }
    
    public void stateChanged( ChangeEvent changeEvent )
    {
        // Propagate the change event.
        if ( changeEvent.getSource() == m_textField )
            fireChangedEvent();
    }
    
    public void addChangeListener( ChangeListener listener )
    {
        m_changeListeners.add( ChangeListener.class, listener );
    }
    
    public void removeChangeListener( ChangeListener listener )
    {
        m_changeListeners.remove( ChangeListener.class, listener );
    }
    
    /**
     * The listener list holds class and listener in pairs, so the loop steps by 2 from the last
     * pair: with two listeners the array has four entries and index 2 is notified before 0. Each
     * listener gets its own event with this panel, not the inner control, as source.
     */
    private void fireChangedEvent()
    {
        int 	index;
        Object[] listeners;
        
        // Guaranteed to return a non-null array.
		listeners = m_changeListeners.getListenerList();
		
		// Process the listeners last to first, notifying
		// those that are interested in this event.
		for ( index = listeners.length - 2; index >= 0; index -= 2 )
		{
			if ( listeners[ index ] == ChangeListener.class )
			{
				ChangeEvent changeEvent;
				
				changeEvent = new ChangeEvent( this );
				( (ChangeListener) listeners[ index + 1 ] ).stateChanged(
														changeEvent );
			}
		}
    }
    
    /**
     * Adds one item per code in m_unitsItems, keeping their order and giving each its localized
     * name and code as ID; a repeated code adds a repeated item.
     */
    private DefaultComboBoxModel buildUnitsModel()
    {
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		ListItem			 item;
		int					 index;
		
		for ( index = 0; index < m_unitsItems.length; index++ )
		{
			switch ( m_unitsItems[ index ] )
			{
				case 0:
					item = new ListItem( UIRes.getString( "TIME_INTERVAL_HOURS" ),
										0 );
					model.addElement( item );
					break;
					
				case 1:
					item = new ListItem( UIRes.getString( "TIME_INTERVAL_MINUTES" ),
										1 );
					model.addElement( item );
					break;
					
				case 2:
					item = new ListItem( UIRes.getString( "TIME_INTERVAL_DAYS" ),
										2 );
					model.addElement( item );
					break;
					
				case 3:
					item = new ListItem( UIRes.getString( "TIME_INTERVAL_WEEKS" ),
										3 );
					model.addElement( item );
					break;
            }
        }

        return model;
    }
}
