// Stand-in for jet.bean.JREngine of the JReport report engine (a commercial library no registry
// serves). It does the engine's plain work on the files of ReportFiles: runs the report's SELECT
// with the where portion (given, or named in the catalog) and the parameter values
// ("NAME=value,NAME=value") on the catalog's JDBC connection and writes the rows to the result
// file; keeps the catalog's named where portions; exports a result as text, delimited text or
// HTML or a plain PDF of the text lines. The status is "Ready", "Done" or "Error: ...".
package jet.bean;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class JREngine
{
    private String reportHome;
    private String catName;
    private String reportName;
    private String resultFile;
    private String paramValues;
    private String wherePortion;
    private String namedWherePortion;
    private String logFile;
    private int showInfoLevel;
    private String status = "Ready";
    private Throwable throwable;

    public void setReportHome(String home) { reportHome = home; }
    public void setCatName(String name) { catName = name; }
    public void setReportName(String name) { reportName = name; }
    public void setResultFile(String name) { resultFile = name; }
    public void setParamValues(String values) { paramValues = values; }
    public void setWherePortion(String where) { wherePortion = where; }
    public void setNamedWherePortion(String name) { namedWherePortion = name; }
    public void setLogFile(String name) { logFile = name; }
    public void setShowInfoLevel(int level) { showInfoLevel = level; }
    public String getStatus() { return status; }
    public Throwable getThrowable() { return throwable; }

    /** "yes" generates the result file. */
    public void setLoadReport(String load)
    {
        if (!"yes".equalsIgnoreCase(load))
        {
            return;
        }
        waitForProgressDialog();
        try
        {
            generate();
            status = "Done";
            throwable = null;
        }
        catch (Exception e)
        {
            fail(e);
        }
    }

    /** Started from a progress dialog's thread: lets the modal dialog show before the work ends. */
    private static void waitForProgressDialog()
    {
        if (EventQueue.isDispatchThread())
        {
            return;
        }
        for (int i = 0; i < 40; i++)
        {
            Window[] windows = Window.getWindows();
            for (int j = 0; j < windows.length; j++)
            {
                if (windows[j] instanceof Dialog && ((Dialog)windows[j]).isModal() && windows[j].isShowing())
                {
                    return;
                }
            }
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    private void fail(Exception e)
    {
        throwable = e;
        status = "Error: " + e.getMessage();
        log(status);
    }

    private void log(String line)
    {
        if ((showInfoLevel & 1) != 0)
        {
            System.out.println("report engine: " + line);
        }
    }

    private Properties catalog() throws IOException
    {
        if (catName == null)
        {
            throw new IOException("no catalog named");
        }
        return ReportFiles.load(ReportFiles.catalog(catName));
    }

    private void generate() throws Exception
    {
        if (reportName == null || resultFile == null)
        {
            throw new IOException("no report or result file named");
        }
        Properties catalog = catalog();
        Properties report = ReportFiles.load(ReportFiles.file(reportName));
        String sql = report.getProperty("sql");
        if (sql == null)
        {
            throw new IOException("report " + reportName + " holds no sql");
        }
        String where = wherePortion;
        if (namedWherePortion != null)
        {
            where = catalog.getProperty("where." + namedWherePortion);
            if (where == null)
            {
                throw new IOException("no query " + namedWherePortion + " in the catalog");
            }
        }
        if (where != null && where.trim().length() > 0)
        {
            sql = sql + (sql.toUpperCase().indexOf(" WHERE ") >= 0 ? " AND (" + where + ")" : " WHERE " + where);
        }
        if (report.getProperty("orderBy") != null)
        {
            sql = sql + " ORDER BY " + report.getProperty("orderBy");
        }
        Hashtable params = parameters(paramValues);
        Vector bound = new Vector();
        StringBuffer statement = new StringBuffer();
        int at = 0;
        for (int open = sql.indexOf("{@"); open >= 0; open = sql.indexOf("{@", at))
        {
            int close = sql.indexOf('}', open);
            if (close < 0)
            {
                break;
            }
            String name = sql.substring(open + 2, close);
            if (!params.containsKey(name))
            {
                throw new IOException("no value for parameter " + name);
            }
            statement.append(sql.substring(at, open)).append('?');
            bound.addElement(params.get(name));
            at = close + 1;
        }
        statement.append(sql.substring(at));
        log(statement.toString());
        String driver = catalog.getProperty("connection.driver", "");
        if (driver.length() > 0)
        {
            Class.forName(driver);
        }
        Connection c = DriverManager.getConnection(catalog.getProperty("connection.url"),
            catalog.getProperty("connection.user"), catalog.getProperty("connection.password"));
        try
        {
            PreparedStatement s = c.prepareStatement(statement.toString());
            for (int i = 0; i < bound.size(); i++)
            {
                s.setString(i + 1, (String)bound.elementAt(i));
            }
            ResultSet r = s.executeQuery();
            ResultSetMetaData m = r.getMetaData();
            String[] columns = new String[m.getColumnCount()];
            for (int i = 0; i < columns.length; i++)
            {
                columns[i] = m.getColumnLabel(i + 1);
            }
            Vector rows = new Vector();
            while (r.next())
            {
                String[] row = new String[columns.length];
                for (int i = 0; i < row.length; i++)
                {
                    Object value = r.getObject(i + 1);
                    row[i] = value == null ? "" : value.toString().replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
                }
                rows.addElement(row);
            }
            String title = report.getProperty("title", new File(ReportFiles.file(reportName).getName()).getName());
            ReportFiles.writeResult(resultFile, title, columns, rows);
            log(rows.size() + " rows to " + resultFile);
        }
        finally
        {
            c.close();
        }
    }

    /** "NAME=value,NAME=value": a value runs to the next ",NAME=" or the end. */
    static Hashtable parameters(String values)
    {
        Hashtable params = new Hashtable();
        if (values == null)
        {
            return params;
        }
        String[] parts = values.split(",");
        String name = null;
        StringBuffer value = null;
        for (int i = 0; i < parts.length; i++)
        {
            int eq = parts[i].indexOf('=');
            if (eq > 0)
            {
                if (name != null)
                {
                    params.put(name, value.toString());
                }
                name = parts[i].substring(0, eq).trim();
                value = new StringBuffer(parts[i].substring(eq + 1));
            }
            else if (name != null)
            {
                value.append(',').append(parts[i]);
            }
        }
        if (name != null)
        {
            params.put(name, value.toString());
        }
        return params;
    }

    // ---- the catalog's named where portions ----

    public Enumeration getAvailableWherePortions()
    {
        try
        {
            Vector names = new Vector();
            for (Enumeration e = catalog().propertyNames(); e.hasMoreElements();)
            {
                String key = (String)e.nextElement();
                if (key.startsWith("where."))
                {
                    names.addElement(key.substring(6));
                }
            }
            return names.elements();
        }
        catch (IOException e)
        {
            fail(e);
            return null;
        }
    }

    public String getWherePortionsSQL(String name)
    {
        try
        {
            return name == null ? null : catalog().getProperty("where." + name);
        }
        catch (IOException e)
        {
            fail(e);
            return null;
        }
    }

    public void saveWherePortion(String name, String where)
    {
        try
        {
            Properties catalog = catalog();
            catalog.setProperty("where." + name, where == null ? "" : where);
            ReportFiles.store(catalog, ReportFiles.catalog(catName));
            status = "Done";
        }
        catch (IOException e)
        {
            fail(e);
        }
    }

    public boolean deleteWherePortion(String name)
    {
        try
        {
            Properties catalog = catalog();
            if (catalog.remove("where." + name) == null)
            {
                return false;
            }
            ReportFiles.store(catalog, ReportFiles.catalog(catName));
            return true;
        }
        catch (IOException e)
        {
            fail(e);
            return false;
        }
    }

    // ---- exports of a result file ----

    /** Text: columns padded to their widest value (fixed true); else values joined by a tab. */
    public void exportToText(String rst, String out, boolean fixed)
    {
        exportToText(rst, out, fixed, '\t');
    }

    /** Delimited text (SDF) when fixed is false: the values of a row joined by the delimiter. */
    public void exportToText(String rst, String out, boolean fixed, char delimiter)
    {
        try
        {
            Vector result = ReportFiles.readResult(rst);
            PrintWriter w = writer(out);
            int[] widths = new int[((String[])result.elementAt(1)).length];
            for (int i = 1; i < result.size(); i++)
            {
                String[] row = (String[])result.elementAt(i);
                for (int j = 0; j < row.length && j < widths.length; j++)
                {
                    widths[j] = Math.max(widths[j], row[j].length());
                }
            }
            if (fixed)
            {
                w.println(result.elementAt(0));
            }
            for (int i = 1; i < result.size(); i++)
            {
                String[] row = (String[])result.elementAt(i);
                if (!fixed)
                {
                    w.println(ReportFiles.join(row, delimiter));
                    continue;
                }
                StringBuffer line = new StringBuffer();
                for (int j = 0; j < row.length; j++)
                {
                    line.append(row[j]);
                    for (int k = row[j].length(); j + 1 < row.length && k < widths[j] + 2; k++)
                    {
                        line.append(' ');
                    }
                }
                w.println(line);
            }
            w.close();
            status = "Done";
        }
        catch (IOException e)
        {
            fail(e);
        }
    }

    public void exportToHtml(String rst, String out)
    {
        try
        {
            Vector result = ReportFiles.readResult(rst);
            PrintWriter w = writer(out);
            w.println("<html><head><title>" + html((String)result.elementAt(0)) + "</title></head><body>");
            w.println("<h1>" + html((String)result.elementAt(0)) + "</h1><table border=\"1\">");
            for (int i = 1; i < result.size(); i++)
            {
                String[] row = (String[])result.elementAt(i);
                String cell = i == 1 ? "th" : "td";
                w.print("<tr>");
                for (int j = 0; j < row.length; j++)
                {
                    w.print("<" + cell + ">" + html(row[j]) + "</" + cell + ">");
                }
                w.println("</tr>");
            }
            w.println("</table></body></html>");
            w.close();
            status = "Done";
        }
        catch (IOException e)
        {
            fail(e);
        }
    }

    /** PDF: the padded text lines in Courier, 60 lines a page. */
    public void exportToPdf(String rst, String out)
    {
        try
        {
            File text = File.createTempFile("report", ".txt");
            exportToText(rst, text.getPath(), true);
            java.util.List lines = java.nio.file.Files.readAllLines(text.toPath(), java.nio.charset.StandardCharsets.UTF_8);
            text.delete();
            int pages = Math.max(1, (lines.size() + 59) / 60);
            Vector objects = new Vector();
            objects.addElement("<< /Type /Catalog /Pages 2 0 R >>");
            StringBuffer kids = new StringBuffer();
            for (int p = 0; p < pages; p++)
            {
                kids.append(4 + 2 * p).append(" 0 R ");
            }
            objects.addElement("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
            objects.addElement("<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>");
            for (int p = 0; p < pages; p++)
            {
                StringBuffer content = new StringBuffer("BT /F1 9 Tf 11 TL 36 806 Td\n");
                for (int i = p * 60; i < lines.size() && i < (p + 1) * 60; i++)
                {
                    String line = (String)lines.get(i);
                    content.append('(').append(line.replaceAll("([\\\\()])", "\\\\$1")).append(") Tj T*\n");
                }
                content.append("ET");
                objects.addElement("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
                objects.addElement("<< /Length " + content.toString().getBytes("ISO-8859-1").length + " >>\nstream\n" + content + "\nendstream");
            }
            java.io.ByteArrayOutputStream pdf = new java.io.ByteArrayOutputStream();
            pdf.write("%PDF-1.4\n".getBytes("ISO-8859-1"));
            int[] offsets = new int[objects.size()];
            for (int i = 0; i < objects.size(); i++)
            {
                offsets[i] = pdf.size();
                pdf.write(((i + 1) + " 0 obj\n" + objects.elementAt(i) + "\nendobj\n").getBytes("ISO-8859-1"));
            }
            int xref = pdf.size();
            StringBuffer tail = new StringBuffer("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
            for (int i = 0; i < offsets.length; i++)
            {
                String n = "000000000" + offsets[i];
                tail.append(n.substring(n.length() - 10)).append(" 00000 n \n");
            }
            tail.append("trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            pdf.write(tail.toString().getBytes("ISO-8859-1"));
            FileOutputStream f = new FileOutputStream(ReportFiles.file(out));
            pdf.writeTo(f);
            f.close();
            status = "Done";
        }
        catch (IOException e)
        {
            fail(e);
        }
    }

    private static String html(String s)
    {
        return s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }

    private static PrintWriter writer(String out) throws IOException
    {
        return new PrintWriter(new OutputStreamWriter(new FileOutputStream(ReportFiles.file(out)), "UTF-8"));
    }

    public void exit()
    {
        throwable = null;
        status = "Ready";
    }
}
