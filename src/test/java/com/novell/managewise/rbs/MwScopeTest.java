package com.novell.managewise.rbs;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsStore;
import com.novell.managewise.install.rbs.SetupSchema;
import com.novell.managewise.util.filter.BooleanOperator;
import com.novell.managewise.util.filter.DefaultFilterExpression;
import com.novell.managewise.util.filter.FilterDialog;
import com.novell.managewise.util.filter.FilterEntry;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.SingleExpression;

import stubs.directory.Directory;

/**
 * What the scope page (MwScopePage) rests on: the domain it shows for a scope is the first domain of
 * the scope's service, by the directory name the page looks up in the scope's store; a scope without
 * a service shows none; the browser starts in the containers above the scope, nearest first; the
 * filter offers its columns with their operators; a filter saved in the scope's script reads back
 * into the page's filter.
 */
public class MwScopeTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void theScopeShowsTheDomainOfItsServiceAndStartsInItsContainer() throws Exception
    {
        SetupSchema.setupSchema(new String[] { "-i", "ACME_TREE" });
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        ((RbsContext)store.lookup("Services.Acme")).add("Branch Scope", store.create(MwSchema.CLASS_SCOPE));
        MwScope scope = (MwScope)store.lookup("Branch Scope.Services.Acme", MwScope.class);
        assertEquals("", RbsHelper.getDomainName(scope));

        scope.setService((MwService)store.lookup("SITEDOMAIN_TDBS.Services.Acme", MwService.class));
        scope.update();
        scope = (MwScope)store.lookup("Branch Scope.Services.Acme", MwScope.class);
        String shown = RbsHelper.getDomainName(scope);
        assertEquals("SiteDomain.Services.Acme", shown);
        assertEquals("SiteDomain.Services.Acme", store.lookup(shown).getDistinguishedName());

        RbsEnumeration contexts = scope.listContexts();
        assertEquals("Services.Acme", ((RbsObject)contexts.next()).getDistinguishedName());
        assertEquals("Acme", ((RbsObject)contexts.next()).getDistinguishedName());
        assertEquals(false, contexts.hasMore());
    }

    @Test
    public void theFilterOffersItsColumnsWithTheirOperators()
    {
        Vector entries = new MwScopeFilterEntries().getFilterEntries();
        assertEquals(9, entries.size());
        Vector none = ((FilterEntry)entries.elementAt(0)).getDataType().getBooleanOperators();
        assertEquals(1, none.size());
        assertEquals("", none.elementAt(0).toString());
        assertEquals("[=, <, >, !=]", ((FilterEntry)entries.elementAt(1)).getDataType().getBooleanOperators().toString());
        assertEquals("[=, !=]", ((FilterEntry)entries.elementAt(5)).getDataType().getBooleanOperators().toString());
    }

    /** The page's save of a filter (Name = WS1) in the scope's "MW:Script", and the filter read back as the reopened page shows it. */
    @Test
    public void aFilterSavedInTheScopesScriptIsReadBack() throws Exception
    {
        FilterEntry name = (FilterEntry)new MwScopeFilterEntries().getFilterEntries().elementAt(6);
        DefaultFilterExpression filter = new DefaultFilterExpression();
        filter.addExpression(new SingleExpression(name, (BooleanOperator)name.getDataType().getBooleanOperators().elementAt(0), "WS1"), FilterExpression.END);
        MwScript script = new MwScript();
        script.addQuery(new MWFilterExpression(filter));
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        MwScope scope = (MwScope)store.lookup("Sales Scope.Services.Acme", MwScope.class);
        scope.setScopeScript(script);
        scope.update();

        scope = (MwScope)store.lookup("Sales Scope.Services.Acme", MwScope.class);
        FilterDialog shown = new FilterDialog(new MwScopeFilterEntries().getFilterEntries());
        shown.setFilterExpression(((MWFilterExpression)scope.getScopeScript().listQueries().next()).getFilterExpression());
        assertEquals("( (Name = WS1) )", shown.getFilterExpression().toString());
    }
}
