/*
 * Holds mod constants: the mod id, the version string and the client and common proxy class names.
 */
package zentenia.lib;

/**
 * Class to store all mod constants.
 */
public class References {

    public static final String MODID = "zentenia";
    public static final String VERSION = "1.0.0";
    /**
     * Fully qualified proxy class names, which have to be changed if those classes are renamed or
     * moved.
     */
    public static final String CLIENT = "zentenia.lib.ClientProxy";
    public static final String COMMON = "zentenia.lib.CommonProxy";
}
