package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ImageUtilities;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
*  The ScriptedZENImagePanel is the class used as the theme handler for the Scripted
*  ZENworks Image property settings UI panel.
*
*  @keepAll
*/
public final class ScriptedZENImagePanel extends ImageSettingsPanel implements KeyListener
{
	/**
	*  Constructor for the ScriptedZENImagePanel.
	*
	*  @param parentOwner The parent JFrame of the Image Properties Dialog.
	*  @param parent The parent dialog container.
	*  @param shell An instance of the console shell.
	*  @param nsObj An instance of the Namespace Object for which the properties are displayed.
	*  @param ns An instance of the Namespace for which the properties are displayed.
	*  @param oe An instance of the base Object Entry for which the properties are displayed.
	*  @param rights An Array of the rights granted to the current user on this object.
	*/	
	ScriptedZENImagePanel( JFrame parentOwner, BaseImagePage parent, Shell shell, 
                           NSObject nsObj, NDSNamespace ns, ObjectEntry oe, Rights[] rights )
	{
		super( parentOwner, parent, shell, nsObj, ns, oe, rights );
	}
	
	/**
	 *  An internal method to enable or disable controls based on the user's rights.
	 */
	private void enableControls( )
	{
		// Only the first rights entry is consulted, so the array must be non-empty.
		boolean bCanModify = m_rights[0].hasWriteRights();
		if( bCanModify )
		{
			m_scriptTA.setEnabled( true );
		}
		else
		{
			m_scriptTA.setEnabled( false );
		}
	}
	
	/**
	*  This method lays out the controls for the UI panel.
	*/
	public void layoutControls()
	{
		this.setLayout( new BorderLayout() );

		JLabel scriptLabel = new JLabel();
		// Preferred size is 10 rows by 80 columns.
		m_scriptTA = new JTextArea( 10, 80 );
		Loc.setText( scriptLabel, m_scriptTA, ZENImgWorkstationImage.getString("RES_SCRIPT") );
		
		// Any key press marks the page modified, even one that changes no text.
		m_scriptTA.addKeyListener( this );
		JScrollPane pane = new JScrollPane( m_scriptTA );
		
		this.add("North", scriptLabel );
		this.add("Center", pane);
		
		// m_scriptTA is created above, so layoutControls must run before initData, readData or
		// enableControls.
		enableControls( );
	}
	
	/**
	 *  This method initializes the UI data.
	 */
	public void initData()
	{
		// Clears the text only on the first call, so later calls keep the user's edits.
		if( m_initDataCalled == false )
		{
			m_scriptTA.setText( "" );
			m_initDataCalled = true;
		}
	}

	/**
	 *  This method reads in the attribute data.
	 */
	public void readData()
	{
    	// The result is null when the object has no script attribute; the text area then keeps its
    	// current text.
    	m_scriptAttrib = ( NDSObjectAttribute )m_nsObj.getAttribute( "zenimgAdvancedScript" );		
		if( m_scriptAttrib != null )
		{
			Enumeration valueSet = m_scriptAttrib.getValueComponents();
			if( valueSet.hasMoreElements() )
			{
				// Only the first value is read, and it is cast to HexValue before its bytes are
				// decoded.
				byte[] attributeByte = ( ( HexValue )m_scriptAttrib.getValueComponents().nextElement() ).getValue();
				String value = ImageUtilities.getStringFromBytes( attributeByte );
				m_scriptTA.setText( value );	
			}
		}
		
		enableControls( );
	}

	/**
	 *  This protected method is used to clear the data associated to the UI data.
	 */
	protected void clearData()
	{
		// When no attribute was read, one is built from its definition so the delete below still
		// runs. An SPIException shows a message and leaves it null, which skips the delete.
		if( m_scriptAttrib == null )
		{
    		try
    		{	// fill in single attribute
    			NDSAttributeDefinition def = ( NDSAttributeDefinition )( ( AdminNamespace )m_ns ).getAttributeDefinition( m_oe, "zenimgAdvancedScript" );
    			m_scriptAttrib = new NDSObjectAttribute( def );			
    		}
    		catch( NamespaceException e )
    		{
    			throw new AdminError( NAMESPACE_EXCEPTION, this.getClass() );
    		}
    		catch( SPIException e )
    		{
    			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(m_shell, e, 
    								ZENImgWorkstationImage.getString("RES_INVALID_ENTRY_ERROR") );
    				msg.setVisible(true);
    				m_parent.fixMyFocus();
		   }
        }

		if( m_scriptAttrib != null )
		{
			try
			{
				// Removes the whole attribute from the object, whatever its current value.
				m_nsObj.deleteAttribute( "zenimgAdvancedScript" );
			}
			catch( NamespaceException e )
			{
				throw new AdminError( NAMESPACE_EXCEPTION, this.getClass() );
			}
		}
	}

	/**
	 *  This method is used to save the attribute data.
	 */
	public boolean saveData()
	{
        // Empty text deletes the attribute rather than storing an empty value.
        String text = m_scriptTA.getText();
		
        if( ( text.length() == 0 ) )
		{
			if( m_scriptAttrib != null )
			{
				try
				{
					m_nsObj.deleteAttribute( "zenimgAdvancedScript" );
				}
				catch( NamespaceException e )
				{
					throw new AdminError( NAMESPACE_EXCEPTION, this.getClass() );
				}
			}
		}
 		else
 		{
          	// Non-empty text is stored as a single octet-string value.
          	byte[] bytes = ImageUtilities.getBytes( text );	

 			if( m_scriptAttrib == null )
			{
    			// no attribute exists yet: create a new one and add it
    			try
    			{ 
                    // First save creates the attribute with one value and adds it to the object.
                    // After that m_scriptAttrib is set, so later saves take the replace branch.
                    NDSAttributeDefinition def = ( NDSAttributeDefinition )( ( AdminNamespace )m_ns ).getAttributeDefinition( m_oe, "zenimgAdvancedScript" );
           			m_scriptAttrib = new NDSObjectAttribute( def );

		       		//create the octet strings
			       	Syntax asynt = NDSSyntax.SYN_OCTET_STRING;
               		ValueComponent vc = asynt.createValueComponent( bytes );
                	m_scriptAttrib.addComponent( vc );
                	m_nsObj.addAttribute( m_scriptAttrib );

                    return true;
    			}
    			catch( NamespaceException e )
    			{
    				throw new AdminError( NAMESPACE_EXCEPTION, this.getClass() );
    			}
                catch( SPIException e )
			    {
				    m_scriptAttrib = null;
				    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(m_shell, e, 
								    ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED") );
				    msg.setVisible(true);
				    m_parent.fixMyFocus();
				    return false;
			    }
    		    catch( ComponentCreationException e )
			    {
				    throw new AdminError( COMPONENT_CREATION_EXCEPTION, this.getClass() );
    		    }
			}
			else if( m_scriptAttrib.getAttributeDefinition().isReadOnly() == false )
			{
				try
				{
					// Replaces the first existing value. If the attribute has no values,
					// nextElement throws NoSuchElementException.
					ValueComponent oldVC = ( ( ValueComponent )m_scriptAttrib.getValueComponents().nextElement() );

               		//create the octet strings
			       	Syntax asynt = NDSSyntax.SYN_OCTET_STRING;
               		ValueComponent vc = asynt.createValueComponent( bytes );
					m_scriptAttrib.replaceComponent( oldVC, vc );
				}
				catch( NamespaceException e )
				{
					throw new AdminError( NAMESPACE_EXCEPTION, this.getClass() );
    			}
    			catch( ComponentCreationException e )
				{
					throw new AdminError( COMPONENT_CREATION_EXCEPTION, this.getClass() );
    			}
			}
		}
		
		return true;
	}

    public void keyPressed( KeyEvent e )
	{
		m_parent.setModified( true );
	}

    public void keyReleased( KeyEvent e )
	{
	}

    public void keyTyped( KeyEvent e )
	{
	}
	
	/**
	*  This method returns the pending focus to the panel before switching pages.
	*
	*  @return True/False, indicating whether or not the page can be changed.
	*/
	public boolean killActive()
	{
		 // Never blocks a page switch.
		 return true;
	}
	
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int SPI_EXCEPTION = 3;
	
	private boolean m_initDataCalled = false;

	private JTextArea m_scriptTA;
	/**
	 * Holds the attribute read or created by this panel, or null if the object has none.
	 */
	NDSObjectAttribute m_scriptAttrib;
}
