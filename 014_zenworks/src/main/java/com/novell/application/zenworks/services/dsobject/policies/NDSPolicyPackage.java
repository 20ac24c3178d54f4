package com.novell.application.zenworks.services.dsobject.policies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;

import java.util.Enumeration;

/**
 * This maps to the base policy package schema and gives access to the
 * policies in a policy package.
 */
public class NDSPolicyPackage extends NDSPolicy
{
	PolicyList m_policies = null;
	
	public NDSPolicyPackage( ObjectEntry entry )
	{
		super( entry );
	}
	
	public NDSPolicyPackage( ObjectEntry entry, String cn ) throws SPIException
	{
		// Use null string for objectclass name since this should be treated as a policy pkg.
		super( entry, cn, "", 0 );
	}
	
	public NDSPolicyPackage( ObjectEntry entry, String cn, String oc, long type )
		throws SPIException 
	{
		super( entry, cn, oc, type );
	}

	/**
	 * @returns the policy list which are associated with this package.
	 * @param onlyEnabled set to true if the policy must be enabled to be
	 * located in the policy list.
	 */
	public PolicyList getPolicies( boolean onlyEnabled )
	{
		// The policies are loaded once from zenpolPolicy and then cached, whatever onlyEnabled is.
		// A failed load is logged and not cached, so the next call loads again.
		PolicyList all = m_policies;
		if ( all == null )
		{
			m_policies = all = new PolicyList();
			
			Object destObj = null;
			try
			{
				PathFacade[] oList=
					NamespaceUtils.getPathValues( m_objectEntry, "zenpolPolicy" );
				NDSPolicy newObj = null;

				for ( int i = 0; i < oList.length; i++ )
				{		   			
					// The path's volume is passed as the DN, its path as the object class and its
					// type as the flag word. Null results are skipped.
					newObj = NDSPolicy.create( m_objectEntry.getRoot(),  
								               oList[i].getVolume(), 
								               oList[i].getPath(),
									           oList[i].getType() );

					if ( newObj != null )					
					{
						newObj.setPackage(this);
						m_policies.addElement( newObj );
					}
				}
			}
			catch (SPIException e)
			{
				Console.ConsoleOutput( e.getMessage() );
				m_policies = null;
			}
			catch (NamespaceException ne)
			{
				Console.ConsoleOutput( ne.getMessage() );
				m_policies = null;
			}			
		}
		
		// Apply filters to policies:
		// - Pull out enabled policies only
		// - Skip non-singular policies already in the list
		
		PolicyList newList = new PolicyList();
		NDSPolicy pol;
		boolean shouldAdd;
		
		Enumeration en = all.elements();
		
		while ( en.hasMoreElements() )
		{
			pol = (NDSPolicy)en.nextElement();
			// Singular policies always pass this test. Non-singular ones are skipped if already
			// added.
			shouldAdd = ( ( pol.isEnabled() || !onlyEnabled ) &&
					( pol.isSingularPolicy() || !newList.contains( pol ) ) );
					
			// Inserting at index 0 reverses the stored order.
			if ( shouldAdd )
			{
				// Add on the front of the list.
				newList.insertElementAt( pol, 0 );
			}
		}

		return newList;
	}

	/**
	 * @returns the policy list which are associated with this package.
	 * @param onlyEnabled set to true if the policy must be enabled to be
	 * located in the policy list.
	 */
	public PolicyList getPolicies( boolean onlyEnabled, long polType,
			long subType )
	{
		PolicyList all = m_policies;
		if ( all == null )
		{
			m_policies = all = new PolicyList();
			Object destObj = null;
			try
			{
				PathFacade[] oList =
					NamespaceUtils.getPathValues( m_objectEntry, "zenpolPolicy" );
				NDSPolicy newObj = null;

				for ( int i = 0; i < oList.length; i++ )
				{		   			
					newObj = NDSPolicy.create( m_objectEntry.getRoot(),  
							                   oList[i].getVolume(), 
								               oList[i].getPath(),
									           oList[i].getType() );

					if ( newObj != null )					
					{
						newObj.setPackage( this );
						m_policies.addElement( newObj );
					}
				}
			}
			catch (SPIException e)
			{
				Console.ConsoleOutput( e.getMessage() );
				m_policies = null;
			}
			catch (NamespaceException ne)
			{
				Console.ConsoleOutput( ne.getMessage() );
				m_policies = null;
			}	
		}
		
		// Apply filters to policies:
		// - Pull out enabled policies only
		// - Pull out singular policies if found
		
		PolicyList newList = new PolicyList();
		NDSPolicy pol;
		boolean shouldAdd;
		
		Enumeration en = all.elements();
		
		while ( en.hasMoreElements() )
		{
			pol = (NDSPolicy)en.nextElement();
			// shouldAdd admits at most one singular policy per class name.
			shouldAdd = pol.shouldAdd( newList, onlyEnabled );
			
			// The first pass takes policies whose flags contain every subType bit. With subType 0,
			// every candidate passes.
			if (  shouldAdd && ( ( pol.getFlags() & subType ) == subType ) )
			{
				// Add on the front of the list.
				newList.insertElementAt( pol, 0 );
			}
		}
		
		// Now pull out policies that didn't match the subtype
		
		en = all.elements();
		// The second pass requires the polType bits not in subType. For example, polType 6 and
		// subType 2 give notSubType 4. Because of front insertion, second-pass policies end up
		// ahead of first-pass ones.
		long notSubType = polType & ~subType;
		
		while ( en.hasMoreElements() )
		{
			pol = (NDSPolicy)en.nextElement();
			shouldAdd = pol.shouldAdd( newList, onlyEnabled );
			
			if (  shouldAdd && ( ( pol.getFlags() & notSubType ) == notSubType ) )
			{
				newList.insertElementAt( pol, 0 );
			}
		}
		
		return newList;
	}
}
