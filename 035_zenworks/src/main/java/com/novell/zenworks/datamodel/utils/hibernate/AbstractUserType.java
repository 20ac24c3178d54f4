package com.novell.zenworks.datamodel.utils.hibernate;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.usertype.UserType;

/**
 * Common part of the data model's custom column types: values are treated as immutable, and
 * nulls are read and written as SQL NULL. Subclasses convert one non-null value.
 */
public abstract class AbstractUserType implements UserType
{
	protected abstract Object get(ResultSet rs, String name) throws SQLException;

	protected abstract void set(PreparedStatement st, Object value, int index) throws SQLException;

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner)
		throws HibernateException, SQLException
	{
		Object value = get(rs, names[0]);
		return rs.wasNull() ? null : value;
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
		throws HibernateException, SQLException
	{
		if (value == null)
			st.setNull(index, sqlTypes()[0]);
		else
			set(st, value, index);
	}

	public boolean equals(Object x, Object y) throws HibernateException
	{
		return x == y || (x != null && x.equals(y));
	}

	public int hashCode(Object x) throws HibernateException
	{
		return x.hashCode();
	}

	public Object deepCopy(Object value) throws HibernateException
	{
		return value;
	}

	public boolean isMutable()
	{
		return false;
	}

	public Serializable disassemble(Object value) throws HibernateException
	{
		return (Serializable) deepCopy(value);
	}

	public Object assemble(Serializable cached, Object owner) throws HibernateException
	{
		return deepCopy(cached);
	}

	public Object replace(Object original, Object target, Object owner) throws HibernateException
	{
		return original;
	}
}
