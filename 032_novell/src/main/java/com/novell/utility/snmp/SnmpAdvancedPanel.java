/*
 * Lays out a bordered SNMP communication panel with a Global/Custom settings selector and fields
 * for retries, timeout, and either one port or separate IP and IPX ports. Values set before the
 * panel is first shown are kept in int fields, and buildPanel creates the text fields from them on
 * the first ancestorAdded event. Getters read the field text once it exists and otherwise return
 * the stored int as a string. Key releases in any field and selector changes are passed on as
 * ChangeEvents to every listener added through addChangeListener. Calls to setIpPort, setIpxPort
 * or showGlobalSettings only shape the layout if they come before the panel is first shown.
 */
package com.novell.utility.snmp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.util.Constraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <br> This panel provides an entry field for the Some SNMP settings.
 * <p>
 */
public class SnmpAdvancedPanel extends JPanel 
{
	//Resource bundle access
	private static ResourceBundle m_labels = ResourceBundle.getBundle( "com.novell.utility.snmp.resources.SnmpBundle");

	private JComboBox  m_UseComboBox;
	private JPanel     m_SnmpPanel;
	private JLabel     m_UseLabel;
	private JTextField m_RetriesField;
	private JTextField m_TimeOutField;
	private JTextField m_PortField;
	private JTextField m_IpPortField;
	private JTextField m_IpxPortField;
	/**
	 * Hold values given before buildPanel runs; once the fields exist, the setters update these as
	 * well, but the getters read the field text instead.
	 */
	private int        m_Retries;
	private int        m_TimeOut;
	private int        m_Port;
	private int        m_IpPort;
	private int        m_IpxPort;
	/**
	 * Set from the constructor argument; only when true does buildPanel add the Use label and
	 * selector to the panel.
	 */
	private boolean    m_ChoiceOption;
    private boolean    visible = false;
	private boolean    m_showGlobalSettings = false;
	/**
	 * Set by setIpPort or setIpxPort; read only in buildPanel to choose between two port fields
	 * and one.
	 */
	private boolean    m_BothPorts = false;
	private Vector     m_ChangeListeners;
	private boolean	   m_Modified = false; 	
	
	
	/**
	 * Constructs a SnmpAdvancedPanel
	 * <p>
	 */
	public SnmpAdvancedPanel()
	{  
		// With false, the selector is still created and can be queried, but it is never added to
		// the panel.
		this( false );
	}

	/**
	 * Constructs a SnmpAdvancedPanel
	 * <p>
	 */ 
	public SnmpAdvancedPanel( boolean global )
	{ 
		super( new GridBagLayout() );
		// No fields are created here, so before the panel is shown the setters only store ints and
		// setEnabled does nothing.
		addAncestorListener(new MyAncestorListener());
		m_ChoiceOption=global; 
	}
 
	// Builds the panel the first time it is added to an ancestor
	class MyAncestorListener implements AncestorListener
	{
	        public void ancestorAdded(AncestorEvent e)
        	{
	                // Without this flag, each time the panel is re-added to a hierarchy buildPanel
	                // would run again, creating new fields and replacing the references the
	                // getters use.
	                if (!visible)
	                {
	                        buildPanel();
					visible = true;
	                }
        	}
	        public void ancestorMoved(AncestorEvent e)
        	{}
	        public void ancestorRemoved( AncestorEvent event )
        	{}
	}
	
	/**
	* Creates the settings selector and the SNMP fields and lays them out.
	 * <p>
	 */ 
	public void buildPanel()
	{
		setBorder(BorderFactory.createTitledBorder(m_labels.getString("Communication")));
		m_UseLabel   = new JLabel( m_labels.getString("Use") );
		m_UseComboBox = new JComboBox(); 

		NConeFactory.makeRelation(m_UseLabel, m_UseComboBox);
		NConeFactory.novellJComboBox(m_UseComboBox, m_labels.getString("Communication") + " " + m_UseLabel.getText(), "This is a combo box" );

		// Makes the drop-down use a heavyweight window, so it can show above heavyweight
		// components.
		m_UseComboBox.setLightWeightPopupEnabled(false);
		m_UseComboBox.addItem(m_labels.getString("Global Settings"));
		m_UseComboBox.addItem(m_labels.getString("Custom Settings"));
		// Only a showGlobalSettings call made before the build lands here; otherwise Custom
		// Settings is the initial choice.
		if (m_showGlobalSettings == true)
			m_UseComboBox.setSelectedIndex(0);
		else 
			m_UseComboBox.setSelectedIndex(1);
		// Added after the initial selection, so setting that selection notifies no change
		// listener.
		m_UseComboBox.addItemListener(new SelectionListener()); 
		m_SnmpPanel = new JPanel();
		String snmpTitle = m_labels.getString("SNMP");  
		m_SnmpPanel.setBorder(BorderFactory.createTitledBorder(snmpTitle)); 

		JLabel       RetriesLabel   = new JLabel(m_labels.getString("Retries"));
		JLabel       TimeOutLabel   = new JLabel(m_labels.getString("Timeout")); 	
		JLabel		 IpPortLabel = null;   
		JLabel		IpxPortLabel = null;
		JLabel        PortLabel = null;
		Listener keyListener = new Listener(this);

		if ( m_BothPorts )
		{
			IpPortLabel = new JLabel(m_labels.getString("IP Port"));  
			IpxPortLabel   = new JLabel(m_labels.getString("IPX Port"));
			m_IpPortField    = new JTextField(Integer.toString(m_IpPort));
			m_IpxPortField   = new JTextField(Integer.toString(m_IpxPort));
										 
			NConeFactory.makeRelation(IpPortLabel, m_IpPortField);
			NConeFactory.makeRelation(IpxPortLabel, m_IpxPortField);

			m_IpPortField.addKeyListener(keyListener);
			m_IpxPortField.addKeyListener(keyListener);
		}
		else
		{
			PortLabel = new JLabel(m_labels.getString("Port"));
			m_PortField = new JTextField(Integer.toString(m_Port)); 

			NConeFactory.makeRelation(PortLabel, m_PortField);

			m_PortField.addKeyListener(keyListener);
		} 

		m_RetriesField = new JTextField(Integer.toString(m_Retries)); 
		m_TimeOutField = new JTextField(Integer.toString(m_TimeOut));

		// Fields start disabled only in global mode with a single port; with both ports they stay
		// enabled even when Global Settings is selected.
		if (m_showGlobalSettings == true && m_BothPorts == false)
			setEnabled(false);     						 
		m_RetriesField.addKeyListener(keyListener);
		m_TimeOutField.addKeyListener(keyListener);

		m_SnmpPanel.setLayout( new GridBagLayout() );
		Constraints.constrain( m_SnmpPanel,
							   RetriesLabel,
							   0,1,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0,0,0,10,4,0);
		Constraints.constrain( m_SnmpPanel,
							   m_RetriesField,
							   1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,0,10,4,10);
		Constraints.constrain( m_SnmpPanel,
							   TimeOutLabel,
							   0,2,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0,0,0,10,4,0);
		Constraints.constrain( m_SnmpPanel,
							   m_TimeOutField,
							   1,2,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,0,10,4,10);
		NConeFactory.makeRelation(RetriesLabel, m_RetriesField);
		NConeFactory.novellJTextField(m_RetriesField, m_labels.getString("SNMP") + " " + RetriesLabel.getText(), "This is a textfield");

		NConeFactory.makeRelation(TimeOutLabel, m_TimeOutField);
		// Rows 1 and 2 hold retries and timeout, so the port fields take row 3, or rows 3 and 4
		// when both ports are shown.
		if ( m_BothPorts )
		{ 
			Constraints.constrain( m_SnmpPanel,
								   IpPortLabel,
								   0,3,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0,0,0,10,4,0);
			Constraints.constrain( m_SnmpPanel,
								   m_IpPortField,
								   1,3,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,0,10,4,10);
			Constraints.constrain( m_SnmpPanel,
								   IpxPortLabel,
								   0,4,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0,0,0,10,8,0);
			Constraints.constrain( m_SnmpPanel,
								   m_IpxPortField,
								   1,4,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,0,10,8,10);
		}
		else
		{  
			Constraints.constrain( m_SnmpPanel,
								   PortLabel,
								   0,3,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0,0,0,10,8,0);
			Constraints.constrain( m_SnmpPanel,
								   m_PortField,
								   1,3,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,0,10,8,10);
		} 
   
		if (m_ChoiceOption)
		{ 
			Constraints.constrain( this,
								   m_UseLabel,
								   0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0,0,2,10,6,10);
			Constraints.constrain( this,
								   m_UseComboBox,
								   1,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,2,0,6,10);
		} 

		Constraints.constrain( this,
							   m_SnmpPanel,
							   0,1,2,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,0,8,8,8);
	}

	// Notifies the panel's change listeners of keys released in the fields
static class Listener extends KeyAdapter
{
    private SnmpAdvancedPanel owner = null;
    public void keyReleased(KeyEvent e) 
    { 
		// Any key released in any field, including arrows or Tab, notifies every listener, with the
		// KeyEvent as the event source.
		if (owner.m_ChangeListeners != null)
    	{
			Enumeration handler = owner.m_ChangeListeners.elements();
			while (handler.hasMoreElements())
			{
				ChangeListener l = (ChangeListener) handler.nextElement();
				l.stateChanged(new ChangeEvent(e));
			}
		}
		else 
			return;
    }
	Listener(SnmpAdvancedPanel parent) {
            owner = parent;
	}
}

	/**
	* Enables or disables the SNMP fields once they have been built.
	* <p>
	*/ 
	public void setEnabled(boolean flag)
	{
		// Before buildPanel the fields are null and the call has no effect. The IP and IPX fields
		// are created together, so checking one covers both.
		if (m_RetriesField != null)
		{
			m_RetriesField.setEnabled(flag);
			m_TimeOutField.setEnabled(flag);
			if ( m_IpPortField != null )
			{
				m_IpxPortField.setEnabled(flag);
				m_IpPortField.setEnabled(flag); 
			}
			else
				m_PortField.setEnabled(flag); 
		}
	} 

	/**
	 * After the build this only changes the selection, which fires the item listener and notifies
	 * change listeners, but it does not disable the fields.
	 */
	public void showGlobalSettings()
	{
		if (m_UseComboBox == null)
			m_showGlobalSettings = true;
		else
			m_UseComboBox.setSelectedIndex(0);
	}
	
	/**
	 * Before the build this returns false even when showGlobalSettings has already been called.
	 */
	public boolean isGlobalSettings()
	{
		if (m_UseComboBox == null)
			return false;
		else if (m_UseComboBox.getSelectedIndex() == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns whatever text is in the field, so the result may not be a number. For example,
	 * setRetries(3) before the build gives "3", and after the user types "x" it gives "x".
	 */
	public String getRetries()
	{ 
		if (m_RetriesField != null)
			return m_RetriesField.getText();
		else
			return Integer.toString(m_Retries);
	}

	public void setRetries(int  r)
	{  
		m_Retries = r;
		if (m_RetriesField != null)
			m_RetriesField.setText(Integer.toString(m_Retries));
	}

	public String getTimeOut()
	{
		if (m_TimeOutField != null)
			return m_TimeOutField.getText();
		else
			return Integer.toString(m_TimeOut);
	}
	public void setTimeOut(int value)
	{ 
		m_TimeOut = value;
		if (m_TimeOutField != null)
			m_TimeOutField.setText(Integer.toString(m_TimeOut));
	}
	
	public String getPort()
	{
		if (m_PortField != null)
			return m_PortField.getText();
		else
			return Integer.toString(m_Port);
	}
	public void setPort(int value)
	{ 
		m_Port = value;
		if (m_PortField != null)
			m_PortField.setText(Integer.toString(m_Port));
	}
	
	public String getIpPort()
	{
		if (m_IpPortField != null)
			return m_IpPortField.getText();
		else
			return Integer.toString(m_IpPort);
	}
	/**
	 * Turning m_BothPorts on after the build does not add the two port fields; setEnabled and
	 * getPort keep using the single port field.
	 */
	public void setIpPort(int value)
	{ 
		m_BothPorts = true;
		m_IpPort = value;
		if (m_IpPortField != null)
			m_IpPortField.setText(Integer.toString(m_IpPort));
	}

	public String getIpxPort()
	{ 
		if (m_IpxPortField != null)
			return m_IpxPortField.getText();
		else
			return Integer.toString(m_IpxPort);
	}
	public void setIpxPort(int value)
	{ 
		m_BothPorts=true; 
		m_IpxPort = value;
		if (m_IpxPortField != null)
			m_IpxPortField.setText(Integer.toString(m_IpxPort));
	}
	
	/**
	 * Changing from one item to another fires a deselect and then a select event, so each change
	 * listener is normally told twice.
	 */
	class SelectionListener implements ItemListener
	{
		public void itemStateChanged( ItemEvent e )
		{
		   if (m_ChangeListeners != null)
			{
				Enumeration handler = m_ChangeListeners.elements();
				while (handler.hasMoreElements())
				{
					ChangeListener l = (ChangeListener) handler.nextElement();
					l.stateChanged(new ChangeEvent(e));
				}
			}
			else
				return;
		}
	}

	/**
	*  Adds a ChangeListener to the panel.
	*
	*/
	public void addChangeListener( ChangeListener l )
	{
		// The list is created on first use, so events before any listener is added reach no one.
		// Adding the same listener twice makes it notified twice.
		if ( m_ChangeListeners == null )
			m_ChangeListeners = new Vector(2,1);
		m_ChangeListeners.addElement( l );
	} 
}
