/*
 * Packs the text of several SQL files into one serialized String array and reads such an array
 * back. buildProcedures reads each file named by args[1] onward through buildSQL and writes the
 * collected strings to a file named by args[0] under a fixed directory. readAllSQLs loads that
 * array from a classpath resource, so main works only when the written file is reachable as "/" +
 * args[0] on the classpath. getAllSQLs splits one file into statements and serializes them
 * separately.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class tries to create a data file containing all the sql statements.
 */
public class MakeSQLFiles {

	public static void buildProcedures(String args[])	{
		Vector v = new Vector();
		File sqlFile = null;

		try {

			for (int i=1; i< args.length; i++) {
				try {
					sqlFile = new File(args[i]);
				}
				catch (Exception e) {
					e.printStackTrace();
					continue;
				}

				// An IOException from any input file escapes to the outer catch, so the run ends
				// before the data file is written.
				String sqlString = buildSQL(sqlFile);
				if (sqlString != null) {
					v.addElement(sqlString);
					System.out.println( sqlFile.getName() + " is put");
				}
				else
					System.out.println( sqlFile.getName() + " could not be put");
			}

			// write it out
			System.out.println("creating data file");
			FileOutputStream fos = new FileOutputStream ("d:\\storer\\classes\\" + args[0]);
			try {
			ObjectOutputStream oos = new ObjectOutputStream (fos);

			// The array is sized to the Vector and filled in argument order, skipping files
			// buildSQL returned null for.
			String[] sa = new String[v.size()];
			v.copyInto(sa);
			oos.writeObject(sa);
			oos.close();
			}
			finally {
				fos.close();
			}
		}
		catch (IOException e) {
			System.out.println(e);
		}

	}


	public static String buildSQL(File sqlFile) throws IOException {
		// Files of Integer.MAX_VALUE bytes or more yield null instead of text.
		if ( sqlFile.length() < Integer.MAX_VALUE ) {
			FileReader fr = new FileReader(sqlFile);
			BufferedReader br = new BufferedReader(fr);
			// The buffer holds one char per byte; multi-byte encodings decode to fewer chars, so n
			// records how many were actually read and bounds the returned String.
			char c[] = new char[(int)sqlFile.length()];
			int n = 0, r;
			while (n < c.length && (r = br.read(c, n, c.length - n)) > 0)
				n += r;
			br.close();
			fr.close();
			return new String(c, 0, n);
		}
		else
			return null;
	}


	public static void getAllSQLs(File modifiedSqlFile, File sqlFile) throws IOException{

		String completeString = buildSQL (sqlFile);

		// Each ';' and each newline is a separate delimiter, so "a;\nb;" gives two tokens, "a" and
		// "b".
		StringTokenizer st = new StringTokenizer(completeString, ";\n");
		String allSQLs[] = new String[st.countTokens()];
		for(int i = 0; i < allSQLs.length; i++) {
			String temp = st.nextToken().trim();
			// A skipped token leaves its array slot null, and that null is serialized with the
			// rest.
			if (temp.startsWith("--")) // discount commented sql statements.
				continue;
			allSQLs[i] = temp;
				System.out.println(temp);
		}

		// write it out
		FileOutputStream fos = new FileOutputStream (modifiedSqlFile);
		try {
			ObjectOutputStream oos = new ObjectOutputStream (fos);
			oos.writeObject(allSQLs);
			oos.close();
		}
		finally {
			fos.close();
		}

	}


	public static void main (String[] args) throws IOException {
		MakeSQLFiles mc = new MakeSQLFiles();
		buildProcedures (args);
		mc.readAllSQLs ("/" + args[0]);
	}


	/**
	 *
	 * @param fileName String - name of the file which is to be read.
	 */
	public String[] readAllSQLs(String fileName) {
		try {
			InputStream is = this.getClass().getResourceAsStream(fileName);

			if (is != null) {
				try {
				BufferedInputStream bis = new BufferedInputStream(is);
				ObjectInputStream ois = new ObjectInputStream(bis);
				String data[] = (String[])ois.readObject();
				System.out.println("My data->length = " + data.length);
				for (int i=0; i < data.length; i++)
					System.out.println("My data->" + data[i]);

				return data;
				}
				finally {
					is.close();
				}
			}
			else
				System.out.println("could not read/locate the file");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
