package com.novell.zenworks.datamodel.audit.utils;

import com.novell.zenworks.datamodel.database.AbstractDatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.oracle.OracleDatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.sqlanywhere.SQLAnywhereHelper;
import com.novell.zenworks.datamodel.database.sqlserver.SQLServerHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Class for containing utility methods and constants referenced by multiple pieces
 * of code inside this component
 *
 */
public class Utils {
	
	/**
	 * Java System Property - for explicitly specifying the process name that will go into the
	 * audit records
	 */
    public static final String SYS_AUDIT_PROCESSNAME = "audit.processname";

    /**
     * Cache name for the enabled state of audit events
     */
    public static final String AUDIT_EVENTS_STATE_CACHE = "audit.events.enabledState";
    
	/**
	 * Size of the buffer used to read/write during disk i/o
	 */
	private static final int DISK_IO_BUFFER_SIZE = 1024 * 8;
	
	/**
	 * Is this client running on Windows
	 */
	private static final boolean isWindows = Utils.isWindows();
	
	/**
	 * Obtain the process name to insert into audit records.
	 * 
	 * @return String representing the process name
	 */
    public static String getProcessName() {
    	// An explicit audit.processname system property takes precedence over the launch command.
    	String processName = System.getProperty(SYS_AUDIT_PROCESSNAME);
    	if(processName == null){
	        // Default used when the JVM does not expose its launch command.
	        processName = "zenserver";
	        String command = System.getProperty("sun.java.command");
	        if (command != null) {
	            StringTokenizer tokenizer = new StringTokenizer(command, " \t");
	            // The first token of the launch command is the main class or jar. Two known main
	            // classes are mapped to short names.
	            processName = tokenizer.nextToken();
	            if (processName.equals("com.novell.zenworks.loader.ZENLoader")) {
	            	processName = "zenloader";
	            }
	            else if (processName.equals("com.novell.zenworks.zman.ZManExecutor")) {
	                processName = "zman";
	            }
	        }
    	}
        return processName;
    }

    /**
     * <p>
     * This API renames the input files.
     * </p>
     * 
     * <p>
     * Each file is first renamed directly. Files that still exist afterwards are moved by an
     * OS specific script (move on Windows, mv elsewhere) that is run and waited for. Files that
     * still exist after that are copied to their target and then deleted. Files that could not be
     * handled are retried up to the given number of times.
     * </p>
     * 
     * @param inputList files that need to be renamed
     * @param renamedList files as should be after renaming
     * @param strategy FileRenameStrategy used to construct source and target file names
     * @param attempt number of times to rename a LOCKED file
     * @return a list of files that could not be renamed
     * @throws IOException
     */
    public static List<File> rename(
    					List<File> inputList,
    					List<File> renamedList,
    					FileRenameStrategy strategy,
    					int attempt
    				)throws IOException{
		// With no strategy the input list is returned as is, and nothing is renamed.
		if(strategy == null){
			return inputList;
		}
    	// The first pass fills the caller's renamedList. A value of attempt of 0 or less means
    	// this single pass only. A value of 2 allows up to 3 passes.
    	List<File> filesWhichFailedRename = rename(inputList, renamedList, strategy);
		if(attempt >= 1){
			ArrayList<File> tmpRenamedList = new ArrayList<File>();
			while(attempt > 0 && filesWhichFailedRename.size() != 0){
				// the renamed list must line up index by index with the files of this attempt
				tmpRenamedList.clear();
				filesWhichFailedRename = rename(filesWhichFailedRename, tmpRenamedList, strategy);
				attempt--;
			}
		}
		return filesWhichFailedRename;
    }

    /**
     * see {@link Utils#rename}
     */
    private static List<File> rename(
						List<File> inputList,
						List<File> renamedList,
						FileRenameStrategy strategy
					)throws IOException{
    	
    	// Files that could not be renamed
    	ArrayList<File> filesWhichFailedRename = new ArrayList<File>(); 
    	
    	// renamedList must be empty on entry. One entry is appended per input file, and the final
    	// loop pairs the two lists by index.
    	if(strategy == null || renamedList == null){
			return inputList;
    	}
    	
    	File shellScript = File.createTempFile("tmp", isWindows ? ".bat" : ".sh");
    	FileOutputStream fos = null;
    	int toBeRenamed = 0;
    	try{
    		fos = new FileOutputStream(shellScript);
    		OutputStreamWriter writer = new OutputStreamWriter(fos);
    		
    		for(File inputFile : inputList){
    			File renamedFile = strategy.getFileAfterRename(inputFile);
    			
    			renamedList.add(renamedFile);
    			
    			// The skip test compares pathnames, so a different File object for the same
    			// path is skipped too.
    			if(renamedFile == null || inputFile.equals(renamedFile)){
    				continue;
    			}    			
    			
    			// The result of renameTo is not used. Whether the source still exists decides the
    			// next step.
    			inputFile.renameTo(renamedFile);
    			if(inputFile.exists()){
	    			toBeRenamed++;
	    			
	    			StringBuffer buffer = new StringBuffer("");
	    			if(isWindows){
	    				buffer.append("move").append(" ");
	    				buffer.append(quoteForScript(inputFile.getAbsolutePath())).append(" ");
	    				buffer.append(quoteForScript(renamedFile.getAbsolutePath())).append("\n");
	    			}
	    			else{
	    				buffer.append("mv").append(" -f ");
	    				buffer.append(quoteForScript(inputFile.getAbsolutePath())).append(" ");
	    				buffer.append(quoteForScript(renamedFile.getAbsolutePath())).append("\n");
	    			}
					writer.write(buffer.toString());
    			}    			
    			
    		}
    		writer.flush();
    		writer.close();
    	}
    	finally{
    		if(fos != null){ try{ fos.close(); } catch(Exception ignore){ } }
    	}
		
    	try{
			// The script runs only if some file survived the direct rename. The temporary script
			// is always deleted.
			if(toBeRenamed > 0){
				executeScript(shellScript);
			}
		}
		catch(Exception e){
		}
		finally{
			shellScript.delete();
		}

		for(int i = 0;i < inputList.size();i++){
    		File inputFile = inputList.get(i);
    		File renamedFile = renamedList.get(i);
    		// Skips files that no longer exist after the direct rename or the script.
    		if(renamedFile == null || renamedFile.equals(inputFile) || !inputFile.exists()){
    			continue;
    		}
    		try{
    			// Last resort: copy, then delete the source. A failed delete counts as a failure
    			// only if the source still exists.
    			Utils.copy(inputFile, renamedFile);
    			if(!inputFile.delete() && inputFile.exists()){
					throw new Exception(inputFile.getPath() + " could not be deleted.");
    			}
    		}
    		catch(Exception e){
    			filesWhichFailedRename.add(inputFile);
    		}
    	}
    	return filesWhichFailedRename; 
    }

    /**
     * Quotes a path so that it is taken literally by the generated script.
     */
    private static String quoteForScript(String path){
    	if(isWindows){
    		// Inside a batch file, "%" must be doubled or it is read as a variable reference. The
    		// double quotes keep spaces in the path.
    		return "\"" + path.replace("%", "%%") + "\"";
    	}
    	// A single quote ends the quoted string, so each one is written as '\''. For example, it's
    	// becomes 'it'\''s'.
    	return "'" + path.replace("'", "'\\''") + "'";
    }
    
    private static void executeScript(File shellScript) throws Exception{
    	ProcessBuilder builder = null;
    	if(isWindows){
    		builder = new ProcessBuilder("cmd", "/c",
					                     shellScript.getAbsolutePath(),
					                     ">", "NUL",
					                     "2>&1");
    	}
    	else{
    		builder = new ProcessBuilder("/bin/sh", "-c",
										shellScript.getAbsolutePath(),
										">", "/dev/null",
										"2>&1");
			// sh -c runs the script path as a command, which needs the execute bit set first.
			Process p = Runtime.getRuntime().exec(new String[]{"chmod", "u+x", shellScript.getAbsolutePath()});
			try{ p.getOutputStream().close(); } catch(Exception e){ }
			consume(p.getInputStream());
			consume(p.getErrorStream());
			p.waitFor();
    	}
    	
		// Merges stderr into stdout so that draining one stream is enough. This keeps the script
		// from blocking on a full pipe before waitFor returns.
		builder.redirectErrorStream(true);
    	Process p = builder.start();
		
		consume(p.getInputStream());
		p.waitFor();
		p.destroy();
    }

    
    private static void consume(InputStream inputStream){
        try {
            while (inputStream.read() != -1) { /** empty loop **/ }
        } 
        catch (IOException e) { 
        	//Ignore
        }
        finally{
        	if(inputStream != null){ try { inputStream.close(); } catch (Exception e) { } }
        }
    }

    private static void copy(File inputFile, File renamedFile) throws Exception{

    	FileInputStream fis = null;
    	FileOutputStream fos = null;
    	try{
    		// Creates missing parent directories first. An existing target is truncated when it is
    		// opened for writing.
    		if(!renamedFile.exists()){
	    		File parentFile = renamedFile.getParentFile();
	    		parentFile.mkdirs();
	    		if(!parentFile.exists()){
	    			throw new FileNotFoundException(parentFile.getPath() + " does not exist.");
	    		}
	    		renamedFile.createNewFile();
    		}
    		fis = new FileInputStream(inputFile);
    		fos = new FileOutputStream(renamedFile);
			copy(fis, fos);
    	}
    	finally{
    		if(fis != null){ try{ fis.close(); } catch(Exception e){ } }
    		if(fos != null){ try{ fos.close(); } catch(Exception e){ } }
    	}
    }
    
    /**
     * <p>This API deletes the input files.</p>
     * 
     * <p>Each file is first deleted directly. Files that still exist afterwards are deleted by an
     * OS specific script (del /F on Windows, rm -f elsewhere) that is run and waited for. Files
     * that still exist after that are retried up to the given number of times.
     * </p>
     * 
     * @param inputList files that need to be deleted
     * @param attempt number of times to delete a LOCKED file
     * @return a list of files that could not be deleted
     * @throws IOException
     */
    public static List<File> delete(
    					List<File> inputList,
    					int attempt
    				)throws IOException{
    	List<File> filesWhichFailedDelete = delete(inputList);
    	if(attempt >= 1){
    		while(attempt > 0 && filesWhichFailedDelete.size() != 0){
    			filesWhichFailedDelete = delete(filesWhichFailedDelete);
    			attempt--;
		    }
    	}
    	return filesWhichFailedDelete;
    }
    
    /**
     * see {@link Utils#delete}
     */
    private static List<File> delete(List<File> inputList) throws IOException{

    	ArrayList<File> filesWhichFailedDelete = new ArrayList<File>(); 
    	// Same scheme as rename: a direct delete, then a script for survivors.
    	File shellScript = File.createTempFile("tmp", isWindows ? ".bat" : ".sh");
    	FileOutputStream fos = null;
    	int toBeDeleted = 0;
    	try{
    		fos = new FileOutputStream(shellScript);
    		OutputStreamWriter writer = new OutputStreamWriter(fos);
    		
    		for(File inputFile : inputList){
    			inputFile.delete();
    			if(inputFile.exists()){
    				toBeDeleted++;

	    			StringBuffer buffer = new StringBuffer("");
	    			if(isWindows){
	    				buffer.append("del").append(" /F ");
	    				buffer.append(quoteForScript(inputFile.getAbsolutePath())).append("\n");
	    			}
	    			else{
	    				buffer.append("rm").append(" -f ");
	    				buffer.append(quoteForScript(inputFile.getAbsolutePath())).append("\n");
	    			}
					writer.write(buffer.toString());
    			}    			
    		}
    		writer.flush();
    		writer.close();
    	}
    	finally{
    		if(fos != null){ try{ fos.close(); } catch(Exception ignore){ } }
    	}
		
    	try{
			if(toBeDeleted > 0){
				executeScript(shellScript);
			}
		}
		catch(Exception e){
		}
		finally{
			shellScript.delete();
		}

    	// A file counts as failed whenever it still exists, whatever the outcome of the script.
    	for(int i = 0;i < inputList.size();i++){
    		File inputFile = inputList.get(i);
    		if(inputFile.exists()){
    			filesWhichFailedDelete.add(inputFile);
    		}
    	}
    	return filesWhichFailedDelete; 
    }
    
    /**
     * @return true if the OS name starts with "Windows"
     */
    private static boolean isWindows(){
    	String osName = System.getProperty("os.name");
    	// Read once at class load into the static isWindows field, which every script path relies
    	// on.
    	if(osName.startsWith("Windows")){
    		return true;
    	}
		return false;
	}
    
	/**
	 * Copies data from input stream to the specified output stream.
	 * The streams are not closed.
	 * @param is InputStream object from where to read data
	 * @param os OutputStream object to which the data should be written to
	 *
	 * @throws IOException Exception thrown while reading or writing data.
	 */
	public static void copy(InputStream is, OutputStream os) throws IOException {
		// Uses an 8 KB buffer. The streams are flushed but left open for the caller to close.
		byte[] bytesRead = new byte[DISK_IO_BUFFER_SIZE];
		int count=0;
	    while ((count = is.read(bytesRead)) != -1){
			os.write(bytesRead, 0, count);
	    }
	    os.flush();
	}

	/**
	 * Returns the stack trace prints out as a String for the given <code>Throwable</code>.
	 * @param e Throwable for which the stack trace needs to be written
	 * @return String representation for the stack trace
	 */
	public static String getStackTraceAsString(Throwable e) {
        
		if (e == null) {
            return null;
        }
        
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        printWriter.flush();
        
        return writer.getBuffer().toString();
	}
	
	public static void testAllDBs(String path, String fileName) throws Exception{
		AbstractDatabaseTypeHelper helper = new SQLAnywhereHelper();
		// Expects one subfolder per database type under path, each holding a file of the same
		// name. The paths are joined with Windows separators.
		String[] commands = getCommands(helper, path + "\\sql-anywhere\\" + fileName);
		System.out.println("*********************************SYBASE***************************");
		for(String command : commands){
			System.out.println(command.trim());
			System.out.println("========================================================================");
		}
		
		System.out.println("*********************************SQL SERVER***************************");
		helper = new SQLServerHelper();
		commands = getCommands(helper, path + "\\sql-server\\" + fileName);
		for(String command : commands){
			System.out.println(command.trim());
			System.out.println("========================================================================");
		}
		
		System.out.println("*********************************ORACLE***************************");
		helper = new OracleDatabaseTypeHelper();
		commands = getCommands(helper, path + "\\oracle\\" + fileName);
		for(String command : commands){
			System.out.println(command.trim());
			System.out.println("========================================================================");
		}
	}
	
	
	private static String[] getCommands(AbstractDatabaseTypeHelper helper, String path) throws Exception{
		Reader reader = null;
		try{
			FileInputStream fis = new FileInputStream(path);
			// Reads the whole file as UTF-8 before splitting it into statements. Closing the
			// reader also closes the file stream.
			reader = new InputStreamReader(fis, "UTF-8");
			StringBuffer buffer = new StringBuffer();
			int temp;
			while((temp = reader.read()) != -1){
				buffer.append((char)temp);
			}
			return helper.splitSQLCommands(buffer.toString());
		}
		finally{
			if(reader != null){ try{ reader.close(); } catch(IOException e){} }
		}
	}
}
