package tech.lorrivel;

/**
 * Config class
 */
public class Config {
	public final String apiKey;
	public final String apiSecret;
	public final String channel;
	public final String userId;

	public final boolean trackingEnabled;
	public final boolean debugMode;

	/**
	 * Use ConfigBuilder to build one.
	 *
	 * @see ConfigBuilder
	 */
	public Config(String devKey,
				  String apiKey,
				  String channel,
				  String token,
				  boolean trackingEnabled,
				  boolean debugMode) {
		// ConfigBuilder passes its apiKey as devKey and its apiSecret as the second argument, so
		// each value lands on the field of the same name. Key and secret are normalized; channel
		// and userId are kept as given.
		this.apiKey = StringUtils.normalize(devKey);
		this.apiSecret = StringUtils.normalize(apiKey);
		this.channel = channel;
		this.userId = token;
		this.trackingEnabled = trackingEnabled;
		this.debugMode = debugMode;
	}

}
