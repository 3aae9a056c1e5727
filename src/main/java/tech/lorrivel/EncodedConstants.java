package tech.lorrivel;

/**
 * The app's constant texts: event names, labels, preference keys and the node marks. Their values
 * were hidden; each stands here under its own name.
 */
public class EncodedConstants {

    /**
     * Each value equals its own name, so no two constants share a value.
     */
    public static final String textValue009 = "textValue009";

    public static final String textValue010 = "textValue010";

    public static final String textValue011 = "textValue011";

    public static final String textValue012 = "textValue012";

    public static final String textValue013 = "textValue013";

    public static final String textValue014 = "textValue014";

    public static final String textValue015 = "textValue015";

    public static final String textValue016 = "textValue016";

    public static final String textValue017 = "textValue017";

    public static final String textValue018 = "textValue018";

    public static final String textValue019 = "textValue019";

    public static final String textValue025 = "textValue025";

    public static final String textValue026 = "textValue026";

    public static final String textValue027 = "textValue027";

    public static final String textValue028 = "textValue028";

    public static final String textValue029 = "textValue029";

    public static final String textValue032 = "textValue032";

    public static final String textValue033 = "textValue033";

    public static final String textValue034 = "textValue034";

    public static final String textValue035 = "textValue035";

    public static final String textValue036 = "textValue036";

    public static final String textValue037 = "textValue037";

    public static final String textValue039 = "textValue039";

    public static final String textValue040 = "textValue040";

    public static final String textValue042 = "textValue042";

    public static final String textValue043 = "textValue043";

    public static final String textValue044 = "textValue044";

    public static final String textValue045 = "textValue045";

    public static final String textValue046 = "textValue046";

    public static final String textValue047 = "textValue047";

    public static final String textValue051 = "textValue051";

    public static final String textValue052 = "textValue052";

    public static final String textValue056 = "textValue056";

    public static final String textValue057 = "textValue057";

    public static final String textValue058 = "textValue058";

    public static final String textValue059 = "textValue059";

    public static final String textValue060 = "textValue060";

    public static final String textValue061 = "textValue061";

    public static final String textValue072 = "textValue072";

    public static final String textValue074 = "textValue074";

    public static final String textValue075 = "textValue075";

    public static final String textValue076 = "textValue076";

    /**
     * textValue077 is the item passed to the purchase flow in LocationVipClickListener. Changing
     * any value here changes the preference key or event name that uses it, and stored data under
     * the old text is no longer found.
     */
    public static final String textValue077 = "textValue077";

    public static final String textValue091 = "textValue091";

    public static final String textValue099 = "textValue099";

    public static final String textValue111 = "textValue111";

    public static final String textValue112 = "textValue112";

    public static final String textValue113 = "textValue113";

    public static final String textValue121 = "textValue121";
}
