/*
 * Part of the stand-in for the shop's Storefront GraphQL endpoint (see ShopGraphQLServer): reads
 * the GraphQL documents the app sends (operations with variables, fields with arguments and
 * aliases, inline fragments, directives) and executes one against the objects of ShopStore,
 * answering exactly the fields the document selects.
 */
package com.lanrania.stub.shop;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GraphQL {

    /** An object of the schema: its type name and its fields, each a value or a Resolver. */
    static final class Node {
        final String typename;
        final Map<String, Object> fields = new LinkedHashMap<>();

        Node(String typename) {
            this.typename = typename;
        }

        Node put(String name, Object value) {
            fields.put(name, value);
            return this;
        }
    }

    /** A field computed from its arguments. */
    interface Resolver {
        Object resolve(Map<String, Object> args);
    }

    /** A field computed when it is selected. */
    interface Lazy {
        Object get();
    }

    /** An error the server reports in the response's "errors" list. */
    static final class GraphQLException extends RuntimeException {
        GraphQLException(String message) {
            super(message);
        }
    }

    static final class Field {
        String alias;
        String name;
        Map<String, Object> arguments = new LinkedHashMap<>();
        List<Object> selections = new ArrayList<>();
    }

    static final class InlineFragment {
        String typeCondition;
        List<Object> selections = new ArrayList<>();
    }

    static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    static final class EnumValue {
        final String name;

        EnumValue(String name) {
            this.name = name;
        }
    }

    static final class Operation {
        String type = "query";
        String name;
        /** Arguments of the operation's directives, by directive name (e.g. inContext). */
        Map<String, Map<String, Object>> directives = new LinkedHashMap<>();
        List<Object> selections = new ArrayList<>();
    }

    // ---- parsing ----

    private final String text;
    private int pos;

    private GraphQL(String text) {
        this.text = text;
    }

    /** Reads the operation named operationName (or the only one) of a document. */
    static Operation parse(String document, String operationName) {
        GraphQL p = new GraphQL(document);
        List<Operation> operations = new ArrayList<>();
        while (p.peek() != 0) {
            operations.add(p.operation());
        }
        for (Operation op : operations) {
            // With no operationName, this returns the first operation even when the document holds
            // several. A GraphQL server rejects a document of several operations sent without a
            // name.
            if (operationName == null || operationName.equals(op.name)) {
                return op;
            }
        }
        throw new GraphQLException("Unknown operation named '" + operationName + "'.");
    }

    private Operation operation() {
        Operation op = new Operation();
        if (peek() != '{') {
            op.type = name();
            if (Character.isLetter(peek()) || peek() == '_') {
                op.name = name();
            }
            if (peek() == '(') {
                // Variable definitions: only the names and values the request carries matter here.
                expect('(');
                while (peek() != ')') {
                    expect('$');
                    name();
                    expect(':');
                    type();
                    // A default value after "=" is read and then dropped, so a variable that the
                    // request leaves out still resolves to null in argument(). A GraphQL server
                    // would use the declared default instead.
                    if (peek() == '=') {
                        expect('=');
                        value();
                    }
                }
                expect(')');
            }
            directives(op.directives);
        }
        op.selections = selectionSet();
        return op;
    }

    private void type() {
        if (peek() == '[') {
            expect('[');
            type();
            expect(']');
        } else {
            name();
        }
        if (peek() == '!') {
            expect('!');
        }
    }

    private void directives(Map<String, Map<String, Object>> into) {
        while (peek() == '@') {
            expect('@');
            String name = name();
            into.put(name, peek() == '(' ? arguments() : new LinkedHashMap<>());
        }
    }

    private List<Object> selectionSet() {
        List<Object> selections = new ArrayList<>();
        expect('{');
        while (peek() != '}') {
            if (text.startsWith("...", pos)) {
                pos += 3;
                InlineFragment fragment = new InlineFragment();
                if (peek() != '{' && peek() != '@') {
                    String on = name();
                    if (!"on".equals(on)) {
                        throw new GraphQLException("Named fragments are not supported: " + on);
                    }
                    fragment.typeCondition = name();
                }
                // Directives on fragments and on fields are parsed and then dropped, so @skip and
                // @include never remove a selection. A GraphQL server keeps or leaves out the
                // selection according to their condition.
                directives(new LinkedHashMap<>());
                fragment.selections = selectionSet();
                selections.add(fragment);
            } else {
                Field field = new Field();
                field.name = name();
                if (peek() == ':') {
                    expect(':');
                    field.alias = field.name;
                    field.name = name();
                }
                if (peek() == '(') {
                    field.arguments = arguments();
                }
                directives(new LinkedHashMap<>());
                if (peek() == '{') {
                    field.selections = selectionSet();
                }
                selections.add(field);
            }
        }
        expect('}');
        return selections;
    }

    private Map<String, Object> arguments() {
        Map<String, Object> args = new LinkedHashMap<>();
        expect('(');
        while (peek() != ')') {
            String name = name();
            expect(':');
            args.put(name, value());
        }
        expect(')');
        return args;
    }

    private Object value() {
        char c = peek();
        if (c == '$') {
            expect('$');
            return new Variable(name());
        }
        // A block string in triple quotes is read here as an empty string followed by further
        // tokens. A GraphQL server reads the whole block as one string value.
        if (c == '"') {
            return string();
        }
        if (c == '[') {
            expect('[');
            List<Object> list = new ArrayList<>();
            while (peek() != ']') {
                list.add(value());
            }
            expect(']');
            return list;
        }
        if (c == '{') {
            expect('{');
            Map<String, Object> map = new LinkedHashMap<>();
            while (peek() != '}') {
                String name = name();
                expect(':');
                map.put(name, value());
            }
            expect('}');
            return map;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos;
            pos++;
            while (pos < text.length() && "0123456789.eE+-".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }
        String name = name();
        switch (name) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            default:
                return new EnumValue(name);
        }
    }

    private String string() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (text.charAt(pos) != '"') {
            char c = text.charAt(pos++);
            if (c == '\\') {
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        pos++;
        return sb.toString();
    }

    private String name() {
        peek();
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw new GraphQLException("Syntax error at " + pos + ": expected a name");
        }
        return text.substring(start, pos);
    }

    private void expect(char c) {
        if (peek() != c) {
            throw new GraphQLException("Syntax error at " + pos + ": expected '" + c + "'");
        }
        pos++;
    }

    /** Skips white space, commas and comments; returns the next character, 0 at the end. */
    private char peek() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '#') {
                while (pos < text.length() && text.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                pos++;
            } else {
                return c;
            }
        }
        return 0;
    }

    // ---- execution ----

    /** Puts the request's variables in place of $names and enum names as strings. */
    static Object argument(Object value, Map<String, Object> variables) {
        if (value instanceof Variable) {
            return variables.get(((Variable) value).name);
        }
        if (value instanceof EnumValue) {
            return ((EnumValue) value).name;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) {
                list.add(argument(o, variables));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(e.getKey().toString(), argument(e.getValue(), variables));
            }
            return map;
        }
        return value;
    }

    /** The JSON value of root's fields that selections ask for. */
    static Map<String, Object> execute(Node root, List<Object> selections, Map<String, Object> variables) {
        Map<String, Object> result = new LinkedHashMap<>();
        select(root, selections, variables, result);
        return result;
    }

    private static void select(Node node, List<Object> selections, Map<String, Object> variables, Map<String, Object> into) {
        for (Object selection : selections) {
            if (selection instanceof InlineFragment) {
                InlineFragment fragment = (InlineFragment) selection;
                // A type condition matches only the node's exact typename. In a GraphQL server, a
                // fragment on an interface or union also applies to every object type that belongs
                // to it.
                if (fragment.typeCondition == null || fragment.typeCondition.equals(node.typename)) {
                    select(node, fragment.selections, variables, into);
                }
                continue;
            }
            Field field = (Field) selection;
            String key = field.alias != null ? field.alias : field.name;
            if ("__typename".equals(field.name)) {
                into.put(key, node.typename);
                continue;
            }
            if (!node.fields.containsKey(field.name)) {
                throw new GraphQLException("Field '" + field.name + "' doesn't exist on type '" + node.typename + "'");
            }
            Object value = node.fields.get(field.name);
            if (value instanceof Resolver) {
                Map<String, Object> args = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : field.arguments.entrySet()) {
                    args.put(e.getKey(), argument(e.getValue(), variables));
                }
                value = ((Resolver) value).resolve(args);
            } else if (value instanceof Lazy) {
                value = ((Lazy) value).get();
            }
            // When the same response key is selected twice, the later field replaces the earlier
            // one's whole result. A GraphQL server merges the sub-selections of fields that share
            // a response key.
            into.put(key, complete(value, field, variables));
        }
    }

    private static Object complete(Object value, Field field, Map<String, Object> variables) {
        if (value == null) {
            return null;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(complete(item, field, variables));
            }
            return list;
        }
        if (value instanceof Node) {
            if (field.selections.isEmpty()) {
                throw new GraphQLException("Field '" + field.name + "' must have a selection of subfields");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            select((Node) value, field.selections, variables, result);
            return result;
        }
        return value;
    }
}
