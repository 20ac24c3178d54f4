/*
 * Cluster-aware Linux variant of the inventory service install steps, overriding LinuxInvService
 * hooks. The server DN comes from the first cluster node in invInfo.clusterNodes, and the ZWS
 * property edits are applied only to files already present. Scan and dictionary directories are
 * placed on an NSS volume found by reading the mtab and then the fstab mount table. Failures
 * become InstallException or InvErrorInfo entries with codes 1093, 890, 817 or 1157.
 */
package com.novell.install.zenworks;

import com.novell.zenworks.inventory.util.SambaUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.StringTokenizer;

public class LinuxCSInvService extends LinuxInvService {
    /**
     * Module tag passed to writeToDebugLog by the two ZWS property methods below.
     */
    String module = "Inventory";

    protected boolean configureZWSProperties(String host, String filename, String path, MessageLog log)
            throws InstallException {
        Object[] msgArgs = { host };
        try {
            // A missing properties file is not an error: the append is skipped and true is still
            // returned. Any exception from the append is logged and rethrown as error 1093, with
            // the host as the message argument.
            File f = new File(filename);
            if (f.exists())
                this.fileUtils.appendToZWSPropFile(host, filename, path, true, log);
            return true;
        } catch (Exception e) {
            log.writeToDebugLog("Failed to append to ZWS.properties file ", this.module, e);
            throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093", msgArgs), e);
        }
    }

    protected boolean configureXMLRPCSecurity(String host, String filename, MessageLog log) throws InstallException {
        Object[] msgArgs = { host };
        try {
            // Same pattern as configureZWSProperties: the XML-RPC security entries are appended
            // only if the file exists, and failures become error 1093.
            File f = new File(filename);
            if (f.exists())
                this.fileUtils.appendXMLRPCSecurityEntriesToZWSPropFile(host, filename, log);
            return true;
        } catch (Exception e) {
            log.writeToDebugLog("Failed to append to ZWS.properties file ", this.module, e);
            throw new InstallException(1093, InvInstallUtils.getErrorMessage("1093", msgArgs), e);
        }
    }

    protected boolean modifyConfigProperties(String serverName, InvServerRecord record, String servicePath,
            String zenLoaderPath, boolean subscriber, MessageLog log) throws InstallException {
        // The first cluster node is taken as the server DN. Without it, the config file cannot be
        // written and error 890 is thrown instead.
        String serverDN = null;
        if ((this.invInfo.clusterNodes != null) && (this.invInfo.clusterNodes[0] != null))
            serverDN = this.invInfo.clusterNodes[0];
        if (serverDN != null) {
            log.writeToDebugLog(
                    new StringBuffer().append("LinuxCSInvService: modifyConfigProperties: inventoryServiceDN: ")
                            .append(this.invInfo.inventoryServiceDN).toString(),
                    "Inventory InvServerInstallHandler");
            // The true argument and the cluster node DN are passed together with the inventory
            // service DN, subscriber flag and zenloader path.
            this.fileUtils.createConfigPropertiesFile(serverName, record, servicePath,
                    this.invInfo.inventoryServiceDN, zenLoaderPath, true, serverDN, subscriber, log);
            return true;
        }
        log.writeToDebugLog("LinuxCSInvService: modifyConfigProperties: Null server DN",
                "Inventory InvServerInstallHandler");

        // Reaching this line means the first node is absent, so the message argument is null in
        // both branches of this expression.
        Object[] msgArgs = { (this.invInfo.clusterNodes != null) ? this.invInfo.clusterNodes[0] : null };
        String errorMsg = InvInstallUtils.getErrorMessage("890", msgArgs);
        throw new InstallException(890, errorMsg);
    }

    protected boolean createDirectories() throws InstallException {
        // Nothing is created here; the step always reports success.
        return true;
    }

    protected boolean assignRightsToDirectories() throws InstallException {
        System.out.println("LinuxCSInvService:: assignRightsToDirectories: start");
        // Rights are assigned only on OES, as reported by SambaUtils.checkIfOES; otherwise the
        // method only logs and returns true.
        if (SambaUtils.checkIfOES()) {
            String scanDirPath = this.invInfo.getPath();

            // Slashes become backslashes before the volume lookup, so "/a/b" is looked up as
            // "\a\b".
            scanDirPath = scanDirPath.replace('/', '\\');

            String volpath = SambaUtils.getNSSVolumePath(scanDirPath, "nssvol", InvServerHandlerConstants.MTABPATH);

            // The mtab path is tried first and the fstab path second. Only when both yield no
            // volume is error 817 thrown, naming the first cluster node or null.
            if (volpath == null) {
                volpath = SambaUtils.getNSSVolumePath(scanDirPath, "nssvol", InvServerHandlerConstants.FSTABPATH);
                if (volpath == null) {
                    logger.writeToDebugLog(
                            "LinuxCSInvService: assignRightsToDirectories(): Volume Path not found. ScanDir absolute path is null",
                            "Inventory InvServerInstallHandler");
                    Object[] msgArgs = { (this.invInfo.clusterNodes != null) ? this.invInfo.clusterNodes[0] : null };
                    String errorMsg = InvInstallUtils.getErrorMessage("817", msgArgs);
                    throw new InstallException(817, errorMsg);
                }

                logger.writeToDebugLog(
                        new StringBuffer().append("LinuxCSInvService: assignRightsToDirectories(): ScanDir path found: ")
                                .append(volpath).toString(),
                        "Inventory InvServerInstallHandler");
            }

            logger.writeToDebugLog(
                    new StringBuffer()
                            .append("LinuxCSInvService: assignRightsToDirectories(): ScanDir absolute path: ")
                            .append(volpath).toString(),
                    "Inventory InvServerInstallHandler");

            File f = new File(volpath);
            // Rights are assigned only when the resolved volume path exists on disk; otherwise the
            // step is skipped without error. The cast requires dsUtils to be a LinuxNDSUtils, or a
            // ClassCastException is raised.
            if (f.exists())
                ((LinuxNDSUtils) this.dsUtils).assignRightsToScanDir(this.invInfo, this.logger);
            // The dictionary directory goes through the same conversion, mtab then fstab lookup,
            // 817 failure and existence check as the scan directory.
            String dictDirPath = this.invInfo.getDictionaryPath();

            dictDirPath = dictDirPath.replace('/', '\\');
            String dictVolPath = SambaUtils.getNSSVolumePath(dictDirPath, "nssvol", InvServerHandlerConstants.MTABPATH);

            if (dictVolPath == null) {
                dictVolPath = SambaUtils.getNSSVolumePath(dictDirPath, "nssvol", InvServerHandlerConstants.FSTABPATH);
                if (dictVolPath == null) {
                    logger.writeToDebugLog(
                            "LinuxCSInvService: assignRightsToDirectories(): Volume Path not found. DictDir absolute path is null",
                            "Inventory InvServerInstallHandler");
                    Object[] msgArgs = { (this.invInfo.clusterNodes != null) ? this.invInfo.clusterNodes[0] : null };
                    String errorMsg = InvInstallUtils.getErrorMessage("817", msgArgs);
                    throw new InstallException(817, errorMsg);
                }

                logger.writeToDebugLog(new StringBuffer()
                        .append("LinuxCSInvService: assignRightsToDirectories(): DictDir path found: ")
                        .append(dictVolPath).toString(), "Inventory InvServerInstallHandler");
            }

            logger.writeToDebugLog(
                    new StringBuffer()
                            .append("LinuxCSInvService: assignRightsToDirectories(): DictDir absolute path: ")
                            .append(dictVolPath).toString(),
                    "Inventory InvServerInstallHandler");

            f = new File(dictVolPath);
            if (f.exists())
                ((LinuxNDSUtils) this.dsUtils).assignRightsToDictDir(this.invInfo, this.logger);
        } else {
            logger.writeToDebugLog("LinuxCSInvService: assignRightsToDirectories(): checkIfOES returned false",
                    "Inventory InvServerInstallHandler");
        }
        System.out.println("LinuxCSInvService:: assignRightsToDirectories: end");
        return true;
    }

    protected boolean preMidasInstallExists(String sLocalizedErrPath) throws InstallException {
        // Always reports that no earlier installation exists; the value is only logged.
        boolean is_installed = false;

        this.logger.writeToDebugLog(
                new StringBuffer().append("LinuxCSInvService: preMidasInstallExists: is_installed: ")
                        .append(is_installed).toString(),
                "Inventory InvServerInstallHandler");
        return is_installed;
    }

    protected boolean validateZWSInstall(InvServerInfo info) {
        // Validation always succeeds for this variant.
        return true;
    }

    protected int getZWSPort(InvServerInfo info) throws InstallException {
        // 8089 is the fallback port. The parent's lookup runs only when zws.properties exists
        // under invInfo.zwsUncPath; a missing file or any exception leaves the port at 8089.
        int port = 8089;
        String propsFile = new StringBuffer().append(this.invInfo.zwsUncPath).append(File.separator)
                .append("zws.properties").toString();
        try {
            File f = new File(propsFile);
            if (f.exists())
                port = super.getZWSPort(info);
        } catch (Exception e) {
            this.logger.writeToDebugLog("LinuxCSInvService: getZWSPort: Exception",
                    "Inventory InvServerInstallHandler", e);

            port = 8089;
        }
        return port;
    }

    protected void computeZenloaderPath() throws InstallException {
        // Only prints a start marker; no zenloader path is computed here.
        System.out.println("LinuxCSInvService::  computeZenloaderPath - start");
    }

    public InvErrorInfo setInstallParameters(String ServicePackage, String Path, String DictPath, String zwsUncPath,
            boolean newScanDir, boolean newDictDir, int zwsport, String iCmd, String midasPath, String delScanDir,
            boolean customMntPoint, boolean socketInstall) {
        String servermountpoint = null;
        String filesystemtype = "nssvol";
        String mounttabpath = InvServerHandlerConstants.FSTABPATH;

        InvErrorInfo invErrorInfo = new InvErrorInfo();
        // The parent's checks run first, and their errors stay in the returned InvErrorInfo; an
        // 817 found below is added to the same object.
        invErrorInfo = super.setInstallParameters(ServicePackage, Path, DictPath, zwsUncPath, newScanDir, newDictDir,
                zwsport, iCmd, midasPath, delScanDir, customMntPoint, socketInstall);

        // The mount point is Path with the SCANDIR_LINUX_PATH suffix cut off. If Path does not end
        // with that suffix, the mount point stays null, both lookups return null, and error 817 is
        // added.
        if (Path.endsWith(InvServerHandlerConstants.SCANDIR_LINUX_PATH))
            servermountpoint = Path.substring(0, Path.indexOf(InvServerHandlerConstants.SCANDIR_LINUX_PATH));
        String volumename = getNSSVolumeName(servermountpoint, filesystemtype, InvServerHandlerConstants.MTABPATH);

        // As in assignRightsToDirectories, mtab is consulted before fstab, and only a double miss
        // is reported.
        if (volumename == null) {
            volumename = getNSSVolumeName(servermountpoint, filesystemtype, mounttabpath);
            if (volumename == null) {
                this.logger.writeToDebugLog("NSS Volume is null", "Inventory InvServerInstallHandler");

                invErrorInfo.addError(817, "817", new Object[] { (this.invInfo.clusterNodes != null) ? this.invInfo.clusterNodes[0] : null });
                return invErrorInfo;
            }
        }
        // The found volume name is the first field of the mount table line. Both paths are rebuilt
        // from it, then stored in invInfo in place of the values derived from the arguments.
        String ScanDir = new StringBuffer().append(volumename).append(InvServerHandlerConstants.SCANDIR_LINUX_PATH)
                .toString();
        String DictDir = new StringBuffer().append(volumename).append(InvServerHandlerConstants.DICTDIR_LINUX_PATH)
                .toString();

        this.invInfo.setPath(ScanDir);
        this.invInfo.setDictionaryPath(DictDir);
        this.logger.writeToDebugLog(
                new StringBuffer().append("ScanDir Path: ").append(ScanDir).append("  ").append("DictDir Path: ")
                        .append(DictDir).toString(),
                "Inventory InvServerInstallHandler");

        return invErrorInfo;
    }

    /**
     * Scans a mount table in fstab layout for the first non-comment line whose mount point (second
     * field) and filesystem type (third field) equal the arguments, ignoring case, and returns its
     * first field. For example, "vol1 /media/nss/VOL1 nssvol rw" with mount point
     * "/media/nss/VOL1" and type "nssvol" yields "vol1". Returns null when nothing matches or any
     * exception occurs, including a missing file.
     */
    public String getNSSVolumeName(String mountPoint, String fs_type, String strPath) {
        String line = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(strPath));
            while (line != null) {
                line = reader.readLine();
                if (line == null)
                    break;
                line = line.trim();

                // The substring tests are a quick prefilter; the exact field comparison below
                // decides the match.
                if ((!line.startsWith("#")) && (line.indexOf(fs_type) >= 0) && (line.indexOf(mountPoint) >= 0)) {
                    StringTokenizer stPath = new StringTokenizer(line);

                    // Lines with fewer than three fields are skipped.
                    if (stPath.countTokens() >= 3) {
                        String key = stPath.nextToken();
                        String value = stPath.nextToken();
                        String tempfs_type = stPath.nextToken();
                        if ((value.compareToIgnoreCase(mountPoint) == 0)
                                && (tempfs_type.compareToIgnoreCase(fs_type) == 0))
                            return key;
                    }
                }
            }
        }
        catch (Exception ioe) {
            System.out.println("Exception: " + ioe.getMessage());
            ioe.printStackTrace();
            return null;
        } finally {
            // The reader is closed on every path; errors from close are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    protected void disableSSL() throws InstallException {
        // The server name is the argument for error 1157, thrown when no first cluster node is
        // available.
        Object[] msgArgs = { this.invInfo.getServerName() };
        String serverDN = null;

        if ((this.invInfo.clusterNodes != null) && (this.invInfo.clusterNodes[0] != null)) {
            serverDN = this.invInfo.clusterNodes[0];
        }
        if (serverDN != null) {
            NDSUtils ndsUtils = new NDSUtils();
            // The DN is split into name (index 0) and context (index 1). These identify the object
            // for which clear-text LDAP passwords are allowed, with true as the flag.
            String[] strNameAndContext = NDSUtils.getRdnAndContext(serverDN);

            this.dsUtils.setLDAPAllowClearTxtPasswd(this.invInfo.treeName, strNameAndContext[0], strNameAndContext[1],
                    true, this.logger);

            // Then an SSL entry, with flag false, is appended to Directory.properties under
            // invInfo.invNetPath for this machine.
            String PropsFile = new StringBuffer().append(this.invInfo.invNetPath).append(File.separator)
                    .append("Directory.properties").toString();
            this.fileUtils.appendSSLEntryToDirectoryPropFile(this.invInfo.getMachineName(), PropsFile, false,
                    this.logger);
        } else {
            String errorMsg = InvInstallUtils.getErrorMessage("1157", msgArgs);
            throw new InstallException(1157, errorMsg);
        }
    }
}
