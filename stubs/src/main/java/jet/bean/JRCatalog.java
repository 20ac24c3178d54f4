// Stand-in for jet.bean.JRCatalog of the JReport report engine (a commercial library no registry
// serves): reads a report catalog file (format in ReportFiles), gives and changes its database
// connection and writes it back.
package jet.bean;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import jet.universe.ConnectionDesc;

public class JRCatalog
{
    private String reportHome;
    private String catName;
    private File file;
    private Properties catalog;

    public void setReportHome(String home)
    {
        reportHome = home;
    }

    public void setCatName(String name)
    {
        catName = name;
    }

    public void loadCatalog() throws JRCatalogException
    {
        if (catName == null)
        {
            throw new JRCatalogException("no catalog named");
        }
        file = ReportFiles.catalog(catName);
        try
        {
            catalog = ReportFiles.load(file);
        }
        catch (IOException e)
        {
            catalog = null;
            throw new JRCatalogException("cannot read catalog " + file + ": " + e.getMessage());
        }
    }

    public ConnectionDesc getConnectionDesc() throws JRCatalogException
    {
        loaded();
        ConnectionDesc desc = new ConnectionDesc();
        desc.strName = catalog.getProperty("connection.name", "");
        desc.strURL = catalog.getProperty("connection.url", "");
        desc.strUser = catalog.getProperty("connection.user", "");
        desc.strPassword = catalog.getProperty("connection.password", "");
        desc.strDriver = catalog.getProperty("connection.driver", "");
        return desc;
    }

    public void modifyConnection(ConnectionDesc desc) throws JRCatalogException
    {
        loaded();
        put("connection.name", desc.strName);
        put("connection.url", desc.strURL);
        put("connection.user", desc.strUser);
        put("connection.password", desc.strPassword);
        put("connection.driver", desc.strDriver);
    }

    private void put(String key, String value)
    {
        if (value == null)
        {
            catalog.remove(key);
        }
        else
        {
            catalog.setProperty(key, value);
        }
    }

    public void saveCatalog() throws JRCatalogException
    {
        loaded();
        try
        {
            ReportFiles.store(catalog, file);
        }
        catch (IOException e)
        {
            throw new JRCatalogException("cannot write catalog " + file + ": " + e.getMessage());
        }
    }

    public void closeCatalog()
    {
        catalog = null;
    }

    private void loaded() throws JRCatalogException
    {
        if (catalog == null)
        {
            throw new JRCatalogException("catalog not loaded");
        }
    }
}
