/*
 * Wraps one Hibernate transaction: commit and rollback are passed on to it, and afterwards the
 * reference is cleared so the transaction counts as closed.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.utils.DebugLogger;

import org.apache.log4j.Level;
import org.hibernate.HibernateException;
import org.hibernate.Transaction;

/**
 * A hibernate transaction implementation.  The wrapped transaction is
 * cleared after a commit or rollback.
 */
public class HibernateTransactionImpl extends AbstractHibernateTransactionImpl
{
	private Transaction transaction;
	
	public HibernateTransactionImpl( HibernateSessionImpl session, Transaction transaction )
	{
		super(session);
		this.transaction = transaction;
		
		if (DebugLogger.isEnabled())
		{
			DebugLogger.logMessage(Level.INFO, "session_tracker",
				"[HibernateTransactionImpl][count=1][transaction=associated]");
		}
	}

	@Override
	public boolean isClosed( )
	{
		// Closed once _commit, _rollback or _clear has set the field to null.
		return transaction == null;
	}

	@Override
	protected void _commit( )
		throws HibernateException
	{
		// After the transaction is closed, a later commit or rollback does nothing except clear
		// the field again.
		if (transaction != null)
		{
			transaction.commit();
			if (DebugLogger.isEnabled())
			{
				DebugLogger.logMessage(Level.INFO, "session_tracker",
					"[HibernateTransactionImpl._commit][transaction=commited]");
			}
		}
		// Reached only if the commit did not throw; after a HibernateException the field stays
		// set, so isClosed stays false and a rollback can still run.
		_clear();
	}
	
	@Override
	protected void _rollback( )
		throws HibernateException
	{
		if (transaction != null)
		{
			transaction.rollback();
			if (DebugLogger.isEnabled())
			{
				DebugLogger.logMessage(Level.INFO, "session_tracker",
					"[HibernateTransactionImpl._rollback][transaction=rolled_back]");
			}
		}
		// As with commit, the field is cleared only after the rollback completes without an
		// exception.
		_clear();
	}
	
	@Override
	protected void _clear( )
	{
		transaction = null;
	}
}
