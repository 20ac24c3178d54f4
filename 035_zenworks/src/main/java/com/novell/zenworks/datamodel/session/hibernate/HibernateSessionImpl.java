/*
 * Wraps a Hibernate session that begins its transactions directly on itself and reports no parent
 * session; when debug logging is enabled it logs tracking messages for the association and each
 * transaction start.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.utils.DebugLogger;

import org.apache.log4j.Level;
import org.hibernate.Session;

/**
 * This session implementation starts its own transactions on the
 * underlying Hibernate session.
 */
public class HibernateSessionImpl extends AbstractHibernateSessionImpl
{
	/**
	 * Construct a new HibernateSessionImpl.
	 */
	public HibernateSessionImpl( DatabaseTypeHelper helper, Session session )
	{
		super(helper, session);
		
		if (DebugLogger.isEnabled())
		{
			DebugLogger.logMessage(Level.INFO, "session_tracker",
				"[HibernateSessionImpl][count=1][session=associated]");
		}
	}
	
	@Override
	protected AbstractHibernateTransactionImpl newTransaction()
	{
		// Each call begins a new transaction on the wrapped Hibernate session, so commit and
		// rollback go through the returned wrapper.
		HibernateTransactionImpl transaction =
			new HibernateTransactionImpl(this, session.beginTransaction());
		if (DebugLogger.isEnabled())
		{
			DebugLogger.logMessage(Level.INFO, "session_tracker",
				"[HibernateSessionImpl.newTransaction][session=transaction_started]");	
		}
		return transaction;
	}
	
	/**
	 * A null parent marks this as a top-level session.
	 */
	@Override
	public AbstractHibernateSessionImpl getParentSession()
	{
		// This session has no parent.
		return null;
	}
}
