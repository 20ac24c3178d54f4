package com.novell.zenworks.desktop.inventory.upgradeService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Generates the migration SQL files of the upgrade service from the files of the migration zip.
 * <p>
 * The base directory (migrate/sybase or migrate/oracle, see MigUnzip) holds numbered script
 * directories, NAME_N. Each one is written to the same name under output/, the directory the
 * schema and data passes of AlterProcedure run in NAME_N order. A script directory named after a
 * class of mw_dba.t$Class, the class name with '_' for its '.' (for example
 * CIM_Processor_12 for CIM.Processor), holds templates for that class:
 * each file goes through ScriptMaker, which puts in the class id (thisClassId), the id of its
 * superclass (parentClassNumber, NULL for a root class), the class id as eight hex digits
 * (thisOid, as t$Class gives it: the high half of the object ids of the class), the quoted class name
 * (thisClassName) and the id the rows of the class carry before the scripts run (oldClassId:
 * the class table is not renumbered, so it is the same id). The files of any other directory are
 * copied as they are.
 */
public class GenSql
{
	static final String OUTPUT_DIR = "output";
	static final String CLASS_QUERY = "select id, classname, superclassid from mw_dba.t$Class";

	/**
	 * The statement of the class list query; close() releases it.
	 */
	private static PreparedStatement classStmt = null;

	private int dbType;
	private Connection conn;
	private File baseDir;
	private PrintWriter log;

	/**
	 * Lower case class name -> ClassRow.
	 */
	private Hashtable classList = new Hashtable();

	public GenSql(int dbType, Connection conn, String genSqlMigBaseDir, PrintWriter log) throws IOException
	{
		this.dbType = dbType;
		this.conn = conn;
		this.log = log;
		baseDir = new File(genSqlMigBaseDir);
		if (!baseDir.isDirectory())
			throw new IOException(genSqlMigBaseDir + " is not a directory");
	}

	/**
	 * Reads the classes of the database (id, name, superclass id) from mw_dba.t$Class.
	 */
	public void createClass$List() throws SQLException
	{
		close();
		classList.clear();
		classStmt = conn.prepareStatement(CLASS_QUERY);
		ResultSet rs = classStmt.executeQuery();
		try
		{
			while (rs.next())
			{
				ClassRow row = new ClassRow();
				row.id = rs.getInt(1);
				row.name = rs.getString(2);
				long parent = rs.getLong(3);
				row.parentId = rs.wasNull() ? "NULL" : String.valueOf(parent);
				if (row.name != null)
					classList.put(row.name.toLowerCase(), row);
			}
		}
		finally
		{
			rs.close();
		}
		printLog("GenSql: " + classList.size() + " classes read (database type " + dbType + ")");
	}

	/**
	 * Writes every script directory of the base directory to output/: the templates of a class
	 * directory filled in for its class, the files of the other directories as they are.
	 */
	public void createOutFiles() throws IOException, SQLException
	{
		File outDir = new File(baseDir, OUTPUT_DIR);
		String[] dirs = baseDir.list();
		for (int i = 0; i < dirs.length; i++)
		{
			File dir = new File(baseDir, dirs[i]);
			if (!dir.isDirectory() || dirs[i].equals(OUTPUT_DIR))
				continue;
			File target = new File(outDir, dirs[i]);
			if (!target.isDirectory() && !target.mkdirs())
				throw new IOException("could not create " + target);

			ClassRow row = getClassOfDirectory(dirs[i]);
			printLog("GenSql: " + dirs[i] + (row == null ? " copied" : " generated for " + row.name));

			String[] files = dir.list();
			for (int j = 0; j < files.length; j++)
			{
				File in = new File(dir, files[j]);
				if (!in.isFile())
					continue;
				File out = new File(target, files[j]);
				if (row == null)
					copy(in, out);
				else
					generate(in, out, row);
				// The passes order the files of a directory without a sequence number by time.
				out.setLastModified(in.lastModified());
			}
		}
	}

	/**
	 * Closes the statement of the class list; the connection stays open for the caller.
	 */
	public static void close() throws SQLException
	{
		if (classStmt != null)
		{
			PreparedStatement stmt = classStmt;
			classStmt = null;
			stmt.close();
		}
	}

	/**
	 * The class a directory NAME_N is named after, or null: NAME with '.' for its first '_'.
	 */
	private ClassRow getClassOfDirectory(String dirName)
	{
		int end = dirName.lastIndexOf('_');
		if (end <= 0)
			return null;
		String name = dirName.substring(0, end);
		int dot = name.indexOf('_');
		if (dot <= 0)
			return null;
		name = name.substring(0, dot) + "." + name.substring(dot + 1);
		return (ClassRow) classList.get(name.toLowerCase());
	}

	private void generate(File in, File out, ClassRow row) throws IOException, SQLException
	{
		t$Class cls = new t$Class(dbType, conn).createt$Class(row.name);
		String oid = cls.getOidStr();
		cls.close();
		String sql = new ScriptMaker(in.getPath()).morph(row.id, row.parentId, oid, row.id, row.name);
		if (sql == null)
			throw new IOException("could not generate " + in + " for " + row.name);
		FileWriter writer = new FileWriter(out);
		try
		{
			writer.write(sql);
		}
		finally
		{
			writer.close();
		}
	}

	private static void copy(File in, File out) throws IOException
	{
		InputStream is = new FileInputStream(in);
		try
		{
			OutputStream os = new FileOutputStream(out);
			try
			{
				byte[] buf = new byte[4096];
				int n;
				while ((n = is.read(buf)) != -1)
					os.write(buf, 0, n);
			}
			finally
			{
				os.close();
			}
		}
		finally
		{
			is.close();
		}
	}

	private void printLog(String msg)
	{
		if (log != null)
			log.println(msg);
	}

	/**
	 * A row of mw_dba.t$Class.
	 */
	static class ClassRow
	{
		int id;
		String name;
		String parentId;
	}
}
