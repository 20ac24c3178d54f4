/*
 * Extracts a zip found on the class path into a "migrate" directory beside it and removes that
 * tree afterwards. The constructor resolves the zip and creates the directory. unzip opens the
 * archive into the shared migZip field, which unZipFile reads while copying each entry, and closes
 * it when done. The getters derive per-database paths under the migrate directory, and cleanup
 * deletes it.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * This class creates the necessary directory structures for the
 * Inventory Migration utilities by extracting the migration zip file,
 * and deletes them again on cleanup.
 */

class MigUnzip {

	ZipFile migZip = null;
	private static final int BUFFER_SIZE = 1024;
	String migDir = null;
	File migrateDir  = null;
	File zipFileDir = null;
	private URL url = null;

	// CONSTRUCTOR (one and only)
	public MigUnzip(String migFileName) throws java.io.IOException, FileNotFoundException {
	
		// The class loader resolves migFileName; the zip's parent directory becomes the base for
		// the migrate directory.
		url = this.getClass().getClassLoader().getResource(migFileName);
		zipFileDir = (new File(urlPath())).getParentFile();

		migrateDir = new File( zipFileDir, "migrate");
		migrateDir.mkdirs();
		migDir = migrateDir.getAbsolutePath();
	}

	private String urlPath() {
		try {
			// Converting through a URI decodes escaped characters such as %20; getFile is the
			// fallback when the URI can't become a File.
			return new File(url.toURI()).getPath();
		}
		catch (Exception e) {
			return url.getFile();
		}
	}

	/**
	 * Deletes the migration directory and everything below it.
	 */

	public void cleanup() {
		cleanup(migrateDir);
	}

	public void cleanup(File migrateDir) {

		// Every child, file or directory, is removed through either the direct delete or the
		// recursive call. The directory itself is deleted last, because deleting a non-empty
		// directory fails.
		if (migrateDir.isDirectory()) {
			File[] files = migrateDir.listFiles( 
					new FilenameFilter() {
							public boolean accept(File dir, String name) { 
								return dir.isFile();
							}
					} );

			for (int i = 0; i < files.length; i++) {
				delete(files[i]);
			}

			File[] dirs = migrateDir.listFiles( 
					new FilenameFilter() {
							public boolean accept(File dir, String name) { 
								return dir.isDirectory();
							}
					} );

			for (int i = 0; i < dirs.length; i++) {
				cleanup(dirs[i]);
			}
		}
		delete(migrateDir);
	}
	
	public void cleanup(String path) {
		cleanup(new File(path));
	}

	/**
	 *  This is to ensure that at least various attempts are made to delete a file. This
	 *  is to ensure that a transient error does not cause inability to delete a file.
	 */
	private boolean delete(File f) {
		boolean retVal = false;
		int tries = 5;

		// Up to five attempts, with a one-second pause after each failure, so a file that never
		// deletes costs about five seconds.
		while (tries-- > 0) {
			retVal = f.delete();
			if (retVal)
				break;
			try {
				Thread.sleep(1000);
			}
			catch (InterruptedException e) {}
		}
		return retVal;
	}

	public String getGenSqlMigBaseDir(int dbType) {
		// Only 0 selects the sybase tree; any other value, including negatives, selects oracle.
		switch(dbType) {
			case 0:
				//sybase
				return new File(migDir, "sybase").getAbsolutePath();
			default:
				//oracle
				return new File(migDir, "oracle").getAbsolutePath();
		}
	}

	public String getMigBaseDir(int dbType) {
		switch(dbType) {
			case 0:
				//sybase
				return new File(migDir, "sybase/output").getAbsolutePath();
			default:
				//oracle
				return new File(migDir, "oracle/output").getAbsolutePath();
		}
	}

	public String getMigrateDir() {
		return migDir;
	}
	
	public String getZipFileDir() {
		return zipFileDir.getAbsolutePath();
	}

	private int min(int arg1, int arg2) {
		if (arg1 >= arg2) 
			return arg2;
		else
			return arg1;
	}

	private void unZipFile(ZipEntry zipFileEntry)  throws IOException, ZipException {

		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		String eName = zipFileEntry.getName();
		
		try {
			//read
			bis = new BufferedInputStream(migZip.getInputStream(zipFileEntry), BUFFER_SIZE);
			//create
			File newFile = new File(migDir, eName);
			
			//write
			bos = new BufferedOutputStream(new FileOutputStream(newFile), BUFFER_SIZE);

			//copy
			byte b[] = new byte[BUFFER_SIZE];
			int zipFileSize = (int)zipFileEntry.getSize();
			int checkSize = 0, nBytes = zipFileSize;
			// nBytes limits the copy to the entry's recorded size. For 2500 bytes it reads 1024,
			// 1024, then 452.
			while (nBytes > 0 && (checkSize = bis.read(b, 0, min(BUFFER_SIZE, nBytes)))!= -1) {
					bos.write(b, 0, checkSize);
					nBytes = nBytes - checkSize;
			}
		}
		catch (IOException e) {
			throw e;
		}
		finally {
			if (bos != null)
				bos.close();
			if (bis != null)
				bis.close();
		}
	}

	public void unzip() throws IOException, ZipException, FileNotFoundException {
		//Open the migration zip
		migZip = new ZipFile(urlPath());
		ZipFile zipFile = migZip;
		ZipEntry ze = null;
		Enumeration contents = zipFile.entries();

		try {
		while(contents.hasMoreElements()) {
			ze = (ZipEntry) contents.nextElement();
			String eName = ze.getName();
			// Directory entries are created with mkdirs; file entries are written under migDir by
			// their entry path.
			if (ze.isDirectory() == true) {
				File d = new File(migDir, eName);
				d.mkdirs();
			}
			else {
				unZipFile(ze);
			}
		}
		}
		finally {
			zipFile.close(); //free up the resources
		}
	}
}
