/*
 * Encrypts, decrypts and hashes a file through a set of fixed-name files kept in that file's own
 * directory. createEncryptedFile encrypts the file into distfile.ted with a key from
 * SecurityEngine. It stores the key length and encoded key in secret.ted and any cipher parameters
 * in cyrptoParam.ted, and can also write a digest to digest.ted. createDecryptedFile reads
 * secret.ted and cyrptoParam.ted back to decrypt distfile.ted into the given file, so it expects
 * both to exist. createDigestFile hashes the file itself through calcDigest, and I/O and security
 * failures surface as AgentException.
 */
package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;

public class TEDAgentSecurity
{
	public static final void createDecryptedFile(File file)
		throws AgentException
	{
		File dir = file.getParentFile();
		File secretFile = new File(dir, "secret.ted");
		File cryptoParFile = new File(dir, "cyrptoParam.ted");
		File distFile = new File(dir, "distfile.ted");
		FileInputStream in = null;
		FileOutputStream out = null;
		DataInputStream secIn =  null;

		try
		{
			// secret.ted holds a 4-byte int followed by the encoded key, so the key size comes
			// from the file length: a 20-byte file gives a 16-byte key.
			int secLen = (int) secretFile.length() - 4;    // minus the leading int
			byte[] secret = new byte[secLen];
			secIn = new DataInputStream(new FileInputStream(secretFile));
			// The stored key length is read only to skip past it; its value is not used.
			secIn.readInt();
			secIn.readFully(secret);
			TEDUtil.close(secIn);

			byte[] cryptoParam = new byte[(int) cryptoParFile.length()];
			secIn = new DataInputStream(new FileInputStream(cryptoParFile));
			secIn.readFully(cryptoParam);
			TEDUtil.close(secIn);
			secIn = null;
			in = new FileInputStream(distFile);
			out = new FileOutputStream(file);


				SecurityEngine se = SecurityEngine.getInstance();
				se.decrypt(in, out, secret, cryptoParam);
			}
		catch(GeneralSecurityException ex)
		{
			throw new AgentException(false, ex, "Security exception during encryption.");
		}
		catch(IOException ex)
		{
			throw new AgentException(false, ex, "IO error.");
		}
		finally
		{
			TEDUtil.close(in);
			TEDUtil.close(out);
			TEDUtil.close(secIn);
		}
	}


	public static final void createEncryptedFile(File file, int keyLen, String digestAlgorithm)
		throws AgentException
	{
		File dir = new File(file.getParent());
		File secretFile = new File(dir, "secret.ted");
		File distFile = new File(dir, "distfile.ted");
		File digestFile = new File(dir, "digest.ted");
		File cryptoParFile = new File(dir, "cyrptoParam.ted");
		FileInputStream in = null;
		FileOutputStream out = null;
		DataOutputStream secOut = null;

		try
		{
			FilterOutputStream fos = null;


				SecurityEngine se = SecurityEngine.getInstance();
				SecretKey sk = se.getSecretKey(keyLen);
				if (sk == null)
				{
					throw new AgentException(false, null, "Secret key is null for key strength of "+keyLen);
				}

				in = new FileInputStream(file);
				out = new FileOutputStream(distFile);
				byte[] cryptoParam = null;
				if (digestAlgorithm == null)
				{
					cryptoParam = se.encrypt(in, out, sk);
				}
				else
				{
					MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
					// The digest stream hashes bytes as they are written to distfile.ted. This
					// means digest.ted holds the digest of the ciphertext, unlike
					// createDigestFile, which hashes the plaintext.
					fos = new DigestOutputStream(out, md);
					cryptoParam = se.encrypt(in, fos, sk);
					// Closing the filter stream also closes out, so out is cleared to keep the
					// finally block from closing it a second time.
					fos.close();
					out = null;

					secOut = new DataOutputStream(new FileOutputStream(digestFile));
					byte[] digest = md.digest();
					secOut.write(digest);
					TEDUtil.close(secOut);
				}

			// Writes the same layout that createDecryptedFile expects: the key length as a 4-byte
			// int, then the encoded key bytes.
			secOut = new DataOutputStream(new FileOutputStream(secretFile));
			secOut.writeInt(keyLen);
			secOut.write(sk.getEncoded());

			// secOut is reused for the parameter file, so the secret.ted stream must be closed
			// first. When encrypt returns null, no cyrptoParam.ted is written.
			if (cryptoParam != null)
			{
				TEDUtil.close(secOut);
				secOut = new DataOutputStream(new FileOutputStream(cryptoParFile));
				secOut.write(cryptoParam);
			}
		}
		catch(GeneralSecurityException ex)
		{
			throw new AgentException(false, ex, "Security exception during encryption.");
		}
		catch(IOException ex)
		{
			throw new AgentException(false, ex, "IO error.");
		}
		finally
		{
			TEDUtil.close(in);
			TEDUtil.close(out);
			TEDUtil.close(secOut);
		}
	}

	public static final void createDigestFile(File file, String digestAlgorithm)
		throws AgentException
	{
		File dir = new File(file.getParent());
		File digestFile = new File(dir, "digest.ted");
		FileInputStream in = null;
		FileOutputStream out = null;

		try
		{
			in = new FileInputStream(file);
			byte[] digest = TEDAgentSecurity.calcDigest(in, digestAlgorithm);
			// The input is closed and nulled before digest.ted is opened, so finally only closes
			// streams that are still open.
			in.close();
			in = null;
			out = new FileOutputStream(digestFile);
			out.write(digest);
		}
		catch(DigestException ex)
		{
			throw new AgentException(false, ex, "Error writing digest.");
		}
		catch(IOException ex)
		{
			throw new AgentException(false, ex, "IO error.");
		}
		finally
		{
			TEDUtil.close(in);
			TEDUtil.close(out);
		}
	}


	public static final byte[] calcDigest(InputStream in, String digestAlgorithm)
		throws IOException, DigestException
	{
		try
		{
			int read = 0;
			byte[] buffer = new byte[4096 * 4];
			DigestInputStream dis = new DigestInputStream(in, MessageDigest.getInstance(digestAlgorithm));
			// Reading to end of stream pushes every byte through the digest; the contents of the
			// 16384-byte buffer are discarded.
			read = dis.read(buffer);
			while (read != -1)
				read = dis.read(buffer);
			MessageDigest md = dis.getMessageDigest();
			return md.digest();
		}
		catch(NoSuchAlgorithmException e)
		{
			// An unknown algorithm name is turned into DigestException, which createDigestFile
			// reports as an AgentException.
			throw new DigestException("Error writing digest, bad digest type.");
		}
	}
}
