package com.novell.managewise.mib.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The MIB compiler's database writer: one row of Mib.T_mibobject per node of the MIB tree (the
 * table the MIB browser's MibView and the OID-to-name tree builder read). The work runs in one
 * transaction that doCommit ends.
 */
public class OracleDb {

    private Connection conn;
    private PreparedStatement insert;

    /**
     * The statements loadProc runs: the MIB schema, its tables, and the lookups the MIB API calls
     * (Mib.getEnum, Mib.getChildren, Mib.getParentNode, Mib.getIndex: a row's index objects with
     * their place SEQ, from 1), and the MIB browser's profile store (Mib.T_profile, kept from one
     * compilation to the next, with the procedures ProfileDBAPI calls).
     */
    private static final String[] PROCS = {
        "CREATE SCHEMA IF NOT EXISTS Mib",
        "CREATE TABLE IF NOT EXISTS Mib.T_mibobject (id$ INTEGER PRIMARY KEY, PARENT INTEGER, "
            + "OID VARCHAR(512), NAME VARCHAR(128), MODULE VARCHAR(128), SNMPTYPE SMALLINT, "
            + "NODETYPE SMALLINT, PROPERTIES SMALLINT, ATTRIBS SMALLINT, MEANING SMALLINT DEFAULT 0, "
            + "MINVAL BIGINT DEFAULT 0, MAXVAL BIGINT DEFAULT 0, UNITS VARCHAR(64), DESCRIPTION TEXT, "
            + "TEXTUALID$ INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS Mib.T_enum (id$ INTEGER, NAME VARCHAR(128), VALUE INTEGER)",
        "CREATE TABLE IF NOT EXISTS Mib.T_index (id$ INTEGER, SEQ INTEGER, INDEXID INTEGER)",
        "CREATE OR REPLACE FUNCTION Mib.getIndex(INTEGER) RETURNS TABLE(id$ INTEGER, PARENT INTEGER, "
            + "OID VARCHAR, NAME VARCHAR, MODULE VARCHAR, SNMPTYPE SMALLINT, NODETYPE SMALLINT, "
            + "PROPERTIES SMALLINT, ATTRIBS SMALLINT, MEANING SMALLINT, MINVAL BIGINT, MAXVAL BIGINT, "
            + "UNITS VARCHAR, DESCRIPTION TEXT, TEXTUALID$ INTEGER, SEQ INTEGER) "
            + "AS 'SELECT o.*, i.SEQ FROM Mib.T_index i JOIN Mib.T_mibobject o ON o.id$ = i.INDEXID "
            + "WHERE i.id$ = $1 ORDER BY i.SEQ' LANGUAGE SQL",
        "CREATE TABLE IF NOT EXISTS Mib.T_profile (NAME VARCHAR(64) PRIMARY KEY, DESCRIPTION VARCHAR(512), "
            + "PROFILETYPE INTEGER, FETCHTYPE INTEGER, OIDS TEXT)",
        "CREATE OR REPLACE FUNCTION Mib.getAllprofilenames() RETURNS SETOF VARCHAR "
            + "AS 'SELECT NAME FROM Mib.T_profile ORDER BY NAME' LANGUAGE SQL",
        "CREATE OR REPLACE FUNCTION Mib.getProfile(VARCHAR) RETURNS TABLE(NAME VARCHAR, DESCRIPTION VARCHAR, "
            + "PROFILETYPE INTEGER, FETCHTYPE INTEGER, OIDS TEXT) "
            + "AS 'SELECT NAME, DESCRIPTION, PROFILETYPE, FETCHTYPE, OIDS FROM Mib.T_profile WHERE NAME = $1' LANGUAGE SQL",
        "CREATE OR REPLACE FUNCTION Mib.createProfile(VARCHAR, VARCHAR, INTEGER, INTEGER, TEXT) RETURNS VOID "
            + "AS 'INSERT INTO Mib.T_profile VALUES ($1, $2, $3, $4, $5)' LANGUAGE SQL",
        "CREATE OR REPLACE FUNCTION Mib.updateProfile(VARCHAR, VARCHAR, INTEGER, INTEGER, TEXT) RETURNS VOID "
            + "AS 'UPDATE Mib.T_profile SET DESCRIPTION = $2, PROFILETYPE = $3, FETCHTYPE = $4, OIDS = $5 "
            + "WHERE NAME = $1' LANGUAGE SQL",
        "CREATE OR REPLACE FUNCTION Mib.deleteProfile(VARCHAR) RETURNS VOID "
            + "AS 'DELETE FROM Mib.T_profile WHERE NAME = $1' LANGUAGE SQL",
        "CREATE OR REPLACE FUNCTION Mib.getEnum(INTEGER) RETURNS TABLE(NAME VARCHAR, VALUE INTEGER) "
            + "AS 'SELECT NAME, VALUE FROM Mib.T_enum WHERE id$ = $1' LANGUAGE SQL",
        "CREATE OR REPLACE FUNCTION Mib.getChildren(INTEGER) RETURNS SETOF Mib.T_mibobject "
            + "AS 'SELECT * FROM Mib.T_mibobject WHERE PARENT = $1' LANGUAGE SQL",
        "CREATE OR REPLACE FUNCTION Mib.getParentNode(INTEGER) RETURNS SETOF Mib.T_mibobject "
            + "AS 'SELECT p.* FROM Mib.T_mibobject p JOIN Mib.T_mibobject c ON p.id$ = c.PARENT WHERE c.id$ = $1' "
            + "LANGUAGE SQL"
    };

    public OracleDb(Connection c) throws SQLException {
        conn = c;
        conn.setAutoCommit(false);
    }

    public OracleDb(String url, String login, String passwd) throws SQLException {
        this(DriverManager.getConnection(url, login, passwd));
    }

    public void loadProc() throws SQLException {
        Statement st = conn.createStatement();
        try {
            for (int i = 0; i < PROCS.length; i++)
                st.execute(PROCS[i]);
        } finally {
            st.close();
        }
    }

    /** Removes the rows of the previous compilation. */
    public void cleanTable() {
        try {
            Statement st = conn.createStatement();
            st.executeUpdate("DELETE FROM Mib.T_enum");
            st.executeUpdate("DELETE FROM Mib.T_index");
            st.executeUpdate("DELETE FROM Mib.T_mibobject");
            st.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** The root row: parent 0 and OID 'root', which the tree readers start from. */
    public void insertRootNode(MIBDBTreeNode node) {
        insert(node, 0);
    }

    public void insertNode(MIBDBTreeNode node) {
        insert(node, node.parent == null ? 0 : node.parent.nodeID);
    }

    private void insert(MIBDBTreeNode node, int parent) {
        try {
            if (insert == null)
                insert = conn.prepareStatement("INSERT INTO Mib.T_mibobject (id$, PARENT, OID, NAME, "
                    + "MODULE, SNMPTYPE, NODETYPE, PROPERTIES, ATTRIBS, UNITS, DESCRIPTION) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            insert.setInt(1, node.nodeID);
            insert.setInt(2, parent);
            insert.setString(3, node.oID);
            insert.setString(4, node.name);
            insert.setString(5, node.moduleName);
            insert.setInt(6, node.snmpType);
            insert.setInt(7, node.nodeType);
            insert.setInt(8, node.properties);
            insert.setInt(9, node.attributes);
            insert.setString(10, node.units);
            insert.setString(11, node.description);
            insert.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException("MIB node " + node.name + " not written: " + e.getMessage(), e);
        }
    }

    /** Writes that the row node's index object at place seq (from 1) is the node indexID. */
    public void insertIndex(int nodeID, int seq, int indexID) throws SQLException {
        PreparedStatement st = conn.prepareStatement("INSERT INTO Mib.T_index (id$, SEQ, INDEXID) VALUES (?, ?, ?)");
        try {
            st.setInt(1, nodeID);
            st.setInt(2, seq);
            st.setInt(3, indexID);
            st.executeUpdate();
        } finally {
            st.close();
        }
    }

    public void doCommit() throws SQLException {
        conn.commit();
    }
}
