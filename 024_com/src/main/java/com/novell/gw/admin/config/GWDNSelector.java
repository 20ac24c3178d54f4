package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

/*******************************************************************************
 	 Class:   GWDNSelector
 
 	 Purpose: This class will display a text field with the users object name and
               a browse button which will allow them to choose another object in 
               tree.
	 				
*******************************************************************************/
public class GWDNSelector extends AbstractButton implements ActionListener 
{
	private static final long serialVersionUID = 1L;

	GWTextField textField;
	JButton button;
	Shell shell;
	ObjectType[] validTypes;
	ObjectEntry defCX;
	boolean bNDS;
	NamespaceSnapin ns;
   String treeName=null;

   private ObjectEntry selectedOE = null;

	/*********************************************************************
	   	Purpose: Class Constructor  
	   	Input: Shell - the console shell to be used for dialogs
      				ObjectType[] - array of valid types that are selectable
      				ObjectEntry - the default container if one is not specified by user
	   	Output: None
	**********************************************************************/
	public GWDNSelector( Shell shell, ObjectType[] validTypes, ObjectEntry defCX ) 
	{
   		// Defaults to an NDS field that uses the shell's NDS namespace snapin.
   		this( shell, validTypes, defCX, true, shell.getNamespaceSnapin( NDSNamespace.name ) );
	}

	/*********************************************************************
	   	Purpose: Class Constructor  
	   	Input: Shell - the console shell to be used for dialogs
      				ObjectType[] - array of valid types that are selectable
      				ObjectEntry - the default container if one is not specified by user
      				bNDS - true if the field is for an NDS entry field
	   	Output: None
	**********************************************************************/
	public GWDNSelector( Shell shell, ObjectType[] validTypes, ObjectEntry defCX, boolean bNDS, NamespaceSnapin ns ) 
	{
		this.shell = shell;
		this.validTypes = validTypes;
		this.defCX = defCX;
      	this.bNDS = bNDS;
		this.ns = ns;

      // SetLayout - text area for names and button for browse
		setLayout( new BorderLayout() );
			
		// Add in a text field to display the current DN
		textField = new GWTextField()
		{
			// Set focus to the Browser button if you click in text field
			public void requestFocus() 
			{
				// The field is not editable, so focus goes to the browse button. The value changes
				// only through browsing or setText.
				if ( button != null )
				{
					button.requestFocus();
				}
			}
		};
		textField.setMargin( WC.JTXT_FLD_MARGIN );
		textField.setEditable( false );
		textField.setHighlighter( null );
		textField.setBackground( uicommon.bgColor );
		add( textField, BorderLayout.CENTER );

		// Browse Button, sized to match the height of the text field
		ImageIcon icnBrowser = new ImageIcon( getClass().getResource( "/com/novell/admin/common/ui/images/Browser.gif" ) );
		button = NConeFactory.novellJButton(new JButton( icnBrowser )
		{
			public Dimension getMinimumSize()
			{
				Dimension minSize = textField.getMinimumSize();
				// The button is square-ish: as wide as the text field is tall, plus 2. For
				// example, a 20-pixel-high field gives a 22 by 20 button.
				return new Dimension( minSize.height + 2, minSize.height );
			}

			public Dimension getPreferredSize()
			{
				Dimension prefSize = textField.getPreferredSize();
				return new Dimension( prefSize.height + 2, prefSize.height );
			}

			public Dimension getMaximumSize()
			{
				return textField.getMaximumSize();
			}
		}, "Browse", "This is a button");
		
		add( button, BorderLayout.EAST );
			
		// Add the listener for the button
		button.addActionListener( this );
	}

	
	/*********************************************************************
	   	Purpose: Sets the enable state of the button 
	   	Input: Boolean enable
	   	Output: None
	**********************************************************************/
	public void setEnabled( boolean enable) 
	{
		// Only the browse button is enabled or disabled. The text field stays non-editable either
		// way.
		button.setEnabled( enable );
	}

	/*********************************************************************
	   	Purpose: Forwards requestFocus to the button
	   	Input: None
	   	Output: None
	**********************************************************************/
   public void requestFocus() 
   {
	  	button.requestFocus();
   }

	/*********************************************************************
	   	Purpose: Sets the text of the text field 
	   	Input: The text
	   	Output: None
	**********************************************************************/
	public void setText ( String val )
	{
		textField.setText( val );
	}

	/*********************************************************************
	   	Purpose: Returns the text of the text field 
	   	Input: None
	   	Output: The text
	**********************************************************************/
	public String getText()
	{
		return textField.getText();
	}

	/*********************************************************************
	   	Purpose: Sets the default object entry and shows its unrooted
                 name in the text field
	   	Input: The object entry
	   	Output: None
	**********************************************************************/
	public void setDefaultOE( ObjectEntry oe ) 
	{
		defCX = oe;
		setText( ((NDSNamespace)ns).getUnrootedName( defCX ) );
	}

	/*********************************************************************
	   	Purpose: Returns the textfield 
	   	Input: None
	   	Output: None
	**********************************************************************/
	public GWTextField  getTextField()
	{
		return textField;
	}

	/*********************************************************************
	   	Purpose: Returns the selected object entry
	   	Input: None
	   	Output: None
	**********************************************************************/
	public ObjectEntry getSelectedOE() 
	{
      // The entry is cached after the first successful lookup. Later setText calls do not change
      // what is returned until a browse sets a new entry.
      if (selectedOE == null)
      {
         String sOE = textField.getText();

   		// Check the type of namespace to search for DN
   		if ( bNDS == true ) 
   		{
            // The tree prefix is taken from the root of defCX plus "/" and kept in treeName. Only
            // setTreeName changes it after that. For example, root X and text a.b look up X/a.b.
            if(treeName == null)
            treeName = defCX.getRoot().getName() + "/";
   		    sOE = treeName + sOE;
   		}

   		try
   		{
   			// When the lookup fails, null is returned and the next call tries again.
   			selectedOE = ns.getObjectEntry( sOE );
   		}
   		catch (SnapinException e)
   		{
            Debug.traceException(e);
   		}
      }

		return selectedOE;
	}


   /*********************************************************************
       Purpose: Returns the common name from the right-most portion of the
                name.
       Input: None
       Output: The common name
   **********************************************************************/
   public String getCommonNameRight()
   {
     String fullName = getText();
     // Takes the text after the last dot. For example, a.b.c gives c. Text with no dot is returned
     // whole, and empty text gives "".
     return fullName.substring(fullName.lastIndexOf('.')+1);
   }

	/*********************************************************************
	   	Purpose: Indicates whether there was something entered on the screen.
      		Return: true if there is data in text field.
	**********************************************************************/
	public boolean hasValue()
	{
		// True only when the field's document holds at least one character.
		int nLen = textField.getDocument().getLength();		
		return ( nLen > 0 );
	}
		
	/*********************************************************************
	   	Purpose: Handles action events on the button - ONLY interested
      	 		when the button itself is clicked.
	   	Input: None
	   	Output: None
	**********************************************************************/
	public void actionPerformed( ActionEvent event ) 
	{
		// Check for valid source
		if ( event.getSource() == button ) 
		{
			// Kick off the button action on the event loop
			SwingUtilities.invokeLater( new ButtonAction() );
		}
	}


   /*********************************************************************
       Purpose: Sets an alternate tree name if one is being used,
                otherwise defaults to local tree.
       Input: The tree name.
       Output:
   **********************************************************************/
   public void setTreeName(String tn)
   {
     // tn must not be null. Setting it here stops getSelectedOE and the browse action from using
     // the default tree.
     treeName = new String(tn);
   }

   /*********************************************************************
       Purpose: Notifies listeners that the state has changed.
       Input: None
       Output: None
   **********************************************************************/
   public void myFireStateChanged()
   {
      fireStateChanged();
   }

	/*******************************************************************************
 	 	Class:   ButtonAction
	
 		Purpose: This class handles the action of the button to bring up
                  the object browser dialog.
 					
	*******************************************************************************/
	private class ButtonAction extends Thread 
	{
		public void run() 
		{
	
			ObjectEntry searchBase = null;
			String sOE = textField.getText();


         // Empty text with no tree name starts browsing at defCX. Otherwise browsing starts at the
         // parent of the current entry.
         if ((sOE != null && sOE.length() > 0) || treeName != null)
			{
				try
				{
         			// Check the type of namespace to search for DN
  			      if ( bNDS == true ) 
				      {
                     if(treeName == null)
                     treeName = defCX.getRoot().getName() + "/";
        	  			 sOE = treeName + sOE;
				      }

					  ObjectEntry cx = ns.getObjectEntry( sOE );
				
					  ObjectEntry parentContainer = cx.getParent();
					
					   // Are we at the root of the tree?
					   searchBase = parentContainer != null ? parentContainer : cx;
				}
				catch ( SPIException e1 ) 
				{
					// On a failed lookup searchBase stays null and the selector is opened with a
					// null base.
					Debug.traceException( e1 );
				}
				catch ( SnapinException e1 ) 
				{
					Debug.traceException( e1 );
				}
			}
			else
			{
    			searchBase = defCX;
			}
				
			ObjectEntrySelector oes = new ObjectEntrySelector( shell.getShellFrame(), searchBase );
			oes.setSelectionMode( 0 );
			oes.setFilter("", validTypes);
			oes.setFederationMode( 1 );
			oes.setLocationRelativeTo( shell.getShellFrame() );
			oes.show();
		
			// The selection is read after show returns. Only the first selected entry is used.
			ObjectEntry[] oEntries = oes.getSelectedObjectEntries();

			if ( oEntries != null ) 
			{
            // Save selected OE		
				ObjectEntry oe = oEntries[ 0 ];
			
            if (oe != null) 
				{
					// Check the type of namespace to place in text box
               if ( bNDS == true ) 
   					textField.setText( ((NDSNamespace)ns).getUnrootedName( oe ));
   	    		 else
   				  	textField.setText( oe.getFullName() );

               // selectedOE is set before listeners are notified, so they see the new entry
               // through getSelectedOE.
               selectedOE = oe;
               myFireStateChanged();
			   }
			}
			button.requestFocus();
	
			// Bring the properties window back to the front.
			Window wnd = SwingUtilities.windowForComponent( GWDNSelector.this );
			if ( wnd != null ) 
			{
				Debug.trace( wnd.getClass().getName() );
				wnd.requestFocus();
			}
		}
	}
}
