// Part of the stand-in for the JReport report engine's beans (jet.bean; a commercial library no
// registry serves). The stand-in keeps its files as plain text of its own:
//  - a catalog (NAME.cat) is a properties file: connection.name, connection.url, connection.user,
//    connection.password, connection.driver, and one "where.QUERY NAME=SQL condition" per saved
//    query (where portion);
//  - a report (FORM.cls) is a properties file: "sql" (the SELECT the report shows; a {@NAME} in it
//    is a report parameter, bound as a statement parameter) and optional "orderBy" and "title";
//  - a result (*.rst) is the title line, the tab separated column names, then one tab separated
//    line a row.
// Paths written the Windows way (with backslashes) are read with this system's separator.
package jet.bean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.Vector;

class ReportFiles
{
    static File file(String path)
    {
        if (File.separatorChar != '\\')
        {
            path = path.replace('\\', File.separatorChar);
        }
        return new File(path);
    }

    /** The catalog file: the name as given, else with ".cat" added. */
    static File catalog(String path)
    {
        File f = file(path);
        if (!f.exists() && !f.getName().endsWith(".cat"))
        {
            f = new File(f.getPath() + ".cat");
        }
        return f;
    }

    static Properties load(File f) throws IOException
    {
        Properties p = new Properties();
        FileInputStream in = new FileInputStream(f);
        try
        {
            p.load(in);
        }
        finally
        {
            in.close();
        }
        return p;
    }

    static void store(Properties p, File f) throws IOException
    {
        if (f.getParentFile() != null)
        {
            f.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(f);
        try
        {
            p.store(out, "report catalog");
        }
        finally
        {
            out.close();
        }
    }

    /** A result: element 0 the title, 1 the column names, then the rows (String[] each). */
    static Vector readResult(String path) throws IOException
    {
        Vector result = new Vector();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file(path)), "UTF-8"));
        try
        {
            String title = in.readLine();
            String columns = in.readLine();
            if (title == null || columns == null)
            {
                throw new IOException("not a result file: " + path);
            }
            result.addElement(title);
            result.addElement(columns.split("\t", -1));
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                result.addElement(line.split("\t", -1));
            }
        }
        finally
        {
            in.close();
        }
        return result;
    }

    static void writeResult(String path, String title, String[] columns, Vector rows) throws IOException
    {
        File f = file(path);
        if (f.getParentFile() != null)
        {
            f.getParentFile().mkdirs();
        }
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8"));
        out.println(title);
        out.println(join(columns, '\t'));
        for (int i = 0; i < rows.size(); i++)
        {
            out.println(join((String[])rows.elementAt(i), '\t'));
        }
        out.close();
    }

    static String join(String[] values, char delimiter)
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < values.length; i++)
        {
            if (i > 0)
            {
                b.append(delimiter);
            }
            b.append(values[i]);
        }
        return b.toString();
    }
}
