// Stand-in for the Bukkit server.
package net.minecraft.server.v1_8_R3;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

/** A channel in memory, whose "packet_handler" hands on what reaches it. */
public class NetworkManager {
	public Channel channel = new EmbeddedChannel();

	public NetworkManager() {
		channel.pipeline().addLast("packet_handler", new ChannelInboundHandlerAdapter());
	}
}
