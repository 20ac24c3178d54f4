package com.novell.managewise.hsn.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Test;

/**
 * The health status helpers' connection to the local database, through a driver that takes its url
 * and keeps the account it was given.
 */
public class HSNUtilityTest
{
    /** Takes the local database's url and keeps the user and password of the last connect. */
    static class AccountDriver implements Driver
    {
        Properties info;

        public Connection connect(String url, Properties info) throws SQLException
        {
            if (!acceptsURL(url))
            {
                return null;
            }
            this.info = info;
            return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Connection.class },
                new InvocationHandler()
                {
                    public Object invoke(Object proxy, Method method, Object[] args)
                    {
                        return null;
                    }
                });
        }

        public boolean acceptsURL(String url)
        {
            return "jdbc:sybase:Tds:localhost:2638".equals(url);
        }

        public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
        {
            return new DriverPropertyInfo[0];
        }

        public int getMajorVersion()
        {
            return 1;
        }

        public int getMinorVersion()
        {
            return 0;
        }

        public boolean jdbcCompliant()
        {
            return false;
        }

        public Logger getParentLogger() throws SQLFeatureNotSupportedException
        {
            throw new SQLFeatureNotSupportedException();
        }
    }

    private final AccountDriver driver = new AccountDriver();

    @After
    public void deregister() throws Exception
    {
        DriverManager.deregisterDriver(driver);
        System.clearProperty("db.user");
        System.clearProperty("db.pwd");
    }

    /** The account the database settings name signs in, as the other jobs on this database do. */
    @Test
    public void theDatabaseSettingsSignIn() throws Exception
    {
        DriverManager.registerDriver(driver);
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        assertNotNull(HSNUtility.openMwDatabase());
        assertEquals("mw_dba", driver.info.getProperty("user"));
        assertEquals("invpass", driver.info.getProperty("password"));
    }
}
