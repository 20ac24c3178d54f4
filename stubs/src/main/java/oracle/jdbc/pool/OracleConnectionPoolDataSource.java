/*
 * Stand-in for the Oracle JDBC driver's oracle.jdbc.pool.OracleConnectionPoolDataSource (the
 * driver is not served here): builds the thin URL from the settings and asks DriverManager, so it
 * connects wherever an Oracle driver is on the class path and fails with "no suitable driver"
 * otherwise.
 */
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class OracleConnectionPoolDataSource
{
    private String serverName;
    private int portNumber;
    private String serviceName;
    private String driverType;

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public void setPortNumber(int portNumber)
    {
        this.portNumber = portNumber;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public void setDriverType(String driverType)
    {
        this.driverType = driverType;
    }

    public Connection getConnection(String user, String password) throws SQLException
    {
        String url = "jdbc:oracle:" + driverType + ":@//" + serverName + ":" + portNumber + "/" + serviceName;
        return DriverManager.getConnection(url, user, password);
    }
}
