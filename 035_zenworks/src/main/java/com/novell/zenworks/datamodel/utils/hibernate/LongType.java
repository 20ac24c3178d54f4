/*
 * Extends Hibernate's long type to register under its own class name and to read a long column by
 * name.
 */
package com.novell.zenworks.datamodel.utils.hibernate;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Customized Hibernate type that treats a null as zero.
 */
public class LongType extends org.hibernate.type.LongType
{
	@Override
	public String getName() { return getClass().getName(); }
	
	public Object get ( ResultSet rs, String name, SessionImplementor session ) throws HibernateException, SQLException
	{
		// Any Number, such as an Integer or a BigDecimal, is narrowed with longValue. A value that
		// is not a Number throws ClassCastException.
		Number number = (Number)rs.getObject(name);
		return number == null ? 0L : number.longValue ();
	}
}
