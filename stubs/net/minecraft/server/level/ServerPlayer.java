// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
    public final List<Component> messages = new ArrayList<>();
    private final GameProfile profile;

    public ServerPlayer(GameProfile profile) { this.profile = profile; }

    public GameProfile m_36316_() { return profile; }

    public void m_213846_(Component message) {
        // Kept in a list and printed here instead of being sent to a client.
        messages.add(message);
        System.out.println("[to " + profile.name() + "] " + message.getString());
    }
}
