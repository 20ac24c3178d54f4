package com.novell.application.installwizard;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

/** The schema extender runs the schema tool with the chosen tree and the schema file and waits for it. */
public class SchemaExtenderTest
{
    @Test
    public void runsTheToolWithTreeAndSchemaFile() throws Exception
    {
        File dir = Files.createTempDirectory("extsch").toFile();
        File out = new File(dir, "args.txt");
        File tool = new File(dir, "extsch.sh");
        FileWriter w = new FileWriter(tool);
        w.write("#!/bin/sh\necho \"$1|$2\" > " + out.getPath() + "\n");
        w.close();
        tool.setExecutable(true);

        new SchemaExtender(tool.getPath()).extend("ACME_TREE", "/cd/schema.txt");

        assertEquals("ACME_TREE|/cd/schema.txt", new String(Files.readAllBytes(out.toPath())).trim());
    }

    @Test(timeout = 10000, expected = java.io.IOException.class)
    public void reportsAFailingToolThatWritesMuch() throws Exception
    {
        File tool = new File(Files.createTempDirectory("extsch").toFile(), "extsch.sh");
        FileWriter w = new FileWriter(tool);
        w.write("#!/bin/sh\nhead -c 1000000 /dev/zero\nexit 1\n");
        w.close();
        tool.setExecutable(true);

        new SchemaExtender(tool.getPath()).extend("ACME_TREE", "/cd/schema.txt");
    }
}
