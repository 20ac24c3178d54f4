// Stand-in for jet.bean.JRResultViewer of the JReport report engine (a commercial library no
// registry serves): shows a result file (ReportFiles) as a table, a page of rows at a time.
package jet.bean;

import java.awt.BorderLayout;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class JRResultViewer extends JPanel
{
    /** Rows on one page. */
    public static final int ROWS_PER_PAGE = 40;

    private String reportName;
    private Vector result;
    private int page = 1;
    private final JLabel title = new JLabel(" ");
    private final JTable table = new JTable();

    public JRResultViewer()
    {
        super(new BorderLayout());
        add(title, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public void setReportName(String name)
    {
        reportName = name;
    }

    /** "yes" reads the result file and shows its first page. */
    public void setLoadReport(String load)
    {
        if (!"yes".equalsIgnoreCase(load))
        {
            return;
        }
        try
        {
            result = ReportFiles.readResult(reportName);
            title.setText((String)result.elementAt(0));
            page = 1;
        }
        catch (IOException e)
        {
            result = null;
            title.setText(e.getMessage());
        }
        show(page);
    }

    private void show(int p)
    {
        DefaultTableModel model = new DefaultTableModel();
        if (result != null)
        {
            page = Math.max(1, Math.min(p, getTotalPageNumber()));
            String[] columns = (String[])result.elementAt(1);
            Vector rows = new Vector();
            for (int i = 2 + (page - 1) * ROWS_PER_PAGE; i < result.size() && i < 2 + page * ROWS_PER_PAGE; i++)
            {
                Vector row = new Vector();
                String[] values = (String[])result.elementAt(i);
                for (int j = 0; j < values.length; j++)
                {
                    row.addElement(values[j]);
                }
                rows.addElement(row);
            }
            Vector names = new Vector();
            for (int j = 0; j < columns.length; j++)
            {
                names.addElement(columns[j]);
            }
            model.setDataVector(rows, names);
        }
        table.setModel(model);
    }

    /** The shown rows: the column names first, then the rows of the current page. */
    public String[][] getPageRows()
    {
        String[][] rows = new String[table.getRowCount() + 1][table.getColumnCount()];
        for (int j = 0; j < table.getColumnCount(); j++)
        {
            rows[0][j] = table.getColumnName(j);
            for (int i = 0; i < table.getRowCount(); i++)
            {
                rows[i + 1][j] = (String)table.getValueAt(i, j);
            }
        }
        return rows;
    }

    public int getTotalPageNumber()
    {
        if (result == null)
        {
            return 0;
        }
        return Math.max(1, (result.size() - 2 + ROWS_PER_PAGE - 1) / ROWS_PER_PAGE);
    }

    public int getCurrentPageNumber()
    {
        return result == null ? 0 : page;
    }

    public void firstPage() { show(1); }
    public void prevPage() { show(page - 1); }
    public void nextPage() { show(page + 1); }
    public void lastPage() { show(getTotalPageNumber()); }
    public void gotoPage(int number) { show(number); }

    public void printReport()
    {
        try
        {
            table.print();
        }
        catch (PrinterException e)
        {
            System.out.println("report viewer: " + e.getMessage());
        }
    }

    /** Lets go of the shown result. */
    public void exit()
    {
        result = null;
        title.setText(" ");
        show(1);
    }
}
