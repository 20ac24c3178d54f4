package com.novell.application.zfh.ui;

import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * A class used for coordinating the locking of GUI components between
 * the Swing GUI and the worker thread.  Locks on the same component
 * share one lock object that counts them, so the component is only
 * enabled again once every lock on it has been released.
 */
public final class ComponentLock
{

static public ComponentLock createLock( JComponent component )
{
	return new ComponentLock( component );
}

static public ComponentLock[] createLocks( JComponent[] components )
{
	ComponentLock[] locks = new ComponentLock[ components.length ];
	for ( int i = 0; i < components.length; ++i )
	{
		locks[ i ] = createLock( components[ i ] );
	}
	return locks;
}

public void setLocked( boolean bLock )
{
	if ( bLock )
		lock();
	else
		unlock();
}

public void setUnlocked( boolean bUnlock )
{
	if ( bUnlock )
		unlock();
	else
		lock();
}

/**
 * Each ComponentLock counts at most once on the shared lock object, so repeated lock() calls need
 * a single unlock().
 */
public void lock()
{
	// only attempt the lock if the lock object is not already locked
	if ( ! m_bIsLocked )
	{
		m_lockObject.lock();
		m_bIsLocked = true;
	}
}

public void unlock()
{
	// only attempt the unlock, if the lock object is currently locked
	if ( m_bIsLocked )
	{
		m_lockObject.unlock();
		m_bIsLocked = false;
	}
}

private ComponentLock( JComponent component )
{
	// The map is created on first use and shared by all locks. Entries are never removed, so it
	// keeps every component ever wrapped.
	if ( m_lockObjectMap == null )
	{
		m_lockObjectMap = new java.util.Hashtable();
	}
	m_lockObject =
		(ComponentLockObject) m_lockObjectMap.get( component );
	// The first lock on a component creates its shared counter; later locks reuse it.
	if ( m_lockObject == null )
	{
		m_lockObject = new ComponentLockObject( component );
		m_lockObjectMap.put( component, m_lockObject );
	}
	// A new lock starts unlocked and does not change the component's enabled state.
	m_bIsLocked = false;
}

// This class manages the lock state of its JComponent.
// It is called by the ComponentLock class.
//
private class ComponentLockObject
{
	public ComponentLockObject( JComponent component )
	{
		m_component	= component;
		m_lockCount	= 0;
	}

	/**
	 * Disables the component on the step from 0 to 1. With two locks held on one button, it stays
	 * disabled until both unlock.
	 */
	public void lock()
	{
		if ( m_lockCount > 0 )
		{
			// the component has already been locked
			++m_lockCount;
		}
		else
		{
			// lock the component
			m_lockCount = 1;
			m_component.setEnabled( false );
		}
	}

	public void unlock()
	{
		// A count of 0 or 1 both end here, so an extra unlock re-enables the component.
		if ( m_lockCount > 1 )
		{
			// other references to this component lock still exist
			--m_lockCount;
		}
		else
		{
			// unlock the component
			m_lockCount = 0;
			m_component.setEnabled( true );
		}
	}

	private JComponent		m_component;
	private int				m_lockCount;
}

private boolean m_bIsLocked;
private ComponentLockObject m_lockObject;
private static Hashtable	m_lockObjectMap = null;

}
