/*
 * Command-line tool that writes one version string to a file. main builds the parser from
 * getCommandLineDefinition, reads the version and outfile options of the create-version-file
 * command, rejects missing or empty values, and then writes the string with no trailing newline,
 * replacing any existing file content. Bad arguments and write failures each print a message and a
 * stack trace, then exit with status 1.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.utils.Command;
import com.novell.zenworks.datamodel.utils.CommandDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineDefinition;
import com.novell.zenworks.datamodel.utils.CommandLineException;
import com.novell.zenworks.datamodel.utils.CommandLineOptions;
import com.novell.zenworks.datamodel.utils.OptionDefinition;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Simple class which supports creating the datamodel version file.
 */
public class DatamodelVersionFile
{
    public static CommandLineDefinition getCommandLineDefinition()
    {
        // Defines the single command create-version-file, with alias cvf, carrying the version and
        // outfile options that main reads by their long names.
        CommandDefinition[] commands = new CommandDefinition[] {
                new CommandDefinition("create-version-file", "cvf",
                    0, 0,
                    new OptionDefinition[] {
                        new OptionDefinition("version","v", true, false),
                        new OptionDefinition("outfile", "o", true, false)
                    }, null)
          };
        return new CommandLineDefinition(null, commands);
    }
    
    public static void main(String[] args)
    {
        BufferedWriter bw = null;
        try
        {
            CommandLineOptions cmdOptions = new CommandLineOptions(getCommandLineDefinition(), args);
            Command cmd = cmdOptions.getCommand();
            // A missing command goes through the same CommandLineException path as bad options, so
            // the caller gets one message and exit code 1.
            if (cmd == null)
                throw new CommandLineException("No command specified");
            String version = cmd.getOptionValue("version");
            String outfile = cmd.getOptionValue("outfile"); 
            // Empty strings are rejected as well as null, so a version file with empty content is
            // never written.
            if (version == null || version.length() == 0)
                throw new CommandLineException("Version passed null/empty");
            if (outfile == null || outfile.length() == 0)
                throw new CommandLineException("Outfile passed null/empty");
            File vf = new File(outfile);
            // FileWriter truncates an existing file, and a missing parent directory raises an
            // IOException, which the handler below reports.
            bw = new BufferedWriter(new FileWriter(vf));
            bw.write(version);
            bw.flush();
            bw.close();
            // Clearing bw after a successful close tells the finally block there is nothing left
            // to close.
            bw = null;
        }
        catch (CommandLineException e)
        {
            System.err.println("Invalid command line parameters.");
            e.printStackTrace();
            System.exit(1);
        }
        catch (IOException e)
        {
            System.err.println("Error creating version file");
            e.printStackTrace();
            System.exit(1);
        }
        finally
        {
            // bw is non-null here only if an exception was thrown after the writer was opened and
            // before it was cleared.
            if (bw != null)
                try
                {
                    bw.close();
                }
                catch (IOException ioe)
                {
                    //eat it.
                }
        }
    }

}
