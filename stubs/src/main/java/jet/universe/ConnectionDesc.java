// Stand-in for jet.universe.ConnectionDesc of the JReport report engine (a commercial library no
// registry serves): the database connection a report catalog holds.
package jet.universe;

public class ConnectionDesc
{
    public String strName;
    public String strURL;
    public String strUser;
    public String strPassword;
    public String strDriver;
}
