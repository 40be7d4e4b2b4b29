// Stand-in for FML's FMLLog: prints `[LEVEL] message` to standard output.
package cpw.mods.fml.common;

import org.apache.logging.log4j.Level;

/**
 * Prints to stdout, not FML's logger; a format without arguments prints unformatted.
 */
public class FMLLog {
    public static void log(Level level, String format, Object... args) {
        System.out.println("[" + level + "] " + (args.length == 0 ? format : String.format(format, args)));
    }

    public static void log(Level level, Throwable t, String format, Object... args) {
        log(level, format, args);
        t.printStackTrace(System.out);
    }

    public static void severe(String format, Object... args) {
        log(Level.ERROR, format, args);
    }

    public static void warning(String format, Object... args) {
        log(Level.WARN, format, args);
    }

    public static void info(String format, Object... args) {
        log(Level.INFO, format, args);
    }
}
