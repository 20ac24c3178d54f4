package com.novell.zenworks.core.configure.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ValidationException;
import com.novell.zenworks.core.configure.ZENworksConfigure;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;

import java.nio.file.Files;
import java.util.Properties;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the configure actions' prompts rest on: the zone name, the database type choice and the
 * database server port.
 */
public class ConfigureActionRulesTest
{
    @BeforeClass
    public static void rootDir() throws Exception
    {
        System.setProperty("zenworks.rootdir", Files.createTempDirectory("configure").toFile().getAbsolutePath());
    }

    @Before
    public void clear()
    {
        ZENworksConfigure.getProperties().clear();
        ZENworksConfigure.setSilentIn(false);
    }

    private static String zoneError(String zone)
    {
        try
        {
            new ZoneNameConfigureAction().validate(ZoneNameConfigureAction.PROPERTY_ZONE_NAME, zone);
            return null;
        }
        catch (ValidationException e)
        {
            return e.getMessage();
        }
    }

    @Test
    public void zoneNameLengthAndCharacters()
    {
        assertNull(zoneError("ABCDEFGHIJKLMNOPQRST"));
        assertEquals("The zone name can have at most 20 characters.", zoneError("ABCDEFGHIJKLMNOPQRSTU"));
        assertTrue(zoneError("my zone").startsWith("The zone name \"my zone\" contains"));
        // the final check reads the stored name
        ZENworksConfigure.setProperty(ZoneNameConfigureAction.PROPERTY_ZONE_NAME, "a@b");
        try
        {
            new ZoneNameConfigureAction().validate(ConfigureAction.VALIDATE, null);
            throw new AssertionError("a@b accepted");
        }
        catch (ValidationException expected)
        {
        }
    }

    @Test
    public void remoteSqlAnywhereUsesExistingDatabaseUnlessCreateAllowed() throws Exception
    {
        IsEmbeddedDBConfigureAction choice = new IsEmbeddedDBConfigureAction();
        choice.setup();
        choice.validate(choice.getPromptName(), "2");
        assertEquals("sql-anywhere", ZENworksConfigure.getProperty(IsEmbeddedDBConfigureAction.PROPERTY_DATABASE_TYPE));
        assertFalse(IsEmbeddedDBConfigureAction.isEmbedded());
        assertFalse(ShouldCreateDBConfigureAction.shouldCreate());
        assertFalse(new ShouldCreateDBConfigureAction().hasUi());

        IsEmbeddedDBConfigureAction.setAllowRemoteSybaseDBCreate(true);
        ZENworksConfigure.setProperty(ShouldCreateDBConfigureAction.PROPERTY_CREATE_DB, "1");
        ZENworksConfigure.setProperty(ShouldCreateDBConfigureAction.PROPERTY_USE_EXISTING_DB, "0");
        choice.validate(choice.getPromptName(), "2");
        assertTrue(ShouldCreateDBConfigureAction.shouldCreate());
        assertTrue(new ShouldCreateDBConfigureAction().hasUi());
    }

    @Test
    public void oracleChoiceIsNotEmbedded() throws Exception
    {
        IsEmbeddedDBConfigureAction choice = new IsEmbeddedDBConfigureAction();
        choice.setup();
        choice.validate(choice.getPromptName(), "4");
        assertFalse(IsEmbeddedDBConfigureAction.isEmbedded());
        assertEquals(DatabaseConfigureAction.DATABASE_TYPE.ORACLE, IsEmbeddedDBConfigureAction.getDatabaseType());
    }

    @Test
    public void givenPortIsAskedAgainUnlessSilent()
    {
        DBServerConfigureAction server = new DBServerConfigureAction();
        assertFalse(server.validatePropertyForKey(DBServerConfigureAction.PROPERTY_DB_SERVER_PORT, "5432"));
        assertTrue(server.validatePropertyForKey(DBServerConfigureAction.PROPERTY_DB_SERVER_ADDRESS, "127.0.0.1"));
        ZENworksConfigure.setSilentIn(true);
        assertTrue(server.validatePropertyForKey(DBServerConfigureAction.PROPERTY_DB_SERVER_PORT, "5432"));
    }

    @Test(timeout = 10000)
    public void settingKeepsVariablesThatAreNotSetAsWritten()
    {
        DatabaseConfiguration conf = new DatabaseConfiguration(new Properties());
        conf.setSetting(DatabaseConfiguration.SETTINGS.DB_DIR, "${NO_SUCH_VAR_A}/${NO_SUCH_VAR_B}/db");
        assertEquals("${NO_SUCH_VAR_A}/${NO_SUCH_VAR_B}/db", conf.getSetting(DatabaseConfiguration.SETTINGS.DB_DIR, null));
        conf.setSetting(DatabaseConfiguration.SETTINGS.DB_DIR, "/srv/${NO_SUCH_VAR_A");
        assertEquals("/srv/${NO_SUCH_VAR_A", conf.getSetting(DatabaseConfiguration.SETTINGS.DB_DIR, null));
    }
}
