/*
 * Stand-in for the Oracle JDBC driver's oracle.jdbc.OracleTypes (the driver is not served here):
 * the type code of a REF CURSOR out parameter, as the driver defines it.
 */
package oracle.jdbc;

public class OracleTypes
{
    public static final int CURSOR = -10;
}
