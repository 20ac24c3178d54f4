package com.novell.gw.ds.assoc;

import static org.junit.Assert.assertEquals;

import javax.naming.NamingException;

import org.junit.Test;

import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.UserDirContext;

/** The attribute maps that depend on the domain version. */
public class GwAssocMapTest
{
    private static GwDirContext domain(final int version) throws NamingException
    {
        return new EntityDirContext()
        {
            public int getDomainVersion()
            {
                return version;
            }
        };
    }

    @Test
    public void entityMapFollowsTheDomainAfterAUserWasMappedThere() throws Exception
    {
        GwDirContext oldDomain = domain(600);
        GwDirContext newDomain = domain(720);
        new GwAssocMap(oldDomain, null, new EntityDirContext());
        new GwAssocMap(newDomain, null, new UserDirContext());
        GwAssocMap entity = new GwAssocMap(newDomain, null, new EntityDirContext());
        // a 6.1 or later domain keeps the initials in 50322, an older one in 55019
        assertEquals("50322", entity.getAttributeMapper("Initials").getMappedIds()[0]);
    }
}
