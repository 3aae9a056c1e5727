package tech.lorrivel;

/**
 * The key and iv that the field descriptors share. It only keeps them.
 */
public class BaseCipherConfig {

    private final String key;

    private final String iv;

    /**
     * Both values are kept as given, with no check for null or length.
     */
    public BaseCipherConfig(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }
}
