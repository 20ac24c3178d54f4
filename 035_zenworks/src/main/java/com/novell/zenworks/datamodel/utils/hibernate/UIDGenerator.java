package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * Gives each new object a random UID.
 */
public class UIDGenerator implements IdentifierGenerator
{
	public Serializable generate(SessionImplementor session, Object object) throws HibernateException
	{
		return RandomGUID.genRandomGUID(true);
	}
}
