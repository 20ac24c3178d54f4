// Stand-in for jet.bean.JRCatalogException of the JReport report engine (a commercial library no
// registry serves): a catalog file that cannot be read or written.
package jet.bean;

public class JRCatalogException extends Exception
{
    public JRCatalogException(String message)
    {
        super(message);
    }
}
