package net.minecraft;

// Stand-in for Minecraft's ClientPlayerEntity
public final class class_746 {
}
