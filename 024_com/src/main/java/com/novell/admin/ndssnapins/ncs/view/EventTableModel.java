/*
 * Backs a read-only Swing table of cluster events, each row a five-element Vector of timestamp,
 * node, resource, event text and event id. addEvent appends a row, notifies the table and echoes
 * the row to an optional PrintWriter; reset drops all rows. sort records the column, flips the
 * direction and hands the rows to QuickSort with this model as comparer. compare orders rows by
 * parsed date then event id, or by plain text for the other columns.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.Comparer;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.QuickSort;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class EventTableModel extends AbstractTableModel
    implements Comparer
{
    static public final int TIMESTAMP_COLUMN = 0;
    static public final int NODE_COLUMN = 1;
    static public final int RESOURCE_COLUMN = 2;
    static public final int EVENT_COLUMN = 3;
    static public final int EVENTID_COLUMN = 4;
    private static final String[] columnNames = {NCSStrings.getString("EVENT_LOG_TIMESTAMP"),
                                                 NCSStrings.getString("EVENT_LOG_NODE"),
                                                 NCSStrings.getString("EVENT_LOG_RESOURCE"),
                                                 NCSStrings.getString("EVENT_LOG_EVENT"),
                                                 NCSStrings.getString("EVENT_LOG_EVENTID")};

    private Vector events;
    private int columnToSort = TIMESTAMP_COLUMN;
    /**
     * 0 means ascending and 1 descending; it starts at 0, but sort flips it before sorting, so the
     * first sort is descending.
     */
    private int sortDirection;
    /**
     * May be null, in which case events are kept only in memory.
     */
    private PrintWriter eventFile;

    public EventTableModel(PrintWriter pw)
    {
        super();
        eventFile = pw;
        events = new Vector(1000);
    }

    public void reset()
    {
        int old_size = events.size();
        if (old_size > 0)
        {
            // A new Vector replaces the old one; the deleted-rows event covers indexes 0 to old
            // size minus 1 and is skipped when there were no rows.
            events = new Vector(1000);
            // let table-event handlers know that they should lose all rows
            fireTableRowsDeleted(0, old_size - 1);
        }
    }

    public Vector getEvent(int index)
    {
       // Returns the model's own row Vector, not a copy; an out-of-range index gives null.
       if (index >= 0 && index < getRowCount())
           return (Vector)events.elementAt(index);
       else
           return null;
   }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public int getRowCount()
    {
        return events.size();
    }

    public String getColumnName(int col)
    {
        return columnNames[col];
    }

    public synchronized Object getValueAt(int row, int col)
    {
       try
       {
            // Any failure, such as a row or column out of range, yields an empty string instead of
            // an exception.
            return ((Vector)events.elementAt(row)).elementAt(col);
        }
        catch (Exception e)
        {
            return "";
        }
    }

    public Class getColumnClass(int c)
    {
        // Row 0 decides the class; on an empty table getValueAt returns "", so the class is
        // String.
        Object v = getValueAt(0, c);
        return (v == null) ? String.class : v.getClass();
    }

    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    public synchronized void addEvent(String timestamp, String node, String resource, String event, String id)
    {
        int numRows = events.size();
        Vector e = new Vector(5);
        e.addElement(timestamp);
        e.addElement(node);
        e.addElement(resource);
        e.addElement(event);
        e.addElement(id);
        // let table-event handlers know that we're adding another record
        events.addElement(e);
        fireTableRowsInserted(numRows, numRows);
        if (eventFile != null)
            eventFile.println(e);
        return;
    }

    public void sort(int column)
    {
       // The direction flips on every call, even when the column changes, so choosing a new column
       // may sort it descending.
       columnToSort = column;

       // sort the rows, toggling between ascending and decending
       sortDirection = (sortDirection == 0) ? 1 : 0;

  	   QuickSort.sort(events, this);
       // All rows are reported as updated, since any of them may have moved.
       fireTableRowsUpdated(0, events.size() - 1);
    }

    public int compare(Object a, Object b)
    {
        int cmp = 0;
        Vector x = (Vector)a;
        Vector y = (Vector)b;

        switch (columnToSort)
        {
            case TIMESTAMP_COLUMN:
            case EVENTID_COLUMN:
            {
               // timestamp takes both date and eventId into consideration
               cmp = compareTimestamp(
                   (x.elementAt(TIMESTAMP_COLUMN)).toString(),
                   (x.elementAt(EVENTID_COLUMN)).toString(),
                   (y.elementAt(TIMESTAMP_COLUMN)).toString(),
                   (y.elementAt(EVENTID_COLUMN)).toString());
                break;
            }
            case NODE_COLUMN:
            case RESOURCE_COLUMN:
            case EVENT_COLUMN:
            {
               String xs, ys;
               // Null cells sort as empty strings.
               xs = x.elementAt(columnToSort)==null ? "" : (x.elementAt(columnToSort)).toString();
               ys = y.elementAt(columnToSort)==null ? "" : (y.elementAt(columnToSort)).toString();
               cmp = xs.compareTo(ys);
               break;
            }
        }
        // Multiplying by -1 keeps zero as zero, so equal rows stay equal in both directions.
        if (sortDirection == 0)
            return cmp;
        else
            return cmp * -1;
    }

    public int compareTimestamp(String s1, String eid1, String s2, String eid2)
    {
       try
       {
          // eg: 3/26/04 8:40:15 AM
          DateFormat format = new SimpleDateFormat("M/d/yy h:m:s a");

          Date d1, d2;
          d1 = format.parse(s1);
          d2 = format.parse(s2);

          if (d1.equals(d2))
             // if timestamp is equa, use the eventId
             return eid1.compareTo(eid2);
          else if (d1.before(d2))
             return -1;
          else
             return 1;
          }
          catch (Exception e)
          {
                e.printStackTrace();
          }
          // Reached only when either timestamp fails to parse; then the raw timestamp strings are
          // compared and the event ids are ignored.
          return s1.compareTo(s2);
    }
}
