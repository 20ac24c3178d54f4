package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.util.Constraints;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class represents a rule inetPolicyAllowDenyAction. This is a rule action object.
 */
public class AllowDenyAction extends RuleElement
{
	//*************************************************************************
	// m_Res - Resource bundle for this locale
	//*************************************************************************
	static private ResourceBundle m_res = Rule.initResources();
	
	// Allow action attribute
	private static final String ALLOW_ACTION_ATTR = "inetPolicyAllow";
	
	// Allow deny action class
	private static final String ALLOW_DENY_ACTION_CLASS = "inetPolicyAllowDenyAction";
	
	// Various UI text strings
	private static final String ADA_DESCRIPTION_LABEL = m_res.getString( "ADA_DESCRIPTION_LABEL" );
	private static final String ADA_CHKBOX_LABEL = m_res.getString( "ADA_CHKBOX_LABEL" );
	private static final String ADA_DEFAULT_DESCR = m_res.getString( "ADA_DEF_DESCR" );
	
	// Icon information
	private static ImageIcon m_denyIcon = Rule.getIcon( m_res.getString( "ADA_DENY_ICON" ) );
	private static ImageIcon m_allowIcon = Rule.getIcon( m_res.getString( "ADA_ALLOW_ICON" ) );
	
	// binary flag that reflects the state of the element
	// true for allow and false (the default) for deny.
	private boolean m_bAllow;
	
	// Description of the rule
	private String m_sDescpn;
	
	/**
	 * Constructor. Used when the user is creating an allow/deny action.
	 * 
	 * Details:
	 *   - If no description is given, the default description is used.
	 *   - Set action type.
	 */
	public AllowDenyAction( String sDescription, boolean bModified )
	{
		// Type 2 marks this as an action; Rule.write gives element type 1 the condition
		// association class and every other type the action association class.
		super( sDescription, 2, bModified);
		// Only a null description is replaced by the default text; an empty string is kept as
		// given.
		if ( sDescription == null )
			initText( ADA_DEFAULT_DESCR );
	}
	

	/**
	 * Constructor, to allow this class to be constructed from LDAP Attributes
	 */
	public AllowDenyAction( boolean isProfile, Attributes vals ) throws NamingException
	{
		super( false, isProfile, vals );		
		// Set type 2 here as well, so elements read from the directory are written back under the
		// action association class.
		setType( 2 );
		// Without a caption attribute, the text stays as the superclass constructor left it.
		Attribute attr = vals.get( "caption" );
		if ( attr != null )
			initText( RuleSchema.getCaseExactStringValue( attr.get() ) );
		
		// A missing inetPolicyAllow attribute leaves m_bAllow false, so the action reads back as
		// deny.
		attr = vals.get( ALLOW_ACTION_ATTR );
		if ( attr != null )
			m_bAllow = RuleSchema.getBooleanValue( attr.get() );

		System.out.println( "Getting Descpn, Allow " + m_sDescpn  +
			 "  " + m_bAllow );
		
		// Must run after m_bAllow is read; otherwise a stored allow action would show the deny
		// icon.
		updateIcon();
	}
	
	
	/**
	 * Provide the WidgetCollection rather than requiring the actual class/object to
	 * render itself
	 */
	public ElementWidgets getElementWidgets()
	{
		return new WidgetCollection();	
	}
	
	
	/**
	 * Returns the CN of the profile repository container.
	 */
	public String getProfileRepositoryCN()
	{
		return m_res.getString( "VpnActionProfileContainer" );
	}
	
	
	/**
	 * Puts this element's attributes into the specified attribute set.
	 */
	public void putAttributes( Attributes rowAttrCol, boolean chgsOnly )
	{
		// With chgsOnly set and no pending modification, nothing is put into rowAttrCol, but the
		// modified flag is still cleared below.
		if ( !chgsOnly || isModified() )
		{
			// The same text goes to both policyActionName and caption; caption is the one the
			// attribute constructor reads back.
			rowAttrCol.put("policyActionName", RuleSchema.newCaseExactString( getText()));
			rowAttrCol.put("caption", RuleSchema.newCaseExactString( getText()));
			rowAttrCol.put( ALLOW_ACTION_ATTR, RuleSchema.newBoolean( m_bAllow ) );
			System.out.println( "Putting Descpn, Allow " + m_sDescpn +
				 " " + m_bAllow );
		}
		
		// reset modified flag
		setModified( false );
	}	
	
	
	/**
	 * Adds the auxiliary class name of this element.
	 */
	public void putAuxClassNames( Attribute vals )
	{
		vals.add( RuleSchema.newClassName( ALLOW_DENY_ACTION_CLASS ) );
	}
	
	
	/**
	 * Updates the icon (image) for this row that is displayed in the table.
	 */
	public void updateIcon()
	{
		// Call after every change to m_bAllow so the table icon stays in step with it.
		if(m_bAllow)
			setIcon( m_allowIcon );
		else
			setIcon( m_denyIcon );
	}


	/*
	 * Class for UI display fields
	 */
	static class WidgetCollection implements ElementWidgets
	{
	    private JTextField jtfDescription;
	    private JCheckBox jchAllow;
	    private String strEmpty = "";
	    private JLabel jlDescription;

		/**
		 * Copies the specified rule element's data into the widgets
		 */
		public void copyFromElementToWidgets(RuleElement element)
		{
			// The element must be an AllowDenyAction; any other RuleElement throws
			// ClassCastException.
			AllowDenyAction ada = (AllowDenyAction)element;
            jtfDescription.setText(element.getText());
            jchAllow.setSelected(ada.m_bAllow);                           			
		}
		
		
		/**
		 * Copies the widgets' data into the specified rule element
		 */
		public boolean copyFromWidgetsToElement(RuleElement element)
		{
			boolean bDataChanged = false;
			AllowDenyAction ada = (AllowDenyAction)element;
			
			// The text is trimmed before comparing, so adding only leading or trailing spaces is
			// not a change. m_sDescpn is set only by this method, so while it is still null any
			// description counts as a change.
			String strDesc = jtfDescription.getText().trim();
			boolean bAllow = jchAllow.isSelected();
				
			if(!strDesc.equals(ada.m_sDescpn))
            {
            	bDataChanged = true;
                ada.m_sDescpn = strDesc;
                element.setText(ada.m_sDescpn);
            }
            
            if (bAllow != ada.m_bAllow)
            {
                ada.m_bAllow = bAllow;
                bDataChanged = true;
            }
            
            // The icon is refreshed only when something changed.
            if ( bDataChanged )
            	ada.updateIcon();

            // This overwrites the element's modified flag with this call's result, so an edit with
            // no changes clears it.
            element.setModified( bDataChanged );
            
			return bDataChanged;            
			
		}

		
		/**
		 * Returns the text of the description field.
		 */
		public String getEditText()
		{
			return jtfDescription.getText();
		}

		//*************************************************************************
		// placeWidgetsOnPanel - places the description field and the allow
		//	check box on a panel
		//
		// Inputs: jPanel -- the base panel
		//		   int -- y grid position
		//
		// Returns: int -- y position of the last placed component
		//*************************************************************************
		public int placeWidgetsOnPanel(JPanel pnl, int nGridY)
		{
			jlDescription = new JLabel( ADA_DESCRIPTION_LABEL );
			jchAllow = new JCheckBox( ADA_CHKBOX_LABEL );
			// Minimum and preferred sizes are fixed at 200x22 pixels, so the 60-column width does
			// not decide how the layout sizes the field.
			jtfDescription = new JTextField( 60 )
			{
				public Dimension getMinimumSize()
				{
					return new Dimension( 200, 22 );
				}

				public Dimension getPreferredSize()
				{
					return new Dimension( 200, 22 );
				}
			};

			JPanel FirstPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

			FirstPanel.add(jlDescription);
			FirstPanel.add(jtfDescription);

			// Place description panel and label at top

			
			Constraints.constrain(
				pnl, FirstPanel,
				0, nGridY, 1, 1, //grid: x,y,width,height
				GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, //fill,anchor
				0.0, 0.0, // Weight x.y
				0, 0, 5, 5, 0, 0 );
			                


			// Place the allow check box below the description
			
			Constraints.constrain(
				pnl, jchAllow,
				0, ++nGridY, 1, 1, //grid: x,y,width,height
				GridBagConstraints.BOTH, GridBagConstraints.WEST, //fill,anchor
				0.001, 0.001, // Weight x.y
				0, 0, 5, 10, 230, 5 );
			
			// The check box sits one row below the description, so the returned row is nGridY + 1.
			// For example, input 3 returns 4.
			return nGridY;
		}
		
		
		/**
		 * Resets the components to their initial state to allow rapid
		 * entry of similar elements.
		 */
		public void prepareWidgetsToAddNext(RuleElement element)
		{
            // The element argument is not used; the widgets always go back to an empty description
            // and deny.
            jtfDescription.setText(strEmpty);
            jchAllow.setSelected(false);
		}


		/**
		 * Both branches pass the flag through, so the widgets are enabled exactly when
		 * bFromProfile is true.
		 */
		public void setEnabled(boolean bFromProfile)
		{
			if (bFromProfile) {
				jtfDescription.setEnabled( bFromProfile );
				jchAllow.setEnabled( bFromProfile );
			}
			else
			{
				jtfDescription.setEnabled( bFromProfile );
				jchAllow.setEnabled( bFromProfile );
			}
		}


		public String validateInput()
		{
			// A blank or whitespace-only description fails validation. The text is selected and
			// focused so the user can retype it; null means the input is valid.
			if ( jtfDescription.getText().trim().equals( "" ) )
			{
				jtfDescription.selectAll();
				jtfDescription.requestFocus();
				return "Description must be entered";
			}

			return null;
		}			
	}


}
