/*
 * Holds the values set by command-line switches. Defaults are no paths, an empty domain path,
 * language "us" and every flag off. The path setters resolve their argument against HOME, and only
 * the config file is checked for existence.
 */
package com.novell.gw.admin.gwcheck;

import java.io.File;

public class ConfigurationOptions
{
    private String configFileName = null;
    private String pathToRemote = null;
    private String pathToArchive = null;
    private String pathToPo = null;
    private String pathToDomain = "";
    private String language = "us";
    /**
     * The three flags can only be switched on, so repeating a flag switch changes nothing.
     */
    private boolean batchMode = false;
    private boolean bClientInvoke = false;
    private boolean bEnableSupportOption = false;

    public ConfigurationOptions() {}

    public String getConfigFileName() { return configFileName; }
    public String getPathToPo() { return pathToPo; }
    public String getPathToRemote() { return pathToRemote; }
    public String getPathToDomain() { return pathToDomain; }
    public String getPathToArchive() { return pathToArchive; }
    public boolean getBatch() { return batchMode; }
    public boolean getClientInvoke() { return bClientInvoke; }
    public boolean getEnableSupportOption() { return bEnableSupportOption; }
    public String getLanguage() { return language; }

    /**
     * Example with HOME=/home/a: "~/gw" gives /home/a/gw, "po" gives /home/a/po, and "/po" or
     * "\\po" are kept as they are. Only a leading slash or backslash counts as absolute. The first
     * character is read, so filename must be non-empty; the parser rejects empty values before
     * calling here.
     */
    private String getAbsolutePath(String filename) {
        String home = System.getenv("HOME");
        String absPathName;

        if (filename.charAt(0) == '~')  {
            absPathName =  home + filename.substring(1);
        }  else if (filename.charAt(0) == '/' || filename.charAt(0) == '\\') {
            absPathName =  filename;
        }  else {
            absPathName = home + "/" + filename;
        }

        return absPathName;
    }

    /**
     * Stores the path only if the file exists. Otherwise the Exception carries the resolved path
     * and the earlier value stays.
     */
    public void setConfigFileName(String filename) throws Exception {
        String absPathName = getAbsolutePath(filename);
        File f = new File(absPathName);
        if (!f.exists()) {
            throw new Exception("Specified config not found: " + absPathName);
        }
        configFileName = absPathName;
    }

	public void setPathToPo(String filename) throws Exception {
        pathToPo = getAbsolutePath(filename);
    }

    public void setPathToRemote(String filename) throws Exception { 
        pathToRemote = getAbsolutePath(filename);
    }

    public void setPathToArchive(String  filename) {
        pathToArchive = getAbsolutePath(filename);
    }

    public void setPathToDomain(String  filename) {
        pathToDomain = getAbsolutePath(filename);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setBatch() {
        batchMode = true;
    }

    public void setClientInvoke() {
        bClientInvoke = true;
    }

    public void setEnableSupportOption() {
    	bEnableSupportOption = true;
    }
}
