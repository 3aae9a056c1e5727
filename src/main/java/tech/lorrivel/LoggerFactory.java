package tech.lorrivel;

/**
 * Hands out loggers named by a tag or by a class.
 */
public class LoggerFactory {

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    /**
     * Uses the fully qualified class name, package included, as the logger's name.
     */
    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getName());
    }
}
