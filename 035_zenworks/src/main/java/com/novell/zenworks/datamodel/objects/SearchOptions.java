/*
 * Holds the criteria for a search: a name filter, type filters, a recursion flag, the fields to
 * return, one or more filter lists and sort options, plus flags for modification and full search.
 * The five-argument constructor passes its SearchField array to setFields, which turns field names
 * into returnFields and field values into an And-joined FilterSetList. toFilterSetList builds the
 * same filter alone as a static helper. equals and hashCode look only at the name filter, type
 * filters, recursion flag and sort options, and clone makes a shallow copy through the private
 * copy constructor.
 */
package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchOptions implements Serializable {

    private String nameFilter;  // Filter on Name
    private String[] typeFilter;  // Filter on Object Type
    private boolean recursive;  // Should we search the entire tree or just the specified folder?
    private String[] returnFields;  // Fields that should be returned from the search result
    private FilterSetList filter;  // Filter that defines the search criteria
    /**
     * Kept apart from filter; setFields, equals, hashCode and the copy constructor never read or
     * write it.
     */
    private FilterSetList[] filters;  // Grouped filters
    private SortOptions sortOptions;  // How should the results be sorted?
    /**
     * Starts true, and isFullSearch starts false; clone copies neither, so a clone always carries
     * these defaults.
     */
    private boolean needModify = true;
    private boolean isFullSearch = false;

    public SearchOptions() {
    }

    public SearchOptions(java.lang.String NameFilterVal, java.lang.String[] TypeFilterVal, boolean RecursiveVal, SearchField[] FieldsVal, SortOptions SortOptionsVal) {
        setNameFilter(NameFilterVal);
        setTypeFilter(TypeFilterVal);
        setRecursive(RecursiveVal);
        setFields(FieldsVal);
        setSortOptions(SortOptionsVal);
    }
    
    /**
     * Shallow copy: the type filter and return field arrays, the FilterSetList and the SortOptions
     * are shared with the source, so changing an array element shows in both. filters, needModify
     * and isFullSearch are not read and keep their field defaults.
     */
    private SearchOptions(SearchOptions copy) {

        this.nameFilter = copy.nameFilter;
        this.typeFilter = copy.typeFilter;
        this.recursive = copy.recursive;
        this.returnFields = copy.returnFields;
        this.filter = copy.filter;
        this.sortOptions = copy.sortOptions;

    }

    /**
     * Always returns null, and setAny0 discards its argument, so no value is kept.
     */
    public java.lang.Object getAny0() {
        return null;
    }

    public void setAny0(java.lang.Object any0) {
    }

    public java.lang.String getNameFilter() {
        return nameFilter;
    }

    public void setNameFilter(java.lang.String NameFilterVal) {
        this.nameFilter = NameFilterVal;
    }

    public java.lang.String[] getTypeFilter() {
        return typeFilter;
    }

    public void setTypeFilter(java.lang.String[] TypeFilterVal) {
        this.typeFilter = TypeFilterVal;
    }

    public boolean getRecursive() {
        return recursive;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public void setRecursive(boolean RecursiveVal) {
        this.recursive = RecursiveVal;
    }
    
    @Override
    public Object clone() {
        return new SearchOptions(this);

    }

    /**
     * Each field whose filter-only flag is false adds its name to returnFields. Each field with a
     * non-null values array adds one FilterSet holding one Filter per value, and all sets are
     * joined with And. Example: A with values x and y, B filter-only with value z, and C with no
     * values give returnFields [A, C] and filter And({A=x, A=y}, {B=z}).
     */
    public void setFields(SearchField[] FieldsVal) {

        if (FieldsVal != null && FieldsVal.length != 0) {
            List<String> retValues = new ArrayList<String>(FieldsVal.length);
            List<FilterSet> filterSets = new ArrayList<FilterSet>(FieldsVal.length);
            for (SearchField field : FieldsVal) {
            	if (!field.isFilterOnly()) {
            		retValues.add(field.getName());
            	}
                Object[] values = field.getValues();
                if (values != null) {
                    Filter[] filter = new Filter[values.length];
                    for (int i = 0; i < values.length; i++) {
                        filter[i] = new Filter(field.getName(), values[i]);
                    }
                    filterSets.add(new FilterSet(filter));
                }
            }

            // When no field has values the filter becomes null rather than an empty FilterSetList,
            // so callers must test getFilter for null.
            if (filterSets.size() > 0) {
                this.filter = new FilterSetList(filterSets.toArray(new FilterSet[filterSets.size()]), FilterEnums.Conjunction.And);
            } else {
                this.filter = null;
            }
            // If every field is filter-only, returnFields becomes null.
            if (retValues.size() > 0) {
	            this.returnFields = retValues.toArray(new String[retValues.size()]);
            } else {
            	this.returnFields = null;
            }
        } else {
            // On null or empty input only the filter is cleared; returnFields keeps whatever it
            // held before.
            this.filter = null;
        }
    }

    public SortOptions getSortOptions() {
        return sortOptions;
    }

    public void setSortOptions(SortOptions SortOptionsVal) {
        this.sortOptions = SortOptionsVal;
    }

    /**
     * Ignores its argument.
     */
    public void setJoin(SearchJoin s) {
    }

    public FilterSetList getFilter() {
        return filter;
    }

    public void setFilter(FilterSetList filter) {
        this.filter = filter;
    }

    public FilterSetList[] getFilters() {
        return filters;
    }

    public void setFilters(FilterSetList[] filters) {
        this.filters = filters;
    }

    public String[] getReturnFields() {
        return returnFields;
    }

    public void setReturnFields(String[] returnFields) {
        this.returnFields = returnFields;
    }

    @Override
    public java.lang.String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("SearchOptions={");
        buffer.append("_NameFilter=").append(this.nameFilter);
        buffer.append(",");
        buffer.append("_TypeFilter=").append(Arrays.toString(this.typeFilter));
        buffer.append(",");
        buffer.append("_Recursive=").append(this.recursive);
        buffer.append(",");
        buffer.append("_SortOptions=").append(this.sortOptions);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Compares only nameFilter, typeFilter element by element, recursive and sortOptions;
     * returnFields, filter, filters and both flags are ignored. The isAssignableFrom test lets a
     * subclass instance compare equal to a SearchOptions.
     */
    @Override
    public boolean equals(Object object) {

        if (object == null) {
            return false;
        }
        if (!SearchOptions.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        SearchOptions obj = (SearchOptions) object;
        if (this.nameFilter == null) {
            if (obj.nameFilter != null) {
                return false;
            }
        } else if (!this.nameFilter.equals(obj.nameFilter)) {
            return false;
        }

        if (this.typeFilter == null) {
            if (obj.typeFilter != null) {
                return false;
            }
        } else if (!Arrays.equals(this.typeFilter, obj.typeFilter)) {
            return false;
        }

        if (this.recursive != obj.recursive) {
            return false;
        }

        if (this.sortOptions == null) {
            if (obj.sortOptions != null) {
                return false;
            }
        } else if (!this.sortOptions.equals(obj.sortOptions)) {
            return false;
        }

        return true;

    }

    /**
     * toString prints the same four values that equals compares, so equal objects give equal
     * strings and therefore equal hashes.
     */
    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    /**
     * Builds the filter the same way setFields does, but ignores the filter-only flag and return
     * fields and touches no instance. Returns null for null or empty input or when no field has
     * values. A field with an empty values array still adds an empty FilterSet.
     */
    public static FilterSetList toFilterSetList(SearchField[] FieldsVal) {
    	FilterSetList filter = null;
        if (FieldsVal != null && FieldsVal.length > 0) {
            List<FilterSet> filterSets = new ArrayList<FilterSet>(FieldsVal.length);
            for (SearchField field : FieldsVal) {
                Object[] values = field.getValues();
                if (values != null) {
                    Filter[] filters = new Filter[values.length];
                    for (int i = 0; i < values.length; i++) {
                        filters[i] = new Filter(field.getName(), values[i]);
                    }
                    filterSets.add(new FilterSet(filters));
                }
            }

            if (filterSets.size() > 0) {
                filter = new FilterSetList(filterSets.toArray(new FilterSet[filterSets.size()]), FilterEnums.Conjunction.And);
            }
        }
        return filter;
    }

    public boolean isNeedModify() {
        return needModify;
    }

    public void setNeedModify(boolean needModify) {
        this.needModify = needModify;
    }

    public boolean isFullSearch() {
        return isFullSearch;
    }

    public void setFullSearch(boolean isFullSearch) {
        this.isFullSearch = isFullSearch;
    }
    
}
