package com.novell.zenworks.inventory.policy.dictionary.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Properties;

import org.junit.Test;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.inventory.policy.PolicySet;
import com.novell.zenworks.inventory.policy.dictionary.NameCondition;
import com.novell.zenworks.inventory.policy.dictionary.NameRule;
import com.novell.zenworks.inventory.policy.dictionary.PolicyDictionary;

/**
 * The policy dictionary's XML storer: the stored dictionary gets the next change number and is
 * read back by the XML builder as it was.
 */
public class XMLDictionaryStorerTest
{
    private static PolicyDictionary dictionary(String version)
    {
        PolicyDictionary dict = new PolicyDictionary();
        dict.setName("dictionary");
        Properties props = new Properties();
        props.setProperty("version", version);
        dict.setProperties(props);
        return dict;
    }

    private static byte[] store(PolicyDictionary dict) throws Exception
    {
        XMLDictionaryStorer storer = new XMLDictionaryStorer();
        storer.setProperties(new Properties());
        storer.setTracer(Tracer.getTracer("XMLDictionaryStorerTest", "XMLDictionaryStorerTest"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        storer.store(dict, out);
        return out.toByteArray();
    }

    private static PolicyDictionary build(byte[] xml) throws Exception
    {
        XMLDictionaryBuilder builder = new XMLDictionaryBuilder();
        Properties classes = new Properties();
        classes.setProperty("dictionary", PolicyDictionary.class.getName());
        classes.setProperty("dictionary.rule", NameRule.class.getName());
        classes.setProperty("dictionary.rule.name", NameCondition.class.getName());
        builder.setProperties(classes);
        builder.setTracer(Tracer.getTracer("XMLDictionaryStorerTest", "XMLDictionaryStorerTest"));
        return builder.build(new ByteArrayInputStream(xml));
    }

    @Test
    public void aVersionWithoutDotGetsTheNextNumber() throws Exception
    {
        PolicyDictionary dict = dictionary("5");

        PolicyDictionary read = build(store(dict));

        assertEquals("6", dict.getVersion());
        assertEquals("6", read.getVersion());
        assertEquals("3.2.8", build(store(dictionary("3.2.7"))).getVersion());
    }

    @Test
    public void valuesWithXmlSignsAreReadBack() throws Exception
    {
        PolicyDictionary dict = dictionary("1.0");
        NameRule rule = new NameRule();
        rule.setName("rule");
        NameCondition cond = new NameCondition();
        cond.setName("name");
        cond.setValue("&");
        Properties props = new Properties();
        props.setProperty("vendor", "Smith & \"Sons\" <EU>");
        cond.setProperties(props);
        rule.addPolicyElement(cond);
        dict.addPolicyElement(rule);

        PolicyDictionary read = build(store(dict));

        Iterator rules = read.iterator();
        Iterator conds = ((PolicySet)rules.next()).iterator();
        NameCondition readCond = (NameCondition)conds.next();
        assertEquals("&", readCond.getValue());
        assertEquals("Smith & \"Sons\" <EU>", readCond.getProperties().getProperty("vendor"));
    }
}
