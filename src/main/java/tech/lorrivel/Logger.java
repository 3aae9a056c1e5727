package tech.lorrivel;

/**
 * A named logger. The SDK's classes hold one each; none of them writes through it.
 */
public class Logger {

    /**
     * Set once by the constructor to a tag or to a class's full name.
     */
    final String name;

    Logger(String name) {
        this.name = name;
    }
}
