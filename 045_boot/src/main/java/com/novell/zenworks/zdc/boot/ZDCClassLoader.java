/*
 * Builds a class loader over the jars under the Java lib directory taken from BootConfig.
 * buildDirectoryList must run first to fix the directories, then findAllJars collects URLs in a
 * fixed order: lib jars, the lib directory itself, then system, version-specific and platform
 * jars. A URLClassLoader searches its URLs in that order, so earlier entries win on duplicate
 * class names.
 */
package com.novell.zenworks.zdc.boot;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ZDCClassLoader {
	private List<File> directories = new ArrayList<File>();
	private File sysLibDirectory;
	private File verLibDirectory;
	private File platformLibDirectory;

	public ClassLoader setupClassLoader() {
		buildDirectoryList();
		URLClassLoader classLoader = new URLClassLoader(findAllJars());
		// Set as context loader so code that loads through the current thread's context class
		// loader also sees these jars.
		Thread.currentThread().setContextClassLoader(classLoader);

		Security.getProviders();

		return classLoader;
	}

	protected void buildDirectoryList() {
		directories.add(BootConfig.getJavaLibDirectory());

		sysLibDirectory = new File(BootConfig.getJavaLibDirectory(), "system");

		platformLibDirectory = new File(sysLibDirectory, BootConfig.isWindows() ? "windows" : "linux");

		verLibDirectory = new File(BootConfig.getJavaLibDirectory(), BootConfig.getZCMVersionForZDC());

		if (!verLibDirectory.exists()) {
			verLibDirectory = new File(BootConfig.getJavaLibDirectory(), "default");
		}

	}

	private void _findAllJars(
			final File directory,
			final Vector<URL> urls) {
		File[] files = directory.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				return pathname.getName().endsWith(".jar");
			}
		});

		// listFiles returns null when the directory is missing or unreadable, so absent folders
		// add no URLs.
		if (files == null) {
			return;
		}
		for (int i = files.length - 1; i >= 0; i--) {
			try {
				urls.add(files[i].toURL());
			} catch (MalformedURLException e) {
				// swallow
			}
		}
	}

	private URL[] findAllJars() {
		Vector<URL> jars = new Vector<URL>();

		for (File directory : directories) {
			_findAllJars(directory, jars);
			try {
				// Adding the directory itself lets loose class and resource files there be found,
				// after its jars.
				jars.add(directory.toURL());
			} catch (MalformedURLException e) {
				// Swallow
			}
		}

		_findAllJars(sysLibDirectory, jars);
		_findAllJars(verLibDirectory, jars);
		_findAllJars(platformLibDirectory, jars);

		URL[] urls = new URL[jars.size()];

		jars.toArray(urls);

		return urls;
	}
}
