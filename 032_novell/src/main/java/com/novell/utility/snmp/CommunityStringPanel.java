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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <br> This panel provides an entry fields for Community Strings.
 * <p>
 */
public class CommunityStringPanel extends JPanel
{
	//Resource bundle access
	private static ResourceBundle m_labels = ResourceBundle.getBundle( "com.novell.utility.snmp.resources.SnmpBundle");

	/**
	 * Created in the constructor so the getters and setters can use them before the panel is first
	 * shown. Labels and layout wait for buildPanel.
	 */
	private JTextField m_ReadCommunity;
	private JTextField m_WriteCommunity;
	private Vector     m_ChangeListeners;
	/**
	 * Initial texts that buildPanel copies into the fields. A null value leaves its field empty.
	 */
	private String     m_Read;
	private String     m_Write;
	private boolean    visible = false;

	/**
	 * Constructs a CommunityStringPanel
	 * <p>
	 */
	public CommunityStringPanel()
	{
		this( null, null );
	}

	/**
	 * Constructs a CommunityStringPanel
	 * <p>
	 */
	public CommunityStringPanel( String read, String write )
	{
		super( new GridBagLayout() );
		addAncestorListener(new MyAncestorListener());
		m_Read =read;
		m_Write=write;
		m_ReadCommunity  = new JTextField();
		m_WriteCommunity = new JTextField();
	}

	// Builds the panel the first time it is added to an ancestor
	class MyAncestorListener implements AncestorListener
	{
		public void ancestorAdded(AncestorEvent e)
		{
			// The flag stops a second ancestorAdded, such as after the panel is removed and added
			// again, from adding the labels and key listeners a second time.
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
	* Creates the labels and lays out the community string fields.
	* <p>
	 */
	public void buildPanel()
	{
		this.setBorder( BorderFactory.createTitledBorder( m_labels.getString("Community Strings") ) );
		JLabel ReadLabel  = new JLabel( m_labels.getString("Read") );
		JLabel WriteLabel = new JLabel( m_labels.getString("Write") );
		m_ReadCommunity.setText(m_Read);
		m_WriteCommunity.setText(m_Write);
		// One listener serves both fields. Any key released, including arrows or Tab, notifies every
		// change listener.
		Listener childKeyListener = new Listener(this);
		m_ReadCommunity.addKeyListener(childKeyListener);
		m_WriteCommunity.addKeyListener(childKeyListener);
		Constraints.constrain( this,
							   ReadLabel,
							   0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0,0,2,10,4,0);
		Constraints.constrain( this,
							   m_ReadCommunity,
							   1,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,2,10,4,10);
		Constraints.constrain( this,
							   WriteLabel,
							   0,1,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0,0,0,10,10,0);
		Constraints.constrain( this,
							   m_WriteCommunity,
							   1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,1,0,0,10,10,10);

		NConeFactory.makeRelation(ReadLabel, m_ReadCommunity);
		NConeFactory.novellJTextField(m_ReadCommunity, m_labels.getString("Community Strings") + " " + ReadLabel.getText(), "This is a textfield");

		NConeFactory.makeRelation(WriteLabel, m_WriteCommunity);
	}

	// Notifies the panel's change listeners of keys released in the fields
static class Listener extends KeyAdapter
{
    private CommunityStringPanel owner = null;
    public void keyReleased(KeyEvent e)
    {
    	if (owner.m_ChangeListeners != null)
    	{
			Enumeration handler = owner.m_ChangeListeners.elements();
			while (handler.hasMoreElements())
			{
				ChangeListener l = (ChangeListener) handler.nextElement();
				// Each listener gets a new ChangeEvent whose source is the KeyEvent, not the
				// panel.
				l.stateChanged(new ChangeEvent(e));
			}
		}
		else
			return;
    }
	Listener(CommunityStringPanel parent) {
            owner = parent;
	}
}


	/**
	* Enables or disables both community string fields.
	* <p>
	*/
	public void setEnabled(boolean flag)
	{
		// Only the two fields change. The panel's own enabled state stays as it was.
		m_ReadCommunity.setEnabled(flag);
		m_WriteCommunity.setEnabled(flag);
	}

	/**
	* Gets the Read Community String.
	* <p>
	*/
	public String getReadCommunity()
	{
		// Reads the field, not m_Read. Until buildPanel runs or setReadCommunity is called, the
		// constructor value is not in the field and this returns empty text.
		return m_ReadCommunity.getText();
	}
	/**
	* Sets the Read Community String.
	* <p>
	*/
	public void setReadCommunity(String rcs)
	{
		// Also stored so that a later buildPanel writes this text back instead of the constructor
		// value.
		m_Read=rcs;
		m_ReadCommunity.setText(m_Read);
	}
	/**
	* Gets the Write Community String.
	* <p>
	*/
	public String getWriteCommunity()
	{
		return m_WriteCommunity.getText();
	}
	/**
	* Sets the Write Community String.
	* <p>
	*/
	public void setWriteCommunity(String wcs)
	{
		m_Write = wcs;
		m_WriteCommunity.setText(m_Write);
	}

	/**
	* Enables or disables the Read Community String.
	* <p>
	*/
	public void setReadCommunityEnabled(boolean flag)
	{
		m_ReadCommunity.setEnabled(flag);
	}
	/**
	* Enables or disables the Write Community String.
	* <p>
	*/
	public void setWriteCommunityEnabled(boolean flag)
	{
		m_WriteCommunity.setEnabled(flag);
	}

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
		// The list is created on first use, so keys released notify nobody until a listener is
		// added. Adding the same listener twice makes it notified twice.
		if ( m_ChangeListeners == null )
			m_ChangeListeners = new Vector(2,1);
		m_ChangeListeners.addElement( l );
	}
}
