package com.novell.managewise.rbs;

import com.novell.managewise.rbs.query.parser.ParserAttributeSet;

import java.util.Vector;

/**
 * The topology database service of a domain (an "MW:Service" of type "Topology Database"): the
 * known network objects, which the scopes' queries select from.
 */
public class MwTopology extends MwService
{
    public MwTopology()
    {
    }

    /**
     * A topology to test objects against a query set with; the url and options name no store, as the
     * objects are given with their attributes.
     */
    public static MwTopology getInstance(String url, int options)
    {
        return new MwTopology();
    }

    /**
     * For each object (an MwObject, the attributes it has), whether a query of the set selects it;
     * an object of another kind is not in scope.
     */
    public boolean[] contains(Vector objects, MwQuerySet filter)
    {
        boolean[] inScope = new boolean[objects.size()];
        for (int i = 0; i < inScope.length; i++)
        {
            Object obj = objects.elementAt(i);
            inScope[i] = obj instanceof ParserAttributeSet && filter.selects((ParserAttributeSet)obj);
        }
        return inScope;
    }
}
