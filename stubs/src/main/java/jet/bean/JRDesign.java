// Stand-in for jet.bean.JRDesign, the report designer bean of the JReport report engine (a
// commercial library no registry serves). On the files of ReportFiles: creates a catalog with its
// connection, records the connection's tables in it (addTableViews), and, as its designer
// (runReport), lets the user edit and save the SELECT of a report file.
package jet.bean;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jet.universe.ConnectionDesc;

public class JRDesign
{
    private String reportHome;
    private String catName;
    private String reportName;
    private String helpPath;
    private String templatePath;
    private String tempPath;
    private boolean forNovellIntegration;
    private String status = "Ready";

    public void setReportHome(String home) { reportHome = home; }
    public void setCatName(String name) { catName = name; }
    public void setReportName(String name) { reportName = name; }
    public void setHelpPath(String path) { helpPath = path; }
    public void setTemplatePath(String path) { templatePath = path; }
    public void setTempPath(String path) { tempPath = path; }
    public void setForNovellIntegration(boolean integrated) { forNovellIntegration = integrated; }
    public String getStatus() { return status; }

    /** Writes the catalog NAME.cat in the folder with the connection. */
    public void createCatalog(String path, String name, ConnectionDesc desc)
    {
        Properties catalog = new Properties();
        catalog.setProperty("connection.name", desc.strName == null ? "" : desc.strName);
        catalog.setProperty("connection.url", desc.strURL == null ? "" : desc.strURL);
        catalog.setProperty("connection.user", desc.strUser == null ? "" : desc.strUser);
        catalog.setProperty("connection.password", desc.strPassword == null ? "" : desc.strPassword);
        catalog.setProperty("connection.driver", desc.strDriver == null ? "" : desc.strDriver);
        File f = ReportFiles.catalog(path + File.separator + name);
        try
        {
            ReportFiles.store(catalog, f);
            status = "Done";
        }
        catch (IOException e)
        {
            status = "Error: " + e.getMessage();
        }
    }

    /** Records the tables of the catalog's connection in the catalog ("tables"). */
    public void addTableViews(Frame parent, String catalogPath, int mode)
    {
        try
        {
            File f = ReportFiles.catalog(catalogPath);
            Properties catalog = ReportFiles.load(f);
            String driver = catalog.getProperty("connection.driver", "");
            if (driver.length() > 0)
            {
                Class.forName(driver);
            }
            Connection c = DriverManager.getConnection(catalog.getProperty("connection.url"),
                catalog.getProperty("connection.user"), catalog.getProperty("connection.password"));
            StringBuffer tables = new StringBuffer();
            try
            {
                ResultSet r = c.getMetaData().getTables(null, null, "%", new String[] { "TABLE", "VIEW" });
                while (r.next())
                {
                    tables.append(tables.length() > 0 ? "," : "").append(r.getString("TABLE_NAME"));
                }
            }
            finally
            {
                c.close();
            }
            catalog.setProperty("tables", tables.toString());
            ReportFiles.store(catalog, f);
            status = "Done";
        }
        catch (Exception e)
        {
            status = "Error: " + e.getMessage();
        }
    }

    /** The designer: edits the SELECT of the report file (a new one when none is named). */
    public void runReport()
    {
        try
        {
            String name = reportName;
            if (name == null)
            {
                name = JOptionPane.showInputDialog(null, "Report file name:", "Report Designer", JOptionPane.PLAIN_MESSAGE);
                if (name == null || name.trim().length() == 0)
                {
                    return;
                }
                File catalog = ReportFiles.catalog(catName);
                name = new File(catalog.getParentFile(), name.endsWith(".cls") ? name : name + ".cls").getPath();
            }
            File f = ReportFiles.file(name);
            Properties report = f.exists() ? ReportFiles.load(f) : new Properties();
            JTextArea sql = new JTextArea(report.getProperty("sql", "SELECT "), 8, 50);
            sql.setLineWrap(true);
            if (JOptionPane.showConfirmDialog(null, new JScrollPane(sql), "Report Designer - " + f.getName(),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
            {
                report.setProperty("sql", sql.getText().trim());
                ReportFiles.store(report, f);
            }
            status = "Done";
        }
        catch (IOException e)
        {
            status = "Error: " + e.getMessage();
        }
    }

    public void exit()
    {
        status = "Ready";
    }
}
