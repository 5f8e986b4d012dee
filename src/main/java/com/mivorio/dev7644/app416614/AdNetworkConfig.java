package com.mivorio.dev7644.app416614;

/**
 * Describes an ad network by id and name and creates its instance.
 */
abstract class AdNetworkConfig {

	final int id;

	final String name;

	/**
	 * The id and name are fixed at construction; subclasses supply createNetwork.
	 */
	public AdNetworkConfig(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * @return a new AdNetwork instance.
	 */
	abstract AdNetwork createNetwork();

}
