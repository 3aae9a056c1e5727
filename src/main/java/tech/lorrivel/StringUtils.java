package tech.lorrivel;

/**
 * Small string helpers for the analytics SDK.
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        // Only null and "" count as empty; " " does not.
        return value == null || value.length() == 0;
    }

    public static String stringify(Object value) {
        // A null value gives "null".
        return String.valueOf(value);
    }

    /**
     * Trims surrounding blanks; null stays null.
     */
    public static String normalize(String value) {
        // Only leading and trailing blanks are removed.
        return value == null ? null : value.trim();
    }
}
