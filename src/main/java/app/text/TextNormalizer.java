package app.text;

/**
 * Utilities for normalizing full-width / CJK punctuation characters into their
 * ASCII equivalents.
 */
public class TextNormalizer {

    /**
     * Replaces common CJK / full-width punctuation symbols with their ASCII
     * equivalents:
     *
     * <ul>
     *     <li>{@code '，'} → {@code ','}</li>
     *     <li>{@code '。'} → {@code '.'}</li>
     *     <li>{@code '【'} → {@code '['}</li>
     *     <li>{@code '】'} → {@code ']'}</li>
     *     <li>{@code '？'} → {@code '?'}</li>
     *     <li>{@code '！'} → {@code '!'}</li>
     *     <li>{@code '（'} → {@code '('}</li>
     *     <li>{@code '）'} → {@code ')'}</li>
     *     <li>{@code '“'} → {@code '"'}</li>
     *     <li>{@code '”'} → {@code '"'}</li>
     * </ul>
     *
     * <p>This method is idempotent: applying it multiple times to the same input
     * string yields the same result.</p>
     *
     * @param input the original text; must not be {@code null}
     * @return a new string with known CJK/full-width punctuation replaced by
     *         ASCII equivalents
     */
    public static String normalizePunctuation(String input) {
        // Each step swaps one char for one char, so length and indices stay the same. No
        // replacement char is itself a source char, which is why repeat calls change nothing. Both
        // curly quotes become one straight quote, so the mapping cannot be reversed. A null input
        // throws.
        return input.replace('，', ',')
                .replace('。', '.')
                .replace('【', '[')
                .replace('】', ']')
                .replace('？', '?')
                .replace('！', '!')
                .replace('（', '(')
                .replace('）', ')')
                .replace('“', '"')
                .replace('”', '"');
    }
}
