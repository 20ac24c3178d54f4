/*
 * Holds the RADIUS proxy domains and contexts of one directory object in two copies: "original"
 * lists that mirror what was last read from or written to the object, and "working" lists that the
 * UI edits. getNDSData loads domains from the octet-string domain attribute and contexts from the
 * path-valued context attribute. It then links each context to its domain by context key and
 * computes the next free key. makeDomainsCopy and makeContextCopy clone the originals into the
 * working lists, and that must happen before editing. Without it, putNDSData sees every original
 * as deleted.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;

import java.util.Enumeration;
import java.util.Vector;

public class DasDomainUIData 
{
	public static final String DAS_DOMAIN_ATTR = "RADIUS:Proxy Domain";
	public static final String DAS_CONTEXT_ATTR = "RADIUS:Proxy Context";
	
	protected NSObject nsObj = null;
	protected NDSNamespace ndsNameSpace = null;
	
	/**
	 * Originals are the baseline for the save diff; workings are the editable copies, compared
	 * element by element with the originals on save.
	 */
	Vector originalDomains;
	Vector workingDomains;
	Vector originalContexts;
	Vector workingContexts;
	
	/**
	 * One above the largest domain context key seen by getNDSData, never below 1.
	 */
	private int m_nextContextKey;
	private int m_nextSearchOrder;
	/**
	 * When true, putNDSDomainData prints each domain name to the console as its secrets are added
	 * or deleted.
	 */
	private boolean debug = true;
	
	/**
	 * Primary constructor for DAS Domain class.  Takes the objects
	 * supported by the pages of the snapin
	 */
	public DasDomainUIData( NDSNamespace namespace, 
				     		   NSObject obj)
	{
		super();
		nsObj = obj;
		ndsNameSpace = namespace;
		
		// Lists start empty, so the getters never return null before a load.
		originalDomains = new Vector( 1 );
		workingDomains = new Vector( 1 );
		originalContexts = new Vector( 1 );
		workingContexts = new Vector( 1 );

		m_nextContextKey = 1;
		m_nextSearchOrder = 1;
	}
	
	/*
	 * Loads data from NDS.  Copies the data to "original" objects.  This data
	 * should not be edited!
	 */
	public boolean getNDSContextData()
	{
		boolean bOK = true;
		ObjectAttribute objAttr = null;
		// Values are gathered in a local vector and swapped in only on success, so a failed read
		// leaves the previous originalContexts untouched.
		Vector vec = new Vector( 1 );
		
		try 
		{
			objAttr = nsObj.getAttribute( DAS_CONTEXT_ATTR );
			if( objAttr != null )
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				while( attrValueEnum.hasMoreElements() )
				{
					ValueList list = (ValueList)attrValueEnum.nextElement();
					// The path value's type number becomes the context's key; putNDSContextData
					// matches stored values on that same number.
					PathFacade path = (PathFacade) list.createFacade();
					DasDomainContext context = 
						new DasDomainContext( (int)path.getType(),
									   path.getVolume(),
									   path.getPath()
									   );
					vec.addElement( context );
				}
			}
			
		}
		catch( Exception e )
		{
			// Any exception, including a failed cast of a value, makes the whole read report
			// false.
			bOK = false;
		}
		if( bOK ) originalContexts = vec;
		return bOK;
	}
	
	/*
	 * Loads data from NDS.  Copies the data to "original" objects.  This data
	 * should not be edited!  Will load everthing needed for Domains & Contexts
	 * and determines the NextContext Key value.
	 */
	public boolean getNDSData()
	{
		// Domains must be loaded first, because the reset loop and the context matching below both
		// read originalDomains.
		boolean bOK = getNDSDomainData();
		if( !bOK ) return bOK;
		
		//reset state of domains
		for( int i = 0; i < originalDomains.size(); i++ )
		{
			DasDomainElement domain = (DasDomainElement)originalDomains.elementAt( i );
			// Every loaded domain is marked with state 4; only a matching context below switches
			// it to 0.
			domain.updateState = 4;
			domain.proposedSearchOrder = domain.getSearchOrder().getIntValue();
			int key = domain.getContextKey().getIntValue();
			// For example, domain keys 3 and 7 leave m_nextContextKey at 8.
			if( key >= m_nextContextKey )
			{
				m_nextContextKey = key + 1;	
				// A key of Integer.MAX_VALUE overflows key + 1 to a negative number, so the
				// counter is reset to 1.
				if( m_nextContextKey <= 0 ) m_nextContextKey = 1;
			}
			// Cleared so the matching loop can tell the first matching context from later ones.
			domain.contextValueKey = 0;
		}
		
		bOK = getNDSContextData();
		if( !bOK ) return bOK;
		//for each context, find domain in originalDomains with same Context Value Key and copy ContextName
		for( int i = 0; i < originalContexts.size(); i++ )
		{
			DasDomainContext context = (DasDomainContext)originalContexts.elementAt( i );
			for( int j = 0; j < originalDomains.size(); j++ )
			{
				DasDomainElement domain = (DasDomainElement)originalDomains.elementAt( j );
				// A context stores its key in the opposite byte order from the domain's key, so it
				// is reversed before comparing; 0x01000000 becomes 1.
				int key = reverseInteger( context.getContextKey() );				
				// A key of 0 never links to a domain.
				if( key != 0)
				{
					if( key == domain.getContextKey().getIntValue() )
					{
						// Every matching context overwrites the name, so the last match's name
						// stays, while only the first match sets the state and the type values.
						domain.contextName.setType( -1 );
						domain.contextName.setValue( context.getContextName() );
						//only the first matching context sets the domain values
						if( domain.contextValueKey == 0 )
						{
							domain.updateState = 0;
							domain.contextValueKey = key;
							setDomainValues( domain );
						}
					}
				}
			}
		}
		
		return bOK;
	}
	
  
  	/**
  	 * Parses each non-empty octet-string value into a DasDomainElement; empty values are skipped,
  	 * and one value that fails to parse aborts the load and leaves originalDomains unchanged.
  	 */
  	public boolean getNDSDomainData()
	{
		boolean bOK = true;
		ObjectAttribute objAttr = null;
		Vector vec = new Vector( 1 );
		
		try 
		{
			objAttr = nsObj.getAttribute( DAS_DOMAIN_ATTR );
			if( objAttr != null )
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				while( attrValueEnum.hasMoreElements() )
				{
					HexValue value = (HexValue)attrValueEnum.nextElement();
					/* get byte array from the ValueList */
					byte [] data = value.getValue();
					if( data != null &&
						data.length > 0 )
					{
						/* create DasData out of the byte contents */
						DasDomainElement domain = DasDomainElement.parseNDSByteArray( data );
						if( domain != null )
						{
							vec.addElement( domain );	
						}
						else 
						{
							/* parse problem !*/
							bOK = false;
							// Stops at the first parse failure; values after it are not read.
							break;
						}
						
					}
				}
			}
			
		}
		catch( Exception e )
		{
			bOK = false;
		}
		if( bOK ) originalDomains = vec;
		return bOK;
	}
	
	public int getNextContextKey()
	{
		return( m_nextContextKey );
	}
	
	/**
	 * Returns the live vector, not a copy, so the caller's edits are exactly what putNDSData
	 * saves.
	 */
	public Vector getWorkingContextData()
	{
		return( workingContexts );
	}
	
	public Vector getWorkingDomainData()
	{
		return( workingDomains );
	}
	

	/**
	 * Linear search using DasDomainElement.equals; a null source or an empty list gives false.
	 */
	public boolean inList( DasDomainElement src, Vector list )
	{
		if( src == null ) return false;
		boolean found = false;
		for( int i = 0; i < list.size() && !found; i++ )
		{
			DasDomainElement dest = (DasDomainElement)list.elementAt( i );
			found = DasDomainElement.equals( src, dest );
		}
		return found;
	}

	/**
	 * Same search as inList, using DasDomainContext.equals.
	 */
	public boolean inListContext( DasDomainContext src, Vector list )
	{
		if( src == null ) return false;
		boolean found = false;
		for( int i = 0; i < list.size() && !found; i++ )
		{
			DasDomainContext dest = (DasDomainContext)list.elementAt( i );
			found = DasDomainContext.equals( src, dest );
		}
		return found;
	}
	
	/**
	 * Replaces the working list with clones, so UI edits never change the originals that the save
	 * diff relies on.
	 */
	public boolean makeContextCopy()
	{
		workingContexts = makeContextCopy( originalContexts );
		return true;
	}
	
	private Vector makeContextCopy( Vector src )
	{
		Vector dest = new Vector(1);
		for( int i = 0; i < src.size(); i++ )
		{
			DasDomainContext data = (DasDomainContext) src.elementAt( i );
			dest.addElement( data.clone() );
		}
		return dest;
	}
	
	private Vector makeCopy( Vector src )
	{
		Vector dest = new Vector(1);
		for( int i = 0; i < src.size(); i++ )
		{
			DasDomainElement data = (DasDomainElement) src.elementAt( i );
			dest.addElement( data.clone() );
		}
		return dest;
	}
	
	public boolean makeDomainsCopy()
	{
		workingDomains = makeCopy( originalDomains );
		return true;
	}
	
	public boolean putNDSContextData()
	{
		boolean bOK = true;
		ObjectAttribute objAttr = null;
		NDSAttributeDefinition adef = null;
		boolean bChanged = false;
		
		try 
		{
			objAttr = nsObj.getAttribute( DAS_CONTEXT_ATTR );
			// vList and vPath are filled in parallel, so the same index refers to the same stored
			// value in both.
			Vector vList = new Vector();	//only filled if objAttr exists
			Vector vPath = new Vector();
			int iNoOfElements = 0;
			if( objAttr != null )
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				// The removal loop indexes the two vectors up to this count.
				iNoOfElements = objAttr.getComponentCount();
				while( attrValueEnum.hasMoreElements() )
				{
					ValueList list = (ValueList)attrValueEnum.nextElement();
					PathFacade path = (PathFacade) list.createFacade();
					vList.addElement( list );
					vPath.addElement( path );
				}
			}

			//if not in working but in original, remove
			for( int i = 0; i < originalContexts.size(); i++ )
			{
				DasDomainContext data = (DasDomainContext) originalContexts.elementAt( i );
				if( !inListContext( data, workingContexts ) )
				{
					bChanged = true;
					// Every stored value whose path type equals the removed context's key is taken
					// out, so several values that share one key all go.
					for( int iIndex = 0; iIndex < iNoOfElements; iIndex++ )
					{
						ValueList list = (ValueList) vList.elementAt( iIndex );
						PathFacade path = (PathFacade) vPath.elementAt( iIndex ); 
						if( (int)path.getType() == data.getContextKey() )
						{
							if( objAttr != null )
							{
								objAttr.removeComponent( list );
							}
						}
					}
				}
			}
			//if not in original but in working, add
			for( int i = 0; i < workingContexts.size(); i++ )
			{
				DasDomainContext data = (DasDomainContext)workingContexts.elementAt( i );
				if( !inListContext( data, originalContexts ) )
				{
					bChanged = true;
					PathFacade path = data.getPathFacade();
					//add entry to NDS
					ValueList list = ( (ValueListFacade) path).getValueList();
					// When the attribute does not exist yet, it is built from the schema
					// definition for this object and attached with its first value.
					if( objAttr == null )
					{
						adef = (NDSAttributeDefinition) ((AdminNamespace) 
							ndsNameSpace).getAttributeDefinition(
								nsObj.getObjectEntry(),
								DAS_CONTEXT_ATTR );
						objAttr = new ObjectAttribute(adef);
						objAttr.addComponent( list );
						nsObj.addAttribute( objAttr );
					}
					else 
					{
						objAttr.addComponent( list );
					}
				}
			}
			
			
			// The object is written only if something changed; the originals are then refreshed
			// from the working list, so the next save diffs against the saved state.
			if( bChanged )
			{
				//update NDS
				( (AdminNamespace) ndsNameSpace).update( nsObj );
				
				//set workingContexts to originalContexts
				originalContexts = makeContextCopy( workingContexts );
			}

		}
		catch( Exception e )
		{
			// On failure the originals stay as they were, so a later save diffs against the old
			// baseline again.
			bOK = false;
		}

		return bOK;
	}
	
	public boolean putNDSData()
	{
		boolean bOK = true;
		bOK = putNDSDomainData();
		// putNDSContextData is called before the &&, so contexts are saved even when the domain
		// save failed; the result is true only if both succeed.
		bOK = putNDSContextData() && bOK;
		return bOK;
	}
	/*
	 * Saves data back to NDS.
	 */
	public boolean putNDSDomainData()
	{
		int err = 0;
		boolean bOK = true;
		ObjectAttribute objAttr = null;
		NDSAttributeDefinition adef = null;
		boolean bChanged = false;
		
		try 
		{
			objAttr = nsObj.getAttribute( DAS_DOMAIN_ATTR );
			// Manages the domain secrets kept for this object.
			DasSecrets ds = new DasSecrets( nsObj );
			//if not in working but in original, remove
			for( int i = 0; i < originalDomains.size(); i++ )
			{
				DasDomainElement data = (DasDomainElement) originalDomains.elementAt( i );
				if( !inList( data, workingDomains ) )
				{
					bChanged = true;
					// The stored value to remove is rebuilt from the element's serialized bytes,
					// so removal depends on toNDSByteArray reproducing the stored bytes.
					HexValue value = new HexValue( NDSSyntax.SYN_OCTET_STRING,
							  			   data.toNDSByteArray() ); 				
					if( objAttr != null )
					{
						objAttr.removeComponent( value );
					}
					if( debug )
					{
						System.out.println( "Deleting secret for " + data.getDomainName().getStringValue() );
					}
					// Secrets of kinds '2' and '3' are deleted by domain name; a nonzero code
					// throws, which skips the object update and the refresh of the originals and
					// makes the method return false.
					err = ds.deleteSecret( '2', data.getDomainName().getStringValue() );
					if( err != 0 )
					{
						throw new Exception( "Error " + err + " from DasSecrets.deleteSecret" );
					}
					err = ds.deleteSecret( '3', data.getDomainName().getStringValue() );
					if( err != 0 )
					{
						throw new Exception( "Error " + err + " from DasSecrets.deleteSecret" );
					}
				}
			}
			//if not in original but in working, add
			for( int i = 0; i < workingDomains.size(); i++ )
			{
				DasDomainElement data = (DasDomainElement)workingDomains.elementAt( i );
				if( !inList( data, originalDomains ) )
				{
					bChanged = true;
					HexValue value = new HexValue( NDSSyntax.SYN_OCTET_STRING,
							  			   data.toNDSByteArray() ); 
					if( objAttr == null )
					{
						adef = (NDSAttributeDefinition) ((AdminNamespace) 
							ndsNameSpace).getAttributeDefinition(
								nsObj.getObjectEntry(),
								DAS_DOMAIN_ATTR );
						objAttr = new ObjectAttribute(adef);
						objAttr.addComponent( value );
						nsObj.addAttribute( objAttr );
					}
					else 
					{
						objAttr.addComponent( value );
					}
					//save the secrets
					if( debug )
					{
						System.out.println( "Adding secret for " + data.getDomainName().getStringValue() );
					}
					// The authentication secret is stored under kind '2' and the accounting secret
					// under kind '3', both keyed by domain name.
					err = ds.setSecret( '2', data.getDomainName().getStringValue(),
							   			    data.getAuthSecret().toNDSByteArray() );
					if( err != 0 )
					{
						throw new Exception( "Error " + err + " from DasSecrets.setSecret" );
					}
					err = ds.setSecret( '3', data.getDomainName().getStringValue(),
	            					   	    data.getAcctSecret().toNDSByteArray() );
					if( err != 0 )
					{
						throw new Exception( "Error " + err + " from DasSecrets.setSecret" );
					}
				}
			}
			
			if( bChanged )
			{
				//update NDS
				( (AdminNamespace) ndsNameSpace).update( nsObj );
				
				//set workingDomains to originalDomains
				originalDomains = makeCopy( workingDomains );
			}

		}
		catch( Exception e )
		{
			bOK = false;
		}

		return bOK;
	}
	
	/*
	 * Reverses the byte order of an integer.
	 */
	public static int reverseInteger( int value )
	{
		int result = 0;
		byte[] bytes = new byte[4];
		bytes[0] = (byte)(value >>> 24);
	    bytes[1] = (byte)((value >>> 16) & 0xFF);
	    bytes[2] = (byte)((value >>>  8) & 0xFF);
	    bytes[3] = (byte)( value         & 0xFF);                           
		
		// No mask is needed here, because shifting by 24 pushes out the sign-extended upper bits
		// of the byte.
		result = bytes[3] << 24;
		// The masks drop the sign extension a negative byte gets when it is promoted to int.
		result |= (bytes[2] << 16) & 0x00ff0000;
		result |= (bytes[1] << 8) & 0x0000ff00;
		result |=  (bytes[0]) & 0x000000ff;
		return( result );
	}
	
	/**
	 * Derives the UI type id from the search order and the stored type. A nonzero search order
	 * gives id 4 and forces the stored type to 2. Otherwise a stored type of 2 gives id 2, a type
	 * of 4 gives id 1, and any other type gives id 0; for example, search order 0 with type 4
	 * gives id 1. The non-proxy branches zero the proposed search order, and every branch sets the
	 * forward flag to IF_FORWARD_DO_NOT_AUTH_ONLY.
	 */
	public void setDomainValues( DasDomainElement domain )
	{
		if( domain.getSearchOrder().getIntValue() != 0 )
		{
			//if searchorder != 0, type is a PROXY
			domain.domainTypeID = 4;
			domain.getDomainType().setValue( 2 );
			domain.getIfForwardAuthOnly().setValue( DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY );
		}
		else 
		{
			if( domain.getDomainType().getIntValue() == 2 )
			{
				domain.domainTypeID = 2;
				domain.getDomainType().setValue( 2 );
				domain.getIfForwardAuthOnly().setValue( DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY );
				domain.proposedSearchOrder = 0;
			}
			else if( domain.getDomainType().getIntValue() == 4 )
			{
				domain.domainTypeID = 1;
				domain.getIfForwardAuthOnly().setValue( DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY );
				domain.proposedSearchOrder = 0;
			}
			else 
			{
				domain.domainTypeID = 0;
				domain.getIfForwardAuthOnly().setValue( DasDomainElement.IF_FORWARD_DO_NOT_AUTH_ONLY );
				domain.proposedSearchOrder = 0;
			}
		}
	}
	
	/**
	 * No range check is made; a later getNDSData can still raise the value.
	 */
	public void setNextContextKey( int iNewVal )
	{
		m_nextContextKey = iNewVal;
	}
}
