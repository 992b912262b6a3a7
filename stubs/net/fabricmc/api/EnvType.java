package net.fabricmc.api;

// Stand-in for the Fabric loader's side of the game
public enum EnvType {
	CLIENT
}
