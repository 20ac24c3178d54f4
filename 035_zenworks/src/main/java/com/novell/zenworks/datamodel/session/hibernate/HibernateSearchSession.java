/*
 * Runs object searches against the data model and hands back tokens through which the matching
 * rows are later paged. Each advancedSearch overload feeds filter lists, return fields and sort
 * options into a SearchPlan. It wraps the generated statements in a result helper, stores that
 * helper in searchMap under a fresh token UID, and closes the Hibernate session before returning.
 * The search methods build those filter lists from a folder and SearchOptions, and narrow them by
 * the user's rights when the user is not a super user and modify access is requested.
 * getAllSearchResults and getSearchResults look the helper up by token and run its query, and
 * releaseToken removes and closes it, so a token works from the search call until it is released.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidTokenException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Filter;
import com.novell.zenworks.datamodel.objects.FilterEnums.BasicFilterType;
import com.novell.zenworks.datamodel.objects.FilterEnums.Conjunction;
import com.novell.zenworks.datamodel.objects.FilterEnums.Operator;
import com.novell.zenworks.datamodel.objects.FilterSet;
import com.novell.zenworks.datamodel.objects.FilterSetList;
import com.novell.zenworks.datamodel.objects.SearchField;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.objects.SortOptions;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.SearchSession;
import com.novell.zenworks.datamodel.session.hibernate.search.RelationshipMap;
import com.novell.zenworks.datamodel.session.hibernate.search.SearchPlan;
import com.novell.zenworks.datamodel.session.hibernate.search.SearchStatements;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.datamodel.utils.SearchHelper;
import com.novell.zenworks.datamodel.utils.hibernate.HibernateSQLResultHelper;
import com.novell.zenworks.logger.MessageLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.Type;

/**
 * Methods and fields used here without a declaration, such as getHibernateSession,
 * getBasicInformation, verifyRights, rightsManager, resourceManager and configuration, are
 * inherited from the group session chain.
 */
public class HibernateSearchSession extends HibernateGroupSession
    implements SearchSession
{
    /**
     * Tag passed to every MessageLogger.debug call in this class.
     */
    private static final String COMPONENT_NAME = "HibernateSearchSession";
    /**
     * Same key that initialize writes as a literal when it caches the shared RelationshipMap in
     * the configuration.
     */
    private static final String RELATIONSHIP_MAP = "relationship.map";
    /**
     * The order here is a contract with SearchResultHelper, which reads row values 0 to 5 as
     * internal name, UID, primary type, subtype, internal path and general type. Caller return
     * fields start at index 6.
     */
    private static final String SEARCH_FIELDS[] = {"ZENObject/InternalName", "ZENObject/UID", "ZENObject/PrimaryType", "ZENObject/SubType", "ZENObject/InternalPath", "ZENObject/GeneralType"};
    /**
     * Maps a token UID to the result helper built for it. It is concurrent because tokens are
     * added, read and removed by separate calls, and entries stay until releaseToken removes them.
     */
    private Map searchMap;
    /**
     * One instance per DataModelConfiguration, set in initialize and handed to every SearchPlan.
     */
    private RelationshipMap relationshipMap;
    private static final String loggerName = "com.novell.zenworks.datamodel.session.hibernate.HibernateSearchSession";
    /**
     * Read once in the constructor and passed unchanged to every SearchPlan this session builds.
     */
    private boolean toOptimizeSearch;
	
	

    /**
     * Keeps the select, from and order-by text, the parameters and the scalar types of one search
     * so that the rows can be fetched again on each request. Each row becomes a SearchResult that
     * carries only the caller's return fields.
     */
    private class AdvancedSearchResultHelper extends HibernateSQLResultHelper
    {
        /**
         * Uses the same query path as paging, with start 0 and count -1.
         */
        public SearchResult[] getAllSearchResults()
            throws StandardDataModelException
        {
            return query(0, -1);
        }

        /**
         * Each call runs the query again through getResults, so two calls with the same index can
         * see different rows if the data changed between them.
         */
        public SearchResult[] getSearchResults(int index, int count)
            throws StandardDataModelException
        {
            return query(index, count);
        }

        /**
         * Plain advanced searches select only the caller's return fields, so those fields start at
         * column 0.
         */
        protected SearchResult buildSearchResult(Object values[])
            throws InternalDataModelException
        {
            return buildSearchResult(values, 0);
        }

        /**
         * Pairs extraFields[i] with values[i + firstExtraValue]. For example, with six leading
         * columns and two extra fields, values 6 and 7 are read. The loop stops at whichever runs
         * out first, so a short row yields fewer fields rather than an index error.
         */
        protected SearchResult buildSearchResult(Object values[], int firstExtraValue)
            throws InternalDataModelException
        {
            SearchResult res = new SearchResult();
            // With no return fields requested, extraFields is null and the result carries no
            // fields at all.
            if(extraFields != null)
            {
                List list = new ArrayList(extraFields.length);
                for(int i = 0; i < extraFields.length && i + firstExtraValue < values.length; i++)
                {
                    // Each FieldInformation converts the raw column value into the form of its
                    // attribute definition.
                    Object value = extraFields[i].convert(values[i + firstExtraValue]);
                    // A null converted value is stored as a null value array, not as an array
                    // holding null.
                    list.add(new SearchField(extraFields[i].getName(), value != null ? new Object[] {
                        value
                    } : ((Object []) (null))));
                }

                // Fields keep the order of the requested return fields.
                res.setFields((SearchField[])list.toArray(new SearchField[list.size()]));
            }
            return res;
        }

        /**
         * Turns the raw rows from getResults into SearchResult objects, using the subclass's
         * buildSearchResult when this is a SearchResultHelper.
         */
        private SearchResult[] query(int index, int count)
            throws StandardDataModelException
        {
            // The index and count are passed straight to the superclass, which runs the stored
            // statements.
            List rawResults = super.getResults(index, count);
            List results = new ArrayList(rawResults.size());
            for(Iterator i = rawResults.iterator(); i.hasNext();)
            {
                Object rawResult = i.next();
                Object rowValues[];
                // A query with a single selected column can return bare values instead of Object[]
                // rows. Such a value is wrapped into a one-element array so that buildSearchResult
                // can always index by column.
                if(rawResult instanceof Object[])
                    rowValues = (Object[])rawResult;
                else
                    rowValues = (new Object[] {
                        rawResult
                    });
                results.add(buildSearchResult(rowValues));
            }

            return (SearchResult[])results.toArray(new SearchResult[results.size()]);
        }

        /**
         * Field descriptions for the caller's return fields, in request order. Null when none were
         * requested.
         */
        private FieldInformation extraFields[];

        /**
         * scalarTypes comes from SearchStatements and is passed through to the superclass together
         * with the statement text.
         */
        public AdvancedSearchResultHelper(DataModelSession session, String selectStr, String fromStr, String orderByStr, Object parameters, FieldInformation extraFields[], Map<String,Type> scalarTypes)
        {
            super(session, selectStr, fromStr, orderByStr, parameters, scalarTypes);
            this.extraFields = extraFields;
        }
    }


    /**
     * Used when the plan also selected SEARCH_FIELDS, so each result carries the object's identity
     * as well as the extra fields.
     */
    private class SearchResultHelper extends AdvancedSearchResultHelper
    {
        // The first six values are the SEARCH_FIELDS columns, the extra fields follow them.
        protected SearchResult buildSearchResult(Object values[])
            throws InternalDataModelException
        {
            // Offset 6 skips the SEARCH_FIELDS columns, so the extra fields start right after
            // them.
            SearchResult res = super.buildSearchResult(values, 6);
            res.setInternalName((String)values[0]);
            // The display name is derived from the internal name by the resource manager. The
            // internal name is kept as well.
            res.setName(HibernateSearchSession.this.resourceManager.convertName(res.getInternalName()));
            res.setUID((String)values[1]);
            res.setPrimaryType((String)values[2]);
            res.setSubType((String)values[3]);
            res.setInternalPath((String)values[4]);
            // The general type column is cast to Short, so the plan must yield it in that form or
            // this cast throws ClassCastException.
            res.setGeneralType((Short)values[5]);
            // The display path is derived from the internal path, just as the name is.
            res.setPath(HibernateSearchSession.this.resourceManager.convertPath(res.getInternalPath()));
            return res;
        }

        public SearchResultHelper(DataModelSession session, String selectStr, String fromStr, String orderByStr, Object parameters, FieldInformation extraFields[], Map<String,Type> scalarTypes)
        {
            super(session, selectStr, fromStr, orderByStr, parameters, extraFields, scalarTypes);
        }
    }

  

    /**
     * The map is created here rather than shared, so the tokens of one session instance are
     * unknown to any other.
     */
    public HibernateSearchSession()
    {
        searchMap = new ConcurrentHashMap();
        // The optimize setting is fixed for this instance's lifetime; a later change to the
        // setting is not seen.
        toOptimizeSearch = SearchHelper.getOptimizeSearchSetting();
    }

    /**
     * Must run before any search, since every SearchPlan needs relationshipMap.
     */
    public void initialize(DataModelConfiguration config)
        throws DataModelConfigurationException, InternalDataModelException
    {
        super.initialize(config);
        // Locking on the configuration lets concurrent sessions that share it build only one
        // RelationshipMap: the first one stores it and later ones read it back.
        synchronized(config)
        {
            relationshipMap = (RelationshipMap)config.getProperty("relationship.map");
            if(relationshipMap == null)
            {

                relationshipMap = new RelationshipMap(config);
                config.setProperty("relationship.map", relationshipMap);
            }
        }
    }

    /**
     * Wraps the single list into an array and goes through the five-argument overload with
     * zenobjectHelper false. The count is therefore always computed and no ZENObject identity
     * columns are added.
     */
    public SearchToken advancedSearch(String primaryObject, String returnFields[], FilterSetList filter, SortOptions sortOptions)
        throws StandardDataModelException
    {
        return advancedSearch(primaryObject, returnFields, new FilterSetList[] {
            filter
        }, sortOptions, false);
    }

    /**
     * Builds a SearchPlan from the filter lists and fields and registers a result helper under a
     * new token. When isFullSearch is true the row count is skipped and the token reports -1. When
     * zenobjectHelper is true, SEARCH_FIELDS and a not-deleted filter are added and rows become
     * full SearchResults.
     */
    public SearchToken advancedSearch(String primaryObject, String returnFields[], FilterSetList filterSetLists[], SortOptions sortOptions, boolean isFullSearch, boolean zenobjectHelper)
        throws StandardDataModelException
    {
    	// Start time for the elapsed-time debug line logged before returning.
    	java.util.Date start = new java.util.Date(); 
        // Stays -1 when filterSetLists is empty. The token UID then has -1 in its hash part.
        long hashcode = -1L;
       
        // Declared outside the try so that the finally block can close it even when the plan,
        // field checks or count fail.
        HibernateSession session = null;
        try
        {
        	session = getHibernateSession();
            SearchPlan plan = new SearchPlan(getDatabaseHelper(), relationshipMap, primaryObject, (SessionImplementor)session.getSession() , toOptimizeSearch);
            FilterSetList lists[] = filterSetLists;
            int listCount = lists.length;
            for(int listIndex = 0; listIndex < listCount; listIndex++)
            {
                FilterSetList filterSetList = lists[listIndex];
                // The hash is the first list's hashCode, then hash*31 plus each later list's
                // hashCode. For example, hashes 5 and 7 give 5*31+7 = 162.
                if(hashcode == -1L)
                    hashcode = filterSetList.hashCode();
                else
                    hashcode = hashcode * 31L + (long)filterSetList.hashCode();
                // A list that holds date filters is replaced by a copy widened to whole days. When
                // no date filter changed, the original list is added as is.
                FilterSetList dateFilterSetList = getDateFilterSetList(filterSetList);
                if(dateFilterSetList != null)
                    plan.addFilterSetList(dateFilterSetList);
                else
                    plan.addFilterSetList(filterSetList);
            }

            // The identity columns are added before returnFields so that they occupy columns 0 to
            // 5, which SearchResultHelper expects.
            if(zenobjectHelper)
            {
                plan.addReturnFields(SEARCH_FIELDS);
                // Adds an AND condition that ZENObject/TobeDeleted equals 0, so objects with that
                // flag set are left out of every such search.
                FilterSet deletedFilterArr[] = new FilterSet[] {
                    new FilterSet(new Filter[] {
                        new Filter("ZENObject/TobeDeleted", Operator.Equal, Integer.valueOf(0))
                    })
                };
                plan.addFilterSetList(new FilterSetList(deletedFilterArr, Conjunction.And));
            }
            // Caller fields follow the identity columns, in the same order as fieldInfos built
            // below.
            plan.addReturnFields(returnFields);
            if(sortOptions != null)
            {
                String searchFields[] = sortOptions.getFieldNames();
                if(searchFields != null)
                {
                    // Sorting on the display Name or Path is redirected to the stored InternalName
                    // or InternalPath. This rewrites the caller's SortOptions array in place, so
                    // the caller sees the changed names afterwards.
                    for(int i = 0; i < searchFields.length; i++)
                        if("ZENObject/Name".equals(searchFields[i]))
                            searchFields[i] = "ZENObject/InternalName";
                        else
                        if("ZENObject/Path".equals(searchFields[i]))
                            searchFields[i] = "ZENObject/InternalPath";

                    sortOptions.setFieldNames(searchFields);
                }
            }
            plan.setSortOptions(sortOptions);
            // The statements are produced only after all filters, fields and sort options have
            // been added. Anything added to the plan later would not be in them.
            SearchStatements statements = plan.getSearchStatements();
            FieldInformation fieldInfos[] = null;
            // Every return field must be a known plain attribute. An unknown name, or an
            // association or auxiliary attribute, throws DataModelUsageException before any token
            // is stored.
            if(returnFields != null)
            {
                fieldInfos = new FieldInformation[returnFields.length];
                for(int i = 0; i < returnFields.length; i++)
                {
                    BaseAttributeDefinition def = configuration.getAttributeDefinition(returnFields[i]);
                    if(def == null)
                        throw new DataModelUsageException((new StringBuilder()).append("Unknown field: ").append(returnFields[i]).toString());
                    if(!(def instanceof AttributeDefinition))
                        throw new DataModelUsageException("Returning Association or Auxiliary attributes is not supported.");
                    fieldInfos[i] = new FieldInformation((AttributeDefinition)def, returnFields[i]);
                }

            }
            // The helper receives this session, not the Hibernate session closed in finally, so it
            // can run its query on each later result request.
            AdvancedSearchResultHelper rs;
            if(zenobjectHelper)
                rs = new SearchResultHelper((DataModelSession)this, statements.getSelectStatement(), statements.getFromStatement(), statements.getOrderByStatement(), statements.getParameters(), fieldInfos, statements.getScalarTypes());
            else
                rs = new AdvancedSearchResultHelper((DataModelSession)this, statements.getSelectStatement(), statements.getFromStatement(), statements.getOrderByStatement(), statements.getParameters(), fieldInfos, statements.getScalarTypes());
            // -1 marks the count as not computed. It is still reported with countComplete set to
            // true.
            int count = -1;
            if(!isFullSearch)
                count = rs.getCount();
            // Tokens are always marked unordered, even when sort options were given.
            SearchToken token = new SearchToken();
            token.setOrdered(false);
            // UID format is primaryObject/hash/millis. newSearchTokenUID retries until the UID is
            // not already in searchMap.
            token.setUID(newSearchTokenUID(primaryObject, hashcode));
            token.setCountComplete(true);
            token.setCount(count);
            // Registering the helper is the last step that can be reached only on success, so a
            // failed search leaves no entry behind.
            searchMap.put(token.getUID(), rs);
            java.util.Date end = new java.util.Date();
            MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("advancedSearch : time taken ").append(end.getTime() - start.getTime()).append(" ms.").toString());
            return token; 
        }
       
        finally
        {
            // The Hibernate session is closed on both success and failure. The stored helper does
            // not depend on it.
            if(null != session)
                session.close();
        }
    }

    /**
     * Same flow as the six-argument overload, except that there is no isFullSearch flag: the row
     * count is always computed and no timing is logged.
     */
    public SearchToken advancedSearch(String primaryObject, String returnFields[], FilterSetList filterSetLists[], SortOptions sortOptions, boolean zenobjectHelper)
        throws StandardDataModelException
    {
        long hashcode = -1L;
        HibernateSession session = null;
        try
        {
        	session = getHibernateSession();
            SearchPlan plan = new SearchPlan(getDatabaseHelper(), relationshipMap, primaryObject, (SessionImplementor)session.getSession() , toOptimizeSearch);
            FilterSetList lists[] = filterSetLists;
            int listCount = lists.length;
            for(int listIndex = 0; listIndex < listCount; listIndex++)
            {
                FilterSetList filterSetList = lists[listIndex];
                if(hashcode == -1L)
                    hashcode = filterSetList.hashCode();
                else
                    hashcode = hashcode * 31L + (long)filterSetList.hashCode();
                FilterSetList dateFilterSetList = getDateFilterSetList(filterSetList);
                if(dateFilterSetList != null)
                    plan.addFilterSetList(dateFilterSetList);
                else
                    plan.addFilterSetList(filterSetList);
            }

            if(zenobjectHelper)
            {
                plan.addReturnFields(SEARCH_FIELDS);
                FilterSet deletedFilterArr[] = new FilterSet[] {
                    new FilterSet(new Filter[] {
                        new Filter("ZENObject/TobeDeleted", Operator.Equal, Integer.valueOf(0))
                    })
                };
                plan.addFilterSetList(new FilterSetList(deletedFilterArr, Conjunction.And));
            }
            plan.addReturnFields(returnFields);
            if(sortOptions != null)
            {
                String searchFields[] = sortOptions.getFieldNames();
                if(searchFields != null)
                {
                    for(int i = 0; i < searchFields.length; i++)
                        if("ZENObject/Name".equals(searchFields[i]))
                            searchFields[i] = "ZENObject/InternalName";
                        else
                        if("ZENObject/Path".equals(searchFields[i]))
                            searchFields[i] = "ZENObject/InternalPath";

                    sortOptions.setFieldNames(searchFields);
                }
            }
            plan.setSortOptions(sortOptions);
            SearchStatements statements = plan.getSearchStatements();
            FieldInformation fieldInfos[] = null;
            if(returnFields != null)
            {
                fieldInfos = new FieldInformation[returnFields.length];
                for(int i = 0; i < returnFields.length; i++)
                {
                    BaseAttributeDefinition def = configuration.getAttributeDefinition(returnFields[i]);
                    if(def == null)
                        throw new DataModelUsageException((new StringBuilder()).append("Unknown field: ").append(returnFields[i]).toString());
                    if(!(def instanceof AttributeDefinition))
                        throw new DataModelUsageException("Returning Association or Auxiliary attributes is not supported.");
                    fieldInfos[i] = new FieldInformation((AttributeDefinition)def, returnFields[i]);
                }

            }
            AdvancedSearchResultHelper rs;
            if(zenobjectHelper)
                rs = new SearchResultHelper((DataModelSession)this, statements.getSelectStatement(), statements.getFromStatement(), statements.getOrderByStatement(), statements.getParameters(), fieldInfos, statements.getScalarTypes());
            else
                rs = new AdvancedSearchResultHelper((DataModelSession)this, statements.getSelectStatement(), statements.getFromStatement(), statements.getOrderByStatement(), statements.getParameters(), fieldInfos, statements.getScalarTypes());
            // getCount runs here, before the token exists, so a failing count query throws and
            // leaves no token in searchMap.
            int count = rs.getCount();
            SearchToken token = new SearchToken();
            token.setOrdered(false);
            token.setUID(newSearchTokenUID(primaryObject, hashcode));
            token.setCountComplete(true);
            token.setCount(count);
            searchMap.put(token.getUID(), rs);
            return token; 
        }
       
        finally
        {
            if(null != session)
                session.close();
        }
    }

    /**
     * Like the six-argument overload, but also takes OR groups. Each inner list of orList goes to
     * the plan as one addOrFilterSetList call, next to the AND lists in filterSetListsAnd.
     */
    public SearchToken advancedSearch(String primaryObject, String returnFields[], FilterSetList filterSetListsAnd[], List<List<FilterSetList>> orList, SortOptions sortOptions, boolean isFullSearch, boolean zenobjectHelper)
        throws StandardDataModelException
    {
        // Only the AND lists feed the hash. The OR groups do not change the token UID's hash part.
        long hashcode = -1L;
        HibernateSession session = null;
        try
        {
        	session = getHibernateSession();
            SearchPlan plan = new SearchPlan(getDatabaseHelper(), relationshipMap, primaryObject, (SessionImplementor)session.getSession() , toOptimizeSearch);
            FilterSetList lists[] = filterSetListsAnd;
            int listCount = lists.length;
            for(int listIndex = 0; listIndex < listCount; listIndex++)
            {
                FilterSetList filterSetList = lists[listIndex];
                if(hashcode == -1L)
                    hashcode = filterSetList.hashCode();
                else
                    hashcode = hashcode * 31L + (long)filterSetList.hashCode();
                // Date widening is applied to the AND lists only. The OR groups are handed to the
                // plan unchanged.
                FilterSetList dateFilterSetList = getDateFilterSetList(filterSetList);
                if(dateFilterSetList != null)
                    plan.addFilterSetList(dateFilterSetList);
                else
                    plan.addFilterSetList(filterSetList);
            }

            List orSet;
            // The loop's update step adds each group right after it is read. An empty orList adds
            // nothing.
            for(Iterator orIterator = orList.iterator(); orIterator.hasNext(); plan.addOrFilterSetList(orSet))
                orSet = (List)orIterator.next();

            if(zenobjectHelper)
            {
                plan.addReturnFields(SEARCH_FIELDS);
                FilterSet deletedFilterArr[] = new FilterSet[] {
                    new FilterSet(new Filter[] {
                        new Filter("ZENObject/TobeDeleted", Operator.Equal, Integer.valueOf(0))
                    })
                };
                plan.addFilterSetList(new FilterSetList(deletedFilterArr, Conjunction.And));
            }
            plan.addReturnFields(returnFields);
            if(sortOptions != null)
            {
                String searchFields[] = sortOptions.getFieldNames();
                if(searchFields != null)
                {
                    for(int i = 0; i < searchFields.length; i++)
                        if("ZENObject/Name".equals(searchFields[i]))
                            searchFields[i] = "ZENObject/InternalName";
                        else
                        if("ZENObject/Path".equals(searchFields[i]))
                            searchFields[i] = "ZENObject/InternalPath";

                    sortOptions.setFieldNames(searchFields);
                }
            }
            plan.setSortOptions(sortOptions);
            SearchStatements statements = plan.getSearchStatements();

            FieldInformation fieldInfos[] = null;
            if(returnFields != null)
            {
                fieldInfos = new FieldInformation[returnFields.length];
                for(int i = 0; i < returnFields.length; i++)
                {
                    BaseAttributeDefinition def = configuration.getAttributeDefinition(returnFields[i]);
                    if(def == null)
                        throw new DataModelUsageException((new StringBuilder()).append("Unknown field: ").append(returnFields[i]).toString());
                    if(!(def instanceof AttributeDefinition))
                        throw new DataModelUsageException("Returning Association or Auxiliary attributes is not supported.");
                    fieldInfos[i] = new FieldInformation((AttributeDefinition)def, returnFields[i]);
                }

            }
            AdvancedSearchResultHelper rs;
            if(zenobjectHelper)
                rs = new SearchResultHelper((DataModelSession)this, statements.getSelectStatement(), statements.getFromStatement(), statements.getOrderByStatement(), statements.getParameters(), fieldInfos, statements.getScalarTypes());
            else
                rs = new AdvancedSearchResultHelper((DataModelSession)this, statements.getSelectStatement(), statements.getFromStatement(), statements.getOrderByStatement(), statements.getParameters(), fieldInfos, statements.getScalarTypes());
            // As in the six-argument overload, isFullSearch skips the count and the token carries
            // -1.
            int count = -1;
            if(!isFullSearch)
                count = rs.getCount();
            SearchToken token = new SearchToken();
            token.setOrdered(false);
            token.setUID(newSearchTokenUID(primaryObject, hashcode));
            token.setCountComplete(true);
            token.setCount(count);
            searchMap.put(token.getUID(), rs);
            return token; 
        }
       
        finally
        {
            if(null != session)
                session.close();
        }
    }

    /**
     * The UID is primaryObject/hash/millis, for example "ZENObject/162/" followed by the current
     * time in milliseconds. It is taken again while searchMap already holds it, so two searches
     * in the same millisecond get different tokens.
     */
    private String newSearchTokenUID(String primaryObject, long hashcode)
    {
        // The hash part is the value built from the filter lists, or -1 when there were none.
        String uid;
        do
            uid = (new StringBuilder()).append(primaryObject).append("/").append(hashcode).append("/").append(System.currentTimeMillis()).toString();
        while(searchMap.containsKey(uid));
        return uid;
    }

    // Widens date filters to whole days; returns null when nothing was changed.
    private FilterSetList getDateFilterSetList(FilterSetList filterSetList)
    {
        // Tracks whether any filter was rewritten. Without a rewrite the method returns null and
        // the caller keeps the original list.
        boolean changeMade = false;
        FilterSetList resultList = null;
        FilterSet filterSetArr[] = filterSetList.getFilterSets();
        // Only lists with exactly one filter set are examined. Lists with several sets are never
        // widened.
        if(filterSetArr != null && filterSetArr.length == 1)
        {
            FilterSet filterSet = filterSetArr[0];
            if(filterSet != null)
            {
                Filter filterArr[] = filterSet.getFilters();
                if(filterArr != null && filterArr.length > 0)
                {
                    // The rewrites go into a clone, which is what the caller adds to the plan when
                    // a change is made.
                    resultList = (FilterSetList)filterSetList.clone();
                    for(int i = 0; i < filterArr.length; i++)
                    {
                        Filter origFilter = filterArr[i];
                        // Only filters of type Date are rewritten. Filters of any other type pass
                        // through untouched.
                        if(origFilter.getType() == BasicFilterType.Date)
                        {
                            Object value = origFilter.getValue();
                            Calendar cal = null;
                            // Date, Calendar and Long (epoch milliseconds) values are accepted.
                            // Any other value type leaves cal null and the filter is kept as
                            // given.
                            if(value instanceof Date)
                            {
                                cal = new GregorianCalendar();
                                cal.setTime((Date)value);
                            } else
                            if(value instanceof Calendar)
                                cal = (Calendar)value;
                            else
                            if(value instanceof Long)
                            {
                                cal = new GregorianCalendar();
                                cal.setTimeInMillis(((Long)value).longValue());
                            }
                            if(cal != null)
                                if(origFilter.getOperator() == Operator.Equal)
                                {
                                    // The clone keeps the field and type of the original. Only the
                                    // value and operator are changed below.
                                    Filter startFilter = (Filter)origFilter.clone();
                                    // Equal becomes a whole-day range: a value at 14:30 turns
                                    // into >= 00:00:00.000 and <= 23:59:59.000 of that day.
                                    cal.set(Calendar.HOUR_OF_DAY, 0);
                                    cal.set(Calendar.MINUTE, 0);
                                    cal.set(Calendar.SECOND, 0);
                                    cal.set(Calendar.MILLISECOND, 0);
                                    startFilter.setValue(cal.getTime());
                                    startFilter.setOperator(Operator.GreaterOrEqual);
                                    // endCal starts from the already zeroed calendar, so its
                                    // milliseconds stay 0.
                                    Calendar endCal = (Calendar)cal.clone();
                                    endCal.set(Calendar.HOUR_OF_DAY, 23);
                                    endCal.set(Calendar.MINUTE, 59);
                                    endCal.set(Calendar.SECOND, 59);
                                    // Cloned from startFilter so that it shares the same field.
                                    // Only the value and operator differ.
                                    Filter endFilter = (Filter)startFilter.clone();
                                    Date date = endCal.getTime();
                                    endFilter.setValue(date);
                                    endFilter.setOperator(Operator.LessOrEqual);
                                    Filter replacement[] = {
                                        startFilter, endFilter
                                    };
                                    // One filter is swapped for two inside the clone's first set,
                                    // giving a range that covers that calendar day.
                                    resultList.getFilterSets()[0].replaceFilterAwithFilterB(origFilter, replacement);
                                    changeMade = true;
                                } else
                                if(origFilter.getOperator() == Operator.Greater || origFilter.getOperator() == Operator.LessOrEqual)
                                {
                                    // Greater and LessOrEqual move the bound to the end of the
                                    // day. For example, Greater than 14:30 on a day becomes
                                    // greater than 23:59:59 of that day, which selects the
                                    // following days. LessOrEqual with the same value then takes
                                    // in the whole day.
                                    Filter startFilter = (Filter)origFilter.clone();
                                    cal.set(Calendar.HOUR_OF_DAY, 23);
                                    cal.set(Calendar.MINUTE, 59);
                                    cal.set(Calendar.SECOND, 59);
                                    startFilter.setValue(cal.getTime());
                                    Filter replacement[] = {
                                        startFilter
                                    };
                                    resultList.getFilterSets()[0].replaceFilterAwithFilterB(origFilter, replacement);
                                    changeMade = true;
                                } else
                                if(origFilter.getOperator() == Operator.GreaterOrEqual || origFilter.getOperator() == Operator.Less)
                                {
                                    // GreaterOrEqual and Less move the bound to midnight. For
                                    // example, GreaterOrEqual 14:30 becomes 00:00:00.000 of that
                                    // day, which includes the whole day, while Less excludes the
                                    // whole day.
                                    Filter startFilter = (Filter)origFilter.clone();
                                    cal.set(Calendar.HOUR_OF_DAY, 0);
                                    cal.set(Calendar.MINUTE, 0);
                                    cal.set(Calendar.SECOND, 0);
                                    cal.set(Calendar.MILLISECOND, 0);
                                    startFilter.setValue(cal.getTime());
                                    Filter replacement[] = {
                                        startFilter
                                    };
                                    resultList.getFilterSets()[0].replaceFilterAwithFilterB(origFilter, replacement);
                                    changeMade = true;
                                }
                        }
                    }

                }
            }
        }
        // Returning null instead of the clone tells the callers to add the caller's own list.
        if(changeMade)
            return resultList;
        else
            return null;
    }

    /**
     * Searches with ZENObject as the primary object.
     */
    public SearchToken search(String folderUID, SearchOptions options)
        throws ObjectNotFoundException, StandardDataModelException
    {
        return search(folderUID, options, "ZENObject");
    }

    /**
     * Used for non-recursive searches by a user who is not a super user and who asked for modify
     * access. When the rights check on the folder throws InsufficientRightsException, the type
     * filter in options is cut down to folder types instead of the search failing.
     */
    private void filterSearchTypes(BasicObjectInformation folderInfo, SearchOptions options)
        throws ObjectNotFoundException, StandardDataModelException
    {
        String rightsComponent = folderInfo.getDefinition().getRightsComponent();
        try
        {
            // Any other exception from verifyRights is not caught and ends the search.
            verifyRights(folderInfo.getBasicObject(), rightsComponent, 2L, false);
        }
        catch(InsufficientRightsException e)
        {
            // Keeps only requested types whose names contain "Folder". For example, Device and
            // DeviceFolder leave DeviceFolder. If none remain, the filter becomes just Folder.
            // This changes the caller's SearchOptions.
            String types[] = options.getTypeFilter();
            List filters = new ArrayList();
            if(null != types && types.length > 0)
            {
                for(int i = 0; i < types.length; i++)
                    if(types[i].indexOf("Folder") != -1)
                        filters.add(types[i]);

            }
            if(filters.size() > 0)
                options.setTypeFilter((String[])filters.toArray(new String[filters.size()]));
            else
                options.setTypeFilter(new String[] {
                    "Folder"
                });
        }
    }

    /**
     * A recursive search with modify access by a user who is not a super user is built as an OR of
     * two branches: children of the folders the user has rights on, and folders under the start
     * folder. All other searches filter by path or parent UID, name and type. Every path ends in
     * the six-argument or seven-argument advancedSearch with zenobjectHelper true.
     */
    public SearchToken search(String folderUID, SearchOptions options, String primaryObject)
        throws ObjectNotFoundException, StandardDataModelException
    {
        java.util.Date start = new java.util.Date();
        // The debug line is written only when the folder information and its object were found.
        // Later steps use folderInfo without such a check.
        BasicObjectInformation folderInfo = getBasicInformation(folderUID);
        if(folderInfo != null && folderInfo.getBasicObject() != null)
            MessageLogger.debug(COMPONENT_NAME, String.format("search: Searching in folder with path = %s, search options = %s, primary object = %s.", new Object[] {
                folderInfo.getBasicObject().getPath(), options, primaryObject
            }));
        boolean isRecursive = options.isRecursive();
        // Super users, and callers that did not request modify access, skip the rights handling
        // and go straight to the plain filter build below.
        if(!isSuperUserLoggedIn() && options.isNeedModify())
        {
            BasicObjectInformation temp = null;
            Collection vlRightFolders = null;
            // A non-recursive search is only narrowed by type and then continues to the common
            // filter build. Only a recursive search computes the folder list.
            if(!isRecursive)
            {
                filterSearchTypes(folderInfo, options);
            } else
            {
                java.util.Date rightsStart = new java.util.Date();
                MessageLogger.debug(COMPONENT_NAME, "search: Verifying rights started.");
                // Folders under folderUID on which the user has the rights checked by
                // getSearchableFolders. This list is used only in the recursive branch below.
                vlRightFolders = getSearchableFolders(folderUID);
                java.util.Date rightsEnd = new java.util.Date();
                MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("search: Verifying rights done. Time taken = ").append(rightsEnd.getTime() - rightsStart.getTime()).append(" ms. ").toString());
            }
            if(isRecursive)
            {
                // The name filter and the caller's own filter lists become AND lists that apply to
                // both OR branches.
                List filtersForName = new ArrayList();
                if(options.getNameFilter() != null)
                {
                    FilterSet nameArray[] = new FilterSet[] {
                        new FilterSet(new Filter[] {
                            new Filter("ZENObject/InternalName", Operator.Equal, options.getNameFilter())
                        })
                    };
                    filtersForName.add(new FilterSetList(nameArray, Conjunction.And));
                }
                if(options.getFilter() != null)
                    filtersForName.add(options.getFilter());
                if(options.getFilters() != null)
                    filtersForName.addAll(Arrays.asList(options.getFilters()));
                // The rights branch combines ParentUID filters for the permitted folders with the
                // caller's original type filter.
                List rightsFilterSets = new ArrayList();
                List filterList = new ArrayList();
                // With no permitted folders, the rights branch stays empty and only the folder
                // branch can go into the OR group.
                if(vlRightFolders.size() > 0)
                {
                    MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("Including folders : count = ").append(vlRightFolders.size()).toString());
                    String folder;
                    // The loop's update step logs each folder UID after its ParentUID filter has
                    // been added.
                    for(Iterator folderIterator = vlRightFolders.iterator(); folderIterator.hasNext(); Logger.getLogger("com.novell.zenworks.datamodel.session.hibernate.HibernateSearchSession").debug((new StringBuilder()).append("uid=").append(folder).toString()))
                    {
                        folder = (String)folderIterator.next();
                        // The folder UID is compared in byte form, as returned by
                        // RandomGUID.toByteArray.
                        filterList.add(new Filter("ZENObject/ParentUID", RandomGUID.toByteArray(folder)));
                        
                    }

                }
                int noFilters = vlRightFolders.size();
                if(noFilters > 0)
                {
                    Filter pathFilterArr[] = new Filter[filterList.size()];
                    pathFilterArr = (Filter[])filterList.toArray(new Filter[filterList.size()]);
                    rightsFilterSets.add(new FilterSet(pathFilterArr));
                    // This reads the type filter before it is narrowed to folder types further
                    // down, so the rights branch keeps every requested type.
                    String types[] = options.getTypeFilter();
                    if(types != null && types.length > 0)
                    {
                        // PrimaryType and SubType are both tested against the same types. A single
                        // type is passed as a value and several types are passed as an array.
                        Filter orFilterArr[] = new Filter[2];
                        if(types.length == 1)
                        {
                            orFilterArr[0] = new Filter("ZENObject/PrimaryType", types[0]);
                            orFilterArr[1] = new Filter("ZENObject/SubType", types[0]);
                        } else
                        {
                            orFilterArr[0] = new Filter("ZENObject/PrimaryType", types);
                            orFilterArr[1] = new Filter("ZENObject/SubType", types);
                        }
                        rightsFilterSets.add(new FilterSet(orFilterArr));
                    }
                }
                // The folder branch matches on an internal path value built from the start
                // folder's path plus "/%". For example, /Devices becomes /Devices/%.
                List folderFilterSets = new ArrayList();
                folderFilterSets.add(new FilterSet(new Filter[] {
                    new Filter("ZENObject/InternalPath", Operator.Equal, (new StringBuilder()).append(folderInfo.getBasicObject().getInternalPath()).append("/").append("%").toString())
                }));
                String types[] = options.getTypeFilter();
                List filters = new ArrayList();
                // Set when exactly one type was requested and it names no folder type. In that
                // case the folder branch is left out of the OR group.
                boolean notReqFilter = false;
                if(null != types && types.length > 0)
                {
                    // For example, a request for Device alone sets the flag, while DeviceFolder,
                    // or any list of two or more types, does not.
                    if(types.length == 1)
                        if(types[0].indexOf("Folder") == -1)
                            notReqFilter = true;
                    for(int k = 0; k < types.length; k++)
                        if(types[k].indexOf("Folder") != -1)
                            filters.add(types[k]);

                }
                // The folder branch is limited to folder types. Device and DeviceFolder become
                // DeviceFolder, and a request with no folder type, or with no type filter at all,
                // becomes Folder. This also overwrites the caller's options.
                if(filters.size() > 0)
                    options.setTypeFilter((String[])filters.toArray(new String[filters.size()]));
                else
                    options.setTypeFilter(new String[] {
                        "Folder"
                    });
                types = options.getTypeFilter();
                if(types != null && types.length > 0)
                {
                    Filter orFilterArr[] = new Filter[2];
                    if(types.length == 1)
                    {
                        orFilterArr[0] = new Filter("ZENObject/PrimaryType", types[0]);
                        orFilterArr[1] = new Filter("ZENObject/SubType", types[0]);
                    } else
                    {
                        orFilterArr[0] = new Filter("ZENObject/PrimaryType", types);
                        orFilterArr[1] = new Filter("ZENObject/SubType", types);
                    }
                    folderFilterSets.add(new FilterSet(orFilterArr));
                }
                // The OR group can hold up to two AND lists: the rights branch and the folder
                // branch.
                List orSet = new ArrayList();
                if(rightsFilterSets.size() > 0)
                    orSet.add(new FilterSetList((FilterSet[])rightsFilterSets.toArray(new FilterSet[rightsFilterSets.size()]), Conjunction.And));
                if(!notReqFilter && folderFilterSets.size() > 0)
                    orSet.add(new FilterSetList((FilterSet[])folderFilterSets.toArray(new FilterSet[folderFilterSets.size()]), Conjunction.And));
                // An empty group can happen only when there are no permitted folders and
                // notReqFilter is set.
                if(orSet.size() > 0)
                {
                    List orList = new ArrayList();
                    orList.add(orSet);
                    // The options' sort options, return fields and full-search flag are passed
                    // through, and zenobjectHelper true adds the identity columns and the
                    // not-deleted filter.
                    SearchToken result = advancedSearch(primaryObject, options.getReturnFields(), (FilterSetList[])filtersForName.toArray(new FilterSetList[filtersForName.size()]), orList, options.getSortOptions(), options.isFullSearch(), true);
                    java.util.Date end = new java.util.Date();
                    MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("search : time taken = ").append(end.getTime() - start.getTime()).append(" ms.").toString());
                    return result;
                } else
                {
                    // Callers of this path must handle a null token, which is returned instead of
                    // an empty result.
                    MessageLogger.debug(COMPONENT_NAME, "search : returning null since OR set is empty.");
                    java.util.Date end = new java.util.Date();
                    MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("search : time taken = ").append(end.getTime() - start.getTime()).append(" ms.").toString());
                    return null;
                }
            }
        }
        // Reached by super users, by callers that did not request modify access, and by
        // non-recursive searches after filterSearchTypes. All the filter sets built here go into
        // one AND list.
        List filterSets = new ArrayList();
        List filters = new ArrayList();
        // A recursive search matches everything whose internal path lies under the folder. A
        // non-recursive search matches only direct children through ParentUID.
        if(isRecursive)
            filterSets.add(new FilterSet(new Filter[] {
                new Filter("ZENObject/InternalPath", Operator.Equal, (new StringBuilder()).append(folderInfo.getBasicObject().getInternalPath()).append("/").append("%").toString())
            }));
        else
            filterSets.add(new FilterSet(new Filter[] {
                new Filter("ZENObject/ParentUID", RandomGUID.toByteArray(folderInfo.getBasicObject().getUID()))
            }));
        if(options.getNameFilter() != null)
            filterSets.add(new FilterSet(new Filter[] {
                new Filter("ZENObject/InternalName", Operator.Equal, options.getNameFilter())
            }));
        // The types may already be narrowed by filterSearchTypes in the non-recursive rights case.
        String types[] = options.getTypeFilter();
        if(types != null && types.length > 0)
        {
            Filter orFilterArr[] = new Filter[2];
            if(types.length == 1)
            {
                orFilterArr[0] = new Filter("ZENObject/PrimaryType", types[0]);
                orFilterArr[1] = new Filter("ZENObject/SubType", types[0]);
            } else
            {
                orFilterArr[0] = new Filter("ZENObject/PrimaryType", types);
                orFilterArr[1] = new Filter("ZENObject/SubType", types);
            }
            filterSets.add(new FilterSet(orFilterArr));
        }
        // The caller's filter and filters are added as separate lists after this one. Each is
        // widened for dates on its own in advancedSearch.
        filters.add(new FilterSetList((FilterSet[])filterSets.toArray(new FilterSet[filterSets.size()]), Conjunction.And));
        if(options.getFilter() != null)
            filters.add(options.getFilter());
        if(options.getFilters() != null)
            filters.addAll(Arrays.asList(options.getFilters()));
        SearchToken result = advancedSearch(primaryObject, options.getReturnFields(), (FilterSetList[])filters.toArray(new FilterSetList[filters.size()]), options.getSortOptions(), options.isFullSearch(), true);
        java.util.Date end = new java.util.Date();
        MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("search : time taken = ").append(end.getTime() - start.getTime()).append(" ms.").toString());
        return result;
    }

    
    /**
     * Returns the UIDs of folders in the tree under folderUID. For a super user this is every
     * folder in that tree. For anyone else it is the subset that rightsManager grants for the
     * folder's rights component.
     */
    public List<String> getSearchableFolders(String folderUID)
        throws ObjectNotFoundException, StandardDataModelException
    {
        // The folder tree comes from getBasicInformation with the Folder type. Its order is kept
        // in the super-user list.
        BasicObjectInformation orderedFolderTree[] = getBasicInformation(folderUID, null, "Folder", true, true);
        BasicObjectInformation folderInfo = getBasicInformation(folderUID);
        List vlRightFolders = null;
        if(isSuperUserLoggedIn())
        {
            vlRightFolders = new ArrayList(orderedFolderTree.length);
            BasicObjectInformation folders[] = orderedFolderTree;
            int folderCount = folders.length;
            for(int folderIndex = 0; folderIndex < folderCount; folderIndex++)
            {
                BasicObjectInformation oi = folders[folderIndex];
                vlRightFolders.add(oi.getBasicObject().getUID());
            }

        } else
        {
            
             // The check is made for authenticatedUID against the rights component of the starting
             // folder's definition.
             vlRightFolders = rightsManager.getFoldersWithVLRights(authenticatedUID, folderInfo.getDefinition().getRightsComponent(), orderedFolderTree);
        }
        return vlRightFolders;
    }

    /**
     * Fetches every row for a token by running the stored query again. An unknown or released
     * token throws InvalidTokenException.
     */
    public SearchResult[] getAllSearchResults(SearchToken searchToken)
        throws StandardDataModelException
    {
        java.util.Date start = new java.util.Date();
        // The cast is safe only because searchMap stores nothing but the helpers put there by
        // advancedSearch.
        AdvancedSearchResultHelper set = (AdvancedSearchResultHelper)searchMap.get(searchToken.getUID());
        if(set == null)
            throw new InvalidTokenException();
        SearchResult results[] = set.getAllSearchResults();
        java.util.Date end = new java.util.Date();
        MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("getAllSearchResults : time taken = ").append(end.getTime() - start.getTime()).append(" ms.").toString());
        return results;
    }

    /**
     * Returns the page at index with up to count results. The query runs again on each call, and a
     * bad token throws InvalidTokenException.
     */
    public SearchResult[] getSearchResults(SearchToken searchToken, int index, int count)
        throws StandardDataModelException
    {
        java.util.Date start = new java.util.Date();
        AdvancedSearchResultHelper set = (AdvancedSearchResultHelper)searchMap.get(searchToken.getUID());
        if(set == null)
            throw new InvalidTokenException();
        SearchResult results[] = set.getSearchResults(index, count);
        java.util.Date end = new java.util.Date();
        MessageLogger.debug(COMPONENT_NAME, (new StringBuilder()).append("getSearchResults : time taken = ").append(end.getTime() - start.getTime()).append(" ms.").toString());
        return results;
    }

    /**
     * Removes the helper and closes it. A second release of the same token, or an unknown token,
     * throws InvalidTokenException because the remove finds nothing.
     */
    public void releaseToken(SearchToken searchToken)
        throws InvalidTokenException
    {
        AdvancedSearchResultHelper set = (AdvancedSearchResultHelper)searchMap.remove(searchToken.getUID());
        if(set == null)
        {
            throw new InvalidTokenException();
        } else
        {
            set.close();
            return;
        }
    }

    /**
     * Returns the given token unchanged. It neither checks that the token is still in searchMap
     * nor updates its count.
     */
    public SearchToken refreshToken(SearchToken searchToken)
        throws StandardDataModelException
    {
        return searchToken;
    }

    /**
     * Returns the map shared through the configuration. It is null until initialize has run.
     */
    public RelationshipMap getRelationshipMap()
    {
        return relationshipMap;
    }

}
