/*
 * Declares one method that supplies an InputStream and may throw IOException.
 */
package com.novell.application.zenworks.io;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamFactory 
{
	public InputStream getInputStream() throws IOException;
}
