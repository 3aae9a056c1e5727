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
	public Config(String apiKey,
				  String apiSecret,
				  String channel,
				  String userId,
				  boolean trackingEnabled,
				  boolean debugMode) {
		// Key and secret are normalized; channel and userId are kept as given.
		this.apiKey = StringUtils.normalize(apiKey);
		this.apiSecret = StringUtils.normalize(apiSecret);
		this.channel = channel;
		this.userId = userId;
		this.trackingEnabled = trackingEnabled;
		this.debugMode = debugMode;
	}

}
