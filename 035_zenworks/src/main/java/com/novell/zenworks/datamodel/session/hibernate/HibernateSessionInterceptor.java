package com.novell.zenworks.datamodel.session.hibernate;

import org.hibernate.EmptyInterceptor;
import org.hibernate.Session;

/**
 * An interceptor that is bound to a Hibernate session.
 */
public abstract class HibernateSessionInterceptor extends EmptyInterceptor
{
	/**
	 * Subclasses keep the Hibernate session they are bound to.
	 */
	public abstract Session getSession();
	
	public abstract void setSession(Session session);
}
