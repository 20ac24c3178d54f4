package com.novell.application.zenworks.services.dsobject.policies;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;

/**
 * Represents an eDirectory Search Policy.
 */
public class NDSSearchPolicy extends NDSPolicy
{
	/** Search type: 0 Root, 1 Container, 2 Partition, 3 Selected Container */
	private int searchType = 0;
	
	/** DN of the search container. Only valid if searchType is Selected Container */
	private String searchDN = "";
	
	/** Number of levels to search */
	private int searchLevel = 0;
	
	/** Search order as digits: 0 Object, 1 Group, 2 Container */
	private String searchOrder = "012";
	
	/** Search Policy object name */
	private String searchName = "DEFAULT";
	
	/** Number of seconds the cache is valid */
	private int refreshSeconds = 3600;
	
	/**
	 * No attributes are read, so every field keeps its default.
	 */
	public NDSSearchPolicy()
	{
	}
	
	public NDSSearchPolicy( ObjectEntry entry )
	{
		super(entry);
		// Attributes are read once, at construction. A missing integer attribute leaves its field
		// at the default.
		initialize();
	}
	
	/**
	 *
	 * @return The type of eDir tree search
	 */
	public int getSearchType()
	{
		return searchType;
	}
	
	/**
	 *
	 * @return The DN of the search container. Only valid if
	 * getSearchType() returns 3 (Selected Container).
	 */
	public String getSearchDN()
	{
		return searchDN;
	}
	
	/**
	 * @return The number of levels of tree to search
	 */
	public int getSearchLevel()
	{
		return searchLevel;
	}

	/**
	 * @return The order of the search.
	 */
	public String getSearchOrder()
	{
		return searchOrder;
	}
	
	/**
	 * @return The name of the object.
	 */
	public String getSearchName()
	{
		return searchName;
	}
	
	/**
	 * @return The number of seconds this policy should be cached.
	 */
	public int getRefreshSeconds()
	{
		return refreshSeconds;
	}

	/**
	 * Extracts the attributes of interest.
	 */
	protected void initialize()
	{
		try
		{
			setSearchType( getIntegerAttribute( "zendmSearchType" ) );
		}
		catch ( UndefinedValueException uve ){}
		
		String szDN = getStringAttribute( "zendmSearchDN" );
		
		// A missing or empty DN or order keeps the default.
		if ( ( szDN != null ) && ( szDN.length() > 0 ) )
			setSearchDN( szDN );
			
		try
		{
			setSearchLevel( getIntegerAttribute( "zendmSearchLevels" ) );
		}
		catch (UndefinedValueException e ) {}
		
		String szOrder = getStringAttribute( "zendmSearchOrder" );

		if ( ( szOrder != null ) && ( szOrder.length() > 0 ) )
			setSearchOrder( szOrder );
		
		try
		{
			setRefreshSeconds( getIntegerAttribute( "zendmRefreshSeconds" ) );
		}
		catch ( UndefinedValueException e ) {}
	}

	public void setSearchType( int value )
	{
		searchType = value;
	}
	
	public void setSearchDN( String value )
	{
		searchDN = value;
	}
	
	public void setSearchLevel( int value )
	{
		searchLevel = value;
	}
	
	public void setSearchOrder( String value )
	{
		searchOrder = value;
	}
	
	public void setSearchName( String value )
	{
		searchName = value;
	}
	
	public void setRefreshSeconds( int value )
	{
		refreshSeconds = value;
	}

	public String toString()
	{
		String s;
		String type = "\tSearch Type = ";
		
		// Any other type value adds nothing after the label.
		switch ( searchType )
		{
			case 0:
				type += "Root";
				break;
			case 1:
				type += "Container";
				break;
			case 2:
				type += "Partition";
				break;
			case 3:
				type += "Selected Container";
				break;
		}
		
		type += "\n\tSearch DN = ("+searchDN+")";

		s = type;
		s += "\n\tSearch Level = " + searchLevel;
		
		if ( searchOrder.length() > 0 )
		{
			s += "\n\tSearch Order = ";
			
			for ( int i = 0; i < searchOrder.length(); i++ )
			{
				// Other characters are ignored. For example, "210" gives "ContainerGroupObject".
				switch ( searchOrder.charAt( i ) )
				{
					case '0':
						s += "Object";
						break;
					case '1':
						s += "Group";
						break;
					case '2':
						s += "Container";
						break;
				}
			}
			
			s += "\n";
		}
		s += refreshSeconds + "\n";
		
		return s;
	}
	
	/**
	 * Returns the Search Policy for a particular machine.
	 *
	 * @param szTree tree name
	 * @param szMachineDN machine DN
	 * @return a default NDSSearchPolicy object
	 */
	public static NDSSearchPolicy getSearchPolicy( 
		String szTree, String szMachineDN )
	{
		// Always returns a new policy with default values: Root search, order "012" and 3600
		// refresh seconds.
		return new NDSSearchPolicy();
	}
}
