package com.novell.managewise.discovery.thirdPartyMib.mibParserDriver;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Stand-in for the discovery's third-party MIB rule file writer (no file of the project holds it).
 * The MIB compiler hands it each representative leaf of a compiled MIB; it writes one define and
 * one rule line per leaf to mibrules.txt in the current directory.
 */
public class MibRuleFileCreater {

    private PrintWriter out;

    public MibRuleFileCreater() throws IOException {
        out = new PrintWriter(new FileWriter("mibrules.txt"));
    }

    /** kind is BINARY or INTEGER, the way the leaf's value is compared. */
    public void putOneDefineAndRuleIntoTheRuleFile(String oid, String name, String kind)
            throws ruleCannotBeCreated {
        if (oid == null || name == null || !("BINARY".equals(kind) || "INTEGER".equals(kind)))
            throw new ruleCannotBeCreated();
        out.println("#define " + name + " " + oid);
        out.println("RULE " + name + " " + kind);
    }

    public void close() {
        out.close();
    }
}
