/*
 * Wraps a byte array as an InputStreamFactory. Each getInputStream call returns a new
 * ByteArrayInputStream that reads the same array from its first byte.
 */
package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

final class ByteStreamFactory implements InputStreamFactory {

    private byte[] m_bytes;

	public ByteStreamFactory (byte[] bytes) {
		m_bytes = bytes;
	}

	public InputStream getInputStream() {
		return new ByteArrayInputStream(m_bytes);
	}

}
