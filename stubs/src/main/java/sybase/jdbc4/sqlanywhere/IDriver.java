// Stand-in for sybase.jdbc4.sqlanywhere.IDriver, the SQL Anywhere JDBC 4 driver (not served by any
// registry). It opens "jdbc:sqlanywhere:UID=u;PWD=p;eng=E;dbn=DB;LINKS=tcpip(DoBroadcast=NONE;Host=H:P);"
// through the jConnect stand-in (com.sybase.jdbc.SybDriver), that is as "jdbc:postgresql://H:P/DB"; the
// database is dbn, else eng; UID and PWD of the URL are the login when the properties give none.
package sybase.jdbc4.sqlanywhere;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IDriver extends com.sybase.jdbc.SybDriver
{
    private static final String PREFIX = "jdbc:sqlanywhere:";

    private static final Pattern PARAMETER = Pattern.compile("(?i)(?:^|;|\\()\\s*(uid|pwd|eng|dbn|host)\\s*=\\s*([^;)]*)");

    private static final com.sybase.jdbc.SybDriver JCONNECT = new com.sybase.jdbc.SybDriver();

    static
    {
        try
        {
            DriverManager.registerDriver(new IDriver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            return null;
        }
        Properties params = new Properties();
        Matcher m = PARAMETER.matcher(url.substring(PREFIX.length()));
        while (m.find())
        {
            params.setProperty(m.group(1).toLowerCase(), m.group(2).trim());
        }
        Properties login = new Properties();
        login.putAll(info);
        if (login.getProperty("user") == null && params.getProperty("uid", "").length() > 0)
        {
            login.setProperty("user", params.getProperty("uid"));
            login.setProperty("password", params.getProperty("pwd", ""));
        }
        String database = params.getProperty("dbn", params.getProperty("eng", ""));
        return JCONNECT.connect("jdbc:sybase:Tds:" + params.getProperty("host", "localhost:2638") + "?ServiceName=" + database, login);
    }
}
