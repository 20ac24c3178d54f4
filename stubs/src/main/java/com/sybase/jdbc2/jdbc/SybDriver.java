// Stand-in for com.sybase.jdbc2.jdbc.SybDriver, the JDBC 2 build of the Sybase jConnect driver (not
// served by any registry). It is the jConnect stand-in com.sybase.jdbc.SybDriver under the JDBC 2 name:
// "jdbc:sybase:Tds:HOST:PORT?ServiceName=DB" is opened as "jdbc:postgresql://HOST:PORT/DB".
package com.sybase.jdbc2.jdbc;

public class SybDriver extends com.sybase.jdbc.SybDriver
{
}
