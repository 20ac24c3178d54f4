package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;

/**
 * Builds the id query of an alarm query from its filter and sort properties:
 * "SELECT alarm_ObjID FROM Alarm.T_ALARM", the filter's active state and its additional
 * clause (the caller's condition, taken as it is) joined with AND, then ORDER BY the sort
 * column (1 time, 3 severity, 4 category, 5 type, 7 summary, 8 owner, 9 source address;
 * order 2 descending, else ascending). The filter's source addresses are checked on the
 * alarms read (AlarmFilter.isAValidAlarm), not here.
 */
public class AlarmSQLGenerator
{
	private static final String SELECT = "SELECT alarm_ObjID FROM Alarm.T_ALARM";

	private AlarmFilter filter;
	private AlarmSortProperties sortProperties;

	public AlarmSQLGenerator(AlarmFilter filter)
	{
		this.filter = filter;
	}

	public void setFilter(AlarmFilter filter)
	{
		this.filter = filter;
	}

	public void setSortOrder(AlarmSortProperties sortProperties)
	{
		this.sortProperties = sortProperties;
	}

	public String getSQLString()
	{
		StringBuffer sql = new StringBuffer(SELECT);
		String where = "";
		if (filter != null)
		{
			if (filter.getActiveState() != null)
				where = "active_state_flag = '" + (filter.getActiveState().booleanValue() ? 1 : 0) + "'";
			String clause = filter.getadditionalQueryClause();
			if (clause != null && clause.trim().length() > 0)
				where = (where.length() > 0 ? where + " AND " : "") + "(" + clause + ")";
		}
		if (where.length() > 0)
			sql.append(" WHERE ").append(where);
		String column = sortColumn();
		if (column != null)
		{
			sql.append(" ORDER BY ").append(column);
			sql.append(sortProperties.getSortOrder() == 2 ? " DESC" : " ASC");
			// equal keys keep the order of their ids
			sql.append(", alarm_ObjID");
		}
		return sql.toString();
	}

	private String sortColumn()
	{
		if (sortProperties == null)
			return null;
		switch (sortProperties.getSortBy())
		{
			case 1: return "alarm_time";
			case 3: return "severity";
			case 4: return "alarm_category";
			case 5: return "alarm_type";
			case 7: return "summary";
			case 8: return "owner";
			case 9: return "source_address";
		}
		return null;
	}
}
