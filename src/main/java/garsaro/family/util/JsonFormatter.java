/*
 * Pretty-prints a JSON string one character at a time, breaking lines after opening brackets and
 * commas and before closing brackets, and indenting with tree. It does not track whether it is
 * inside a string literal. The only context it keeps is the previous character, which lets a comma
 * after a backslash stay on its line.
 */
package garsaro.family.util;

/**
 * 格式化json
 */

public final class JsonFormatter {

    public static String format(String jsonStr) {

        if (null == jsonStr || "".equals(jsonStr)) return "";
        StringBuilder sb = new StringBuilder();
        // last holds the previous character so the comma case can spot an escaping backslash.
        char last = '\0';
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            char ch = jsonStr.charAt(i);
            current = ch;
            switch (ch) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    tree(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    indent--;
                    tree(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // content中转义字符处理
                    if (last != '\\') {
                        sb.append('\n');
                        tree(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
                    break;
            }
        }

        return sb.toString();
    }


    /**
     * 加入树结构
     *
     * @param level tab长度
     */
    private static void tree(StringBuilder sb, int level) {
        // Levels 0 and 1 both get one two-space unit, while a level n above 1 gets n + 1 units;
        // e.g. level 2 indents 6 spaces.
        if (level == 1) {
            sb.append("  ");
        } else {
            for (int j = 0; j <= level; j++) {
                sb.append("  ");
            }
        }
    }

}
