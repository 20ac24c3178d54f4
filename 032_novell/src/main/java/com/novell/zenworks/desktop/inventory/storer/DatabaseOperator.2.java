package com.novell.zenworks.desktop.inventory.storer;

import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class DatabaseOperator {

    private Connection conn;

    /**
     * This value is static, so every instance shares it. A value of 0 turns on backslash escaping
     * and deadlock detection.
     */
    private static int currentDatabaseType = 0;

    private boolean connectionExistsFlag = false;

    /**
     * This is a public, mutable retry count, used by add_installed_product.
     */
    public static int TRIES = 10;

    CallableStatement prod_csmnt = null;

    CallableStatement insprod_csmnt = null;

    PreparedStatement insprod_psmnt = null;

    PreparedStatement psmnt_checkDirectory = null;

    Statement prod_stmt = null;

    long start_insdir_id = 0L;

    public int howMany100Skips = 0;

    Vector lep_Vector = new Vector();

    Vector ip_Vector = new Vector();

    Vector ipx_Vector = new Vector();

    Vector dns_Vector = new Vector();

    int LEP_CLASS$ = -1;

    int IP_CLASS$ = -1;

    int IPX_CLASS$ = -1;

    int DNS_CLASS$ = -1;

    /**
     * Tracing is on only when the test property "trace" is exactly "true".
     */
    public final boolean TRACE = MainThread.testprops.get("trace") != null
            && MainThread.testprops.get("trace").equals("true");

    /**
     * This array runs parallel to OS_ATTRIB_TYPES, and both must keep the same length and order.
     * adjustMemoryToOs reads values by these positions.
     */
    private final String OS_ATTRIB_NAMES[] = { "ostype", "version", "codepage",
            "installdate", "sizestoredinpagingfiles", "caption",
            "Othertypedescription", "totalvirtualmemorysize",
            "totalvisiblememorysize", "role" };

    private final String OS_ATTRIB_TYPES[] = { "Integer", "String", "String",
            "String", "Long", "String", "String", "Long", "Long",
            "Integer" };

    private final String LFS_ATTRIB_NAMES[] = { "Name", "FileSystemSize",
            "AvailableSpace" };

    private final String LFS_ATTRIB_TYPES[] = { "String", "Long", "Long" };

    private final String SD_ATTRIB_NAMES[] = { "groupcomponent", "partcomponent" };

    private final String RE_ATTRIB_NAMES[] = { "antecedent", "dependent" };

    private final String SD_ATTRIB_TYPES[] = { "Long", "Long" };

    private final String SND_ADPTR_NAMES[] = { "Description", "Name", "ProviderName" };

    private final String SND_ADPTR_TYPES[] = { "String", "String", "String" };

    CallableStatement csmnt_InstalledProduct = null;

    /**
     * mid links the drive to its extent through CIM.ResidesOnExtent.
     */
    class LogicalDiskDrive {
        long mid;

        String deviceid;

        long totalSize;

        long freeSize;

        public LogicalDiskDrive(long pmid, String pdeviceid, long ptotalSize,
                long pfreeSize)

        {
            mid = pmid;
            deviceid = pdeviceid;
            totalSize = ptotalSize;
            freeSize = pfreeSize;
        }

    }

    public void addInstalledDirectory() throws DatabaseException {
        String sql = "select id$ from cim.product";
        PreparedStatement psmnt = null;
        ResultSet rs = null;
        long counter = 0L;
        long prod_id = -1L;
        long dir_id = getNullDirectoryId$();
        try {
            psmnt = conn.prepareStatement(sql);
            rs = psmnt.executeQuery();
            while (rs.next()) {
                prod_id = rs.getLong(1);
                executeProc((new StringBuffer("{call mw_dba.populateInstalledDirectory(prod_id$=")).append(prod_id)
                        .append(",dir_id$=").append(dir_id).append(
                                ")}").toString());
                counter++;
                // A commit is made every 10 procedure calls, and the final commit covers the rest.
                // For example, 25 products commit after 10, after 20, and once more for the last
                // 5.
                if (counter % 10L == 0L)
                    commit();
            }

            commit();
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } finally {
            try {
                if (rs != null)
                    rs.close();
            } catch (SQLException e) {
            }
            try {
                if (psmnt != null)
                    psmnt.close();
            } catch (SQLException e) {
            }
        }
    }

    public void addInstalledProduct(long ucsId, long directoryId)
            throws DatabaseException {
        try {
            if (insprod_csmnt == null) {
                insprod_csmnt = conn
                        .prepareCall("{call zenworks.zenpin.c$Addinstalledproduct(?,?,?)}");
                // -5 is java.sql.Types.BIGINT; parameter 1 returns the new id$.
                insprod_csmnt.registerOutParameter(1, -5);
                tracePrint("{call zenworks.zenpin.c$Addinstalledproduct(?,?,?)}");
            }
            insprod_csmnt.setLong(2, ucsId);
            insprod_csmnt.setLong(3, directoryId);
            insprod_csmnt.executeUpdate();
            tracePrint((new StringBuffer("id$=")).append(insprod_csmnt.getLong(1))
                    .toString());
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } catch (Exception e) {
            // A failure other than SQLException discards the cached call, so the next call
            // prepares it again.
            insprod_csmnt = null;
            throw new DatabaseException(e.getMessage());
        }
    }

    public int addOsType(int ostypeEnum, String csOsType)
            throws DatabaseException {
        int ostype_id = -1;
        int id = getOsType(csOsType, false);
        if (id == -1) {
            // Enum 1 gets no fixed value. The new value is the one getOsType returns with true,
            // plus one.
            if (ostypeEnum == 1) {
                int oldvalue = getOsType(csOsType, true);
                oldvalue++;
                String sql = (new StringBuffer("insert into cim.ostype_en_us(enum,enumstring)values(")).append(
                        oldvalue).append(",'").append(quoteLiteral(csOsType))
                        .append("')").toString();
                tracePrint(sql);
                executeUpdate(sql);
                return oldvalue;
            }
            String sql1 = (new StringBuffer("select enum from cim.ostype_en_us where enum = ")).append(
                    ostypeEnum).toString();
            // The row is inserted only when no row already has this enum. In either case the
            // caller's enum is returned.
            if (!executeSQL(sql1)) {
                String sql = (new StringBuffer("insert into cim.ostype_en_us(enum,enumstring)values(")).append(
                        ostypeEnum).append(",'").append(quoteLiteral(csOsType))
                        .append("')").toString();
                tracePrint(sql);
                executeUpdate(sql);
            }
            return ostypeEnum;
        }
        // Ids up to 1000 are returned unchanged, even when the caller passes a different enum.
        if (id <= 1000)
            return id;
        // An id above 1000 is moved to a real enum (one other than 1) when it differs from it. The
        // enum text row is changed first, then operating systems holding the old id are repointed,
        // so both tables end up on the same value.
        if (ostypeEnum != 1 && id != ostypeEnum) {
            String sql = (new StringBuffer("update cim.ostype_en_us set enum = ")).append(
                    ostypeEnum).append(" where enumstring = '").append(quoteLiteral(csOsType))
                    .append("'").toString();
            tracePrint(sql);
            executeUpdate(sql);
            String sql_Product = (new StringBuffer("update cim.operatingsystem set ostype = ")).append(
                    ostypeEnum).append(" where ostype = ").append(id).toString();
            tracePrint(sql_Product);
            executeUpdate(sql_Product);
            return ostypeEnum;
        } else {
            return id;
        }
    }

    public void addProd(long ucsid, String productVendor, String productName,
            String productVer, String productId, String productPath)
            throws DatabaseException

    {
        String sql = (new StringBuffer("{Call mw_dba.c$ExtendedProduct(p$ucsid=")).append(ucsid).append(
                ",p$ProductVendor='").append(quoteLiteral(productVendor)).append(
                "',p$ProductName='").append(quoteLiteral(productName)).append(
                "',p$ProductVersion='").append(quoteLiteral(productVer)).append(
                "',p$ProductIdentifier='").append(quoteLiteral(productId)).append(
                "',p$ProductBasePath='").append(quoteLiteral(productPath)).append(
                "')}").toString();
        try {
            // prod_stmt must already exist. A null statement ends up here as a DatabaseException.
            prod_stmt.addBatch(sql);
            System.out.println(sql);
        } catch (Exception e) {
            throw new DatabaseException(e.getMessage());
        }
    }

    public void addProduct(long ucsid, String productVendor, String productName,
            String productVer, String productId, String productPath)
            throws DatabaseException

    {
        try {
            if (prod_csmnt == null) {
                System.out.println("..0");
                // The procedure call is prepared once and reused. Rows are only batched here and
                // run when the batch is executed.
                prepareProductProc();
            }
            prod_csmnt.setLong(1, ucsid);
            prod_csmnt.setString(2, productVendor);
            prod_csmnt.setString(3, productName);
            prod_csmnt.setString(4, productVer);
            prod_csmnt.setString(5, productId);
            prod_csmnt.setString(6, productPath);
            prod_csmnt.addBatch();
        } catch (SQLException sqe) {
            System.out.println((new StringBuffer("state=")).append(
                    sqe.getSQLState()).append(" error=").append(sqe.getErrorCode())
                    .toString());
            throw new DatabaseException(sqe.getMessage(), sqe.getSQLState(),
                    sqe.getErrorCode());
        }
    }

    public void addSoundAdapter(long systemid) throws DatabaseException,
            ParseException {
        Vector soundCardAttrVector = null;
        soundCardAttrVector = getSoundCard(systemid);
        if (soundCardAttrVector != null) {
            for (int i = 0; i < soundCardAttrVector.size(); i++) {
                String sndAdptrAttributeValues[] = null;
                sndAdptrAttributeValues = (String[]) soundCardAttrVector
                        .elementAt(i);
                if (sndAdptrAttributeValues != null) {
                    // An existing SystemDevice link with identical attributes means there is
                    // nothing to add. Otherwise a matching adapter row is reused, or a new one is
                    // created, and then linked to the system.
                    long systemDeviceObjID = getObjectID(
                            "select a.id$,d.id$ from Zenworks.SoundAdapter d,CIM.SystemDevice a where d.id$ = a.partcomponent and a.groupcomponent = ? and d.Description = ? and d.Name = ? and d.ProviderName = ?",
                            systemid, SND_ADPTR_NAMES,
                            sndAdptrAttributeValues, SND_ADPTR_TYPES);
                    if (systemDeviceObjID == -1L) {
                        long id1 = getUniqueObjectID(
                                "Zenworks.SoundAdapter",
                                "select d.id$ from Zenworks.SoundAdapter d where ", SND_ADPTR_NAMES,
                                sndAdptrAttributeValues, SND_ADPTR_TYPES);
                        if (id1 == -1L)
                            id1 = initialise(
                                    "Zenworks.SoundAdapter",
                                    SND_ADPTR_NAMES, sndAdptrAttributeValues,
                                    SND_ADPTR_TYPES);
                        String SD_ATTRIB_VALUES[] = new String[2];
                        SD_ATTRIB_VALUES[0] = String.valueOf(systemid);
                        SD_ATTRIB_VALUES[1] = String.valueOf(id1);
                        initialise("CIM.SystemDevice",
                                SD_ATTRIB_NAMES, SD_ATTRIB_VALUES,
                                SD_ATTRIB_TYPES);
                    }
                }
            }

        }
    }

    public void addToVector(int classId, long objectId) {
        // All four class ids start at -1. Until they are set, a classId of -1 always lands in
        // lep_Vector.
        if (classId == LEP_CLASS$) {
            lep_Vector.addElement(new LanEndPoint(objectId));
            tracePrint((new StringBuffer("LEP:")).append(objectId).toString());
        } else if (classId == IP_CLASS$) {
            ip_Vector.addElement(new IP(objectId));
            tracePrint((new StringBuffer("IP:")).append(objectId).toString());
        } else if (classId == IPX_CLASS$) {
            ipx_Vector.addElement(new IPX(objectId));
            tracePrint((new StringBuffer("IPX:")).append(objectId).toString());
        } else if (classId == DNS_CLASS$) {
            dns_Vector.addElement(new DNS(objectId));
            tracePrint((new StringBuffer("DNS:")).append(objectId).toString());
        } else {
            tracePrint((new StringBuffer("HOW CRAZY!!,This class$ doesnt belong to any of the common data ")).append(
                    classId).toString());
            tracePrint((new StringBuffer("LEP_CLASS$=")).append(LEP_CLASS$).append(
                    " IP_CLASS$=").append(IP_CLASS$).append(" IPX_CLASS$=").append(
                    IPX_CLASS$).append(" DNS_CLASS$=").append(DNS_CLASS$).toString());
        }
    }

    private void addLocalFileSystem(Vector lfsVector, long systemobjectid)
            throws DatabaseException, ParseException {
        LogicalDiskDrive ldd[] = null;
        ldd = new LogicalDiskDrive[lfsVector.size()];
        lfsVector.copyInto(ldd);
        addLocalFileSystem(ldd, systemobjectid);
    }

    private long addLocalFileSystem(LogicalDiskDrive ldd, long systemobjectid)
            throws DatabaseException, ParseException {
        String LFS_ATTRIB_VALUES[] = new String[3];
        LFS_ATTRIB_VALUES[0] = String.valueOf(ldd.deviceid);
        LFS_ATTRIB_VALUES[1] = String.valueOf(ldd.totalSize);
        LFS_ATTRIB_VALUES[2] = String.valueOf(ldd.freeSize);
        long lfsobjectid = initialise("CIM.LocalFileSystem",
                LFS_ATTRIB_NAMES, LFS_ATTRIB_VALUES, LFS_ATTRIB_TYPES);
        // Sizes of 0 are stored as NULL, not as zero. This runs after the insert, so it targets
        // only the new row.
        executeUpdate((new StringBuffer("update cim.localfilesystem set filesystemsize = null where filesystemsize = 0 and id$=")).append(lfsobjectid).toString());
        executeUpdate((new StringBuffer("update cim.localfilesystem set availablespace = null where availablespace = 0 and id$=")).append(lfsobjectid).toString());
        initialise("CIM.HostedFileSystem",
                SD_ATTRIB_NAMES, new String[] { String.valueOf(systemobjectid),
                        String.valueOf(lfsobjectid) }, SD_ATTRIB_TYPES);
        // The drive's mid becomes the antecedent and the new file system the dependent; both are
        // Long, so SD_ATTRIB_TYPES is reused.
        initialise("CIM.ResidesOnExtent", RE_ATTRIB_NAMES,
                new String[] { String.valueOf(ldd.mid),
                        String.valueOf(lfsobjectid) }, SD_ATTRIB_TYPES);
        return lfsobjectid;
    }

    public void addMouseDriver() throws DatabaseException {
        // The underscore class name is tried first and the dotted name only if it returns -1.
        int classId1 = getClass$("cim_pointingdevice", true);
        if (classId1 == -1)
            classId1 = getClass$("cim.pointingdevice", true);
        int classId2 = getClass$("zenworks_pointingdevicedevicedriver", true);
        if (classId2 == -1)
            classId2 = getClass$("zenworks.pointingdevicedevicedriver", true);
        String sql = (new StringBuffer(
                "select a1.groupcomponent,a.antecedent from cim.devicesoftware as a,cim.systemdevice as a1 where  a1.partcomponent = a.dependent and mw_dba.extractClass(a1.partcomponent) = ")).append(
                classId1).append(
                " and ").append(
                " mw_dba.extractClass(a.antecedent) = ").append(
                classId2).toString();
        PreparedStatement psmnt = null;
        ResultSet rs = null;
        long ucs_id = -1L;
        long id = -1L;
        long counter = 0L;
        try {
            psmnt = conn.prepareStatement(sql);
            rs = psmnt.executeQuery();
            while (rs.next()) {
                ucs_id = rs.getLong(1);
                id = rs.getLong(2);
                executeProc((new StringBuffer("{call mw_dba.addMouseDriver(ucs_id$=")).append(ucs_id).append(
                        ",driver_id$=").append(id).append(")}")
                        .toString());
                counter++;
                // Commits every 10 drivers, then once more for the remainder.
                if (counter % 10L == 0L)
                    commit();
            }

            commit();
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } finally {
            try {
                if (rs != null)
                    rs.close();
            } catch (SQLException e) {
            }
            try {
                if (psmnt != null)
                    psmnt.close();
            } catch (SQLException e) {
            }
        }
    }

    public void addZenInstalledProduct(long ucs_id, long dir_id, int sysTag)
            throws DatabaseException {
        try {
            if (insprod_psmnt == null) {
                // The id counter and the skip count reset only when the insert statement is built.
                // Once closeInsProdStmt runs after a failed batch, the next call takes a fresh
                // starting id from the database.
                start_insdir_id = 0L;
                howMany100Skips = 0;
                Statement upstmt = null;
                upstmt = conn.createStatement();
                ResultSet rs = null;
                String sql1 = (new StringBuffer("select zenworks.nextinstalledproductid(")).append(
                        sysTag).append(
                        ") from dual").toString();
                if (TRACE)
                    tracePrint(sql1);
                rs = upstmt.executeQuery(sql1);
                if (rs.next())
                    start_insdir_id = rs.getLong(1);
                rs.close();
                upstmt.close();
                String hexproductoid = getInsProdOid();
                insprod_psmnt = conn
                        .prepareStatement((new StringBuffer("insert into zenworks.t$installedproduct values(?,hextoraw('")).append(
                                hexproductoid)
                                .append("'),?,?)").toString());
                insprod_psmnt.setLong(2, ucs_id); /* ucs_id */
            }
            // ids that are multiples of 100 are skipped
            if (start_insdir_id % 100L == 0L) {
                start_insdir_id++;
                howMany100Skips++;
            }
            if (TRACE)
                tracePrint((new StringBuffer("start_insdir_id ")).append(
                        start_insdir_id).toString());
            insprod_psmnt.setLong(1, start_insdir_id++);
            insprod_psmnt.setLong(2, ucs_id); /* ucs_id */
            insprod_psmnt.setLong(3, dir_id); /* insdir$ */
            insprod_psmnt.addBatch();
        } catch (SQLException sqe) {
            throw new DatabaseException(sqe.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long add_installed_product(long ucs_id, long dir_id)
            throws DatabaseException {
        try {
            // csmnt_InstalledProduct must be prepared before this is called. Execution is retried
            // up to TRIES times.
            csmnt_InstalledProduct.clearParameters();
            csmnt_InstalledProduct.registerOutParameter(1, -5);
            csmnt_InstalledProduct.setLong(2, ucs_id); /* ucs_id */
            csmnt_InstalledProduct.setLong(3, dir_id); /* insdir$ */
            reTryExecute(csmnt_InstalledProduct, "adding installed product", TRIES,
                    3);
            return csmnt_InstalledProduct.getLong(1);
        }

        catch (SQLException sqe) {
            throw new DatabaseException(sqe.getMessage());
        }
    }

    private void addLocalFileSystem(LogicalDiskDrive ldd[], long systemobjectid)
            throws DatabaseException, ParseException {
        for (int i = 0; i < ldd.length; i++)
            addLocalFileSystem(ldd[i], systemobjectid);

    }

    private static String quoteLiteral(String value) {
        if (value == null)
            return null;
        // Single quotes are doubled, for example it's becomes it''s. Backslashes are doubled only
        // when the database type is 0. A null input comes back as null, and StringBuffer then
        // appends it as the text null.
        String s = value;
        if (currentDatabaseType == 0)
            s = s.replace("\\", "\\\\");
        return s.replace("'", "''");
    }

    private boolean checkDeadLock(SQLException sqe) {
        // Deadlock detection applies only to database type 0. It matches -306, -307 or "deadlock"
        // anywhere in the lowercased message.
        if (currentDatabaseType != 0)
            return false;
        String msg = sqe.getMessage().toLowerCase();
        return msg.indexOf("-306") != -1 || msg.indexOf("-307") != -1
                || msg.indexOf("deadlock") != -1;
    }

    private long checkDirectoryId$(String dir) throws DatabaseException {
        long id = -1L;
        Statement stmt = null;
        Statement stmtInsert = null;
        try {
            // The text "null" is treated the same as a null directory. A named directory that is
            // not found returns -1, while a null directory has its row created and committed if it
            // does not exist yet.
            if (dir != null && !dir.equals("null")) {
                psmnt_checkDirectory.clearParameters();
                psmnt_checkDirectory.setString(1, dir);
                ResultSet rs = psmnt_checkDirectory.executeQuery();
                if (rs.next())
                    id = rs.getLong(1);
                rs.close();
                psmnt_checkDirectory.clearParameters();
            } else {
                stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery("Select id$ from cim.directory where name IS NULL");
                if (rs.next())
                    id = rs.getLong(1);
                rs.close();
                if (id == -1L)
                    try {
                        id = initialise("CIM.Directory",
                                "name", null, "String");
                        commit();
                        tracePrint((new StringBuffer("adding directory ")).append(dir)
                                .append(" : ").append(id).toString());
                    } catch (ParseException parseException) {
                    }
            }
        } catch (SQLException e) {
            checkSQLState(e);
            throw new DatabaseException(e.getMessage());
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (Exception exception) {
            }
            try {
                if (stmtInsert != null)
                    stmtInsert.close();
            } catch (Exception exception) {
            }
        }
        return id;
    }

    public void adjustCardSlot(long systemId) throws DatabaseException,
            ParseException {
        // The new card slots are added before the old cards are deleted.
        addCardSlot(systemId);
        deleteCard(systemId);
    }

    public String[] adjustMemoryToOs(long systemId) throws DatabaseException,
            ParseException {
        String returnValues[] = getMachineOs(systemId);
        long winosId = -1L;
        long ucs_id = -1L;
        boolean replaceOs = false;
        // Index 8 is totalvisiblememorysize and index 7 is totalvirtualmemorysize, following the
        // order of OS_ATTRIB_NAMES. A missing value or "0" is filled in from the other memory
        // sources.
        if (returnValues != null
                && (returnValues[8] == null || returnValues[8]
                        .equals("0"))) {
            String value = getMachineCIMMemory(systemId);
            if (value != null && !value.equals("0")) {
                returnValues[8] = value;
                replaceOs = true;
            }
        }
        if (returnValues != null
                && (returnValues[7] == null || returnValues[7]
                        .equals("0")))
            try {
                String value = getMachineZenworksVirtualMemory(systemId);
                if (value != null && !value.equals("0")) {
                    returnValues[7] = value;
                    replaceOs = true;
                }
            } catch (Exception exception) {
            }
        // A new operating-system row is written only when a value actually changed. The system's
        // InstalledOS link is then repointed to it, and its computersystemmemory rows are deleted.
        if (returnValues != null && replaceOs) {
            winosId = initialise("Zenworks.WinOperatingSystem", OS_ATTRIB_NAMES,
                    returnValues, OS_ATTRIB_TYPES);
            executeUpdate((new StringBuffer("update CIM.InstalledOS set partcomponent = ")).append(winosId).append(
                    " where groupcomponent = ").append(systemId).toString());
            executeUpdate((new StringBuffer("delete from cim.computersystemmemory where groupcomponent = ")).append(systemId)
                    .toString());
        }

        return returnValues;
    }

    public void adjustSoundAdapter(long systemId) throws DatabaseException,
            ParseException {
        // Adapters are added before the old sound card rows are deleted.
        addSoundAdapter(systemId);
        deleteSoundCard(systemId);
    }

    public boolean batchInsProdUpdate() throws DatabaseException {
        boolean ret = batchUpdate(insprod_psmnt);
        return ret;
    }

    public boolean batchUpdate() throws DatabaseException {
        boolean ret = batchUpdate(insprod_psmnt);
        return ret;
    }

    public boolean batchUpdate(Statement stmt) throws DatabaseException {
        boolean ret = true;
        int ret_int[] = null;
        try {
            ret_int = stmt.executeBatch();
            if (TRACE)
                tracePrint((new StringBuffer("bachupdate ret = ")).append(
                        ret_int != null ? String.valueOf(ret_int.length)
                                : "null").toString());
            for (int i = 0; i < ret_int.length; i++)
                if (ret_int[i] != -2 && ret_int[i] <= 0) {
                    ret = false;
                    break;
                }
        } catch (BatchUpdateException e) {
            tracePrint((new StringBuffer("Exception during batch operation-> ")).append(
                    e.getMessage()).toString());
            ret = false;
            // If checkSQLState reports that the connection is gone, or the connection is closed,
            // the failure is rethrown. Otherwise the caller only gets false.
            connectionExistsFlag = !checkSQLState(e);
            if (isClosed() || !connectionExistsFlag)
                throw new DatabaseException(e.getMessage(), e.getSQLState(),
                        e.getErrorCode());
        } catch (SQLException e) {
            tracePrint((new StringBuffer("Exception during batch operation-> ")).append(
                    e.getMessage()).toString());
            ret = false;
            connectionExistsFlag = !checkSQLState(e);
            if (isClosed() || !connectionExistsFlag)
                throw new DatabaseException(e.getMessage(), e.getSQLState(),
                        e.getErrorCode());
        } catch (Exception e) {
            tracePrint((new StringBuffer("Exception during batch operation-> ")).append(
                    e.getMessage()).toString());
            tracePrint((new StringBuffer("Some unknown exception during batchupdate")).append(
                    e.getMessage()).toString());
            ret = false;
        } finally {
            // Any failure closes the installed-product statement, whichever statement was passed
            // in.
            if (!ret)
                closeInsProdStmt();
        }
        return ret;
    }

}
