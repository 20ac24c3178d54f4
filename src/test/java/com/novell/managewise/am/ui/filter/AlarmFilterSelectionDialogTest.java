package com.novell.managewise.am.ui.filter;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.managewise.am.snapins.AlarmManagerRegistrationTest;
import com.novell.managewise.am.ui.datamodel.ActiveAlarmDataModel;

import java.util.Vector;

import org.junit.Test;

/**
 * The alarm filter's expression text becomes a condition on the alarm table: filter names become
 * columns, severity names their codes, the active state '1'/'0', text values quoted (a quote
 * doubled), Contains/Starts With/Ends With LIKE patterns, != &lt;&gt;; the condition selects the
 * alarms of the active alarm view's query on PostgreSQL.
 */
public class AlarmFilterSelectionDialogTest
{
    @Test
    public void turnsFilterNamesIntoAlarmColumns()
    {
        assertEquals("( active_state_flag = '1' )", AlarmFilterSelectionDialog.processExpression("( active_state = TRUE )"));
        assertEquals("affected_object_ID IN (12,13)", AlarmFilterSelectionDialog.processExpression("affected_obj_id IN (12,13)"));
        assertEquals("( (severity > '3') OR (owner <> 'O''Neil') AND (summary LIKE '%FS1%') AND (alarm_type LIKE 'server%') )",
                     AlarmFilterSelectionDialog.processExpression(
                         "( (Severity  >  MAJOR) OR (Alarm Owner  !=  O'Neil) AND (Alarm Summary  Contains  FS1)"
                         + " AND (Type  Starts With  server) )"));
    }

    @Test
    public void theConditionSelectsTheAlarms() throws Exception
    {
        AlarmManagerRegistrationTest.alarms();
        AlarmFilter filter = new AlarmFilter();
        filter.setadditionalQueryClause(AlarmFilterSelectionDialog.processExpression("( active_state = TRUE )") + " AND "
            + AlarmFilterSelectionDialog.processExpression("( (Severity  >  INFORMATIONAL) AND (Affected Object  Starts With  FS) )"));
        AlarmSortProperties byTime = new AlarmSortProperties();
        byTime.setSortBy((short) 1);
        byTime.setSortOrder((short) 1);
        ActiveAlarmDataModel model = new ActiveAlarmDataModel("127.0.0.1", "127.0.0.1", 50, filter, byTime);
        model.refresh(filter, byTime);

        assertEquals(2, model.getRowCount());
        Vector rows = model.getNext(5);
        assertEquals("Server FS1 down", ((Vector) rows.elementAt(0)).elementAt(ActiveAlarmDataModel.SUMMARY_COLUMN));
        assertEquals("Volume SYS full on FS2", ((Vector) rows.elementAt(1)).elementAt(ActiveAlarmDataModel.SUMMARY_COLUMN));
    }
}
