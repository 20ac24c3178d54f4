/*
 * Declares one method that supplies an OutputStream and may throw IOException.
 */
package com.novell.application.zenworks.io;

import java.io.IOException;
import java.io.OutputStream;

public interface OutputStreamFactory 
{
	public OutputStream getOutputStream() throws IOException;
}
