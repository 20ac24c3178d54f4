package com.novell.gw.admin.toolmenu.graft;

import static org.junit.Assert.assertEquals;

import javax.naming.directory.BasicAttributes;

import org.junit.Test;

import com.novell.gw.util.AttributesWrap;

/**
 * The line the graft wizard saves for each unmatched user in its list file: seven quoted CSV
 * fields, the surname, the given name and the mailbox name first.
 */
public class UserRecordTest
{
    @Test
    public void aQuoteInANameKeepsTheSavedLineReadable()
    {
        BasicAttributes attrs = new BasicAttributes();
        attrs.put("50093", "Smith");
        attrs.put("50091", "Robert \"Bob\"");
        UserRecord user = new UserRecord(null, "Sales.PO1.jsmith", "jsmith", "jsmith", new AttributesWrap(attrs));
        assertEquals("\"Smith\",\"Robert \"\"Bob\"\"\",\"jsmith\",\"\",\"\",\"\",\"\"", user.getSaveTextLine());
    }
}
