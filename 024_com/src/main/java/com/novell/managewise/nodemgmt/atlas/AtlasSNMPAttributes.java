/*
 * Adapts an Atlas SNMPAttribs object to the SNMPAttributes interface: each getter and setter
 * forwards straight to the wrapped object, and saveChanges forwards to its setSNMPAttributes.
 * MWNodePropertySnapin wraps the results of the view's effective and global SNMP lookups in this
 * class.
 */
package com.novell.managewise.nodemgmt.atlas;

import com.novell.managewise.maps.atlasapi.SNMPAttribs;
import com.novell.managewise.nodemgmt.SNMPAttributes;

public class AtlasSNMPAttributes implements SNMPAttributes {

	/**
	 * The wrapped Atlas attributes; every method reads or writes through it, so this class keeps
	 * no values of its own.
	 */
	SNMPAttribs atlasAttribs;

	/**
	 * Package-private; the snapin in this package calls it only with a non-null SNMPAttribs,
	 * because its functors return null rather than wrap a null.
	 */
	AtlasSNMPAttributes(SNMPAttribs atlAttribs) {
		this.atlasAttribs = atlAttribs;
	}

	public boolean getUseCustomCommData() {
		return atlasAttribs.useCustomCommData();
	}

	public void setUseCustomCommData(boolean useCustomCommData) {
		atlasAttribs.setCustomCommData(useCustomCommData);
	}

	public  boolean getUseCustomAuthData() {
		return atlasAttribs.useCustomAuthData();
	}

	public  void setUseCustomAuthData(boolean useCustomAuthData) {
		atlasAttribs.setCustomAuthData(useCustomAuthData);
	}

	public  int getIPPort() {
		return atlasAttribs.getIPPort();
	}

	public void setIPPort(int newPort) {
		atlasAttribs.setIPPort(newPort);
	}

	public int getIPXPort() {
		return atlasAttribs.getIPXPort();
	}

	public  void setIPXPort(int newPort) {
		atlasAttribs.setIPXPort(newPort);
	}

	public int getTimeout() {
		return atlasAttribs.getTimeout();
	}

	public  void setTimeout(int timeoutInSeconds) {
		atlasAttribs.setTimeout(timeoutInSeconds);
	}

	/**
	 * The interface's retry count maps onto the Atlas number-of-retries field; the names differ
	 * but the value passes through unchanged.
	 */
	public  int getRetryCount() {
		return atlasAttribs.getNumberOfRetries();
	}

	public void setRetryCount(int retries) {
		atlasAttribs.setNumberOfRetries(retries);
	}

	public int getReadAuthenticationType() {
		return  atlasAttribs.getReadAuthentication();
	}

	public  void setReadAuthenticationType(int authType) {
		atlasAttribs.setReadAuthentication(authType);
	}

	public  int getWriteAuthenticationType() {
		return atlasAttribs.getWriteAuthentication();
	}

	public  void setWriteAuthenticationType(int authType) {
		atlasAttribs.setWriteAuthentication(authType);
	}

	public  String getReadCommunityString() {
		return atlasAttribs.getReadCommunityString();
	}

	public  void setReadCommunityString(String roString) {
		atlasAttribs.setReadCommunityString(roString);
	}

	public  String getWriteCommunityString() {
		return atlasAttribs.getWriteCommunityString();
	}

	public  void setWriteCommunityString(String rwString) {
		atlasAttribs.setWriteCommunityString(rwString);
	}

	public  String[] getSupportedMIBs() {
		return atlasAttribs.getMIBs();
	}

	public  void setSupportedMIBs(String[] mibNames) {
		atlasAttribs.setMIBs(mibNames);
	}

	/**
	 * The setters only hand values to the wrapped object; this is the one method that calls
	 * setSNMPAttributes, which the interface documents as the save step.
	 */
	public void saveChanges() {
		atlasAttribs.setSNMPAttributes();
	}
}
