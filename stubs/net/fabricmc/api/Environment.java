package net.fabricmc.api;

// Stand-in for the Fabric loader's mark of a class that only one side loads
public @interface Environment {
	EnvType value();
}
