package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Keeps the certificates of the directory servers the data model trusts, in a key store file
 * under the security directory, and makes the SSL sockets of LDAP connections trust exactly
 * those. JNDI finds it as the LDAP socket factory through getDefault.
 */
public class CertificateManagerImpl extends SSLSocketFactory implements CertificateManager
{
	private static final char[] STORE_PASSWORD = "changeit".toCharArray();
	private static CertificateManagerImpl instance;

	private final File keyStoreFile;
	private KeyStore keyStore;
	private SSLSocketFactory factory;

	public static synchronized SocketFactory getDefault()
	{
		if (instance == null)
		{
			instance = new CertificateManagerImpl(new File(SystemConfig.getSecurityDir(), "ldapcerts.jks"));
		}
		return instance;
	}

	CertificateManagerImpl(File keyStoreFile)
	{
		this.keyStoreFile = keyStoreFile;
		try
		{
			reloadKeyStore();
		}
		catch (StandardDataModelException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public File getKeyStore()
	{
		return keyStoreFile;
	}

	public synchronized void reloadKeyStore() throws StandardDataModelException
	{
		try
		{
			keyStore = KeyStore.getInstance("JKS");
			if (keyStoreFile.isFile())
			{
				InputStream in = new FileInputStream(keyStoreFile);
				try
				{
					keyStore.load(in, STORE_PASSWORD);
				}
				finally
				{
					in.close();
				}
			}
			else
			{
				keyStore.load(null, STORE_PASSWORD);
			}
			factory = null;
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
	}

	private synchronized void save() throws InternalDataModelException
	{
		try
		{
			if (keyStoreFile.getParentFile() != null)
				keyStoreFile.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(keyStoreFile);
			try
			{
				keyStore.store(out, STORE_PASSWORD);
			}
			finally
			{
				out.close();
			}
			factory = null;
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * A factory whose sockets trust the certificates in the key store.
	 */
	private synchronized SSLSocketFactory getFactory() throws IOException
	{
		if (factory == null)
		{
			try
			{
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(keyStore);
				SSLContext ctx = SSLContext.getInstance("TLS");
				ctx.init(null, tmf.getTrustManagers(), null);
				factory = ctx.getSocketFactory();
			}
			catch (Exception e)
			{
				throw new IOException(e);
			}
		}
		return factory;
	}

	public boolean isTrusted(String host, int port) throws StandardDataModelException
	{
		X509Certificate[] certs = getCertificates(host, port);
		if (certs == null || certs.length == 0)
			return false;
		return containsCertificate(certs[0], true);
	}

	/**
	 * Checks the server's certificate against the key store file named by alias, opened with
	 * password, instead of this manager's own store.
	 */
	public boolean isTrusted(String host, int port, String alias, String password) throws StandardDataModelException
	{
		X509Certificate[] certs = getCertificates(host, port);
		if (certs == null || certs.length == 0)
			return false;
		try
		{
			KeyStore other = KeyStore.getInstance("JKS");
			InputStream in = new FileInputStream(alias);
			try
			{
				other.load(in, password == null ? null : password.toCharArray());
			}
			finally
			{
				in.close();
			}
			return other.getCertificateAlias(certs[0]) != null;
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Connects to the server and returns the certificate chain it presents, whether trusted or
	 * not.
	 */
	public X509Certificate[] getCertificates(String host, int port) throws StandardDataModelException
	{
		final List<X509Certificate> chain = new ArrayList<X509Certificate>();
		try
		{
			TrustManager recorder = new X509TrustManager()
			{
				public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException
				{
					throw new CertificateException("Not a server");
				}

				public void checkServerTrusted(X509Certificate[] certs, String authType)
				{
					for (X509Certificate c : certs)
						chain.add(c);
				}

				public X509Certificate[] getAcceptedIssuers()
				{
					return new X509Certificate[0];
				}
			};
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, new TrustManager[] {recorder}, null);
			SSLSocket socket = (SSLSocket) ctx.getSocketFactory().createSocket(host, port);
			try
			{
				socket.startHandshake();
			}
			finally
			{
				socket.close();
			}
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
		return chain.toArray(new X509Certificate[chain.size()]);
	}

	public void clearAllCertificates() throws StandardDataModelException
	{
		try
		{
			for (Enumeration<String> e = keyStore.aliases(); e.hasMoreElements();)
			{
				keyStore.deleteEntry(e.nextElement());
			}
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
		save();
	}

	/**
	 * Each certificate is kept under its SHA-1 thumbprint as alias.
	 */
	public void importCertificates(X509Certificate[] certificates) throws StandardDataModelException
	{
		try
		{
			for (X509Certificate cert : certificates)
			{
				if (keyStore.getCertificateAlias(cert) == null)
					keyStore.setCertificateEntry(thumbprint(cert), cert);
			}
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
		save();
	}

	public void removeCertificates(X509Certificate[] certificates) throws StandardDataModelException
	{
		try
		{
			for (X509Certificate cert : certificates)
			{
				String alias = keyStore.getCertificateAlias(cert);
				if (alias != null)
					keyStore.deleteEntry(alias);
			}
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
		save();
	}

	private static String thumbprint(X509Certificate cert) throws Exception
	{
		byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(cert.getEncoded());
		return com.novell.zenworks.datamodel.utils.RandomGUID.toHexString(digest);
	}

	public boolean containsCertificate(X509Certificate certificate) throws InternalDataModelException
	{
		return getCertificate(certificate) != null;
	}

	/**
	 * For a server certificate the certificate itself must be in the store; otherwise it is
	 * enough that its issuer's certificate is.
	 */
	public boolean containsCertificate(X509Certificate certificate, boolean isServer) throws InternalDataModelException
	{
		if (isServer)
			return containsCertificate(certificate);
		try
		{
			for (Enumeration<String> e = keyStore.aliases(); e.hasMoreElements();)
			{
				X509Certificate c = (X509Certificate) keyStore.getCertificate(e.nextElement());
				if (c != null && c.getSubjectX500Principal().equals(certificate.getIssuerX500Principal()))
					return true;
			}
			return containsCertificate(certificate);
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
	}

	public X509Certificate getCertificate(X509Certificate certificate) throws InternalDataModelException
	{
		try
		{
			String alias = keyStore.getCertificateAlias(certificate);
			return alias == null ? null : (X509Certificate) keyStore.getCertificate(alias);
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}
	}

	public String[] getDefaultCipherSuites()
	{
		try
		{
			return getFactory().getDefaultCipherSuites();
		}
		catch (IOException e)
		{
			return new String[0];
		}
	}

	public String[] getSupportedCipherSuites()
	{
		try
		{
			return getFactory().getSupportedCipherSuites();
		}
		catch (IOException e)
		{
			return new String[0];
		}
	}

	public Socket createSocket() throws IOException
	{
		return getFactory().createSocket();
	}

	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
	{
		return getFactory().createSocket(s, host, port, autoClose);
	}

	public Socket createSocket(String host, int port) throws IOException
	{
		return getFactory().createSocket(host, port);
	}

	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
	{
		return getFactory().createSocket(host, port, localHost, localPort);
	}

	public Socket createSocket(InetAddress host, int port) throws IOException
	{
		return getFactory().createSocket(host, port);
	}

	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
	{
		return getFactory().createSocket(address, port, localAddress, localPort);
	}
}
