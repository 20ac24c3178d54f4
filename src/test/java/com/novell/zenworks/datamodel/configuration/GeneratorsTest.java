package com.novell.zenworks.datamodel.configuration;

import static org.junit.Assert.*;

import com.novell.zenworks.datamodel.database.schema.SchemaGenerator;
import com.novell.zenworks.datamodel.utils.hibernate.MappingGenerator;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data model's build-time generators as their command lines start them, on the test
 * component "demo" (src/test/resources: one object Note with a UID, a text and a count).
 */
public class GeneratorsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void xsdBuilderWritesTheComponentSchema() throws Exception
    {
        File dir = tmp.newFolder();
        XSDBuilder.main(new String[] { "create-xsds", "-d", dir.getPath(), "-c", "demo" });
        String xsd = read(new File(dir, "demo-demo.xsd"));
        assertTrue(xsd, xsd.contains("<complexType name=\"Note\""));
        assertTrue(xsd, xsd.contains("<element name=\"Count\" type=\"xsd:int\" />"));
    }

    @Test
    public void mappingGeneratorWritesMappingAndTableSql() throws Exception
    {
        File map = tmp.newFolder(), sql = tmp.newFolder(), plugins = tmp.newFolder();
        Files.write(new File(plugins, "demo.cfg.xml").toPath(), "<Plugin name=\"demo\"/>".getBytes("UTF-8"));
        MappingGenerator.main(new String[] { "create-mappings", "-m", map.getPath(), "-s", sql.getPath(),
            "-p", plugins.getPath(), "-n", "demo" });
        String hbm = read(new File(map, "com/novell/zenworks/datamodel/demo/Note.hbm.xml"));
        assertTrue(hbm, hbm.contains("<class name=\"demo.Note\" table=\"zNote\""));
        assertTrue(hbm, hbm.contains("UniqueIDType"));
        String ddl = read(new File(sql, "sql-server/nrm-demo.sql"));
        assertTrue(ddl, ddl.contains("create table zNote"));
        assertTrue(ddl, ddl.contains("UID binary(16) not null"));
    }

    @Test
    public void schemaGeneratorMakesAFolderPerDatabase() throws Exception
    {
        File dir = tmp.newFolder();
        SchemaGenerator.main(new String[] { "generate-runtime-sql", "-s", dir.getPath(), "-n", "demo" });
        assertTrue(new File(dir, "sql-server").isDirectory());
        assertTrue(new File(dir, "oracle").isDirectory());
        assertTrue(new File(dir, "sql-anywhere").isDirectory());
    }

    @Test
    public void wsdlGeneratorTakesParameterNamesFromTheSource() throws Exception
    {
        File dir = tmp.newFolder();
        WSDLGenerator.main(new String[] { "create-wsdl", "-i", "com.novell.zenworks.datamodel.services.SearchService",
            "-s", "035_zenworks/src/main/java", "-d", dir.getPath(), "-c", "demo" });
        String wsdl = read(new File(dir, "SearchService.wsdl"));
        assertTrue(wsdl, wsdl.contains("<element name=\"containerUID\" type=\"xsd:string\""));
        assertTrue(wsdl, wsdl.contains("<operation name=\"refreshSearchToken\""));
    }

    @Test
    public void wsdlBindingDeclaresFaultsAsSoapFaults() throws Exception
    {
        File dir = tmp.newFolder();
        WSDLGenerator.main(new String[] { "create-wsdl", "-i", "com.novell.zenworks.datamodel.services.SearchService",
            "-s", "035_zenworks/src/main/java", "-d", dir.getPath(), "-c", "demo" });
        String wsdl = read(new File(dir, "SearchService.wsdl"));
        assertTrue(wsdl, wsdl.contains("<soap:fault name=\"RemoteDataModelException\" use=\"literal\" />"));
        assertFalse(wsdl, wsdl.contains("<soap:body name="));
    }

    @Test
    public void wsdlBuilderInlinesImports() throws Exception
    {
        File in = tmp.newFolder(), out = tmp.newFolder();
        new File(in, "types").mkdirs();
        Files.write(new File(in, "types/note.xsd").toPath(), "<schema name=\"note\"/>\n".getBytes("UTF-8"));
        Files.write(new File(in, "notes.wsdl.in").toPath(),
            "<types>\n  <!-- zen:import location=\"types/note.xsd\" -->\n</types>\n".getBytes("UTF-8"));
        WSDLBuilder.main(new String[] { in.getPath(), out.getPath() });
        String wsdl = read(new File(out, "notes.wsdl"));
        assertTrue(wsdl, wsdl.contains("<schema name=\"note\"/>"));
        assertFalse(wsdl, wsdl.contains("zen:import"));
    }

    @Test
    public void versionFileHoldsTheVersionOnly() throws Exception
    {
        File out = new File(tmp.getRoot(), "version.txt");
        DatamodelVersionFile.main(new String[] { "create-version-file", "--version", "11.4.0.1", "--outfile", out.getPath() });
        assertEquals("11.4.0.1", read(out));
    }

    @Test
    public void objectClassMustMatchTheAttributeTypes() throws Exception
    {
        System.setProperty("datamodel.properties.names", "bad/bad-datamodel.properties");
        try
        {
            DataModelConfiguration.getInstance(new Properties());
            fail("a getter of the wrong type was accepted");
        }
        catch (InvalidObjectClassException e)
        {
            assertTrue(String.valueOf(e.getCause()), e.getCause().getMessage().contains("Incorrect return type in method: getCount"));
        }
        finally
        {
            System.clearProperty("datamodel.properties.names");
        }
    }
}
