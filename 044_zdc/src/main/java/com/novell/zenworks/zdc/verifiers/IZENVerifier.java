package com.novell.zenworks.zdc.verifiers;

import com.novell.zenworks.zdc.config.Configuration;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import org.jdom.Element;

/**
 * All verifiers need to implement this interface.
 *
 */
public interface IZENVerifier
{
	/**
	 * @return Name of ZENworks verfier.
	 */
	String getName();

	/**
	 * @return Display name for ZENworks verfier.
	 */
	String getDisplayName();

	/**
	 * @return A path inside zip archive file where collected data should be
	 *         kept.
	 */
	String getDataPath();
	
	/**
	 * Path inside the zip archive where audit data is kept.
	 */
	String getAuditDataPath();

	/**
	 * @return true if verifier needs to use data model session to connect to
	 *         ZENworks database.
	 */
	boolean needDatamodelSession();

	/**
	 * @return true if verifier collects data for verification.
	 */
	boolean doesCollectData();

	/**
	 * Return String value of the specified attribute
	 */
	String getAttribute(String name, String def);

	/**
	 * Stores the verifier configuration. Attribute lookups, including the id, depend on it.
	 */
	void load(Element verifer_conf, final Configuration zdc_conf) throws Exception;

	/**
	 * Invokes only once
	 */
	void initialize() throws Exception;

	/**
	 * Writes the collected data as an XML document to the stream.
	 */
	void collect(OutputStream os) throws Exception;

	/**
	 * Called during verification.
	 *
	 * @param data_in_stream
	 *            - XML stream containing baseline data.
	 */
	void verify(InputStream data_in_stream) throws Exception;

	/**
	 * Writes the report into the folder and returns the created file.
	 */
	File saveReport(File target_folder) throws Exception;

	File saveAuditReport(File target_folder) throws Exception;
}
