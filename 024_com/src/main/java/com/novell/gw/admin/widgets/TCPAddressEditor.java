package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.common.StringFormat;
import com.novell.gw.directory.FDocConst;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The TCPAddressEditor provides an editor with radio buttons to allow
 * users to enter an IP address or host name. IP addresses are entered
 * with an editor suitable for editing IP addresses, which is provided by 
 * the IPEditor class. 
*/
public class TCPAddressEditor extends JPanel implements SwingConstants,
														ItemListener,
														ChangeListener
{
	private JRadioButton ipButton;
	private JRadioButton dnsButton;
	private EditField hostField;
	private IPEditor ipEditor;
	private ButtonGroup buttonGroup;
	private ChangeEvent changeEvent = null;

/**
 * Construct an empty instance.
*/
	public TCPAddressEditor()
	{
		// A null title makes the constructor use the localized "TCP_IP_Address" heading.
		this(null);
	}

	public TCPAddressEditor(String title)
	{
		// Two-row grid: a radio button in column 0 and its input in column 1 on each row.
		super(new GridBagLayout(), true);
		ipButton = new JRadioButton(
				StringFormat.formatLabel(RB.getString("IPAddress")));
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 1, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(ipButton, c);
		add(ipButton);

		ipEditor = new IPEditor();
		c = new GridBagConstraints();
		c.gridx = 1;
		// Column 1 takes all extra width, so both inputs stretch while the radio buttons keep
		// their preferred size.
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 1, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(ipEditor, c);
		add(ipEditor);

		dnsButton = new JRadioButton(
				StringFormat.formatLabel(RB.getString("DNSHostName")));
		c = new GridBagConstraints();
		c.gridy = 1;
		c.anchor = GridBagConstraints.WEST;
		// The 5-pixel top inset separates the DNS row from the IP row.
		c.insets = new Insets(5, 1, 0, 0);
		((GridBagLayout)getLayout()).setConstraints(dnsButton, c);
		add(dnsButton);
		
		hostField = new EditField();
		// The host field accepts only characters from FDocConst.validDNSChars.
		hostField.setValidChars(FDocConst.validDNSChars);
		c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5, 1, 0, 0);
		NConeFactory.novellJTextField( hostField, RB.getString("DNSHostName"), "This is a textfield" );
		((GridBagLayout)getLayout()).setConstraints(hostField, c);
		add(hostField);
		hostField.addChangeListener(this);
		ipEditor.addChangeListener(this);
		// Only ipButton needs an item listener. Both buttons share a ButtonGroup, so selecting
		// dnsButton deselects ipButton, and that also fires itemStateChanged.
		ipButton.addItemListener(this);
		
		buttonGroup = new ButtonGroup();
		buttonGroup.add(ipButton);
		buttonGroup.add(dnsButton);
		// This runs after the listeners are added, so itemStateChanged sets the initial state: IP
		// editor enabled, host field disabled.
		ipButton.setSelected(true);

		setBorder(new CompoundBorder(new EtchedBorder(EtchedBorder.LOWERED),
										new EmptyBorder( 0,2,2,2 ))) ;
										
		// Focus events reach processFocusEvent, which passes focus to whichever input is active.
		enableEvents( AWTEvent.FOCUS_EVENT_MASK );
		
		if ( title == null )
			title = RB.getString("TCP_IP_Address");
		NConeFactory.novellJRadioButton( ipButton , 
				title + "             " +
 				Loc.removeHotChar(StringFormat.formatLabel(
				RB.getString("IPAddress"))),"");
		NConeFactory.novellJRadioButton( dnsButton , 
				title + "            " +
				Loc.removeHotChar(StringFormat.formatLabel(
				RB.getString("DNSHostName"))),""); 
				
		// Don't remove heading blanks          


		setBorder( new TitledBorder( getBorder(), title ) );

	}

/**
 * Print the IP address fields.
*/
	public void print()
	{
		ipEditor.print();
	}

	public void setEnabled( boolean enabled )
	{
		super.setEnabled( enabled );
		ipButton.setEnabled( enabled );
		dnsButton.setEnabled( enabled );
		// Only the input for the selected mode follows the enabled flag. The other one stays
		// disabled, as itemStateChanged left it.
		if ( ipButton.isSelected() )
			ipEditor.setEnabled( enabled );
	    else
	        hostField.setEnabled( enabled );
	}
	
	/**
	 * Register a ChangeListener
	 */
	public void addChangeListener( ChangeListener l )
	{
    	listenerList.add(ChangeListener.class, l);
	}

	/**
	 * Remove a ChangeListener
	 */
	public void removeChangeListener( ChangeListener l )
	{
	    listenerList.remove(ChangeListener.class, l);
	}

	/**
	 * Fire a change event to all ChangeListeners
	 */
    protected void fireStateChanged()
    {
    	// Guaranteed to return a non-null array
    	Object[] listeners = listenerList.getListenerList();
        
		// Process the listeners last to first, notifying
        // those that are interested in this event
        for ( int i = listeners.length-2; i >= 0; i -= 2 )
        {
            // listenerList stores (class, listener) pairs, which is why the loop steps by 2. One
            // ChangeEvent is created on first use and reused afterwards.
            if ( listeners[i]==ChangeListener.class )
            {
               	if ( changeEvent == null )
					changeEvent = new ChangeEvent( this );
                ((ChangeListener)listeners[i+1]).stateChanged( changeEvent );
            }
        }
    }
	
	/**
	 * Listen for changes in state of the editor
	 */
	public void stateChanged( ChangeEvent e )
	{
		// Changes from either input are passed on with this editor as the event source.
		fireStateChanged();
	}
	
	/**
	 * Grab focus.
	 */
	protected void processFocusEvent( FocusEvent e )
	{
	    if ( e.getID() == FocusEvent.FOCUS_GAINED ) 
	    {
			if ( ipButton.isSelected() )
				ipEditor.requestFocus();
		    else
		        hostField.requestFocus();
		}
	}
	
	private boolean isIPAddress( String host )
	{
		if ( host == null )
			return false;

		boolean okay = true;
		for ( int i = 0; i < host.length(); i++ )
		{
			if ( !( Character.isDigit( host.charAt(i) ) ||
						( host.charAt(i) == '.' ) ) )
			{
				okay = false;
				break;
			}
		}
		return okay;
	}

/**
 * Set the address.
 * <p>
 *
 * @param host A String containing an IP address or a host name.
*/
	public void setValue( String host )
	{
		// A null host takes the DNS branch.
		if ( isIPAddress( host ) )
		{
			ipEditor.setValue( host );
			ipButton.setSelected( true );
		}
		else
		{
			hostField.setText( host );
			dnsButton.setSelected( true );
		}
	}

/**
 * Retrieve the address.
 * <p>
 *
 * @return A String containing an IP address or a host name.
*/
	public String getValue()
	{
		return new String( ipButton.isSelected() ?
									ipEditor.getValue() : hostField.getText() );
	}

/**
 * Verify the address is valid.
 * <p>
 *
 * @return Return false if the contents of the IP address are invalid.
*/
	public boolean isAddressValid()
	{
		// In DNS mode, any non-empty text counts as valid.
		boolean valid = true;
		if ( ipButton.isSelected() )
			valid = ipEditor.isValueValid();
		else
			valid = hostField.getDocument().getLength() > 0;
				
		return( valid );
	}
	
	/**
	 * Handle state changes on the ip button 
	 */
	public void itemStateChanged( ItemEvent e )
	{
	    // Runs when ipButton is selected and again when it is deselected, so the two inputs are
	    // always enabled opposite to each other.
	    if ( ipButton.isSelected() )
	    {
	        ipEditor.setEnabled( true );
	        hostField.setEnabled( false );
	    }
	    else
	    {
	        ipEditor.setEnabled( false );
	        hostField.setEnabled( true );
	    }
	    
	    fireStateChanged();
	}
}
