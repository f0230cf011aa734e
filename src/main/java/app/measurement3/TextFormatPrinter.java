/*
 * Renders a generated message as indented text format by reflection. printMessage sorts the
 * message class's declared methods into setters and public no-argument has and get accessors. It
 * then walks the getters in name order and passes each list, map or non-default field to
 * printField. printField expands lists and maps into repeated entries and converts the name to
 * snake case. It prints strings and byte strings as quoted escaped bytes, nested messages and map
 * entries as braced blocks two spaces deeper, and other values by their string form.
 */
package app.measurement3;

import app.measurement.ResultSupplier;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {
    /**
     * Eighty spaces that appendIndent copies in chunks.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void printField(StringBuilder sb, int i, String str, Object obj) {
        // Each element becomes its own line under the same name; an empty list prints nothing.
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                printField(sb, i, str, obj2);
            }
            return;
        }
        // Each entry is printed like a repeated field, and the Map.Entry branch below gives it key
        // and value children.
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(sb, i, str, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(sb, i);
        // Empty names are left as they are.
        if (!str.isEmpty()) {
            // Convert the camel-case accessor name to snake case
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(str.charAt(0)));
            // e.g. "UserId" becomes "user_id"; numeric unknown-field names such as "12" pass
            // through unchanged.
            for (int i2 = 1; i2 < str.length(); i2++) {
                char charAt = str.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            str = sb2.toString();
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"");
            String str2 = (String) obj;
            ByteString2 byteSequence = ByteString2.EMPTY;
            // A String is encoded with CharsetHolder.DEFAULT_CHARSET and escaped as bytes, the same way as
            // a ByteString2 value.
            sb.append(ResultSupplier.escapeBytes(new ByteString(str2.getBytes(CharsetHolder.DEFAULT_CHARSET))));
            sb.append('\"');
            return;
        }
        if (obj instanceof ByteString2) {
            sb.append(": \"");
            sb.append(ResultSupplier.escapeBytes((ByteString2) obj));
            sb.append('\"');
            return;
        }
        if (obj instanceof GeneratedMessage) {
            sb.append(" {");
            // Nested fields are printed two spaces deeper, and the closing brace goes back at the
            // current indent.
            printMessage((GeneratedMessage) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(sb, i);
            sb.append("}");
            return;
        }
        // Numbers, booleans, enums and any other values print as ": " followed by their string
        // form.
        if (!(obj instanceof Map.Entry)) {
            sb.append(": ");
            sb.append(obj);
            return;
        }
        sb.append(" {");
        Map.Entry entry2 = (Map.Entry) obj;
        int i3 = i + 2;
        printField(sb, i3, "key", entry2.getKey());
        printField(sb, i3, "value", entry2.getValue());
        sb.append("\n");
        appendIndent(sb, i);
        sb.append("}");
    }

    // Prints every field of the message whose value differs from its default
    public static void printMessage(Config config, StringBuilder sb, int i) {
        boolean contains;
        // Setter names go to the set, has accessors are keyed by name in the hash map, and getters
        // go to the tree map so output follows getter name order.
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method method : config.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are ignored.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            // Dropping "get" leaves the field's camel-case name.
            String substring = ((String) entry.getKey()).substring(3);
            // A getter ending in List, but not OrBuilderList, that returns List is a repeated
            // field printed without the suffix; e.g. getTagsList prints as tags.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    printField(sb, i, substring.substring(0, substring.length() - 4), GeneratedMessage.readField(method2, config));
                    continue;
                }
            }
            // In the same way, getXMap returning a public, non-deprecated Map prints as field X.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method3 = (Method) entry.getValue();
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    printField(sb, i, substring.substring(0, substring.length() - 3), GeneratedMessage.readField(method3, config));
                    continue;
                }
            }
            // Other getters print only when a matching setter exists.
            contains = hashSet.contains("set" + substring);
            // getFooBytes is skipped when getFoo also exists, so a string field is not printed a
            // second time as bytes.
            if (contains && (!substring.endsWith("Bytes") || !treeMap.containsKey("get" + substring.substring(0, substring.length() - 5)))) {
                Method method4 = (Method) entry.getValue();
                Method method5 = (Method) hashMap.get("has" + substring);
                if (method4 != null) {
                    Object readField = GeneratedMessage.readField(method4, config);
                    if (method5 == null) {
                        // Without a "has" accessor, default values are skipped
                        if (readField instanceof Boolean) {
                            if (!((Boolean) readField).booleanValue()) {
                                continue;
                            }
                        } else if (readField instanceof Integer) {
                            if (((Integer) readField).intValue() == 0) {
                                continue;
                            }
                        } else if (readField instanceof Float) {
                            // Comparing raw bits matches only positive zero, so -0.0 is still
                            // printed.
                            if (Float.floatToRawIntBits(((Float) readField).floatValue()) == 0) {
                                continue;
                            }
                        } else if (readField instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) readField).doubleValue()) == 0) {
                                continue;
                            }
                        } else if (readField instanceof String) {
                            if (readField.equals("")) {
                                continue;
                            }
                        } else if (readField instanceof ByteString2) {
                            ByteString2 byteSequence = ByteString2.EMPTY;
                            if (readField.equals(byteSequence)) {
                                continue;
                            }
                        } else if (readField instanceof Config) {
                            // A nested message is skipped only when it is the default instance
                            // itself, compared by identity.
                            if (readField == ((Config) readField).defaultInstanceForType()) {
                                continue;
                            }
                        } else if (readField instanceof Enum && ((Enum) readField).ordinal() == 0) {
                            continue;
                        }
                    } else if (!((Boolean) GeneratedMessage.readField(method5, config)).booleanValue()) {
                        continue;
                    }
                    printField(sb, i, substring, readField);
                }
            }
        }
        ProtoHolder protoHolder = config instanceof ProtoHolder ? (ProtoHolder) config : null;
        if (protoHolder != null) {
            throw null;
        }
        // Unknown fields print after the known ones, each named by its field number.
        UnknownFields unknownFields = ((GeneratedMessage) config).unknownFields;
        if (unknownFields != null) {
            // e.g. tag 26 shifted right by three gives field 3.
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                // The field number is the tag without its three wire-type bits
                printField(sb, i, String.valueOf(unknownFields.tags[i2] >>> 3), unknownFields.objects[i2]);
            }
        }
    }

    public static void appendIndent(StringBuilder sb, int i) {
        // Appends i spaces in chunks of at most 80, and nothing when i is zero or negative; e.g.
        // 170 is written as 80, 80 and 10.
        while (i > 0) {
            int min = Math.min(80, i);
            sb.append(SPACES, 0, min);
            i -= min;
        }
    }
}
