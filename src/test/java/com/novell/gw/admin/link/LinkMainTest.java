package com.novell.gw.admin.link;

import static org.junit.Assert.*;

import com.novell.gw.ds.ExtendedDirContext;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchResult;

import org.junit.Test;

public class LinkMainTest
{
    /** The context LinkMain opens for "/d-Sales"; the link tool starts on the primary domain. */
    private static ExtendedDirContext open() throws Exception
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put("com.novell.gw.directory.adminPrincipal", "TEMPORARY.NONE");
        env.put(Context.PROVIDER_URL, "Sales");
        env.put("com.novell.gw.directory.treename", "");
        return (ExtendedDirContext) new InitialDirContext(env).lookup("");
    }

    @Test
    public void theDomainsAndTheirLinksAreReadFromTheDomainStore() throws Exception
    {
        LinkApp.getLinkApp(null, open(), null);
        assertEquals(2, DomainSet.getDomainVectorSize());
        Domain sales = DomainSet.getCurrentDomain();
        assertEquals("Sales", sales.getName());

        Vector direct = sales.getLinkRecordVectorAt(Domain.OUTBOUND_DIRECT);
        assertEquals(1, direct.size());
        DomLinkRecord link = (DomLinkRecord) direct.elementAt(0);
        assertEquals("Support", link.getDestDomName());
        assertEquals(1, link.getLinkType());
        Vector inbound = sales.getLinkRecordVectorAt(Domain.INBOUND_DIRECT);
        assertEquals(1, inbound.size());
        assertEquals("Support", ((DomLinkRecord) inbound.elementAt(0)).getName1());
    }

    @Test
    public void aSavedLinkChangeIsInTheDomainStore() throws Exception
    {
        LinkApp.getLinkApp(null, open(), null);
        DomLinkRecord link = (DomLinkRecord) DomainSet.getCurrentDomain()
            .getLinkRecordVectorAt(Domain.OUTBOUND_DIRECT).elementAt(0);
        link.setLinkHopDomName("Hub");
        link.setLinkType(2);
        link.saveChanges();

        BasicAttributes match = new BasicAttributes("Search New Record Type", Integer.valueOf(127));
        match.put("50035", "Sales");
        match.put("50162", "Support");
        NamingEnumeration e = open().search("", match, new String[] { "50121", "50120" });
        SearchResult r = (SearchResult) e.next();
        assertEquals(Integer.valueOf(2), r.getAttributes().get("50121").get());
        assertEquals("Hub", r.getAttributes().get("50120").get());

        link.setLinkType(1);
        link.setLinkHopDomName(null);
        link.saveChanges();
    }

    @Test
    public void undoBringsBackTheStoredLinkType() throws Exception
    {
        LinkApp.getLinkApp(null, open(), null);
        DomLinkRecord link = (DomLinkRecord) DomainSet.getCurrentDomain()
            .getLinkRecordVectorAt(Domain.OUTBOUND_DIRECT).elementAt(0);
        link.setLinkType(2);
        link.undoChanges();
        assertEquals(1, link.getLinkType());
    }
}
