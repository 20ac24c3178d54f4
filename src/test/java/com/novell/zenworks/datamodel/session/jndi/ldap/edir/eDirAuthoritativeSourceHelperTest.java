package com.novell.zenworks.datamodel.session.jndi.ldap.edir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;

import org.junit.Test;

import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.session.jndi.ldap.ArrayGroupingHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.GroupingHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.JoinedGroupingHelper;

/**
 * The directory helper's server-side sort request and its dynamic group filter.
 */
public class eDirAuthoritativeSourceHelperTest
{
    @Test
    public void sortsByTheOneNamingAttribute()
    {
        eDirAuthoritativeSourceHelper helper = new eDirAuthoritativeSourceHelper();
        Set<String> returned = new HashSet<String>();
        Control control = helper.getSortControl(new HashSet<String>(Arrays.asList("cn")), returned);

        assertEquals("1.2.840.113556.1.4.473", control.getID());
        assertFalse(control.isCritical());
        // SortKeyList { SortKey { attributeType "cn" } }: ascending, default ordering rule
        assertArrayEquals(new byte[] { 0x30, 0x06, 0x30, 0x04, 0x04, 0x02, 'c', 'n' }, control.getEncodedValue());
        assertTrue(returned.contains("cn"));

        assertNull(helper.getSortControl(new HashSet<String>(Arrays.asList("cn", "uid")), returned));
    }

    @Test
    public void dynamicGroupFilterEscapesTheMember()
    {
        SearchResult entry = new SearchResult("cn=a(b)*", null, new BasicAttributes());
        entry.setNameInNamespace("cn=a(b)*,o=x\\y");
        assertEquals("(&(objectClass=dynamicGroup)(Member=cn=a\\28b\\29\\2a,o=x\\5cy))",
            new eDirAuthoritativeSourceHelper().getDynamicGroupsSearchQuery(entry));
    }

    @Test
    public void groupsReadAcrossTwoHelpersStopAtTheCount() throws Exception
    {
        GroupToken token = new GroupToken();
        GroupingHelper joined = new JoinedGroupingHelper(Arrays.<GroupingHelper>asList(
            new ArrayGroupingHelper("u", token, new String[] { "g1", "g2", "g3" }),
            new ArrayGroupingHelper("u", token, new String[] { "g4", "g5", "g6" })), "u", token);

        assertArrayEquals(new String[] { "g3", "g4" }, joined.getUIDs(2, 2));
    }
}
