// Stand-in for Minecraft 1.21.1: Fluid (class_3611), with FlowableFluid (class_3609) folded in.
package net.minecraft;

public class class_3611 {
}
