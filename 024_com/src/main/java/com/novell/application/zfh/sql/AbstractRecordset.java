/*
 * Builds SELECT statements for recordsets and tracks their end-of-data state. Subclasses bind
 * typed field objects by column name, callers add filter and sort expressions, and buildSQL
 * combines these with the text from getDefaultSQL. Bound names become the column list and bound
 * objects receive row values in the same order, so subclasses read results by position. Subclasses
 * supply open, close, moveNext and refreshRow and keep m_isEOF current. Filters and sorts persist
 * across calls until they are cleared.
 */
package com.novell.application.zfh.sql;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Abstract class for creating recordsets.
 *
 */
public abstract class AbstractRecordset
{
	private static String SQL_SELECT_PREFIX = "SELECT ";
	/**
	 * {0} takes the text from getDefaultSQL and {1} takes the column list, so the default text is
	 * placed after FROM.
	 */
	private static String SQL_SELECT_FORMAT = "SELECT {1} FROM {0}";
	private static String SQL_NULL = "NULL";
	private static String SQL_WHERE = " WHERE ";
	private static String SQL_AND = " AND ";
	private static String SQL_ORDER_BY = " ORDER BY ";
	private static String SQL_ORDER_DESC = " DESC";
	
	/**
	 * Parallel to m_fieldObjects: entry i names the column whose value field object i holds.
	 * bindField appends to both lists so their indexes stay aligned.
	 */
	protected ArrayList m_fieldNames;
	protected ArrayList m_fieldObjects;
	/**
	 * Set by the subclass moveNext implementations once no further row is available.
	 */
	protected boolean m_isEOF = false;

	/**
	 * Each entry is one condition; buildSQL wraps each one in parentheses and joins them with AND.
	 */
	private ArrayList m_filterStrings;
	/**
	 * Each entry is emitted verbatim after ORDER BY, comma separated, in the order it was added.
	 */
	private ArrayList m_sortStrings;
	
	protected AbstractRecordset()
	{
		m_fieldNames = new ArrayList();
		m_fieldObjects = new ArrayList();
		
		m_filterStrings = new ArrayList();
		m_sortStrings = new ArrayList();
	}

	public boolean isEOF()
	{
		return m_isEOF;
	}

	public void clearFilter()
	{
		m_filterStrings.clear();
	}
	
	/**
	 * The expression is kept as raw SQL text and is neither bracketed nor escaped here.
	 */
	public void addFilter(String filterExpression)
	{
		m_filterStrings.add(filterExpression);
	}
	
	/**
	 * Booleans compare against 1 or 0, so addFilter("Active", true) adds "[Active] = 1".
	 */
	public void addFilter(String fieldName, boolean value)
	{
		StringBuffer expression = new StringBuffer();
		
		appendField(expression, fieldName);
		expression.append(" = ");
		expression.append(value ? "1" : "0");

		addFilter(expression.toString());
	}

	public void addFilter(String fieldName, int value)
	{
		StringBuffer expression = new StringBuffer();
		
		appendField(expression, fieldName);
		expression.append(" = ");
		expression.append(Integer.toString(value));

		addFilter(expression.toString());
	}

	public void addFilter(String fieldName, String value)
	{
		StringBuffer expression = new StringBuffer();
		
		appendField(expression, fieldName);
		
		// A null value produces the text "[field] IS NULL".
		if (value == null)
		{
			expression.append(" IS ");
			expression.append(SQL_NULL);
		}
		else
		{
			expression.append(" = ");
			// Quotes inside the value are doubled so it stays a single SQL literal
			expression.append('\'');
			expression.append(value.replace("'", "''"));
			expression.append('\'');
		}

		addFilter(expression.toString());
	}

	/**
	 * Numbers go through Integer.toString first because MessageFormat would otherwise apply locale
	 * grouping, turning 1000 into "1,000". The field name is inserted as given, without brackets,
	 * so addFilter("Age", 18, 65) adds "(Age >= 18) AND (Age <= 65)"; both bounds are inclusive.
	 */
	public void addFilter(String fieldName, int start, int finish)
	{
		addFilter(MessageFormat.format("({0} >= {1}) AND ({0} <= {2})", fieldName, Integer.toString(start), Integer.toString(finish)));
	}
	
	public void clearSort()
	{
		m_sortStrings.clear();
	}
	
	public void addSort(String sortString)
	{
		m_sortStrings.add(sortString);
	}
	
	/**
	 * Appends " DESC" to the given text, so addSortDescending("Name") stores "Name DESC".
	 */
	public void addSortDescending(String sortString)
	{
		StringBuffer expression = new StringBuffer();
		
		expression.append(sortString);
		expression.append(SQL_ORDER_DESC);
		
		m_sortStrings.add(expression.toString());
	}
	
	/**
	 * Each bind method creates a field, registers it through bindField and returns it, so the
	 * subclass can keep a typed reference whose value is refreshed on every row.
	 */
	protected IntField bindInt(String fieldName)
	{
		IntField theField = new IntField();
		
		bindField(fieldName, theField);
		
		return theField;
	}

	protected ShortField bindShort(String fieldName)
	{
		ShortField theField = new ShortField();
		
		bindField(fieldName, theField);
		
		return theField;
	}

	protected ByteField bindByte(String fieldName)
	{
		ByteField theField = new ByteField();
		
		bindField(fieldName, theField);
		
		return theField;
	}

	protected StringField bindString(String fieldName)
	{
		StringField theField = new StringField();
		
		bindField(fieldName, theField);
		
		return theField;
	}

	protected TimestampField bindTimestamp(String fieldName)
	{
		TimestampField theField = new TimestampField();
		
		bindField(fieldName, theField);
		
		return theField;
	}

	protected BoolField bindBoolean(String fieldName)
	{
		BoolField theField = new BoolField();
		
		bindField(fieldName, theField);
		
		return theField;
	}

	/**
	 * Hook that buildSQL calls before it reads the bound field list. The base version binds
	 * nothing, which leaves the column list as "*".
	 */
	protected void bindFields()
	{
	}

	/**
	 * Recordset overrides this and calls it first, so the name, object and backup lists share
	 * indexes.
	 */
	protected void bindField(String fieldName, DBField field)
	{
		m_fieldNames.add(fieldName);
		m_fieldObjects.add(field);
	}

	/**
	 * Names that already start with '[' are appended unchanged and others are wrapped, so "Name"
	 * becomes "[Name]". fieldName must not be empty, because charAt(0) throws on an empty string.
	 */
	private static void appendField(StringBuffer buffer, String fieldName)
	{
		if (fieldName.charAt(0) != '[')
		{
			buffer.append('[');		//$NON-NLS-1$
			buffer.append(fieldName);
			buffer.append(']');		//$NON-NLS-1$
		}
		else
		{
			buffer.append(fieldName);
		}
	}
	
	/**
	 * When getDefaultSQL already starts with "SELECT " (case-sensitive, trailing space included),
	 * it is returned unchanged and the bound fields, filters and sorts are ignored. Otherwise,
	 * with default text "Users", bound fields Id and Name, addFilter("Active", true) and
	 * addSortDescending("Name"), the result is "SELECT [Id], [Name] FROM Users WHERE ([Active] =
	 * 1) ORDER BY Name DESC".
	 */
	protected String buildSQL()
	{
		String result = null;
		String rawSQL = getDefaultSQL();
		
		if (rawSQL.startsWith(SQL_SELECT_PREFIX))
		{
			result = rawSQL;
		}
		else
		{
			StringBuffer sqlString = new StringBuffer();
			MessageFormat formatter;
			String fieldsString;
			int index;
			Object[] parms;
			
			// Runs before getFieldSelectString so that bindings made by the hook appear in the
			// column list.
			bindFields();
			
			fieldsString = getFieldSelectString();
			
			parms = new Object[] {rawSQL, fieldsString};
			formatter = new MessageFormat(SQL_SELECT_FORMAT);

			// Formatting into the existing buffer lets the WHERE and ORDER BY clauses be appended
			// after it.
			formatter.format(parms, sqlString, null);
			
			if (m_filterStrings.size() > 0)
			{
				sqlString.append(SQL_WHERE);
				
				for (index = 0; index < m_filterStrings.size(); ++index)
				{
					if (index > 0)
					{
						sqlString.append(SQL_AND);
					}
					
					sqlString.append("(");
					sqlString.append((String) m_filterStrings.get(index));
					sqlString.append(")");
				}
			}

			if (m_sortStrings.size() > 0)
			{
				sqlString.append(SQL_ORDER_BY);
				
				for (index = 0; index < m_sortStrings.size(); ++index)
				{
					if (index > 0)
					{
						sqlString.append(", ");
					}
					
					sqlString.append((String) m_sortStrings.get(index));
				}
			}
			
			result = sqlString.toString();
		}
		
		return result;
	}
	
	/**
	 * Joins the bound names with ", ", bracketing each one through appendField. With nothing bound
	 * it returns "*" to select every column.
	 */
	private String getFieldSelectString()
	{
		String result;
		
		if (m_fieldNames.size() > 0)
		{
			StringBuffer working = new StringBuffer();
			int index;
			
			for (index = 0; index < m_fieldNames.size(); ++index)
			{
				if (working.length() > 0)
				{
					working.append(", ");
				}
				
				appendField(working, (String) m_fieldNames.get(index));
			}
			
			result = working.toString();
		}
		else
		{
			result = "*";
		}
		
		return result;
	}
	
	/**
	 * Returns either a complete statement beginning with "SELECT " or the text to place after
	 * FROM; both subclasses in this package return an empty string.
	 */
	public abstract String getDefaultSQL();

	public abstract void open() throws SQLException;

	public abstract void close() throws SQLException;
	
	public abstract void moveNext() throws SQLException;
	
	protected abstract void refreshRow() throws SQLException;
}
