/*
 * Character matcher that accepts exactly one char. toString renders that char as a backslash-u
 * escape with four uppercase hex digits inside CharMatcher.is('...').
 */
package app.ads4;

public final class CharIsMatcher extends CharMatcherBase {
    public final char match;

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        strings.MessageBuilder stringBuilder = strings.MessageBuilder.start("CharMatcher.is('");
        int matchValue = this.match;
        char[] textArr = {'\\', 'u', 0, 0, 0, 0};
        // Fills the four hex slots from the right, taking the low nibble on each pass. For 'A'
        // (65) the slots become 0, 0, 4, 1, which gives the escape for 0041.
        for (int i = 0; i < 4; ++i) {
            textArr[5 - i] = "0123456789ABCDEF".charAt(matchValue & 15);
            matchValue >>= 4;
        }
        return stringBuilder.append(String.copyValueOf(textArr)).append("')").toString();
    }

    public CharIsMatcher(char c) {
        this.match = c;
    }

}
