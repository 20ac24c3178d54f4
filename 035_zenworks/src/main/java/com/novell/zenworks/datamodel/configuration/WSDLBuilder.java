package com.novell.zenworks.datamodel.configuration;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds WSDL files by inlining the files referenced by zen:import comments.
 */
public class WSDLBuilder
{
	/**
	 * Builds a WSDL file from the specified input file, writing the output to the specified output file.
	 * 
	 * @param inputFile The input file containing the WSDL that references other files through zen:import comments.
	 * @param outputFile The output file, which will be overwritten if it already exists.
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void buildWSDL(File inputFile, File outputFile) throws FileNotFoundException, IOException
	{
		Pattern pattern = Pattern.compile(PATTERN);
		
		// Open the file for reading.
		BufferedReader reader = new BufferedReader(new FileReader(inputFile));
		try
		{
			// Open the file for writing.
			BufferedWriter writer = new BufferedWriter(new FileWriter(outputFile));
			try
			{
				// Continue processing as long as we haven't reached the end of the file.
				String line = reader.readLine();
				while (line != null)
				{
					// Match the line against the one pattern we are concerned with.
					Matcher matcher = pattern.matcher(line);
					// matches() requires the whole line to be the import comment, apart from
					// surrounding whitespace. An import sharing a line with other markup is copied
					// unchanged.
					if (matcher.matches())
					{
						int begin = line.indexOf("location=\"");
						// 10 is the length of location=". For `<!-- zen:import
						// location="types/a.xsd" -->` the path is types/a.xsd. It ends at the
						// first quote after the opening one.
						int end = line.indexOf('\"', begin + 10);
						String filepath = line.substring(begin + 10, end);
						// The path is resolved against the input file's directory. The inlined
						// file is copied verbatim, and imports inside it are not expanded.
						BufferedReader externalReader = new BufferedReader(new FileReader(getFile(inputFile.getParentFile(), filepath)));
						try
						{
							String externalLine = externalReader.readLine();
							while (externalLine != null)
							{
								writer.write(externalLine);
								// Every copied line ends with the platform line separator,
								// whatever the source files used.
								writer.newLine();
								externalLine = externalReader.readLine();
							}
						}
						finally 
						{
							try { externalReader.close(); } 
							catch (IOException ignore) { }
						}
					}
					else
					{
						writer.write(line);
						writer.newLine();
					}
					line = reader.readLine();
				}
				writer.flush();
			}
			finally
			{
				try { writer.close(); } 
				catch (IOException ignore) { }
			}
		}
		finally
		{
			try { reader.close(); } 
			catch (IOException ignore) { }
		}
	}
	
	private static File getFile(File parentFile, String filename)
	{
		// Only leading ../ segments are resolved here. If a climb passes the root, the parent
		// becomes null and the rest is resolved against the working directory.
		while (filename.startsWith("../"))
		{
			filename = filename.substring(3);
			parentFile = parentFile == null ? null : parentFile.getAbsoluteFile().getParentFile();
		}
		return new File(parentFile, filename);
	}
	
	private static final String PATTERN = "\\s*<!--\\s*zen:import\\s+location=\".*\".*-->\\s*";
	
	/**
	 * Command line interpreter.
	 * @param args
	 */
	public static void main(String[] args)
	{
		WSDLBuilder builder = new WSDLBuilder();
		
		// Use the first command argument as the input directory.
		File inputDirectory = new File(args[0]);
		
		// Use the second command argument as the output directory.
		File outputDirectory = new File(args[1]);
		
		// Iterate over the list of names in the input directory.
		// If the name ends with .wsdl.in, then build an output file.
		String[] filenames = inputDirectory.list();
		// list() is null when the input is not a readable directory, and then nothing is built.
		if (filenames != null)
		{
			for (int i = 0; i < filenames.length; ++i)
			{
				if (filenames[i].toLowerCase().endsWith(".wsdl.in"))
				{
					File inputFile = new File(inputDirectory, filenames[i]);
					// This drops the 3-character .in suffix, so orders.wsdl.in becomes
					// orders.wsdl.
					File outputFile = new File(outputDirectory, filenames[i].substring(0, filenames[i].length() - 3));
					System.out.print("Building " + outputFile.getAbsolutePath() + " from " + inputFile.getAbsolutePath() + "... ");
					try
					{
						builder.buildWSDL(inputFile, outputFile);
						System.out.println("DONE.");
					}
					catch (IOException e)
					{
						System.out.println("FAILED.");
						e.printStackTrace();
						// The first failure ends the run. Later files are skipped, and outputs
						// already written stay.
						System.exit(1);
					}
				}
			}
		}
	}
}
