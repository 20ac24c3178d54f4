package com.novell.admin.snapins.Dlu;

/*
    DluGroupVector
*/

class DluGroupVector extends IncludeExcludeVector implements Cloneable
{

    /**
     * Built-in masks are single bits 1 through 128; the custom-group methods below treat mask 0 as
     * custom, so a built-in group must never get 0.
     */
    protected DluGroup[] groups =
	{
		new DluGroup( Dlu.getString("ADMINISTRATOR"), 1 ),
		new DluGroup( Dlu.getString("BACKUP_OPERATORS"), 2 ),
		new DluGroup( Dlu.getString("GUESTS"), 4 ),
		new DluGroup( Dlu.getString("POWER_USER"), 8 ),
		new DluGroup( Dlu.getString("REPLICATOR"), 16 ),
		new DluGroup( Dlu.getString("USERS"), 32 ),
		new DluGroup( Dlu.getString("REMOTE_DESKTOP_USERS"), 64 ),
		new DluGroup( Dlu.getString("NETWORK_CONFIG_OP"), 128 )
    };



	protected CustomGroupListModel	customGroupListModel;

    public DluGroupVector()
    {
    	// Must be set before the loop, because the addAlphabetized overload below notifies this
    	// model on every insert.
    	customGroupListModel = new CustomGroupListModel( this );

		// First 6 groups are added on non-XP machines and all 8 groups on XP
    	for ( int i = 0; i < groups.length; i++ )
    	{
			// Only indices 6 and 7 are XP-only, so new groups for all platforms must go before
			// them.
			if ( DLUPanel.isPlatformPageXP() || i  < 6)
				addAlphabetized( groups[i] );
		}

		changed = false;
    }

    public CustomGroupListModel getCustomGroupListModel()
    {
    	return customGroupListModel;
   	}

    public int getCustomGroupCount()
    {
		// The custom groups are the ones with a zero mask
    	int count = 0;
    	int size = size();
    	for ( int i = 0; i < size; i++ )
    	{
    		if ( ((DluGroup)get(i)).getMask() == 0 )
    			count++;
		}

		return count;
	}

	/**
	 * Location counts only zero-mask groups in list order; a negative or too-large location gives
	 * null. Example: with Administrators(1), Alpha(0), Guests(4), Beta(0), location 1 is Beta.
	 */
	public DluGroup getCustomGroupAt( int location )
	{
		// The custom groups are the ones with a zero mask
    	int count = 0;
    	int size = size();
    	for ( int i = 0; i < size; i++ )
    	{
			DluGroup customGroup = (DluGroup)get(i);
    		if ( customGroup.getMask() == 0 )
    		{
    			if ( count == location )
    			{
					return customGroup;
				}
    			else
    			{
    				count++;
				}
    		}
		}

		// not found
		return (DluGroup)null;
	}

    public void removeCustomGroupAt( int location )
    {
		// The custom groups are the ones with a zero mask
    	int count = 0;
    	int size = size();
    	for ( int i = 0; i < size; i++ )
    	{
    		if ( ((DluGroup)get(i)).getMask() == 0 )
    		{
    			if ( count == location )
    			{
    				remove ( i );
    				// Reports the custom-group index, not the vector index; if no custom group
    				// matches location, nothing is removed or reported.
    				customGroupListModel.notifyRemoved( location );
    				return;
	    		}
    			else
    			{
    				count++;
				}
    		}
		}
    }

    /**
     * Returns the first zero-mask group with this name; -1 if there is none or the name belongs
     * only to a built-in group.
     */
    public int getCustomGroupIndex( String customGroupName )
    {
		// The custom groups are the ones with a zero mask
    	int count = 0;
    	int size = size();
    	for ( int i = 0; i < size; i++ )
    	{
    		if ( ((DluGroup)get(i)).getMask() == 0 )
    		{
	    		if ( getName( i ).equals( customGroupName ) )
	    		{
	    			return count;
	    		}
	    		else
	    		{
	    			count++;
	    		}
	    	}
		}

		// not found
		return -1;
    }

	public Object clone()
	{
		DluGroupVector clone = (DluGroupVector)super.clone();

		//create a new custom group model based on this new vector
		clone.customGroupListModel = new CustomGroupListModel( clone );

		return clone;
	}

	public void addAlphabetized( DluGroup dluGroup )
	{
		super.addAlphabetized( dluGroup );

		// For a built-in group this passes -1; with duplicate custom names it passes the first
		// match's index.
		customGroupListModel.notifyAdded( getCustomGroupIndex( dluGroup.getName() ) );

		changed = true;
	}

}
