package com.novell.managewise.database.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;

import org.junit.Test;

/** The export stream's lines: an indicator, then the token its text makes. */
public class LexerTest
{
    @Test
    public void eachIndicatorIsFollowedByItsToken() throws Exception
    {
        Lexer lexer = new Lexer(new BufferedInputStream(new ByteArrayInputStream(
            "X1\r\nS1 ASSOCIATION_STMT\r\nC nvl_bind\r\n\r\nV 2nd floor west\r\nE".getBytes("ISO-8859-1"))));
        assertEquals(IndicatorToken.X1, ((IndicatorToken) lexer.nextToken()).t_type);
        assertEquals(IndicatorToken.S1, ((IndicatorToken) lexer.nextToken()).t_type);
        assertEquals(StatementToken.ADD_REL, ((StatementToken) lexer.nextToken()).stmt_type);
        assertEquals(IndicatorToken.C, ((IndicatorToken) lexer.nextToken()).t_type);
        assertEquals(ClassNameToken.NVL_BIND, ((ClassNameToken) lexer.nextToken()).class_type);
        assertEquals(IndicatorToken.V, ((IndicatorToken) lexer.nextToken()).t_type);
        ExportToken value = lexer.nextToken();
        assertTrue(value instanceof ValueToken);
        assertEquals("2nd floor west", value.t_text);
        assertEquals(IndicatorToken.E, ((IndicatorToken) lexer.nextToken()).t_type);
        assertNull(lexer.nextToken());
    }
}
