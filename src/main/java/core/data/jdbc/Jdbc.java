/*
 * Shared configuration keyed by this class, read for the connectionFactory, driver and url
 * properties.
 */
package core.data.jdbc;

import core.config.Config;

public class Jdbc extends Config {
	public static final Config instance = new Config(Jdbc.class);
}
