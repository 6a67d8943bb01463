package de.quavovik.dac.util;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PacketReader {

	Player player;

	public PacketReader(Player player) {
		this.player = player;
	}

	public void inject() {
		Channel channel = ((CraftPlayer) player).getHandle().playerConnection.networkManager.channel;
		// Sits just before the server's handler, so it gets each packet the player sends and
		// passes it on unchanged.
		channel.pipeline().addBefore("packet_handler", "dac_packet_reader", new ChannelInboundHandlerAdapter());
	}
}
