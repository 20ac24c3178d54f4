package com.novell.zenworks.desktop.inventory.utility;

import com.novell.zenworks.desktop.inventory.storer.DatabaseException;
import com.novell.zenworks.desktop.inventory.upgradeService.AlterProcedure;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This class is used to SQLUpdate database with .sql files.
 * Supply sql files by using the param "path". If Path is a folder,
 * it will parse for all .sql files in that folder.
 * If Path is a file, then it will execute only that file.
*/
public class SQLUpdater {

	AlterProcedure ap = null;
	Properties props = new Properties();
	int dbType = 0;
	String sid = "mgmtdb";
	String host = "127.0.0.1";
	int port = 2638;
	String path = System.getProperty("user.dir");
	
	static SQLUpdater updater = null;

	final boolean SCHEMA_ONLY = true;
	final boolean DATA_ONLY = false;

	final static String SQLUPDATERPROPERTYFILE = "sqlupdaterproperties";


	/**
	 * Uses the field defaults without reading any properties, and turns logging on.
	 */
	private SQLUpdater() throws DatabaseException {
		//Instantiate alter procedure object.
		this.ap = new AlterProcedure(dbType, sid, host, port);
		ap.setTestParameters();
		ap.enableLog();		
		
	}
	/**
	 * A null name falls back to SQLUpdater.properties, looked up on the classpath. If it is not
	 * found, every field keeps its default.
	 */
	private SQLUpdater(String propertyFile) throws DatabaseException, SQLUpdaterException {
		if(propertyFile == null) {
			propertyFile = "SQLUpdater.properties";
		}
		
		// A read failure stops loading and keeps the values read so far.
		try {
			InputStream in = getClass().getClassLoader().getResourceAsStream(propertyFile);
			if(in != null) {
				try {
					props.load(in);
				} finally {
					in.close();
				}
			}
			System.out.println("Reading configuration from  "+propertyFile);
			props.list(System.out);
			//Set all properties
			if(props.get("dbtype") != null){
				dbType = Integer.parseInt((String)props.get("dbtype"));
			}
			
			// Type defaults are set before sid and port are read, so explicit sid and port entries
			// override them.
			if (this.dbType == 1){
				this.sid = "orcl";
				this.port = 1521;			
			}else if (this.dbType == 2){
				this.port = 1433;			
			}
			
			if(props.get("sid") != null){
				sid = (String)props.get("sid");
			}
			if(props.get("host") != null){
				host = (String)props.get("host");
			}
			if(props.get("port") != null){
				port = Integer.parseInt((String)props.get("port"));
			}
			// An empty path entry keeps the working directory, which is not checked here.
			if(props.get("path") != null && !props.get("path").equals("")){
				this.path = (String)props.get("path");	
				//assert path
				SQLUpdater.assertPath(this.path);
			}
			
		}catch (IOException ioe) {
			
		}
		//Instantiate alter procedure object.
		this.ap = new AlterProcedure(dbType, sid, host, port);
		ap.setTestParameters();
	}
	
	/**
	 * Directories pass whatever they hold. Files must end in .sql, ignoring case. Failure is
	 * thrown, never returned as false.
	 */
	public static boolean assertPath(String p) throws SQLUpdaterException{
		if(p == null || p.trim().length() == 0){
			throw new SQLUpdaterException("Path string is empty. please specify correct folder");
		}
		File file = new File(p);
		//check if name is file or directory
		if(!file.exists()){
			throw new SQLUpdaterException(p+" doesnt exist. please specify correct folder");
		}
		if(file.isFile() && !p.toLowerCase().endsWith(".sql")){
			throw new SQLUpdaterException(p+" is not a folder or SQL file. please specify correct file or folder name");
		}		
		
		return true;
	}	
	
	public void setPath(String p) throws SQLUpdaterException{
		this.path = p;
		SQLUpdater.assertPath(path);
		System.out.println("Setting path="+path);
	}
	
	/**
	 * Only the first call builds the instance; property file names passed later are ignored.
	 */
	public static SQLUpdater getInstance(String propFile) throws DatabaseException, IOException, SQLUpdaterException {
		if (updater == null) {
			updater = new SQLUpdater(propFile);
		}

		return updater;
	}

	
	/**
	 * Call alterProcedure to parse the file if param is a file or
	 * all files if directory and update
	 */
	public void doUpdate() throws Exception {
		// A directory gets a schema-only pass before a data pass. A path that is neither does
		// nothing.
		File path1 = new File(this.path);
		if (path1.isDirectory()) {
			this.ap.callUpdateSchema(this.path, this.SCHEMA_ONLY);
			this.ap.callUpdateSchema(this.path, this.DATA_ONLY);
		}else if(path1.isFile()){
			this.ap.callUpdateSchema(path1);
		}
	}

	/**
	 * Just schema or data for this path
	 */
	public void doUpdate(boolean onlySchema) throws Exception {
		this.ap.callUpdateSchema(this.path, onlySchema);
	}

	/**
	 * Close database connection.
	 */
	public void close() throws DatabaseException {
		this.ap.closeDbConnection();
	}	

	public static void main(String[] args) throws Exception {
		try {

			String inputPath = null;
			if(args.length != 0) {
				// Any first argument starting with "-path" is accepted, and the next argument is
				// taken as the path.
				if (!args[0].startsWith("-path") || args.length < 2) {
					System.out.println("Hint:SQLUpdater -path <Folder path to SQL files>");
					System.exit(0);
				}else{
					inputPath = args[1];
				}
			}
			
			updater = SQLUpdater.getInstance(System.getProperty(SQLUPDATERPROPERTYFILE));
			
			if(inputPath != null){
				updater.setPath(inputPath);
			}
			//start actual update
			updater.doUpdate();

		} catch (DatabaseException e) {
			System.out.println(e.getMessage());
		}catch (SQLUpdaterException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}		
		catch(Exception e) {
			throw e;
		}
		finally {
			
			//Close db connection
			if(updater!=null)
				updater.close();
		}
	}
}
