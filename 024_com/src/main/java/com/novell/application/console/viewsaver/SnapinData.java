/*
 * Wraps a SnapinDefinition and forwards the name, ID, scope and sequence queries to it. It adds a
 * modified flag plus a list of ViewListeners that are notified whenever the flag is set. The flag
 * and listener methods are synchronized on the instance.
 */
package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.scope.Scope;

import java.util.Vector;

/**
* Bundled data
*/
public class SnapinData  
{
	public SnapinData (SnapinDefinition snapinDefinition)
	{
		this.snapinDefinition = snapinDefinition;
	}
	
	SnapinDefinition getSnapinDefinition ()
	{
		return(snapinDefinition);
	}
	
	void setSnapinDefinition(SnapinDefinition snapinDefinition)
	{
		this.snapinDefinition = snapinDefinition;
	}
	
	public String getUniqueID()
	{
		// The unique ID is simply the definition's prefix.
		return getUniqueIDPrefix();
	}
	
	public String getUniqueIDPrefix()
	{
		return snapinDefinition.getUniqueIDPrefix();
	}
	
	public String getName()
	{
		return snapinDefinition.getMenuName();
	}

	String getStrippedName()
	{
		return snapinDefinition.getStrippedName();
	}

	public String getMenuName()
	{
		return snapinDefinition.getMenuName();
	}

	public String getInstanceID()
	{
		return snapinDefinition.getInstanceID();
	}
	
	public Scope getScope()
	{
		return snapinDefinition.getScope();
	}
	
	public int getSequenceNumber ()
	{
		return snapinDefinition.getSequenceNumber();
	}
	
	//
	// modified marker
	//
	public synchronized void setModifiedStatus (boolean modified)
	{
		// Listeners are called on every call, even when the value does not change, while this
		// object's lock is held. A Throwable from one listener is swallowed so the remaining
		// listeners are still notified.
		this.modified = modified;
		
		//
		// notify the listeners
		//
		for ( int i = 0; i < listeners.size(); i++ )
		{
			try
			{
				(( ViewListener )listeners.elementAt( i )).viewStatusChange();
			} catch ( Throwable e )
			{}
		}
	}
	
	public synchronized boolean getModifiedStatus ()
	{
		return modified;
	}
	
	//
	// Add a listener to this view
	//
	synchronized void addViewListener( ViewListener l )
	{
		listeners.addElement( l );
	}

	//
	// Remove a listener to this view
	//
	synchronized void removeViewListener( ViewListener l )
	{
		listeners.removeElement( l );
	}

	public String toString()
	{
		return snapinDefinition.toString();
	}
	
	/**
	 * Holds ViewListeners. The same listener can be added twice, and removeElement drops only the
	 * first match.
	 */
	Vector listeners = new Vector();
	protected SnapinDefinition snapinDefinition;
	protected boolean modified = false;
}
