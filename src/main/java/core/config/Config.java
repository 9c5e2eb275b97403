package core.config;

import core.util.PropertyLoader;

import java.util.Properties;

/**
 * The settings of one class, read from its ".properties" resource on the classpath.
 */
public class Config extends Properties {

	private static final long serialVersionUID = 1L;

	public Config() {
	}

	/**
	 * Reads the settings for c when built; the empty constructor reads none.
	 */
	public Config(Class c) {
		putAll(PropertyLoader.load(c));
	}
}
