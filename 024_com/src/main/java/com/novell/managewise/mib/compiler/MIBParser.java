package com.novell.managewise.mib.compiler;

import com.novell.managewise.mib.db.MIBDBTrap;
import com.novell.managewise.mib.db.MIBDBTreeNode;
import com.novell.managewise.mib.db.MIBTextualData;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

/**
 * Parses the modules of one MIB file (SMIv1 as in RFC 1155/1212/1215 and SMIv2 as in RFC 2578/2579)
 * into the shared symbol table and MIB tree: OBJECT IDENTIFIER values and the OID macros
 * (OBJECT-TYPE, MODULE-IDENTITY, OBJECT-IDENTITY, NOTIFICATION-TYPE, groups, compliances) become
 * tree nodes, type assignments and textual conventions become types, and TRAP-TYPE and
 * NOTIFICATION-TYPE definitions are appended to the trap list. Names defined later are left to
 * MIBSymbolTable.SDFlush. Macro definitions (X MACRO ::= BEGIN ... END) are skipped.
 */
class MIBParser implements UtilsConsts, MIBTokenStates, StdMIBType, SDConsts
{
    private MIBTokenizer     tok;
    private MIBSymbolTable   symbolTable;
    private MIBCErrorHandler errHandler;
    private Vector           trapList;
    private String           fileName;
    private SDEntry          module;

    /** The syntax of a SYNTAX clause or a type assignment. */
    private static class TypeInfo
    {
        byte   code;
        String ref;
        byte   restriction;
        long   lower;
        long   upper;
    }

    MIBParser(String fileName, MIBSymbolTable symbolTable, MIBCErrorHandler errHandler,
              Vector trapList) throws FileNotFoundException, IOException
    {
        this.fileName = fileName;
        this.symbolTable = symbolTable;
        this.errHandler = errHandler;
        this.trapList = trapList;
        tok = new MIBTokenizer(fileName, errHandler);
    }

    void close()
    {
        tok.close();
    }

    private MIBCParseException error(String key, Token t)
    {
        return new MIBCParseException(key, tok.getLineNumber(), t == null ? "" : t.value);
    }

    private Token next(int state) throws MIBCParseException
    {
        Token t = new Token();
        tok.tokenState = state;
        if (tok.MIBProcessToken(t) == END_OF_FILE)
            throw error("UNEXPECTEDEOF", null);
        return t;
    }

    private Token next() throws MIBCParseException
    {
        return next(STATE_NONE);
    }

    private Token expect(int type) throws MIBCParseException
    {
        Token t = next();
        if (t.type != type)
            throw error("SYNTAXERROR", t);
        return t;
    }

    private static boolean isName(Token t)
    {
        return t.type == IDENTIFIER || t.type == TYPEREFERENCE
            || t.type == IDENTIFIER_TYPEREFERENCE_NOTKNOWN;
    }

    /** Parses every module of the file. */
    void MIBParseFile() throws MIBCParseException, MIBCLinkException, IOException
    {
        while (true)
        {
            Token t = new Token();
            tok.tokenState = STATE_NONE;
            if (tok.MIBProcessToken(t) == END_OF_FILE)
                return;
            if (!isName(t))
                throw error("SYNTAXERROR", t);
            expect(DEFINITIONS_TOKEN);
            expect(ASSIGNMENT_TOKEN);
            expect(BEGIN_TOKEN);
            module = symbolTable.SDInsertModule(t.value, false);
            parseBody();
        }
    }

    private void parseBody() throws MIBCParseException
    {
        while (true)
        {
            Token t = next();
            if (t.type == END_TOKEN)
                return;
            if (t.type == IMPORTS_TOKEN)
                parseImports();
            else if (t.type == EXPORTS_TOKEN)
                skipTo(';');
            else
                parseAssignment(t);
        }
    }

    /** IMPORTS a, b FROM M1 c FROM M2 ; */
    private void parseImports() throws MIBCParseException
    {
        Vector names = new Vector();
        while (true)
        {
            Token t = next(STATE_IMPORTS);
            if (t.type == ';')
                return;
            if (t.type == ',')
                continue;
            if (t.type == FROM_TOKEN)
            {
                Token from = next();
                if (!isName(from))
                    throw error("SYNTAXERROR", from);
                for (int i = 0; i < names.size(); i++)
                    module.imports.put(names.elementAt(i), from.value);
                names.removeAllElements();
            }
            else
                names.addElement(t.value);
        }
    }

    private void skipTo(int type) throws MIBCParseException
    {
        while (next().type != type)
            ;
    }

    /** Skips a bracketed group whose opening bracket has been read. */
    private void skipGroup(int open, int close) throws MIBCParseException
    {
        int depth = 1;
        while (depth > 0)
        {
            Token t = next();
            if (t.type == open)
                depth++;
            else if (t.type == close)
                depth--;
        }
    }

    private void parseAssignment(Token nameToken) throws MIBCParseException
    {
        if (!isName(nameToken) && nameToken.type < OBJECT_TOKEN)
            throw error("SYNTAXERROR", nameToken);
        String name = nameToken.value;
        int line = tok.getLineNumber();
        Token t = next();
        if ("MACRO".equals(t.value))
        {
            skipTo(END_TOKEN);
            return;
        }
        if (!isName(nameToken))
            throw error("SYNTAXERROR", nameToken);
        switch (t.type)
        {
            case OBJECTIDENTIFIER_TOKEN:
                expect(ASSIGNMENT_TOKEN);
                defineNode(name, TYPE_OBJECTIDENTIFIER, TYPE_OBJECTIDENTIFIER, null, line);
                break;
            case OBJECTTYPE_TOKEN:
                parseMacro(name, TYPE_OBJECT_TYPE, line);
                break;
            case MODULE_IDENTITY:
                parseMacro(name, TYPE_MODULE_IDENTITY, line);
                break;
            case OBJECT_IDENTITY:
                parseMacro(name, TYPE_OBJECT_IDENTITY, line);
                break;
            case NOTIFICATION_TYPE:
                parseMacro(name, TYPE_NOTIFICATION_TYPE, line);
                break;
            case MODULE_COMPLIANCE:
                parseMacro(name, TYPE_MODULE_COMPLIANCE, line);
                break;
            case OBJECT_GROUP:
                parseMacro(name, TYPE_OBJECT_GROUP, line);
                break;
            case NOTIFICATION_GROUP:
                parseMacro(name, TYPE_NOTIFICATION_GROUP, line);
                break;
            case TRAPTYPE_TOKEN:
                parseMacro(name, TYPE_TRAP_TYPE, line);
                break;
            case ASSIGNMENT_TOKEN:
                parseTypeAssignment(name, line);
                break;
            default:
                throw error("SYNTAXERROR", t);
        }
    }

    /**
     * Reads the clauses of a macro up to ::= and then its value: an OID value, or for TRAP-TYPE
     * the specific trap number.
     */
    private void parseMacro(String name, byte macro, int line) throws MIBCParseException
    {
        MIBDBTreeNode node = new MIBDBTreeNode(name, 0L, module.name);
        node.nodeType = macro;
        node.reserved = name;
        node.mibRootNode = (macro == TYPE_MODULE_IDENTITY);
        MIBDBTrap trap = null;
        if (macro == TYPE_TRAP_TYPE || macro == TYPE_NOTIFICATION_TYPE)
            trap = new MIBDBTrap(name, module.name, macro);
        byte access = 0, status = 0;
        boolean enterprise = false;

        while (true)
        {
            Token t = next();
            if (t.type == ASSIGNMENT_TOKEN)
                break;
            switch (t.type)
            {
                case SYNTAX_TOKEN:
                    TypeInfo type = parseType();
                    if (macro == TYPE_OBJECT_TYPE)
                    {
                        node.snmpType = type.code;
                        if (type.ref != null)
                            symbolTable.useType(node, null, type.ref, module, fileName,
                                                tok.getLineNumber());
                    }
                    break;
                case ACCESS_TOKEN:
                case MAX_ACCESS:
                    if (macro == TYPE_OBJECT_TYPE)
                        access = accessCode(next());
                    break;
                case STATUS_TOKEN:
                    status = statusCode(next());
                    break;
                case DESCRIPTION_TOKEN:
                    Token d = next();
                    if (d.type != CSTRING)
                        throw error("SYNTAXERROR", d);
                    if ((macro != TYPE_MODULE_COMPLIANCE && macro != TYPE_MODULE_IDENTITY)
                        || node.description == null)
                        node.description = d.value.trim();
                    break;
                case UNITS:
                    node.units = next().value.trim();
                    break;
                case ENTERPRISE_TOKEN:
                    Token e = next(STATE_ENTERPRISE);
                    if (!isName(e) || trap == null)
                        throw error("SYNTAXERROR", e);
                    symbolTable.useEnterprise(trap, e.value, module, fileName, tok.getLineNumber());
                    enterprise = true;
                    break;
                case INDEX_TOKEN:
                    // the objects naming a row, in order (IMPLIED only changes how the last is
                    // encoded); the writer finds them by name once the tree is complete
                    node.indexNames = new Vector();
                    expect('{');
                    for (Token i = next(STATE_INDEX); i.type != '}'; i = next(STATE_INDEX))
                    {
                        if (isName(i) && !"IMPLIED".equals(i.value))
                            node.indexNames.addElement(i.value);
                        else if (i.type != ',' && !"IMPLIED".equals(i.value))
                            throw error("SYNTAXERROR", i);
                    }
                    break;
                case VARIABLES_TOKEN:
                case OBJECTS:
                    Vector names = parseNameList(STATE_VARIABLES);
                    if (trap != null)
                        trap.variables = names;
                    break;
                case '{':
                    skipGroup('{', '}');
                    break;
                case '(':
                    skipGroup('(', ')');
                    break;
                default:
                    // other clauses (REFERENCE, LAST-UPDATED, ORGANIZATION, CONTACT-INFO, REVISION,
                    // MODULE, GROUP, OBJECT, MIN-ACCESS, ...) carry nothing the tree keeps
                    break;
            }
        }
        node.properties = (byte) ((access & 7) | ((status & 7) << 3));
        if (trap != null)
            trap.description = node.description;

        if (macro == TYPE_TRAP_TYPE)
        {
            Token n = expect(NUMBER);
            trap.trapNumber = (int) number(n);
            if (!enterprise)
                throw error("SYNTAXERROR", n);
            trapList.addElement(trap);
            return;
        }
        defineNode(name, macro, node.snmpType, node, line);
        if (trap != null)
        {
            symbolTable.useEnterprise(trap, name, module, fileName, line);
            trapList.addElement(trap);
        }
    }

    /** Reads an OID value and places a node of the given name there. */
    private SDEntry defineNode(String name, byte nodeType, byte snmpType, MIBDBTreeNode node, int line)
        throws MIBCParseException
    {
        Vector components = parseOIDValue();
        if (node == null)
        {
            node = new MIBDBTreeNode(name, 0L, module.name);
            node.nodeType = nodeType;
            node.snmpType = snmpType;
        }
        SDEntry entry = symbolTable.SDInsert(name, module);
        if (entry.def.mem != null && !Utility.allow_duplicate_definition)
            throw new MIBCParseException("DUPLICATEDEF", line, name);
        entry.attributes = SD_OID;
        entry.inScope = SCOPE_FILE;
        entry.fileName = fileName;
        entry.lineNo = line;
        symbolTable.defineOID(entry, node, components, fileName, line);
        return entry;
    }

    /**
     * { parent n }, { iso org(3) dod(6) 1 } or { 1 3 6 }: one Object[] {name, Long} per component.
     * Only the first component may lack a number, and the last must have one.
     */
    private Vector parseOIDValue() throws MIBCParseException
    {
        expect('{');
        Vector components = new Vector();
        while (true)
        {
            Token t = next(STATE_OID_VALUE);
            if (t.type == '}')
                break;
            if (t.type == NUMBER)
                components.addElement(new Object[] {null, new Long(number(t))});
            else if (isName(t))
            {
                Token p = next();
                if (p.type == '(')
                {
                    Token n = expect(NUMBER);
                    expect(')');
                    components.addElement(new Object[] {t.value, new Long(number(n))});
                }
                else
                {
                    tok.pushToken(p);
                    if (!components.isEmpty())
                        throw error("SYNTAXERROR", t);
                    components.addElement(new Object[] {t.value, null});
                }
            }
            else
                throw error("SYNTAXERROR", t);
        }
        if (components.isEmpty() || ((Object[]) components.lastElement())[1] == null)
            throw error("SYNTAXERROR", null);
        return components;
    }

    private long number(Token t) throws MIBCParseException
    {
        try
        {
            return Long.parseLong(t.value);
        }
        catch (NumberFormatException e)
        {
            throw error("BADNUMBER", t);
        }
    }

    /** { a, b, c } as a vector of names. */
    private Vector parseNameList(int state) throws MIBCParseException
    {
        expect('{');
        Vector names = new Vector();
        while (true)
        {
            Token t = next(state);
            if (t.type == '}')
                return names;
            if (t.type == ',')
                continue;
            if (!isName(t))
                throw error("SYNTAXERROR", t);
            names.addElement(t.value);
        }
    }

    /** A type: a base syntax, SEQUENCE, SEQUENCE OF, a tagged type or a type reference, with an
     *  optional constraint. */
    private TypeInfo parseType() throws MIBCParseException
    {
        TypeInfo info = new TypeInfo();
        Token t = next(STATE_SYNTAX);
        if (t.type == '[')
        {
            skipGroup('[', ']');
            t = next(STATE_SYNTAX);
            if ("IMPLICIT".equals(t.value))
                t = next(STATE_SYNTAX);
        }
        switch (t.type)
        {
            case INTEGER_TOKEN:
                info.code = TYPE_INTEGER;
                break;
            case OCTETSTRING_TOKEN:
                info.code = TYPE_OCTETSTRING;
                break;
            case OBJECTIDENTIFIER_TOKEN:
                info.code = TYPE_OBJECTIDENTIFIER;
                break;
            case NULL_TOKEN:
                info.code = TYPE_NULL;
                break;
            case BITS:
                info.code = TYPE_BITS;
                break;
            case SEQUENCEOF_TOKEN:
                Token row = next(STATE_SEQUENCE_OF);
                if (!isName(row))
                    throw error("SYNTAXERROR", row);
                info.code = TYPE_SEQUENCE_OF;
                info.ref = row.value;
                return info;
            case SEQUENCE_TOKEN:
                expect('{');
                skipGroup('{', '}');
                info.code = TYPE_SEQUENCE;
                return info;
            default:
                if (!isName(t))
                    throw error("SYNTAXERROR", t);
                info.ref = t.value;
                break;
        }
        Token c = new Token();
        tok.tokenState = STATE_NONE;
        int type = tok.MIBProcessToken(c);
        if (type == '(')
            parseConstraint(info);
        else if (type == '{')
        {
            parseEnumeration();
            info.restriction = RESTRICT_ENUM;
        }
        else if (type != END_OF_FILE)
            tok.pushToken(c);
        return info;
    }

    /** ( lower..upper ) or ( SIZE ( lower..upper | n ) ): keeps the first and last bound. */
    private void parseConstraint(TypeInfo info) throws MIBCParseException
    {
        int depth = 1;
        boolean first = true, negative = false;
        info.restriction = RESTRICT_RANGE;
        while (depth > 0)
        {
            Token t = next();
            if (t.type == '(')
                depth++;
            else if (t.type == ')')
                depth--;
            else if (t.type == SIZE_TOKEN)
                info.restriction = RESTRICT_SIZE;
            else if (t.type == '-')
                negative = true;
            else if (t.type == NUMBER)
            {
                long n = number(t);
                if (negative)
                    n = -n;
                negative = false;
                if (first)
                    info.lower = n;
                info.upper = n;
                first = false;
            }
        }
    }

    /** { name(n), ... } */
    private void parseEnumeration() throws MIBCParseException
    {
        while (true)
        {
            Token t = next(STATE_OID_VALUE);
            if (t.type == '}')
                return;
            if (t.type == ',')
                continue;
            if (!isName(t))
                throw error("SYNTAXERROR", t);
            expect('(');
            Token n = next();
            if (n.type == '-')
                n = next();
            if (n.type != NUMBER)
                throw error("SYNTAXERROR", n);
            number(n);
            expect(')');
        }
    }

    /** Name ::= type, or Name ::= TEXTUAL-CONVENTION ... SYNTAX type */
    private void parseTypeAssignment(String name, int line) throws MIBCParseException
    {
        Token t = next();
        String hint = null, description = null;
        if (t.type == TEXTUAL_CONVENTION)
        {
            while (true)
            {
                t = next();
                if (t.type == SYNTAX_TOKEN)
                    break;
                if (t.type == DISPLAY_HINT)
                    hint = next().value.trim();
                else if (t.type == DESCRIPTION_TOKEN)
                    description = next().value.trim();
            }
        }
        else
            tok.pushToken(t);
        TypeInfo info = parseType();
        MIBType type = new MIBType(info.code, info.restriction, info.lower, info.upper, (byte) 0);
        type.name = name;
        type.moduleName = module.name;
        type.displayHint = hint;
        SDEntry entry = symbolTable.SDInsert(name, module);
        entry.attributes = SD_TYPE;
        entry.inScope = SCOPE_FILE;
        entry.fileName = fileName;
        entry.lineNo = line;
        entry.def.mem = type;
        if (info.ref != null && info.code != TYPE_SEQUENCE_OF)
            symbolTable.useType(null, type, info.ref, module, fileName, line);
        if (MIBTextualData.getRoot() != null)
        {
            MIBTextualData data = new MIBTextualData(name, module.name, info.code);
            data.displayHint = hint;
            data.description = description;
            MIBTextualData.getRoot().addTextualData(data);
        }
    }

    private static byte accessCode(Token t)
    {
        String v = t.value;
        if (v.equals("read-only"))
            return 1;
        if (v.equals("read-write"))
            return 2;
        if (v.equals("write-only"))
            return 3;
        if (v.equals("not-accessible"))
            return 4;
        if (v.equals("accessible-for-notify"))
            return 5;
        if (v.equals("read-create"))
            return 6;
        return 0;
    }

    private static byte statusCode(Token t)
    {
        String v = t.value;
        if (v.equals("mandatory"))
            return 1;
        if (v.equals("optional"))
            return 2;
        if (v.equals("obsolete"))
            return 3;
        if (v.equals("deprecated"))
            return 4;
        if (v.equals("current"))
            return 5;
        return 0;
    }
}
