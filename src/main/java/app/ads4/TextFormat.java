/*
 * Renders protobuf-lite messages as indented text. printFields finds fields by reflecting over
 * getter, has and set method names. appendField writes each name and value on its own line,
 * recursing into lists, maps, nested messages and map entries two spaces deeper. Strings and bytes
 * are escaped and quoted, and unknown fields print with their field number as the name.
 */
package app.ads4;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormat {
    /**
     * Eighty spaces that appendIndent copies from in slices, so any indent width needs no new
     * buffer.
     */
    public static final char[] SPACES;

    public static void appendField(StringBuilder sb2, int i10, String str, Object obj) {
        // Lists and maps print one line per element under the same name and indent, so a list of
        // three values gives three lines named alike. An empty list or map prints nothing.
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                appendField(sb2, i10, str, obj2);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                appendField(sb2, i10, str, entry);
            }
        } else {
            sb2.append('\n');
            appendIndent(sb2, i10);
            if (!str.isEmpty()) {
                // field names are printed in snake_case
                StringBuilder sb4 = new StringBuilder();
                // For example, fooBarId becomes foo_bar_id. A leading capital is only lowercased,
                // with no underscore, and digits pass through.
                sb4.append(Character.toLowerCase(str.charAt(0)));
                for (int i11 = 1; i11 < str.length(); i11++) {
                    char charAt = str.charAt(i11);
                    if (Character.isUpperCase(charAt)) {
                        sb4.append("_");
                    }
                    sb4.append(Character.toLowerCase(charAt));
                }
                str = sb4.toString();
            }
            sb2.append(str);
            if (obj instanceof String) {
                sb2.append(": \"");
                // Strings are encoded with HashUtil.CHARSET and escaped as bytes, the same way
                // byte sequences are.
                String str2 = (String) obj;
                ProtoField protoField = ByteSequence.EMPTY;
                sb2.append(app.measurement.TextUtil.escapeBytes(new ProtoField(str2.getBytes(HashUtil.CHARSET))));
                sb2.append('\"');
            } else if (obj instanceof ByteSequence) {
                sb2.append(": \"");
                sb2.append(app.measurement.TextUtil.escapeBytes((ByteSequence) obj));
                sb2.append('\"');
            } else if (obj instanceof GeneratedMessageLite) {
                // A nested message opens a brace and prints its fields two spaces deeper. The
                // closing brace goes on a new line at this indent.
                sb2.append(" {");
                printFields((GeneratedMessageLite) obj, sb2, i10 + 2);
                sb2.append("\n");
                appendIndent(sb2, i10);
                sb2.append("}");
            } else if (obj instanceof Map.Entry) {
                // An entry prints as a block with key and value children. For example, a→1 gives
                // key: "a" and value: 1, two spaces in.
                sb2.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                int i12 = i10 + 2;
                appendField(sb2, i12, "key", entry.getKey());
                appendField(sb2, i12, "value", entry.getValue());
                sb2.append("\n");
                appendIndent(sb2, i10);
                sb2.append("}");
            } else {
                sb2.append(": ");
                sb2.append(obj);
            }
        }
    }

    public static void appendIndent(StringBuilder sb2, int i10) {
        // An indent of 170 appends 80, then 80, then 10 spaces. Zero or a negative indent appends
        // nothing.
        while (i10 > 0) {
            int min = Math.min(80, i10);
            sb2.append(SPACES, 0, min);
            i10 -= min;
        }
    }

    // Prints the fields found through the message's getters, then its unknown fields.
    public static void printFields(AdRequestConfig4 message, StringBuilder sb2, int i10) {
        // Setter names only show that a field exists, has methods decide presence, and getters sit
        // in a TreeMap so fields print in alphabetical getter order.
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap2 = new TreeMap();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        for (Method method2 : declaredMethods) {
            // Static methods and names shorter than three characters are skipped. Getters and has
            // methods must also be public and take no parameters.
            if (!Modifier.isStatic(method2.getModifiers()) && method2.getName().length() >= 3) {
                if (method2.getName().startsWith("set")) {
                    hashSet.add(method2.getName());
                } else if (Modifier.isPublic(method2.getModifiers()) && method2.getParameterTypes().length == 0) {
                    if (method2.getName().startsWith("has")) {
                        hashMap.put(method2.getName(), method2);
                    } else if (method2.getName().startsWith("get")) {
                        treeMap2.put(method2.getName(), method2);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap2.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A getter such as getFooList that returns List prints as field foo. OrBuilderList
            // getters and a bare getList fall through to the checks below.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method3 = (Method) entry.getValue();
                if (method3 != null && method3.getReturnType().equals(List.class)) {
                    appendField(sb2, i10, substring.substring(0, substring.length() - 4), GeneratedMessageLite.invokeGetter(method3, message));
                    continue;
                }
            }
            // getFooMap prints as field foo only when it returns Map, is public and is not
            // deprecated.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method4 = (Method) entry.getValue();
                if (method4 != null && method4.getReturnType().equals(Map.class) && !method4.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method4.getModifiers())) {
                    appendField(sb2, i10, substring.substring(0, substring.length() - 3), GeneratedMessageLite.invokeGetter(method4, message));
                    continue;
                }
            }
            // Other getters print only when a matching setter exists. getFooBytes is skipped when
            // getFoo also exists, so a string field does not print twice.
            if (hashSet.contains("set".concat(substring)) && (!substring.endsWith("Bytes") || !treeMap2.containsKey("get".concat(String.valueOf(substring.substring(0, substring.length() - 5)))))) {
                Method method5 = (Method) entry.getValue();
                Method method6 = (Method) hashMap.get("has".concat(substring));
                if (method5 != null) {
                    Object invokeGetter = GeneratedMessageLite.invokeGetter(method5, message);
                    // without a "has" method, only values other than the default are printed
                    if (method6 != null ? ((Boolean) GeneratedMessageLite.invokeGetter(method6, message)).booleanValue() : invokeGetter instanceof Boolean ? ((Boolean) invokeGetter).booleanValue() : invokeGetter instanceof Integer ? ((Integer) invokeGetter).intValue() != 0 : invokeGetter instanceof Float ? Float.floatToRawIntBits(((Float) invokeGetter).floatValue()) != 0 : invokeGetter instanceof Double ? Double.doubleToRawLongBits(((Double) invokeGetter).doubleValue()) != 0 : invokeGetter instanceof String ? !invokeGetter.equals("") : invokeGetter instanceof ByteSequence ? !invokeGetter.equals(ByteSequence.EMPTY) : invokeGetter instanceof AdRequestConfig4 ? invokeGetter != ((AdRequestConfig4) invokeGetter).getSchema() : !((invokeGetter instanceof Enum) && ((Enum) invokeGetter).ordinal() == 0)) {
                        appendField(sb2, i10, substring, invokeGetter);
                    }
                }
            }
        }
        if (message instanceof AbstractMessage) {
            // extendable messages are not supported
            AbstractMessage abstractMessage = (AbstractMessage) message;
            throw null;
        }
        // The wire type is shifted off each unknown tag, so tag 26 prints under the name 3, and
        // its value prints according to its type.
        UnknownFields unknownFields = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFields != null) {
            for (int i11 = 0; i11 < unknownFields.count; i11++) {
                appendField(sb2, i10, String.valueOf(unknownFields.tags[i11] >>> 3), unknownFields.values[i11]);
            }
        }
    }

    static {
        char[] cArr = new char[80];
        SPACES = cArr;
        Arrays.fill(cArr, ' ');
    }
}
