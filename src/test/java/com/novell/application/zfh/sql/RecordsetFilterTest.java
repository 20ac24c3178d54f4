package com.novell.application.zfh.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;

import org.junit.Test;

import com.novell.application.zfh.util.recordsets.HandheldSet;

/**
 * The handheld query of one device by its ID, on a locale that groups digits; a row added to an
 * empty table through an updatable recordset (on the database).
 */
public class RecordsetFilterTest
{
    @Test
    public void deviceIdOfFourDigitsIsWrittenWithoutGrouping()
    {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try
        {
            HandheldSet set = new HandheldSet(new NetDatabase());
            set.filterForDeviceID(1234);
            String sql = set.buildSQL();
            assertTrue(sql, sql.endsWith("([DeviceID] = 1234))"));
        }
        finally
        {
            Locale.setDefault(old);
        }
    }

    @Test
    public void addNewOnAnEmptyTableInsertsTheRowSet() throws Exception
    {
        final Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        try
        {
            Statement s = c.createStatement();
            s.execute("CREATE TEMP TABLE recordset_add (id int PRIMARY KEY, name varchar(20))");
            final IntField[] id = new IntField[1];
            final StringField[] name = new StringField[1];
            Recordset set = new Recordset(new Database()
            {
                public Connection getConnection()
                {
                    return c;
                }
            })
            {
                {
                    id[0] = bindInt("id");
                    name[0] = bindString("name");
                }

                public String getDefaultSQL()
                {
                    return "SELECT id, name FROM recordset_add";
                }
            };
            set.open();
            set.addNew();
            id[0].setValue(7);
            name[0].setValue("WS1");
            set.update();
            set.close();
            ResultSet rs = s.executeQuery("SELECT id, name FROM recordset_add");
            assertTrue(rs.next());
            assertEquals(7, rs.getInt(1));
            assertEquals("WS1", rs.getString(2));
        }
        finally
        {
            c.close();
        }
    }
}
