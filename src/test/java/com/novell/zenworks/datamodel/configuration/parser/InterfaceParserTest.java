package com.novell.zenworks.datamodel.configuration.parser;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InterfaceParserTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File source(String text) throws Exception
    {
        File f = tmp.newFile();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    @Test
    public void readsMethodsAndHonoursTheSoapAnnotation() throws Exception
    {
        InterfaceDefinition def = new InterfaceParser().parse(source(
            "package demo.api;\nimport java.util.List;\n"
            + "public interface Notes extends Base {\n  int MAX = 3;\n"
            + "  @DataModelSoap(operationName = \"find\")\n  List<String> search(String text, int max) throws Exception;\n"
            + "  @DataModelSoap(ignore = \"true\")\n  void internal();\n  public String[] names();\n}\n"));
        assertEquals("demo.api", def.getPackageName());
        assertEquals("Notes", def.getName());
        MethodDefinition[] methods = def.getMethods();
        assertEquals(2, methods.length);
        assertEquals("find", methods[0].getName());
        assertEquals("text", methods[0].getParameters()[0].getName());
        assertEquals("max", methods[0].getParameters()[1].getName());
        assertEquals("names", methods[1].getName());
        assertSame(methods[0], def.getMethodDefinition("find"));
    }

    @Test
    public void readsEveryPropertyOfAnAnnotation() throws Exception
    {
        InterfaceDefinition def = new InterfaceParser().parse(source(
            "package demo.api;\npublic interface Notes {\n"
            + "  @DataModelSoap(operationName = \"find\", ignore = \"false\")\n  String search(String text);\n}\n"));
        assertEquals(1, def.getMethods().length);
        assertEquals("find", def.getMethods()[0].getName());
    }

    @Test
    public void aFileWithoutPackageStatementFailsWithItsLine() throws Exception
    {
        try
        {
            new InterfaceParser().parse(source("\n\npublic interface X {}\n"));
            fail("parsed without a package statement");
        }
        catch (ParserException e)
        {
            assertEquals(3, e.getLineNumber());
        }
    }
}
