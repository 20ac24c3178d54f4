package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.common.ui.roweditabletable.RowEditDialog;
import com.novell.admin.common.ui.roweditabletable.RowElement;
import com.novell.admin.common.ui.roweditabletable.RowFactory;
import com.novell.admin.common.ui.roweditabletable.TableRow;
import com.novell.admin.common.ui.uicommon;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.swing.ImageIcon;

//******************************************************************************
// Rule -- Each directory rule is implemented with a class that extends
//	this class.
//******************************************************************************
public abstract class Rule implements TableRow, RowFactory
{

	// "container" for the rules whole Description (CN and policyRuleName)
	private RuleElementAssociation m_descriptionAssociation;

	// Controls whether the rule is enabled
	private boolean m_enabled;
	/**
	 * A rule created by the user starts modified and not in the store. A rule read from the
	 * directory starts unmodified and in the store. A successful write sets both to the stored
	 * state.
	 */
	private boolean m_modified;
	private boolean m_isInDataStore;

	// The lists of conditions and actions
	private ArrayList[] m_profileLists;
	private String m_commonName;
	private RuleDialogTabModel m_tabModel;
	private DirContext m_ruleContext;

	//*************************************************************************
	// m_Res - Resource bundle for this locale
	//*************************************************************************
	static private ResourceBundle m_res = initResources();

	private String m_policyRuleUsage = null;
	/**
	 * -1 means the rule has no priority, and write then omits policyRulePriority.
	 */
	private int m_ruleOrder = -1;
	/**
	 * This field is static, so it is shared by every Rule instance of every subclass and carries
	 * over between loads.
	 */
	private static int m_proposedRuleOrder = 0;


	//*************************************************************************
	// Constructor (user defined rule)
	//*************************************************************************
	public Rule( String description, boolean enabled, boolean isNewObject )
	{
		m_descriptionAssociation =
			new RuleElementAssociation(
				new RuleDescription( description, this ), "Description", false );
		m_enabled = enabled;
		m_modified = isNewObject;
		m_isInDataStore = !isNewObject;

		( (RuleDescription)m_descriptionAssociation.getElement() ).setEnabled( m_enabled );

		m_ruleOrder = -1; // a new rule has no order yet
	}

	
	//*************************************************************************
	// Constructor
	//*************************************************************************
	public Rule( DirContext ruleContainerContext, String commonName )
		throws NamingException
	{
		m_ruleContext = ruleContainerContext;
		m_commonName = commonName;
		
		// Read container attributes for the rule
		Attributes ruleAttrCol = ruleContainerContext.getAttributes( "CN=" + m_commonName );
		// Only the value 1 means enabled. write stores 1 or 2, and any other stored value reads as
		// disabled.
		m_enabled = false;
		Attribute ruleAttr = ruleAttrCol.get( "policyRuleEnabled" );
		if ( ruleAttr != null )
		{
			int intVal = RuleSchema.getIntegerValue( ruleAttr.get() );
			if (intVal == 1)
				m_enabled = true;
		}
		
		
		// Get description
		String description;
		// A missing policyRuleName gives an empty description.
		ruleAttr = ruleAttrCol.get( "policyRuleName" );
		if ( ruleAttr != null )
		{
			description = RuleSchema.getCaseExactStringValue( ruleAttr.get() );
			
		}
		else
				description = new String();
		
		// Get order
		ruleAttr = ruleAttrCol.get( "policyRulePriority" );
		// A rule without a stored priority takes the next proposed value. For example, after
		// reading priority 3, an unprioritised rule gets 4 and the counter moves to 5.
		if ( ruleAttr == null )
		{
			// no stored order -- use the next proposed one
			m_ruleOrder = m_proposedRuleOrder;
			m_proposedRuleOrder++;
		}
		else
		{
			m_ruleOrder = RuleSchema.getIntegerValue( ruleAttr.get() );
			// A stored priority resets the counter to one past it, even downward. For example,
			// reading 7 and then 2 leaves the counter at 3.
			m_proposedRuleOrder = m_ruleOrder + 1;
		}

		m_descriptionAssociation =
			new RuleElementAssociation( new RuleDescription( description, this ),
										"Description", false );
		m_modified = false;
		m_isInDataStore = true;
		( (RuleDescription)m_descriptionAssociation.getElement() ).setEnabled( m_enabled );

	}// Rule()


	//**************************************************************************
	// Add a specific element to this rule as an item on one of the rule lists
	//**************************************************************************
	protected abstract void addElement( String elementType, RuleElement profile );


	//**************************************************************************
	// Add an element read from its attributes to one of the rule lists
	//**************************************************************************
	protected abstract void addElement( String elementType,
						Attributes ruleElementAttrs) throws NamingException;


	/**
	 * The description element determines if the common name should be changed.
	 */
	public boolean changeCommonName()
	{
		return getDescription().changeCommonName();
	}


	//*************************************************************************
	// createDialog - returns a dialog used to edit the rule
	//*************************************************************************
	public RowEditDialog createDialog(Window mainWindow,  boolean bEdit )
	{
		RuleDialog rtnDialog;

		// Any window that is not a Frame is cast to Dialog; other Window kinds throw
		// ClassCastException.
		if ( mainWindow instanceof Frame )
			rtnDialog = new RuleDialog( (Frame)mainWindow, bEdit, this.getTabModel(), this );
		else
			rtnDialog = new RuleDialog( (Dialog)mainWindow, bEdit, this.getTabModel(), this );

		return rtnDialog;

	}//createDialog


	//**************************************************************************
	// Returns the action association object class for the subclass
	//**************************************************************************
	public abstract String getActionAssociationClass();


	//**************************************************************************
	// Returns a specific association from one of the lists
	//**************************************************************************
	public abstract RuleElementAssociation getAssociation( int index );


	//**************************************************************************
	// Returns the common name of this Rule
	//**************************************************************************
	public String getCommonName()
	{
		return m_commonName;
	}


	//**************************************************************************
	// Returns the condition association object class for the subclass
	//**************************************************************************
	public abstract String getConditionAssociationClass();


	//**************************************************************************
	// Returns the description element
	//**************************************************************************
	public RuleDescription getDescription()
	{
		return (RuleDescription)m_descriptionAssociation.getElement();
	}


	//**************************************************************************
	// Returns the description association
	//**************************************************************************
	public RuleElementAssociation getDescriptionAssociation()
	{
		return m_descriptionAssociation;
	}


	//**************************************************************************
	// Returns a specific element from one of the lists
	//**************************************************************************
	public abstract RowElement getElement( int row );


	//**************************************************************************
	// Returns the number of elements in all of the lists
	//**************************************************************************
	public abstract int getElementCount();


	//**************************************************************************
	// Returns the element index for the given element type name.
	//**************************************************************************
	public abstract int getElementIndexByTypeName( String elementTypeName );


	//*************************************************************************
	// Loads the specified icon
	//
	// Inputs: String -- the file name containing the icon
	//
	// Returns: ImageIcon
	//*************************************************************************
	public static ImageIcon getIcon( String strFile )
	{
		String
			ri = "/com/novell/admin/common/ui/images/";

			ImageIcon og = uicommon.getImageIcon( strFile );

			return og;

	}//getIcon()

	/**
	 * Gets the PolicyRuleUsage value.
	 */
	public String getPolicyRuleUsage()
	{
		return m_policyRuleUsage;
	}


	//**************************************************************************
	// Get the profile element associated with the specified profile name.
	//**************************************************************************
	protected RuleElement getProfile( String elementName, String elementType )
	{
		ArrayList[] elementList = getProfileLists();
		// A negative list index means this element type has no profile list, so no profile can
		// match.
		int profListIndex = getProfileListIndex( getElementIndexByTypeName( elementType ) );
		if ( profListIndex < 0 )
			return null;

		// The search runs from the end, so when names repeat, the last-added element with the name
		// is returned.
		for ( int i = elementList[profListIndex].size() - 1; i >= 0; i-- ) // find top
		{
			RuleElement element = (RuleElement)elementList[profListIndex].get( i );

			// elementName must be non-null, or this throws NullPointerException.
			if ( elementName.equals( element.getCommonName() ) )
				return element;
		}

		return null;

	}


	//**************************************************************************
	// Get the profile list index, given the type index of the rule element.
	//**************************************************************************
	public abstract int getProfileListIndex( int elementTypeIndex );


	//**************************************************************************
	// Get the lists of profile elements.
	//**************************************************************************
	public abstract ArrayList[] getProfileLists();


	//**************************************************************************
	// Get names of the profile repositories.
	//**************************************************************************
	public abstract String[] getProfileRepositoryNames();


	/**
	 * Returns the directory object class of the rule
	 */
	public abstract String getRuleDSClass();


	/**
	 * Gets the rule order value (policyRulePriority)
	 */
	public int getRuleOrder()
	{
		return m_ruleOrder;
	}


	//*************************************************************************
	// getTabModel - forces initialization of the tab model if it has not
	//	already been initialized
	//*************************************************************************
	public RuleDialogTabModel getTabModel()
	{
		// The tab model is created on first use and then reused for every later call and dialog.
		if ( m_tabModel == null )
			m_tabModel = initTabModel();

		return m_tabModel;

	}//getTabModel()


	//*************************************************************************
	// initResources - opens the resource bundle for this locale.
	//*************************************************************************
	static public ResourceBundle initResources()
	{
		// This runs in static initializers, so a missing bundle throws MissingResourceException
		// and the class fails to load.
		return ResourceBundle.getBundle( "com.novell.admin.bm.resources.RuleEditorResourceBundle",
			Locale.getDefault() );
	}


	//*************************************************************************
	// initTabModel - creates the tab model for the dialog.
	//*************************************************************************
	protected abstract RuleDialogTabModel initTabModel();


	//**************************************************************************
	// Determines whether the rule is enabled.
	//**************************************************************************
	public boolean isEnabled()
	{
		return m_enabled;
	}


	//**************************************************************************
	// Determines whether the rule object has been written to the directory.
	//**************************************************************************
	public boolean isInDataStore()
	{
		return m_isInDataStore;
	}


	/************************************************************************
	*                               RowFactory                               *
	************************************************************************/


	//**************************************************************************
	// Creates a new element for the given tab index.
	//**************************************************************************
	public abstract RowElement newElement( int tabIndex, String elementText );


	//**************************************************************************
	// Return an instance of the subclass.
	//**************************************************************************
	public abstract TableRow newRow();


	public abstract Rule newRule( DirContext ruleContext, String commonName ) throws NamingException;


	//**************************************************************************
	// Read the elements -- conditions and actions -- from the data store
	//**************************************************************************
	protected void readRuleElements()
	{
		// search the association objects under the rule

		NamingEnumeration searchResults = null;
		try
		{
			
			
			// DirContext.search with matching attributes searches only the rule's direct children,
			// and null matches all of them.
			searchResults = m_ruleContext.search( 
				"CN=" + m_commonName, (Attributes) null );

			while ( searchResults.hasMore() )
			{
				SearchResult searchResult = (SearchResult)searchResults.next();
				Attributes ruleElementAttrs = searchResult.getAttributes();

				// Skip objects without a CN
				Attribute attr = ruleElementAttrs.get( "CN" );
				// The CN value is used as the element type name.
				if ( attr != null )
				{
					String elementType = RuleSchema.getCaseIgnoreStringValue( attr.get() );
					RuleElement profile = null;
					
					// A condition DN takes precedence; the action DN is checked only when there is
					// no condition DN.
					attr = ruleElementAttrs.get( "policyConditionDN"); // condition
					
					if ( attr == null )
						attr = ruleElementAttrs.get("policyActionDN"); //  action
					
					if ( attr != null )
					{
						profile = getProfile( RuleSchema.getCNValueFromDN( attr.get() ),
												elementType );

						// When the referenced profile cannot be found, a placeholder element with
						// error text takes its place, so the rule still lists the entry.
						if ( profile == null )
						{
							System.err.println(m_res.getString("R_ErrorFindProfile") +
											   m_commonName );
							
							// add a placeholder element in place of the missing profile
							addElement( elementType, (RuleElement) newElement(
								getElementIndexByTypeName( elementType ), m_res.getString("ReadErrorElementText") ));
								
							continue;
						}
						addElement( elementType, profile );
					}
					else // element stored directly in the association object
					{
						// With no DN, the element's data is held in the association object's own
						// attributes.
						addElement( elementType, ruleElementAttrs );
					}
					
				}

			}// while ( searchResults.hasMore() )
		}
		catch ( NamingException nde )
		{
			// A failure partway through stops reading; elements added before it remain in the
			// lists.
			System.err.println(m_res.getString("R_ErrorReadingRule") +
							   m_commonName );
			nde.printStackTrace();
		}
		finally
		{
			if ( searchResults != null )
			{
				try
				{
					searchResults.close();
				}
				catch ( NamingException ce )
				{
				}
			}
		}

	}


	/**
	 * Sets the common name. 
	 */
	public void setCommonName( String newCN )
	{
		m_commonName = newCN;
		// Assigning a common name also clears any pending rename request.
		getDescription().setChangeCommonName( false );
	}


	//**************************************************************************
	// Replaces a specific element in one of the lists.
	//**************************************************************************
	public abstract void setElement( int row, RowElement element );


	//**************************************************************************
	// Set the rule enable flag
	//**************************************************************************
	public void setEnabled( boolean enabled )
	{
		m_enabled = enabled;
		( (RuleDescription)m_descriptionAssociation.getElement() ).setEnabled( enabled );

	}


	//**************************************************************************
	// Sets whether the rule data has been modified.
	//**************************************************************************
	public void setModified( boolean b )
	{
		m_modified = b;
	}



	/**
	 * Sets the PolicyRuleUsage value.
	 */
	public void setPolicyRuleUsage( String policyRuleUsage )
	{
		m_policyRuleUsage = policyRuleUsage;
	}


	//**************************************************************************
	// Replaces the list of elements for one of the rules lists.
	//**************************************************************************
	public abstract void setProfileList( int index, ArrayList newList );


	/**
	 * Sets the rule order value (policyRulePriority)
	 */
	public void setRuleOrder( int order )
	{
		m_ruleOrder = order;
	}


	//**************************************************************************
	// Write the object to the data store.
	//**************************************************************************
	public void write( DirContext ruleContainerContext,
					   String profileRepositoryContextDN,
					   boolean chgsOnly ) throws NamingException
	{
		
		DirContext newContext = null;


		// Only the rule container depends on this check; the association loop below runs in every
		// case.
		if ( !chgsOnly || m_modified )
		{
			Attributes ruleContainerAttrs = new BasicAttributes();
			ruleContainerAttrs.put( "policyRuleName",
					RuleSchema.newCaseExactString( getDescription().getText() ) );
			// Enabled is stored as 1 and disabled as 2, matching what the directory constructor
			// reads.
			if ( m_enabled )
				ruleContainerAttrs.put( "policyRuleEnabled",
									 RuleSchema.newInteger( 1 ) );
			else
				ruleContainerAttrs.put( "policyRuleEnabled",
									 RuleSchema.newInteger( 2 ) );
									 
			// A null or empty usage is not written. With REPLACE_ATTRIBUTE on modify, a stored
			// value for an omitted attribute is left unchanged.
			if (( m_policyRuleUsage != null )  && ( !m_policyRuleUsage.equals("")))
			{
				ruleContainerAttrs.put( "policyRuleUsage",
					RuleSchema.newCaseIgnoreString( m_policyRuleUsage ) );
			}
			
			// The priority is written only once it has been set.
			if ( m_ruleOrder != -1 )
			{
				ruleContainerAttrs.put( "policyRulePriority",
					RuleSchema.newInteger( m_ruleOrder ) );
			}

			if ( !m_isInDataStore )
			{
				// The object class is supplied only when the object is created.
				ruleContainerAttrs.put( "Object Class",
										RuleSchema.newClassName( getRuleDSClass() ) );
				int tryCount = 1;
				boolean done = false;
				String tempCN = null;
				// Numbered names are tried with tryCount 1, 2, and so on until one is free. Any
				// error other than a name collision is logged and rethrown.
				while ( !done )
				{
					tempCN = RuleSchema.generateCommonName(
												getDescription().getText(), tryCount );

					try
					{
						newContext = ruleContainerContext.createSubcontext( "CN=" + tempCN,
																	ruleContainerAttrs );
						setCommonName( tempCN );
						done = true;
					}
					catch ( NameAlreadyBoundException e )
					{
						tryCount++;
					}
					catch ( NamingException e )
					{
						System.err.println(m_res.getString("R_ErrorCreateRule") +
										   getDescription().getText() );
						throw e;
					}
				}
			}

			else // Modify the rule object in the data store.
			{
				String ruleCN = "CN=" + getCommonName();

				try
				{
					// Only the attributes in ruleContainerAttrs are replaced.
					ruleContainerContext.modifyAttributes( ruleCN, DirContext.REPLACE_ATTRIBUTE,
														   ruleContainerAttrs );
				}
				catch ( NamingException e )
				{
					System.err.println(m_res.getString("R_ErrorUpdateRule") +
									   getDescription().getText() );
					throw e;
				}

				// Rename the rule if necessary.
				if ( getDescription().changeCommonName() )
				{
					int tryCount = 1;
					boolean done = false;
					String tempCN = null;
					while ( !done )
					{
						tempCN = RuleSchema.generateCommonName(
													getDescription().getText(), tryCount );

						// If the generated name equals the current one, the rule keeps its name. A
						// NamingException other than a collision propagates here without the log
						// line.
						if ( !tempCN.equals( getCommonName() ) )
						{
							try
							{
								ruleContainerContext.rename( ruleCN, "CN=" + tempCN );
								
								setCommonName( tempCN );
								done = true;
							}
							catch ( NameAlreadyBoundException e )
							{
								tryCount++;
							}
						}
						else
							done = true;
					}
				}
			}// else modify existing object in data store

			// Reached only when creation, modification and any rename succeeded.
			m_isInDataStore = true;
			m_modified = false;
		}// if ( !chgsOnly || m_modified )

		// write the child association objects

		try
		{
		for ( int j = 0; j < getElementCount(); j++ )
		{
			Attributes ruleElementAttrs = new BasicAttributes();
			Attribute objectClass = new BasicAttribute( "Object Class" );
			RuleElementAssociation association = getAssociation( j );
			// Element type 1 is a condition; every other type is treated as an action.
			if ( association.getElement().getElementType() == 1 )
				objectClass.add( RuleSchema.newClassName(  getConditionAssociationClass() ) );
			else
				objectClass.add( RuleSchema.newClassName(  getActionAssociationClass() ) );
				
			association.putAttributes(
				ruleElementAttrs, profileRepositoryContextDN, chgsOnly );

			// An empty attribute set means the association has nothing to write, for example when
			// it is unchanged and only changes are written.
			if ( ruleElementAttrs.size() > 0 )
			{
				String elementCN = "CN=" + association.getCommonName();

				// look up the rule context if it was not just created
				if ( newContext == null )
				{
					newContext = (DirContext)ruleContainerContext.lookup( "CN=" + getCommonName() );
				}

				// Delete the existing object from the data store, in case it's a modify operation.
				Attributes oldAttrs = null;
				if ( association.isInDataStore() )
				{
					try
					{
						Attributes savedAttrs = newContext.getAttributes( elementCN );
						newContext.destroySubcontext( elementCN );
						oldAttrs = savedAttrs;
					}
					catch ( NamingException e )
					{
						System.err.println(m_res.getString("R_ErrorDeleteAssoc") +
										   getDescription().getText() + ":  " + elementCN );
					}
				}

				// Auxiliary class names are added before objectClass is put, so the created object
				// carries them.
				association.putAuxClassNames( objectClass );
				ruleElementAttrs.put( objectClass );
				try
				{
					// A failed create is logged, not thrown. The association is marked as stored
					// only on success, and the loop moves on to the next association.
					DirContext elementContext = newContext.createSubcontext( elementCN, ruleElementAttrs );
					association.setIsInDataStore( true );
					elementContext.close();
				}
				catch ( NamingException e )
				{
					System.err.println(m_res.getString("R_ErrorWriteAssoc") +
									   getDescription().getText() + ":  " + elementCN );
					e.printStackTrace();
					if ( oldAttrs != null )
					{
						try
						{
							newContext.createSubcontext( elementCN, oldAttrs ).close();
						}
						catch ( NamingException re )
						{
							re.printStackTrace();
						}
					}
				}

			}

		}// for ( int j = 0; j < getElementCount(); j++ )
		}
		finally
		{
			if ( newContext != null )
			{
				try
				{
					newContext.close();
				}
				catch ( NamingException ce )
				{
				}
			}
		}

	}//write


}//class Rule
