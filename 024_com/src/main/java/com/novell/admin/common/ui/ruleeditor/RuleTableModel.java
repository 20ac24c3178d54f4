package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.common.ui.roweditabletable.RowEditableTableModel;

import java.util.ArrayList;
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

  /**
   * Table model whose rows are the Rule objects in m_ruleList. Row removals are only recorded in
   * m_deleteList and reach the directory in write. It also holds one list of profile elements per
   * repository name, in the same order as m_profileRepositoryNames.
   */
  public class RuleTableModel extends RowEditableTableModel
  {
    // the tables of available, global policies
    private ArrayList[] m_profileLists;

    // the names of the profile repositories
    private String[] m_profileRepositoryNames;

    // the DN of the container holding the profile repositories
    private String m_profileContainerDN;
      
    // the table of rules
    private ArrayList m_ruleList;

    // deleted rules to delete when write is called
    private ArrayList m_deleteList;

    // the context the rules are stored in
    private DirContext m_ruleContext;

    // the context the profiles are stored in
    private DirContext m_profileContext;

    // The factory used to create the rules
    private Rule m_ruleFactory;

    // The factory used to create rule elements
    private RuleElementFactory m_elementFactory;


    private static ResourceBundle m_res = null;
    
    private String m_strUsage = null;
      

    public RuleTableModel(DirContext ruleContext,
                          DirContext profileContext,
                          String profileContainerDN,
                          Rule ruleFactory,
			  RuleElementFactory elementFactory,
                          int numColumns)
    {
	super(numColumns);
	
	// The bundle is static, so the first instance loads it and later instances share it.
	if(m_res == null)
	    m_res = Rule.initResources();
	
	m_ruleList = new ArrayList();
	m_deleteList = new ArrayList();

	// The base class gets this same list object, so m_ruleList must be mutated in place and never
	// replaced.
	setRowList(m_ruleList);

	m_ruleContext = ruleContext;
	m_profileContext = profileContext;
	m_profileContainerDN = profileContainerDN;
	m_ruleFactory = ruleFactory;
	m_elementFactory = elementFactory;
	m_profileRepositoryNames = m_ruleFactory.getProfileRepositoryNames();
    
       	    m_strUsage = m_ruleFactory.getPolicyRuleUsage();
        
    }

    public void readData() throws NamingException
    {
	// With no repository names, m_profileLists stays null, and write writes no profiles. A profile
	// read error is passed on only after every list and the rules have been read.
	NamingException profileError = null;
	if(m_profileRepositoryNames.length > 0)
	{
	    m_profileLists = new ArrayList[m_profileRepositoryNames.length];

	    for(int i = 0; i < m_profileRepositoryNames.length; i++)
	    {
		m_profileLists[i] = new ArrayList();

		// The list is created and handed to the factory even without a profile context, so every
		// index gets a list.
		if(m_profileContext != null)
		{
		    try
		    {
			readProfiles(m_profileLists[i], m_profileRepositoryNames[i], m_elementFactory);
		    }
		    catch(NamingException e)
		    {
			profileError = e;
		    }
		}

		m_ruleFactory.setProfileList(i, m_profileLists[i]);
	    }
	}

	if(m_ruleContext != null)
	{
	    readRules();
	}

	if(profileError != null)
	{
	    throw profileError;
	}
    }

    private void readProfiles(ArrayList profileList,
			      String profileRepositoryCN,
			      RuleElementFactory factory)
    throws NamingException
    {
	try
	{
	    // Null matching attributes return every object directly under the repository.
	    NamingEnumeration profileObjects = m_profileContext.search(
		new StringBuffer(RuleSchema.CN_EQ).append(profileRepositoryCN).toString(), null);

	    while(profileObjects.hasMore())
	    {
		Attributes elementAttrs = ((SearchResult) profileObjects.next()).getAttributes();
		RuleElement element = factory.createElement(profileRepositoryCN, true, elementAttrs);

		if(element != null)
		{
		    profileList.add(element);
		}
	    }
	}
	catch(NamingException e)
	{
	    // Logged and rethrown: the list keeps whatever was read before the failure.
	    System.err.println(m_res.getString("RTM_ErrorNoProfileData") + profileRepositoryCN);
	    throw e;
	}
    }

    private void readRules() throws NamingException
    {
	try
	{
	    // only the common name of each rule is needed here
	    String[] returnAttrs = new String[1];
	    returnAttrs[0] = RuleSchema.CN;

	    // Every object directly in the rule context, returning only its CN.
	    NamingEnumeration ruleObjects = m_ruleContext.search("", null, returnAttrs);

	    while(ruleObjects.hasMore())
	    {
		Attributes ruleAttrs = ((SearchResult) ruleObjects.next()).getAttributes();
		Attribute nameAttr = ruleAttrs.get(RuleSchema.CN);

		if(nameAttr != null)
		{
		    String cn = RuleSchema.getCaseIgnoreStringValue(nameAttr.get());
		    m_ruleList.add(m_ruleFactory.newRule(m_ruleContext, cn));
		}
	    }

	    // Filtering first means the quadratic sort only handles rules that stay.
	    removeUnwantedRules();
	    sortRuleList();
	}
	catch(NamingException e)
	{
	    System.err.println(m_res.getString("RTM_ErrorReadingRules"));
	    e.printStackTrace();
	    // No partial list is kept, so a later write cannot renumber the rules from it.
	    m_ruleList.clear();
	    throw e;
	}
    }

    public void removeRow(int rowIndex)
    {
	// The removed rule is kept so write can delete it from the directory.
	m_deleteList.add(m_ruleList.remove(rowIndex));
	fireTableRowsDeleted(rowIndex, rowIndex);
    }

    /**
     * Assumes indexList is ascending. Removing from the last index first keeps the earlier indices
     * valid, e.g. {1,3} removes 3 and then 1. Each removed row gets its own deleted-rows event,
     * so rows kept between them are not reported.
     */
    public void removeRows(int[] indexList)
    {
	if(indexList.length > 0)
	{
	    for(int i = indexList.length - 1; i >= 0; i--)
	    {
		m_deleteList.add(m_ruleList.remove(indexList[i]));
		fireTableRowsDeleted(indexList[i], indexList[i]);
	    }
	}
    }
    
    // remove rules which have usage flags we do not support through 
    // this ui.
    private void removeUnwantedRules()
    {
        
       // A null or empty m_strUsage keeps every rule. After a removal, i is stepped back so the
       // element that shifted into slot i is still checked.
       int iSize = m_ruleList.size();
       for ( int i = 0; i < iSize; i++ )
       {
   	    Rule ri = (Rule) m_ruleList.get(i);
             
            String strUsage = ri.getPolicyRuleUsage();
       	    if ( ( m_strUsage != null ) && 
                 ( !m_strUsage.equals("") ) &&
                 ( !m_strUsage.equals(strUsage) )
               ) 
            {
                
                m_ruleList.remove(i);
                iSize--;
                i--;
            }             
        }
         
    }
    
    // sort the list in 'reverse order'.  Back to front.
    private void sortRuleList()
    {                
	// Bubble sort, descending by rule order. The strict > keeps equal orders in their relative
	// order, e.g. orders [1,3,2] become [3,2,1].
	int iSize = m_ruleList.size();
        int j, rjOrder, rj1Order;
        Rule rj, rj1;

        for ( int i = iSize; --i >= 0; )
        {
           for ( j = 0; j < i; j++ )
            {
                rj = (Rule)m_ruleList.get( j );
                rj1 = (Rule)m_ruleList.get( j+1 );
                rjOrder = rj.getRuleOrder();
                rj1Order = rj1.getRuleOrder();
                                        
                // flip 'em
                if ( rj1Order > rjOrder )
                {
                    m_ruleList.set( j, rj1 );
                    m_ruleList.set( j+1, rj );
                }
            }                  
        }                        
    }    


	/**
	 * Requires readData to have filled m_profileLists. Profiles are written before rules, so the
	 * profile DNs that rules point to exist first. Deletions come last.
	 */
	public void write(boolean changesOnly) throws NamingException
	{
	    DirContext profileRepositoryContext;

	    

	    // write the policies (conditions and actions)
	    for(int i = 0; m_profileLists != null && i < m_profileLists.length; i++)
	    {
		String fqcn = new StringBuffer(RuleSchema.CN_EQ)
		    .append(m_profileRepositoryNames[i]).toString();
		
		// store away the policies in the profile tree.
		// try to get the context to child repository object

		try
		{
		    // Any lookup failure is treated as a missing repository and creation is tried. If
		    // creation fails, that exception propagates.
		    profileRepositoryContext = 
			(DirContext) m_profileContext.lookup(fqcn);
		}

		// exception being caught time to create the child object by the
		// name of the policies.
		catch(NamingException e1)
		{
		    try
		    {
			BasicAttributes profileRepositoryAttrs = new BasicAttributes();
			
			profileRepositoryAttrs.put(RuleSchema.OBJECT_CLASS_ATTR, RuleSchema
						   .newClassName(RuleSchema.POLICY_REPOSITORY_CLASS));
			profileRepositoryAttrs.put(RuleSchema.POLICY_REPOSITORY_NAME_ATTR, RuleSchema
			.newCaseExactString(m_profileRepositoryNames[i]));
			
			profileRepositoryContext = m_profileContext.createSubcontext(fqcn, profileRepositoryAttrs);
		    }
		    catch(NamingException e2)
		    {
			// if there is an error creating the profile repository
			// dump an error and rethrow.
			System.err.println(m_res.getString("RTM_ErrorCreateProfileRep") + fqcn);
			throw e2;
		    }
		}

		// now write away the profiles
		writeProfiles(m_profileLists[i],
			      profileRepositoryContext,
			      changesOnly);
	    }

	    // write the rules with correct rule priority
	    

	    //list is in reverse
	    int iSize = m_ruleList.size();
	
	    for ( int i = 0; i < m_ruleList.size(); i++ )
	    {	
		Rule ri = (Rule) m_ruleList.get(i);

                // update the rule order attribute if required                
                if ( ri.getRuleOrder() != iSize )
                {
                    ri.setRuleOrder( iSize );
                    ri.setModified( true );
                }
                
                iSize--;
                   
   		// always write the rule, in case the profile repositories dn get changed
                ri.write( m_ruleContext, 
                          m_profileContainerDN,
                         changesOnly);
	    }
	
	    // now delete the rules which are no longer wanted.
	    for(int i = m_deleteList.size() - 1; i >= 0; i--)
	    {
		Rule rule = (Rule) m_deleteList.remove(i);
		
		//should always be true
		if(rule.isInDataStore())
		{
		    RuleSchema.deleteSubtree(m_ruleContext,
					 rule.getCommonName());
		}
	    }


    }

    /**
     * New elements are created under a CN generated from their text, and existing ones are updated
     * in place and optionally renamed. Any naming failure other than a name clash propagates out.
     */
    private void writeProfiles(ArrayList profileList,
			       DirContext profileContext,
			       boolean changesOnly)
    throws NamingException
    {
	// update and delete profiles in list that need to be processed.
	for(int i = profileList.size() - 1; i >= 0; i--)
	{
	    BasicAttributes attributes = new BasicAttributes();
	    RuleElement element = (RuleElement) profileList.get(i);

	    // determine if modified and if we care
	    if(!changesOnly || element.isModified())
	    {
		if(!element.isInDataStore())
		{
		    // build the object class attribute
		    Attribute classAttribute = new BasicAttribute(RuleSchema.OBJECT_CLASS_ATTR);

		    // add the object class for the element; type 1 is a condition
		    if(element.getElementType() == 1)
		    {
			classAttribute.add(RuleSchema.newClassName(
			    RuleSchema.CONDITION_INSTANCE_CLASS));
		    }
		    else
		    {
			classAttribute.add(RuleSchema.newClassName(
			    RuleSchema.ACTION_INSTANCE_CLASS));
		    }

		    // add the object classes for the element
		    element.putAuxClassNames(classAttribute);

		    attributes.put(classAttribute);

		    // put the common attributes
		    element.putAttributes(attributes, changesOnly);

		    int tryNumber = 1;
		    boolean named = false;
		    // A name clash retries with the next suffix ("text", "text1", "text2", ...) until a
		    // create succeeds.
		    while(!named)
		    {
			// try to create the subordinate Policy Condition Element
			String newCN = RuleSchema.generateCommonName(element.getText(), tryNumber);

			try
			{
			    profileContext.createSubcontext(new StringBuffer(RuleSchema.CN_EQ)
					      .append(newCN).toString(), 
						attributes);
			    element.setCommonName(newCN);
			    named = true;

			}
			catch(NameAlreadyBoundException e2)
			{
			    tryNumber++;
			}
		    }
		    // Set only after the create succeeded, so a failed create is retried as a new object
		    // on the next write.
		    element.setIsInDataStore(true);
		}
		else
		{
		    // put common attributes
		    element.putAttributes(attributes, changesOnly);
		    
		    // The old name is captured before renaming, so every rename attempt starts from it.
		    String cn = element.getCommonName();
		    profileContext.modifyAttributes(new StringBuffer(RuleSchema.CN_EQ)
					    .append(cn).toString(),
						DirContext.REPLACE_ATTRIBUTE, attributes);
		    
		    if(element.changeCommonName())
		    {
			int tryNumber = 1;
			boolean renamed = false;
			while(!renamed)
			{
			    String newCN = RuleSchema.generateCommonName(element.getText(), tryNumber);
			    
			    // If a generated name equals the current CN, the element already has a valid name
			    // and no rename is needed.
			    if(!newCN.equals(element.getCommonName()))
			    {
				try
				{
				    profileContext.rename(new StringBuffer(RuleSchema.CN_EQ)
						  .append(cn).toString(), 
				            new StringBuffer(RuleSchema.CN_EQ)
				            			.append(newCN).toString());
				    element.setCommonName(newCN);
				    renamed = true;
				}
				catch(NameAlreadyBoundException e2)
				{
				    tryNumber++;
				}
			    }
			    else
			    {
				renamed = true;
			    }
			}
		    }
		}
	    }
	}
    }
}
