/*
 * Transaction handle from HibernateSession.beginTransaction offering commit, commit then close, or
 * rollback then close; the NoException variants declare no HibernateException.
 */
package com.novell.zenworks.datamodel.session;

import org.hibernate.HibernateException;

public interface HibernateTransaction 
{
	/**
	 * @throws HibernateException
	 */
	public void commit() throws HibernateException;

	public void commitNoException();

	/**
	 * @throws HibernateException
	 */
	public void commitAndClose() throws HibernateException;

	public void commitAndCloseNoException();

	public void rollbackAndClose();
}
