package com.novell.ichain.snapins;

import java.beans.PropertyChangeListener;
import java.util.Vector;

public class IChainWizardModel implements PropertyChangeListener
{
	/**
	 * Holds one accelerator's wizard settings. Flags and ports are kept as strings, and the
	 * multi-valued settings are kept in Vectors that the constructor always creates, so the list
	 * methods never see a null Vector.
	 */
	private class WebserverAccelerator {
		private String name;
		private String dnsName;
		private String enabled;
		private String webserverPort;	// web server port
		private String sendXForwardedFor;
		private String fillHostHeaderType;
		private String altHostName;
		private String hostMismatchError;
		private String proxyPort;	// accelerator port
		private String sslPort;		// accelerator port for SSL
		private String sslKeyID;
		private String tunnelTraffic;
		private String tunnelOnlySSL;
		private String authMaxIdleTime;
		private String cookieDomain;
		private String multipleProfileRule;
		private String authenticateOnlyRestricted;
		private String forwardAuthentication;
		private String authenticateOverHttp;
		private String promptOnFailure;
		private String interactiveHandshake;
		private String acceptAnyRoot;
		private String enableSslizer;
		private String enableAuthentication;
		private String pathruleEnable;
		private String pathruleMultihomeMaster;
		private String pathruleSubpath;
		private String pathruleType;
		private String pathruleStrip;
		private String customLoginPage;
		private Vector unhandledParam;
		private Vector authProfile;
		private Vector webserverAddress;
		private Vector proxyAddress;
		private boolean acceleratorComplete;
		private String allowCacheAtBrowser;
		private String secureAccessToWebServer;
		private Vector trustedRootsFileList;

		//----------------------- Setters
		private void setName(String name) { this.name = name; }
		private void setDnsName(String dnsName) { this.dnsName = dnsName; }
		private void setEnabled(String enabled) { this.enabled = enabled; }
		private void setWebserverPort(String webserverPort) { this.webserverPort = webserverPort; }
		private void setSendXForwardedFor(String sendXForwardedFor) { this.sendXForwardedFor = sendXForwardedFor; }
		private void setFillHostHeaderType(String fillHostHeaderType) { this.fillHostHeaderType = fillHostHeaderType; }
		private void setAltHostName(String altHostName) { this.altHostName = altHostName; }
		private void setHostMismatchError(String hostMismatchError) { this.hostMismatchError = hostMismatchError; }
		private void setProxyPort(String proxyPort) { this.proxyPort = proxyPort; }
		private void setSslPort(String sslPort) { this.sslPort = sslPort; }
		private void setSslKeyID(String sslKeyID) { this.sslKeyID = sslKeyID; }
		private void setTunnelTraffic(String tunnelTraffic) { this.tunnelTraffic = tunnelTraffic; }
		private void setTunnelOnlySSL(String tunnelOnlySSL) { this.tunnelOnlySSL = tunnelOnlySSL; }
		private void setAuthMaxIdleTime(String authMaxIdleTime) { this.authMaxIdleTime = authMaxIdleTime; }
		private void setCookieDomain(String cookieDomain) { this.cookieDomain = cookieDomain; }
		private void setAuthenticateOnlyRestricted(String authenticateOnlyRestricted) { this.authenticateOnlyRestricted = authenticateOnlyRestricted; }
		private void setForwardAuthentication(String forwardAuthentication) { this.forwardAuthentication = forwardAuthentication; }
		private void setAuthenticateOverHttp(String authenticateOverHttp) { this.authenticateOverHttp = authenticateOverHttp; }
		private void setPromptOnFailure(String promptOnFailure) { this.promptOnFailure = promptOnFailure; }
		private void setMultipleProfileRule(String multipleProfileRule) { this.multipleProfileRule = multipleProfileRule; }
		private void setInteractiveHandshake(String interactiveHandshake) { this.interactiveHandshake = interactiveHandshake; }
		private void setAcceptAnyRoot(String acceptAnyRoot) { this.acceptAnyRoot = acceptAnyRoot; }
		private void setEnableSslizer(String enableSslizer) { this.enableSslizer = enableSslizer; }
		private void setAllowCacheAtBrowser(String allowCacheAtBrowser) {this.allowCacheAtBrowser = allowCacheAtBrowser; }
		private void setSecureAccessToWebServer(String secureAccessToWebServer) {this.secureAccessToWebServer = secureAccessToWebServer; }
		/**
		 * Appends only if no equal entry (by equals) is already present, so repeated calls keep a
		 * single copy in first-added order.
		 */
		public void addTrustedRoot(String fileName) {
			if(!this.trustedRootsFileList.contains(fileName)) {
				this.trustedRootsFileList.addElement(fileName);
			}
		}
		/**
		 * Replaces the whole list. A null array empties it. Unlike addTrustedRoot, duplicates in
		 * the array are kept, e.g. {"a","a"} stores two entries.
		 */
		public void setTrustedRootsFileList(String[] trFiles) {
			this.trustedRootsFileList.removeAllElements();
			if(null!=trFiles) {
				int len=trFiles.length;
				for(int ii=0;ii<len;ii++) {
					this.trustedRootsFileList.addElement(trFiles[ii]);
				}
			}
		}
		private void setEnableAuthentication(String enableAuthentication) {this.enableAuthentication = enableAuthentication;}
                // pathrule settings
		public void setPathruleEnable(String enable) { this.pathruleEnable = enable; }
		public void setPathruleMultihomeMaster(String enable) { this.pathruleMultihomeMaster = enable; }
		public void setPathruleSubpath(String enable) { this.pathruleSubpath = enable; }
		public void setPathruleType(String type) { this.pathruleType = type; }
		public void setPathruleStrip(String strip) { this.pathruleStrip = strip; }
		public void setCustomLoginPage(String customLoginPage) { this.customLoginPage = customLoginPage; }
		/**
		 * Skips a parameter already present (by equals). Insertion order is kept.
		 */
		public void addUnhandledParam(String param) {
			if(!this.unhandledParam.contains(param)){
				this.unhandledParam.addElement(param);
			}
		}
		/**
		 * Clears the list first. A null array leaves it empty, and duplicates in the array are not
		 * filtered.
		 */
		public void setUnhandledParam(String[] s) {
			this.unhandledParam.removeAllElements();
			if(null!=s) {
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.unhandledParam.addElement(s[ii]);
				}
			}
		}
		/**
		 * Skips a profile already present (by equals). Insertion order is kept.
		 */
		public void addAuthProfile(String profile) {
			if(!this.authProfile.contains(profile)){
				this.authProfile.addElement(profile);
			}
		}
		/**
		 * Clears the list first. A null array leaves it empty, and duplicates in the array are not
		 * filtered.
		 */
		public void setAuthProfile(String[] s) {
			this.authProfile.removeAllElements();
			if(null!=s){
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.authProfile.addElement(s[ii]);
				}
			}
		}
		/**
		 * Skips an address already present (by equals). Insertion order is kept.
		 */
		public void addWebserverAddress(String address) {
			if(!this.webserverAddress.contains(address)){
				this.webserverAddress.addElement(address);
			}
		}
		/**
		 * Clears the list first. A null array leaves it empty, and duplicates in the array are not
		 * filtered.
		 */
		public void setWebserverAddress(String[] s) {
			this.webserverAddress.removeAllElements();
			if(null!=s) {
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.webserverAddress.addElement(s[ii]);
				}
			}
		}
		/**
		 * Skips an address already present (by equals). Insertion order is kept.
		 */
		public void addProxyAddress(String address) {
			if(!this.proxyAddress.contains(address)) {
				this.proxyAddress.addElement(address);
			}
		}
		/**
		 * Clears the list first. A null array leaves it empty, and duplicates in the array are not
		 * filtered.
		 */
		public void setProxyAddress(String[] s) {
			this.proxyAddress.removeAllElements();
			if(null!=s) {
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.proxyAddress.addElement(s[ii]);
				}
			}
		}
		public void setComplete(boolean complete) { this.acceleratorComplete = complete; }
		//------------------------------ Getters
		public String getName() { return(this.name); }
		public String getDnsName() { return(this.dnsName); }
		public String getEnabled() { return(this.enabled); }
		public String getWebserverPort() { return(this.webserverPort); }
		private String getSendXForwardedFor() { return(this.sendXForwardedFor); }
		private String getFillHostHeaderType() { return(this.fillHostHeaderType); }
		private String getAltHostName() { return(this.altHostName); }
		private String getHostMismatchError() { return(this.hostMismatchError); }
		public String getProxyPort() { return(this.proxyPort); }
		public String getSslPort() { return(this.sslPort); }
		public String getSslKeyID() { return(this.sslKeyID); }
		private String getTunnelTraffic() { return(this.tunnelTraffic); }
		private String getTunnelOnlySSL() { return(this.tunnelOnlySSL); }
		public String getAuthMaxIdleTime() { return(this.authMaxIdleTime); }
		public String getCookieDomain() { return(this.cookieDomain); }
		public String getAuthenticateOnlyRestricted() { return(this.authenticateOnlyRestricted); }
		public String getForwardAuthentication() { return(this.forwardAuthentication); }
		public String getAuthenticateOverHttp() { return(this.authenticateOverHttp); }
		public String getPromptOnFailure() { return(this.promptOnFailure); }
		public String getMultipleProfileRule() { return(this.multipleProfileRule); }
		public String getInteractiveHandshake() { return(this.interactiveHandshake); }
		public String getAcceptAnyRoot() { return(this.acceptAnyRoot); }
		public String getEnableSslizer() { return(this.enableSslizer); }
		private String getAllowCacheAtBrowser() { return(this.allowCacheAtBrowser); }
		private String getSecureAccessToWebServer() { return(this.secureAccessToWebServer); }
		/**
		 * Returns null, not an empty array, when no trusted roots are stored, so callers must
		 * check for null. A non-empty result is a new array, so changing it does not change this
		 * accelerator.
		 */
		public String[] getTrustedRootsFileList() {
			String[] trFiles=null;
			int len=this.trustedRootsFileList.size();
			if(0!=len) {
				trFiles=new String[len];
				for(int ii=0;ii<len;ii++) {
					trFiles[ii]=(String)this.trustedRootsFileList.elementAt(ii);
				}
			}
			return(trFiles);
		}
		public String getEnableAuthentication() { return(this.enableAuthentication); }
		public String getPathruleEnable() { return(this.pathruleEnable); }
		public String getPathruleMultihomeMaster() { return(this.pathruleMultihomeMaster); }
		public String getPathruleSubpath() { return(this.pathruleSubpath); }
		public String getPathruleType() { return(this.pathruleType); }
		public String getPathruleStrip() { return(this.pathruleStrip); }
		public String getCustomLoginPage() { return(this.customLoginPage); }
		/**
		 * Returns null when the list is empty, otherwise a new array in insertion order.
		 */
		public String[] getUnhandledParam() {
			String[] s=null;
			int len=this.unhandledParam.size();
			if(0!=len)
			{
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.unhandledParam.elementAt(ii);
				}
			}
			return(s);
		}
		/**
		 * Returns null when the list is empty, otherwise a new array in insertion order.
		 */
		public String[] getAuthProfile() {
			String[] s=null;
			int len=this.authProfile.size();
			if(0!=len) {
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.authProfile.elementAt(ii);
				}
			}
			return(s);
		}
		/**
		 * Returns null when the list is empty, otherwise a new array in insertion order.
		 */
		public String[] getWebserverAddress() {
			String[] s=null;
			int len=this.webserverAddress.size();
			if(0!=len) {
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.webserverAddress.elementAt(ii);
				}
			}
			return(s);
		}
		/**
		 * Returns null when the list is empty, otherwise a new array in insertion order.
		 */
		public String[] getProxyAddress() {
			String[] s=null;
			int len=this.proxyAddress.size();
			if(0!=len){
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.proxyAddress.elementAt(ii);
				}
			}
			return(s);
		}
		public boolean isComplete() { return(this.acceleratorComplete); }
		/**
		 * Fills every setting with a default, so a new accelerator never has a null setting or
		 * list.
		 */
		private WebserverAccelerator(String name) {
			// The Vectors are created first because the add and set list methods use them without
			// a null check.
			this.unhandledParam = new Vector();
			this.authProfile = new Vector();
			this.webserverAddress = new Vector();
			this.proxyAddress = new Vector();
			this.trustedRootsFileList = new Vector();
			setName(name);
			setDnsName("");
			// Yes/no and choice defaults come from IChain.getString, not literals. Code that tests
			// these settings must compare against the same IChain.getString keys.
			setEnabled(IChain.getString("YES"));
			// Ports are stored as strings. Both the web server and accelerator ports default to
			// "80", and SSL to "443".
			setWebserverPort("80");
			setSendXForwardedFor(IChain.getString("NO"));
			setFillHostHeaderType(IChain.getString("AAD_ALTERNATE_HOST"));
			setAltHostName("");
			setHostMismatchError(IChain.getString("YES"));
			setProxyPort("80");
			setSslPort("443");
			setSslKeyID(IChain.getString("AUTO_STR"));
			setTunnelTraffic(IChain.getString("NO"));
			setTunnelOnlySSL(IChain.getString("NO"));
			setAuthMaxIdleTime("3");
			setCookieDomain("");
			setForwardAuthentication(IChain.getString("NO"));
			setAuthenticateOnlyRestricted(IChain.getString("NO"));
			setAuthenticateOverHttp(IChain.getString("NO"));
			setPromptOnFailure(IChain.getString("NO"));
			setMultipleProfileRule(IChain.getString("SUMMARY_OR_PROFILES"));
			setInteractiveHandshake(IChain.getString("NO"));
			setAcceptAnyRoot(IChain.getString("NO"));
			setEnableSslizer(IChain.getString("NO"));
			setEnableAuthentication(IChain.getString("NO"));
                        // pathrule defaults
			setPathruleEnable(IChain.getString("NO"));
			setPathruleMultihomeMaster("");
			setPathruleSubpath("");
			setPathruleType(IChain.getString("STARTS_WITH"));
			setPathruleStrip(IChain.getString("NO"));
			setCustomLoginPage("");
			// A new accelerator starts out marked complete.
			setComplete(true);
			setAllowCacheAtBrowser(IChain.getString("NO"));
			setSecureAccessToWebServer(IChain.getString("NO"));
		}
	}
}
