/*
 * Stand-in for the directory client library's com.novell.admin.ns.FilterResultModifier (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ResultModifier;

import java.util.List;
import java.util.Vector;

/**
 * Lists children whose attribute values pass a filter: groups of items (attribute, compare,
 * value), joined in the prefix way: the first group's logical filter joins the groups and each
 * group's first item's logical filter joins its items (AND when none is given).
 */
public class FilterResultModifier extends ResultModifier
{
    public static final String EQUAL = "=";
    public static final String NOT_EQUAL = "!";
    public static final String GREATER_OR_EQUAL = ">=";
    public static final String LESS_OR_EQUAL = "<=";
    public static final String AND = "&";
    public static final String OR = "|";

    /** Gives the values of an attribute of the object being tested. */
    public interface Values
    {
        List getValues(String attributeName);
    }

    private final Filter filter;
    private final Vector added = new Vector();

    public FilterResultModifier(String descriptiveName, Filter filter, boolean subContainerSearch)
    {
        super(descriptiveName);
        this.filter = filter;
        setSubContainerSearch(subContainerSearch);
    }

    public Filter getFilter()
    {
        return filter;
    }

    /** Adds a filter; an object must pass every filter. */
    public void addFilter(Filter f)
    {
        added.addElement(f);
    }

    /** The filters (the one given, then the added ones). */
    public Filter[] getFRMFilters()
    {
        Vector all = new Vector();
        if (filter != null)
        {
            all.addElement(filter);
        }
        all.addAll(added);
        Filter[] result = new Filter[all.size()];
        all.copyInto(result);
        return result;
    }

    /** Whether an object with these values passes the filters (always, with none). */
    public boolean matches(Values values)
    {
        Filter[] all = getFRMFilters();
        for (int i = 0; i < all.length; i++)
        {
            if (!all[i].matches(values))
            {
                return false;
            }
        }
        return true;
    }

    public static class Filter
    {
        private final Vector pairs = new Vector();
        private final String typeName;

        public Filter()
        {
            this(null);
        }

        /** A filter that also keeps only objects of these classes (comma-separated; null: any). */
        public Filter(String typeName)
        {
            this.typeName = typeName;
        }

        public String getFilterTypeName()
        {
            return typeName;
        }

        public void addFilterItemGroupPair(FilterItemGroup group, String logicalFilter)
        {
            pairs.addElement(new FilterItemGroupPair(group, logicalFilter));
        }

        public FilterItemGroupPair[] getFilterItemGroupPairs()
        {
            FilterItemGroupPair[] result = new FilterItemGroupPair[pairs.size()];
            pairs.copyInto(result);
            return result;
        }

        boolean matches(Values values)
        {
            if (typeName != null && typeName.length() > 0)
            {
                List classes = values.getValues("Object Class");
                boolean found = false;
                String[] types = typeName.split(",");
                for (int i = 0; i < types.length && !found; i++)
                {
                    for (int j = 0; classes != null && j < classes.size() && !found; j++)
                    {
                        found = types[i].trim().equalsIgnoreCase(String.valueOf(classes.get(j)));
                    }
                }
                if (!found)
                {
                    return false;
                }
            }
            if (pairs.isEmpty())
            {
                return true;
            }
            boolean or = OR.equals(((FilterItemGroupPair) pairs.elementAt(0)).getLogicalFilter());
            for (int i = 0; i < pairs.size(); i++)
            {
                boolean m = ((FilterItemGroupPair) pairs.elementAt(i)).getFilterItemGroup().matches(values);
                if (or && m)
                {
                    return true;
                }
                if (!or && !m)
                {
                    return false;
                }
            }
            return !or;
        }

        public static class FilterItemGroupPair
        {
            private final FilterItemGroup group;
            private final String logicalFilter;

            public FilterItemGroupPair(FilterItemGroup group, String logicalFilter)
            {
                this.group = group;
                this.logicalFilter = logicalFilter;
            }

            public FilterItemGroup getFilterItemGroup()
            {
                return group;
            }

            public String getLogicalFilter()
            {
                return logicalFilter;
            }
        }
    }

    public static class FilterItemGroup
    {
        private final Vector items = new Vector();

        public void addFilterItem(String attributeName, String compareFilter, String attributeValue,
            String logicalFilter)
        {
            items.addElement(new FilterItem(attributeName, compareFilter, attributeValue, logicalFilter));
        }

        public FilterItem[] getFilterItems()
        {
            FilterItem[] result = new FilterItem[items.size()];
            items.copyInto(result);
            return result;
        }

        boolean matches(Values values)
        {
            if (items.isEmpty())
            {
                return true;
            }
            boolean or = OR.equals(((FilterItem) items.elementAt(0)).getLogicalFilter());
            for (int i = 0; i < items.size(); i++)
            {
                boolean m = ((FilterItem) items.elementAt(i)).matches(values);
                if (or && m)
                {
                    return true;
                }
                if (!or && !m)
                {
                    return false;
                }
            }
            return !or;
        }

        public static class FilterItem
        {
            private final String attributeName;
            private final String compareFilter;
            private final String attributeValue;
            private final String logicalFilter;

            public FilterItem(String attributeName, String compareFilter, String attributeValue, String logicalFilter)
            {
                this.attributeName = attributeName;
                this.compareFilter = compareFilter;
                this.attributeValue = attributeValue;
                this.logicalFilter = logicalFilter;
            }

            public String getAttributeName()
            {
                return attributeName;
            }

            public String getCompareFilter()
            {
                return compareFilter;
            }

            public String getAttributeValue()
            {
                return attributeValue;
            }

            public String getLogicalFilter()
            {
                return logicalFilter;
            }

            boolean matches(Values values)
            {
                List list = values.getValues(attributeName);
                boolean any = false;
                for (int i = 0; i < list.size() && !any; i++)
                {
                    String v = (String) list.get(i);
                    if (GREATER_OR_EQUAL.equals(compareFilter))
                    {
                        any = compare(v, attributeValue) >= 0;
                    }
                    else if (LESS_OR_EQUAL.equals(compareFilter))
                    {
                        any = compare(v, attributeValue) <= 0;
                    }
                    else
                    {
                        any = glob(attributeValue.toLowerCase(), v.toLowerCase());
                    }
                }
                return NOT_EQUAL.equals(compareFilter) ? !any : any;
            }

            private static int compare(String a, String b)
            {
                try
                {
                    long x = Long.parseLong(a.trim());
                    long y = Long.parseLong(b.trim());
                    return x < y ? -1 : x == y ? 0 : 1;
                }
                catch (NumberFormatException e)
                {
                    return a.compareToIgnoreCase(b);
                }
            }

            /** Whether the text matches the pattern, where '*' stands for any run of characters. */
            public static boolean glob(String pattern, String text)
            {
                int star = pattern.indexOf('*');
                if (star < 0)
                {
                    return pattern.equals(text);
                }
                String head = pattern.substring(0, star);
                if (!text.startsWith(head))
                {
                    return false;
                }
                String rest = pattern.substring(star + 1);
                for (int i = head.length(); i <= text.length(); i++)
                {
                    if (glob(rest, text.substring(i)))
                    {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
