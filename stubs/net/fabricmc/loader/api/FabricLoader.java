package net.fabricmc.loader.api;

import java.nio.file.Path;

// Stand-in for the Fabric loader: the game's config folder is config under the working directory
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}
}
