package com.novell.managewise.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rbs.RBSAssociation;
import com.novell.admin.rbs.RBSEvent;
import com.novell.admin.rbs.RBSRole;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsTypedName;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsSchema;
import com.novell.application.rbs.RbsStore;
import com.novell.managewise.install.rbs.SetupSchema;
import com.novell.managewise.rbs.snapins.MwScopeRegistration;

import stubs.directory.Directory;

/**
 * The scope registration's service snap-in, as the console host loads it: when a member is put in a
 * role with a management scope, it gets the account of the scope's service and the rights of the
 * role and the scope; taken out again, it loses the account and the rights.
 */
public class MwServiceSnapinTest
{
    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void aMemberOfARoleWithAScopeGetsTheAccountOfItsService() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry member = ns.getObjectEntry("admin.Acme");
        ObjectEntry services = ns.getObjectEntry("Services.Acme");
        // the entries of the role and the scope made below, as the role snap-ins pass them
        ObjectEntry roleEntry = new ObjectEntry("Operators", new ObjectType(RbsSchema.CLASS_ROLE, ns, false), services);
        ObjectEntry scopeEntry = new ObjectEntry("Desk Scope", new ObjectType(MwSchema.CLASS_SCOPE, ns, false), services);

        SetupSchema.setupSchema(new String[] { "-i", "ACME_TREE" });
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        RbsContext container = (RbsContext)store.lookup("Services.Acme");
        container.add("Desk Scope", store.create(MwSchema.CLASS_SCOPE));
        MwScope scope = (MwScope)store.lookup("Desk Scope.Services.Acme", MwScope.class);
        scope.setService((MwService)store.lookup("SITEDOMAIN_TDBS.Services.Acme", MwService.class));
        scope.update();
        container.add("Operators", store.create(RbsSchema.CLASS_ROLE));

        shell.addRegistration(new MwScopeRegistration());
        RBSAssociation association = new RBSAssociation(new RBSRole(roleEntry), member, scopeEntry, 0);

        shell.postSnapinEvent(new RBSEvent(this, RBSEvent.ADDED, association, null));
        RbsObject admin = store.lookup("admin.Acme");
        String accounts = values(admin, MwSchema.ATTR_ACCOUNT);
        assertTrue(accounts, accounts.contains("SITEDOMAIN_mwUpdater.Services.Acme"));
        String equals = values(admin, "Security Equals");
        assertTrue(equals, equals.contains("Operators.Services.Acme") && equals.contains("Desk Scope.Services.Acme"));

        shell.postSnapinEvent(new RBSEvent(this, RBSEvent.REMOVED, association, null));
        admin = store.lookup("admin.Acme");
        assertFalse(values(admin, MwSchema.ATTR_ACCOUNT).contains("SITEDOMAIN_mwUpdater"));
        equals = values(admin, "Security Equals");
        assertFalse(equals, equals.contains("Operators.Services.Acme") || equals.contains("Desk Scope.Services.Acme"));
    }

    private static String values(RbsObject object, String attrId) throws Exception
    {
        StringBuffer sb = new StringBuffer();
        RbsObject.Exchanger asIs = new RbsObject.Exchanger()
        {
            public Object exchange(RbsObject owner, Object value)
            {
                return value;
            }
        };
        for (RbsEnumeration e = object.getMVAttrValues(attrId, asIs, false); e.hasMore();)
        {
            Object value = e.next();
            sb.append(value instanceof RbsTypedName ? ((RbsTypedName)value).getName() : String.valueOf(value)).append(';');
        }
        return sb.toString();
    }
}
