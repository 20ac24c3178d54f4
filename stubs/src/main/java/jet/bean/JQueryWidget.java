// Stand-in for jet.bean.JQueryWidget of the JReport report engine (a commercial library no
// registry serves): edits a where portion (a query's SQL condition) of the catalog (ReportFiles)
// in a text area.
package jet.bean;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JQueryWidget extends JPanel
{
    private String reportHome;
    private String catName;
    private String reportName;
    private final JTextArea text = new JTextArea(8, 50);

    public JQueryWidget()
    {
        super(new BorderLayout());
        text.setLineWrap(true);
        add(new JScrollPane(text), BorderLayout.CENTER);
    }

    public void setReportHome(String home) { reportHome = home; }
    public void setCatName(String name) { catName = name; }
    public void setReportName(String name) { reportName = name; }

    /** Shows the condition of the catalog's query of that name (empty when there is none). */
    public void setWherePortion(String name)
    {
        String where = null;
        try
        {
            if (catName != null && name != null)
            {
                where = ReportFiles.load(ReportFiles.catalog(catName)).getProperty("where." + name);
            }
        }
        catch (IOException e)
        {
            System.out.println("query widget: " + e.getMessage());
        }
        text.setText(where == null ? "" : where);
    }

    /** The condition as edited. */
    public String getWherePortion()
    {
        return text.getText().trim();
    }

    public String getSQLWherePortion()
    {
        return getWherePortion();
    }
}
