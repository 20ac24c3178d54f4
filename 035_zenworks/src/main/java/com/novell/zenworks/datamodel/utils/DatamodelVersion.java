/*
 * Lazily creates a single instance that reads the first line of the datamodel-version file in the
 * default configuration directory and exposes it as the version. A missing file or a read error
 * leaves the version null and is only logged.
 */
package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.logger.MessageLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Singleton class to hold the datamodel version information, which is deployed as a file into the ZenConfig folder.
 */
public class DatamodelVersion {
	private static final String ComponentName="DatamodelVersion";
	private static final String filename="datamodel-version";
	
    private static volatile DatamodelVersion instance = null;
    private String version;
    
    public static DatamodelVersion getInstance() {
		// Double-checked locking: volatile makes the fully constructed instance visible to threads
		// that skip the lock.
		if(instance == null) {
			synchronized(DatamodelVersion.class) {
				if(instance == null) {
					instance = new DatamodelVersion();
				}
			}
		}
		return instance;
    }
    
    public String getVersion(){
    	return version;
    }
    
	private DatamodelVersion() {
		File file = new File(DataModelConfiguration.getDefaultConfDir(), filename);
		
		BufferedReader br=null;
		try {
			if(file.exists() && file.isFile()) {
				br = new BufferedReader(new FileReader(file));
				// Only the first line is kept, and an empty file leaves the version null.
				version = br.readLine();
				br.close();
				// The reader is set to null after closing so that the finally block closes it only
				// when an exception came first.
				br=null;
			}
			else {
				MessageLogger.debugAlways(ComponentName,"Could not read datamodel version file.");
			}
		} catch (IOException e) {
			MessageLogger.debugAlways(ComponentName,"Could not read datamodel version file.");
			MessageLogger.debugAlways(ComponentName, e);
		} finally {
			if(br != null){
				try {
					br.close();
				}
				catch (IOException e) {}
			}
		}
		MessageLogger.debug(ComponentName, "Read datamodel version: " + version);
	}
}
