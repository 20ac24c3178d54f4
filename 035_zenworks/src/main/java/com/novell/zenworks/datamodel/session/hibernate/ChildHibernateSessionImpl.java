/*
 * Wraps a Hibernate session nested inside a parent session. The child reuses the parent's helper,
 * opens its Hibernate session inside the parent's transaction context, and registers itself as the
 * parent's child. On close it clears that registration. Transactions begun on it wrap a
 * transaction begun on the parent.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.utils.DebugLogger;

import org.apache.log4j.Level;
import org.hibernate.Session;

public class ChildHibernateSessionImpl extends AbstractHibernateSessionImpl {

	

	private AbstractHibernateSessionImpl parentSession;

	public ChildHibernateSessionImpl(AbstractHibernateSessionImpl parentSession) {
		// The session is opened with the parent session's transaction context, so work done in it
		// takes part in the parent's transaction.
		super(parentSession.helper, parentSession.getSession().sessionWithOptions().transactionContext().openSession());
		this.parentSession = parentSession;
		parentSession.setChildSession(this);
		if (DebugLogger.isEnabled())
			DebugLogger.logMessage(Level.INFO, "session_tracker", "[ChildHibernateSessionImpl][count=" //$NON-NLS-1$
					+ 1 + "][session=associated]"); //$NON-NLS-1$
	}

	// Same logic as the above constructor except that the org.hibernate.Session
	// is passed in instead of being created
	public ChildHibernateSessionImpl(AbstractHibernateSessionImpl parentSession, org.hibernate.Session session) {
		super(parentSession.helper, session);
		this.parentSession = parentSession;
		parentSession.setChildSession(this);
		if (DebugLogger.isEnabled())
			DebugLogger.logMessage(Level.INFO, "session_tracker", "[ChildHibernateSessionImpl][count=" //$NON-NLS-1$
					+ 1 + "][session=associated]"); //$NON-NLS-1$
	}

	public AbstractHibernateSessionImpl getParentSession() {
		return this.parentSession;
	}

	@Override
	protected AbstractHibernateTransactionImpl newTransaction() {
		// Begins on the parent first, so the child transaction returned below commits and rolls
		// back through the parent's.
		AbstractHibernateTransactionImpl transaction = (AbstractHibernateTransactionImpl) this.parentSession.beginTransaction();
		if (DebugLogger.isEnabled())
			DebugLogger.logMessage(Level.INFO, "session_tracker", "[ChildHibernateSessionImpl.newTransaction][session" //$NON-NLS-1$
					+ "=transaction_started]");
		return new ChildHibernateTransactionImpl(this, transaction);
	}

	@Override
	public void closeCompletely() {
		super.closeCompletely();
		// Runs after the superclass close, so the parent keeps the child link until the child's
		// own cleanup has finished.
		this.parentSession.setChildSession(null);
	}
	
	@Override
	protected void closePartially() {
		// A child has no partial close; it always closes fully and detaches from its parent.
		closeCompletely();
	}

	@Override
	public boolean isClosed() {
		return session == null;
	}
}
