package com.novell.webaccess.snapins.common;

/**
 * A page of an application's property book that writes its settings into the application's
 * configuration file when the book is saved.
 */
public interface ConfigUpdater
{
	public void updateConfigFileData(ConfigFile configFile);
}
