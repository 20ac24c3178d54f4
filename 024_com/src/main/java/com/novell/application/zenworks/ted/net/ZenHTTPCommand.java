package com.novell.application.zenworks.ted.net;

import java.io.IOException;
import java.io.InputStream;

/**
 *	Generic command to process one HTTP command.
 */
public interface ZenHTTPCommand
	{
	/**
	 * Returns the document that results from processing this command.
	 */
	InputStream getDocument() throws IOException;

	InputStream getDocument(String referer) throws IOException;
	} //public interface ZenHTTPCommand
