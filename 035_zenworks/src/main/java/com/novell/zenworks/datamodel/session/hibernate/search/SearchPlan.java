/*
 * Builds a native SQL search query in stages. Callers register return fields, AND-ed filter lists,
 * OR-ed filter lists and sort options, and each registration resolves attribute names and records
 * the joins those attributes need. getSearchStatements then walks the recorded joins to write the
 * from clause. It renders filters into a where clause with ? placeholders and a parameter list in
 * matching order, adds select and order by clauses, and returns them with the Hibernate scalar
 * type of each selected column. Every add and set call must come before getSearchStatements, and
 * value conversion uses Hibernate type instances cached in static maps shared by all instances.
 */
package com.novell.zenworks.datamodel.session.hibernate.search;

import com.novell.zenworks.datamodel.configuration.AssociationDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.AttributeType;
import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.AbstractDatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Filter;
import com.novell.zenworks.datamodel.objects.FilterEnums;
import com.novell.zenworks.datamodel.objects.FilterSet;
import com.novell.zenworks.datamodel.objects.FilterSetList;
import com.novell.zenworks.datamodel.objects.SortOptions;
import com.novell.zenworks.datamodel.objects.Subquery;
import com.novell.zenworks.datamodel.utils.IPRange;
import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.BooleanType;
import org.hibernate.type.CustomType;
import org.hibernate.type.DoubleType;
import org.hibernate.type.FloatType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.LongType;
import org.hibernate.type.ShortType;
import org.hibernate.type.Type;
import org.hibernate.usertype.UserType;

public class SearchPlan
{
	//Maps of AttributeTypes to Hibernate Type or UserType objects
	private static Map<AttributeType, Type> hibernateTypes = new HashMap<AttributeType, Type>();
	private static Map<AttributeType, UserType> hibernateUserTypes = new HashMap<AttributeType, UserType>();
	
	/**
	 * Supplies the join paths between objects and, through getConfiguration, the attribute and
	 * object definitions used to resolve every field name.
	 */
	private RelationshipMap map;
	private DataModelConfiguration config;
	private DatabaseTypeHelper helper;
	/**
	 * tableAlias is the prefix handed to SearchTableHelper; a nested subquery plan gets this
	 * prefix plus "t", so a plan using "t" builds its subquery with "tt" and the aliases of the
	 * two queries do not collide.
	 */
	private String primaryObject, tableAlias;
	private SessionImplementor session;
	private SortOptions sortOptions;
	private List<String> returnFields;
	/**
	 * Joins in the order they must be written to the from clause; each entry after the first must
	 * join to a table already introduced by an earlier entry.
	 */
	private List<SimpleRelationship> relationships;
	/**
	 * Each entry becomes one parenthesised group, and the groups are joined with "and".
	 */
	private List<FilterSetList> filters;
	/**
	 * Each inner list becomes one group whose lists are joined with "or"; each such group is then
	 * AND-ed onto the rest of the where clause.
	 */
	private List<List<FilterSetList>> orFilters;
	/**
	 * Indexes relationships by both of their object names, so duplicates and inverses can be
	 * detected and addField can tell whether an object is already joined.
	 */
	private Map<String, List<SimpleRelationship>> relationshipMap;
	public static final String IP_RANGE_CONVERTER_SQL_DEFAULT_FUNCTION = "IPStringToLong";
	public static final String IP_RANGE_CONVERTER_SQL_SERVER_FUNCTION = "dbo.IPStringToLong";
	/**
	 * Enables rewriting a filter set made only of ParentUID equality filters into an "in" test
	 * against a ZCCSearchTemp table.
	 */
	private boolean toOptimizeSearch = false;
	private static final String loggerName = "com.novell.zenworks.datamodel.session.hibernate.HibernateSearchSession";
	
	/**
	 * Modes for appendFilter: DONOTFILTER renders a filter normally; SECONDFILTER writes the
	 * column and " in " with no placeholder; FIRSTFILTER writes nothing. In both of the last two
	 * modes the value goes to the path parameter list.
	 */
	private static int DONOTFILTER = 0;
	private static int FIRSTFILTER = 1;
	private static int SECONDFILTER = 2;
	
	/**
	 * Uses "t" as the table alias prefix and leaves the search optimisation off.
	 */
	public SearchPlan(DatabaseTypeHelper helper, RelationshipMap map, String primaryObject, SessionImplementor session)
	{
		this.returnFields = new ArrayList<String>();
		this.relationships = new ArrayList<SimpleRelationship>();
		this.filters = new ArrayList<FilterSetList>();
		this.orFilters = new ArrayList<List<FilterSetList>>();
		this.relationshipMap = new HashMap<String, List<SimpleRelationship>>();
		this.helper = helper;
		this.map = map;
		this.config = map.getConfiguration();
		this.primaryObject = primaryObject;
		this.tableAlias = "t";
		this.session = session;
	}
	
	/**
	 * Used for nested subqueries so their aliases differ from those of the enclosing query.
	 */
	public SearchPlan(DatabaseTypeHelper helper, RelationshipMap map, String primaryObject, String tableAlias, SessionImplementor session)
	{
		this.returnFields = new ArrayList<String>();
		this.relationships = new ArrayList<SimpleRelationship>();
		this.filters = new ArrayList<FilterSetList>();
		this.orFilters = new ArrayList<List<FilterSetList>>();
		this.relationshipMap = new HashMap<String, List<SimpleRelationship>>();
		this.helper = helper;
		this.map = map;
		this.config = map.getConfiguration();
		this.primaryObject = primaryObject;
		this.tableAlias = tableAlias;
		this.session = session;
	}
	
	/**
	 * Same as the first constructor, but may switch on the ParentUID optimisation used when
	 * rendering OR filter lists.
	 */
	public SearchPlan(DatabaseTypeHelper helper, RelationshipMap map, String primaryObject, SessionImplementor session, boolean toOptimizeSearch)
	{
		this.returnFields = new ArrayList<String>();
		this.relationships = new ArrayList<SimpleRelationship>();
		this.filters = new ArrayList<FilterSetList>();
		this.orFilters = new ArrayList<List<FilterSetList>>();
		this.relationshipMap = new HashMap<String, List<SimpleRelationship>>();
		this.helper = helper;
		this.map = map;
		this.config = map.getConfiguration();
		this.primaryObject = primaryObject;
		this.tableAlias = "t";
		this.session = session;
		this.toOptimizeSearch = toOptimizeSearch;
	}
	
	/**
	 * A null array is ignored; fields are added in order, and repeated names are dropped by
	 * addReturnField.
	 */
	public void addReturnFields(String[] fields) throws DataModelUsageException
	{
		if(fields != null)
			for(String field : fields)
				addReturnField(field);
	}

	/**
	 * addField runs before the field is recorded, so an unknown name throws and leaves
	 * returnFields unchanged.
	 */
	public void addReturnField(String field) throws DataModelUsageException
	{
		if(!returnFields.contains(field))
		{
			addField(field);
			returnFields.add(field);
		}
	}
	
	/**
	 * Registers the joins needed by every filter member up front, because getSearchStatements
	 * writes the from clause only from relationships already recorded.
	 */
	public void addFilterSetList(FilterSetList filterSetList) throws DataModelUsageException
	{
		if(filterSetList != null)
		{
			filters.add(filterSetList);
			FilterSet[] sets = filterSetList.getFilterSets();
			if(sets != null)
				for(FilterSet set : sets)
				{
					Filter[] filters = set.getFilters();
					if(filters != null)
						for(Filter filter : filters)
							addField(filter.getMember());
				}
		}
	}
	
	/**
	 * A null list is ignored. Null entries inside the list are skipped when fields are registered,
	 * but the list itself is stored unchanged for rendering.
	 */
	public void addOrFilterSetList(List<FilterSetList> orList) throws DataModelUsageException
	{
		if(orList != null)
			orFilters.add(orList);
		if(null != orList && orList.size() > 0)
		{
			Iterator<FilterSetList> it = orList.iterator();
			while(it.hasNext())
			{
				Object obj = it.next();
				if(null != obj)
				{
					FilterSetList orSet = (FilterSetList) obj;
					FilterSet[] sets = orSet.getFilterSets();
					if(sets != null)
						for(FilterSet set : sets)
						{
							Filter[] filters = set.getFilters();
							if(filters != null)
								for(Filter filter : filters)
									addField(filter.getMember());
						}
					}
			}
		}
	}
	
	/**
	 * If the options carry no field names, the options are discarded; getSearchStatements then
	 * treats the search as unsorted and selects distinct rows.
	 */
	public void setSortOptions(SortOptions sortOptions) throws DataModelUsageException
	{
		this.sortOptions = sortOptions;
		if(sortOptions != null)
		{
			String[] fields = sortOptions.getFieldNames();
			if(fields != null)
				for(String field : fields)
					addField(field);
			else
				this.sortOptions = null;
		}
	}
	
	/**
	 * Builds the from clause from the recorded relationships, then the where clause, which fills
	 * parameters in placeholder order, then the select list, which fills scalarTypes, then the
	 * optional order by. The from and where text are returned joined as one statement.
	 */
	public SearchStatements getSearchStatements()
			throws StandardDataModelException
	{
		SearchTableHelper tableHelper = new SearchTableHelper(tableAlias);
		List<Object> parameters = new ArrayList<Object>();
		Map<String, Type> scalarTypes = new LinkedHashMap<String, Type>();
		
		//
		// FROM Section
		//
		
		StringBuffer fromBuffer = new StringBuffer("from ");
		// Shared flag: first marks the first join here, then the first where group. After the AND
		// filters it is false if any where text was written, which lets the OR section pick
		// "where" or "and".
		boolean first = true;
		// With no joins recorded, the query reads only the primary object's table.
		if(relationships.size()==0)
		{
			String alias1 = tableHelper.getAlias(primaryObject);
			ObjectDefinition def = config.getObjectDefinition(primaryObject);
			fromBuffer.append(def.getDatastoreName()).append(" ").append(alias1);
		} else
		{
			Set<String> usedTables = new HashSet<String>();
			// For joins A-B then B-C, the first writes A, then the join keyword and B, since A is
			// already used. The second finds B used and writes C. A relationship with neither side
			// or both sides already present cannot be placed in the chain, so it throws.
			for(SimpleRelationship rel : relationships)
			{
				String alias1 = tableHelper.getAlias(rel.getObjectNameForTableAlias());
				String alias2 = tableHelper.getAlias(rel.getRelatedObjectNameForTableAlias());
				
				//First relationship in the list requires that one of the tables appear unqualified
				if(first)
				{
					fromBuffer.append(rel.getObject().getDatastoreName()).append(" ").append(alias1);
					first = false;
					usedTables.add(alias1);
				}
				
				// The join keyword text comes from the relationship's null-safe join type.
				fromBuffer.append(' ').append(rel.getNullSafeJoin().getDatabaseJoin()).append(' ');
				
				// The side not yet in the query is the table this join introduces; the on clause
				// below always compares alias1's attribute with alias2's related attribute,
				// whichever side is new.
				if(!usedTables.contains(alias1))
				{
					if(!usedTables.contains(alias2))
						throw new InternalDataModelException("Unexpected relationship: " + rel.toString() + ".  Neither table is already included in the query.");
					fromBuffer.append(rel.getObjectDatastoreName()).append(" ").append(alias1);
					usedTables.add(alias1);
				} else
				{
					if(usedTables.contains(alias2))
						throw new InternalDataModelException("Unexpected relationship: " + rel.toString() + ".  Both tables are already included in the query.");
					fromBuffer.append(rel.getRelatedObjectDatastoreName()).append(" ").append(alias2);
					usedTables.add(alias2);
				}
				
				fromBuffer.append(" on ");
				
				fromBuffer.append(alias1).append(".").append(rel.getAttributeDatastoreName());
				fromBuffer.append("=");
				fromBuffer.append(alias2).append(".").append(rel.getRelatedAttributeDatastoreName());
			}
		}

		//
		// WHERE Section
		//

		StringBuffer whereBuffer = new StringBuffer();
		// Example with the list conjunction being "or": sets render as (f1 <opposite> f2) or (f3),
		// so filters inside a set use the opposite conjunction of the sets.
		first = true;
		for(FilterSetList filterSetList : filters)
		{
			if(first)
			{
				whereBuffer.append(" where (");
				first = false;
			}
			else
				whereBuffer.append(" and (");
			
			FilterSet[] filterSets = filterSetList.getFilterSets();
			
			if(filterSets != null)
			{
				boolean firstFilterSet = true;
			
				for(FilterSet filterSet : filterSets)
				{
					if(!firstFilterSet)
					{
						whereBuffer.append(" ").append(filterSetList.getConjunction().getDatabaseConjunction()).append(" ");
					}
					else
						firstFilterSet = false;
					
					whereBuffer.append("(");
					
					Filter[] filters = filterSet.getFilters();
					
					if(filters != null)
					{
						boolean firstFilter = true;
		
						for(Filter filter : filters)
						{
							if(!firstFilter)
							{
								whereBuffer.append(" ").append(filterSetList.getConjunction().opposite().getDatabaseConjunction()).append(" ");
							}
							else
								firstFilter = false;
							
							appendFilter(filter, whereBuffer, tableHelper, parameters, DONOTFILTER, null);							
						}
					}
		
					whereBuffer.append(")");
				}
			}

			whereBuffer.append(")");
		}
		
		int i=0;
		List<Object> pathParameters = new ArrayList<Object>();
		
		//
		// Handle all OR Filter sets
		//
		for (List<FilterSetList> orList : orFilters)
		{
			// An empty OR list opens no group. The first list in a group gets no prefix because
			// the "((" already opened its parenthesis, so first is reset to true here.
			if(orList.size() > 0)
			{
				if(first)
					whereBuffer.append(" where ((");
				else
					whereBuffer.append(" and ((");
				first = true;
			}
				
				for(FilterSetList filterSetList : orList)
				{
					// Lists after the first in the group are OR-ed, each inside its own opening
					// parenthesis.
					if(first)
					{
						first = false;
					}
					else
						whereBuffer.append(" or (");
				
					FilterSet[] filterSets = filterSetList.getFilterSets();
					
					if(filterSets != null)
					{
						boolean firstFilterSet = true;
					
						for(FilterSet filterSet : filterSets)
						{
							if(!firstFilterSet)
							{
								whereBuffer.append(" ").append(filterSetList.getConjunction().getDatabaseConjunction()).append(" ");
							}
							else
								firstFilterSet = false;
							
							whereBuffer.append("(");
							
							Filter[] filters = filterSet.getFilters();
							int toFilter = DONOTFILTER;
							// The rewrite applies only when every filter in the set is a ParentUID
							// filter with no operator; any other filter cancels it. A set with a
							// single filter is also left as it is.
							if(toOptimizeSearch && filters != null)
							{
								for(Filter filter : filters)
								{
									Logger.getLogger(loggerName).debug("filter name="+filter.getMember());
								
									if(filter.getMember().equalsIgnoreCase("ZENObject/ParentUID") && filter.getOperator() == null)
									{
										toFilter = FIRSTFILTER;
									}
									else
									{
										toFilter = DONOTFILTER;
										break;
									}
								}
								
								if(toFilter == FIRSTFILTER)
								{
									int noOfFilters = filters.length;
									if(noOfFilters == 1)
									{
										toFilter = DONOTFILTER;
										Logger.getLogger(loggerName).debug("changing back toFilter to 0 as no. of filters is 1");
									}
									Logger.getLogger(loggerName).debug("noOfFilters="+noOfFilters);
								}
								
							}
							
							if(filters != null)
							{
								boolean firstFilter = true;
				
								// Under the rewrite, the first filter flips the mode to
								// SECONDFILTER and writes "column in ". Later filters run as
								// FIRSTFILTER with no conjunction and no text, so all values go to
								// pathParameters and none to placeholders.
								for(Filter filter : filters)
								{
									if(!firstFilter)
									{
										if(toFilter == SECONDFILTER)
											toFilter = FIRSTFILTER;
										
										if(toFilter != FIRSTFILTER)
										{
											whereBuffer.append(" ").append(filterSetList.getConjunction().opposite().getDatabaseConjunction()).append(" ");
										}
									}
									else
									{
										firstFilter = false;
										if(toFilter == FIRSTFILTER)
											toFilter = SECONDFILTER;
									}
									
									appendFilter(filter, whereBuffer, tableHelper, parameters, toFilter, pathParameters);
								}
							}
							
							// Under the rewrite, the set's parenthesis is closed by the appended
							// subselect instead, giving "(column in  (select ZUID from
							// ZCCSearchTemp) )".
							if(toFilter != FIRSTFILTER)
								whereBuffer.append(")");	
							
							if(toFilter == FIRSTFILTER)
							{
								DatabaseType dbtype = helper.getType();

								// On SQL Server the table name carries the # prefix that marks a
								// temporary table there.
								if (dbtype == DatabaseType.SQLServer)
								{
									whereBuffer.append(" (select ZUID from #ZCCSearchTemp) )");
								}
								else
								{
									whereBuffer.append(" (select ZUID from ZCCSearchTemp) )");
								}
								
								Logger.getLogger(loggerName).debug("whereBuffer="+whereBuffer);
							}
						}
					}
					// Closes the parenthesis opened for this list, either by "((" or by " or (".
					whereBuffer.append(")");
				}
				if(orList.size() > 0)
					whereBuffer.append(")");

		} // for
		
		// All collected ParentUID values are appended as a single list element at the end of
		// parameters, not as individually bound values.
		if(toOptimizeSearch && ( (pathParameters != null ) && (pathParameters.size() != 0) ) )
		{
			parameters.add(pathParameters);
		}
		
		Logger.getLogger(loggerName).debug("whereBuffer="+whereBuffer);
		
		// Debug logging treats each path parameter as a byte array.
		if(pathParameters != null)
		{
			for(Object pathParam : pathParameters)
			{
				Logger.getLogger(loggerName).debug("guids param="+RandomGUID.toHexString((byte[])pathParam));
			}
		}
		
		//
		// SELECT Section
		//
		
		StringBuffer selectBuffer = new StringBuffer("select ");
		// distinct is applied only to unsorted searches.
		if(sortOptions == null)
			selectBuffer.append("distinct ");
		
		boolean isFirstField = true;
		// Only known single-valued plain attributes can be selected; association attributes and
		// multi-valued fields throw.
		for(String field : returnFields)
		{
			BaseAttributeDefinition def = config.getAttributeDefinition(field);

			if(null==def)
				throw new DataModelUsageException("Unknown select field: " + field);
			if(def.isMultiValued())
				throw new DataModelUsageException("Selecting multivalued field is unsupported: " + field);
			if(!(def instanceof AttributeDefinition))
				throw new DataModelUsageException("Selecting Association attribute field is unsupported: " + field);
			String alias = tableHelper.getAlias(field);

			if(isFirstField)
			{
				isFirstField = false;				
			} else
			{
				selectBuffer.append(",");
			}

			// A column aliased by table alias and short column name, for example alias "t" with
			// column "name" gives "t_name", is also the scalarTypes key. The LinkedHashMap keeps
			// select order.
			String columnAlias = alias + "_" + def.getShortDatastoreName();
			selectBuffer.append(alias).append('.').append(def.getShortDatastoreName()).append(" ").append(columnAlias);
			
			// A UserType is wrapped in a CustomType so every map value is a Type; when no
			// Hibernate type is known the alias maps to null.
			Object o = getHibernateType(helper, ((AttributeDefinition)def).getType());
			if (o instanceof Type)
				scalarTypes.put(columnAlias, (Type)o);
			else if (o instanceof UserType)
				scalarTypes.put(columnAlias, new CustomType((UserType)o));
			else
				scalarTypes.put(columnAlias, null);
		}
		
		//
		// ORDER BY Section
		//

		StringBuffer sortBuffer = null;
		if(sortOptions != null)
		{
			String[] fields = sortOptions.getFieldNames();
			if(fields != null)
			{
				sortBuffer = new StringBuffer(" order by ");
				boolean firstSort = true;
				for(String field : fields)
				{
					if(!firstSort)
						sortBuffer.append(',');
					else
						firstSort = false;

					BaseAttributeDefinition def = config.getAttributeDefinition(field);

					if(null == def)
						throw new DataModelUsageException("Unknown sort attribute: " + field);
					if(def.isMultiValued())
						throw new DataModelUsageException("Sorting by multivalued field is unsupported: " + field);
					String alias = tableHelper.getAlias(field);

					sortBuffer.append(alias).append('.').append(def.getShortDatastoreName());
					// One direction applies to all sort fields: option value 1 means ascending,
					// and any other value means descending.
					if(sortOptions.getOptions() == 1)
						sortBuffer.append(" asc");
					else
						sortBuffer.append(" desc");
				}
			}
		}

		return new SearchStatements(selectBuffer.toString(), fromBuffer.append(whereBuffer).toString(), sortBuffer == null ? null : sortBuffer.toString(), parameters, scalarTypes);
	}

	
	/**
	 * For a Between filter on an IPAddress column, converts the database field into a long
	 * and normalizes the filter value into a long range using {@link com.novell.zenworks.datamodel.utils.IPRange}
	 * @param filter
	 * @param column
	 * @param info
	 * @return true if the column and value were altered
	 */
	private boolean checkAndAlterIfIPRangeColumn(Filter filter,
			StringBuffer column, OperationInfo info)
	{
		// For example, on SQL Server column c becomes dbo.IPStringToLong(c); elsewhere it becomes
		// IPStringToLong(c). The member name test ignores case.
		if(filter.getMember().toLowerCase().contains("ipaddress") &&
				filter.getOperator() == FilterEnums.Operator.Between)
		{
			if (helper.getType() == DatabaseType.SQLServer)
			{
				column.insert(0, IP_RANGE_CONVERTER_SQL_SERVER_FUNCTION + "(");
			}		else
			{
				column.insert(0, IP_RANGE_CONVERTER_SQL_DEFAULT_FUNCTION + "(");
			}
			column.append(")");
			
			// The range is parsed from the filter's own single value, not from the value prepared
			// by getOperationInfo. It replaces that value with two Longs, so appendFilter takes
			// its between branch.
			IPRange range = new IPRange((String)filter.getValue());
			info.setValue(new Object[] {new Long(range.getFirst()), new Long(range.getLast())});
			
			return true;
		} 
		
		return false;
		
	}

	private void appendFilter(Filter filter, StringBuffer whereBuffer, SearchTableHelper tableHelper, List<Object> parameters, int toFilter,  List<Object> pathParameters) throws StandardDataModelException
	{
		
		// Members are resolved by full name; an unknown member throws before any text is written.
		BaseAttributeDefinition def = config.getAttributeDefinition(filter.getMember());
		if(null==def)
			throw new DataModelUsageException("Unknown attribute: " + filter.getMember());
		AttributeType type = def instanceof AttributeDefinition ? ((AttributeDefinition)def).getType() : null;
		String column;

		// A multi-valued attribute lives in its own table, which addField joined under the long
		// datastore name, so its alias is looked up by that name rather than by the member.
		if(def.isMultiValued())
			column = tableHelper.getAlias(def.getLongDatastoreName()) + "." + def.getShortDatastoreName();
		else
			column = tableHelper.getAlias(filter.getMember()) + "." + def.getShortDatastoreName();

		Object value;
		Object[] filterValues = filter.getValues();

		// Values are reduced to null, a single object or the whole array. The array form is what
		// later selects the between or in rendering.
		if(filterValues == null || filterValues.length == 0) value = null;
		else if(filterValues.length == 1) value = filterValues[0];
		else value = filterValues;

		OperationInfo info = getOperationInfo(column, filter.getOperator(), value, def.isCaseInsensitive(), toFilter);
		//SQL Anywhere: long "like" values are trimmed to 123 characters plus a trailing wildcard
		if (info.getValue() instanceof String  && helper.getType() == DatabaseType.SQLAnywhere) {
		  if ((((String)info.getValue()).length() > 125) && (info.getOperation()
		       .equalsIgnoreCase(" like "))) {
		    String trim_value = ((String)info.getValue()).substring(0, 123)+"%";
		    info.setValue(trim_value);
	     }
       }
					
		if(filter.isNot()) whereBuffer.append("not ");
		
		StringBuffer columnName = new StringBuffer(info.getColumn());
		boolean isIPRangeFilter = checkAndAlterIfIPRangeColumn(filter, columnName, info);
		
		// The converted bounds are Longs, so they are bound with the LONG type instead of the
		// attribute's own type.
		if(isIPRangeFilter)
			type = AttributeType.LONG;

		// In FIRSTFILTER mode the column is already written by the preceding SECONDFILTER filter,
		// so only the value is collected.
		if (toFilter != FIRSTFILTER)
		   whereBuffer.append(columnName);

		// Raw SQL in the value is inserted as written into the in list; an empty or null value
		// gives "in (null)".
		if (null != filter.getType() && filter.getType().equals(FilterEnums.BasicFilterType.SQLSubQuery))
		{
			String sql = (String)info.getValue();
			whereBuffer.append(" in (");
			if(null != sql && sql.length() >= 1)
				whereBuffer.append(sql);
			else
				whereBuffer.append("null");
			whereBuffer.append(')');
		}
		else if (null != filter.getType() && filter.getType().equals(FilterEnums.BasicFilterType.ZAMDate))
		{
			// Only the first element is bound, and the value must be an array.
			whereBuffer.append(info.getOperation()).append("?");
			Object[] values = (Object[])info.getValue();
			try {parameters.add(convertJavaObject(helper, type, values[0], session));}
				catch (InternalDataModelException e) {throw new DataModelUsageException(e);}
		}
		else if (filter.getValue() instanceof Subquery)
		{
			Subquery subquery = (Subquery)filter.getValue();
			// The nested plan gets the same helper, map and session with a longer alias prefix.
			// Its select and from text is inlined in parentheses after the filter's operator.
			SearchPlan plan = new SearchPlan(helper, map, subquery.getPrimaryObject(), tableAlias+"t", session);
			plan.addReturnFields(new String[] {subquery.getReturnAttribute()});
			plan.addFilterSetList(subquery.getFilter());

			SearchStatements statements = plan.getSearchStatements();

			whereBuffer.append(filter.getOperator().getDatabaseOperator()).append("(").append(statements.getSelectStatement()).append(" ").append(statements.getFromStatement()).append(")");
			// The subquery's parameters follow the outer parameters gathered so far, matching
			// where its placeholders fall in the text.
			parameters.addAll(statements.getParameters());
		}
		else if(info.getValue() == null)
			whereBuffer.append(info.getOperation());
		else if(info.getValue() instanceof Object[])
		{
			Object[] values = (Object[])info.getValue();
			// Bounds are swapped only when both are Longs and the first is larger. For example, a
			// range 200 to 100 binds 100 then 200; other types bind in the given order.
			if(filter.getOperator()!=null && filter.getOperator().equals(FilterEnums.Operator.Between))
			{
				long value0=0, value1=0;
				if(values[0] instanceof Long && values[1] instanceof Long)
				{
					value0 = ((Long)values[0]).longValue();
					value1 = ((Long)values[1]).longValue();
				}
				
				whereBuffer.append(" between ? and ?");
				try {
					if(value0 > value1)
					{
						parameters.add(convertJavaObject(helper, type, values[1], session));
						parameters.add(convertJavaObject(helper, type, values[0], session));
					} else
					{
						parameters.add(convertJavaObject(helper, type, values[0], session));
						parameters.add(convertJavaObject(helper, type, values[1], session));
					}
					
				} catch (InternalDataModelException e) {throw new DataModelUsageException(e);}
			}	else
			{
				// Example: three values render " in (?,?,?)" and add three converted parameters in
				// the same order.
				whereBuffer.append(" in (");
				for(int i=0; i<values.length; i++)
				{
					if(i>0) whereBuffer.append(',');
					whereBuffer.append('?');
					try {parameters.add(convertJavaObject(helper, type, values[i], session));}
						catch (InternalDataModelException e) {throw new DataModelUsageException(e);}
				}
				whereBuffer.append(')');
			}	
				
		}
		else
		{
			// SECONDFILTER writes the " in " operator without a placeholder; FIRSTFILTER writes
			// nothing; other modes write the operator and one placeholder.
			if(toFilter == SECONDFILTER)
			{
			   whereBuffer.append(info.getOperation());
			}
			else if(toFilter != FIRSTFILTER)
			{
			   whereBuffer.append(info.getOperation()).append("?");
			}
			try
			{
				// If pathParameters is null, even rewrite-mode values fall back into the main
				// parameter list.
				if((toFilter == FIRSTFILTER || toFilter == SECONDFILTER) && pathParameters != null)
				{
					pathParameters.add(convertJavaObject(helper, type, info.getValue(), session));
				} else
				{
					parameters.add(convertJavaObject(helper, type, info.getValue(), session));
				}
			}
			catch (InternalDataModelException e) {throw new DataModelUsageException(e);}

		}
	}

	/**
	 * Returns the column expression, operator text and value to bind. String operators may wrap
	 * the column in lower() and turn the value into a like pattern.
	 */
	private OperationInfo getOperationInfo(String column, FilterEnums.Operator operation, Object value, boolean caseInsensitive, int toFilter)
	{
		// Default for a missing operator: equality, or " is null" when there is no value.
		String ret = value == null ? " is null" : "=";

		if(operation == null)
		{
			// This is the "in" used by the ParentUID rewrite.
			if(toFilter == SECONDFILTER)
				ret = " in ";
			return new OperationInfo(column, ret, value);
		}
		
		// The non-string path is taken unless the operator is a String operator, or has no type
		// while the value is a String.
		if(operation.getType() != FilterEnums.OperatorType.String &&
				!(operation.getType() == null && value instanceof String))
		{
			// For Boolean operators the filter value is ignored and replaced by whether the
			// operator is True, compared with "=".
			if(operation.getType() == FilterEnums.OperatorType.Boolean)
			{
				ret = "=";
				value = operation == FilterEnums.Operator.True;
			}
			else if(operation == FilterEnums.Operator.IsNull || operation == FilterEnums.Operator.IsNotNull)
			{
				ret = operation.getDatabaseOperator();
				value = null;
			}
			else
			{
				ret = operation.getDatabaseOperator();
			}
		} else
		{
			// Operator-level case folding lowers both the column and a String value.
			// Attribute-level case insensitivity below can wrap the column again.
			if(operation.isCaseIgnore())
			{
				column = "lower("+column+")";
				if(value instanceof String)
					value = ((String)value).toLowerCase();
			}

			// Example: Contains with "ab*c" binds "%ab%c%"; StartsWith binds "ab%c%"; EndsWith
			// binds "%ab%c".
			if(operation == FilterEnums.Operator.Contains || operation == FilterEnums.Operator.DoesNotContain)
			{
				column = caseInsensitive ? "lower("+column+")" : column;
				value = "%"+convertWildcard(caseInsensitive ? ((String)value).toLowerCase() : value)+"%";
				ret = operation.getDatabaseOperator();
			} else if(operation == FilterEnums.Operator.StartsWith || operation == FilterEnums.Operator.DoesNotStartWith)
			{
				column = caseInsensitive ? "lower("+column+")" : column;
				value = convertWildcard(caseInsensitive ? ((String)value).toLowerCase() : value)+"%";
				ret = operation.getDatabaseOperator();
			} else if(operation == FilterEnums.Operator.EndsWith || operation == FilterEnums.Operator.DoesNotEndWith)
			{
				column = caseInsensitive ? "lower("+column+")" : column;
				value = "%"+convertWildcard(caseInsensitive ? ((String)value).toLowerCase() : value);
				ret = operation.getDatabaseOperator();
			} else if(value instanceof String && (((String)value).indexOf('*') >= 0 || ((String)value).indexOf('%') >= 0 || ((String)value).indexOf('?') >= 0))
			{
				column = caseInsensitive ? "lower("+column+")" : column;
				value = convertWildcard(caseInsensitive ? ((String)value).toLowerCase() : value);
				ret = operation == FilterEnums.Operator.NotEqual ? " not like " : " like ";
			} else
			{
				ret = operation.getDatabaseOperator();
			}
		}
			
		return new OperationInfo(column, ret, value);
	}
	
	private void addField(String field) throws DataModelUsageException
	{
		// Splits into at most three parts. "Obj/attr" resolves directly, while "Obj/assoc/attr"
		// first resolves "Obj/assoc", which must be an association.
		String[] names = field.split("/", 3);
		String attrName = names.length > 1 ? names[0]+"/"+names[1] : field;
		BaseAttributeDefinition def = config.getAttributeDefinition(attrName);
		if(null==def)
			throw new DataModelUsageException("Unknown attribute name: " + attrName);
		// The first part names the owning object; if it has no recorded relationships yet, a join
		// path to it is sought from the objects already in the plan.
		List<SimpleRelationship> list = relationshipMap.get(names[0]);
		if(list == null)
		{
			addNewObject(names[0]);
		}
		if(names.length > 2)
		{
			if(!(def instanceof AssociationDefinition))
				throw new DataModelUsageException("Multi-attribute syntax only supported for associations: " + field);
			AssociationDefinition assocDef = (AssociationDefinition)def;
			// The third part is resolved as an attribute of the object the association refers to.
			attrName = assocDef.getReferencedObjectName() + "/" + names[2];
			def = config.getAttributeDefinition(attrName);
			if(null==def)
				throw new DataModelUsageException("Unknown attribute name: " + attrName);
			
			// Multi-valued targets join the association to the attribute's own table by its key
			// name; single-valued targets join to the referenced object's table by its id column.
			SimpleRelationship sr = def.isMultiValued() ?
							new AssociationRelationship(assocDef.getObjectDefinition(), assocDef, def.getLongDatastoreName(), def.getKeyName()) :
							new AssociationRelationship(assocDef.getObjectDefinition(), assocDef, assocDef.getReferencedObject().getDatastoreName(), assocDef.getReferencedObject().getIdAttribute().getShortDatastoreName());
			// Aliasing this join by the full path gives each association path its own table alias,
			// which SELECT and filters later look up by the same field string.
			sr.setRelatedObjectNameForTableAlias(field);
			addRelationship(sr);
		}
		else if(def.isMultiValued())
		{
			ObjectDefinition objDef = def.getObjectDefinition();
			SimpleRelationship sr = new AssociationRelationship(objDef, objDef.getIdAttribute(), def.getLongDatastoreName(), def.getKeyName());
			addRelationship(sr);
		}
	}

	private void addNewObject(String object)
	{
		Relationship r = null;
		// With no joins yet, the path starts at the primary object. Otherwise both sides of
		// existing joins are tried, but the object side only for the first relationship. The
		// simplest candidate wins.
		if(relationships.size()==0)
			r = map.getRelationship(primaryObject, object);
		else
		{
			boolean firstRelationship = true;
			for(Relationship currentRel : relationships)
			{
				Relationship r1 = firstRelationship ? map.getRelationship(currentRel.getObjectName(), object) : null;
				Relationship r2 = map.getRelationship(currentRel.getRelatedObjectName(), object);
				if(r1 != null && (r == null || r1.isSimplerThan(r)))
					r = r1;
				if(r2 != null && (r == null || r2.isSimplerThan(r)))
					r = r2;
				firstRelationship = false;
			}
		}
		
		// If no path is found, nothing is added.
		if(r != null)
		{
			// The path's simple relationships are added in order, so each one touches a table
			// already reached by the one before.
			SimpleRelationship[] rels = r.getAll();
			for(SimpleRelationship rel : rels)
			{
				addRelationship(rel);
			}
		}
	}
	
	private void addRelationship(SimpleRelationship relationship)
	{
		// Both object names get a list, so later lookups by either name find this relationship.
		List<SimpleRelationship> list1 = relationshipMap.get(relationship.getObjectName());
		List<SimpleRelationship> list2 = relationshipMap.get(relationship.getRelatedObjectName());

		if(list1 == null)
		{
			list1 = new ArrayList<SimpleRelationship>();
			relationshipMap.put(relationship.getObjectName(), list1);
		}
		if(list2 == null)
		{
			list2 = new ArrayList<SimpleRelationship>();
			relationshipMap.put(relationship.getRelatedObjectName(), list2);
		}

		SimpleRelationship inverse = (SimpleRelationship)relationship.inverse();
		// A relationship already present in either direction is skipped; only newly seen ones
		// enter the ordered join list.
		if(!(list1.contains(relationship) || list1.contains(inverse)))
		{
			list1.add(relationship);
			relationships.add(relationship);
		}
		if(!(list2.contains(relationship) || list2.contains(inverse)))
		{
			list2.add(relationship);
		}
	}

	/**
	 * Maps user wildcards to SQL like wildcards, for example "a*b?" becomes "a%b_". Existing % and
	 * _ pass through, and non-String values are returned unchanged.
	 */
	public static Object convertWildcard(Object filter)
	{
		if(filter instanceof String)
		{
			char[] chars = ((String)filter).toCharArray();
			StringBuffer buff = new StringBuffer(chars.length);
			for(char aChar : chars)
			{
				switch(aChar)
				{
					case '*':
						buff.append('%');
						break;
					case '?':
						buff.append('_');
						break;
					default:
						buff.append(aChar);
						break;
				}
			}
			return buff.toString();
		}
		else
			return filter;
	}
	
	/**
	 * Reads a raw database value through the attribute's Hibernate type by wrapping it in a
	 * FakeResultSet. Null values, and types with no Hibernate mapping, are returned unchanged; SQL
	 * errors are rethrown as InternalDataModelException.
	 */
	public static Object convertDatabaseObject(
		DatabaseTypeHelper helper, AttributeType type, Object object,
		SessionImplementor session)
	throws InternalDataModelException
	{
		if(object != null)
		{
			Object hibernateType = getHibernateType(helper, type);
			if(hibernateType != null)
			{
				FakeResultSet rs = new FakeResultSet(object);
				try
				{
					if(hibernateType instanceof BooleanType)
					{
						object = ((Type)hibernateType).nullSafeGet(
							rs, new String[]{""}, session, object);
					} 
					else if(hibernateType instanceof UserType)
						object = ((UserType)hibernateType).nullSafeGet(
							rs, new String[]{""}, session, object);
					else if(hibernateType instanceof Type)
						object = ((Type)hibernateType).nullSafeGet(
							rs, new String[]{""}, session, object);
				}
				catch (SQLException e) {throw new InternalDataModelException(e);}
			}
		}
		return object;
	}
	
	/**
	 * The reverse of convertDatabaseObject: the value is bound into a FakePreparedStatement at
	 * index 0, and whatever the type wrote there becomes the converted value. Null values, and
	 * types with no mapping, pass through unchanged.
	 */
	public static Object convertJavaObject(
		DatabaseTypeHelper helper, AttributeType type, Object object,
		SessionImplementor session)
	throws InternalDataModelException
	{
		if(object != null)
		{
			Object hibernateType = getHibernateType(helper, type);
			if(hibernateType != null)
			{
				FakePreparedStatement rs = new FakePreparedStatement();
				try
				{
					if(hibernateType instanceof UserType)
					{
						((UserType)hibernateType).nullSafeSet(rs, object, 0, session);
						object = rs.getValue();
					}
					else if(hibernateType instanceof Type)
					{
						nullSafeSet(rs, (Type)hibernateType, object, session);
						object = rs.getValue();
					}
				}
				catch (SQLException e) {throw new InternalDataModelException(e);}
			}
		}
		return object;
	}
	
	//Coerces the value to the Java type expected by the Hibernate type before binding it
	private static void nullSafeSet(PreparedStatement st, Type type, Object object, SessionImplementor session) throws SQLException
	{
		// Numeric types require a Number value, which is narrowed or widened to the exact wrapper
		// class the type binds.
		if(object != null)
		{
			if(type instanceof LongType)
				object = ((Number)object).longValue();
			else if(type instanceof IntegerType)
				object = ((Number)object).intValue();
			else if(type instanceof ShortType)
				object = ((Number)object).shortValue();
			else if(type instanceof FloatType)
				object = ((Number)object).floatValue();
			else if(type instanceof DoubleType)
				object = ((Number)object).doubleValue();
			else if(type instanceof BooleanType)
			{
				// Booleans accept numeric text, where "1" is true and any other integer is false,
				// or otherwise text parsed by Boolean.parseBoolean.
				try {object = Integer.parseInt(object.toString()) == 1;}
				catch(NumberFormatException e) {object = Boolean.parseBoolean(object.toString());}
			}
		}
		type.nullSafeSet(st, object, 0, session);
	}
	
	/**
	 * Synchronized on the class because the caches are static and the current database helper is
	 * set around instantiation. Instances are cached by attribute type alone, so later calls reuse
	 * them whatever helper they pass.
	 */
	private static synchronized Object getHibernateType(DatabaseTypeHelper helper, AttributeType attrType)
	{
		if(attrType == null)
			return null;
		
		Object ret = hibernateTypes.get(attrType);
		if(ret == null)
			ret = hibernateUserTypes.get(attrType);

		if(ret == null)
		{
			Class clss = attrType.getHibernateType();
			if(clss != null) try
			{
				// The helper is set only while the type class is instantiated and cleared
				// afterwards, also on failure.
				AbstractDatabaseTypeHelper.setCurrentDatabaseHelper(helper);
				ret = clss.newInstance();
				AbstractDatabaseTypeHelper.setCurrentDatabaseHelper(null);
				if(ret instanceof Type)
					hibernateTypes.put(attrType, (Type)ret);
				else if(ret instanceof UserType)
					hibernateUserTypes.put(attrType, (UserType)ret);
				else ret = null;
			}
			catch (Exception e)
			{
				// Failures are logged at debug level only, and null is returned, so the convert
				// methods pass values through unconverted.
				AbstractDatabaseTypeHelper.setCurrentDatabaseHelper(null);
				Logger.getLogger(loggerName).debug("Failed to add Hibernate type: " + clss.getName(), e);
			}
		}
		
		return ret;
	}
}
