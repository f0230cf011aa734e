/*
 * Holds a DEFAULT_FLAGS constant of zero and compiles a lazy ${...} placeholder pattern during
 * class initialization.
 */
package util;

import java.util.regex.Pattern;

/**
 * Компилирует шаблон подстановки вида ${...}
 */
public final class TemplatePatterns {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
