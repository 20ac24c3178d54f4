package com.novell.install.zenworks;

/**
 * This class represents information about the Novell ZENworks XML 
 * Proxy Service.
 */
public class XMLProxyInfo extends ZENServerInfo {
    protected boolean proxyDetected;
	protected String  oldProxyLocalPath;
	protected String  oldProxyUncPath;
	protected String  oldProxyNetPath;
	
	protected String  newProxyLocalPath;
	protected String  newProxyUncPath;
	protected String  newProxyNetPath;
	
	protected int 	  oldZWSPort;
	protected int 	  newZWSPort;
	protected int 	  oldProxyPort;
	protected int 	  newProxyPort;
	
	protected String proxyLocalPathToUse;
	protected String proxyUncPathToUse;
	protected String proxyNetPathToUse;
       
    protected String detectedZWSExePath;
	    
    protected XMLProxyInfo(String name) {
        // Both paths are passed as null, so the superclass receives no local or network path.
        this(name, null, null);
    }

    protected XMLProxyInfo(String name, String localPath, String netPath) {
        super(name, localPath, netPath);
        // The old ports start at -1, which no real port uses. The new ports start at the defaults
        // 80 and 8089.
        this.oldProxyPort = -1;
		this.newProxyPort = 80;

        this.oldZWSPort = -1;
		this.newZWSPort = 8089;

        this.proxyDetected = false;
        this.detectedZWSExePath = null;
    }
        
    /**
     * Returns whether or not the XML Proxy Service was detected.
     */
    public boolean isProxyPresent() {
        return proxyDetected;
    }
    
    /**
     * Returns the absolute path detected by XMLProxy previously for settings to be inherited by later installed components.
     */        
    public String getDetectedProxyPath() {
        // This returns the old network path, so it is null until a subclass or detection step
        // fills it in.
        return oldProxyNetPath;
    }
        
    /**
     * Packages important data about the XML Proxy into a
     * delimited string.
     */
    public String getDataString() {
        // Fields keep a fixed order joined by '|'. A null String is appended as the text "null",
        // for example "true|null|false|true|null".
        return 
          (new StringBuffer())
            .append(proxyDetected)       .append('|')  // boolean
            .append(oldProxyNetPath)      .append('|')  // String
            .append(zfsNcfPresent)    .append('|')  // boolean
            .append(zfsStartupXmlPresent)  .append('|')  // boolean
            .append(zenloaderNetPath)           // String
            .toString();
    } 

}
