package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.utils.DebugLogger;

import org.apache.log4j.Level;
import org.hibernate.HibernateException;

/**
 * The transaction for a child session. Commit and rollback are handed to the parent transaction.
 */
public class ChildHibernateTransactionImpl extends AbstractHibernateTransactionImpl {



	private AbstractHibernateTransactionImpl parentTransaction;

	public ChildHibernateTransactionImpl(ChildHibernateSessionImpl session, AbstractHibernateTransactionImpl parentTransaction) {
		super(session);
		this.parentTransaction = parentTransaction;
		if (DebugLogger.isEnabled())
			DebugLogger.logMessage(Level.INFO, "session_tracker", "[ChildHibernateTransactionImpl][count=" + 1 + "]" //$NON-NLS-1$ //$NON-NLS-2$ 
					+ "[transaction=associated]"); //$NON-NLS-1$
	}

	@Override
	public boolean isClosed() {
		// Also counts as closed once the parent is closed, even if this object never committed.
		return this.parentTransaction == null || this.parentTransaction.isClosed();
	}

	@Override
	protected void _commit() throws HibernateException {
		// Flushes first, so the child session's pending changes are written inside the parent
		// transaction before the parent commits.
		session.getSession().flush();
		if (this.parentTransaction != null && !this.parentTransaction.isClosed()) {
			this.parentTransaction.commit(); // When this is a child, we *never*
												// commit to the database, only
												// to
												// the parent transaction.
			if (DebugLogger.isEnabled())
				DebugLogger.logMessage(Level.INFO, "session_tracker", "[ChildHibernateTransactionImpl._commit][" //$NON-NLS-1$
						+ "transaction=commited]"); //$NON-NLS-1$
		}
		// Drops the parent reference even when the parent was already closed. After that, a later
		// commit or rollback no longer reaches the parent.
		_clear();
	}

	@Override
	protected void _rollback() throws HibernateException {
		if (this.parentTransaction != null && !this.parentTransaction.isClosed()) {
			this.parentTransaction._rollback(); // When rolling back a child, we
												// roll
												// back with the parent - there
												// is
												// no actual child transaction
		}
		_clear();
	}

	@Override
	protected void _clear() {
		parentTransaction = null;
	}
	
	@Override
	public void rollbackAndClose() {
		if (parentTransaction != null) {
			parentTransaction.rollbackAndClose(); // When rolling back a child, we
												// roll
												// back with the parent - there
												// is
												// no actual child transaction
		}
		// The parent is rolled back and closed before this transaction's own close runs.
		super.rollbackAndClose();
	}
}
