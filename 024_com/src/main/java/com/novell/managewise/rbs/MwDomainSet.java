package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsOption;
import com.novell.application.rbs.RbsStore;
import com.novell.service.nds.NdsObject;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

/**
 * The management domains of the directory tree this machine uses (the naming provider's default
 * tree).
 */
public class MwDomainSet
{
    private static MwDomainSet s_Instance = null;

    private RbsStore m_Store;

    private MwDomainSet(RbsStore store)
    {
        m_Store = store;
    }

    /**
     * Opens the default tree's store on first use; a failure is thrown and the next call tries
     * again.
     */
    public static synchronized MwDomainSet getInstance()
     throws RbsException
    {
        if (s_Instance == null)
        {
            s_Instance = new MwDomainSet(MwStoreSet.getInstance().lookup("nds://" + getDefaultTree()));
        }
        return s_Instance;
    }

    private static String getDefaultTree()
     throws RbsException
    {
        Hashtable environment = new Hashtable();
        environment.put(Context.INITIAL_CONTEXT_FACTORY, RbsOption.getNjclInitialClass());
        try
        {
            InitialDirContext ctx = new InitialDirContext(environment);
            Object root = ctx.lookup("");
            if (!(root instanceof NdsObject))
            {
                throw new RbsException("No directory tree");
            }
            return ((NdsObject)root).getTreeName();
        }
        catch (NamingException naming)
        {
            throw new RbsException(naming);
        }
    }

    /**
     * Every "MW:Domain" object of the tree, as MwDomain.
     */
    public RbsEnumeration list()
     throws RbsException
    {
        return m_Store.search("", 2, "(Object Class=MW:Domain)");
    }
}
