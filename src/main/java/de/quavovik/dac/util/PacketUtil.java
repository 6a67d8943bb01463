/*
 * Builds a PacketReader for a player; only setupPackets calls inject before returning it.
 */
package de.quavovik.dac.util;

import org.bukkit.entity.Player;

public class PacketUtil {

    public static PacketReader setupPackets(Player p) {
        PacketReader pr = new PacketReader(p);
        pr.inject();
        return pr;
    }

    public static PacketReader readPacket(Player p) {
        return new PacketReader(p);
    }
}
