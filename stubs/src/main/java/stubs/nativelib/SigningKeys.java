/*
 * Stand-in for the signing key set-up and the secure signing of the crypto library JNINICI
 * (stubs/src/main/native/JNINICI.c calls these methods for NativeNICI.SetupKeys and
 * SecureSigning). The callers name what they work on: the JKS key store shipped.str, store
 * password "password", whose certificate "cakey" the security classes trust, in the folder of the
 * system property secure.sig.dir.ted (else securesig under ted.home, else under the working
 * folder); and the jars that must carry that signature: the jar of the security classes
 * (NICICipher's) and the loader's ZCommon.jar on the class path. setupKeys makes the cakey key
 * pair with its self-signed certificate; secureSigning signs those jars with it. The JDK's keytool
 * and jarsigner do the work. The context file secure.sig that the key generators open is not made:
 * no file says what it holds.
 */
package stubs.nativelib;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class SigningKeys
{
	public static final String STORE = "shipped.str";
	public static final String ALIAS = "cakey";
	public static final String PASSWORD = "password";
	public static final String SECURITY_CLASS = "com/novell/application/zenworks/security/NICICipher.class";
	public static final String LOADER_JAR = "ZCommon.jar";

	/** The folder of shipped.str. */
	public static File directory()
	{
		String dir = System.getProperty("secure.sig.dir.ted");
		if (dir != null)
			return new File(dir);
		return new File(System.getProperty("ted.home", "."), "securesig");
	}

	/** Makes the cakey key pair in shipped.str, unless the store already holds it; 0, or -1 on failure. */
	public static int setupKeys() throws IOException, InterruptedException
	{
		File dir = directory();
		File store = new File(dir, STORE);
		if (store.isFile() && run(new String[] { tool("keytool"), "-list", "-keystore", store.getPath(), "-storepass", PASSWORD,
			"-alias", ALIAS }) == 0)
		{
			System.out.println(ALIAS + " is already in " + store);
			return 0;
		}
		if (!dir.isDirectory() && !dir.mkdirs())
		{
			System.out.println("Unable to create " + dir);
			return -1;
		}
		int rc = run(new String[] { tool("keytool"), "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
			"-dname", "CN=" + ALIAS, "-validity", "3650", "-ext", "bc:c", "-keystore", store.getPath(), "-storetype", "JKS",
			"-storepass", PASSWORD, "-keypass", PASSWORD });
		System.out.println(rc == 0 ? ALIAS + " made in " + store : "Unable to make " + ALIAS + " in " + store);
		return rc == 0 ? 0 : -1;
	}

	/** Signs the jars that must carry the cakey signature; 0, or -1 when there is none or a signing fails. */
	public static int secureSigning() throws IOException, InterruptedException
	{
		File store = new File(directory(), STORE);
		if (!store.isFile())
		{
			System.out.println("No " + STORE + " in " + directory() + ": make the keys first");
			return -1;
		}
		Set jars = new LinkedHashSet();
		URL security = SigningKeys.class.getClassLoader().getResource(SECURITY_CLASS);
		if (security != null && "jar".equals(security.getProtocol()))
		{
			String file = security.getFile();
			jars.add(new File(URLDecoder.decode(file.substring("file:".length(), file.indexOf("!/")), "UTF-8")).getCanonicalFile());
		}
		else
			System.out.println("The security classes are not in a jar: " + security);
		StringTokenizer path = new StringTokenizer(System.getProperty("java.class.path", ""), File.pathSeparator);
		while (path.hasMoreTokens())
		{
			File entry = new File(path.nextToken());
			if (entry.getName().equalsIgnoreCase(LOADER_JAR) && entry.isFile())
				jars.add(entry.getCanonicalFile());
		}
		if (jars.isEmpty())
		{
			System.out.println("No jar to sign: no " + LOADER_JAR + " on the class path");
			return -1;
		}
		int result = 0;
		for (java.util.Iterator i = jars.iterator(); i.hasNext();)
		{
			File jar = (File) i.next();
			int rc = run(new String[] { tool("jarsigner"), "-keystore", store.getPath(), "-storetype", "JKS", "-storepass", PASSWORD,
				"-keypass", PASSWORD, jar.getPath(), ALIAS });
			System.out.println(rc == 0 ? jar + " signed with " + ALIAS : "Unable to sign " + jar);
			if (rc != 0)
				result = -1;
		}
		return result;
	}

	/** A tool of the running JDK. */
	private static String tool(String name)
	{
		File bin = new File(System.getProperty("java.home"), "bin");
		File tool = new File(bin, name);
		return tool.isFile() ? tool.getPath() : name;
	}

	/** Runs a command; its output goes to the log on failure. */
	private static int run(String[] command) throws IOException, InterruptedException
	{
		ProcessBuilder builder = new ProcessBuilder(command);
		builder.redirectErrorStream(true);
		Process process = builder.start();
		List output = new ArrayList();
		BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
		for (String line; (line = in.readLine()) != null;)
			output.add(line);
		int rc = process.waitFor();
		if (rc != 0)
			for (int i = 0; i < output.size(); i++)
				System.out.println(output.get(i));
		return rc;
	}
}
