/*
 * Collects the settings for a Config through chained setters, each returning the builder, and
 * build passes the current values to the Config constructor; trackingEnabled starts true and
 * debugMode false, and no setter here changes either.
 */
package tech.lorrivel;

/**
 * A ConfigBuilder class
 */
public class ConfigBuilder {
	private String apiKey;
	private String apiSecret;
	private String channel;
	private String userId;
	private boolean trackingEnabled = true;
	private boolean debugMode;

	public ConfigBuilder() {
	}

	public Config build() {
		return new Config(apiKey,
				apiSecret,
				channel,
				userId,
				trackingEnabled,
				debugMode);
	}

	public ConfigBuilder setApiKey(String apiKey) {
		this.apiKey = apiKey;
		return this;
	}

	public ConfigBuilder setApiSecret(String apiSecret) {
		this.apiSecret = apiSecret;
		return this;
	}

	public ConfigBuilder setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public ConfigBuilder setUserId(String userId) {
		this.userId = userId;
		return this;
	}
}
