package com.novell.zenworks.inventory.api.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Stack;

/**
 * Parses an inventory query as the query windows write it, for example
 * <pre>
 *   (UnitaryComputerSystem.Name$"ws%" and Processor.CurrentClockSpeed&gt;=1000) Or !(!LocalFileSystem)
 * </pre>
 * A query is a list of groups joined by And / Or; "!" before a group negates it. A group is a
 * bracketed list of conditions joined by and / or (and binds before or, at both levels;
 * brackets may nest). A condition is
 * <ul>
 * <li>Class.Attribute OP VALUE, OP one of = != &lt; &lt;= &gt; &gt;= $ (like) !$ (not like),
 * followed by N, D or S for a custom number, date or string attribute; VALUE a number or a
 * double-quoted text ("NULL" for no value)</li>
 * <li>!Class: the workstation has no instance of the class</li>
 * <li>@Class or Class: the class's own condition (a class level view)</li>
 * </ul>
 * expr() leaves the query in postfix order on argStack: each condition as "#name#" followed by its
 * database operator and value (like as LIKE, a text value in single quotes, NULL bare, a custom
 * number or date marked &lt;CUSTNUM&gt; / &lt;CUSTDATE&gt;), the operators as "and", "or" within a
 * group, "And", "Or" between groups and "Not"; classAttribStack gets each class or attribute
 * name once, in order.
 */
public class NewQuery {

  public static Stack argStack = new Stack();

  public static Stack classAttribStack = new Stack();

  static final int EOF = 0, LPAREN = 1, RPAREN = 2, NOT = 3, AT = 4, AND = 5, OR = 6, NAME = 7,
      OPERATOR = 8, STRING = 9, VALUE = 10;

  public static final String[] tokenImage = { "<EOF>", "\"(\"", "\")\"", "\"!\"", "\"@\"", "\"and\"",
      "\"or\"", "<NAME>", "<OPERATOR>", "<STRING>", "<VALUE>" };

  private Reader input;

  /** The last token consumed; its next is the current one. */
  private Token token;

  public NewQuery(InputStream stream) {
    ReInit(stream);
  }

  public void ReInit(InputStream stream) {
    input = new InputStreamReader(stream);
    token = null;
  }

  /**
   * Parses the whole query and returns it in brackets as parsed, the conditions in their
   * stack form.
   */
  public String expr() throws ParseException {
    token = new Token();
    token.next = scan(readAll());
    String result = sequence(0);
    expect(EOF);
    return result;
  }

  // query := term ("Or" term)*, term := unit ("And" unit)* at depth 0; the same with and / or
  // inside brackets.
  private String sequence(int depth) throws ParseException {
    String left = term(depth);
    while (next().kind == OR) {
      consume();
      String right = term(depth);
      argStack.push(depth == 0 ? "Or" : "or");
      left = "(" + left + (depth == 0 ? " Or " : " or ") + right + ")";
    }
    return left;
  }

  private String term(int depth) throws ParseException {
    String left = unit(depth);
    while (next().kind == AND) {
      consume();
      String right = unit(depth);
      argStack.push(depth == 0 ? "And" : "and");
      left = "(" + left + (depth == 0 ? " And " : " and ") + right + ")";
    }
    return left;
  }

  // unit := "!"? "(" sequence ")" | condition (conditions only inside brackets)
  private String unit(int depth) throws ParseException {
    Token t = next();
    if (t.kind == NOT && t.next.kind == LPAREN) {
      consume();
      String group = bracket(depth);
      argStack.push("Not");
      return "Not " + group;
    }
    if (t.kind == LPAREN)
      return bracket(depth);
    if (depth == 0)
      throw error(new int[] { LPAREN, NOT });
    return condition();
  }

  private String bracket(int depth) throws ParseException {
    expect(LPAREN);
    String inner = sequence(depth + 1);
    expect(RPAREN);
    return "(" + inner + ")";
  }

  private String condition() throws ParseException {
    String operand;
    if (next().kind == NOT) {
      consume();
      operand = "#" + name() + "#=NULL";
    } else {
      if (next().kind == AT)
        consume();
      String name = name();
      operand = "#" + name + "#";
      if (next().kind == OPERATOR) {
        String op = consume().image;
        Token value = next();
        if (value.kind != STRING && value.kind != VALUE)
          throw error(new int[] { STRING, VALUE });
        consume();
        operand += databaseOperator(op) + databaseValue(value);
      }
    }
    argStack.push(operand);
    return operand;
  }

  private String name() throws ParseException {
    String name = expect(NAME).image;
    if (!classAttribStack.contains(name))
      classAttribStack.push(name);
    return name;
  }

  private static String databaseOperator(String op) {
    String marker = "";
    char type = op.charAt(op.length() - 1);
    if (type == 'N' || type == 'D' || type == 'S') {
      marker = type == 'N' ? "<CUSTNUM>" : type == 'D' ? "<CUSTDATE>" : "";
      op = op.substring(0, op.length() - 1);
    }
    if (op.equals("$"))
      op = " LIKE ";
    else if (op.equals("!$"))
      op = " NOT LIKE ";
    return marker + op;
  }

  private static String databaseValue(Token value) {
    if (value.kind == VALUE)
      return value.image;
    String text = value.image.substring(1, value.image.length() - 1);
    return text.equals("NULL") ? "NULL" : "'" + text + "'";
  }

  private Token next() {
    return token.next;
  }

  private Token consume() {
    token = token.next;
    return token;
  }

  private Token expect(int kind) throws ParseException {
    if (next().kind != kind)
      throw error(new int[] { kind });
    return consume();
  }

  private ParseException error(int[] expected) {
    int[][] sequences = new int[expected.length][];
    for (int i = 0; i < expected.length; i++)
      sequences[i] = new int[] { expected[i] };
    return new ParseException(token, sequences, tokenImage);
  }

  private String readAll() throws ParseException {
    StringBuffer sb = new StringBuffer();
    char[] buf = new char[1024];
    try {
      int n;
      while ((n = input.read(buf)) != -1)
        sb.append(buf, 0, n);
    } catch (IOException e) {
      throw new ParseException(e.toString());
    }
    return sb.toString();
  }

  /**
   * Splits the text into its tokens; the list ends with an EOF token. After an operator the
   * next token is its value: a double-quoted text ("" inside stands for a quote) or the
   * characters up to a blank or ')'.
   */
  private Token scan(String text) throws ParseException {
    Token first = null, last = null;
    int i = 0, line = 1, lineStart = 0;
    while (true) {
      while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
        if (text.charAt(i) == '\n') {
          line++;
          lineStart = i + 1;
        }
        i++;
      }
      Token t = new Token();
      t.beginLine = line;
      t.beginColumn = i - lineStart + 1;
      int start = i;
      if (i >= text.length()) {
        t.kind = EOF;
        t.image = "";
      } else if (last != null && last.kind == OPERATOR) {
        if (text.charAt(i) == '"') {
          i = endOfString(text, i);
          if (i < 0)
            throw new ParseException("Unterminated text at line " + line + ", column " + t.beginColumn);
          t.kind = STRING;
        } else {
          while (i < text.length() && !Character.isWhitespace(text.charAt(i)) && text.charAt(i) != ')')
            i++;
          t.kind = VALUE;
        }
      } else if (isNameChar(text.charAt(i))) {
        while (i < text.length() && isNameChar(text.charAt(i)))
          i++;
        String word = text.substring(start, i);
        t.kind = word.equalsIgnoreCase("and") ? AND : word.equalsIgnoreCase("or") ? OR : NAME;
      } else if (last != null && last.kind == NAME && "=<>$!".indexOf(text.charAt(i)) != -1
          && (text.charAt(i) != '!' || (i + 1 < text.length() && "=$".indexOf(text.charAt(i + 1)) != -1))) {
        i++;
        if (i < text.length() && (text.charAt(i) == '=' || text.charAt(i) == '$')
            && text.charAt(i - 1) != '=' && text.charAt(i - 1) != '$')
          i++;
        if (i + 1 < text.length() && "NDS".indexOf(text.charAt(i)) != -1 && text.charAt(i + 1) == '"')
          i++;
        t.kind = OPERATOR;
      } else {
        char c = text.charAt(i++);
        t.kind = c == '(' ? LPAREN : c == ')' ? RPAREN : c == '!' ? NOT : c == '@' ? AT : -1;
        if (t.kind == -1)
          throw new ParseException("Lexical error at line " + line + ", column " + t.beginColumn
              + ". Encountered: \"" + c + "\"");
      }
      t.image = text.substring(start, i);
      if (first == null)
        first = t;
      else
        last.next = t;
      last = t;
      if (t.kind == EOF)
        return first;
    }
  }

  private static boolean isNameChar(char c) {
    return Character.isLetterOrDigit(c) || c == '_' || c == '.';
  }

  /** The index after the closing quote of the text starting at i, or -1. */
  private static int endOfString(String text, int i) {
    for (i++; i < text.length(); i++) {
      if (text.charAt(i) == '"') {
        if (i + 1 < text.length() && text.charAt(i + 1) == '"')
          i++;
        else
          return i + 1;
      }
    }
    return -1;
  }
}
