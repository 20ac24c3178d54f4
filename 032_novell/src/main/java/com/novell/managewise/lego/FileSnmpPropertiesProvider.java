package com.novell.managewise.lego;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;

/**
  * The protocol properties of a managed object kept in a properties file (the node entries of a
  * file system namespace, named after their file). The file is read on first use; properties that
  * are set are written back to it. A file node has no global settings: its own properties serve
  * for both.
  */
public class FileSnmpPropertiesProvider implements SnmpPropertiesProvider {
	protected String m_fileName;
	protected Properties m_properties;

	public FileSnmpPropertiesProvider(String fileName) {
		m_fileName = fileName;
	}

	public synchronized Properties getProtocolProperties() {
		if (m_properties == null) {
			m_properties = new Properties();
			FileInputStream in = null;
			try {
				in = new FileInputStream(m_fileName);
				m_properties.load(in);
			} catch (IOException e) {
				LegoLog.Client.out(com.novell.utility.trace.Tracer.VERBOSE, "No protocol properties in " + m_fileName);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}
			}
		}
		return m_properties;
	}

	public Properties getGlobalProperties() {
		return getProtocolProperties();
	}

	public boolean isGlobalAuthentication() {
		return false;
	}

	public boolean isGlobalCommunication() {
		return false;
	}

	public synchronized void setProtocolProperties(Properties protocolProperties, boolean globalAuthentication, boolean globalCommunication) {
		m_properties = protocolProperties;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(m_fileName);
			protocolProperties.store(out, "Protocol Properties last updated : " + new Date());
		} catch (IOException e) {
			LegoLog.Client.out(com.novell.utility.trace.Tracer.VERBOSE, "Unable to write " + m_fileName, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
		Cache.clear();
	}
}
