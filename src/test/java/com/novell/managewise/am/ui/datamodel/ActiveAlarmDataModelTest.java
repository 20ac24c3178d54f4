package com.novell.managewise.am.ui.datamodel;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.AlarmTables;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Vector;

import org.junit.Test;

/**
 * The active alarm view's data model lists the alarms of the alarm tables on PostgreSQL through
 * the alarm API's query: the filter's active state and additional clause select the rows, the
 * sort properties order them (severity, descending), and paging reads the rows from a start.
 */
public class ActiveAlarmDataModelTest
{
    @Test
    public void listsTheActiveAlarmsBySeverity() throws Exception
    {
        Connection c = AlarmTables.empty();
        Statement s = c.createStatement();
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (1, 'SNMP', 'Trap', 'linkDown', 0, 2, '10.0.0.5', 1, 1000, 0, 0, 'R1', 0,"
                  + " true, 0, 0, 'SYSTEM', 'link down', '')");
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (2, 'SNMP', 'Trap', 'serverDown', 0, 4, '10.0.0.6', 1, 2000, 0, 0, 'S1', 0,"
                  + " true, 0, 0, 'SYSTEM', 'server down', '')");
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (3, 'SNMP', 'Trap', 'coldStart', 0, 5, '10.0.0.7', 1, 3000, 0, 0, 'S2', 0,"
                  + " false, 0, 0, 'SYSTEM', 'cold start', '')");
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (4, 'SNMP', 'Trap', 'linkUp', 0, 1, '10.0.0.8', 1, 4000, 0, 0, 'R2', 0,"
                  + " true, 0, 0, 'SYSTEM', 'link up', '')");
        c.close();

        AlarmFilter filter = new AlarmFilter();
        filter.setActiveState(true);
        filter.setadditionalQueryClause("severity >= 2");
        AlarmSortProperties byseverity = new AlarmSortProperties();
        byseverity.setSortBy((short) 3);
        byseverity.setSortOrder((short) 2);
        ActiveAlarmDataModel model = new ActiveAlarmDataModel("127.0.0.1", "127.0.0.1", 50, filter, byseverity);
        model.refresh(filter, byseverity);

        assertEquals(2, model.getRowCount());
        Vector rows = model.getNext(5);
        assertEquals(2, rows.size());
        assertEquals("server down", ((Vector) rows.elementAt(0)).elementAt(ActiveAlarmDataModel.SUMMARY_COLUMN));
        assertEquals("link down", ((Vector) rows.elementAt(1)).elementAt(ActiveAlarmDataModel.SUMMARY_COLUMN));
    }

    @Test
    public void aFilterGivenLaterRunsTheQuery() throws Exception
    {
        Connection c = AlarmTables.empty();
        c.createStatement().execute("INSERT INTO Alarm.T_ALARM VALUES (1, 'SNMP', 'Trap', 'linkDown', 0, 2, '10.0.0.5', 1, 1000, 0, 0,"
                                    + " 'R1', 0, true, 0, 0, 'SYSTEM', 'link down', '')");
        c.close();

        ActiveAlarmDataModel model = new ActiveAlarmDataModel("127.0.0.1", "127.0.0.1", 50, null, new AlarmSortProperties());
        AlarmFilter filter = new AlarmFilter();
        filter.setActiveState(true);
        model.refresh(filter);

        assertEquals(1, model.getRowCount());
    }
}
