/*
 * Runs the same count and paged queries as its parent, but as native SQL queries. On the full
 * query it registers each scalar alias from the map, with its Hibernate type when one is given.
 */
package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.session.DataModelSession;

import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.type.Type;

public class HibernateSQLResultHelper extends HibernateResultHelper
{
	private Map<String,Type> scalarTypes;

	public HibernateSQLResultHelper ()
	{
	}
	
	public HibernateSQLResultHelper ( DataModelSession session, String fromStr, Object parameters )
	{
		super ( session, fromStr, parameters );
	}
	
	public HibernateSQLResultHelper ( DataModelSession session, String selectStr, String fromStr, String orderByStr, Object parameters, Map<String,Type> scalarTypes )
	{
		super ( session, selectStr, fromStr, orderByStr, parameters );
		this.scalarTypes = scalarTypes;
	}
	
	@Override
	protected Query createQuery ( Session s, String queryStr, boolean fullQuery )
	{
		SQLQuery sqlQuery = s.createSQLQuery ( queryStr );
		// The count query passes false, so it registers no scalars. A null type lets Hibernate
		// work out the column's type.
		if ( scalarTypes != null && fullQuery )
		{
			for ( String alias : scalarTypes.keySet() )
			{
				Type t = scalarTypes.get ( alias );
				if ( t != null )
				{
					sqlQuery.addScalar ( alias, t );
				}
				else
				{
					sqlQuery.addScalar ( alias );
				}
			}
		}
		return sqlQuery;
	}
}
